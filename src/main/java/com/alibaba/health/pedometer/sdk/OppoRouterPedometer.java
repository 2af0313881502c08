/*
 * Presents one pedometer that is backed by two step engines, the newer OppoHealthPedometer and
 * HeyTapPedometer, and hands each call to one of them. Step reads, data source, package name,
 * status and brand list go to the new engine only while shouldUseNewSDK finds it supported with
 * status code 100; otherwise they go to HeyTap. Support and permission checks look only at whether
 * the new engine is supported, and they fall back to HeyTap when it refuses. onCreate must run
 * before any routed call, because the routing check uses the context stored there.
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
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Date;

@Keep
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class OppoRouterPedometer implements Pedometer, DependentApp, HealthPermissionChecker, SpecifiedBrandAbility {
    HeyTapPedometer mHeyTapPedometer;
    private Context mContext;
    private OppoHealthPedometer mOppoHealthPedometer;

    /**
     * Both engines are built at construction, so every routing branch has an engine to call
     * without checking for one first.
     */
    public OppoRouterPedometer() {
        mOppoHealthPedometer = new OppoHealthPedometer();
        mHeyTapPedometer = new HeyTapPedometer();
    }

    @Override
    public void onCreate(Context context) {
        // Only the application context is kept for the routing check, which avoids holding on to
        // an Activity between calls. The engines themselves still receive the context exactly as
        // it was passed.
        this.mContext = context.getApplicationContext();
        mOppoHealthPedometer.onCreate(context);
        mHeyTapPedometer.onCreate(context);
    }

    @Override
    public void onDestroy() {
        // Both engines are torn down, whichever of them served the reads.
        mOppoHealthPedometer.onDestroy();
        mHeyTapPedometer.onDestroy();
    }

    @Override
    public int readDailyStep() {
        return shouldUseNewSDK() ? mOppoHealthPedometer.readDailyStep() : mHeyTapPedometer.readDailyStep();
    }

    @Override
    public void readDailyStep(Context context, StepCallback callback) {
        if (shouldUseNewSDK()) {
            mOppoHealthPedometer.readDailyStep(context, callback);
        } else {
            mHeyTapPedometer.readDailyStep(context, callback);
        }
    }

    @Override
    public int readStep(long startTime, long endTime) {
        return shouldUseNewSDK() ? mOppoHealthPedometer.readStep(startTime, endTime) : mHeyTapPedometer.readStep(startTime, endTime);
    }

    @Override
    public int readStep(Date date) {
        return shouldUseNewSDK() ? mOppoHealthPedometer.readStep(date) : mHeyTapPedometer.readStep(date);
    }

    @Override
    public boolean isSupported(Context context) {
        // Reports true when either engine can serve, since every routed call has HeyTap as its
        // fallback.
        return mOppoHealthPedometer.isSupported(context) || mHeyTapPedometer.isSupported(context);
    }

    @Override
    public String getDataSource() {
        return shouldUseNewSDK() ? mOppoHealthPedometer.getDataSource() : mHeyTapPedometer.getDataSource();
    }

    @Override
    public String getPackageName() {
        return shouldUseNewSDK() ? mOppoHealthPedometer.getPackageName() : mHeyTapPedometer.getPackageName();
    }

    @Override
    public boolean checkPermission(Context context) {
        // Counts as granted when the new engine is supported and has permission, or when HeyTap
        // has it. HeyTap is asked only if the new engine is unsupported or answers no.
        return mOppoHealthPedometer.isSupported(context) ? mOppoHealthPedometer.checkPermission(context) || mHeyTapPedometer.checkPermission(context) : mHeyTapPedometer.checkPermission(context);
    }

    @Override
    public void checkPermission(final Context context, final PermissionCallback callback) {
        if (mOppoHealthPedometer.isSupported(context)) {
            // The wrapper forwards a positive answer unchanged. On a refusal it asks HeyTap with
            // the caller's callback, so the caller gets HeyTap's result instead of the refusal.
            mOppoHealthPedometer.checkPermission(context, new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean hasPermission, int status, PedometerSDKStats sdkStats) {
                    if (hasPermission) {
                        callback.onPermissionResult(hasPermission, status, sdkStats);
                    } else {
                        mHeyTapPedometer.checkPermission(context, callback);
                    }
                }
            });
        } else {
            mHeyTapPedometer.checkPermission(context, callback);
        }
    }

    @Override
    public void requestPermission(Activity activity, RequestPermissionListener listener) {
        // Unlike the read paths, this choice ignores the status code, so a supported new engine
        // handles the request even when its status is not 100.
        if (mOppoHealthPedometer.isSupported(activity)) {
            mOppoHealthPedometer.requestPermission(activity, listener);
        } else {
            mHeyTapPedometer.requestPermission(activity, listener);
        }
    }

    /**
     * 无论底层引擎是何，都按照旧的流程请求权限
     */
    public void requestOldPermission(Activity activity, RequestPermissionListener listener) {
        mHeyTapPedometer.requestPermission(activity, listener);
    }

    @Override
    public PedometerStatus getPedometerStatus(Context context) {
        // Returns the status of whichever engine the reads would use at this moment.
        return shouldUseNewSDK() ? mOppoHealthPedometer.getPedometerStatus(context) : mHeyTapPedometer.getPedometerStatus(context);
    }

    @Override
    public String[] getSpecifiedBrands() {
        return shouldUseNewSDK() ? mOppoHealthPedometer.getSpecifiedBrands() : mHeyTapPedometer.getSpecifiedBrands();
    }

    /**
     * This is evaluated again on every routed call, so a change in the new engine's status can
     * switch engines between two consecutive calls.
     */
    private boolean shouldUseNewSDK() {
        //新引擎可用且状态码为 100
        return mOppoHealthPedometer.isSupported(mContext) && mOppoHealthPedometer.getPedometerStatus(mContext).code == 100;
    }
}
