/*
 * Supplies step counts and step-permission state from a device health agent to the pedometer core.
 * Reads call HealthDataAgent.readStep with a callback. The blocking reads wait on a CountDownLatch
 * for that callback to fill a one-element array, while the asynchronous read forwards straight to
 * the caller's StepCallback. Permission state lives in mHasPermission and mPedometerStatus. Both
 * are written here and by the permission callbacks, and read back by the main-thread
 * checkPermission and by getPedometerStatus. onCreate gives the status its initial Timeout value.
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
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
@Keep
public class OppoHealthPedometer
    implements Pedometer, DependentApp, PermissionChecker, SpecifiedBrandAbility {
    /**
     * When this hook is set and the proxy reports isSupported, each method returns the proxy's
     * result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "OppoHealthPedometer";
    /**
     * This is volatile because callbacks write it on the agent's delivery thread, while
     * checkPermission may read it on the main thread.
     */
    volatile boolean mHasPermission;
    /**
     * This is null until onCreate or a permission check assigns it, and callbacks replace it from
     * other threads.
     */
    PedometerStatus mPedometerStatus;
    /**
     * This flag lets onCreate reset the status only once per lifecycle, and onDestroy clears it.
     */
    private AtomicBoolean mInitialized;

    public OppoHealthPedometer() {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        this.mHasPermission = false;
        this.mInitialized = new AtomicBoolean(false);
    }

    public void onCreate(final Context context) {
        if (changeQuickRedirect != null
                && PatchProxy.proxy(context, this, changeQuickRedirect, "11", Context.class, void.class).isSupported) {
            return;
        }
        // After onDestroy, the next onCreate resets the status to Timeout and discards any status
        // left by earlier checks.
        if (!this.mInitialized.get()) {
            this.mPedometerStatus = new Status.Timeout();
            this.mInitialized.set(true);
        }
    }

    public void onDestroy() {
        if (changeQuickRedirect == null
                || !PatchProxy.proxy(this, changeQuickRedirect, "12", void.class).isSupported) {
            this.mInitialized.set(false);
        }
    }

    public int readDailyStep() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "14", int.class);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // When this config flag is true, the read delegates to readStep(Date) for today. That read
        // covers midnight to the next midnight instead of midnight to now.
        if (!ConfigService.getBoolean("step_disable_raw_sport_data", false)) {
            // The one-element array lets the callback on another thread hand back the count.
            final int[] steps = {0};
            try {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                HealthDataAgent.getInstance().readStep(TimeHelper.getZeroTimeOfToday(), System.currentTimeMillis(),
                        new OppoHealthPedometer$1(this, steps, countDownLatch));
                // The getCount check skips the wait when the callback already ran synchronously. A
                // timeout is only reported, and steps[0] is returned as it stands, 0 unless the
                // callback has written it.
                if (countDownLatch.getCount() > 0 && !countDownLatch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                    PedometerSDKStats.timeout().setTag("readDailyStep").build().send(new Object[0]);
                }
            } catch (InterruptedException e) {
                HealthLogger.e(TAG, "readDailyStep", e);
                PedometerSDKStats.exception(e).setTag("readDailyStep").build().send(new Object[0]);
            }
            return steps[0];
        }
        return readStep(new Date());
    }

    public void readDailyStep(Context context, final StepCallback stepCallback) {
        if (changeQuickRedirect == null
                || !PatchProxy.proxy(new Object[]{context, stepCallback, Context.class, StepCallback.class, void.class},
                        this, changeQuickRedirect, "15").isSupported) {
            // This returns immediately, and the result arrives later through the caller's
            // StepCallback.
            HealthDataAgent.getInstance().readStep(TimeHelper.getZeroTimeOfToday(), System.currentTimeMillis(),
                    new OppoHealthPedometer$2(this, stepCallback));
        }
    }

    public int readStep(long startTime, long endTime) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy
                    .proxy(new Object[]{startTime, endTime, long.class, long.class, int.class}, this, changeQuickRedirect, "16");
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // Unless the hook answers, this returns 0 for any range.
        return 0;
    }

    public int readStep(Date date) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(date, this, changeQuickRedirect, "17", Date.class, int.class);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // The Calendar uses the default time zone, so "midnight" is local midnight.
        Calendar calendar = Calendar.getInstance();
        // Date.getYear() counts from 1900
        calendar.set(date.getYear() + 1900, date.getMonth(), date.getDate());
        // The time fields are zeroed, so the calendar sits at local midnight of that date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // This stays 0 when the callback fails or the wait times out.
        final int[] steps = {0};
        try {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            // The window is fixed at 86,400,000 ms, twenty-four hours from that midnight.
            HealthDataAgent.getInstance().readStep(calendar.getTimeInMillis(),
                    calendar.getTimeInMillis() + 86400000L, new OppoHealthPedometer$3(this, steps, countDownLatch));
            if (countDownLatch.getCount() > 0 && !countDownLatch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("readStep").build().send(new Object[0]);
            }
        } catch (InterruptedException e) {
            HealthLogger.e(TAG, "readDailyStep", e);
            PedometerSDKStats.exception(e).setTag("readStep").build().send(new Object[0]);
        }
        return steps[0];
    }

    public boolean isSupported(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(context, this, changeQuickRedirect, "10", Context.class,
                    boolean.class);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        // Support depends only on the agent reporting itself valid, not on the package being
        // installed.
        return HealthDataAgent.getInstance().isValid();
    }

    public String getDataSource() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "6", String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        return "oppo-healthkit";
    }

    public String getPackageName() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "7", String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        // checkPermission and getPedometerStatus check this package name for installation.
        return "com.heytap.health";
    }

    /**
     * Synchronous check. If the package is missing, it returns false and sets status NotInstalled.
     * Otherwise it asks the agent and waits up to SDKUtil.getBindTimeout() ms.
     */
    public boolean checkPermission(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(context, this, changeQuickRedirect, "5", Context.class,
                    boolean.class);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        HealthLogger.d(TAG, "checkPermission");
        // A missing package overrides everything else, and mHasPermission is forced to false.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            this.mPedometerStatus = new Status.NotInstalled();
            this.mHasPermission = false;
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("checkPermission_context").build()
                .send(new Object[0]);
            return this.mHasPermission;
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            return this.mHasPermission;
        } else {
            final boolean[] authed = {false};
            try {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                HealthSDKAuthAgent.getInstance()
                    .getLocalStepAuthStatus(new OppoHealthPedometer$4(this, authed, countDownLatch));
                // On timeout authed stays false, so a slow agent reads as no permission.
                if (countDownLatch.getCount() > 0
                        && !countDownLatch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                    PedometerSDKStats.timeout().setTag("checkPermission_context").build().send(new Object[0]);
                }
            } catch (Exception e) {
                HealthLogger.e(TAG, "checkPermission", e);
                PedometerSDKStats.exception(e).setTag("checkPermission_context").build().send(new Object[0]);
            }
            HealthLogger.d(TAG, "checkPermission#= " + authed[0]);
            // This returns authed[0], not mHasPermission. After a timeout it returns false while
            // mHasPermission keeps its old value.
            return authed[0];
        }
    }

    public void checkPermission(Context context, final PermissionCallback permissionCallback) {
        if (changeQuickRedirect == null
                || !PatchProxy
                        .proxy(new Object[]{context, permissionCallback, Context.class, PermissionCallback.class,
                                void.class}, this, changeQuickRedirect, "4")
                        .isSupported) {
            HealthLogger.d(TAG, "checkPermission_async");
            // This neither checks installation nor checks the thread, and the answer arrives
            // through the caller's callback.
            HealthSDKAuthAgent.getInstance()
                .getLocalStepAuthStatus(new OppoHealthPedometer$5(this, permissionCallback));
        }
    }

    public void requestPermission(Activity activity, final RequestPermissionListener requestPermissionListener) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{activity, requestPermissionListener,
                Activity.class, RequestPermissionListener.class, void.class}, this, changeQuickRedirect, "18")
                .isSupported) {
            // This returns immediately, and the outcome reaches the listener and mHasPermission
            // through the callback.
            HealthSDKAuthAgent.getInstance()
                .requestLocalStepAuth(new OppoHealthPedometer$6(this, requestPermissionListener));
        }
    }

    public PedometerStatus getPedometerStatus(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(context, this, changeQuickRedirect, "8", Context.class,
                    PedometerStatus.class);
            if (proxy.isSupported) {
                return (PedometerStatus) proxy.result;
            }
        }
        // Installation is rechecked on every call. When the package is present, the stored status
        // is returned as is, so a NotInstalled from an earlier call stays until a permission
        // callback replaces it.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            this.mPedometerStatus = new Status.NotInstalled();
        }
        return this.mPedometerStatus;
    }

    public String[] getSpecifiedBrands() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "9", String[].class);
            if (proxy.isSupported) {
                return (String[]) proxy.result;
            }
        }
        // When the config flag is true, three brand strings are returned; otherwise only the first
        // one is returned.
        if (ConfigService.getBoolean("step_pedometer_relameOnPlus_enable", false)) {
            return new String[]{"oppo", "realme", "oneplus"};
        }
        return new String[]{"oppo"};
    }

    /**
     * Replaces ext with a new map holding only this pair. For example, putSubCode("subCode", 1003)
     * drops earlier entries and leaves {"subCode": "1003"}. It does nothing when the status is
     * null. Any Throwable is logged and swallowed, so the calling callback's remaining steps still
     * run.
     */
    final void putSubCode(String key, int value) {
        if (changeQuickRedirect == null
                || !PatchProxy.proxy(new Object[]{key, value, String.class, int.class, void.class}, this,
                        changeQuickRedirect, "13").isSupported) {
            try {
                if (this.mPedometerStatus != null) {
                    this.mPedometerStatus.ext = new HashMap();
                    this.mPedometerStatus.ext.put(key, String.valueOf(value));
                }
            } catch (Throwable th) {
                HealthLogger.e(TAG, "putSubCode error:", th);
            }
        }
    }
}
