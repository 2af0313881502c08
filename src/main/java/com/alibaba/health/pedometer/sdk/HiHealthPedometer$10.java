/*
 * Pause listener that HiHealthPedometer.requestPermission registers in compat mode. When the
 * requesting activity pauses, it swaps itself out for the matching HiHealthPedometer$9 resume
 * callback. Together the two form a pause-then-resume pair, so permission is re-checked only after
 * the user has left that activity and come back. Pauses of other activities are ignored.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.app.Application;

import com.alibaba.health.pedometer.core.proxy.Environment;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Activitiy生命周期管理。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$10 extends ActivityOnPauseCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final Activity val$activity;
    final Application val$application;
    final ActivityOnResumeCallback val$resumeCallback;
    final HiHealthPedometer this$0;

    /**
     * With constructor code from PatchProxy, fields are filled in the order activity, application,
     * resume callback, owner.
     */
    public HiHealthPedometer$10(HiHealthPedometer pedometer, Activity activity, Application application, ActivityOnResumeCallback activityOnResumeCallback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, activity, application, activityOnResumeCallback});
            if (code != null) {
                this.val$activity = (Activity) code.getFieldValue(0);
                this.val$application = (Application) code.getFieldValue(1);
                this.val$resumeCallback = (ActivityOnResumeCallback) code.getFieldValue(2);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$activity = activity;
        this.val$application = application;
        this.val$resumeCallback = activityOnResumeCallback;
    }

    @Override
    public void onActivityPaused(Activity pausedActivity) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(pausedActivity, this, changeQuickRedirect, "1", Activity.class, void.class).isSupported) {
            // Identity comparison: only the exact Activity instance captured at construction
            // triggers the swap.
            if (pausedActivity == this.val$activity) {
                Environment environment = HealthProxy.get(Environment.class);
                // Without an Environment proxy nothing is swapped, so this listener stays
                // registered and the resume callback is not installed on this pause.
                if (environment != null) {
                    HealthLogger.i("HiHealthPedometer", "onActivityPaused");
                    // enableCompat is read again here, so if the config turns off between
                    // registration and pause, this listener stays registered and the swap is
                    // skipped.
                    if (this.this$0.enableCompat()) {
                        // Unregistering first makes the swap one-shot: later pauses do not
                        // register the resume callback again.
                        DexAOPEntry.android_app_Application_unregisterActivityLifecycleCallbacks_proxy(this.val$application, this);
                        DexAOPEntry.android_app_Application_registerActivityLifecycleCallbacks_proxy(this.val$application, this.val$resumeCallback);
                    }
                }
            }
        }
    }
}
