package com.heytap.health.sdk.permission;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnResultListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker {
    public Context context;
    public Handler workHandler;
    public Handler mainHandler;

    // Delivers the result to the listener on the main thread.
    public static void postResult(PermissionChecker checker, OnResultListener listener, int code, Bundle result, String desc) {
        checker.mainHandler.post(new PermissionChecker$4(checker, listener, code, result, desc));
    }

    /**
     * Keeps only the application context, so a checker does not hold on to the caller's Activity.
     * workHandler wraps the given looper; mainHandler wraps the main looper, where postResult
     * delivers.
     */
    public PermissionChecker(Context context, Looper workThread) {
        this.context = context.getApplicationContext();
        workHandler = new Handler(workThread);
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
