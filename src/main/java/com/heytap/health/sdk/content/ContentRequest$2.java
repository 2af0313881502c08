/*
 * A stateless Runnable that follows the same dispatch as the other ContentRequest tasks. The patch
 * redirect is checked first, then run() either goes through DexAOPEntry's run proxy or calls the
 * private body.
 */
package com.heytap.health.sdk.content;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", BundleName = "android-phone-wallet-pedometer-sdk", Product = "运动健康", Level = "product")
public class ContentRequest$2 implements Runnable_run__stub, Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entry point for the stub interface. It checks the redirect under index "0", and the private
     * body checks its own index "1", so a patch can replace either layer.
     */
    public void __run_stub() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "0", void.class).isSupported) {
            return;
        }
        __run_stub_private();
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
            return;
        }
        try {
            throw null;
        } catch (Exception e) {
            new StringBuilder().append("HealthSdkException: ").append(e.getMessage());
            throw null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // The exact-class check keeps subclasses off the DexAOP hook.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == ContentRequest$2.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(ContentRequest$2.class, this);
        } else {
            __run_stub_private();
        }
    }
}
