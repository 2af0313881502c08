/*
 * Resume listener that HiHealthPedometer$10 installs after the requesting activity pauses in
 * compat mode. When that same activity resumes, it unregisters itself and hands a
 * HiHealthPedometer$9$1 runnable to the Environment proxy to re-check permission. It is also
 * passed to HiHealthPedometer$2, which unregisters it when authorization fails or the immediate
 * check denies.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.app.Application;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.proxy.Environment;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 华为权限兼容，切回页面时重新检查权限。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$9 extends ActivityOnResumeCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final Activity val$activity;
    final Application val$application;
    final RequestPermissionListener val$listener;
    final HiHealthPedometer this$0;

    /**
     * With constructor code from PatchProxy, fields are filled in the order activity, application,
     * listener, owner.
     */
    public HiHealthPedometer$9(HiHealthPedometer pedometer, Activity activity, Application application, RequestPermissionListener requestPermissionListener) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, activity, application, requestPermissionListener});
            if (code != null) {
                this.val$activity = (Activity) code.getFieldValue(0);
                this.val$application = (Application) code.getFieldValue(1);
                this.val$listener = (RequestPermissionListener) code.getFieldValue(2);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$activity = activity;
        this.val$application = application;
        this.val$listener = requestPermissionListener;
    }

    @Override
    public void onActivityResumed(Activity resumedActivity) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.proxy(resumedActivity, this, changeQuickRedirect, "1", Activity.class, void.class).isSupported) {
                return;
            }
        }
        // Logged for every resume, before the activity comparison.
        HealthLogger.i("HiHealthPedometer", "onActivityResumed");
        // Identity comparison; resumes of other activities leave this listener registered.
        if (resumedActivity == this.val$activity) {
            Environment environment = HealthProxy.get(Environment.class);
            // Without an Environment this listener stays registered and no check runs, so a later
            // resume of the same activity tries again.
            if (environment != null) {
                // Unregistering before queuing makes the re-check run once per registration.
                DexAOPEntry.android_app_Application_unregisterActivityLifecycleCallbacks_proxy(this.val$application, this);
                HiHealthPedometer$9$1 runnable = new HiHealthPedometer$9$1(this, resumedActivity);
                DexAOPEntry.java_lang_Runnable_newInstance_Created(runnable);
                environment.execute(runnable);
            }
        }
    }
}
