/*
 * Holds a vivo health pedometer and a Jovi pedometer together, and passes the lifecycle calls to
 * both. Step reads check the auth agent and vivo's current status code on every call. Data source,
 * package name, status, brands and permission requests check only HealthSDKAuthAgent validity.
 * Permission checks try vivo first when it is supported and fall back to Jovi when vivo does not
 * grant permission.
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
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKAuthAgent;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Date;

/**
 * Routes to the vivo health SDK when it is authorized and permitted (status code 100), otherwise to Jovi.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
@Keep
public class VivoRouterPedometer implements Pedometer, DependentApp, HealthPermissionChecker, SpecifiedBrandAbility {

    private VivoHealthPedometer vivoHealthPedometer;
    JoviPedometer joviPedometer;

    /**
     * Both delegates are built eagerly because the route can change from one call to the next.
     */
    public VivoRouterPedometer() {
        vivoHealthPedometer = new VivoHealthPedometer();
        joviPedometer = new JoviPedometer();
    }

    @Override
    public void onCreate(Context context) {
        // Both are created, not only the current target, so either one is ready when the route
        // switches.
        vivoHealthPedometer.onCreate(context);
        joviPedometer.onCreate(context);
    }

    @Override
    public void onDestroy() {
        vivoHealthPedometer.onDestroy();
        joviPedometer.onDestroy();
    }

    @Override
    public int readDailyStep() {
        // The status is read twice and null-checked first, so a vivo pedometer with no status yet
        // falls back to Jovi. For example, a valid agent with status code 101 returns Jovi's
        // count. An invalid agent short-circuits before the status is read.
        return HealthSDKAuthAgent.getInstance().isValid() && vivoHealthPedometer.getPedometerStatus() != null && vivoHealthPedometer.getPedometerStatus().code == 100
                ? vivoHealthPedometer.readDailyStep() : joviPedometer.readDailyStep();
    }

    @Override
    public void readDailyStep(Context context, StepCallback stepCallback) {
        // The same condition as the synchronous read; the caller's callback is passed unchanged to
        // whichever delegate is chosen.
        if (HealthSDKAuthAgent.getInstance().isValid() && vivoHealthPedometer.getPedometerStatus() != null && vivoHealthPedometer.getPedometerStatus().code == 100) {
            vivoHealthPedometer.readDailyStep(context, stepCallback);
        } else {
            joviPedometer.readDailyStep(context, stepCallback);
        }
    }

    @Override
    public int readStep(long startTime, long endTime) {
        return HealthSDKAuthAgent.getInstance().isValid() && vivoHealthPedometer.getPedometerStatus() != null && vivoHealthPedometer.getPedometerStatus().code == 100
                ? vivoHealthPedometer.readStep(startTime, endTime) : joviPedometer.readStep(startTime, endTime);
    }

    @Override
    public int readStep(Date date) {
        return HealthSDKAuthAgent.getInstance().isValid() && vivoHealthPedometer.getPedometerStatus() != null && vivoHealthPedometer.getPedometerStatus().code == 100
                ? vivoHealthPedometer.readStep(date) : joviPedometer.readStep(date);
    }

    @Override
    public boolean isSupported(Context context) {
        // The router is reported as supported if either delegate supports the context.
        return vivoHealthPedometer.isSupported(context) || joviPedometer.isSupported(context);
    }

    @Override
    public String getDataSource() {
        // This choice depends on agent validity alone, not on status code 100. With a valid agent
        // and status 101, it names vivo's source while the step reads come from Jovi.
        return HealthSDKAuthAgent.getInstance().isValid() ? vivoHealthPedometer.getDataSource() : joviPedometer.getDataSource();
    }

    @Override
    public String getPackageName() {
        return HealthSDKAuthAgent.getInstance().isValid() ? vivoHealthPedometer.getPackageName() : joviPedometer.getPackageName();
    }

    @Override
    public boolean checkPermission(Context context) {
        // The || short-circuits, so Jovi is asked only when vivo is supported but reports no
        // permission.
        if (vivoHealthPedometer.isSupported(context)) {
            return vivoHealthPedometer.checkPermission(context) || joviPedometer.checkPermission(context);
        } else {
            return joviPedometer.checkPermission(context);
        }
    }

    @Override
    public void checkPermission(Context context, PermissionCallback callback) {
        if (vivoHealthPedometer.isSupported(context)) {
            // The caller's callback receives vivo's result only on a grant. On a denial, Jovi's
            // check answers instead, and vivo's result code and stats are dropped.
            vivoHealthPedometer.checkPermission(context, new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean isGranted, int resultCode, PedometerSDKStats stepSDKStats) {
                    if (isGranted) {
                        callback.onPermissionResult(isGranted, resultCode, stepSDKStats);
                    } else {
                        joviPedometer.checkPermission(context, callback);
                    }
                }
            });
        } else {
            joviPedometer.checkPermission(context, callback);
        }
    }

    @Override
    public void requestPermission(Activity activity, RequestPermissionListener listener) {
        // Permission is requested from vivo whenever the agent is valid, even if vivo's status is
        // not yet 100.
        if (HealthSDKAuthAgent.getInstance().isValid()) {
            vivoHealthPedometer.requestPermission(activity, listener);
        } else {
            joviPedometer.requestPermission(activity, listener);
        }
    }

    @Override
    public void requestOldPermission(Activity activity, RequestPermissionListener listener) {
        // This always goes to Jovi, whatever the agent state.
        joviPedometer.requestPermission(activity, listener);
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        // The context argument is not used; vivo's status here is the same object the read methods
        // compare with 100.
        return HealthSDKAuthAgent.getInstance().isValid() ? vivoHealthPedometer.getPedometerStatus() : joviPedometer.getPedometerStatus();
    }

    @Deprecated
    @Override
    public boolean allowRequestPermission(Context context) {
        // A valid agent returns true without asking either delegate.
        return HealthSDKAuthAgent.getInstance().isValid() ? true : joviPedometer.allowRequestPermission(context);
    }

    @Override
    public String[] getSpecifiedBrands() {
        return HealthSDKAuthAgent.getInstance().isValid() ? vivoHealthPedometer.getSpecifiedBrands() : joviPedometer.getSpecifiedBrands();
    }

}
