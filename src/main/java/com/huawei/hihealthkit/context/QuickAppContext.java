/*
 * Ties an Android Context to QuickAppInfo and returns that info from the getOutOfBandData override
 * of BaseHealthContext. A chain of private constructors lets the static changeQuickRedirect decide
 * before the superclass constructor runs. If it returns a ConstructorCode, the superclass receives
 * os[0], afterSuper runs, and the info field is not set here.
 */
package com.huawei.hihealthkit.context;

import android.content.Context;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class QuickAppContext extends BaseHealthContext {
    /**
     * Left unassigned here whenever a ConstructorCode handled construction.
     */
    private QuickAppInfo quickAppInfo;
    public static ChangeQuickRedirect changeQuickRedirect;

    public QuickAppContext(Context context, QuickAppInfo quickAppInfo) {
        // Packs both arguments once so the redirect check and the superclass call read the same
        // array.
        this(context, quickAppInfo, new Object[]{context, quickAppInfo});
    }

    // The patch redirect is consulted before the superclass constructor runs,
    // so it may replace the context handed to it.
    private QuickAppContext(Context context, QuickAppInfo quickAppInfo, Object[] os) {
        this(context, quickAppInfo, os, changeQuickRedirect != null ? PatchProxy.proxy(changeQuickRedirect, "0", os) : null);
    }

    private QuickAppContext(Context context, QuickAppInfo quickAppInfo, Object[] os, ConstructorCode code) {
        // Casting os[0] lets a patched path supply the context from the array.
        super(code != null ? (Context) os[0] : context);
        if (code != null) {
            code.afterSuper(this);
            // Early return leaves quickAppInfo unset by this constructor.
            return;
        }
        this.quickAppInfo = quickAppInfo;
    }

    @Override
    public QuickAppInfo getOutOfBandData() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Key "2" selects this method; an unsupported result falls through to the stored info.
            PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "2", QuickAppInfo.class);
            if (proxy.isSupported) {
                return (QuickAppInfo) proxy.result;
            }
        }
        return this.quickAppInfo;
    }
}
