/*
 * Receives the auth-status result from the remote service and passes it to the listener held by
 * the $29 task that created it. On success the listener gets the permission list. Otherwise it
 * gets a filtered error code with its message.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$29$1 extends IDataOperateListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi$29 outer;

    public HiHealthKitExtendApi$29$1(HiHealthKitExtendApi$29 o) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a patch redirect is installed and returns constructor code, the outer reference
            // is taken from the patch's field values instead of the argument.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{o});
            if (code != null) {
                outer = (HiHealthKitExtendApi$29) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        outer = o;
    }

    @Override
    public void onResult(int code, List permissions) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[5];
            os[0] = code;
            os[2] = int.class;
            os[1] = permissions;
            os[3] = List.class;
            os[4] = void.class;
            // The patch proxy receives the argument values, then their types, then the void return
            // type. If it reports the call as handled, the normal path below is skipped.
            if (PatchProxy.proxy(os, this, redirect, "1").isSupported) {
                return;
            }
        }
        // Success needs both a zero code and a non-null list. A zero code with a null list falls
        // to the error branch, where filterResultCode decides which code is reported.
        if (code == 0 && permissions != null) {
            outer.listener.onResult(0, permissions);
        } else {
            int errCode = HiHealthError.filterResultCode(code);
            outer.listener.onResult(errCode, HiHealthError.getErrorMessage(errCode));
        }
    }
}
