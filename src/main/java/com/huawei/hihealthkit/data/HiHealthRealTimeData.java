/*
 * Adds no fields or methods to HiHealthData. Construction runs the superclass constructor first
 * and then the same optional redirect check the other data classes use, handing the built instance
 * to afterSuper when the proxy returns code.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthRealTimeData extends HiHealthData {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HiHealthRealTimeData() {
        super();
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
