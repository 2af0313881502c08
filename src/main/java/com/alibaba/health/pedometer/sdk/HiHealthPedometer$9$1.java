/*
 * Runnable queued by HiHealthPedometer$9 when the requesting activity resumes. It re-runs
 * checkPermission for that activity and reports the outcome to the original
 * RequestPermissionListener. Both run and __run_stub end in __run_stub_private, and run goes
 * through the DexAOPEntry run proxy only when bit value 2 of DexAOPCenter.sFlag is set and the
 * object is exactly this class.
 */
package com.alibaba.health.pedometer.sdk;

import android.app.Activity;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.dexaop.DexAOPCenter;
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
public class HiHealthPedometer$9$1 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final Activity val$activity;
    final HiHealthPedometer$9 this$1;

    /**
     * With constructor code from PatchProxy, fields are filled in the order activity, enclosing
     * callback.
     */
    public HiHealthPedometer$9$1(HiHealthPedometer$9 pedometer9, Activity activity) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer9, activity});
            if (code != null) {
                this.val$activity = (Activity) code.getFieldValue(0);
                this.this$1 = (HiHealthPedometer$9) code.getFieldValue(1);
                code.afterSuper(this);
                return;
            }
        }
        this.this$1 = pedometer9;
        this.val$activity = activity;
    }

    private void __run_stub_private() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "2", void.class).isSupported) {
            // Zeroing queryTime makes readData's one-second reuse test fail, so any readData call
            // made by checkPermission reads fresh data after the user returns.
            if (this.this$1.this$0.mHealthData != null) {
                this.this$1.this$0.mHealthData.queryTime = 0;
            }
            // The resumed activity doubles as the Context for the check.
            boolean success = this.this$1.this$0.checkPermission(this.val$activity);
            if (success) {
                // Both outcomes carry ok stats tagged requestPermission and onActivityResumed; the
                // listener learns the result only from which of its methods is called.
                this.this$1.val$listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("onActivityResumed").build());
            } else {
                this.this$1.val$listener.onPermissionDenied(PedometerSDKStats.ok().setTag("requestPermission").appendTag("onActivityResumed").build());
            }
            HealthLogger.d("HiHealthPedometer", "request permission:" + success);
        }
    }

    @Override // com.alipay.dexaop.stub.java.lang.Runnable_run__stub
    public void __run_stub() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            __run_stub_private();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "3", void.class).isSupported) {
            if ((DexAOPCenter.sFlag & 2) == 0 || getClass() != HiHealthPedometer$9$1.class) {
                __run_stub_private();
            } else {
                DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthPedometer$9$1.class, this);
            }
        }
    }
}
