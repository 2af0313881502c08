/*
 * Defines the two accepted app-type codes, 0 and 1, and checks an int against them. When a
 * hot-patch redirect is installed, both the constructor and the check first hand the call to
 * PatchProxy, which may replace the local logic.
 */
package com.vivo.datashare.permission;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class AppType {
    public static final int TYPE_APP = 0;
    public static final int TYPE_QUICK_APP = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AppType() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    public static boolean isLegalType(int type) {
        if (changeQuickRedirect != null) {
            // If the proxy reports the call as supported, its boxed Boolean result is returned and
            // the switch below is skipped.
            PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, "1", new Class[]{Integer.TYPE}, Boolean.TYPE);
            if (localPatchProxyResult.isSupported) {
                return ((Boolean) localPatchProxyResult.result).booleanValue();
            }
        }
        // Only 0 and 1 pass. Any other value, such as -1 or 2, falls out of the switch and yields
        // false.
        switch (type) {
            case TYPE_APP:
            case TYPE_QUICK_APP:
                return true;
        }
        return false;
    }
}
