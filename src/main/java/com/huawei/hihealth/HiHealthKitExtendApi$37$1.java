/*
 * Receives read results for the query held by HiHealthKitExtendApi$37 and reports them to its
 * callback. A non-null data list is converted through access$1700, using the query's sample type,
 * into a new list that is sent with code 0. A null list is reported through access$1900 only if
 * this listener has not yet sent data. The isResultSent flag links these two paths across calls on
 * the same instance.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$37$1 extends IDataReadResultListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect = null;

    /**
     * Starts false and becomes true once data is delivered. After that, later calls with null data
     * report nothing, while non-null data is still delivered every time.
     */
    boolean isResultSent;
    final HiHealthKitExtendApi$37 this$1;

    public HiHealthKitExtendApi$37$1(HiHealthKitExtendApi$37 this$1) {
        if (changeQuickRedirect != null) {
            ConstructorCode param = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{this$1});
            if (param != null) {
                this.this$1 = (HiHealthKitExtendApi$37) param.getFieldValue(0);
                param.afterSuper(this);
                return;
            }
        }
        this.this$1 = this$1;
    }

    @Override
    public void onResult(List datas, int errorCode, int reserved) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{datas, errorCode, reserved, List.class, int.class, int.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            int error;
            // With data present, the callback always gets code 0. errorCode is only passed into
            // access$1700.
            if (datas != null) {
                StringBuilder appendDatas = new StringBuilder();
                appendDatas.append("datas size =");
                appendDatas.append(datas.size());
                appendDatas.append(", error code = ");
                appendDatas.append(errorCode);
                // 10 is only the initial capacity; the list grows as access$1700 adds entries.
                ArrayList list = new ArrayList(10);
                // list is filled through access$1700 using the query's sample type, then handed
                // to the callback.
                HiHealthKitExtendApi.access$1700(this.this$1.this$0, errorCode, this.this$1.val$query.getSampleType(), datas, list);
                // Set before onResult is called, so the flag is already true even if the callback
                // throws.
                this.isResultSent = true;
                this.this$1.val$callback.onResult(0, list);
            } else if (!this.isResultSent) {
                // An errorCode equal to the query's sample type counts as success. With sample
                // type 7 and errorCode 7, the callback gets code 0. errorCode 7 against sample
                // type 8 goes through filterResultCode instead.
                if (errorCode == this.this$1.val$query.getSampleType()) {
                    error = 0;
                } else {
                    error = HiHealthError.filterResultCode(errorCode);
                }
                HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, error, HiHealthError.getErrorMessage(error));
            }
        }
    }
}
