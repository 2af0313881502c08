/*
 * Receives the remote getGender reply and turns it into a single call to access$1900, passing the
 * api and callback held by the HiHealthKitExtendApi$10 that created it. On success, the first list
 * element is read as an Integer and forwarded with code 0. A null or empty list becomes code 1
 * with HiHealthError's message for 1. On failure, the raw code goes through
 * HiHealthError.filterResultCode, and both the reported code and message come from the filtered
 * value.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$10$1 extends ICommonListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The runnable that created this listener; it supplies both the api (this$0) and the callback
     * for every report.
     */
    final HiHealthKitExtendApi$10 parent;

    public HiHealthKitExtendApi$10$1(HiHealthKitExtendApi$10 this$1) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
            if (constructorCode != null) {
                this.parent = (HiHealthKitExtendApi$10) constructorCode.getFieldValue(0);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.parent = this$1;
    }

    @Override // com.huawei.hihealth.ICommonListener
    public void onSuccess(int errorCode, List list) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The body runs only when no redirect is installed or PatchProxy reports the call as
        // unsupported; otherwise the redirected handler replaces it entirely.
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), list, int.class, List.class, void.class}, this, redirect, "2").isSupported) {
            if (list != null && list.size() > 0) {
                // Element 0 must be an Integer; any other type throws ClassCastException here, and
                // the callback is not called.
                int gender = ((Integer) list.get(0)).intValue();
                HiHealthKitExtendApi.access$1900(this.parent.this$0, this.parent.callback, 0, Integer.valueOf(gender));
            } else {
                HiHealthKitExtendApi.access$1900(this.parent.this$0, this.parent.callback, 1, HiHealthError.getErrorMessage(1));
            }
        }
    }

    @Override // com.huawei.hihealth.ICommonListener
    public void onFailure(int errorCode, List list) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), list, int.class, List.class, void.class}, this, redirect, "1").isSupported) {
            // errorCode is ignored in onSuccess, but here it decides the result; the list is
            // ignored.
            int resultCode = HiHealthError.filterResultCode(errorCode);
            HiHealthKitExtendApi.access$1900(this.parent.this$0, this.parent.callback, resultCode, HiHealthError.getErrorMessage(resultCode));
        }
    }
}
