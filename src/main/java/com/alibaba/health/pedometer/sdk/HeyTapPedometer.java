/*
 * Adapts HealthSdkManager to the pedometer interfaces so the caller can read today's or a given
 * day's step count, check and request the single read-sport-data permission, and report a status.
 * Blocking variants start an asynchronous SDK query and wait on a CountDownLatch bounded by
 * SDKUtil.getBindTimeout(). Callback variants pass results straight to the caller's callback.
 * onCreate must run first, because it initializes the SDK singleton and seeds the status;
 * onDestroy releases the SDK. Permission callbacks write the shared mHasPermission and
 * mPedometerStatus, which getPedometerStatus and a main-thread checkPermission read back, and most
 * paths report outcomes through PedometerSDKStats and BehaviorLogger.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.Keep;
import android.text.TextUtils;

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
import com.alibaba.health.pedometer.core.stats.PedometerSDKError.Access;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.DeviceUtils;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.android.phone.wallet.manufactureauth.BehaviorLogger;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.HealthSdkManager;
import com.heytap.health.sdk.bean.SportData;
import com.heytap.health.sdk.listener.OnPermissionListener;
import com.heytap.health.sdk.listener.OnPermissionOwnListener;
import com.heytap.health.sdk.listener.OnSportDataListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * OPPO 运动健康实现Pedometer接口.
 */
@Keep
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class HeyTapPedometer implements Pedometer, DependentApp, PermissionChecker, SpecifiedBrandAbility {

    private static final String TAG = "HeyTapPedometer";

    /**
     * Serves both as the scope requested from the SDK and as the key looked up in the permission
     * map the SDK returns.
     */
    private static final String STEP_SCOPE = "READ_SPORT_DATA";

    /**
     * Array form of the scope, passed to both hasPermission and requestPermission.
     */
    private static final String[] SCOPES = new String[]{STEP_SCOPE};

    /**
     * Makes onCreate initialize the SDK only once per create/destroy cycle.
     */
    private AtomicBoolean mInitialized = new AtomicBoolean(false);

    /**
     * Last known status. It is null until onCreate runs, is replaced by permission checks and
     * install checks, and putSubCode writes extra codes into whichever instance is current.
     */
    PedometerStatus mPedometerStatus;

    private volatile boolean mIsSupport = false;

    /**
     * Cached permission result. It is volatile because SDK listener callbacks write it while
     * checkPermission on the main thread returns it without querying.
     */
    volatile boolean mHasPermission = false;

    @Override
    public void onCreate(Context context) {
        // Repeated onCreate calls skip init until onDestroy clears the flag.
        if (!mInitialized.get()) {
            HealthSdkManager.getInstance().init(context);
            // Seeds a Timeout status, so getPedometerStatus has a value before any permission
            // check replaces it.
            mPedometerStatus = new Status.Timeout();
            mInitialized.set(true);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag lets a later onCreate initialize the SDK again after release.
        mInitialized.set(false);
        HealthSdkManager.getInstance().release();
    }

    /**
     * 同步读取当天步数,阻塞等待结果.{@link HeyTapPedometer#readDailyStep(Context, StepCallback)}
     *
     * @return 当天步数,未读到时为0
     */
    @Override
    public int readDailyStep() {
        // Stays 0 when there is no data, on timeout, on interruption, or when no entry is dated
        // today.
        int steps = 0;
        final long now = System.currentTimeMillis();
        // With this config flag set (default false), the read goes through readStep(Date), which
        // uses the per-day querySportData instead of the raw query below.
        if (ConfigService.getBoolean("step_disable_raw_sport_data", (false))) {
            BehaviorLogger.logOldReadStepError("-1", "step_disable_raw_sport_data false", now);
            return readStep(new Date());
        } else {
            // A copy-on-write list, because the listener may add entries from an SDK thread while
            // this thread later iterates them.
            final List<SportData> sportData = new CopyOnWriteArrayList<>();
            final Date date = new Date();
            // The day is formatted as eight yyyyMMdd digits and parsed to an int, so matching
            // against SportData.date is plain int equality.
            final int today = Integer.valueOf(TimeHelper.getDateFormat(date, "yyyyMMdd"));

            // Each listener branch counts this down once, which releases the waiting thread
            // whether data arrived, was empty, or failed.
            final CountDownLatch latch = new CountDownLatch(1);
            try {
                HealthSdkManager.getInstance().queryRawSportData(new OnSportDataListener() {

                    @Override
                    public void onReadSportData(List<SportData> list) {
                        HealthLogger.d(TAG, "readDailyStep#onReadSportData#steps：" + (list == null ? 0 : list.size()));
                        // An empty or null list still releases the latch, and it also sends a
                        // NO_DATA stat, so the caller ends with 0.
                        if (list != null && !list.isEmpty()) {
                            sportData.addAll(list);
                            latch.countDown();
                        } else {
                            latch.countDown();
                            PedometerSDKStats.createBuilder(Access.NO_DATA)
                                    .setTag("readDailyStep")
                                    .build()
                                    .send();
                        }
                    }

                    @Override
                    public void onResultFailed(int resultCode, String desc) {
                        HealthLogger.d(TAG, "readDailyStep#onResultFailed#resultCode：" + resultCode + ",desc：" + desc);
                        latch.countDown();
                        PedometerSDKStats.error(resultCode)
                                .setTag("readDailyStep")
                                .build()
                                .send();
                    }

                });

                // The getCount check skips waiting if the listener already ran synchronously. On
                // timeout only a stat is sent, and the code falls through to read whatever the
                // list holds at that point.
                if (latch.getCount() > 0 && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                    PedometerSDKStats.timeout().setTag("readDailyStep").build().send();
                }
            } catch (InterruptedException e) {
                // Interruption is only logged and reported, and the result is then computed from
                // whatever data has arrived.
                HealthLogger.e(TAG, "readDailyStep", e);
                PedometerSDKStats.exception(e).setTag("readDailyStep").build().send();

            }

            if (!sportData.isEmpty()) {
                // The first entry whose date equals today wins, and its step value is cast to int.
                // Later entries are ignored.
                for (SportData data : sportData) {
                    if (today == data.date) {
                        steps = (int) data.step;
                        HealthLogger.d(TAG, "readDailyStep：" + data.date + ",step：" + data.step);
                        BehaviorLogger.logOldReadStep(now, (int) data.step);
                        return steps;
                    }
                }

                // Data arrived but none of it was for today. The read logs error code "-3", sends
                // NOT_THE_SAME_DATE, and returns 0.
                HealthLogger.d(TAG, "readDailyStep：0");
                BehaviorLogger.logOldReadStepError("-3", "readDailyStep：0", now);
                PedometerSDKStats.createBuilder(Access.NOT_THE_SAME_DATE)
                        .setTag("readDailyStep")
                        .build()
                        .send();
            } else {
                // The list is empty here because of no data, an SDK failure, a timeout, or an
                // interruption. All of these log code "-2" and return 0.
                HealthLogger.d(TAG, "readDailyStep#sportData is empty");
                BehaviorLogger.logOldReadStepError("-2", "readDailyStep#sportData is empty", now);
            }

        }

        return steps;
    }

    /**
     * 读取当天步数,通过callback异步返回结果.
     */
    @Override
    public void readDailyStep(Context context, final StepCallback stepCallback) {
        // No latch or timeout here. The answer arrives only when the SDK invokes the listener, so
        // stepCallback may never be called if the SDK never responds.
        final long now = System.currentTimeMillis();
        final Date date = new Date();
        final int today = Integer.valueOf(TimeHelper.getDateFormat(date, "yyyyMMdd"));

        // Uses the same raw query as the blocking default path. The callback gets success true
        // with the steps (or 0), or success false with the SDK resultCode in the int slot.
        HealthSdkManager.getInstance().queryRawSportData(new OnSportDataListener() {

            @Override
            public void onReadSportData(List<SportData> list) {
                HealthLogger.d(TAG, "readDailyStep#onReadSportData#steps：" + (list == null ? 0 : list.size()));
                if (list != null && !list.isEmpty()) {
                    // The first entry dated today is answered; with none, the answer is 0. Entries
                    // for other days before it only send a NOT_THE_SAME_DATE stat.
                    for (SportData data : list) {
                        if (today == data.date) {
                            BehaviorLogger.logOldReadStep(now, (int) data.step);
                            stepCallback.onResult(true, (int) data.step);
                            return;
                        } else {
                            PedometerSDKStats.createBuilder(Access.NOT_THE_SAME_DATE)
                                    .setTag("readDailyStep_context")
                                    .build()
                                    .send();
                        }
                    }
                    stepCallback.onResult(true, 0);
                } else {
                    // An empty or null list is still reported as success with 0 steps. Only the
                    // log code "-1" and the NO_DATA stat tell it apart from a real zero.
                    BehaviorLogger.logOldReadStepError("-1", "readDailyStep#onReadSportData is empty", now);
                    stepCallback.onResult(true, 0);
                    PedometerSDKStats.createBuilder(Access.NO_DATA)
                            .setTag("readDailyStep_context")
                            .build()
                            .send();
                }

            }

            @Override
            public void onResultFailed(int resultCode, String desc) {
                HealthLogger.d(TAG, "readDailyStep#onResultFailed#resultCode：" + resultCode + ",desc：" + desc);
                // On failure the int argument carries resultCode rather than steps, so callers
                // must check the boolean before using it as a count.
                stepCallback.onResult(false, resultCode);
                BehaviorLogger.logOldReadStepError("" + resultCode, desc, now);
                PedometerSDKStats.error(resultCode)
                        .setTag("readDailyStep_context")
                        .build()
                        .send();
            }

        });
    }

    /**
     * @return 不兼容, 不做处理
     */
    @Override
    public int readStep(long startTimestamp, long endTimestamp) {
        // Range reads are not supported. This returns 0 with no SDK call, log, or stat.
        return 0;
    }

    /**
     * 读取某天的步数.
     */
    @Override
    public int readStep(Date date) {
        // Returns 0 for an unusable date, empty data, a timeout, an interruption, or no entry for
        // the requested day.
        int steps = 0;
        final long now = System.currentTimeMillis();
        final List<SportData> sportData = new CopyOnWriteArrayList<>();
        final String dateString = TimeHelper.getDateFormat(date, "yyyyMMdd");
        // Guards Integer.valueOf below, so an empty or non-digit formatted date returns 0 with a
        // NOT_A_VALID_DATA stat instead of throwing NumberFormatException.
        if (TextUtils.isEmpty(dateString) || !TextUtils.isDigitsOnly(dateString)) {
            BehaviorLogger.logOldReadStepError("-1", "date error", now);
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA)
                    .setTag("readStep_date")
                    .build()
                    .send();
            return steps;
        }
        final int today = Integer.valueOf(dateString);

        final CountDownLatch latch = new CountDownLatch(1);
        try {
            // Passing the same int as start and end asks for a single day. The rest mirrors the
            // blocking daily read under readStep_date tags.
            HealthSdkManager.getInstance().querySportData(today, today, new OnSportDataListener() {

                @Override
                public void onReadSportData(List<SportData> list) {
                    HealthLogger.d(TAG, "readDailyStep#onReadSportData#steps：" + (list == null ? 0 : list.size()));
                    if (list != null && !list.isEmpty()) {
                        sportData.addAll(list);
                        latch.countDown();
                    } else {
                        latch.countDown();
                        PedometerSDKStats.createBuilder(Access.NO_DATA)
                                .setTag("readStep_date_querySportData")
                                .build()
                                .send();
                    }
                }

                @Override
                public void onResultFailed(int resultCode, String desc) {
                    HealthLogger.d(TAG, "readDailyStep#onResultFailed#resultCode：" + resultCode + ",desc：" + desc);
                    latch.countDown();
                    PedometerSDKStats.error(resultCode)
                            .setTag("readStep_date_querySportData")
                            .build()
                            .send();
                }

            });

            if (latch.getCount() > 0 && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("readStep_date").build().send();
            }
        } catch (InterruptedException e) {
            HealthLogger.e(TAG, "readDailyStep", e);
            PedometerSDKStats.exception(e).setTag("readStep_date").build().send();

        }

        if (!sportData.isEmpty()) {
            for (SportData data : sportData) {
                // Here today holds the requested day, not necessarily the current one, so only an
                // entry for that day matches.
                if (today == data.date) {
                    steps = (int) data.step;
                    HealthLogger.d(TAG, "readDailyStep：" + data.date + ",step：" + data.step);
                    BehaviorLogger.logOldReadStep(now, (int) data.step);
                    return steps;
                }
            }

            HealthLogger.d(TAG, "readDailyStep：0");
            BehaviorLogger.logOldReadStepError("-3", "readDailyStep：0", now);
            PedometerSDKStats.createBuilder(Access.NOT_THE_SAME_DATE)
                    .setTag("readStep_date")
                    .build()
                    .send();
        } else {
            HealthLogger.d(TAG, "readDailyStep#sportData is empty");
            BehaviorLogger.logOldReadStepError("-2", "readDailyStep#sportData is empty", now);
        }

        return steps;
    }

    /**
     * 检查是否支持.
     */
    @Override
    public boolean isSupported(Context context) {
        // Returns true unconditionally. Whether the app is installed is checked instead in
        // checkPermission and getPedometerStatus.
        return true;
    }

    @Override
    public String getDataSource() {
        // Identifies this source as the origin of the step data.
        return "heyTap-health";
    }

    /**
     * 检查权限,阻塞方法,会在checkPermission中使用带有超时机制的CountDownLatch变量等待结果，注意务必在子线程调用.
     *
     * @return true 授权
     */
    @Override
    public boolean checkPermission(Context context) {
        final long now = System.currentTimeMillis();
        // A missing app short-circuits with no SDK call: the status becomes NotInstalled, the
        // cached flag becomes false, and false is returned.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            mPedometerStatus = new Status.NotInstalled();
            mHasPermission = false;
            PedometerSDKStats.createBuilder(Access.NOT_INSTALL)
                    .setTag("checkPermission_context")
                    .build()
                    .send();
            return mHasPermission;
        }

        // On the main thread this returns the cached flag rather than blocking. A main-thread call
        // made before any background check or requestPermission result therefore gets false.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return mHasPermission;
        }

        final CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the anonymous listener write a result the method returns. It
        // stays false on timeout, an empty map, a failure, or an exception.
        final boolean[] hasPermission = new boolean[]{false};
        try {
            HealthSdkManager.getInstance().hasPermission(SCOPES, new OnPermissionOwnListener() {

                @Override
                public void onPermissionOwned(Map<String, Boolean> map) {
                    // A null or empty map releases the latch with the result still false, and it
                    // leaves mHasPermission and mPedometerStatus unchanged.
                    if (map != null && !map.isEmpty()) {
                        HealthLogger.d(TAG, "checkPermission#onPermissionOwned：" + map.get(STEP_SCOPE) + "");
                        // The result, the cached flag and the status are all set before countDown.
                        // The waiting thread therefore sees them once await returns.
                        if (map.get(STEP_SCOPE)) {
                            hasPermission[0] = true;
                            mHasPermission = true;
                            mPedometerStatus = new Status.AllowPermission();
                            latch.countDown();
                        } else {
                            mPedometerStatus = new Status.NotAllowPermission();
                            mHasPermission = false;
                            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DISALLOW)
                                    .setTag("checkPermission_context")
                                    .build()
                                    .send();
                            latch.countDown();
                        }
                        if (mPedometerStatus != null) {
                            // Records the outcome together with the current status message under
                            // code "0".
                            BehaviorLogger.logOldCheckLocalStep(now, mHasPermission, "0", mPedometerStatus.message);
                        } else {
                            BehaviorLogger.logOldCheckLocalStep(now, mHasPermission, "0", "");
                        }
                    } else {
                        latch.countDown();
                        PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NO_PERMISSIONMAP)
                                .setTag("checkPermission_context")
                                .build()
                                .send();
                    }
                }

                @Override
                public void onResultFailed(int resultCode, String desc) {
                    HealthLogger.d(TAG, "checkPermission#onResultFailed#resultCode：" + resultCode + ",desc：" + desc);
                    hasPermission[0] = false;
                    latch.countDown();
                    mHasPermission = false;
                    // Stores the failure code in whatever status is current, because this path
                    // does not replace it. That may still be the Timeout set in onCreate.
                    putSubCode("subCode", resultCode);
                    BehaviorLogger.logOldCheckLocalStepError(resultCode + "", desc, now);
                    PedometerSDKStats.error(resultCode)
                            .setTag("checkPermission_context")
                            .build()
                            .send();
                }

            });
            // A timeout returns false even if the listener later sets mHasPermission to true. A
            // later main-thread call would then return true.
            if (latch.getCount() > 0 && !latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)) {
                PedometerSDKStats.timeout().setTag("checkPermission_context").build().send();
            }
        } catch (Exception e) {
            HealthLogger.e(TAG, "checkPermission", e);
            PedometerSDKStats.exception(e).setTag("checkPermission_context").build().send();
        }
        HealthLogger.d(TAG, "checkPermission#= " + hasPermission[0]);
        return hasPermission[0];
    }

    @Override
    public void checkPermission(Context context, final PermissionCallback callback) {
        final long now = System.currentTimeMillis();
        // Unlike the blocking variant, this skips the install check and the main-thread guard and
        // never touches mHasPermission. The callback code is 0 for an answered map, -1 for a null
        // or empty map, or the SDK resultCode on failure.
        HealthSdkManager.getInstance().hasPermission(SCOPES, new OnPermissionOwnListener() {

            @Override
            public void onPermissionOwned(Map<String, Boolean> map) {
                if (map != null && !map.isEmpty()) {
                    HealthLogger.d(TAG, "checkPermission#onPermissionOwned：" + map.get(STEP_SCOPE) + "");
                    if (map.get(STEP_SCOPE)) {
                        mPedometerStatus = new Status.AllowPermission();
                        callback.onPermissionResult(true, 0, PedometerSDKStats.ok().setTag("checkPermission")
                                .appendTag("hasPermission").build());
                    } else {
                        mPedometerStatus = new Status.NotAllowPermission();
                        callback.onPermissionResult(false, 0, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DISALLOW)
                                .setTag("checkPermission").appendTag("hasPermission").build());
                    }
                    if (mPedometerStatus != null) {
                        BehaviorLogger.logOldCheckLocalStep(now, map.get(STEP_SCOPE), "0", mPedometerStatus.message);
                    } else {
                        BehaviorLogger.logOldCheckLocalStep(now, map.get(STEP_SCOPE), "0", "");
                    }
                } else {
                    // A null or empty map leaves mPedometerStatus unchanged and writes no behavior
                    // log.
                    callback.onPermissionResult(false, -1, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NO_PERMISSIONMAP)
                            .setTag("checkPermission").appendTag("hasPermission").build());
                }
            }

            @Override
            public void onResultFailed(int resultCode, String desc) {
                HealthLogger.d(TAG, "checkPermission#onResultFailed#resultCode：" + resultCode + ",desc：" + desc);
                callback.onPermissionResult(false, resultCode, PedometerSDKStats.error(resultCode)
                        .setTag("checkPermission").appendTag("hasPermission").build());
                putSubCode("subCode", resultCode);
                BehaviorLogger.logOldCheckLocalStepError(resultCode + "", desc, now);
            }

        });
    }

    /**
     * 通知用户设置权限.
     */
    @Override
    public void requestPermission(Activity activity, final RequestPermissionListener attachListener) {

        // Updates mHasPermission so that a later main-thread checkPermission reflects the grant or
        // denial, but it never replaces mPedometerStatus.
        HealthSdkManager.getInstance().requestPermission(activity, SCOPES, new OnPermissionListener() {

            @Override
            public void onGrantedSuccess() {
                HealthLogger.d(TAG, "requestPermission#onGrantedSuccess");
                mHasPermission = true;
                attachListener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("HealthSdkManager").build());
            }

            @Override
            public void onGrantedFailed(int resultCode, String desc) {
                HealthLogger.d(TAG, "requestPermission#onGrantedFailed");
                mHasPermission = false;
                attachListener.onPermissionDenied(PedometerSDKStats.error(resultCode).setTag("requestPermission").appendTag("HealthSdkManager").build());
                // The failure code goes under the "errorCode" key, after the listener has already
                // been notified.
                putSubCode("errorCode", resultCode);
            }
        });
    }

    /**
     * Replaces ext with a fresh map on each call, so only the latest pair survives. For example,
     * putSubCode("subCode", 3) followed by putSubCode("errorCode", 5) leaves only errorCode=5. A
     * null status stores nothing, and any Throwable is logged and swallowed.
     */
    final void putSubCode(String key, int value) {
        try {
            if (mPedometerStatus != null) {
                mPedometerStatus.ext = new HashMap<>();
                mPedometerStatus.ext.put(key, String.valueOf(value));
            }
        } catch (Throwable e) {
            HealthLogger.e(TAG, "putSubCode error:", e);
        }
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        // Rechecks installation on every call. Otherwise it returns the last stored status, which
        // is null if onCreate never ran.
        if (!DeviceUtils.checkAppInstalled(context, getPackageName())) {
            mPedometerStatus = new Status.NotInstalled();
        }
        return mPedometerStatus;
    }

    @Override
    public String[] getSpecifiedBrands() {
        // The config flag defaults to false, giving a one-entry brand list. When it is enabled,
        // the list has three entries.
        boolean realmeOnePlusEnabled = ConfigService.getBoolean("step_pedometer_relameOnPlus_enable", false);
        if (realmeOnePlusEnabled) {
            return new String[]{
                    "oppo", "realme", "oneplus"
            };
        }
        return new String[]{
                "oppo"
        };
    }

    @Override
    public String getPackageName() {
        // This package name is the target of the install checks in checkPermission and
        // getPedometerStatus.
        return "com.heytap.health";
    }

}
