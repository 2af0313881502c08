/*
 * Common listener for a remote request made by $32. It turns the success and failure callbacks
 * into calls to access$1900 with that task's this$0 and val$callback. A failure sends a filtered
 * code and its message. A success sends code 0 with the first element of the returned list as an
 * int, or code 1 with its standard message if the list is null or empty.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$32$1 extends ICommonListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi$32 outer;

    public HiHealthKitExtendApi$32$1(HiHealthKitExtendApi$32 o) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{o});
            if (code != null) {
                outer = (HiHealthKitExtendApi$32) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        // The outer task is kept because both callbacks read its this$0 and val$callback fields.
        outer = o;
    }

    @Override
    public void onFailure(int errCode, List res) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[5];
            os[0] = errCode;
            os[2] = int.class;
            os[1] = res;
            os[3] = List.class;
            os[4] = void.class;
            if (PatchProxy.proxy(os, this, redirect, "1").isSupported) {
                return;
            }
        }
        // The failure list res is not passed on; only the filtered code and its standard message
        // reach the callback.
        int resultCode = HiHealthError.filterResultCode(errCode);
        HiHealthKitExtendApi.access$1900(outer.this$0, outer.val$callback, resultCode, HiHealthError.getErrorMessage(resultCode));
    }

    @Override
    public void onSuccess(int resCode, List data) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[5];
            os[0] = resCode;
            os[2] = int.class;
            os[1] = data;
            os[3] = List.class;
            os[4] = void.class;
            if (PatchProxy.proxy(os, this, redirect, "2").isSupported) {
                return;
            }
        }
        // Only the first element counts, and it is cast to Integer, so any other element type
        // makes the cast throw. For example, data [7, 9] is reported as code 0 with 7.
        if (data != null && data.size() > 0) {
            // An int is passed here, so this calls a different access$1900 overload from the
            // string-message one used for errors.
            HiHealthKitExtendApi.access$1900(outer.this$0, outer.val$callback, 0, ((Integer) data.get(0)).intValue());
        } else {
            // A null or empty list is reported as failure code 1 even though onSuccess was called.
            // resCode is not consulted in either branch.
            HiHealthKitExtendApi.access$1900(outer.this$0, outer.val$callback, 1, HiHealthError.getErrorMessage(1));
        }
    }
}
