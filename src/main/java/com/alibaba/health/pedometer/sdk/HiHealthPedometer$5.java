/*
 * Listener for the local step permission query made by
 * HiHealthPedometer.checkLocalStepPermissionInner. It answers the PermissionCallback once per
 * reply and, when there is a usable grant result, sets the owner's status. The optional val$stats
 * carries a health SDK error from an earlier step; when present, it is what gets reported for a
 * non-zero request code. Only grantResults[0] is examined.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.IDataAuthStatusListener;

/**
 * 本地步数权限查询回调。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$5 implements IDataAuthStatusListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PermissionCallback val$callback;
    final HealthSDKStats val$stats;
    final HiHealthPedometer this$0;

    /**
     * With constructor code from PatchProxy, fields are filled in the order stats, callback,
     * owner.
     */
    public HiHealthPedometer$5(HiHealthPedometer pedometer, HealthSDKStats healthSDKStats, PermissionCallback permissionCallback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, healthSDKStats, permissionCallback});
            if (code != null) {
                this.val$stats = (HealthSDKStats) code.getFieldValue(0);
                this.val$callback = (PermissionCallback) code.getFieldValue(1);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$stats = healthSDKStats;
        this.val$callback = permissionCallback;
    }

    @Override
    public void onResult(int requestCode, String permission, int[] dataTypes, int[] grantResults) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{requestCode, permission, dataTypes, grantResults, int.class, String.class, int[].class, int[].class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            HealthLogger.d("HiHealthPedometer", "getDataAuthStatusEx onResult:" + requestCode);
            // A non-zero request code is passed through as the result code; e.g. request code 3
            // with null val$stats reports error(3) stats, while a non-null val$stats replaces them
            // with unknown stats wrapping the SDK record.
            if (requestCode != 0) {
                PedometerSDKStats pedometerSDKStats = PedometerSDKStats.error(requestCode).setTag("checkLocalStepPermissionInner").build();
                if (this.val$stats != null) {
                    pedometerSDKStats = PedometerSDKStats.unknown(this.val$stats).setTag("checkLocalStepPermissionInner").build();
                }
                this.val$callback.onPermissionResult(false, requestCode, pedometerSDKStats);
            } else if (grantResults == null || grantResults.length <= 0) {
                // Code 0 with null or empty grant results reports denied with -1 and NO_READLIST
                // stats, and the status is not changed.
                this.val$callback.onPermissionResult(false, -1, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NO_READLIST).setTag("checkLocalStepPermissionInner").build());
            } else {
                HealthLogger.d("HiHealthPedometer", "permission result:" + grantResults[0]);
                // A value of 1, the owner's PERMISSION_ALLOWED, is granted with code 0; any other
                // value is denied with that value as the code, e.g. 0 gives
                // onPermissionResult(false, 0, ...).
                if (grantResults[0] == 1) {
                    this.val$callback.onPermissionResult(true, 0, PedometerSDKStats.ok().setTag("checkLocalStepPermissionInner").build());
                    // The status is written after the callback returns, so code inside the
                    // callback that reads getPedometerStatus still sees the earlier status.
                    this.this$0.mPedometerStatus = new Status.AllowPermission();
                    return;
                }
                this.val$callback.onPermissionResult(false, grantResults[0], PedometerSDKStats.ok().setTag("checkLocalStepPermissionInner").build());
                this.this$0.mPedometerStatus = new Status.NotAllowPermission();
            }
        }
    }
}
