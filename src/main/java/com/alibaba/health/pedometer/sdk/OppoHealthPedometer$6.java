/*
 * Completes OppoHealthPedometer.requestPermission by reporting the agent's answer to the
 * RequestPermissionListener and keeping mHasPermission in step with it. A grant sets the flag true
 * and calls onPermissionGranted. Denial, cancel and failure set it false and call
 * onPermissionDenied, with stats that show which case occurred. mPedometerStatus is not replaced
 * here, so getPedometerStatus keeps its old value until a later permission check. Stats are built
 * and handed to the listener, not sent.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKStepAuthResultCallBack;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class OppoHealthPedometer$6 implements SDKStepAuthResultCallBack {
    /**
     * When this hook is set and the proxy reports isSupported, the methods return early and the
     * fields come from the ConstructorCode.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final RequestPermissionListener listener;
    final OppoHealthPedometer pedometer;

    public OppoHealthPedometer$6(OppoHealthPedometer oppoHealthPedometer, RequestPermissionListener requestPermissionListener) {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{oppoHealthPedometer, requestPermissionListener});
            if (code != null) {
                this.listener = (RequestPermissionListener) code.getFieldValue(0);
                this.pedometer = (OppoHealthPedometer) code.getFieldValue(1);
                code.afterSuper(this);
                return;
            }
        }
        this.pedometer = oppoHealthPedometer;
        this.listener = requestPermissionListener;
    }

    public void onResult(boolean granted, HealthSDKStats healthSDKStats) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{granted, healthSDKStats, boolean.class, HealthSDKStats.class, void.class}, this, changeQuickRedirect, "3").isSupported) {
            HealthLogger.d("OppoHealthPedometer", "requestPermission#onGrantedSuccess, " + granted);
            if (granted) {
                // The flag is set before the listener runs. A main-thread checkPermission(Context)
                // made inside onPermissionGranted therefore already returns true.
                this.pedometer.mHasPermission = true;
                this.listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("requestLocalStepAuth").build());
                return;
            }
            this.pedometer.mHasPermission = false;
            // A plain denial wraps the agent's own stats. Cancel and failure below use CANCEL or
            // the parsed error instead.
            this.listener.onPermissionDenied(PedometerSDKStats.unknown(healthSDKStats).setTag("requestPermission").appendTag("requestLocalStepAuth").build());
        }
    }

    public void onCanceled() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            HealthLogger.d("OppoHealthPedometer", "requestPermission#onCanceled");
            this.pedometer.mHasPermission = false;
            this.listener.onPermissionDenied(PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("requestPermission").appendTag("requestLocalStepAuth").build());
        }
    }

    public void onFail(String subErrorCode, int errorCode, HealthSDKStats stats, String msg) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{subErrorCode, errorCode, stats, msg, String.class, int.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            HealthLogger.d("OppoHealthPedometer", "requestPermission#onFail: " + subErrorCode + "," + errorCode);
            this.pedometer.mHasPermission = false;
            this.listener.onPermissionDenied(PedometerSDKStats.parse(stats, subErrorCode, String.valueOf(errorCode)).setTag("requestPermission").appendTag("requestLocalStepAuth").build());
            // Here putSubCode runs after the listener, so a listener reading
            // getPedometerStatus(...).ext during the call still sees the previous map.
            this.pedometer.putSubCode("errorCode", errorCode);
        }
    }
}
