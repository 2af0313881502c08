/*
 * Adapts an external health app's step and authorization SDK to the pedometer interfaces. The
 * synchronous reads and the blocking permission check start an asynchronous SDK call, hand a
 * callback a one-element array and a CountDownLatch, and wait up to SDKUtil.getBindTimeout() for
 * it. The callback-style variants forward the result directly. The callbacks write mHasPermission
 * and mPedometerStatus back onto this object, and getPedometerStatus and the main-thread path of
 * checkPermission return them as cached state. onCreate must run first, because readStep(long,
 * long) relies on the stored context.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.Keep;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.datasource.feature.DependentApp;
import com.alibaba.health.pedometer.core.datasource.feature.PedometerStatus;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.datasource.sensor.core.ConfigService;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.DeviceUtils;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthDataAgent;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKAuthAgent;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
@Keep
public class HonorHealthPedometer implements Pedometer, DependentApp, PermissionChecker, SpecifiedBrandAbility {
    private static final String TAG = "HonorHealthPedometer";
    public static String PACKAGE_NAME = "com.hihonor.health";
    /**
     * Guards onCreate, so repeated calls keep the first context and status until onDestroy clears
     * the flag.
     */
    private AtomicBoolean mInitialized = new AtomicBoolean(false);
    private Context mContext;

    /**
     * Set to Timeout in onCreate and later replaced by the callbacks or by the not-installed
     * checks; it is null before onCreate.
     */
    PedometerStatus mPedometerStatus;
    /**
     * Volatile because an SDK callback may set it from another thread while checkPermission reads
     * it.
     */
    volatile boolean mHasPermission = false;

    public HonorHealthPedometer() {
    }

    @Override
    public void onCreate(Context context) {
        if (!mInitialized.get()) {
            mContext = context;
            mPedometerStatus = new Status.Timeout();
            mInitialized.set(true);
        }
    }

    @Override
    public void onDestroy() {
        mInitialized.set(false);
    }

    @Override
    public int readDailyStep() {
        HealthLogger.d(TAG, "readDailyStep# begin");
        // With this switch on, the read covers the whole calendar day through readStep(Date)
        // instead of running from midnight until now.
        if (ConfigService.getBoolean("step_disable_raw_sport_data", false)) {
            return readStep(new Date());
        }

        // Holds the step count written by the callback; it stays 0 on failure, timeout or
        // interruption, so these cases look the same as zero steps.
        final int[] steps = {0};
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            // If the SDK answers during this call, the latch is already at zero and the wait below
            // is skipped.
            HealthDataAgent.getInstance().readStep(TimeHelper.getZeroTimeOfToday(), System.currentTimeMillis(),
                    new HonorHealthPedometer$1(this, steps, latch));

            // wait for the asynchronous result, but no longer than the SDK timeout
            if (latch.getCount() > 0
                    && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                // Reached only when the wait runs out; the method then returns the array's current
                // value.
                PedometerSDKStats.timeout().setTag("readDailyStep").build().send();
            }
        } catch (InterruptedException e) {
            HealthLogger.e(TAG, "readDailyStep", e);
            PedometerSDKStats.exception(e).setTag("readDailyStep").build().send();
        }

        return steps[0];
    }

    @Override
    public void readDailyStep(Context context, final StepCallback callback) {
        HealthLogger.d(TAG, "readDailyStep#2 begin");
        if (callback != null) {
            // Nothing blocks here; the callback object reports to the StepCallback, and a null
            // callback means no SDK call is made at all.
            HealthDataAgent.getInstance().readStep(TimeHelper.getZeroTimeOfToday(), System.currentTimeMillis(),
                    new HonorHealthPedometer$2(this, callback));
        }
    }

    @Override
    public int readStep(long startTimeMillis, long endTimeMillis) {
        // Relies on the context stored by onCreate.
        if (!DeviceUtils.checkAppInstalled(mContext, PACKAGE_NAME)) {
            mPedometerStatus = new Status.NotInstalled();

            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("readStep_timerange").build().send();
            // -2: the health app is not installed
            return -2;
        }
        return readStepInner(startTimeMillis, endTimeMillis);
    }

    @Override
    public int readStep(Date date) {
        Calendar cal = Calendar.getInstance();

        // Date.getYear() counts from 1900
        cal.set(date.getYear() + 1900, date.getMonth(), date.getDate());
        // cal.set(year, month, day) leaves the current time-of-day fields in place, so they are
        // zeroed here to reach local midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        long ts = cal.getTimeInMillis();
        // 86400000 ms is 24 hours, so a midnight ts gives the range from that midnight to the next
        // one.
        return readStepInner(ts, ts + 86400000L);
    }

    private int readStepInner(long start, long end) {
        final int[] stepArr = {0};
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            HealthDataAgent.getInstance().readStep(start, end, new HonorHealthPedometer$3(this, stepArr, latch));
            // Skips the wait when the callback already counted down inside the readStep call.
            if (latch.getCount() > 0
                    && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("readStepInner").build().send();
            }
        } catch (InterruptedException e) {
            HealthLogger.e(TAG, "readDailyStep", e);
            PedometerSDKStats.exception(e).setTag("readStepInner").build().send();
        }
        return stepArr[0];
    }

    @Override
    public boolean isSupported(Context context) {
        boolean isSupport = HealthDataAgent.getInstance().isValid();
        HealthLogger.d(TAG, "isSupported# isSupport:" + isSupport);
        return isSupport;
    }

    @Override
    public String getDataSource() {
        return "honor-health";
    }


    @Override
    public String getPackageName() {
        return PACKAGE_NAME;
    }

    @Override
    public boolean checkPermission(final Context context) {
        HealthLogger.d(TAG, "checkPermission");
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            mPedometerStatus = new Status.NotInstalled();
            mHasPermission = false;

            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("checkPermission_context").build().send();
            return mHasPermission;
        } else {
            /* On the main thread only the cached value is returned. */
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Returning here keeps the main thread from blocking on the latch below; the value
                // is whatever a callback last wrote, or false if none has run.
                return mHasPermission;
            }
        }

        // The blocking path returns this array rather than mHasPermission, so a timeout or an
        // exception gives false even if an earlier check granted permission.
        final boolean[] grant = {false};
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            HealthSDKAuthAgent.getInstance().getLocalStepAuthStatus(new HonorHealthPedometer$4(this, grant, latch));

            if (latch.getCount() > 0
                    && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("checkPermission_context").build().send();
            }
        } catch (Exception e) {
            HealthLogger.e(TAG, "checkPermission", e);
            PedometerSDKStats.exception(e).setTag("checkPermission_context").build().send();
        }

        HealthLogger.d(TAG, "checkPermission#= " + grant[0]);
        return grant[0];
    }

    @Override
    public void checkPermission(final Context context, final PermissionCallback callback) {
        if (callback != null) {
            HealthLogger.d(TAG, "checkPermission_async");
            // Unlike the blocking overload, this skips both the installed check and the
            // main-thread shortcut.
            HealthSDKAuthAgent.getInstance().getLocalStepAuthStatus(new HonorHealthPedometer$5(this, callback));
        }
    }

    @Override
    public void requestPermission(Activity activity, final RequestPermissionListener listener) {
        if (listener != null) {
            // The activity argument is not passed on; only the listener is used.
            HealthSDKAuthAgent.getInstance().requestLocalStepAuth(new HonorHealthPedometer$6(this, listener));
        }
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        // Not-installed overrides the cached status, but an installed app does not reset it, so a
        // NotInstalled value stays until a callback replaces it.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            mPedometerStatus = new Status.NotInstalled();
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("getPedometerStatus").build().send();
        }
        return mPedometerStatus;
    }

    @Override
    public String[] getSpecifiedBrands() {
        // Returns a new array on every call, so a caller's changes do not affect later calls.
        return new String[]{"honor"};
    }

    final void putSubCode(String key, int code) {
        try {
            if (mPedometerStatus != null) {
                // A fresh map on each call means only the most recent key survives: putting
                // "subCode" and then "errorCode" keeps just "errorCode".
                mPedometerStatus.ext = new HashMap<String, String>();
                mPedometerStatus.ext.put(key, String.valueOf(code));
            }
        } catch (Throwable e) {
            HealthLogger.e(TAG, "putSubCode error:", e);
        }
    }
}
