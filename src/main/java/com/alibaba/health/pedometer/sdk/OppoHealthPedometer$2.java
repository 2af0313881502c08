/*
 * Forwards the result of the non-blocking daily step read from
 * OppoHealthPedometer.readDailyStep(Context, StepCallback) to the caller's StepCallback. On
 * success it passes true with the step count. On failure it passes false with a number parsed from
 * desc. Nothing here blocks or writes the pedometer's fields. Each path sends a stats event tagged
 * "readDailyStep_context" after the callback has returned.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class OppoHealthPedometer$2 implements ReadStepCallBack {
    /**
     * When this hook is set and the proxy reports isSupported, the method bodies are skipped and
     * the constructor fields come from the ConstructorCode.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final StepCallback callback;
    final OppoHealthPedometer pedometer;

    public OppoHealthPedometer$2(OppoHealthPedometer oppoHealthPedometer, StepCallback stepCallback) {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{oppoHealthPedometer, stepCallback});
            if (code != null) {
                this.callback = (StepCallback) code.getFieldValue(0);
                this.pedometer = (OppoHealthPedometer) code.getFieldValue(1);
                code.afterSuper(this);
                return;
            }
        }
        this.pedometer = oppoHealthPedometer;
        this.callback = stepCallback;
    }

    public void onSuccess(int steps, HealthSDKStats stats) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{steps, stats, int.class, HealthSDKStats.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            return;
        }
        HealthLogger.d("OppoHealthPedometer", "readDailyStep#onReadSportData#steps：" + steps);
        // The callback runs directly on the thread that delivered onSuccess, with no switch of
        // thread here.
        this.callback.onResult(true, steps);
        PedometerSDKStats.unknown(stats).setTag("readDailyStep_context").build().send(new Object[0]);
    }

    public void onFail(String code, String desc, HealthSDKStats stats, String subCode) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{code, desc, stats, subCode, String.class, String.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            HealthLogger.d("OppoHealthPedometer", "readDailyStep#onResultFailed#resultCode：" + code + ",desc：" + subCode);
            // The failure value is desc parsed as an int, or -1 when desc is null or not a
            // decimal number.
            int failure = -1;
            try {
                // For example, desc "1003" yields 1003, while desc "abc" throws, the message is
                // logged, and failure stays -1.
                failure = Integer.valueOf(desc);
            } catch (NumberFormatException e) {
                HealthLogger.e("OppoHealthPedometer", e.getMessage());
            }
            // The number passed with false can be any int parsed from desc, so the receiver must
            // check the boolean rather than the value.
            this.callback.onResult(false, failure);
            // The stats receive the raw desc string, not the parsed number.
            PedometerSDKStats.parse(stats, code, desc).setTag("readDailyStep_context").build().send(new Object[0]);
        }
    }
}
