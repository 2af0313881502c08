/*
 * Runs a birthday query when executed. It first calls access$1600 on the outer
 * HiHealthKitExtendApi, then reads the handle from access$2700. If that handle is null, it reports
 * code 1 with a fixed text to the stored callback through access$1900. Otherwise it calls
 * getBirthday with the out-of-band data from access$1400 and a new HiHealthKitExtendApi$32$1,
 * which delivers the answer. Each method first asks PatchProxy whether an installed
 * changeQuickRedirect handles it, and skips its own body when the proxy reports support.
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
public class HiHealthKitExtendApi$32 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    /**
     * While this stays null, every method here runs its own body and PatchProxy is never
     * consulted.
     */
    public static ChangeQuickRedirect changeQuickRedirect = null;

    final ResultCallback val$callback;
    final HiHealthKitExtendApi this$0;

    /**
     * If an installed redirect returns a ConstructorCode, the fields come from it by index: the
     * callback from 0 and the outer instance from 1. afterSuper is then called instead of the
     * plain assignments below.
     */
    public HiHealthKitExtendApi$32(HiHealthKitExtendApi this$0, ResultCallback resultCallback) {
        if (changeQuickRedirect != null) {
            ConstructorCode param = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{this$0, resultCallback});
            if (param != null) {
                this.val$callback = (ResultCallback) param.getFieldValue(0);
                this.this$0 = (HiHealthKitExtendApi) param.getFieldValue(1);
                param.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$callback = resultCallback;
    }

    private void __run_stub_private() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "2", void.class).isSupported) {
            HiHealthKitExtendApi.access$1600(this.this$0);
            if (HiHealthKitExtendApi.access$2700(this.this$0) == null) {
                // A null handle ends the run here with code 1, so getBirthday is never called on
                // null.
                HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, "getBirthday mApiAidl is null");
                return;
            }
            try {
                // The answer arrives later on HiHealthKitExtendApi$32$1, and this run returns
                // without waiting for it.
                HiHealthKitExtendApi.access$2700(this.this$0).getBirthday(HiHealthKitExtendApi.access$1400().getOutOfBandData(), new HiHealthKitExtendApi$32$1(this));
            } catch (Exception e) {
                // The caught exception itself is dropped, so the callback sees only code 1 and
                // HiHealthError's standard message for 1.
                HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, HiHealthError.getErrorMessage(1));
            }
        }
    }

    public void __run_stub() {
        // Uses the same redirect check as run(), but with key "1", and then goes straight to the
        // shared body without the DexAOP hand-off.
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            __run_stub_private();
        }
    }

    @Override
    public void run() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "3", void.class).isSupported) {
            // Hand over to the DexAOP run proxy when Runnable interception is enabled
            if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$32.class) {
                DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$32.class, this);
                return;
            }
            // This point is reached when flag bit 2 is clear or the object is a subclass. The
            // query then starts on the calling thread.
            __run_stub_private();
        }
    }
}
