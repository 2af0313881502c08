/*
 * Receives the answer to the weight request made by HiHealthKitExtendApi$34 and passes it to that
 * runnable's callback through access$1900 on the outer instance. A non-empty list yields code 0
 * with its first element as a float. A null or empty list yields code 1 with HiHealthError's
 * message for 1. A failure yields the filtered error code with its message.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$34$1 extends ICommonListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi$34 this$1;

    public HiHealthKitExtendApi$34$1(HiHealthKitExtendApi$34 this$1) {
        if (changeQuickRedirect != null) {
            ConstructorCode param = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{this$1});
            if (param != null) {
                this.this$1 = (HiHealthKitExtendApi$34) param.getFieldValue(0);
                param.afterSuper(this);
                return;
            }
        }
        this.this$1 = this$1;
    }

    @Override
    public void onSuccess(int errorCode, List reserved) {
        // Runs only when no redirect is installed or the installed redirect does not report key
        // "2" as supported.
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{errorCode, reserved, int.class, List.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            // Example: [65.5f] reports code 0 and 65.5. A null or empty list reports code 1.
            if (reserved == null || reserved.size() <= 0) {
                HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, 1, HiHealthError.getErrorMessage(1));
                return;
            }
            // The first element must be a Float, or the cast throws ClassCastException. An Integer
            // here would fail too, because no numeric conversion is done.
            float weightValue = ((Float) reserved.get(0)).floatValue();
            StringBuilder message = new StringBuilder("getWeight onSuccess weight: ");
            message.append(weightValue);
            HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, 0, weightValue);
        }
    }

    @Override
    public void onFailure(int errorCode, List list) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{errorCode, list, int.class, List.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            // The message is chosen from the filtered code, not the raw one, so the code and the
            // text delivered together agree.
            int error = HiHealthError.filterResultCode(errorCode);
            HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, error, HiHealthError.getErrorMessage(error));
        }
    }
}
