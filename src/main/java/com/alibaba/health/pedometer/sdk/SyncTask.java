/*
 * Turns an asynchronous call into a blocking one: getResult runs execute, which is expected to
 * call setResult from any thread, then waits on a one-shot latch. The latch counts down once, so
 * each instance serves a single call.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public abstract class SyncTask<T> {

    private CountDownLatch latch;

    private T result;

    public SyncTask() {
        this.latch = new CountDownLatch(1);
        this.result = null;
    }

    public T getResult() {
        try {
            execute();
            // If execute already called setResult on the same thread, the count is 0 and the wait
            // is skipped.
            if (latch.getCount() > 0) {
                // On timeout or interruption, getResult returns the current result, which is null
                // unless setResult ran.
                latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            HealthLogger.e("HealthPedometer#SyncTask", "execute", e);
        }
        return result;
    }

    public void setResult(T result) {
        this.result = result;
        // Counting down after the assignment lets the waiting thread see the stored result once
        // await returns.
        latch.countDown();
    }

    public abstract void execute();
}
