/*
 * Holds the string constants a client needs to query a permission table through a content
 * provider: the provider authority, the column names and a default sort order. Implementing
 * BaseColumns also brings in the standard _ID and _COUNT column names.
 */
package com.vivo.datashare.permission;

import android.provider.BaseColumns;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 权限信息表
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionsTable implements BaseColumns {

    public static final String AUTHORITY = "com.vivo.assistant.PermissionProvider";

    public static final String COL_APP_ICON = "permission_app_icon";

    public static final String COL_APP_NAME = "permission_app_display_name";

    public static final String COL_PERMISSION_DESCRIPTION = "permission_description";

    public static final String COL_PERMISSION_STATUS = "permission_status";

    public static final String COL_PERMISSION_NAME = "permission_name";

    public static final String COL_PERMISSION_GROUP = "permission_group";

    public static final String COL_TYPE_APP = "app_type";

    public static final String COL_APP_ID = "app_id";

    public static final String COL_PERMISSION_KEY = "permission_key";

    public static final String COL_REQUEST_TIME = "request_time";

    /**
     * Evaluates to "request_time ASC", so rows sorted with it come back oldest request first.
     */
    public static final String DEFAULT_SORT_ORDER = COL_REQUEST_TIME + " ASC";

    /**
     * While this is null, the constructor below skips the patch lookup and does nothing.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PermissionsTable() {
        // Hot-patch hook: a patched constructor body replaces the original one
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            // A null result means no replacement body is supplied, so construction falls through
            // to the empty default.
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

}
