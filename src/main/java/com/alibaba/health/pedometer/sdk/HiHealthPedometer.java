/*
 * Step data source backed by the Huawei health app. It reads step totals for today, a time range
 * or a calendar day, checks and requests read permission, and reports its state as a
 * PedometerStatus. Synchronous reads go through readData, which starts an asynchronous query and
 * waits on a CountDownLatch until HiHealthPedometer$7 fills the shared mHealthData or a timeout
 * passes; a repeated identical query within one second reuses that result. Permission checks
 * choose among a direct readData probe for older app versions, a Huawei data auth status query,
 * and the health SDK auth agent, with the numbered helper classes carrying each callback.
 * mPedometerStatus is shared and overwritten by many calls and callbacks, so getPedometerStatus
 * reports the latest outcome rather than one tied to a particular call.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.datasource.feature.DependentApp;
import com.alibaba.health.pedometer.core.datasource.feature.HealthPermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.PedometerStatus;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.proxy.ConfigCenter;
import com.alibaba.health.pedometer.core.proxy.Environment;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.DeviceUtils;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKAuthAgent;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.HiHealthDataQuery;
import com.huawei.hihealthkit.HiHealthDataQueryOption;
import com.huawei.hihealthkit.auth.HiHealthAuth;
import com.huawei.hihealthkit.data.store.HiHealthDataStore;
import com.huawei.hihealthkit.data.type.HiHealthPointType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 友商步数
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
@Keep
public class HiHealthPedometer implements Pedometer, DependentApp, HealthPermissionChecker, SpecifiedBrandAbility {
    /**
     * When changeQuickRedirect is set, each method first offers the call to PatchProxy. If the proxy
     * reports it as handled, its result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "HiHealthPedometer";
    private static final String DATA_SOURCE = "hi-health";
    /**
     * Package checked for installation before reads and permission checks, and also returned by
     * getPackageName for the version check.
     */
    private static final String PACKAGE_HUAWEI_HEALTH = "com.huawei.health";
    /**
     * Same value as the request code that HiHealthPedometer$3$1 treats as not initialised.
     */
    private static final int NOT_INIT = 4;
    /**
     * Same value as the grant result that HiHealthPedometer$3$1 and HiHealthPedometer$5 accept as
     * allowed.
     */
    private static final int PERMISSION_ALLOWED = 1;

    //步行跑步
    private int READ_DATA_TYPE[];

    private Context mContext;
    /**
     * Latest known state, starting as Timeout. It is replaced by reads, permission checks and
     * their callbacks, and given sub-codes by putSubCode; it is package-private so the helper
     * callbacks can write it.
     */
    PedometerStatus mPedometerStatus;
    /**
     * Result of the last readData query, filled in by HiHealthPedometer$7 and null until the first
     * read; its queryTime and window decide whether readData may reuse it.
     */
    HealthData mHealthData;

    /**
     * When PatchProxy returns constructor code, the initialisation below is skipped, so
     * READ_DATA_TYPE and mPedometerStatus stay null.
     */
    public HiHealthPedometer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        READ_DATA_TYPE = new int[]{40002};
        // The status stays Timeout until a read or check sets something more specific.
        mPedometerStatus = new Status.Timeout();
    }

    @Override
    public void onCreate(Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(context, this, redirect, "20", Context.class, void.class).isSupported) {
            return;
        }
        // mContext is used by the installation checks and the synchronous reads, so onCreate must
        // run before them; readDailyStep(Context, StepCallback) also queries with mContext rather
        // than its own argument.
        mContext = context;
    }

    @Override
    public void onDestroy() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.proxy(this, redirect, "21", void.class);
        }
    }

    /**
     * Reads from today's zero time, as TimeHelper gives it, until now through readStep, so it
     * shares readStep's return rules: a step count, or a result code when unauthorized.
     */
    @Override
    public int readDailyStep() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "23", int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        long startDate = TimeHelper.getZeroTimeOfToday();
        long endDate = System.currentTimeMillis();
        return readStep(startDate, endDate);
    }

    @Override
    public void readDailyStep(Context context, final StepCallback callback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{context, callback, Context.class, StepCallback.class, void.class}, this, redirect, "24").isSupported) {
            return;
        }
        // The window runs from today's zero time to now; unlike readStep there is no installation
        // check or reuse, and the answer arrives through HiHealthPedometer$1.
        final long startTime = TimeHelper.getZeroTimeOfToday();
        final long endTime = System.currentTimeMillis();
        HiHealthDataQueryOption hiHealthDataQueryOption = new HiHealthDataQueryOption();
        HiHealthDataQuery hiHealthDataQuery = new HiHealthDataQuery(HiHealthPointType.DATA_POINT_STEP_SUM,
                startTime, endTime, hiHealthDataQueryOption);

        // This path does not write mHealthData, so it never feeds readData's reuse check.
        HiHealthDataStore.execQuery(mContext, hiHealthDataQuery, 0, new HiHealthPedometer$1(this, callback, startTime, endTime));
    }

    @Override
    public int readStep(long startDate, long endDate) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{startDate, endDate, long.class, long.class, int.class}, this, redirect, "26");
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Returns the step count when authorized, otherwise the mapped result code; e.g. a missing
        // app gives -2, no permission gives -4, and a payload that is not a list gives 0.
        int stepCount;
        if (!DeviceUtils.checkAppInstalled(mContext, PACKAGE_HUAWEI_HEALTH)) {
            mPedometerStatus = new Status.NotInstalled();
            // -2 is the same code HiHealthPedometer$7 uses when the app is not installed or is
            // closed.
            stepCount = -2;
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("readStep_timerange").build().send();
        } else {
            HealthData healthData = readData(mContext, startDate, endDate);
            if (!healthData.authorized) {
                // An error event is sent for every unauthorized read, on top of any event the
                // callback already sent.
                PedometerSDKStats.error(healthData.resultCode).setTag("readStep_timerange").build().send();
            }
            // Example: authorized with 6400 steps returns 6400, unauthorized with resultCode -5
            // returns -5, and a timeout leaves the new HealthData unset, so -1 is returned.
            stepCount = healthData.authorized ? healthData.stepCount : healthData.resultCode;
        }
        return stepCount;
    }

    @Override
    public int readStep(Date date) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(date, this, redirect, "27", Date.class, int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int stepCount;
        if (!DeviceUtils.checkAppInstalled(mContext, PACKAGE_HUAWEI_HEALTH)) {
            mPedometerStatus = new Status.NotInstalled();
            stepCount = -2;
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("readStep_date").build().send();
        } else {
            // date must be non-null, since its toString is called before the day bounds are built.
            HealthLogger.i(TAG, "readStep date:" + date.toString());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Start is 00:00:00 and end is 23:59:59 on that date in the default time zone; the
            // millisecond field keeps whatever the Date had.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            long startDate = calendar.getTimeInMillis();

            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            long endDate = calendar.getTimeInMillis();

            // Identical day bounds requested within one second reuse the earlier result through
            // readData.
            HealthData healthData = readData(mContext, startDate, endDate);
            if (!healthData.authorized) {
                PedometerSDKStats.error(healthData.resultCode).setTag("readStep_date").build().send();
            }
            stepCount = healthData.authorized ? healthData.stepCount : healthData.resultCode;
        }
        return stepCount;
    }

    /**
     * Synchronous check run in order: installation, app version, then the Huawei auth status query
     * with an optional health SDK fallback. Installation is checked with mContext, while the
     * version check and the query use the context argument.
     */
    @Override
    public boolean checkPermission(Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(context, this, redirect, "10", Context.class, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        //安装判断
        if (!DeviceUtils.checkAppInstalled(mContext, PACKAGE_HUAWEI_HEALTH)) {
            // A missing app sets NotInstalled and returns false without any query.
            mPedometerStatus = new Status.NotInstalled();
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("checkPermission_context").build().send();
            return false;
        }
        //版本判断
        if (!SDKUtil.isPackageVersionAtLeast(context, getPackageName(), "10.1.2.513")) {
            HealthLogger.i(TAG, "downgradePermissionCheck");
            boolean hasPermission = readData(context, TimeHelper.getZeroTimeOfToday(),
                    System.currentTimeMillis()).authorized;
            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.UNSUPPORTED_APP_VERSION).setTag("checkPermission_context").build().send();
            return hasPermission;
        }

        //本地是否授权判断
        mPedometerStatus = new Status.Timeout();
        // The status was reset to Timeout just before this; HiHealthPedometer$3$1 replaces it with
        // NotInit, AllowPermission or NotAllowPermission, or marks it with code 200, and a null
        // result counts as unauthorized.
        HealthData healthData = new HiHealthPedometer$3(this, context).getResult();
        boolean hasPermission = false;
        // The health SDK is asked only when the agent wants a downgrade check for the huawei and
        // honor brands and the local answer is missing or negative; its answer then replaces the
        // local one.
        if (HealthSDKAuthAgent.getInstance().needDowngradePermissionCheck(this.getSpecifiedBrands())
                && (healthData == null || !healthData.authorized)) {
            HealthLogger.i(TAG, "downgradePermissionCheck");
            hasPermission = checkPermissionWithHealthSDK();
        } else if (healthData != null) {
            // Otherwise the local answer stands, e.g. authorized true gives true.
            hasPermission = healthData.authorized;
        }
        return hasPermission;

    }

    /**
     * Asynchronous counterpart, with no installation check. Older app versions are answered at
     * once from a readData probe, while newer ones are answered later by HiHealthPedometer$4 or
     * HiHealthPedometer$5.
     */
    @Override
    public void checkPermission(Context context, final PermissionCallback callback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{context, callback, Context.class, PermissionCallback.class, void.class}, this, redirect, "9").isSupported) {
            return;
        }
        //版本判断
        if (!SDKUtil.isPackageVersionAtLeast(context, getPackageName(), "10.1.2.513")) {
            HealthLogger.i(TAG, "downgradePermissionCheck");
            HealthData healthData = readData(context, TimeHelper.getZeroTimeOfToday(),
                    System.currentTimeMillis());
            // The callback receives the probe's resultCode, e.g. -4 when the app reports no
            // permission, together with unsupported-version stats.
            callback.onPermissionResult(healthData.authorized, healthData.resultCode, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.UNSUPPORTED_APP_VERSION).setTag("checkPermission").build());
            return;
        }

        // The health SDK route needs both a downgrade request for this pedometer's brands and a
        // valid agent; otherwise only the local check runs, with null SDK stats.
        if (HealthSDKAuthAgent.getInstance().needDowngradePermissionCheck(this.getSpecifiedBrands()) && HealthSDKAuthAgent.getInstance().isValid()) {
            checkPermissionWithHealthAndLocal(context, callback);
        } else {
            checkLocalStepPermissionInner(context, callback, null);
        }
    }

    /**
     * 先查询健康SDK的本地步数授权状态，未授权或失败时回退到本地步数权限检查
     */
    public void checkPermissionWithHealthAndLocal(Context context, final PermissionCallback callback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{context, callback, Context.class, PermissionCallback.class, void.class}, this, redirect, "11").isSupported) {
            return;
        }
        // HiHealthPedometer$4 either answers the callback itself or falls back to
        // checkLocalStepPermissionInner.
        HealthSDKAuthAgent.getInstance().getLocalStepAuthStatus(new HiHealthPedometer$4(this, callback, context));
    }

    /**
     * 查询本地步数权限，stats为健康授权失败时的埋点，可为空
     */
    final void checkLocalStepPermissionInner(Context context, final PermissionCallback callback, final HealthSDKStats stats) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{context, callback, stats, Context.class, PermissionCallback.class, HealthSDKStats.class, void.class}, this, redirect, "8").isSupported) {
            return;
        }

        // Queries the single data type 40002, the same value held in READ_DATA_TYPE, with a null
        // permission argument.
        int[] dataTypes = new int[]{40002};
        HiHealthAuth.getDataAuthStatusEx(context, null, dataTypes, new HiHealthPedometer$5(this, stats, callback));
    }

    /**
     * 同步查询健康SDK的本地步数授权状态
     */
    public boolean checkPermissionWithHealthSDK() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "12", boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Reads the task's result: an authorized SDK status gives true, while failure, cancel or a
        // null result gives false.
        HealthData healthData = new HiHealthPedometer$6(this).getResult();
        if (healthData == null) {
            return false;
        } else {
            return healthData.authorized;
        }
    }


    /**
     * 判断是否幂等，只满足当面的查询条件才是幂等
     */
    private boolean isReadDataEnable(HealthData healthData, long startDate, long endDate) {
        // Returns false only when the config center is present, the switch is not "N", healthData
        // is non-null and its window differs from the requested one; e.g. a cached window 0..5000
        // against a request for 0..6000 gives false. A switch value of "N", a missing config
        // center or an exception all leave it true, so reuse then depends only on readData's
        // one-second test.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{healthData, startDate, endDate, HealthData.class, long.class, long.class, boolean.class}, this, redirect, "18");
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        //幂等开关打开并且数据不为空情况，时间不一致不读缓存，其余读缓存
        boolean enable = true;
        try {
            ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
            if (configCenter != null) {
                // Any value other than "N", including the empty default, keeps the window
                // comparison on.
                boolean idempotentEnable = TextUtils.equals(configCenter.getConfigNew(
                        "step_huawei_read_data_idempotent_enable", ""), "N") ? false : true;
                if (!idempotentEnable) {
                    HealthLogger.d(TAG, "idempotent enable is N");
                } else {
                    if (healthData != null) {
                        if ((healthData.startTime != startDate) || (healthData.endTime != endDate)) {
                            enable = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
             // An exception falls through with enable still true.
             HealthLogger.i(TAG, "isReadDataEnable exception:" + e.getMessage());
        }

        return enable;
    }

    /**
     * Returns the shared mHealthData object itself, so callers read the same fields the callback
     * writes.
     */
    private HealthData readData(Context context, long startDate, long endDate) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{context, startDate, endDate, Context.class, long.class, long.class, HealthData.class}, this, redirect, "25");
            if (result.isSupported) {
                return (HealthData) result.result;
            }
        }
        // currentTime becomes queryTime in the callback, so the reuse window is measured from the
        // start of a query, not its completion.
        long currentTime = System.currentTimeMillis();
        //1秒内且查询区间相同时复用上次结果
        if ((mHealthData != null) && ((currentTime - mHealthData.queryTime) < 1 * 1000)
                && isReadDataEnable(mHealthData, startDate, endDate)) {
            // Example: a read at 10:00:00.200 repeating one with queryTime 10:00:00.000 and the
            // same window returns the earlier object without a new query.
            return mHealthData;
        } else {
            try {
                HealthLogger.i(TAG, "readData startTime:" + startDate + ",endTime:" + endDate);

                HiHealthDataQueryOption hiHealthDataQueryOption = new HiHealthDataQueryOption();
                HiHealthDataQuery hiHealthDataQuery = new HiHealthDataQuery(HiHealthPointType.DATA_POINT_STEP_SUM,
                        startDate, endDate, hiHealthDataQueryOption);
                // The latch starts at 1, and HiHealthPedometer$7 counts it down in its finally
                // block.
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                // A new HealthData (resultCode -1, unauthorized) and a Timeout status are
                // installed before the query, so callers see these if no callback arrives in time.
                mHealthData = new HealthData();
                mPedometerStatus = new Status.Timeout();

                //异步查询，等待回调结果，超时后上报
                HiHealthDataStore.execQuery(context, hiHealthDataQuery, 0,
                        new HiHealthPedometer$7(this, currentTime, startDate, endDate, countDownLatch));

                // Checking the count first lets a callback that already ran skip the wait.
                if (countDownLatch.getCount() > 0) {
                    // Waits at most SDKUtil.getBindTimeout() milliseconds; on timeout an event is
                    // sent and the unset HealthData is returned, though a late callback may still
                    // fill it in afterwards.
                    long timeout = SDKUtil.getBindTimeout();
                    boolean success = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
                    if (!success) {
                        PedometerSDKStats.timeout().setTag("readData_context").build().send();
                    }
                }
            } catch (Throwable e) {
                HealthLogger.e(TAG, "read data:", e);
                // Only a still-unset resultCode of -1 becomes -7; a code the callback already
                // wrote is kept.
                if (mHealthData != null && mHealthData.resultCode == -1) {
                    mHealthData.resultCode = -7;
                }
                PedometerSDKStats.exception(e).setTag("readData_context").build().send();
            }

            if (mHealthData != null) {
                HealthLogger.d(TAG, "check permission:" + mHealthData.authorized + ",message: " + mHealthData.message + ",stepCount: " + mHealthData.stepCount + ",resultCode: " + mHealthData.resultCode + ",fix zero problem!");
            } else {
                HealthLogger.e(TAG, "check permission health data is null");
            }

            // reportTimeout receives the status as it stands after the wait, which is still
            // Timeout when no callback arrived.
            SDKUtil.reportTimeout(mPedometerStatus, getDataSource());
            return mHealthData;

        }
    }

    /**
     * 上报是否读到昨日数据埋点
     */
    final void sendYesterdayDataEvent(final int stepCount, final int resultCode, final long startTime, final long endTime) {
        // Reports only when the config value is exactly "Y", less than one hour (3600 * 1000 ms)
        // has passed since today's zero time, and stepCount is above 10000. For example, 12000
        // steps at 00:30 is reported, while 12000 at 01:10 or 9000 at 00:30 is not, and a missing
        // ConfigCenter or Environment means no report.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{stepCount, resultCode, startTime, endTime, int.class, int.class, long.class, long.class, void.class}, this, redirect, "30").isSupported) {
            return;
        }
        HealthLogger.d(TAG, "sendYesterdayDataEvent1 enter:" + stepCount);
        ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
        if (configCenter != null) {
            boolean enable = TextUtils.equals(configCenter.getConfigNew("step_enable_huawei_yesterday_err_rep", ""), "Y");
            if (!enable) {
                HealthLogger.d(TAG, "sendYesterdayDataEvent not y");
            } else {
                long curTime = System.currentTimeMillis() - TimeHelper.getZeroTimeOfToday();
                if ((curTime < 3600 * 1000) && (stepCount > 10000)) {
                    //0点后1小时内步数超过10000时上报
                    HealthLogger.d(TAG, "sendYesterdayDataEvent time is ok");
                    Environment environment = HealthProxy.get(Environment.class);
                    // The report itself runs in HiHealthPedometer$8, which is handed to
                    // Environment.execute; its constructor takes startTime and endTime before
                    // resultCode.
                    if (environment != null) {
                        HiHealthPedometer$8 runnable = new HiHealthPedometer$8(this, stepCount, startTime, endTime, resultCode);
                        DexAOPEntry.java_lang_Runnable_newInstance_Created(runnable);
                        environment.execute(runnable);
                    }
                }
            }

        }
    }

    /**
     * A null activity does nothing, and the listener is never called.
     */
    @Override
    public void requestPermission(final Activity activity, final RequestPermissionListener listener) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{activity, listener, Activity.class, RequestPermissionListener.class, void.class}, this, redirect, "29").isSupported) {
            return;
        }

        if (activity != null) {
            final Application application = activity.getApplication();
            //注册页面resume监听
            final ActivityOnResumeCallback resumeCallback = new HiHealthPedometer$9(this, activity, application, listener);

            //注册页面onPause监听
            final ActivityOnPauseCallback pauseCallback = new HiHealthPedometer$10(this, activity, application, resumeCallback);

            // Only the pause callback is registered up front; it later registers the resume
            // callback, so the re-check happens after the user leaves and returns to the activity.
            // Without compat neither is registered, and HiHealthPedometer$2 checks at once.
            if (enableCompat()) {
                DexAOPEntry.android_app_Application_registerActivityLifecycleCallbacks_proxy(application, pauseCallback);
            }
            //旧版授权
            HiHealthAuth.requestAuthorization(activity, null, READ_DATA_TYPE,
                    new HiHealthPedometer$2(this, listener, application, resumeCallback, activity));

        }
    }


    /**
     * Delegates straight to requestPermission, so both requests follow the same flow.
     */
    @Override
    public void requestOldPermission(Activity activity, RequestPermissionListener listener) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{activity, listener, Activity.class, RequestPermissionListener.class, void.class}, this, redirect, "28").isSupported) {
            return;
        }
        requestPermission(activity, listener);
    }

    /**
     * Defaults to true when the key is absent (default "true"), but gives false when ConfigCenter
     * is missing or the value is empty. Boolean.valueOf makes any text other than "true" (ignoring
     * case) false, e.g. "yes" gives false.
     */
    final boolean enableCompat() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "13", boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
        boolean enable = false;
        if (configCenter != null) {
            String content = configCenter.getConfig("step_enable_hihealth_compat", "true");
            if (!TextUtils.isEmpty(content)) {
                enable = Boolean.valueOf(content);
            }
        }
        return enable;
    }


    /**
     * Each call replaces the ext map with a new one holding only this key, so a later call drops
     * earlier sub-codes; e.g. putSubCode("subCode", 7) leaves ext as {subCode=7}. Nothing happens
     * when the status is null.
     */
    final void putSubCode(String key, int value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(new Object[]{key, value, String.class, int.class, void.class}, this, redirect, "22").isSupported) {
            return;
        }
        try {
            if (mPedometerStatus != null) {
                mPedometerStatus.ext = new HashMap<String, String>();
                mPedometerStatus.ext.put(key, String.valueOf(value));
            }
        } catch (Throwable e) {
            HealthLogger.e(TAG, "putSubCode error:", e);
        }
    }

    /**
     * Refreshes only the not-installed case, checked against the context argument; otherwise it
     * returns the last status written by reads and checks, which starts as Timeout.
     */
    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(context, this, redirect, "16", Context.class, PedometerStatus.class);
            if (result.isSupported) {
                return (PedometerStatus) result.result;
            }
        }
        //安装判断
        if (!DeviceUtils.checkAppInstalled(context, PACKAGE_HUAWEI_HEALTH)) {
            mPedometerStatus = new Status.NotInstalled();
        }
        return mPedometerStatus;
    }

    /**
     * Returns true whenever the call is not redirected; availability is decided by the
     * installation and permission checks instead.
     */
    @Override
    public boolean isSupported(Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(context, this, redirect, "19", Context.class, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return true;
    }


    /**
     * These brands are what needDowngradePermissionCheck receives in both checkPermission
     * overloads.
     */
    @Override
    public String[] getSpecifiedBrands() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "17", String[].class);
            if (result.isSupported) {
                return (String[]) result.result;
            }
        }
        return new String[]{"huawei", "honor"};
    }

    @Override
    public String getDataSource() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "14", String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return DATA_SOURCE;
    }

    @Override
    public String getPackageName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "15", String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return PACKAGE_HUAWEI_HEALTH;
    }

    /**
     * 接口返回数据
     */
    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
    public static class HealthData {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Steps read: 0 by default, and -1 after a failed read in HiHealthPedometer$7.
         */
        int stepCount;
        /**
         * When false, readStep returns resultCode instead of stepCount.
         */
        boolean authorized;
        String message;
        /**
         * Start time of the query in milliseconds; the value 0 from construction, or set by
         * HiHealthPedometer$2 and HiHealthPedometer$9$1, always fails readData's one-second reuse
         * test.
         */
        long queryTime;
        /**
         * -1 means not set yet; otherwise 0 or 40002 on success, -2 to -6 from the callback's
         * mapping, or -7 after an exception in readData.
         */
        int resultCode;
        /**
         * Query window, compared by isReadDataEnable to decide whether a cached result may be
         * reused.
         */
        long startTime;
        long endTime;

        public HealthData() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0");
                if (code != null) {
                    code.afterSuper(this);
                    return;
                }
            }
            // -1 marks "no result yet": readData turns it into -7 if it catches an exception, and
            // readStep returns it as it is after a timeout.
            resultCode = -1;
        }
    }
}
