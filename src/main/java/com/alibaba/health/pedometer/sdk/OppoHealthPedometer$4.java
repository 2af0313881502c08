/*
 * Delivers the step-permission status to the thread blocked in
 * OppoHealthPedometer.checkPermission(Context). That thread shares a one-element boolean array and
 * a latch with a count of one. Each of the three callbacks counts the latch down exactly once, so
 * the waiter resumes whichever way the agent answers. onResult and onCanceled also replace the
 * pedometer's mPedometerStatus. onFail leaves the status object as it is and records errorCode in
 * its ext map through putSubCode. mHasPermission is kept equal to authed[0] on every path.
 */
package com.alibaba.health.pedometer.sdk;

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

import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class OppoHealthPedometer$4 implements SDKAuthResultCallBack {
    /**
     * When this hook is set and the proxy reports isSupported, the methods return early and the
     * fields come from the ConstructorCode.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final boolean[] authed;
    final CountDownLatch latch;
    final OppoHealthPedometer pedometer;

    public OppoHealthPedometer$4(OppoHealthPedometer oppoHealthPedometer, boolean[] zArr, CountDownLatch countDownLatch) {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{oppoHealthPedometer, zArr, countDownLatch});
            if (code != null) {
                this.authed = (boolean[]) code.getFieldValue(0);
                this.latch = (CountDownLatch) code.getFieldValue(1);
                this.pedometer = (OppoHealthPedometer) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.pedometer = oppoHealthPedometer;
        this.authed = zArr;
        this.latch = countDownLatch;
    }

    public void onResult(SDKAuthStatus sdkAuthStatus) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(sdkAuthStatus, this, changeQuickRedirect, "3", SDKAuthStatus.class, void.class).isSupported) {
            HealthLogger.d("OppoHealthPedometer", "checkPermission#getLocalStepAuthStatus#onResult,hasAuthed");
            // A null status skips the status and stats updates, and authed[0] keeps the caller's
            // false.
            if (sdkAuthStatus != null) {
                HealthLogger.d("OppoHealthPedometer", "checkPermission#getLocalStepAuthStatus#onResult,hasAuthed = " + sdkAuthStatus.hasAuthed);
                if (sdkAuthStatus.hasAuthed) {
                    this.pedometer.mPedometerStatus = new Status.AllowPermission();
                } else {
                    this.pedometer.mPedometerStatus = new Status.NotAllowPermission();
                }
                // This is written before countDown so the waiting thread reads it after await
                // returns.
                this.authed[0] = sdkAuthStatus.hasAuthed;
                PedometerSDKStats.unknown(sdkAuthStatus.stats).setTag("checkPermission_context").build().send(new Object[0]);
            }
            // This runs for both null and non-null status, so mHasPermission always matches what
            // checkPermission returns once the callback has run.
            this.pedometer.mHasPermission = this.authed[0];
            this.latch.countDown();
        }
    }

    public void onCanceled() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            HealthLogger.d("OppoHealthPedometer", "checkPermission#getLocalStepAuthStatus#onCanceled");
            this.authed[0] = false;
            this.pedometer.mHasPermission = false;
            this.pedometer.mPedometerStatus = new Status.NotAllowPermission();
            this.latch.countDown();
            // The stats are sent after countDown, so the waiting thread may already be returning.
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermission_context").build().send(new Object[0]);
        }
    }

    public void onFail(String subErrorCode, int errorCode, HealthSDKStats stats, String msg) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{subErrorCode, errorCode, stats, msg, String.class, int.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            HealthLogger.d("OppoHealthPedometer", "checkPermission#getLocalStepAuthStatus#onFail,errorCode = " + subErrorCode);
            this.authed[0] = false;
            this.pedometer.mHasPermission = false;
            // countDown happens before putSubCode, so the waiter may return before the code
            // reaches mPedometerStatus.ext. mPedometerStatus itself keeps its earlier value, for
            // example the Timeout set in onCreate.
            this.latch.countDown();
            this.pedometer.putSubCode("subCode", errorCode);
            // The int errorCode is passed as the desc string, so 1003 becomes "1003".
            PedometerSDKStats.parse(stats, subErrorCode, String.valueOf(errorCode)).setTag("checkPermission_context").build().send(new Object[0]);
        }
    }
}
