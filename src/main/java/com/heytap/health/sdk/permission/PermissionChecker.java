/*
 * Entry point for the health permission checks. Each public call wraps its arguments in a Runnable
 * posted to workHandler, where the provider is queried. Every outcome returns through postResult
 * to mainHandler, so listeners run on the main thread. context, workHandler and mainHandler are
 * shared with those Runnables, which read them through their checker field.
 */
package com.heytap.health.sdk.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnPermissionListener;
import com.heytap.health.sdk.listener.OnPermissionOwnListener;
import com.heytap.health.sdk.listener.OnResultListener;
import com.heytap.health.sdk.listener.OnScopeSupportListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker {
    public Context context;
    public Handler workHandler;
    public Handler mainHandler;

    // Delivers the result to the listener on the main thread.
    public static void postResult(PermissionChecker checker, OnResultListener listener, int code, Bundle result, String desc) {
        checker.mainHandler.post(new PermissionChecker$4(checker, listener, code, result, desc));
    }

    public PermissionChecker(Context context, Looper workThread) {
        // The application context lets the checker outlive the caller's Activity;
        // requestPermission takes the Activity separately to start the permission screen.
        this.context = context.getApplicationContext();
        // All provider calls run one after another on the given Looper's thread, keeping them off
        // the main thread.
        workHandler = new Handler(workThread);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // The three calls below ask the provider on the work thread; their results come back through
    // postResult.
    public void checkScopeSupport(String[] scopes, OnScopeSupportListener listener) {
        workHandler.post(new PermissionChecker$2(this, scopes, listener));
    }

    public void hasPermission(String[] scopes, OnPermissionOwnListener listener) {
        workHandler.post(new PermissionChecker$3(this, scopes, listener));
    }

    public void requestPermission(Activity activity, String[] scopes, OnPermissionListener listener) {
        workHandler.post(new PermissionChecker$1(this, scopes, listener, activity));
    }
}
