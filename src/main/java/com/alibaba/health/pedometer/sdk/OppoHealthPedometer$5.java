/*
 * Answers the non-blocking OppoHealthPedometer.checkPermission(Context, PermissionCallback) by
 * turning the auth agent's outcome into one onPermissionResult call. The call carries a granted
 * flag, a code and built stats; the stats are not sent here. Granted gives AllowPermission, true
 * and code 0. Not granted or a null status gives NotAllowPermission, false and 0. Cancel gives
 * false and -1. Failure gives false with the agent's errorCode. Unlike the blocking check, this
 * path never writes mHasPermission.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class OppoHealthPedometer$5 implements SDKAuthResultCallBack {
    /**
     * When this hook is set and the proxy reports isSupported, the methods return early and the
     * fields come from the ConstructorCode.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final PermissionCallback callback;
    final OppoHealthPedometer pedometer;

    public OppoHealthPedometer$5(OppoHealthPedometer oppoHealthPedometer, PermissionCallback permissionCallback) {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{oppoHealthPedometer, permissionCallback});
            if (code != null) {
                this.callback = (PermissionCallback) code.getFieldValue(0);
                this.pedometer = (OppoHealthPedometer) code.getFieldValue(1);
                code.afterSuper(this);
                return;
            }
        }
        this.pedometer = oppoHealthPedometer;
        this.callback = permissionCallback;
    }

    public void onResult(SDKAuthStatus sdkAuthStatus) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(sdkAuthStatus, this, changeQuickRedirect, "3", SDKAuthStatus.class, void.class).isSupported) {
            PedometerSDKStats.Builder statsBuilder;
            // A null status counts as not granted, and its stats come from PERMISSION_DISALLOW
            // because there are no agent stats to wrap.
            if (sdkAuthStatus == null || !sdkAuthStatus.hasAuthed) {
                this.pedometer.mPedometerStatus = new Status.NotAllowPermission();
                if (sdkAuthStatus != null) {
                    statsBuilder = PedometerSDKStats.unknown(sdkAuthStatus.stats);
                } else {
                    statsBuilder = PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DISALLOW);
                }
                this.callback.onPermissionResult(false, 0, statsBuilder.setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
                // The return keeps the granted branch below from running after a refusal.
                return;
            }
            this.pedometer.mPedometerStatus = new Status.AllowPermission();
            this.callback.onPermissionResult(true, 0, PedometerSDKStats.ok().setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
        }
    }

    public void onCanceled() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            HealthLogger.d("OppoHealthPedometer", "checkPermission#onResultFailed#onCanceled");
            // The status is set before the listener runs, so getPedometerStatus called from inside
            // the callback already reports NotAllowPermission.
            this.pedometer.mPedometerStatus = new Status.NotAllowPermission();
            this.callback.onPermissionResult(false, -1, PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
        }
    }

    public void onFail(String subErrorCode, int errorCode, HealthSDKStats stats, String msg) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{subErrorCode, errorCode, stats, msg, String.class, int.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            HealthLogger.d("OppoHealthPedometer", "checkPermission#onResultFailed#resultCode：" + subErrorCode + ",desc：" + msg);
            // mPedometerStatus is not replaced on failure. Its ext gets the sub code before the
            // callback runs, so the receiver can read it through getPedometerStatus.
            this.pedometer.putSubCode("subCode", errorCode);
            this.callback.onPermissionResult(false, errorCode, PedometerSDKStats.parse(stats, subErrorCode, String.valueOf(errorCode)).setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
        }
    }
}
