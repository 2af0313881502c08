/*
 * Like HiHealthSequenceType, defines no constants. It adds only the static redirect field and a
 * constructor that stays empty unless a patch supplies a ConstructorCode.
 */
package com.huawei.hihealthkit.data.type;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthSessionType extends HiHealthDataType {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The body is empty unless changeQuickRedirect is set and PatchProxy returns a ConstructorCode.
     */
    public HiHealthSessionType() {
        // PatchProxy.proxy receives the same redirect that passed the null check, because both use
        // this local.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
