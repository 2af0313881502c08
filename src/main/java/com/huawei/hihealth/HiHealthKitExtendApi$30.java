/*
 * Write-callback stub that forwards a remote write result to a ResultCallback. The code goes
 * through filterResultCode and the data string is passed on unchanged.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$30 extends IWriteCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi api;
    final ResultCallback writeCallback;

    public HiHealthKitExtendApi$30(HiHealthKitExtendApi api, ResultCallback callback) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // With a patch redirect that returns constructor code, both fields come from the patch
            // values, in the order api then callback, and the constructor arguments are ignored.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{api, callback});
            if (code != null) {
                this.api = (HiHealthKitExtendApi) code.getFieldValue(0);
                this.writeCallback = (ResultCallback) code.getFieldValue(1);
                code.afterSuper(this);
                return;
            }
        }
        this.api = api;
        this.writeCallback = callback;
    }

    @Override
    public void onResult(int code, String data) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[5];
            os[0] = code;
            os[2] = int.class;
            os[1] = data;
            os[3] = String.class;
            os[4] = void.class;
            // Argument values, then their types, then the void return type go to the patch proxy.
            // A handled call skips the forwarding below.
            if (PatchProxy.proxy(os, this, redirect, "1").isSupported) {
                return;
            }
        }
        // Success and failure take the same path: no branch inspects the code before it is
        // filtered and handed on together with data.
        writeCallback.onResult(HiHealthError.filterResultCode(code), data);
    }
}
