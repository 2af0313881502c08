/*
 * Saves one health sample through the remote interface. The captured HiHealthData is copied into a
 * new HiHealthKitData by one of two outer helpers, chosen by its runtime type: access$2100 for set
 * data and access$2000 for point data. The copy is then sent with saveSample and a
 * HiHealthKitExtendApi$6$1 listener that reports the outcome. Only a missing remote interface goes
 * through access$1900 with code 1. An unknown data type or an exception is reported directly to
 * the callback with code 4.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.data.HiHealthPointData;
import com.huawei.hihealthkit.data.HiHealthSetData;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$6 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    // Hot-patch hook; when set, calls may be redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;
    private HiHealthKitExtendApi this$0;
    /**
     * Read by HiHealthKitExtendApi$6$1 when the save result arrives, so it stays package-visible.
     */
    final ResultCallback val$callback;
    /**
     * Accepted only as a HiHealthSetData or HiHealthPointData. Any other type, including null,
     * fails the instanceof tests below and gets code 4 before any remote call.
     */
    private HiHealthData val$data;

    public HiHealthKitExtendApi$6(HiHealthKitExtendApi this$0, ResultCallback resultCallback, HiHealthData hiHealthData) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a patch returns a ConstructorCode, the three fields come from its indexed
            // values and the plain assignments below are skipped.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$0, resultCallback, hiHealthData});
            if (code != null) {
                this.val$callback = (ResultCallback) code.getFieldValue(0);
                this.val$data = (HiHealthData) code.getFieldValue(1);
                this.this$0 = (HiHealthKitExtendApi) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$callback = resultCallback;
        this.val$data = hiHealthData;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        HiHealthKitExtendApi.access$1600(this.this$0);
        if (HiHealthKitExtendApi.access$2700(this.this$0) == null) {
            // The message names saveSample. No conversion or remote call happens.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, "saveSample mApiAidl is null");
            return;
        }
        try {
            // Created before the type test so that whichever helper is chosen fills the same
            // object that is then sent.
            HiHealthKitData kitData = new HiHealthKitData();
            // The set-data test runs first, so a value matching both types would be converted by
            // access$2100.
            if (this.val$data instanceof HiHealthSetData) {
                HiHealthKitExtendApi.access$2100(this.this$0, (HiHealthSetData) this.val$data, kitData);
            } else if (this.val$data instanceof HiHealthPointData) {
                HiHealthKitExtendApi.access$2000(this.this$0, (HiHealthPointData) this.val$data, kitData);
            } else {
                // Reports code 4 with a text message and returns without calling saveSample.
                this.val$callback.onResult(4, "unknown data type");
                return;
            }
            String.valueOf(kitData.getStartTime());
            HiHealthKitExtendApi.access$2700(this.this$0).saveSample(HiHealthKitExtendApi.access$1400().getOutOfBandData(), kitData, new HiHealthKitExtendApi$6$1(this));
        } catch (Exception e) {
            // Any exception, from either helper or from saveSample, gives code 4 with a null
            // message.
            this.val$callback.onResult(4, null);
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
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$6.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$6.class, this);
            return;
        }
        // Reached when no patch handles the call and the AOP hook is off or this is a subclass.
        __run_stub_private();
    }
}
