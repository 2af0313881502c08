/*
 * Receives the result of the Huawei authorization request started by
 * HiHealthPedometer.requestPermission and reports a grant or denial to the
 * RequestPermissionListener. A failure code is stored as a sub-code on the pedometer status, the
 * listener is told permission was denied, and the resume callback is removed. On success with
 * compat disabled, it re-checks permission at once. With compat enabled it does nothing more, and
 * the outcome comes from the HiHealthPedometer$10 and HiHealthPedometer$9 pair.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;
import android.app.Application;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.IAuthorizationListener;

/**
 * 华为健康授权请求结果回调。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$2 implements IAuthorizationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final Activity val$activity;
    final Application val$application;
    final RequestPermissionListener val$listener;
    final ActivityOnResumeCallback val$resumeCallback;
    final HiHealthPedometer this$0;

    /**
     * With constructor code from PatchProxy, fields are filled in the order listener, application,
     * resume callback, activity, owner.
     */
    public HiHealthPedometer$2(HiHealthPedometer pedometer, RequestPermissionListener requestPermissionListener, Application application, ActivityOnResumeCallback activityOnResumeCallback, Activity activity) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, requestPermissionListener, application, activityOnResumeCallback, activity});
            if (code != null) {
                this.val$listener = (RequestPermissionListener) code.getFieldValue(0);
                this.val$application = (Application) code.getFieldValue(1);
                this.val$resumeCallback = (ActivityOnResumeCallback) code.getFieldValue(2);
                this.val$activity = (Activity) code.getFieldValue(3);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(4);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$listener = requestPermissionListener;
        this.val$application = application;
        this.val$resumeCallback = activityOnResumeCallback;
        this.val$activity = activity;
    }

    @Override
    public void onResult(int code, Object data) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{code, data, int.class, Object.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            // A non-zero code reports denial, drops the resume callback and ends the request.
            if (code != 0) {
                HealthLogger.d("HiHealthPedometer", "request permission error:" + code);
                // putSubCode replaces the status ext map, so afterwards it holds only errorCode.
                this.this$0.putSubCode("errorCode", code);
                // The denial carries stats built from the authorization error code, tagged
                // requestPermission and requestAuthorization.
                this.val$listener.onPermissionDenied(PedometerSDKStats.error(code).setTag("requestPermission").appendTag("requestAuthorization").build());
                DexAOPEntry.android_app_Application_unregisterActivityLifecycleCallbacks_proxy(this.val$application, this.val$resumeCallback);
                return;
            }
            // In compat mode the check is left to the activity pause and resume callbacks, so the
            // listener is not called from this path.
            if (!this.this$0.enableCompat()) {
                if (this.this$0.mHealthData != null) {
                    // Zeroing queryTime makes readData's one-second reuse test fail, so any
                    // readData call made by checkPermission reads fresh data instead of the result
                    // cached before authorization.
                    this.this$0.mHealthData.queryTime = 0;
                }
                // val$activity serves as the Context for the check.
                boolean success = this.this$0.checkPermission(this.val$activity);
                if (success) {
                    this.val$listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("requestAuthorization").build());
                } else {
                    // Denial uses ok stats: the authorization call itself returned 0, and only the
                    // follow-up check was negative.
                    this.val$listener.onPermissionDenied(PedometerSDKStats.ok().setTag("requestPermission").appendTag("requestAuthorization").build());
                    // The resume callback is unregistered only on denial; on grant it is left as
                    // it is.
                    DexAOPEntry.android_app_Application_unregisterActivityLifecycleCallbacks_proxy(this.val$application, this.val$resumeCallback);
                }
                HealthLogger.d("HiHealthPedometer", "request permission:" + success);
            }
        }
    }
}
