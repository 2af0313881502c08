/*
 * Deletes a list of health samples through a remote service handle held by the outer
 * HiHealthKitExtendApi, reporting the outcome to a ResultCallback. run either hands off to
 * DexAOPEntry or calls __run_stub_private directly, and __run_stub also leads into that same
 * private body. The body fails with code 1 when access$2700 yields null, with code 2 when the list
 * is null or longer than 20, and otherwise sends the converted list to deleteSamples together with
 * a nested callback. An exception thrown while sending is reported with code 4.
 */
package com.huawei.hihealth;

import android.os.RemoteException;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.listener.ResultCallback;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$8 implements Runnable_run__stub, Runnable {
    /**
     * When non-null, every method first offers its call to PatchProxy, and the original body is
     * skipped if the patch reports it handled the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi outer;
    final ResultCallback resultCallback;
    private List samples;

    public HiHealthKitExtendApi$8(HiHealthKitExtendApi api, ResultCallback resultCallback, List list) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // On the patched path the fields are read from the returned constructor code in the
            // order resultCallback, outer, samples, which is not the order of the parameters.
            ConstructorCode _constructor_ = PatchProxy.proxy(redirect, "0", new Object[]{api, resultCallback, list});
            if (_constructor_ != null) {
                this.resultCallback = (ResultCallback) _constructor_.getFieldValue(0);
                this.outer = (HiHealthKitExtendApi) _constructor_.getFieldValue(1);
                this.samples = (List) _constructor_.getFieldValue(2);
                _constructor_.afterSuper(this);
                return;
            }
        }
        this.outer = api;
        this.resultCallback = resultCallback;
        this.samples = list;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        HiHealthKitExtendApi.access$1600(outer);
        // A null handle ends the run here through access$1900 with code 1, and no remote call is
        // made.
        if (HiHealthKitExtendApi.access$2700(outer) == null) {
            HiHealthKitExtendApi.access$1900(outer, resultCallback, 1, "deleteSamples mApiAidl is null");
        } else if (samples != null && samples.size() <= 20) {
            // Filled in by the remote callback
            int[] resultCode = {4};
            // The one-element arrays give the nested callback object mutable slots that it shares
            // with this frame.
            Object[] resultHolder = new Object[1];
            HiHealthKitExtendApi api;
            ResultCallback callback;
            String message;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The list sent to the service is what access$1500 returns for samples, not
                // samples itself.
                List list = HiHealthKitExtendApi.access$1500(outer, samples);
                HiHealthKitExtendApi.access$2700(outer)
                        .deleteSamples(HiHealthKitExtendApi.access$1400().getOutOfBandData(), list,
                        new HiHealthKitExtendApi$8$1(this, resultCode, resultHolder));
                // Returning on success means the failure report below runs only when one of the
                // catch blocks has set api, callback and message.
                return;
            } catch (RemoteException e) {
                api = outer;
                callback = resultCallback;
                message = "RemoteException";
            } catch (Exception e) {
                api = outer;
                callback = resultCallback;
                message = "Exception";
            }
            // Both catch paths share this single report with code 4; only the message tells a
            // RemoteException apart from any other exception.
            HiHealthKitExtendApi.access$1900(api, callback, 4, message);
        } else {
            // This branch covers a null list or more than 20 entries, so 21 samples get code 2
            // straight on the callback; an empty list passes the size check and is still sent.
            resultCallback.onResult(2, "too much datas!");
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
        // Only the exact class, with bit value 2 set in DexAOPCenter.sFlag, is routed through
        // DexAOPEntry; subclasses always run the body directly.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$8.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$8.class, this);
            return;
        }
        __run_stub_private();
    }
}
