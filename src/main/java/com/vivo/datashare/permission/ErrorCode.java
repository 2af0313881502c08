/*
 * Lists int result codes: zero for success and eight distinct negative values, -1 through -8, for
 * failures. Only the constructor carries code, and it defers to PatchProxy when a redirect is set.
 */
package com.vivo.datashare.permission;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class ErrorCode {
    public static final int ERROR_JOVI_APPLICATION_NOT_INIT = -6;
    public static final int ERROR_JOVI_PERMISSION_NOT_AUTHORIZATION = -7;
    public static final int ERROR_JOVI_SPORT_SERVICE_CLOSE = -4;
    public static final int ERROR_JOVI_SPORT_SERVICE_NOT_INIT = -5;
    public static final int ERROR_JOVI_SWITCH_CLOSE = -3;
    /**
     * Success is the only non-negative code, so a caller can treat any value below zero as a
     * failure.
     */
    public static final int ERROR_NO_ERROR = 0;
    public static final int ERROR_NO_TODAY_STEP = -8;
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_VERSION_NOT_SUPPORT = -2;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ErrorCode() {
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
