/*
 * Wraps an Android context for health features, optionally letting a hot patch take over
 * construction, and leaves subclasses to supply an OutOfBandData value. The public constructor
 * computes the patch result in a static helper and forwards it through this(...), because Java
 * allows no code before the super call.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;
import android.content.ContextWrapper;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public abstract class BaseHealthContext extends ContextWrapper {
    // Hot-patch redirect; when set, a patch may take over the constructor.
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseHealthContext(Context context) {
        this(context, proxyConstructor(context));
    }

    // patched is {code, context for super} when a patch handles construction, else null.
    private BaseHealthContext(Context context, Object[] patched) {
        // Unpatched, the wrapper holds context.getApplicationContext() rather than the given
        // context, so a null context throws here. Patched, it holds whatever context the proxy
        // left in the array.
        super(patched != null ? (Context) patched[1] : context.getApplicationContext());
        if (patched != null) {
            ((ConstructorCode) patched[0]).afterSuper(this);
        }
    }

    private static Object[] proxyConstructor(Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = {context};
            // os[0] is read after this call, so a context the proxy writes into the array is the
            // one that reaches super.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", os);
            if (code != null) {
                return new Object[]{code, os[0]};
            }
        }
        return null;
    }

    /**
     * Subclasses decide which OutOfBandData subtype, such as QuickAppInfo, they expose.
     */
    public abstract OutOfBandData getOutOfBandData();
}
