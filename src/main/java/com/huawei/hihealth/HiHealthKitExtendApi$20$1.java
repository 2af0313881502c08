/*
 * Callback for pushMsgToWearable that forwards the remote result straight to the ResultCallback
 * held by the HiHealthKitExtendApi$20 that created it. The code passes through
 * HiHealthError.filterResultCode, while the result string is passed on unchanged, so whatever text
 * the service returns reaches the caller as is.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$20$1 extends ICommonCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The runnable that issued the push; only its callback is used.
     */
    final HiHealthKitExtendApi$20 parent;

    public HiHealthKitExtendApi$20$1(HiHealthKitExtendApi$20 this$1) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
            if (constructorCode != null) {
                this.parent = (HiHealthKitExtendApi$20) constructorCode.getFieldValue(0);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.parent = this$1;
    }

    @Override // com.huawei.hihealth.ICommonCallback
    public void onResult(int errorCode, String result) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), result, int.class, String.class, void.class}, this, redirect, "1").isSupported) {
            // parent.callback must be non-null, since this is where the push result is delivered,
            // for success and failure alike.
            this.parent.callback.onResult(HiHealthError.filterResultCode(errorCode), result);
        }
    }
}
