/*
 * Runnable that reads a file from a wearable device through the remote interface and streams the
 * bytes into a caller's OutputStream. run chooses between calling __run_stub_private directly and
 * handing itself to DexAOPEntry, depending on bit 2 of DexAOPCenter.sFlag and whether this is
 * exactly this class. __run_stub_private calls access$1600. If access$2700 then gives a non-null
 * interface, it calls readFromWearable with the out-of-band data from access$1400(), the device
 * id, the file path and a new HiHealthKitExtendApi$21$1. That callback reads outputStream,
 * callback and api from this object. A null interface or a thrown exception reports code 1.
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

import java.io.OutputStream;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$21 implements Runnable, Runnable_run__stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ResultCallback callback;
    /**
     * Written by HiHealthKitExtendApi$21$1 when data arrives with code 0; it may be null, in which
     * case the data is dropped.
     */
    final OutputStream outputStream;
    /**
     * Package-visible so that HiHealthKitExtendApi$21$1 can pass it to access$1900 on a write
     * failure.
     */
    final HiHealthKitExtendApi api;
    private String deviceId;
    private String filePath;

    public HiHealthKitExtendApi$21(HiHealthKitExtendApi this$0, ResultCallback resultCallback, String deviceId, String filePath, OutputStream outputStream) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // The ConstructorCode indexes are callback, outputStream, api, deviceId, filePath,
            // which differs from the order of the constructor's parameters.
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$0, resultCallback, deviceId, filePath, outputStream});
            if (constructorCode != null) {
                this.callback = (ResultCallback) constructorCode.getFieldValue(0);
                this.outputStream = (OutputStream) constructorCode.getFieldValue(1);
                this.api = (HiHealthKitExtendApi) constructorCode.getFieldValue(2);
                this.deviceId = (String) constructorCode.getFieldValue(3);
                this.filePath = (String) constructorCode.getFieldValue(4);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.api = this$0;
        this.callback = resultCallback;
        this.deviceId = deviceId;
        this.filePath = filePath;
        this.outputStream = outputStream;
    }

    @Override
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
            // A subclass instance always calls the body directly; only exact instances may be
            // routed through DexAOPEntry.
            if ((DexAOPCenter.sFlag & 2) == 0 || getClass() != HiHealthKitExtendApi$21.class) {
                __run_stub_private();
            } else {
                DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$21.class, this);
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
            // Called before the interface is read, on every run.
            HiHealthKitExtendApi.access$1600(this.api);
            if (HiHealthKitExtendApi.access$2700(this.api) != null) {
                try {
                    // The bytes and the final status come later through the callback object, not
                    // from this call.
                    HiHealthKitExtendApi.access$2700(this.api).readFromWearable(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.deviceId, this.filePath, new HiHealthKitExtendApi$21$1(this));
                    // Returning here means the failure report below runs only when the interface
                    // was null or the call threw.
                    return;
                } catch (Exception e) {
                }
            }
            // This is the shared failure path, reporting code 1 with HiHealthError's message for 1
            // through access$1900.
            HiHealthKitExtendApi.access$1900(this.api, this.callback, 1, HiHealthError.getErrorMessage(1));
        }
    }
}
