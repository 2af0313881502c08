/*
 * Carries one result, a code with its extras and desc, to an OnResultListener.
 * ContentRequest.deliverResult posts it to the main handler, so onResult runs on the main thread.
 * A null listener makes it do nothing. A HealthSdkException thrown by onResult is caught and
 * printed; other exceptions are not caught. The ContentRequest argument is only passed to the
 * patch and is not stored.
 */
package com.heytap.health.sdk.content;

import android.os.Bundle;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.exception.HealthSdkException;
import com.heytap.health.sdk.listener.OnResultListener;

@MpaasClassInfo(ExportJarName = "unknown", BundleName = "android-phone-wallet-pedometer-sdk", Product = "运动健康", Level = "product")
public class ContentRequest$3 implements Runnable_run__stub, Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final String desc;
    public final Bundle extras;
    public final OnResultListener listener;
    /**
     * The code as computed by the query task: 1, the provider's subCode, or 0 on failure.
     */
    public final int code;

    public ContentRequest$3(ContentRequest request, OnResultListener listener, int code, Bundle extras, String desc) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{request, listener, Integer.valueOf(code), extras, desc});
            if (constructorCode != null) {
                this.listener = (OnResultListener) constructorCode.getFieldValue(0);
                // Under a patch the fields come from ConstructorCode indexes 0 to 3. Index 1 is
                // cast to Integer and unboxed, so the patch must supply an Integer there.
                this.code = (Integer) constructorCode.getFieldValue(1);
                this.extras = (Bundle) constructorCode.getFieldValue(2);
                this.desc = (String) constructorCode.getFieldValue(3);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.listener = listener;
        this.code = code;
        this.extras = extras;
        this.desc = desc;
    }

    public void __run_stub() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
            return;
        }
        __run_stub_private();
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // Only HealthSdkException is caught. Any other exception from onResult propagates out of
        // run() on the main thread.
        try {
            OnResultListener onResultListener = this.listener;
            if (onResultListener != null) {
                onResultListener.onResult(this.code, this.extras, this.desc);
            }
        } catch (HealthSdkException e) {
            new StringBuilder().append("HealthSdkException: ").append(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
            return;
        }
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == ContentRequest$3.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(ContentRequest$3.class, this);
        } else {
            __run_stub_private();
        }
    }
}
