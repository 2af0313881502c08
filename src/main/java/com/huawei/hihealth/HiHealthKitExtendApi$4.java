/*
 * Carries one sleep and wake time query from the caller to the remote health interface. The
 * constructor captures the outer API, the result callback, the query and the request type. run()
 * passes the hot-patch and AOP checks and then reaches __run_stub_private. That method rejects a
 * missing remote interface or a window wider than 96 hours before issuing querySleepWakeTime with
 * a HiHealthKitExtendApi$4$1 listener. Each rejection, and any exception from the call, reports
 * code 1 to the callback through the outer class's access$1900.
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

/**
 * Runnable that checks the query window, then calls querySleepWakeTime and reports through a $4$1
 * listener.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$4 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    // Hot-patch hook; when set, calls may be redirected through PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by HiHealthKitExtendApi$4$1 as this$1.this$0, so it stays package-visible rather than
     * private.
     */
    final HiHealthKitExtendApi this$0;
    final ResultCallback val$callback;
    /**
     * Read only for its start and end times, then handed unchanged to the remote call.
     */
    private HiHealthDataQuery val$query;
    private int val$requestType;

    public HiHealthKitExtendApi$4(HiHealthKitExtendApi this$0, ResultCallback resultCallback, HiHealthDataQuery hiHealthDataQuery, int requestType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a patch returns a ConstructorCode, all four fields come from its indexed values
            // and the plain assignments below are skipped.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{this$0, resultCallback, hiHealthDataQuery, Integer.valueOf(requestType)});
            if (code != null) {
                this.val$callback = (ResultCallback) code.getFieldValue(0);
                this.this$0 = (HiHealthKitExtendApi) code.getFieldValue(1);
                this.val$query = (HiHealthDataQuery) code.getFieldValue(2);
                this.val$requestType = (Integer) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$callback = resultCallback;
        this.val$query = hiHealthDataQuery;
        this.val$requestType = requestType;
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        HiHealthKitExtendApi.access$1600(this.this$0);
        if (HiHealthKitExtendApi.access$2700(this.this$0) == null) {
            // The message names querySleepWakeTime. Neither the window check nor the remote call
            // runs.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, "querySleepWakeTime mApiAidl is null");
            return;
        }
        long startTime = this.val$query.getStartTime();
        long endTime = this.val$query.getEndTime();
        // 96 hours in milliseconds
        if (endTime - startTime > 345600000L) {
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, "querySleepWakeTime, the period of time should be less than 96 hours.");
            return;
        }
        try {
            // The listener receives this Runnable so that it can reach this$0 and val$callback
            // when the result returns.
            HiHealthKitExtendApi.access$2700(this.this$0).querySleepWakeTime(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.val$query, this.val$requestType, new HiHealthKitExtendApi$4$1(this));
        } catch (Exception e) {
            // Any exception, including one thrown by the remote call, is reported as code 1 with
            // its standard message.
            HiHealthKitExtendApi.access$1900(this.this$0, this.val$callback, 1, HiHealthError.getErrorMessage(1));
        }
    }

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
        // Let the AOP framework wrap the call when its Runnable hook is enabled
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$4.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$4.class, this);
            return;
        }
        __run_stub_private();
    }
}
