/*
 * Adapts a phone health service's step counter and step-permission APIs to the pedometer SDK's
 * Pedometer, DependentApp, PermissionChecker and SpecifiedBrandAbility interfaces. Step reads go
 * through HealthDataAgent, and permission checks and requests go through HealthSDKAuthAgent. The
 * blocking variants wait on a CountDownLatch bounded by SDKUtil.getBindTimeout() for the agent's
 * callback, while the asynchronous variants forward the answer to the caller's callback. Every
 * outcome is logged and reported through PedometerSDKStats under a tag naming the operation. The
 * permission flag and the PedometerStatus are shared state: callbacks write them, and the
 * main-thread permission shortcut and getPedometerStatus read them.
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
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.DeviceUtils;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthDataAgent;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKAuthAgent;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKStepAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@MpaasClassInfo(ExportJarName = "api", BundleName = "android-phone-wallet-pedometer-sdk", Level = "product", Product = "运动健康")
@Keep
public class VivoHealthPedometer implements
        Pedometer, DependentApp, PermissionChecker, SpecifiedBrandAbility  {
    private static final String TAG = "VivoHealthPedometer";
    /**
     * Volatile so that writes made inside the agents' callbacks, which may run on another thread,
     * are visible to the cached read that checkPermission returns on the main thread.
     */
    volatile boolean mHasPermission;
    /**
     * Stays null until onCreate or a permission check stores a status. Permission checks replace
     * the object rather than changing it, but putSubCode changes its ext map in place.
     */
    PedometerStatus mPedometerStatus;
    /**
     * Lets onCreate install the initial status only once per lifecycle. onDestroy clears the flag,
     * so the next onCreate resets the status to Timeout.
     */
    private AtomicBoolean mInitialized;

    public VivoHealthPedometer() {
        mHasPermission = false;
        mInitialized = new AtomicBoolean(false);
    }

    @Override
    public void onCreate(Context appContext) {
        // Only the first onCreate after construction or onDestroy installs Timeout. Later calls
        // keep whatever a permission check has stored since then.
        if (!mInitialized.get()) {
            mPedometerStatus = new Status.Timeout();
            mInitialized.set(true);
        }
    }

    @Override
    public void onDestroy() {
        // Leaves mHasPermission and mPedometerStatus as they are, so getPedometerStatus still
        // returns the old status until onCreate runs again.
        mInitialized.set(false);
    }

    @Override
    public int readDailyStep() {
        // A one-element array lets the anonymous callback write the result, because captured
        // locals must be effectively final. It stays 0 on failure, on timeout and on interrupt.
        final int[] steps = new int[] {0};
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            // The window runs from midnight today, as given by TimeHelper, up to the current time.
            HealthDataAgent.getInstance().readStep(TimeHelper.getZeroTimeOfToday(), System.currentTimeMillis(), new ReadStepCallBack() {
                @Override
                public void onSuccess(int count, HealthSDKStats healthSDKStats) {
                    HealthLogger.d(TAG, "readDailyStep#onReadSportData#steps：" + count);
                    steps[0] = count;
                    // The latch is counted down before the stats are sent, so the waiting thread
                    // is released even if reporting is slow.
                    latch.countDown();
                    PedometerSDKStats.unknown(healthSDKStats).setTag("readDailyStep").build().send();
                }

                @Override
                public void onFail(String resultCode, final String desc, HealthSDKStats healthSDKStats, String statsStr) {
                    HealthLogger.d(TAG, "readDailyStep#onResultFailed#resultCode：" + resultCode + ",desc：" + statsStr);
                    latch.countDown();
                    PedometerSDKStats.parse(healthSDKStats, resultCode, desc).setTag("readDailyStep").build().send();
                }
            });
            // Wait for the asynchronous result, bounded by the SDK timeout
            if (latch.getCount() > 0 && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                // This is reached only when the wait ran out. A count that arrives after this
                // point is written to steps[0] after 0 has already been returned.
                PedometerSDKStats.timeout().setTag("readDailyStep").build().send();
            }
        } catch (InterruptedException e) {
            // After an interrupt, the method returns whatever steps[0] holds, which is 0 unless
            // the callback got in first.
            HealthLogger.e(TAG, "readDailyStep", e);
            PedometerSDKStats.exception(e).setTag("readDailyStep").build().send();
        }
        return steps[0];
    }

    @Override
    public void readDailyStep(final Context context, final StepCallback stepCallback) {
        // Nothing waits here. The result goes to stepCallback on whichever thread the agent uses
        // for its callbacks.
        HealthDataAgent.getInstance().readStep(TimeHelper.getZeroTimeOfToday(), System.currentTimeMillis(), new ReadStepCallBack() {
            @Override
            public void onSuccess(int steps, HealthSDKStats healthSDKStats) {
                HealthLogger.d(TAG, "readDailyStep#onReadSportData#steps：" + steps);
                stepCallback.onResult(true, steps);
                PedometerSDKStats.unknown(healthSDKStats).setTag("readDailyStep").appendTag("onReadSportData").build().send();
            }

            @Override
            public void onFail(String resultCode, final String desc, HealthSDKStats healthSDKStats, String statsStr) {
                HealthLogger.d(TAG, "readDailyStep#onResultFailed#resultCode：" + resultCode + ",desc：" + statsStr);
                // On failure the callback receives desc parsed as an integer. If parsing throws,
                // for example because desc is null or not numeric, the callback receives -1.
                int code = -1;
                try {
                    code = Integer.parseInt(desc);
                } catch (Exception e) {
                    HealthLogger.e(TAG,e.getMessage());
                }
                stepCallback.onResult(false,code);
                PedometerSDKStats.parse(healthSDKStats, resultCode, desc).setTag("readDailyStep").appendTag("onReadSportData").build().send();
            }
        });
    }

    @Override
    public int readStep(long start, long end) {
        return 0;
    }

    @Override
    public int readStep(final Date date) {
        // The start is local midnight of the given day in the default time zone, and the agent is
        // queried for the following fixed day-long window.
        final Calendar calendar = Calendar.getInstance();
        // Date.getYear() counts from 1900
        calendar.set(date.getYear() + 1900, date.getMonth(), date.getDate());
        // Calendar.getInstance() carries the current time of day, and set(year, month, day) leaves
        // those fields alone. Without zeroing hour, minute, second and millisecond, the window
        // would start at the current clock time on that date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final int[] steps = new int[] {0};
        try {
            final CountDownLatch latch = new CountDownLatch(1);
            // 86400000 ms = 24 × 60 × 60 × 1000, one day after the computed midnight.
            HealthDataAgent.getInstance().readStep(calendar.getTimeInMillis() , calendar.getTimeInMillis() + 86400000, new ReadStepCallBack() {
                @Override
                public void onSuccess(int count, HealthSDKStats healthSDKStats) {
                    HealthLogger.d(TAG, "readDailyStep#onReadSportData#steps：" + count);
                    steps[0] = count;
                    latch.countDown();
                    PedometerSDKStats.unknown(healthSDKStats).setTag("readStep").appendTag("onReadSportData").build().send();
                }

                @Override
                public void onFail(String resultCode, String subCode, HealthSDKStats healthSDKStats, String desc) {
                    HealthLogger.d(TAG, "readDailyStep#onResultFailed#resultCode：" + resultCode + ",desc：" + desc);
                    latch.countDown();
                    // The second callback argument is forwarded to parse as the sub-code, in the
                    // same position that readDailyStep names desc.
                    PedometerSDKStats.parse(healthSDKStats,resultCode,subCode).setTag("readStep").appendTag("onReadSportData").build().send();
                }
            });
            if (latch.getCount() > 0 && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("readStep").appendTag("onReadSportData").build().send();
            }
        } catch (InterruptedException e) {
            HealthLogger.e(TAG, "readDailyStep", e);
            PedometerSDKStats.exception(e).setTag("readStep").appendTag("onReadSportData").build().send();
        }
        return steps[0];
    }

    @Override
    public boolean isSupported(Context context) {
        // Support depends only on whether the agent reports itself valid. Installation of the
        // package is checked separately.
        return HealthDataAgent.getInstance().isValid();
    }

    @Override
    public String getDataSource() {
        return "vivo-healthkit";
    }

    @Override
    public String getPackageName() {
        // checkPermission and getPedometerStatus(Context) use this package name to decide whether
        // the dependent app is installed.
        return "com.vivo.assistant";
    }

    @Override
    public boolean checkPermission(Context context) {
        HealthLogger.d(TAG, "checkPermission");
        // When the app is missing, NotInstalled and false are stored without contacting the auth
        // agent.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            mPedometerStatus = new Status.NotInstalled();
            mHasPermission = false;
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("checkPermission_context").build().send();
            return mHasPermission;
        }

        // Do not block the main thread; return the cached result instead
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // This returns the flag from the last completed check or request, or false if none has
            // completed yet. The status is not refreshed on this path.
            return this.mHasPermission;
        }

        // Stays false on timeout, on exception, on failure and when the agent reports a null
        // status.
        final boolean[] authResult = new boolean[] {false};
        try {
            final CountDownLatch latch = new CountDownLatch(1);

            HealthSDKAuthAgent.getInstance().getLocalStepAuthStatus(new SDKAuthResultCallBack() {
                @Override
                public void onResult(SDKAuthStatus status) {
                    HealthLogger.d(TAG, "checkPermission#getLocalStepAuthStatus#onResult,hasAuthed");
                    // A null status only releases the latch, so mHasPermission and
                    // mPedometerStatus keep their previous values and the method returns false.
                    if (status != null) {
                        HealthLogger.d(TAG, "checkPermission#getLocalStepAuthStatus#onResult,hasAuthed = " + status.hasAuthed);
                        if (status.hasAuthed) {
                            mPedometerStatus = new Status.AllowPermission();
                            mHasPermission = true;
                        } else {
                            mPedometerStatus = new Status.NotAllowPermission();
                            mHasPermission = false;
                        }
                        authResult[0] = status.hasAuthed;
                        PedometerSDKStats.unknown(status.stats).setTag("checkPermission_context").build().send();
                    }
                    // Counted down in every path of onResult, including a null status, so the wait
                    // never runs to the full timeout once an answer has arrived.
                    latch.countDown();
                }

                @Override
                public void onCanceled() {
                    HealthLogger.d(TAG, "checkPermission#getLocalStepAuthStatus#onCanceled");
                    authResult[0] = false;
                    mPedometerStatus = new Status.NotAllowPermission();
                    mHasPermission = false;
                    latch.countDown();
                    PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermission_context").build().send();
                }

                @Override
                public void onFail(String errCode, int subCode, HealthSDKStats healthSDKStats, String desc) {
                    HealthLogger.d(TAG, "checkPermission#getLocalStepAuthStatus#onFail,errorCode = " + errCode);
                    authResult[0] = false;
                    // The status object is left as it was. putSubCode then records the sub-code in
                    // that existing status's ext map.
                    mHasPermission = false;
                    latch.countDown();
                    putSubCode("subCode", subCode);
                    PedometerSDKStats.parse(healthSDKStats, errCode, String.valueOf(subCode)).setTag("checkPermission_context").build().send();
                }
            });

            // On timeout the method returns false but leaves mHasPermission unchanged, so a later
            // main-thread call still sees the earlier value.
            if (latch.getCount() > 0 && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("checkPermission_context").build().send();
            }

        } catch (Exception e) {
            HealthLogger.e(TAG, "checkPermission", e);
            PedometerSDKStats.exception(e).setTag("checkPermission_context").build().send();
        }

        return authResult[0];
    }

    @Override
    public void checkPermission(Context context, final PermissionCallback callback) {
        HealthLogger.d(TAG, "checkPermission_async");
        HealthSDKAuthAgent.getInstance().getLocalStepAuthStatus(new SDKAuthResultCallBack() {
            @Override
            public void onResult(SDKAuthStatus status) {
                if (status != null && status.hasAuthed) {
                    mPedometerStatus = new Status.AllowPermission();
                    mHasPermission = true;
                    callback.onPermissionResult(true, 0, PedometerSDKStats.ok().setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
                } else {
                    mPedometerStatus = new Status.NotAllowPermission();
                    mHasPermission = false;
                    PedometerSDKStats.Builder statsBuilder;
                    if (status != null) {
                        statsBuilder = PedometerSDKStats.unknown(status.stats);
                    } else {
                        // A null status carries no agent stats, so a PERMISSION_DISALLOW record is
                        // built instead.
                        statsBuilder = PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DISALLOW);
                    }

                    callback.onPermissionResult(false, 0, statsBuilder.setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
                }
            }

            @Override
            public void onCanceled() {
                HealthLogger.d(TAG, "checkPermission#onResultFailed#onCanceled");
                mPedometerStatus = new Status.NotAllowPermission();
                mHasPermission = false;
                callback.onPermissionResult(false, -1, PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
            }

            @Override
            public void onFail(String errorCode, int subCode, HealthSDKStats healthSDKStats, String desc) {
                HealthLogger.d(TAG, "checkPermission#onResultFailed#resultCode：" + errorCode + ",desc：" + desc);
                mPedometerStatus = new Status.NotAllowPermission();
                mHasPermission = false;
                callback.onPermissionResult(false, subCode, PedometerSDKStats.parse(healthSDKStats, errorCode, String.valueOf(subCode)).setTag("checkPermission").appendTag("getLocalStepAuthStatus").build());
                // putSubCode runs after the callback. A callback that reads
                // getPedometerStatus().ext synchronously therefore does not yet see this sub-code.
                putSubCode("subCode", subCode);
            }
        });
    }

    @Override
    public void requestPermission(Activity activity, final RequestPermissionListener listener) {
        // Only mHasPermission is updated here. mPedometerStatus keeps its previous value until the
        // next permission check.
        HealthSDKAuthAgent.getInstance().requestLocalStepAuth(new SDKStepAuthResultCallBack() {
            @Override
            public void onResult(boolean granted, HealthSDKStats stats) {
                HealthLogger.d(TAG, "requestPermission#onGrantedSuccess, " + granted);
                if (granted) {
                    mHasPermission = true;
                    listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("requestLocalStepAuth").build());
                } else {
                    mHasPermission = false;
                    listener.onPermissionDenied(PedometerSDKStats.unknown(stats).setTag("requestPermission").appendTag("requestLocalStepAuth").build());
                }
            }

            @Override
            public void onCanceled() {
                HealthLogger.d(TAG, "requestPermission#onCanceled");
                mHasPermission = false;
                listener.onPermissionDenied(PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL)
                        .setTag("requestPermission").appendTag("requestLocalStepAuth").build());
            }

            @Override
            public void onFail(String errorCode, int code, HealthSDKStats stats, String desc) {
                HealthLogger.d(TAG, "requestPermission#onFail");
                mHasPermission = false;
                // This path stores the numeric code under the key "errorCode", while the check
                // paths use "subCode".
                putSubCode("errorCode", code);
                listener.onPermissionDenied(PedometerSDKStats.parse(stats, errorCode, String.valueOf(code)).setTag("requestPermission").appendTag("requestLocalStepAuth").build());
            }
        });
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        // The install check runs on every call. If the app is present, the method returns the last
        // stored status without refreshing it, which may be null before onCreate.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            mPedometerStatus = new Status.NotInstalled();
        }
        return mPedometerStatus;
    }

    @Override
    public PedometerStatus getPedometerStatus() {
        // Returns the cached status with no install check, so an uninstall goes unnoticed until a
        // Context-taking method runs.
        return mPedometerStatus;
    }

    @Override
    public String[] getSpecifiedBrands() {
        // A new one-element array is built on each call, so callers never share or change a stored
        // array.
        return new String[] {"vivo"};
    }

    /**
     * Each call replaces ext with a new map, so only the latest key survives. For example, a
     * failure with sub-code 7 leaves ext as {"subCode": "7"}. The call does nothing while the
     * status is null, and anything it throws is logged and not passed on to the agent's callback.
     */
    final void putSubCode(String key, int subCode) {
        try {
            if (mPedometerStatus != null) {
                mPedometerStatus.ext = new HashMap<String, String>();
                mPedometerStatus.ext.put(key, String.valueOf(subCode));
            }
        } catch (Throwable e) {
            HealthLogger.e(TAG, "putSubCode error:", e);
        }
    }
}
