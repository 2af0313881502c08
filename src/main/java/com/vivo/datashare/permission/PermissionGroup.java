/*
 * Groups permission constants by area. The nested Sport class holds the sport group id 1 and the
 * step key string "permission_step". The outer and nested constructors each check their own
 * changeQuickRedirect field and pass different ids to PatchProxy.
 */
package com.vivo.datashare.permission;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionGroup {
    public static ChangeQuickRedirect changeQuickRedirect;

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public static class Sport {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * These fields are public, static and not final, so code can reassign them at run time.
         * PermissionKey.getPermissionKey reads KEY_PERMISSION_STEP on each call and would return
         * the new value.
         */
        public static int PERMISSION_GROUP_SPORT = 1;
        public static String KEY_PERMISSION_STEP = "permission_step";

        public Sport() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "1");
                if (code != null) {
                    code.afterSuper(this);
                    return;
                }
            }
        }
    }

    public PermissionGroup() {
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
