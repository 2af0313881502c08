/*
 * Adapts a phone-assistant step service to the pedometer interfaces. It reads today's count or one
 * day's count from the step provider, checks and requests the sport-data permission, and keeps a
 * PedometerStatus describing the latest outcome. onCreate must run first, because it builds the
 * permission manager and the step provider; until then the reads return error codes and the
 * permission calls do little or nothing. The permission methods and getPedometerStatus(Context)
 * all write the single shared mPedometerStatus, which getPedometerStatus() returns as last set.
 * Reads and checks log their outcome and start time through BehaviorLogger, and read failures also
 * send a tagged PedometerSDKStats record.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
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
import com.alibaba.health.pedometer.core.proxy.api.UserTraceManager;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.android.phone.wallet.manufactureauth.BehaviorLogger;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.permission.AbsPermission;
import com.vivo.datashare.permission.sport.SportPermissionManager;
import com.vivo.datashare.sport.query.StepBean;
import com.vivo.datashare.sport.query.StepQueryManager;
import com.vivo.datashare.sport.query.StepsResultBean;
import com.vivo.datashare.sport.query.stepImpl.IStepProvider;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Alongside the read and permission operations, reports a fixed data-source name, brand list and
 * dependent package through the simple getters below.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
@Keep
public class JoviPedometer implements Pedometer, DependentApp, PermissionChecker, SpecifiedBrandAbility {
    private static final String TAG = "JoviPedometer";
    /**
     * Null until onCreate runs, and every permission method checks for that before using it.
     */
    SportPermissionManager mSportPermissionManager;
    /**
     * Starts as a plain PedometerStatus; the permission checks, requestPermission and
     * getPedometerStatus(Context) either replace it with a Status subclass or edit it in place.
     */
    PedometerStatus mPedometerStatus;

    //用户禁止了权限
    private static final int PERMISSION_DENIED = 0;

    //权限被禁用，需要跳转权限管理界面手动操作
    private static final int PERMISSION_FORBIDDEN = 2;

    /**
     * Null until onCreate runs; while it is null the daily and per-date reads report -1.
     */
    private IStepProvider mStepProvider;

    public JoviPedometer() {
        mPedometerStatus = new PedometerStatus();
    }

    @Override
    public void onCreate(Context context) {
        // Both collaborators are built from the given context, so every read and permission call
        // depends on this having run.
        mSportPermissionManager = new SportPermissionManager(context);
        mStepProvider = new StepQueryManager(context);
    }

    @Override
    public void onDestroy() {
        // Drops any permission-request callback left registered by requestPermission; the fields
        // themselves stay set.
        if (mSportPermissionManager != null) {
            mSportPermissionManager.unRegisterCallBack();
        }
    }

    /**
     * Returns today's count, or one of three fixed codes: -1 with no provider, -2 when the
     * assistant is disabled, -3 when the provider gives a negative count. Each failure is logged
     * and sent as stats before returning.
     */
    @Override
    public int readDailyStep() {
        int result = -1;
        long begin = System.currentTimeMillis();
        if (mStepProvider == null) {
            BehaviorLogger.logOldReadStepError("-1", "mStepProviderNull", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
                    .setTag("readDailyStep_mStepProviderNull")
                    .build()
                    .send(new Object[0]);
            return -1;
        }
        // The enable check comes before the query, so a disabled assistant is always reported as
        // -2.
        if (!mStepProvider.isAssistantEnable()) {
            BehaviorLogger.logOldReadStepError("-2", "isAssistantEnable", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
                    .setTag("readDailyStep_isAssistantEnable")
                    .build()
                    .send(new Object[0]);
            return -2;
        }
        result = mStepProvider.queryTodayStep();
        if (result < 0) {
            HealthLogger.d(TAG, "jovi sdk disable:" + result);
            // The provider's own negative value is replaced, so callers only ever see -3 here; for
            // example a provider value of -5 returns -3, and only the debug log keeps the -5.
            result = -3;
            BehaviorLogger.logOldReadStepError("-3", "step<0", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA)
                    .setTag("readDailyStep_queryTodayStep")
                    .build()
                    .send(new Object[0]);
            return result;
        }
        readStep(TimeHelper.getZeroTimeOfYesterday(), TimeHelper.getZeroTimeOfToday() - 1);
        // Success is logged with the start time and the count just read.
        BehaviorLogger.logOldReadStep(begin, result);
        return result;
    }

    /**
     * Same checks and codes as readDailyStep(), but delivered as callback.onResult(false, code) or
     * onResult(true, step). The callback is invoked directly on every path, so it must not be
     * null, and it runs before this method returns.
     */
    @Override
    public void readDailyStep(Context context, StepCallback callback) {
        long begin = System.currentTimeMillis();
        if (mStepProvider == null) {
            callback.onResult(false, -1);
            BehaviorLogger.logOldReadStepError("-1", "mStepProviderNull", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
                    .setTag("readDailyStep_context_mStepProviderNull")
                    .build()
                    .send(new Object[0]);
        } else if (!mStepProvider.isAssistantEnable()) {
            callback.onResult(false, -2);
            BehaviorLogger.logOldReadStepError("-2", "isAssistantEnable", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
                    .setTag("readDailyStep_context_isAssistantEnable")
                    .build()
                    .send(new Object[0]);
        } else {
            int step = mStepProvider.queryTodayStep();
            // A negative count is a failure with -3, as in readDailyStep().
            if (step < 0) {
                callback.onResult(false, -3);
                BehaviorLogger.logOldReadStepError("-3", "step<0", begin);
                PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA)
                        .setTag("readDailyStep_context_queryTodayStep")
                        .build()
                        .send(new Object[0]);
                return;
            }
            BehaviorLogger.logOldReadStep(begin, step);
            callback.onResult(true, step);
        }
    }

    @Override
    public int readStep(long startTime, long endTime) {
        return 0;
    }

    /**
     * Finds the day in the batch from getLastWeekSteps by matching its yyyy-MM-dd text. Returns -1
     * with no provider, and 0 for a result of the wrong type, an empty batch or no matching day,
     * so 0 looks the same as a real zero-step day.
     */
    @Override
    public int readStep(Date date) {
        int result = 0;
        long begin = System.currentTimeMillis();
        if (mStepProvider == null) {
            BehaviorLogger.logOldReadStepError("-1", "mStepProviderNull", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
                    .setTag("readStep_date_mStepProviderNull")
                    .build()
                    .send(new Object[0]);
            return -1;
        }
        Object obj = mStepProvider.getLastWeekSteps();
        // instanceof is false for null as well, so a null result also takes this 0 path.
        if (!(obj instanceof StepsResultBean)) {
            BehaviorLogger.logOldReadStepError("typeError", "StepsResultBean", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_DATA)
                    .setTag("readStep_date")
                    .build()
                    .send(new Object[0]);
            return result;
        }
        StepsResultBean lastWeekBeans = (StepsResultBean) obj;
        StepBean[] stepBeans = lastWeekBeans.stepBeans;
        if (stepBeans == null || stepBeans.length == 0) {
            HealthLogger.d(TAG, "none step info");
            BehaviorLogger.logOldReadStepError("emptyError", "none step info", begin);
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NO_DATA)
                    .setTag("readStep_date")
                    .build()
                    .send(new Object[0]);
            return result;
        }
        // Only the calendar day survives formatting, so two Dates at different hours of the same
        // day look up the same entry.
        String dateString = TimeHelper.getDateFormat(date, "yyyy-MM-dd");
        for (StepBean stepBean : stepBeans) {
            String dateInfo = stepBean.getDate();
            // TextUtils.equals treats a null bean date as no match; if the batch repeats a day,
            // the first matching bean wins.
            if (TextUtils.equals(dateInfo, dateString)) {
                HealthLogger.d(TAG, "step info:" + stepBean);
                result = stepBean.getStep();
                BehaviorLogger.logOldReadStep(begin, result);
                return result;
            }
        }
        // Reached when the requested day is not among the returned entries.
        HealthLogger.d(TAG, "none step info：" + dateString);
        BehaviorLogger.logOldReadStepError("emptyError", "stepBean step info", begin);
        PedometerSDKStats.createBuilder(PedometerSDKError.Access.NO_DATA)
                .setTag("readStep_date")
                .build()
                .send(new Object[0]);
        return result;
    }

    @Override
    public String getDataSource() {
        return "jovi";
    }

    @Override
    public String[] getSpecifiedBrands() {
        // A new array is built on each call, so a caller that changes it does not affect later
        // calls.
        return new String[]{"vivo"};
    }

    @Override
    public String getPackageName() {
        return "com.vivo.assistant";
    }

    /**
     * Builds its own StepQueryManager, so it works before onCreate; any Throwable, Errors
     * included, is logged and treated as unsupported.
     */
    @Override
    public boolean isSupported(Context context) {
        try {
            return new StepQueryManager(context).isSupportVersion();
        } catch (Throwable th) {
            HealthLogger.e(TAG, "isSupported e:" + th);
            return false;
        }
    }

    /**
     * Returns true only for permission code 1. A null manager returns false without logging, and
     * codes other than 0, 1 and 2 leave the status unchanged.
     */
    @Override
    public boolean checkPermission(Context ctx) {
        boolean result = false;
        long begin = System.currentTimeMillis();
        if (mSportPermissionManager != null) {
            //1-权限开启 0-权限被禁用
            int permission = mSportPermissionManager.checkPermission(ctx, 1);
            // The config switch defaults to true when unset; while it is on, code 2 is treated the
            // same as a plain denial.
            if (ConfigService.getBoolean("step_enable_jovi_forbidden", true) && permission == PERMISSION_FORBIDDEN) {
                //开关打开时，jovi返回2就定性为Status.NotAllowPermission
                mPedometerStatus = new Status.NotAllowPermission();
            } else if (permission == PERMISSION_FORBIDDEN) {
                // Edits the current status object instead of replacing it, so whichever subclass
                // was stored last keeps its type but takes this code and message.
                mPedometerStatus.code = 205;
                mPedometerStatus.message = "user forbidden permission";
            } else if (permission == PERMISSION_DENIED) {
                mPedometerStatus = new Status.NotAllowPermission();
            } else if (permission == 1) {
                mPedometerStatus = new Status.AllowPermission();
            }
            if (mPedometerStatus != null) {
                // The log flag is true only for code 1, and the raw code is recorded as text next
                // to the status message.
                BehaviorLogger.logOldCheckLocalStep(begin, permission == 1, String.valueOf(permission), mPedometerStatus.message);
            } else {
                BehaviorLogger.logOldCheckLocalStep(begin, permission == 1, String.valueOf(permission), "");
            }
            if (permission == 1) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Mirrors checkPermission(Context) but answers through the callback, which must not be null: 1
     * reports success, 0 reports 0, 2 reports 0 or 2 depending on the switch, any other code
     * reports -2, and a missing manager reports -1 without logging.
     */
    @Override
    public void checkPermission(Context ctx, PermissionCallback callback) {
        long begin = System.currentTimeMillis();
        if (mSportPermissionManager != null) {
            //1-权限开启 0-权限被禁用
            int permission = mSportPermissionManager.checkPermission(ctx, 1);
            // With the switch on, the caller gets code 0 as for a denial, while the
            // PERMISSION_DISALLOW stats error keeps this case apart in stats.
            if (ConfigService.getBoolean("step_enable_jovi_forbidden", true) && permission == PERMISSION_FORBIDDEN) {
                //开关打开时，jovi返回2就定性为Status.NotAllowPermission
                callback.onPermissionResult(false, PERMISSION_DENIED, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DISALLOW)
                        .setTag("checkPermission")
                        .build());
                // In this and the other failure branches the callback runs before the status is
                // replaced, so a callback that reads getPedometerStatus() still sees the previous
                // status.
                mPedometerStatus = new Status.NotAllowPermission();
            } else if (permission == PERMISSION_FORBIDDEN) {
                callback.onPermissionResult(false, PERMISSION_FORBIDDEN, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_FORBIDDEN)
                        .setTag("checkPermission")
                        .build());
                mPedometerStatus.code = 205;
                mPedometerStatus.message = "user forbidden permission";
            } else if (permission == PERMISSION_DENIED) {
                callback.onPermissionResult(false, PERMISSION_DENIED, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
                        .setTag("checkPermission")
                        .build());
                mPedometerStatus = new Status.NotAllowPermission();
            } else if (permission == 1) {
                mPedometerStatus = new Status.AllowPermission();
                // Here the status is set first, so the callback already sees AllowPermission.
                callback.onPermissionResult(true, 1, PedometerSDKStats.ok().setTag("checkPermission").build());
            } else {
                // Unknown codes leave mPedometerStatus as it was.
                callback.onPermissionResult(false, -2, PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
                        .setTag("checkPermission")
                        .build());
            }
            if (mPedometerStatus != null) {
                BehaviorLogger.logOldCheckLocalStep(begin, permission == 1, String.valueOf(permission), mPedometerStatus.message);
            } else {
                BehaviorLogger.logOldCheckLocalStep(begin, permission == 1, String.valueOf(permission), "");
            }
        } else {
            // Without a manager neither the status nor the behavior log is touched.
            callback.onPermissionResult(false, -1, PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NO_PERMISSIONMANAGER)
                    .setTag("checkPermission")
                    .build());
        }
    }

    /**
     * Requests permission code 1 and does nothing when the manager or the listener is null. When
     * the current code is 2, the in-app prompt is skipped and the system permission screen is
     * opened instead.
     */
    @Override
    public void requestPermission(final Activity activity, final RequestPermissionListener listener) {
        if (mSportPermissionManager == null || listener == null) {
            return;
        }
        if (mSportPermissionManager.checkPermission(activity, 1) == PERMISSION_FORBIDDEN) {
            requestPermissionByIntent(activity, listener);
            return;
        }
        try {
            // Registered before requestPermission so it is in place when the answer arrives; it
            // unregisters itself after the first answer, so each request reaches the listener
            // once.
            mSportPermissionManager.registerCallBack(new AbsPermission.PermissionRequestCallBack() {

                @Override
                public void onPermissionRequest(int errorCode, int permission, int extra) {
                    if (1 == permission) {
                        listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("registerCallBack").build());
                    } else {
                        listener.onPermissionDenied(PedometerSDKStats.ok().setTag("requestPermission").appendTag("registerCallBack").build());
                        // A fresh ext map replaces any earlier one and keeps the provider's
                        // errorCode for later status readers.
                        mPedometerStatus.ext = new HashMap<String, String>();
                        mPedometerStatus.ext.put("errorCode", String.valueOf(errorCode));
                    }
                    mSportPermissionManager.unRegisterCallBack();
                }
            });
            mSportPermissionManager.requestPermission(activity, 1);
        } catch (Exception e) {
            HealthLogger.d(TAG, "requestPermission error:" + e.getMessage());
            // This switch also defaults to true; when it is off, the exception is only logged and
            // the listener is never called.
            if (ConfigService.getBoolean("step_jovi_request_permission_excep_catch_enable", true)) {
                mSportPermissionManager.unRegisterCallBack();
                listener.onPermissionDenied(PedometerSDKStats.ok().setTag("requestPermission").appendTag("registerCallBack").build());
                mPedometerStatus.ext = new HashMap<String, String>();
                // -1111 sets the exception path apart from error codes delivered by the provider.
                mPedometerStatus.ext.put("errorCode", "-1111");

                Map extInfo = new HashMap<String, String>();
                extInfo.put("error_message", e.getMessage());
                // Sends the exception message as a user trace event.
                UserTraceManager.onEvent("1020392", extInfo, 2);
            }
        }
    }

    /**
     * Opens the system permission screen and learns the outcome by re-checking the permission once
     * the same activity instance resumes.
     */
    private void requestPermissionByIntent(final Activity activity, final RequestPermissionListener listener) {
        final Application application = activity.getApplication();
        // Registered before the jump, so the resume that follows the return from the permission
        // screen is seen.
        com.alipay.dexaop.DexAOPEntry.android_app_Application_registerActivityLifecycleCallbacks_proxy(application, new ActivityOnResumeCallback() {

            @Override
            public void onActivityResumed(@NonNull Activity rActivity) {
                // Resumes of other activities are ignored; the callback unregisters itself before
                // checking, so the check runs only once.
                if (rActivity == activity) {
                    com.alipay.dexaop.DexAOPEntry.android_app_Application_unregisterActivityLifecycleCallbacks_proxy(application, this);
                    // Success maps to granted and everything else, including a code still at 2,
                    // maps to denied, with the stats from checkPermission passed through
                    // unchanged.
                    checkPermission(rActivity, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean success, int code, PedometerSDKStats stats) {
                            if (success) {
                                listener.onPermissionGranted(stats);
                            } else {
                                listener.onPermissionDenied(stats);
                            }
                        }
                    });

                }
            }
        });
        mSportPermissionManager.jumpToPermissionManager(activity);
    }

    @Override
    public PedometerStatus getPedometerStatus(Context ctx) {
        // A disabled assistant overrides any permission status with NotInit; with no provider, or
        // with an enabled assistant, the last stored status is returned as it is.
        if (mStepProvider != null && !mStepProvider.isAssistantEnable()) {
            mPedometerStatus = new Status.NotInit();
        }
        return mPedometerStatus;
    }

    @Override
    public PedometerStatus getPedometerStatus() {
        // Returns the stored status without asking the provider, so it can lag behind a change in
        // the assistant's state.
        return mPedometerStatus;
    }

    @Deprecated
    @Override
    public boolean allowRequestPermission(Context ctx) {
        // True for any code except 2, including 0 and unknown codes, which matches
        // requestPermission sending only code 2 to the system screen.
        return mSportPermissionManager != null && mSportPermissionManager.checkPermission(ctx, 1) != PERMISSION_FORBIDDEN;
    }
}
