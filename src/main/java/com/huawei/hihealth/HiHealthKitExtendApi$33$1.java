/*
 * Receives the answer to the height request made by HiHealthKitExtendApi$33. It reports that
 * answer to the runnable's callback through access$1900 on the outer instance. A non-empty list
 * yields code 0 with its first element as an int. A null or empty list yields code 1. A failure
 * yields the filtered error code with the message for it.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$33$1 extends ICommonListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi$33 this$1;

    public HiHealthKitExtendApi$33$1(HiHealthKitExtendApi$33 this$1) {
        if (changeQuickRedirect != null) {
            ConstructorCode param = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{this$1});
            if (param != null) {
                this.this$1 = (HiHealthKitExtendApi$33) param.getFieldValue(0);
                param.afterSuper(this);
                return;
            }
        }
        this.this$1 = this$1;
    }

    @Override
    public void onSuccess(int errorCode, List list) {
        // The whole body is skipped when an installed redirect reports key "2" as supported.
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{errorCode, list, int.class, List.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
            // Example: for [172] the callback gets code 0 and 172. For null or [] it gets code 1
            // with HiHealthError's message for 1.
            if (list == null || list.size() <= 0) {
                HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, 1, HiHealthError.getErrorMessage(1));
                return;
            }
            // Only the first element is read, and it must be an Integer or the cast throws
            // ClassCastException. Later elements are ignored.
            int height = ((Integer) list.get(0)).intValue();
            StringBuilder msg = new StringBuilder("getHeight height: ");
            msg.append(height);
            HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, 0, height);
        }
    }

    @Override
    public void onFailure(int errorCode, List list) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{errorCode, list, int.class, List.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            // The raw code goes through filterResultCode first, and the message is looked up for
            // the filtered value, so the code and the text sent together match.
            int error = HiHealthError.filterResultCode(errorCode);
            HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, error, HiHealthError.getErrorMessage(error));
        }
    }
}
