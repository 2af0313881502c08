/*
 * Turns the reply to an interactive step-permission request into the listener's granted or denied
 * call, and keeps mHasPermission in line with it. Cancel and failure are both reported as denials,
 * so the listener can tell them apart only through the attached stats. Those stats carry the tags
 * "requestPermission_activity" and "requestLocalStepAuth". Only failure touches the status object,
 * and then only its ext map.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKStepAuthResultCallBack;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
public class HonorHealthPedometer$6 implements SDKStepAuthResultCallBack {
    final RequestPermissionListener val$listener;
    final HonorHealthPedometer this$0;

    public HonorHealthPedometer$6(HonorHealthPedometer pedometer, RequestPermissionListener listener) {
        this.this$0 = pedometer;
        this.val$listener = listener;
    }

    public void onResult(boolean granted, HealthSDKStats result) {
        HealthLogger.d("HonorHealthPedometer", "requestPermission#onGrantedSuccess, " + granted);
        // The SDK's granted flag is the sole input here; the stats object is wrapped the same way
        // on both branches.
        if (granted) {
            this.this$0.mHasPermission = true;
            this.val$listener.onPermissionGranted(PedometerSDKStats.unknown(result).setTag("requestPermission_activity").appendTag("requestLocalStepAuth").build());
        } else {
            this.this$0.mHasPermission = false;
            this.val$listener.onPermissionDenied(PedometerSDKStats.unknown(result).setTag("requestPermission_activity").appendTag("requestLocalStepAuth").build());
        }

    }

    public void onCanceled() {
        HealthLogger.d("HonorHealthPedometer", "requestPermission#onCanceled");
        this.this$0.mHasPermission = false;
        // A cancel brings no SDK stats, so the stats are built from the CANCEL error.
        this.val$listener.onPermissionDenied(PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("requestPermission_activity").appendTag("requestLocalStepAuth").build());
    }

    public void onFail(String errCode, int errorCode, HealthSDKStats result, String desc) {
        HealthLogger.d("HonorHealthPedometer", "requestPermission#onFail: " + errCode + "," + errorCode);
        this.this$0.mHasPermission = false;
        this.val$listener.onPermissionDenied(PedometerSDKStats.parse(result, errCode, String.valueOf(errorCode)).setTag("requestPermission_activity").appendTag("requestLocalStepAuth").build());
        // Stores the code under "errorCode" rather than the "subCode" key the check callbacks use,
        // and only after the listener has been told.
        this.this$0.putSubCode("errorCode", errorCode);
    }
}
