/*
 * Maps int permission keys to their string form. The only mapped key is KEY_PERMISSION_SPORT_STEP
 * (1), which resolves through PermissionGroup.Sport. A set changeQuickRedirect lets PatchProxy
 * take over the call first.
 */
package com.vivo.datashare.permission;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionKey {
    public static final int KEY_PERMISSION_SPORT_STEP = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PermissionKey() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    public static String getPermissionKey(int type) {
        if (changeQuickRedirect != null) {
            PatchProxyResult localPatchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(type)}, null, changeQuickRedirect, "1", new Class[]{Integer.TYPE}, String.class);
            if (localPatchProxyResult.isSupported) {
                return (String) localPatchProxyResult.result;
            }
        }
        // Type 1 yields PermissionGroup.Sport.KEY_PERMISSION_STEP, by default "permission_step".
        // Every other type, such as 0 or 2, returns null, so callers must check for null before
        // use.
        switch (type) {
            case 1:
                return PermissionGroup.Sport.KEY_PERMISSION_STEP;
        }
        return null;
    }
}
