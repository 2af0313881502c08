/*
 * Mutable holder for a query type code and an app id, with both fields public and set by callers.
 */
package com.vivo.datashare.sport.query.stepImpl;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName ="android-phone-wallet-pedometer-sdk" ,ExportJarName ="unknown" ,Level ="product" ,Product ="运动健康" )
public class BaseQueryBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor never assigns this, so it starts at 0; no range is checked here.
     */
    public int queryType;
    /**
     * Starts as null until a caller sets it.
     */
    public String appId;

    public BaseQueryBean() {
        // Hot-patch hook: a patched constructor takes over when a redirect is installed
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // A null result leaves the object built as a plain default instance.
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
