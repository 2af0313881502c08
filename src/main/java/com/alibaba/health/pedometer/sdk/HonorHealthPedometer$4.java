/*
 * Receives the asynchronous answer to a blocking permission query and writes it where the waiting
 * thread and later callers read it: the shared grant array, the pedometer's cached mHasPermission
 * flag and its status object. Each of the three outcomes releases the latch once, so the caller in
 * checkPermission returns as soon as any answer arrives, including a cancel or a failure.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
public class HonorHealthPedometer$4 implements SDKAuthResultCallBack {
    final boolean[] val$grant;
    final CountDownLatch val$latch;
    final HonorHealthPedometer this$0;

    public HonorHealthPedometer$4(HonorHealthPedometer pedometer, boolean[] grant, CountDownLatch latch) {
        this.this$0 = pedometer;
        this.val$grant = grant;
        this.val$latch = latch;
    }

    public void onResult(SDKAuthStatus result) {
        HealthLogger.d("HonorHealthPedometer", "checkPermission#getLocalStepAuthStatus#onResult,checkPermission back");
        // A null result leaves grant[0] as the caller set it and leaves the status unchanged, but
        // the flag below is still synced to grant[0].
        if (result != null) {
            HealthLogger.d("HonorHealthPedometer", "checkPermission#getLocalStepAuthStatus#onResult,hasAuthed = " + result.hasAuthed);
            if (result.hasAuthed) {
                this.this$0.mPedometerStatus = new Status.AllowPermission();
            } else {
                this.this$0.mPedometerStatus = new Status.NotAllowPermission();
            }

            this.val$grant[0] = result.hasAuthed;
            PedometerSDKStats.unknown(result.stats).setTag("checkPermission_context").build().send();
        }

        // Set after the branch so the cached flag matches the value the blocking call returns.
        this.this$0.mHasPermission = this.val$grant[0];
        this.val$latch.countDown();
    }

    public void onCanceled() {
        HealthLogger.d("HonorHealthPedometer", "checkPermission#getLocalStepAuthStatus#onCanceled");
        this.val$grant[0] = false;
        this.this$0.mHasPermission = false;
        this.this$0.mPedometerStatus = new Status.NotAllowPermission();
        this.val$latch.countDown();
        PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermission_context").build().send();
    }

    public void onFail(String errCode, int errorCode, HealthSDKStats result, String desc) {
        HealthLogger.d("HonorHealthPedometer", "checkPermission#getLocalStepAuthStatus#onFail,errorCode = " + errCode);
        this.val$grant[0] = false;
        this.this$0.mHasPermission = false;
        // Unlike a cancel, a failure leaves mPedometerStatus as it was and only records the
        // numeric code under "subCode" in its ext map.
        this.val$latch.countDown();
        this.this$0.putSubCode("subCode", errorCode);
        PedometerSDKStats.parse(result, errCode, String.valueOf(errorCode)).setTag("checkPermission_context").build().send();
    }
}
