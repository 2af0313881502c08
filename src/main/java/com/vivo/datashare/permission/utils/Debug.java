package com.vivo.datashare.permission.utils;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", Level = "product", Product = "运动健康", ExportJarName = "unknown")
public class Debug {
    private static final boolean sIsDebug = true;
    // Hot-patch redirect slot, set by the instantrun framework
    public static ChangeQuickRedirect changeQuickRedirect;

    public Debug() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    public static boolean isDebug() {
        // Copy the slot to a local so the null check and the proxy call see the same redirect even
        // if changeQuickRedirect is reassigned in between.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(null, redirect, "1", boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Without a patch that supports index "1", this is always the compile-time true.
        return sIsDebug;
    }
}
