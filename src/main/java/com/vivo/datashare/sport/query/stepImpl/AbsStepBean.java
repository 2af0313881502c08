/*
 * Abstract step record: subclasses supply a date string and a step count, and the constructor only
 * checks the shared redirect.
 */
package com.vivo.datashare.sport.query.stepImpl;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName ="android-phone-wallet-pedometer-sdk" ,ExportJarName ="unknown" ,Level ="product" ,Product ="运动健康" )
public abstract class AbsStepBean {
    /**
     * Static, so one redirect serves every instance; while it is null the constructor does
     * nothing.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AbsStepBean() {
        // Hot-patch hook: a patched constructor takes over when a redirect is installed
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // If the proxy returns null, the constructor falls through and finishes normally.
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    /**
     * Left abstract, so each subclass picks its own date format.
     */
    public abstract String getDate();

    public abstract int getStep();
}
