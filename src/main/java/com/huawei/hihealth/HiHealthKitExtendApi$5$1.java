/*
 * Receives the asynchronous getCount result for a HiHealthKitExtendApi$5 request and passes a
 * single Integer to that request's callback. The error code goes through
 * HiHealthError.filterResultCode on both paths below. The count falls back to 0 when the list is
 * null or when its first element is null, so neither path hands the callback a null count.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$5$1 extends IDataReadResultListener.Stub {
        // Hot-patch hook; when set, calls may be redirected through PatchProxy
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Enclosing Runnable, used only to reach its val$callback.
         */
        final HiHealthKitExtendApi$5 this$1;

        public HiHealthKitExtendApi$5$1(HiHealthKitExtendApi$5 this$1) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
                if (code != null) {
                    this.this$1 = (HiHealthKitExtendApi$5) code.getFieldValue(0);
                    code.afterSuper(this);
                    return;
                }
            }
            this.this$1 = this$1;
        }

        @Override
        public void onResult(List datas, int errorCode, int type) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Patch arguments are packed as the three values at indexes 0-2, their parameter
                // types at 3-5 and the void return type at 6.
                Object[] args = new Object[7];
                args[0] = datas;
                args[3] = List.class;
                args[1] = errorCode;
                args[4] = int.class;
                args[2] = type;
                args[5] = int.class;
                args[6] = void.class;
                if (PatchProxy.proxy(args, this, redirect, "1").isSupported) {
                    return;
                }
            }
            if (datas != null) {
                // Only the first element is used, and the cast expects the remote side to place an
                // Integer there.
                Integer tmpData = (Integer) datas.get(0);
                HiHealthKitExtendApi$5 outer = this.this$1;
                int filterResultCode = HiHealthError.filterResultCode(errorCode);
                // For example, a list holding one null element reports 0 with the filtered code,
                // the same outcome as a null list.
                if (tmpData == null) {
                    tmpData = Integer.valueOf(0);
                }
                outer.val$callback.onResult(filterResultCode, tmpData);
                return;
            }
            // A null list is not reported through access$1900. The callback still gets the
            // filtered code, paired with a count of 0.
            this.this$1.val$callback.onResult(HiHealthError.filterResultCode(errorCode), 0);
        }
    }
