/*
 * Callback for readFromWearable that copies the returned bytes into the OutputStream of the
 * HiHealthKitExtendApi$21 that created it, then reports to its callback. With code 0, it writes
 * the data and reports 0 with the service's message; if the write throws IOException, it reports
 * code 1 through access$1900 instead. A nonzero code skips the write and reports the filtered code
 * with the service's message.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.io.IOException;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$21$1 extends IReadCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the output stream, the callback and the api used for the write-failure report.
     */
    final HiHealthKitExtendApi$21 parent;

    public HiHealthKitExtendApi$21$1(HiHealthKitExtendApi$21 this$1) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
            if (constructorCode != null) {
                this.parent = (HiHealthKitExtendApi$21) constructorCode.getFieldValue(0);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.parent = this$1;
    }

    @Override // com.huawei.hihealth.IReadCallback
    public void onResult(int errorCode, String message, byte[] data) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), message, data, int.class, String.class, byte[].class, void.class}, this, redirect, "1").isSupported) {
            if (errorCode == 0) {
                try {
                    // A null stream or null data is not treated as an error: the write is skipped
                    // and success is still reported.
                    if (!(this.parent.outputStream == null || data == null)) {
                        // The stream is neither flushed nor closed here.
                        this.parent.outputStream.write(data);
                    }
                } catch (IOException e) {
                    HiHealthKitExtendApi.access$1900(this.parent.api, this.parent.callback, 1, HiHealthError.getErrorMessage(1));
                    // This return stops the success report below after a failed write, so the
                    // callback is called exactly once.
                    return;
                }
                this.parent.callback.onResult(0, message);
                return;
            }
            // Any data sent with a nonzero code is discarded; only the filtered code and the
            // message are passed on.
            this.parent.callback.onResult(HiHealthError.filterResultCode(errorCode), message);
        }
    }
}
