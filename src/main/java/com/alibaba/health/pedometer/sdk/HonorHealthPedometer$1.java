/*
 * Bridges an asynchronous step read back to a blocked caller. The success path stores the count in
 * the shared one-element array and releases the latch. The failure path only releases it, so the
 * array keeps whatever the caller put there. Both paths then send a stats event tagged
 * "readDailyStep".
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
public class HonorHealthPedometer$1 implements ReadStepCallBack {
    final int[] val$steps;
    final CountDownLatch val$latch;
    final HonorHealthPedometer this$0;

    public HonorHealthPedometer$1(HonorHealthPedometer pedometer, int[] steps, CountDownLatch latch) {
        this.this$0 = pedometer;
        this.val$steps = steps;
        this.val$latch = latch;
    }

    public void onSuccess(int resultStep, HealthSDKStats result) {
        HealthLogger.d("HonorHealthPedometer", "readDailyStep#onReadSportData#steps：" + resultStep);
        // Written before countDown, so the thread returning from await is guaranteed to see this
        // value.
        this.val$steps[0] = resultStep;
        this.val$latch.countDown();
        PedometerSDKStats.unknown(result).setTag("readDailyStep").build().send();
    }

    public void onFail(String code, String subCode, HealthSDKStats result, String desc) {
        HealthLogger.d("HonorHealthPedometer", "readDailyStep#onResultFailed#resultCode：" + code + ",desc：" + desc);
        // Releasing on failure as well lets the caller return at once instead of waiting out the
        // full timeout.
        this.val$latch.countDown();
        PedometerSDKStats.parse(result, code, String.valueOf(subCode)).setTag("readDailyStep").build().send();
    }
}
