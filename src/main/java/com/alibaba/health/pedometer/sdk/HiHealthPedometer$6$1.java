/*
 * Auth status callback for HiHealthPedometer$6: every outcome delivers one new HealthData through
 * setResult on the enclosing task. Only an authorized status sets authorized to true and moves the
 * owner to AllowPermission. Unauthorized, failure and cancel outcomes leave the status unchanged,
 * deliver an unauthorized HealthData and send a stats event.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 健康SDK本地步数授权状态的同步查询回调。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$6$1 implements SDKAuthResultCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthPedometer$6 this$1;

    public HiHealthPedometer$6$1(HiHealthPedometer$6 pedometer6) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer6});
            if (code != null) {
                this.this$1 = (HiHealthPedometer$6) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        this.this$1 = pedometer6;
    }

    public void onResult(SDKAuthStatus status) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(status, this, changeQuickRedirect, "3", SDKAuthStatus.class, void.class).isSupported) {
            HiHealthPedometer.HealthData healthData = new HiHealthPedometer.HealthData();
            // When unauthorized, the result keeps the HealthData defaults of authorized false,
            // stepCount 0 and resultCode -1, and the SDK stats are sent as unknown.
            if (!status.hasAuthed) {
                this.this$1.setResult(healthData);
                PedometerSDKStats.unknown(status.stats).setTag("checkPermissionWithHealthSDK").build().send(new Object[0]);
                return;
            }
            if (status.hasAuthed) {
                healthData.authorized = true;
                // The status is only ever upgraded here; no branch sets a denied state.
                this.this$1.this$0.mPedometerStatus = new Status.AllowPermission();
            }
            this.this$1.setResult(healthData);
        }
    }

    public void onFail(String message, int subCode, HealthSDKStats stats, String desc) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{message, subCode, stats, desc, String.class, int.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            HiHealthPedometer.HealthData healthData = new HiHealthPedometer.HealthData();
            // The failure message is copied into the result while authorized stays false, and the
            // sub-code goes into the status ext map after setResult.
            healthData.message = message;
            this.this$1.setResult(healthData);
            this.this$1.this$0.putSubCode("subCode", subCode);
            PedometerSDKStats.unknown(stats).setTag("checkPermissionWithHealthSDK").build().send(new Object[0]);
        }
    }

    public void onCanceled() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            HiHealthPedometer.HealthData healthData = new HiHealthPedometer.HealthData();
            this.this$1.setResult(healthData);
            // Cancel sends a CANCEL event, since this callback receives no SDK stats.
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermissionWithHealthSDK").build().send(new Object[0]);
        }
    }
}
