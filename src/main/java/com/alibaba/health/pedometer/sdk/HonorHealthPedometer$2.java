/*
 * Passes an asynchronous step read straight to a StepCallback instead of blocking. Success reports
 * true with the count, and failure reports false with the sub-code as a number. Each outcome also
 * sends a stats event tagged "readDailyStep_context".
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
public class HonorHealthPedometer$2 implements ReadStepCallBack {
    final StepCallback val$callback;
    final HonorHealthPedometer this$0;

    public HonorHealthPedometer$2(HonorHealthPedometer pedometer, StepCallback callback) {
        this.this$0 = pedometer;
        this.val$callback = callback;
    }

    public void onSuccess(int resultStep, HealthSDKStats result) {
        HealthLogger.d("HonorHealthPedometer", "readDailyStep#onReadSportData#steps：" + resultStep);
        this.val$callback.onResult(true, resultStep);
        PedometerSDKStats.unknown(result).setTag("readDailyStep_context").build().send();
    }

    public void onFail(String code, String subCode, HealthSDKStats result, String desc) {
        HealthLogger.d("HonorHealthPedometer", "readDailyStep#onResultFailed#resultCode：" + code + ",desc：" + desc);
        // Stays 0 when subCode is null or not a number: "12" yields 12, but "abc" is logged and
        // yields 0, so the callback still receives a value.
        int sub = 0;

        try {
            if (subCode != null) {
                sub = Integer.valueOf(subCode);
            }
        } catch (Exception e) {
            HealthLogger.d("HonorHealthPedometer", "Integer.valueOf exp：" + e.getMessage());
        }

        // On failure the second argument carries the parsed sub-code, not a step count.
        this.val$callback.onResult(false, sub);
        PedometerSDKStats.parse(result, code, String.valueOf(subCode)).setTag("readDailyStep_context").build().send();
    }
}
