/*
 * Runs an execQuery request against the outer HiHealthKitExtendApi for one captured query and
 * request type, and is meant to be posted as a Runnable. run() is the entry point. It checks the
 * hot-patch proxy first, then hands off to DexAOPEntry when the AOP Runnable flag is set.
 * Otherwise it executes __run_stub_private, which __run_stub also reaches. The result arrives
 * later on a HiHealthKitExtendApi$37$1 listener built from this instance, so the captured
 * callback, query and request type are still needed after run() returns.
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

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$37 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    // Hot-patch hook; when set, calls may be redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Outer API instance. Its static access$ helpers supply the remote interface, the out-of-band
     * data and the error reporting used below.
     */
    final HiHealthKitExtendApi this$0;
    final ResultCallback val$callback;
    final HiHealthDataQuery val$query;
    /**
     * Private and non-final, but in the code shown it is written only by the constructor.
     */
    private int val$requestType;

    public HiHealthKitExtendApi$37(HiHealthKitExtendApi this$0, ResultCallback resultCallback, HiHealthDataQuery hiHealthDataQuery, int requestType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a patch is installed and returns a ConstructorCode, every field is filled from
            // its indexed values and the plain assignments below are skipped. A null result falls
            // through to those assignments.
            ConstructorCode code = PatchProxy.proxy(redirect, "0",
                    new Object[]{this$0, resultCallback, hiHealthDataQuery, Integer.valueOf(requestType)});
            if (code != null) {
                this.val$callback = (ResultCallback) code.getFieldValue(0);
                this.val$query = (HiHealthDataQuery) code.getFieldValue(1);
                this.this$0 = (HiHealthKitExtendApi) code.getFieldValue(2);
                this.val$requestType = (Integer) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$callback = resultCallback;
        this.val$query = hiHealthDataQuery;
        this.val$requestType = requestType;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // Runs on every call, ahead of the access$2700 null check below.
        HiHealthKitExtendApi.access$1600(this.this$0);
        if (HiHealthKitExtendApi.access$2700(this.this$0) == null) {
            // No remote call is made on this path. The callback gets error code 1 with a message
            // naming execQuery.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, "execQuery mApiAidl is null");
            return;
        }
        try {
            // The listener receives this Runnable so that it can reach the same outer instance and
            // callback when the result comes back.
            HiHealthKitExtendApi.access$2700(this.this$0).execQuery(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.val$query, this.val$requestType, new HiHealthKitExtendApi$37$1(this));
        } catch (Exception e) {
            // Any exception, whether from fetching the out-of-band data or from execQuery itself,
            // collapses to error code 1 with the standard message for that code.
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
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$37.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$37.class, this);
            return;
        }
        // Reached when no patch handles the call and the AOP hook is off. It is also reached by
        // subclasses, because the class check above matches only HiHealthKitExtendApi$37 itself.
        __run_stub_private();
    }
}
