/*
 * Runnable that asks the remote health service for the data authorization status of one authType
 * and routes the answer to an IAuthorizationListener. run first lets a patch redirect take over,
 * then the AOP run proxy; otherwise it does the work in __run_stub_private. That method calls
 * access$1600 on api, then reads the service handle through access$2700. A null handle or a thrown
 * exception is reported at once, while a started call delivers its answer later through $29$1,
 * which reads this task's listener.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.IAuthorizationListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$29 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-visible and final because $29$1 reads it through its outer reference to deliver the
     * result.
     */
    final IAuthorizationListener listener;
    private int authType;
    private HiHealthKitExtendApi api;

    public HiHealthKitExtendApi$29(HiHealthKitExtendApi api, IAuthorizationListener listener, int authType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{api, listener, Integer.valueOf(authType)});
            if (code != null) {
                this.listener = (IAuthorizationListener) code.getFieldValue(0);
                this.authType = (Integer) code.getFieldValue(1);
                // Patched values come back in the order listener, authType, api, which differs
                // from the constructor's argument order.
                this.api = (HiHealthKitExtendApi) code.getFieldValue(2);
                code.afterSuper(this);
                return;
            }
        }
        this.api = api;
        this.listener = listener;
        this.authType = authType;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // access$1600 runs before the handle check on every run. The handle is then fetched
        // through access$2700 once for the null test and again for the call itself.
        HiHealthKitExtendApi.access$1600(api);
        if (HiHealthKitExtendApi.access$2700(api) == null) {
            // Code 1 with a text message means no service handle is available. In that case the
            // remote call is never made.
            listener.onResult(1, "getDataAuthStatus mApiAidl is null");
        }
        else {
            try {
                // The listener object built here holds this task, so after the remote side
                // responds, the result reaches listener through $29$1.
                HiHealthKitExtendApi.access$2700(api).getDataAuthStatus(HiHealthKitExtendApi.access$1400().getOutOfBandData(), authType, new HiHealthKitExtendApi$29$1(this));
            }
            catch (Exception e) {
                // Any exception while building or sending the call, including one from access$1400
                // or getOutOfBandData, is reported as code 4 with the text fail.
                listener.onResult(4, "fail");
            }
        }
    }

    /**
     * Enters the work after only the patch check, under its own key, and skips the AOP branch that
     * run has.
     */
    public void __run_stub() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
            return;
        }
        __run_stub_private();
    }

    @Override
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
            return;
        }
        // With bit 2 of the AOP flag set, run goes through the proxy, but only for this exact
        // class and not for a subclass. The proxy then owns the call and run returns.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$29.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$29.class, this);
            return;
        }
        __run_stub_private();
    }
}
