/*
 * Carries one result from a worker Runnable to the main thread, where PermissionChecker.postResult
 * runs it on mainHandler. run calls the listener's onResult with the stored code, Bundle and
 * description. It skips a null listener and catches a HealthSdkException the listener throws.
 */
package com.heytap.health.sdk.permission;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.exception.HealthSdkException;
import com.heytap.health.sdk.listener.OnResultListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker$4 implements Runnable {
    public final OnResultListener listener;

    public final int code;

    public final Bundle result;

    public final String desc;

    /**
     * The PermissionChecker argument is not stored; only the listener and the result values are
     * kept.
     */
    public PermissionChecker$4(PermissionChecker permissionChecker, OnResultListener onResultListener, int i, Bundle bundle, String str) {
        this.listener = onResultListener;
        this.code = i;
        this.result = bundle;
        this.desc = str;
    }

    @Override
    public void run() {
        try {
            if (this.listener != null) {
                this.listener.onResult(this.code, this.result, this.desc);
            }
        } catch (HealthSdkException e) {
            new StringBuilder("HealthSdkException: ").append(e.getMessage());
        }
    }
}
