/*
 * Routes pedometer calls between two delegates, mHonorHealthPedometer and mHuaweiPedometer, and
 * for most calls prefers the first and falls back to the second. Step reads, data source, package
 * name and status follow shouldUseHonorSDK, which needs the first delegate to be supported and to
 * report status 100, or to pass a permission recheck on 204. Permission calls route on isSupported
 * alone. onCreate must run before any read, because it stores the context that shouldUseHonorSDK
 * uses. Exceptions in reads and permission checks are caught, logged and reported through
 * PedometerSDKStats.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.datasource.feature.DependentApp;
import com.alibaba.health.pedometer.core.datasource.feature.HealthPermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.PedometerStatus;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Date;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
@Keep
public class HonorHealthRouterPedometer implements Pedometer, DependentApp, HealthPermissionChecker, SpecifiedBrandAbility {
    /**
     * Log tag for every HealthLogger call here; it is static but not final, so reassigning it
     * affects all instances.
     */
    static String TAG = "HonorHealthRouterPedometer";
    /**
     * Set only in onCreate and read by shouldUseHonorSDK, so it is null until onCreate has run.
     */
    private Context mContext;
    private HonorHealthPedometer mHonorHealthPedometer;
    /**
     * Fallback delegate; it is package-private, unlike the other delegate, so code in the same
     * package can read or replace it.
     */
    HiHealthPedometer mHuaweiPedometer;

    /**
     * Both delegates are built here, but they get a context only when onCreate forwards it.
     */
    public HonorHealthRouterPedometer() {
        mHonorHealthPedometer = new HonorHealthPedometer();
        mHuaweiPedometer = new HiHealthPedometer();
    }

    @Override
    public void onCreate(Context context) {
        // Keeps the application context rather than the one passed in, so a passed Activity is not
        // held; the delegates still receive the original context.
        mContext = context.getApplicationContext();
        mHonorHealthPedometer.onCreate(context);
        mHuaweiPedometer.onCreate(context);
    }

    @Override
    public void onDestroy() {
        if (mHonorHealthPedometer != null) {
            mHonorHealthPedometer.onDestroy();
        }

        if (mHuaweiPedometer != null) {
            mHuaweiPedometer.onDestroy();
        }
    }

    @Override
    public int readDailyStep() {
        // -1 is the result when an exception occurs or when no delegate is asked.
        int steps = -1;
        try {
            if(shouldUseHonorSDK()){
                steps = mHonorHealthPedometer != null ? mHonorHealthPedometer.readDailyStep():-1;
                HealthLogger.d(TAG, "readStep# readDailyStep honor:" + steps);
                // Only a positive count is accepted; 0 is treated as invalid. For example, a
                // first-delegate result of 0 sends NOT_A_VALID_DATA and then returns whatever the
                // second delegate reads, such as 5000.
                if(steps > 0) {
                    HealthLogger.d(TAG, "readStep# readDailyStep honor return:"+ steps);
                    return steps;
                }
                PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA)
                        .setTag("readDailyStep").appendTag("HonorSDK").build().send();
            }

            // If mHuaweiPedometer is null, the rejected first-delegate value (0 or below), or -1
            // when the first delegate was skipped, is returned unchanged.
            steps = mHuaweiPedometer != null ? mHuaweiPedometer.readDailyStep():steps;
            HealthLogger.d(TAG, "readDailyStep# huawei:" + steps);
        } catch (Exception e) {
            steps = -1;
            HealthLogger.d(TAG, "readDailyStep1# error:" + e.getMessage());
            PedometerSDKStats.exception(e).setTag("readDailyStep").build().send();
        }
        return steps;
    }

    @Override
    public void readDailyStep(Context context, StepCallback callback) {
        try {
            // A null callback makes the whole call do nothing.
            if(callback != null) {
                if(shouldUseHonorSDK()) {
                    if (mHonorHealthPedometer != null) {
                        HealthLogger.d(TAG, "readDailyStep2# honor:" );
                        // The fallback is decided inside this callback, because the first
                        // delegate's outcome is only known once it reports.
                        mHonorHealthPedometer.readDailyStep(context, new StepCallback() {
                            @Override
                            public void onResult(boolean result, int steps) {
                                // Unlike the synchronous read, success here depends on the result
                                // flag and not on steps > 0, so a successful count of zero is
                                // passed on.
                                if (result) {
                                    HealthLogger.d(TAG, "readDailyStep2# honor:" + result+"-"+steps);
                                    callback.onResult(result, steps);
                                    return;
                                }
                                if (mHuaweiPedometer != null) {
                                    HealthLogger.d(TAG, "readDailyStep2# huawei again");
                                    mHuaweiPedometer.readDailyStep(context, callback);
                                }
                            }
                        });
                        // Returning here stops a second, direct read of the fallback delegate,
                        // since the callback already performs that read on failure.
                        return;
                    }
                }

                // Reached when shouldUseHonorSDK is false or the first delegate is null.
                if(mHuaweiPedometer != null) {
                    HealthLogger.d(TAG, "readDailyStep2# huawei direct");
                    mHuaweiPedometer.readDailyStep(context, callback);
                }
            }
        } catch (Exception e) {
            HealthLogger.d(TAG, "readDailyStep2# error:" + e.getMessage());
            PedometerSDKStats.exception(e).setTag("readDailyStep_context").build().send();
        }
    }

    @Override
    public int readStep(long startTime, long endTime) {
        int steps = -1;
        try {
            // Follows the same rule as readDailyStep: a positive count wins; otherwise a stat
            // tagged readStep_ll is sent and the second delegate is read.
            if(shouldUseHonorSDK() && mHonorHealthPedometer != null) {
                steps = mHonorHealthPedometer.readStep(startTime, endTime);
                HealthLogger.d(TAG, "readStep3# shouldUseHonorSDK steps:" + steps);
                if(steps > 0) {
                    HealthLogger.d(TAG, "readStep3# shouldUseHonorSDK return:"+ steps);
                    return steps;
                }
                PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA).setTag("readStep_ll").build().send();
            }

            steps = mHuaweiPedometer != null ? mHuaweiPedometer.readStep(startTime, endTime):steps;
            HealthLogger.d(TAG, "readStep3# huawei:" + steps);
        } catch (Exception e) {
            steps = -1;
            HealthLogger.d(TAG, "readStep3# error:" + e.getMessage());
            PedometerSDKStats.exception(e).setTag("readStep_ll").build().send();
        }

        return steps;
    }

    @Override
    public int readStep(Date date) {
        int steps = -1;
        try {
            if(shouldUseHonorSDK() && mHonorHealthPedometer != null) {
                steps = mHonorHealthPedometer.readStep(date);
                HealthLogger.d(TAG, "readStep4# shouldUseHonorSDK steps:" + steps);
                // A zero or negative count from the first delegate goes on to the second delegate,
                // which replaces it only if mHuaweiPedometer is not null.
                if(steps > 0) {
                    HealthLogger.d(TAG, "readStep4# shouldUseHonorSDK return:"+ steps);
                    return steps;
                }
                PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA).setTag("readStep_date").build().send();
            }

            HealthLogger.d(TAG, "readStep4# huawei:" + steps);
            if(mHuaweiPedometer != null) {
                steps = mHuaweiPedometer.readStep(date);
            }
        } catch (Exception e) {
            steps = -1;
            HealthLogger.d(TAG, "readStep4# error:" + e.getMessage());
            PedometerSDKStats.exception(e).setTag("readStep_date").build().send();
        }
        return steps;
    }

    @Override
    public boolean isSupported(Context context) {
        // && binds tighter than ||, so this is true when either delegate reports support, and the
        // second is not asked once the first says yes.
        return mHonorHealthPedometer != null && mHonorHealthPedometer.isSupported(context) ||
               mHuaweiPedometer != null && mHuaweiPedometer.isSupported(context);
    }

    @Override
    public String getDataSource() {
        String dataSource = "honor-health";
        // Uses the same routing as the step reads, so the source named is the delegate those reads
        // would use. The literal is returned only when the first delegate is not chosen and
        // mHuaweiPedometer is null.
        if(shouldUseHonorSDK() && mHonorHealthPedometer != null) {
            return mHonorHealthPedometer.getDataSource();
        } else {
            return mHuaweiPedometer != null ? mHuaweiPedometer.getDataSource() : dataSource;
        }
    }

    @Override
    public String getPackageName() {
        String packageName = "";
        // Stays the empty string when the routed delegate is absent.
        if(shouldUseHonorSDK() && mHonorHealthPedometer != null) {
            packageName = mHonorHealthPedometer.getPackageName();
        } else {
            packageName = mHuaweiPedometer != null ? mHuaweiPedometer.getPackageName() : packageName;
        }
        return packageName;
    }

    @Override
    public boolean checkPermission(Context context) {
        boolean result = false;
        try {
            HealthLogger.d(TAG, "checkPermission#1 enter:");
            // Routes on isSupported rather than shouldUseHonorSDK, because the latter needs
            // permission already granted (or rechecked on 204). This way the check can still reach
            // the first delegate before any permission exists.
            if(mHonorHealthPedometer != null && mHonorHealthPedometer.isSupported(context)) {
                result = mHonorHealthPedometer.checkPermission(context);
                // A false result is not final: the second delegate is asked, and its answer
                // replaces the first.
                if(result) {
                    HealthLogger.d(TAG, "checkPermission1# honor:" + result);
                    return true;
                }
            }

            result = mHuaweiPedometer != null ? mHuaweiPedometer.checkPermission(context):result;
            HealthLogger.d(TAG, "checkPermission1# huawei:" + result);
        } catch (Exception e) {
            result = false;
            HealthLogger.d(TAG, "checkPermission1# error:" + e.getMessage());
            PedometerSDKStats.exception(e).setTag("checkPermission").build().send();
        }

        return result;
    }

    @Override
    public void checkPermission(Context context, PermissionCallback callback) {
        try {
            if(callback != null) {
                HealthLogger.d(TAG, "checkPermission#2 enter:");
                if(mHonorHealthPedometer!= null && mHonorHealthPedometer.isSupported(context)) {
                    HealthLogger.d(TAG, "checkPermission# honor check permission");
                    mHonorHealthPedometer.checkPermission(context, new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean result, int code, PedometerSDKStats stats) {
                            // On refusal the second delegate gets the caller's own callback, so it
                            // answers directly. With no second delegate, the refusal's code and
                            // stats are passed through unchanged.
                            if (result)
                            {
                                HealthLogger.d(TAG, "onPermissionResult# granted:");
                                callback.onPermissionResult(result, code, stats);

                            } else {
                                if (mHuaweiPedometer != null) {
                                    HealthLogger.d(TAG, "checkPermission# huawei check permission");
                                    mHuaweiPedometer.checkPermission(context, callback);
                                } else {
                                    callback.onPermissionResult(false, code, stats);
                                }
                            }
                        }
                    });

                } else if(mHuaweiPedometer != null){
                    HealthLogger.d(TAG, "checkPermission# huawei check permission");
                    mHuaweiPedometer.checkPermission(context, callback);
                }
            }
        } catch (Exception e) {
            HealthLogger.d(TAG, "checkPermission#2 error:" + e.getMessage());
            PedometerSDKStats.exception(e).setTag("checkPermission_context").build().send();
        }
    }

    @Override
    public void requestPermission(Activity activity, RequestPermissionListener listener) {
        // The request goes to one delegate only, chosen by support, and nothing falls back on
        // denial.
        if(mHonorHealthPedometer!= null && mHonorHealthPedometer.isSupported(activity)) {
            HealthLogger.d(TAG, "requestPermission# honor requestPermission");
            mHonorHealthPedometer.requestPermission(activity, listener);
        } else if(mHuaweiPedometer != null){
            HealthLogger.d(TAG, "requestPermission# huawei requestPermission");
            mHuaweiPedometer.requestPermission(activity, listener);
        }
    }

    /**
     * Goes straight to mHuaweiPedometer whatever the first delegate's support, so callers can
     * request the second delegate's permission directly.
     */
    public void requestOldPermission(Activity activity, RequestPermissionListener listener) {
        HealthLogger.d(TAG, "requestOldPermission");
        if(mHuaweiPedometer != null){
            mHuaweiPedometer.requestPermission(activity, listener);
        }
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        PedometerStatus pedometerStatus;
        // The first delegate's status is returned only when shouldUseHonorSDK already counts it as
        // usable; otherwise the second delegate reports. A null status from either delegate is
        // returned as is.
        if(shouldUseHonorSDK() && mHonorHealthPedometer != null) {
            pedometerStatus = mHonorHealthPedometer.getPedometerStatus(context);
            if(pedometerStatus != null) {
                HealthLogger.d(TAG, "getPedometerStatus honor:" + pedometerStatus.code);
            }
        } else if(mHuaweiPedometer != null) {
            pedometerStatus = mHuaweiPedometer.getPedometerStatus(context);
            if(pedometerStatus != null){
                HealthLogger.d(TAG, "getPedometerStatus huawei:" + pedometerStatus.code);
            }
        } else {
            // Reached only when the first delegate is not chosen and mHuaweiPedometer is null;
            // builds code 202 labelled notInit.
            pedometerStatus = new PedometerStatus(202, "notInit");
            HealthLogger.d(TAG, "getPedometerStatus unKnow:" + pedometerStatus.code);
        }

        return pedometerStatus;
    }

    @Override
    public String[] getSpecifiedBrands() {
        // Builds a fresh one-element array on each call.
        return new String[]{"honor"};
    }

    // Status 100 means permission granted; 204 triggers a fresh permission check
    private boolean shouldUseHonorSDK() {
        // Most reads call this first, so each read queries the first delegate's status and support
        // again and nothing is cached. getPedometerStatus runs before isSupported, using mContext,
        // which is null if onCreate has not run.
        boolean useHonor = false;
        if(mHonorHealthPedometer != null) {
            PedometerStatus honorStatus = mHonorHealthPedometer.getPedometerStatus(mContext);
            if(mHonorHealthPedometer.isSupported(mContext)) {
                // Any other code, a null status or no support falls through to false.
                if(honorStatus != null && honorStatus.code == 100) {
                    HealthLogger.d(TAG, "shouldUseHonorSDK: pedometerStatus.code == PedometerStatus.ALLOW_PERMISSION");
                    return true;
                } else if(honorStatus != null && honorStatus.code == 204) {
                    // The recheck result decides the routing for this one call only.
                    boolean result = mHonorHealthPedometer.checkPermission(this.mContext);
                    HealthLogger.d(TAG, "shouldUseHonorSDK: recheck permission," + result);
                    return result;
                }
            }

            HealthLogger.d(TAG, "shouldUseHonorSDK:false");
        }
        return useHonor;
    }
}
