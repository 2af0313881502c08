/*
 * Reads step counts from the Samsung Health data SDK and reports permission and connection state
 * to the pedometer core. onCreate connects a HealthDataStore through executeByLooper and waits
 * briefly for a connection callback. That callback sets mIsConnected and creates mPmsManager,
 * which every read and permission method checks first. Step reads build one aggregate query over a
 * day window and block on a latch until the looper task fills in the count. mPedometerStatus is
 * shared state: the constructor, the connection callbacks, parseErrorMessage and the permission
 * methods each overwrite it, and getPedometerStatus reports it.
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
import com.alibaba.health.pedometer.core.proxy.ConfigCenter;
import com.alibaba.health.pedometer.core.proxy.Environment;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.DeviceUtils;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * S-Health计步对象
 */
@Keep
@MpaasClassInfo(ExportJarName="api", Product="运动健康", Level="product", BundleName="android-phone-wallet-pedometer-sdk")
public class SHealthPedometer implements Pedometer, DependentApp, PermissionChecker, SpecifiedBrandAbility {

    private static final String TAG = "SHealthPedometer";
    private static String PACKAGE_NAME = "com.sec.android.app.shealth";
    private static final String KEY_TOTAL_COUNT = "count";
    private static final String KEY_DEVICE_UUID = "deviceuuid";
    /**
     * 86,400,000 ms; every day window here runs from its computed start to start + ONE_DAY.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;


    /**
     * Starts as Timeout and stays so if no connection callback or permission check replaces it;
     * parseErrorMessage sometimes edits this object's code and message in place instead of
     * replacing it.
     */
    private PedometerStatus mPedometerStatus;

    private Context mContext;


    public SHealthPedometer() {
        mPedometerStatus = new Status.Timeout();
    }

    @Override
    public void onCreate(Context context) {
        mContext = context;
        // When the app is absent no store is created, so mStore stays null and later reads fail
        // before any query.
        if (!DeviceUtils.checkAppInstalled(context, PACKAGE_NAME)) {
            HealthLogger.d(TAG, "not install s-health app");
            mPedometerStatus = new Status.NotInstalled();
            return;
        }

        // Any of the three connection callbacks counts this down; if neither a Looper nor an
        // Environment is available, the runnable is dropped and the wait below runs its full 1500
        // ms.
        CountDownLatch latch = new CountDownLatch(1);

        HealthLogger.d(TAG, "onCreate");
        executeByLooper(new Runnable() {
            @Override
            public void run() {
                connectService(context, latch);
            }
        });


        try {
            // When connectService ran inline and a callback already fired, the count is zero and
            // no wait happens.
            if (latch.getCount() > 0) {
                // On timeout onCreate simply returns; a later callback can still set mIsConnected
                // and mPmsManager.
                latch.await(1500, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            // Catching the exception leaves the thread's interrupt status cleared.
            HealthLogger.e(TAG, "timeout");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the connection that onCreate opened; a later onCreate connects a new store.
        final HealthDataStore store = mStore;
        if (store != null) {
            executeByLooper(new Runnable() {
                @Override
                public void run() {
                    store.disconnectService();
                }
            });
        }
    }

    @Override
    public int readDailyStep() {
        // Returns -5 when the app is missing; other negative codes come from readStep(long, long).
        if (!DeviceUtils.checkAppInstalled(mContext, PACKAGE_NAME)) {
            HealthLogger.d(TAG, "not install s-health app");
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("readDailyStep").build().send();
            return -5;
        }
        if (!enableUTCTime()) {
            // getTime(null) is local midnight as a real instant; adding the zone offset gives
            // local midnight written as if it were UTC, which the local-time range in
            // readStepInternal expects. In UTC+8 the start is that instant plus 28,800,000.
            long start = getTime(null) + getTimeZoneOffset();
            return readStep(start, start + ONE_DAY);
        }
        //开启utc时间后的读取流程
        long now = getTime(null) + getTimeZoneOffset();
        long utcNow = System.currentTimeMillis();
        //当前时间不晚于当日起始时间时视为读取失败
        if (utcNow <= now) {
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.READ_FAILURE).setTag("readDailyStep").build().send();
            return -2;
        }
        // Midnight of the current UTC date, used unchanged as the window start.
        long utcStart =  getTime("UTC");
        return readStep(utcStart, utcStart + ONE_DAY);
    }

    @Override
    public int readStep(Date date) {
        if (!DeviceUtils.checkAppInstalled(mContext, PACKAGE_NAME)) {
            HealthLogger.d(TAG, "not install s-health app");
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("readStep_data").build().send();
            return -5;
        }
        // Truncates the given instant to local midnight in the default zone; the offset then added
        // is the one in effect at the current instant, not on that date.
        Calendar now = Calendar.getInstance(TimeZone.getDefault());
        now.setTimeInMillis(date.getTime());
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        long dayStart = now.getTimeInMillis() + getTimeZoneOffset();
        return readStep(dayStart, dayStart + ONE_DAY);
    }

    private boolean enableUTCTime() {
        ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
        if (configCenter == null) {
            return false;
        }
        // Only the exact string "true" enables the UTC path; a missing ConfigCenter or any other
        // value keeps local-time windows.
        return TextUtils.equals(configCenter.getConfig("step_enable_utc_time", ""), "true");
    }


    private static long getTime(String timezone) {
        // A null or empty zone id falls back to the default zone; Java's TimeZone.getTimeZone maps
        // an unknown id to GMT.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(TextUtils.isEmpty(timezone) ? TimeZone.getDefault().getID() : timezone));
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return now.getTimeInMillis();
    }

    private static long getTimeZoneOffset() {
        // Includes any daylight-saving shift at the current instant, in milliseconds.
        return Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis());
    }

    @Override
    public int readStep(final long startTime, final long endTime) {
        // A one-element array so the runnable can hand its result back to this thread.
        final int[] counts = new int[1];

        // Returns -3 when not connected; an existing store is asked to reconnect asynchronously,
        // so only a later call can succeed once onConnected fires.
        if (mPmsManager == null || isDisconnected()) {
            counts[0] = -3;
            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NOT_INIT).setTag("readStep_timerange").build().send();
            if (mStore != null) {
                executeByLooper(new Runnable() {
                    @Override
                    public void run() {
                        mStore.disconnectService();
                        mStore.connectService();
                    }
                });
            }
            return counts[0];
        }
        // Preset so that a task that never finishes within the bind timeout yields -4.
        counts[0] = -4;
        final CountDownLatch latch = new CountDownLatch(1);
        executeByLooper(new Runnable() {
            @Override
            public void run() {
                counts[0] = readStepInternal(startTime, endTime);
                latch.countDown();
            }
        });


        try {
            // With a Looper on this thread the task already ran inline and the latch is zero.
            if (latch.getCount() > 0) {
                if(!latch.await(SDKUtil.getBindTimeout(), TimeUnit.MILLISECONDS)){
                    PedometerSDKStats.timeout().setTag("readStep_timerange").build().send();
                }
            }
        } catch (InterruptedException e) {
            HealthLogger.e(TAG, "timeout");
            PedometerSDKStats.exception(e).setTag("readStep_timerange").build().send();
        }
        HealthLogger.d(TAG, "feature: new version sdk:" + counts[0]);
        return counts[0];
    }

    /**
     * Sums "count" per deviceuuid inside the local time range and sorts the sums descending, then
     * keeps only the first row: with a phone at 5000 and a watch at 3000 the result is 5000, not
     * 8000. No rows give 0 and any exception gives -1.
     */
    final int readStepInternal(long startTime, long endTime) {
        int counts = 0;
        HealthDataResolver.AggregateResult result = null;
        HealthDataResolver.AggregateRequest request = new HealthDataResolver.AggregateRequest.Builder()
                .setDataType("com.samsung.health.step_count")
                .addFunction(HealthDataResolver.AggregateRequest.AggregateFunction.SUM, "count", KEY_TOTAL_COUNT)
                .addGroup(KEY_DEVICE_UUID, KEY_DEVICE_UUID)
                .setLocalTimeRange("start_time", "time_offset",
                        startTime, endTime)
                .setSort(KEY_TOTAL_COUNT, HealthDataResolver.SortOrder.DESC)
                .build();

        if (mResolver == null) {
            // Created on first use from the mStore current at that moment.
            mResolver = new HealthDataResolver(mStore, null);

        }
        try {
            // await() blocks until the SDK delivers the aggregate, so callers run this off the
            // waiting thread via executeByLooper.
            result = mResolver.aggregate(request).await();
            for (HealthData data : result) {
                counts = data.getInt(KEY_TOTAL_COUNT);
                break;
            }
        } catch (Exception e) {
            HealthLogger.e(TAG, "Getting step count fails.", e);
            PedometerSDKStats.exception(e).setTag("readStepInternal").build().send();
            counts = -1;
        }
        // Reached on the exception path too, so a result obtained before a failure during
        // iteration is still closed.
        if (result != null) {
            result.close();
        }
        return counts;
    }

    @Override
    public boolean isSupported(Context context) {
        try {
            // Only a sandbox app is refused; if the sandbox check itself throws, the device is
            // treated as supported.
            if (com.alibaba.health.pedometer.sdk.CommonUtils.isSandbox()) {
                HealthLogger.e(TAG, "isSupported...sandbox app");
                return false;
            }
        } catch (Throwable e) {
            HealthLogger.d(TAG, e.getLocalizedMessage());
        }
        return true;
    }

    /**
     * Replaced by each connectService call and reconnected in place by readStep(long, long).
     */
    HealthDataStore mStore;
    private HealthDataResolver mResolver;
    /**
     * Set only in onConnected; permission methods and readStep treat null as not initialized.
     */
    HealthPermissionManager mPmsManager;

    /**
     * Holds the last error code from a failed connection that has a resolution, 0 until then;
     * passed to the callback in checkPermission(Context, PermissionCallback).
     */
    private int mErrorCode;
    boolean mIsConnected;

    final void connectService(final Context context, final CountDownLatch latch) {
        mStore = new HealthDataStore(context, new HealthDataStore.ConnectionListener() {
            // Taken when the listener is built, so each log line shows the time since this connect
            // attempt.
            long startTime = System.currentTimeMillis();

            @Override
            public void onConnected() {
                mPmsManager = new HealthPermissionManager(mStore);
                mIsConnected = true;
                HealthLogger.d(TAG, "onConnected:" + (System.currentTimeMillis() - startTime));
                // Later callbacks, such as those after a reconnect, count down a latch already at
                // zero, which has no effect.
                latch.countDown();
            }

            @Override
            public void onConnectionFailed(HealthConnectionErrorResult error) {

                HealthLogger.d(TAG, "onConnectionFailed:" + parseErrorMessage(error)
                        + "," + (System.currentTimeMillis() - startTime));
                mIsConnected = false;
                latch.countDown();
            }

            @Override
            public void onDisconnected() {
                HealthLogger.d(TAG, "onDisconnected:" + (System.currentTimeMillis() - startTime));
                mIsConnected = false;
                latch.countDown();
            }
        });
        mStore.connectService();
    }

    private void executeByLooper(final Runnable runnable) {
        // A thread with a Looper runs the task inline and synchronously; otherwise the Environment
        // proxy runs it, and with no proxy the task is never run.
        if (Looper.myLooper() != null) {
            HealthLogger.d(TAG, "executeByLooper runable");
            runnable.run();
            return;
        }
        Environment environment = HealthProxy.get(Environment.class);
        if (environment != null) {
            HealthLogger.d(TAG, "executeByLooper environment execute runable");
            environment.execute(runnable);
        }
    }


    private boolean isDisconnected() {
        return !mIsConnected;
    }

    @Override
    public boolean checkPermission(final Context context) {
        // Needs both a live connection and a permission manager; otherwise the status becomes
        // NotInit and false is returned.
        if (!isDisconnected() && mPmsManager != null) {
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = mPmsManager.isPermissionAcquired(generatePermissionKeySet());
            if (!isDisconnected() && resultMap.containsValue(true)) {
                mPedometerStatus = new Status.AllowPermission();
                return true;
            }
            // Reached when no key is granted; true only if the map holds no false entry, for
            // example an empty map.
            return !resultMap.containsValue(false);
        }
        mPedometerStatus = new Status.NotInit();
        PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NOT_INIT).setTag("checkPermission_context").build().send();
        return false;
    }

    @Override
    public void checkPermission(Context context, final PermissionCallback callback) {
        if (isDisconnected() || mPmsManager == null) {
            mPedometerStatus = new Status.NotInit();
            // Passes mErrorCode from the last failed connection, 0 if none occurred.
            callback.onPermissionResult(false, mErrorCode, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NOT_INIT).setTag("checkPermission").build());
            return;
        }
        Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = mPmsManager.isPermissionAcquired(generatePermissionKeySet());
        if (!isDisconnected() && resultMap.containsValue(true)) {
            callback.onPermissionResult(true, 0, PedometerSDKStats.ok().setTag("checkPermission").build());
            mPedometerStatus = new Status.AllowPermission();
        } else {
            callback.onPermissionResult(!resultMap.containsValue(false), 0, PedometerSDKStats.ok().setTag("checkPermission").build());
        }
    }

    @Override
    public void readDailyStep(Context context, final StepCallback callback) {
        // Always uses the local-time window, whatever enableUTCTime says; ONE_DAY is added to the
        // shifted start.
        final long startTime = getTime(null);
        final long utcStartTime = startTime + getTimeZoneOffset();
        //当天起始时间+一天
        final long endTime = utcStartTime + ONE_DAY;
        if (isDisconnected()) {
            // Unlike readStep(long, long), this checks only mIsConnected, not mPmsManager or
            // whether the app is installed.
            callback.onResult(false, -1);
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_CONNECTED).setTag("readDailyStep_context").build().send();
            return;
        }
        //read from S-HEALTH DB
        executeByLooper(new Runnable() {
            @Override
            public void run() {
                int stepCount = readStepInternal(utcStartTime, endTime);
                // Reports success even when readStepInternal returned -1; if executeByLooper drops
                // the task, the callback is never called.
                callback.onResult(true, stepCount);
            }
        });
    }

    @Override
    public void requestPermission(Activity activity, final RequestPermissionListener listener) {
        if (listener == null) {
            return;
        }
        if (isDisconnected() || mPmsManager == null) {
            listener.onPermissionDenied(PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NOT_INIT).setTag("requestPermission").build());
            return;
        }
        // Opens the SDK's permission request from the given activity; the outcome arrives
        // asynchronously in the listener below.
        HealthResultHolder<HealthPermissionManager.PermissionResult> pendingResult = mPmsManager.requestPermissions(generatePermissionKeySet(), activity);
        pendingResult.setResultListener(new HealthResultHolder.ResultListener() {
            @Override
            public void onResult(HealthResultHolder.BaseResult baseResult) {
                Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = ((HealthPermissionManager.PermissionResult) baseResult).getResultMap();
                // Granted only when no requested key came back false.
                if (!resultMap.containsValue(false)) {
                    listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermissions").build());
                    return;
                }
                listener.onPermissionDenied(PedometerSDKStats.ok().setTag("requestPermissions").build());
            }
        });
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        // When connected, only a denied key changes the status here; otherwise the last stored
        // status is returned unchanged.
        if (!isDisconnected()) {
            Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = mPmsManager.isPermissionAcquired(generatePermissionKeySet());

            if (resultMap.containsValue(false)) {
                mPedometerStatus = new Status.NotAllowPermission();
            }
        }
        return mPedometerStatus;
    }


    final String parseErrorMessage(HealthConnectionErrorResult error) {
        String message = null;
        // message and mErrorCode are set only when the error has a resolution, so message can be
        // null, as it also is for codes not listed.
        if (error.hasResolution()) {
            mErrorCode = error.getErrorCode();
            switch (error.getErrorCode()) {
                case 2:
                    message = "samsung s health not installed";
                    break;
                case 3:
                    message = "old version sdk";
                    break;
                case 4:
                    message = "sdk not support old version samSung s health";
                    break;
                case 6:
                    message = "samsung s health disable share data";
                    break;
                case 9:
                    message = "please agree to Samsung Health policy";
                    break;
                case 8:
                    message = "check app signature";
                    break;
                case 7:
                    message = "need user password";
                    break;
                case 5:
                    message = "time out";
                    break;
                case 1:
                    message = "connection failure";
                    break;
                case -2:
                    message = "app initializing";
                    break;
            }
        }
        // Codes 2 and 9 replace the status; every other code edits the current object in place,
        // e.g. code 5 with a resolution sets code 200 and message "time out".
        if (error.getErrorCode() == 2) {
            mPedometerStatus = new Status.NotInstalled();
        } else if (error.getErrorCode() == 9) {
            mPedometerStatus = new Status.NotInit();
        } else if (error.getErrorCode() == 4) {
            mPedometerStatus.code = 203;
            mPedometerStatus.message = message;
        } else {
            mPedometerStatus.code = 200;
            mPedometerStatus.message = message;
        }
        return message;
    }

    private static Set<HealthPermissionManager.PermissionKey> generatePermissionKeySet() {
        // A fresh set holding a single READ key for step counts, shared by every permission query
        // and request.
        Set<HealthPermissionManager.PermissionKey> keys = new HashSet<>();
        keys.add(new HealthPermissionManager.PermissionKey("com.samsung.health.step_count", HealthPermissionManager.PermissionType.READ));
        return keys;
    }

    @Override
    public String[] getSpecifiedBrands() {
        return new String[]{"samsung"};
    }

    @Override
    public String getDataSource() {
        return "s-health";
    }

    @Override
    public String getPackageName() {
        // Same value as PACKAGE_NAME.
        return "com.sec.android.app.shealth";
    }

}
