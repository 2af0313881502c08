/*
 * Ties an Android Context to H5ProAppInfo so that callers of BaseHealthContext can get the app
 * info back through getOutOfBandData. Construction passes through three constructors so that the
 * static changeQuickRedirect can be checked before the superclass constructor runs. When it
 * returns a ConstructorCode, the superclass gets os[0] and afterSuper finishes construction in
 * place of the field assignment.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class H5AppContext extends BaseHealthContext {
    /**
     * Assigned only on the unpatched construction path.
     */
    private H5ProAppInfo h5AppInfo;
    /**
     * Static, so one redirect is shared by all instances; when it is null, every method runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public H5AppContext(Context context, H5ProAppInfo h5ProAppInfo) {
        // Index 0 holds the context, which the patched path hands to the superclass.
        this(context, h5ProAppInfo, new Object[]{context, h5ProAppInfo});
    }

    // The patch redirect is consulted before the superclass constructor runs,
    // so it may replace the context handed to it.
    private H5AppContext(Context context, H5ProAppInfo h5ProAppInfo, Object[] os) {
        this(context, h5ProAppInfo, os, changeQuickRedirect != null ? PatchProxy.proxy(changeQuickRedirect, "0", os) : null);
    }

    private H5AppContext(Context context, H5ProAppInfo h5ProAppInfo, Object[] os, ConstructorCode code) {
        // A non-null code means the redirect took over, so the context comes from the argument
        // array rather than the parameter.
        super(code != null ? (Context) os[0] : context);
        if (code != null) {
            code.afterSuper(this);
            // Returning here skips storing the info.
            return;
        }
        this.h5AppInfo = h5ProAppInfo;
    }

    @Override
    public H5ProAppInfo getOutOfBandData() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Key "1" selects this method; an unsupported result falls through to the stored
            // field.
            PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "1", H5ProAppInfo.class);
            if (proxy.isSupported) {
                return (H5ProAppInfo) proxy.result;
            }
        }
        return this.h5AppInfo;
    }
}
