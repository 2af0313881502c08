/*
 * Callback for the health SDK's local step auth status, used by
 * HiHealthPedometer.checkPermissionWithHealthAndLocal. An authorized status answers the
 * PermissionCallback at once with granted and code 1. A status that is not authorized, or a
 * failure, falls back to checkLocalStepPermissionInner and passes the SDK stats along so the
 * fallback can report them. Cancellation answers denied with code -1, so each reply is answered
 * either here or later by HiHealthPedometer$5.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Context;

import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKError;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 健康SDK本地步数授权状态回调，未授权或失败时回退到本地权限检查。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$4 implements SDKAuthResultCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    final PermissionCallback val$callback;
    final Context val$context;
    final HiHealthPedometer this$0;

    public HiHealthPedometer$4(HiHealthPedometer pedometer, PermissionCallback permissionCallback, Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, permissionCallback, context});
            if (code != null) {
                this.val$callback = (PermissionCallback) code.getFieldValue(0);
                this.val$context = (Context) code.getFieldValue(1);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$callback = permissionCallback;
        this.val$context = context;
    }

    public void onResult(SDKAuthStatus status) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(status, this, changeQuickRedirect, "3", SDKAuthStatus.class, void.class).isSupported) {
            if (status.hasAuthed) {
                PedometerSDKStats stats = PedometerSDKStats.ok().setTag("checkPermissionWithHealthAndLocal").build();
                // Even when authorized, non-OK SDK stats replace the ok stats with unknown stats
                // wrapping them, so the grant still goes out but carries the SDK error.
                if (status.stats != null && status.stats.getError() != HealthSDKError.Common.OK) {
                    stats = PedometerSDKStats.unknown(status.stats).setTag("checkPermissionWithHealthAndLocal").build();
                }
                this.val$callback.onPermissionResult(true, 1, stats);
                return;
            }
            // An unauthorized status hands its stats to the local check; if that check then
            // returns a non-zero code, HiHealthPedometer$5 reports these stats instead of the raw
            // code.
            this.this$0.checkLocalStepPermissionInner(this.val$context, this.val$callback, status.stats);
        }
    }

    public void onFail(String message, int subCode, HealthSDKStats stats, String desc) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{message, subCode, stats, desc, String.class, int.class, HealthSDKStats.class, String.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            // The local check is started before the sub-code is stored; putSubCode replaces any
            // earlier ext entries on the status.
            this.this$0.checkLocalStepPermissionInner(this.val$context, this.val$callback, stats);
            this.this$0.putSubCode("subCode", subCode);
        }
    }

    public void onCanceled() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            PedometerSDKStats stats = PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).setTag("checkPermissionWithHealthAndLocal").build();
            // Cancel reports denied with code -1 and CANCEL stats, and no local check is
            // attempted.
            this.val$callback.onPermissionResult(false, -1, stats);
        }
    }
}
