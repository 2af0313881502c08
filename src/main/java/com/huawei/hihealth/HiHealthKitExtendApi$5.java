/*
 * Sends one count query to the remote health interface for the outer API. run() passes the
 * hot-patch proxy and the AOP Runnable hook before reaching __run_stub_private. That method checks
 * the remote interface through access$2700, then calls getCount with out-of-band data from
 * access$1400 and a HiHealthKitExtendApi$5$1 listener. A missing interface or a failure during the
 * call reports code 1 to the captured callback through access$1900. The count itself arrives later
 * on the listener.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

/**
 * Runnable that calls getCount for one query and reports through a $5$1 listener.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$5 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    // Hot-patch hook; when set, calls may be redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private, because the $5$1 listener reads only val$callback through this Runnable.
     */
    private HiHealthKitExtendApi this$0;
    /**
     * Read by HiHealthKitExtendApi$5$1 when the count arrives, so it stays package-visible.
     */
    final ResultCallback val$callback;
    /**
     * Passed unchanged to getCount. No time-window check is applied to it here.
     */
    private HiHealthDataQuery val$query;

    public HiHealthKitExtendApi$5(HiHealthKitExtendApi this$0, ResultCallback resultCallback, HiHealthDataQuery hiHealthDataQuery) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a patch returns a ConstructorCode, the three fields come from its indexed
            // values and the plain assignments below are skipped.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$0, resultCallback, hiHealthDataQuery});
            if (code != null) {
                this.val$callback = (ResultCallback) code.getFieldValue(0);
                this.val$query = (HiHealthDataQuery) code.getFieldValue(1);
                this.this$0 = (HiHealthKitExtendApi) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$callback = resultCallback;
        this.val$query = hiHealthDataQuery;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        HiHealthKitExtendApi.access$1600(this.this$0);
        if (HiHealthKitExtendApi.access$2700(this.this$0) == null) {
            // The message names getCount, and the callback receives code 1 without any remote
            // call.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, "getCount mApiAidl is null");
            return;
        }
        try {
            // No request type is sent with this call, only the out-of-band data, the query and the
            // listener.
            HiHealthKitExtendApi.access$2700(this.this$0).getCount(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.val$query, new HiHealthKitExtendApi$5$1(this));
        } catch (Exception e) {
            // Any exception here is reported as code 1 with the standard message for that code.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, HiHealthError.getErrorMessage(1));
        }
    }

    public void __run_stub() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
            return;
        }
        __run_stub_private();
    }

    @Override
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
            return;
        }
        // Let the AOP framework wrap the call when its Runnable hook is enabled
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$5.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$5.class, this);
            return;
        }
        __run_stub_private();
    }
}
