/*
 * Carries the result of a ranged step read back to the thread waiting in readStepInner. Success
 * stores the count in the shared array before releasing the latch. Failure releases the latch
 * without touching the array. Both report a stats event tagged "readStepInner".
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
public class HonorHealthPedometer$3 implements ReadStepCallBack {
    final int[] val$stepArr;
    final CountDownLatch val$latch;
    final HonorHealthPedometer this$0;

    public HonorHealthPedometer$3(HonorHealthPedometer pedometer, int[] stepArr, CountDownLatch latch) {
        this.this$0 = pedometer;
        this.val$stepArr = stepArr;
        this.val$latch = latch;
    }

    public void onSuccess(int resultStep, HealthSDKStats result) {
        HealthLogger.d("HonorHealthPedometer", "readDailyStep#onReadSportData#steps：" + resultStep);
        // Must come before countDown, since the latch is what makes this write visible to the
        // waiting thread.
        this.val$stepArr[0] = resultStep;
        this.val$latch.countDown();
        PedometerSDKStats.unknown(result).setTag("readStepInner").build().send();
    }

    public void onFail(String code, String subCode, HealthSDKStats result, String desc) {
        HealthLogger.d("HonorHealthPedometer", "readDailyStep#onResultFailed#resultCode：" + code + ",desc：" + desc);
        // The array keeps its initial 0, so to the caller a failed read looks the same as zero
        // steps.
        this.val$latch.countDown();
        PedometerSDKStats.parse(result, code, String.valueOf(subCode)).setTag("readStepInner").build().send();
    }
}
