/*
 * Holds the string and int constants of the permission flow. The strings are a package name, two
 * activity class names, an intent action, an extra key and a deeplink. The ints are codes for
 * permission state, request and app type. The only code is the patchable constructor.
 */
package com.vivo.datashare.permission;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class Constants {
    public static final String AUTHORIZATION_CLASS_NAME = "com.vivo.assistant.securitypermiss.AuthorizationManagementActivity";
    public static final String EXTRA_PERMISSION_REQUEST = "permission_request";
    public static final String INTENT_PERMISSION_REQUEST = "com.vivo.motionrecognition.aiscence.security.authorization";
    public static final String PERMISSION_CLASS_NAME = "com.vivo.assistant.securitypermiss.AbsSecurityPermissionsCompatActivity";
    public static final int PERMISSION_DENIED = 0;
    public static final int PERMISSION_FORBIDEN = 2;
    public static final int PERMISSION_GRANTED = 1;
    public static final String PERMISSION_PACKAGE_NAME = "com.vivo.assistant";
    /**
     * This also equals PERMISSION_GRANTED (1), so a bare 1 cannot tell a request code from a
     * granted state.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final String STEP_AUTHORIZATION_DEEPLINK = "assistant://vivo.com/guide?to=stepauthorization";
    /**
     * These have the same values as AppType.TYPE_APP and TYPE_QUICK_APP, so AppType.isLegalType
     * accepts both. Keep the two classes in step if either changes.
     */
    public static final int TYPE_APP = 0;
    public static final int TYPE_QUICK_APP = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    public Constants() {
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
