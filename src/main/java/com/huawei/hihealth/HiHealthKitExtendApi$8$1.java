/*
 * Receives the result of a remote operation started by HiHealthKitExtendApi$8, then records it and
 * reports it. The raw error code and result list go into slot 0 of two arrays passed in by the
 * creator, which holds the same array references. The stored values are then passed to access$1900
 * on the creator's outer instance, with the code filtered through HiHealthError.filterResultCode.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$8$1 extends IDataOperateListener.Stub {
            // Hot-patch hook; when set, calls may be redirected through PatchProxy
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Enclosing object, used to reach its outer and resultCallback fields when reporting.
             */
            final HiHealthKitExtendApi$8 this$1;
            /**
             * Shared with the creator. Only index 0 is written, so the array needs at least one
             * element.
             */
            final int[] val$code;
            /**
             * Shared in the same way. Index 0 receives the raw result list, which may be null.
             */
            final Object[] val$message;

            public HiHealthKitExtendApi$8$1(HiHealthKitExtendApi$8 this$1, int[] codes, Object[] messages) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    // When a patch returns a ConstructorCode, the three fields come from its
                    // indexed values and the plain assignments below are skipped.
                    ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$1, codes, messages});
                    if (code != null) {
                        this.this$1 = (HiHealthKitExtendApi$8) code.getFieldValue(0);
                        this.val$code = (int[]) code.getFieldValue(1);
                        this.val$message = (Object[]) code.getFieldValue(2);
                        code.afterSuper(this);
                        return;
                    }
                }
                this.this$1 = this$1;
                this.val$code = codes;
                this.val$message = messages;
            }

            @Override
            public void onResult(int errorCode, List result) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    // Five patch arguments: the two values at indexes 0-1, their types at 2-3 and
                    // the void return type at 4.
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
                if (errorCode == 0) {
                    // Index 0 is overwritten on each call, so if the listener fires more than
                    // once, only the last code and result remain.
                    this.val$code[0] = errorCode;
                    this.val$message[0] = result;
                } else {
                    this.val$code[0] = errorCode;
                    this.val$message[0] = result;
                }
                // Reads back the slots just written, so the values reported are this call's
                // errorCode and result. The array keeps the raw code, while only the reported copy
                // is filtered.
                HiHealthKitExtendApi.access$1900(this.this$1.outer, this.this$1.resultCallback, HiHealthError.filterResultCode(this.val$code[0]), this.val$message[0]);
            }
        }
