/*
 * Relays real-time callbacks to a HiRealTimeListener. onChange passes a code and a data string on,
 * and onResult passes a code on. Both run the code through HiHealthError.filterResultCode first,
 * so the listener never sees the raw value. The outer instance and the API name are fixed at
 * construction alongside the listener. Each method yields to an installed changeQuickRedirect when
 * PatchProxy reports it supported.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$35 extends IRealTimeDataCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final String val$apiName;
    final HiRealTimeListener val$hiRealTimeListener;
    final HiHealthKitExtendApi this$0;

    /**
     * Unlike the runnables, a ConstructorCode here supplies the fields in argument order: outer
     * instance at 0, name at 1, listener at 2.
     */
    public HiHealthKitExtendApi$35(HiHealthKitExtendApi this$0, String str, HiRealTimeListener hiRealTimeListener) {
        if (changeQuickRedirect != null) {
            ConstructorCode param = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{this$0, str, hiRealTimeListener});
            if (param != null) {
                this.this$0 = (HiHealthKitExtendApi) param.getFieldValue(0);
                this.val$apiName = (String) param.getFieldValue(1);
                this.val$hiRealTimeListener = (HiRealTimeListener) param.getFieldValue(2);
                param.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$apiName = str;
        this.val$hiRealTimeListener = hiRealTimeListener;
    }

    @Override
    public void onChange(int error, String data) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{error, data, int.class, String.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            // The data string is forwarded as received. Only the code is changed, by
            // filterResultCode.
            this.val$hiRealTimeListener.onChange(HiHealthError.filterResultCode(error), data);
        }
    }

    @Override
    public void onResult(int code) {
        // The code is boxed with Integer.valueOf and its type is passed separately. onChange
        // instead packs values and types into one array. Key "2" decides whether the redirect
        // takes over.
        if (changeQuickRedirect == null || !PatchProxy.proxy(Integer.valueOf(code), this, changeQuickRedirect, "2", int.class, void.class).isSupported) {
            StringBuilder msg = new StringBuilder();
            msg.append(this.val$apiName);
            msg.append(" onResult: ");
            msg.append(code);
            // The listener receives only the filtered code. The name and raw code go no further
            // than the local builder.
            this.val$hiRealTimeListener.onResult(HiHealthError.filterResultCode(code));
        }
    }
}
