/*
 * Receives the result of the blocking daily step read and hands it back to the thread waiting in
 * OppoHealthPedometer.readDailyStep(). The caller supplies a one-element int array and a latch
 * with a count of one, and it waits on that latch. onSuccess stores the count in result[0] and
 * then counts the latch down. onFail counts down without writing, so the caller's initial 0 is
 * left in place. Both paths then send a stats event tagged "readDailyStep".
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class OppoHealthPedometer$1 implements ReadStepCallBack {
    /**
     * When this static hook is set and the proxy reports isSupported, each method returns at once.
     * In that case the constructor takes its fields from the returned ConstructorCode instead of
     * its arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final CountDownLatch latch;
    final OppoHealthPedometer pedometer;
    /**
     * This array is shared with the waiting caller, and only index 0 is used.
     */
    final int[] result;

    public OppoHealthPedometer$1(OppoHealthPedometer oppoHealthPedometer, int[] iArr, CountDownLatch countDownLatch) {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{oppoHealthPedometer, iArr, countDownLatch});
            if (code != null) {
                this.result = (int[]) code.getFieldValue(0);
                this.latch = (CountDownLatch) code.getFieldValue(1);
                this.pedometer = (OppoHealthPedometer) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.pedometer = oppoHealthPedometer;
        this.result = iArr;
        this.latch = countDownLatch;
    }

    public void onSuccess(int steps, HealthSDKStats stats) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{steps, stats, int.class, HealthSDKStats.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            return;
        }
        HealthLogger.d("OppoHealthPedometer", "readDailyStep#onReadSportData#steps：" + steps);
        // The write must come before countDown so that the caller, which reads result[0] after
        // await returns, sees it. CountDownLatch makes actions before countDown visible to a
        // thread that returns from await.
        this.result[0] = steps;
        this.latch.countDown();
        PedometerSDKStats.unknown(stats).setTag("readDailyStep").build().send(new Object[0]);
    }

    public void onFail(String code, String desc, HealthSDKStats stats, String subCode) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{code, desc, stats, subCode, String.class, String.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            HealthLogger.d("OppoHealthPedometer", "readDailyStep#onResultFailed#resultCode：" + code + ",desc：" + subCode);
            // A failure leaves result[0] unchanged, so the caller returns 0 and cannot tell a
            // failed read from a day with zero steps.
            this.latch.countDown();
            PedometerSDKStats.parse(stats, code, desc).setTag("readDailyStep").build().send(new Object[0]);
        }
    }
}
