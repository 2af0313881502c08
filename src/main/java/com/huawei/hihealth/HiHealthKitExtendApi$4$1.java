/*
 * Receives the asynchronous querySleepWakeTime result for a HiHealthKitExtendApi$4 request and
 * forwards it to that request's callback. A non-null data list is converted by the outer API's
 * access$2500 into a new list, which is delivered with the raw error code. A null list is treated
 * as failure and reported through access$1900 with a filtered error code and its message.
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
public class HiHealthKitExtendApi$4$1 extends IDataReadResultListener.Stub {
        // Hot-patch hook; when set, calls may be redirected through PatchProxy
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Enclosing Runnable. Its this$0 and val$callback are reached through this field on every
         * result.
         */
        final HiHealthKitExtendApi$4 this$1;

        public HiHealthKitExtendApi$4$1(HiHealthKitExtendApi$4 this$1) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
                if (code != null) {
                    this.this$1 = (HiHealthKitExtendApi$4) code.getFieldValue(0);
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
                new StringBuilder("datas size =").append(datas.size()).append(", error code = ").append(errorCode);
                // A fresh list is made on each call, with initial capacity 10, and access$2500
                // fills it from datas. The callback receives this list, not the one passed in.
                ArrayList tmpDatas = new ArrayList<>(10);
                HiHealthKitExtendApi.access$2500(this.this$1.this$0, datas, tmpDatas);
                // On this path errorCode is passed through unfiltered, unlike the null-list path
                // below.
                this.this$1.val$callback.onResult(errorCode, tmpDatas);
                return;
            }
            // A null list is reported as an error, with the code run through
            // HiHealthError.filterResultCode and paired with the message for the filtered value.
            int errorCodeTemp = HiHealthError.filterResultCode(errorCode);
            HiHealthKitExtendApi.access$1900(this.this$1.this$0, this.this$1.val$callback, errorCodeTemp, HiHealthError.getErrorMessage(errorCodeTemp));
        }
    }
