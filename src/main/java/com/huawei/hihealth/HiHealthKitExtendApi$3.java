/*
 * Runnable that sends an aggregate query with a request type to the remote health service and has
 * the answer delivered to a ResultCallback. run lets a patch redirect or the AOP run proxy take
 * over; otherwise it runs __run_stub_private. That method calls access$1600 on api, then checks
 * the service handle from access$2700. Failures before or during the send are reported through
 * access$1900 with code 1. Data comes back later through $3$1, which reads api, query and callback
 * from this task.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$3 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * callback, api and query are package-visible finals that $3$1 reads. requestType is private
     * and is used only here, when the query is sent.
     */
    final ResultCallback callback;
    final HiHealthKitExtendApi api;
    private int requestType;
    final HiHealthAggregateQuery query;

    public HiHealthKitExtendApi$3(HiHealthKitExtendApi hiHealthKitExtendApi, ResultCallback resultCallback, HiHealthAggregateQuery hiHealthAggregateQuery, int requestType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0",
                    new Object[]{hiHealthKitExtendApi, resultCallback, hiHealthAggregateQuery, Integer.valueOf(requestType)});
            if (code != null) {
                // Patched values come back in the order callback, query, api, requestType, not in
                // argument order, so each index must stay matched to its field.
                this.callback = (ResultCallback) code.getFieldValue(0);
                this.query = (HiHealthAggregateQuery) code.getFieldValue(1);
                this.api = (HiHealthKitExtendApi) code.getFieldValue(2);
                this.requestType = (Integer) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.api = hiHealthKitExtendApi;
        this.callback = resultCallback;
        this.query = hiHealthAggregateQuery;
        this.requestType = requestType;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // access$1600 is called before the handle is checked, and the handle is read again for the
        // actual call.
        HiHealthKitExtendApi.access$1600(this.api);
        if (HiHealthKitExtendApi.access$2700(this.api) == null) {
            // A null handle is reported with code 1 and a message naming execQuery. No listener is
            // created and nothing is sent.
            HiHealthKitExtendApi.access$1900(this.api, this.callback, 1, "execQuery mApiAidl is null");
            return;
        }
        try {
            // The listener keeps this task to reach api, query and callback. Results arrive on
            // $3$1, and may arrive more than once.
            HiHealthKitExtendApi.access$2700(this.api).execAggregateQuery(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.query, this.requestType, new HiHealthKitExtendApi$3$1(this));
        } catch (Exception unused) {
            // Any exception while starting the query is reported with code 1 and its standard
            // message, unlike $29 and $31, which report code 4.
            HiHealthKitExtendApi.access$1900(this.api, this.callback, 1, HiHealthError.getErrorMessage(1));
        }
    }

    /**
     * Runs the work after only the patch check under key 1, without the AOP branch found in run.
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
        // With bit 2 of the AOP flag set and this exact class, the proxy receives the task and run
        // returns without doing the work itself.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$3.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$3.class, this);
            return;
        }
        __run_stub_private();
    }
}
