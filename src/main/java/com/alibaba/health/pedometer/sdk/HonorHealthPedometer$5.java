/*
 * Answers an asynchronous permission check through a PermissionCallback rather than a latch. Every
 * outcome except failure replaces the pedometer's status object; failure instead records the error
 * code under "subCode". None of the outcomes touch mHasPermission. Each reply carries a stats
 * object tagged "checkPermission_context" plus "getLocalStepAuthStatus".
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Product = "运动健康", Level = "product")
public class HonorHealthPedometer$5 implements SDKAuthResultCallBack {
    final PermissionCallback val$callback;
    final HonorHealthPedometer this$0;

    public HonorHealthPedometer$5(HonorHealthPedometer pedometer, PermissionCallback callback) {
        this.this$0 = pedometer;
        this.val$callback = callback;
    }

    public void onResult(SDKAuthStatus result) {
        // Only an authed, non-null result counts as granted; a null result is treated as a denial.
        if (result != null && result.hasAuthed) {
            this.this$0.mPedometerStatus = new Status.AllowPermission();
            // The second argument is a code: 0 for a plain grant or denial, -1 for a cancel, and
            // the SDK's error code on failure.
            this.val$callback.onPermissionResult(true, 0, PedometerSDKStats.unknown(result.stats).setTag("checkPermission_context").appendTag("getLocalStepAuthStatus").build());
        } else {
            this.this$0.mPedometerStatus = new Status.NotAllowPermission();
            PedometerSDKStats.Builder builder = null;
            if (result != null) {
                builder = PedometerSDKStats.unknown(result.stats);
            } else {
                // With no result there are no SDK stats to wrap, so a generic FAILURE entry is
                // built instead.
                builder = PedometerSDKStats.createBuilder(PedometerSDKError.Common.FAILURE);
            }

            this.val$callback.onPermissionResult(false, 0, builder.setTag("checkPermission_context").appendTag("getLocalStepAuthStatus").build());
        }

    }

    public void onCanceled() {
        HealthLogger.d("HonorHealthPedometer", "checkPermission#onResultFailed#onCanceled");
        this.this$0.mPedometerStatus = new Status.NotAllowPermission();
        this.val$callback.onPermissionResult(false, -1, PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermission_context").appendTag("getLocalStepAuthStatus").build());
    }

    public void onFail(String errCode, int errorCode, HealthSDKStats result, String desc) {
        HealthLogger.d("HonorHealthPedometer", "checkPermission#onResultFailed#resultCode：" + errCode + ",desc：" + desc);
        // Runs before the callback, so a status read from inside the callback already holds the
        // code.
        this.this$0.putSubCode("subCode", errorCode);
        this.val$callback.onPermissionResult(false, errorCode, PedometerSDKStats.parse(result, errCode, String.valueOf(errorCode)).setTag("checkPermission_context").appendTag("getLocalStepAuthStatus").build());
    }
}
