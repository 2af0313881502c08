/*
 * Names the sport permission table: CONTENT_URI addresses the sport_permission path of a content
 * provider, matching TABLE_NAME. The constructor runs the superclass setup, then checks for a
 * hot-patch redirect.
 */
package com.vivo.datashare.permission.sport;

import android.net.Uri;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.permission.PermissionsTable;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", Level = "product", Product = "运动健康", ExportJarName = "unknown")
public class SportPermissionsTable extends PermissionsTable {
    public static final Uri CONTENT_URI = Uri.parse("content://com.vivo.assistant.PermissionProvider/sport_permission");
    public static final String TABLE_NAME = "sport_permission";
    // Hot-patch redirect slot, set by the instantrun framework
    public static ChangeQuickRedirect changeQuickRedirect;

    public SportPermissionsTable() {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When the proxy returns constructor code, afterSuper runs it on the already-built
            // object and the constructor returns at once. Otherwise nothing beyond super()
            // happens.
            ConstructorCode code = PatchProxy.proxy(redirect, "1");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
