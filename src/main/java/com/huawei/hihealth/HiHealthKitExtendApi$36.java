/*
 * Turns real-time callbacks into calls on a ResultCallback through access$1900 on the outer
 * HiHealthKitExtendApi. onChange sends the filtered code with the data string as the value.
 * onResult sends the filtered code with HiHealthError's message for it. Both kinds of event
 * therefore reach the same callback. Each method defers to an installed redirect when PatchProxy
 * reports support.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$36 extends IRealTimeDataCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final String val$apiName;
    final ResultCallback val$resultCallback;
    final HiHealthKitExtendApi this$0;

    /**
     * A ConstructorCode from an installed redirect fills the fields in argument order: outer
     * instance at 0, name at 1, callback at 2.
     */
    public HiHealthKitExtendApi$36(HiHealthKitExtendApi this$0, String str, ResultCallback resultCallback) {
        if (changeQuickRedirect != null) {
            ConstructorCode param = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{this$0, str, resultCallback});
            if (param != null) {
                this.this$0 = (HiHealthKitExtendApi) param.getFieldValue(0);
                this.val$apiName = (String) param.getFieldValue(1);
                this.val$resultCallback = (ResultCallback) param.getFieldValue(2);
                param.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$apiName = str;
        this.val$resultCallback = resultCallback;
    }

    @Override
    public void onChange(int code, String data) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{code, data, int.class, String.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            // Unlike onResult, the value sent here is the data string itself rather than an error
            // message.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$resultCallback, HiHealthError.filterResultCode(code), data);
        }
    }

    @Override
    public void onResult(int rst) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(Integer.valueOf(rst), this, changeQuickRedirect, "2", int.class, void.class).isSupported) {
            StringBuilder msg = new StringBuilder();
            msg.append(this.val$apiName);
            msg.append(" onResult: ");
            msg.append(rst);
            // The filtered code is used both as the code sent and as the key for the message, so
            // the text always describes the code delivered.
            int errCode = HiHealthError.filterResultCode(rst);
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$resultCallback, errCode, HiHealthError.getErrorMessage(errCode));
        }
    }
}
