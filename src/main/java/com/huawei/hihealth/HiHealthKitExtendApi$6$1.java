/*
 * Receives the result of a saveSample request made by HiHealthKitExtendApi$6 and forwards it to
 * that request's callback. The error code is filtered through HiHealthError.filterResultCode, and
 * the result list is passed on as received, with no null check or conversion.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$6$1 extends IDataOperateListener.Stub {
        // Hot-patch hook; when set, calls may be redirected through PatchProxy
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Enclosing Runnable, used only to reach its val$callback.
         */
        final HiHealthKitExtendApi$6 this$1;

        public HiHealthKitExtendApi$6$1(HiHealthKitExtendApi$6 this$1) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
                if (code != null) {
                    this.this$1 = (HiHealthKitExtendApi$6) code.getFieldValue(0);
                    code.afterSuper(this);
                    return;
                }
            }
            this.this$1 = this$1;
        }

        @Override
        public void onResult(int errorCode, List result) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                // Five patch arguments: the two values at indexes 0-1, their types at 2-3 and the
                // void return type at 4.
                Object[] args = new Object[5];
                args[0] = errorCode;
                args[2] = int.class;
                args[1] = result;
                args[3] = List.class;
                args[4] = void.class;
                if (PatchProxy.proxy(args, this, redirect, "1").isSupported) {
                    return;
                }
            }
            // A null result reaches the callback unchanged, alongside the filtered code.
            this.this$1.val$callback.onResult(HiHealthError.filterResultCode(errorCode), result);
        }
    }
