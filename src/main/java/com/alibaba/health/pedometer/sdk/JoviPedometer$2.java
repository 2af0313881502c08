/*
 * Waits for one specific activity to resume, then stops listening and runs the pedometer's
 * permission check on it, with the result relayed to the stored listener through
 * JoviPedometer$2$1.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(
        BundleName = "android-phone-wallet-pedometer-sdk",
        ExportJarName = "api",
        Level = "base-component",
        Product = "运动健康"
)
public final class JoviPedometer$2 extends ActivityOnResumeCallback {
    final Activity activity;
    final Application application;
    final RequestPermissionListener listener;
    final JoviPedometer pedometer;

    public JoviPedometer$2(final JoviPedometer pedometer, final Activity activity, final Application application, final RequestPermissionListener listener) {
        this.pedometer = pedometer;
        this.activity = activity;
        this.application = application;
        this.listener = listener;
    }

    @Override
    public final void onActivityResumed(@NonNull final Activity activity) {
        // Resumes of any other activity are ignored, and this callback stays registered until the
        // target activity resumes.
        if (activity == this.activity) {
            // Unregistering first means later resumes of the same activity do not start more
            // permission checks.
            this.application.unregisterActivityLifecycleCallbacks(this);
            this.pedometer.checkPermission(activity, new JoviPedometer$2$1(this));
        }
    }
}
