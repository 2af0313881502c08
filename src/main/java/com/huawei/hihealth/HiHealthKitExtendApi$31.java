/*
 * Runnable that asks the remote health service for authorization status over given write and read
 * data types and reports to an IDataAuthStatusListener. run defers first to a patch redirect, then
 * to the AOP run proxy for this exact class; otherwise it runs __run_stub_private. That method
 * calls access$1600 on api and checks the handle from access$2700. It then either reports an error
 * at once with null arrays, or starts getDataAuthStatusEx with a $31$1 listener that later reads
 * this task's listener.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.IDataAuthStatusListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$31 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-visible and final so $31$1 can reach it. The type arrays and api stay private and
     * are used only when the request is sent.
     */
    final IDataAuthStatusListener listener;
    private int[] writeTypes;
    private int[] readTypes;
    private HiHealthKitExtendApi api;

    public HiHealthKitExtendApi$31(HiHealthKitExtendApi api, IDataAuthStatusListener listener, int[] writeTypes, int[] readTypes) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{api, listener, writeTypes, readTypes});
            if (code != null) {
                this.listener = (IDataAuthStatusListener) code.getFieldValue(0);
                // Patched values are read in the order listener, writeTypes, readTypes, api, which
                // differs from the argument order.
                this.writeTypes = (int[]) code.getFieldValue(1);
                this.readTypes = (int[]) code.getFieldValue(2);
                this.api = (HiHealthKitExtendApi) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.api = api;
        this.listener = listener;
        this.writeTypes = writeTypes;
        this.readTypes = readTypes;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // access$1600 always runs first, then the handle is read for the null check and read again
        // for the call.
        HiHealthKitExtendApi.access$1600(api);
        if (HiHealthKitExtendApi.access$2700(api) == null) {
            // With no handle, the listener gets code 1, a message naming getDataAuthStatusEx and
            // both type arrays as null, and no remote call is made.
            listener.onResult(1, "getDataAuthStatusEx mApiAidl is null", null, null);
        }
        else {
            try {
                // The real result arrives later on $31$1. This call only starts the request.
                HiHealthKitExtendApi.access$2700(api).getDataAuthStatusEx(HiHealthKitExtendApi.access$1400().getOutOfBandData(), writeTypes, readTypes, new HiHealthKitExtendApi$31$1(this));
            }
            catch (Exception e) {
                // Any exception while starting the request, including one from access$1400 or
                // getOutOfBandData, is reported as code 4 and fail with null arrays.
                listener.onResult(4, "fail", null, null);
            }
        }
    }

    /**
     * Runs the patch check under key 1 and then the work, skipping the AOP branch that run
     * applies.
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
        // Bit 2 of the AOP flag diverts run to the proxy only when the object is exactly this
        // class, so a subclass still runs the work directly.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$31.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$31.class, this);
            return;
        }
        __run_stub_private();
    }
}
