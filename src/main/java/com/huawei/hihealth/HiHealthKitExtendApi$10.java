/*
 * Runnable that asks the remote service for the user's gender and routes the outcome to a
 * ResultCallback. run either calls __run_stub_private directly or, when bit 2 of
 * DexAOPCenter.sFlag is set and the object is exactly this class, hands itself to DexAOPEntry;
 * __run_stub is the other entry into the same private body. __run_stub_private calls access$1600
 * and then fetches the remote interface through access$2700. If that is null, it reports code 1
 * with a fixed message. Otherwise it calls getGender with a new HiHealthKitExtendApi$10$1, which
 * reads callback and this$0 from this object when the reply comes.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$10 implements Runnable, Runnable_run__stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read later by HiHealthKitExtendApi$10$1, so it is used after run has returned.
     */
    final ResultCallback callback;
    final HiHealthKitExtendApi this$0;

    public HiHealthKitExtendApi$10(HiHealthKitExtendApi this$0, ResultCallback resultCallback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When the redirect returns a ConstructorCode, the fields come from it by index (0 is
            // the callback, 1 is the api), and the normal assignments below are skipped.
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$0, resultCallback});
            if (constructorCode != null) {
                this.callback = (ResultCallback) constructorCode.getFieldValue(0);
                this.this$0 = (HiHealthKitExtendApi) constructorCode.getFieldValue(1);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.callback = resultCallback;
    }

    @Override
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
            // Instances of a subclass (getClass() differs) always take the direct path; only exact
            // instances with the flag bit set go through DexAOPEntry.
            if ((DexAOPCenter.sFlag & 2) == 0 || getClass() != HiHealthKitExtendApi$10.class) {
                __run_stub_private();
            } else {
                DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$10.class, this);
            }
        }
    }

    @Override
    public void __run_stub() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
            __run_stub_private();
        }
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            HiHealthKitExtendApi.access$1600(this.this$0);
            // A null interface ends the run here with code 1, and no listener is created.
            if (HiHealthKitExtendApi.access$2700(this.this$0) == null) {
                HiHealthKitExtendApi.access$1900(this.this$0, this.callback, 1, "getGender mApiAidl is null");
                return;
            }
            try {
                // The gender value is delivered through the listener's onSuccess or onFailure, not
                // from the return of this call.
                HiHealthKitExtendApi.access$2700(this.this$0).getGender(HiHealthKitExtendApi.access$1400().getOutOfBandData(), new HiHealthKitExtendApi$10$1(this));
            } catch (Exception e) {
                HiHealthKitExtendApi.access$1900(this.this$0, this.callback, 1, HiHealthError.getErrorMessage(1));
            }
        }
    }
}
