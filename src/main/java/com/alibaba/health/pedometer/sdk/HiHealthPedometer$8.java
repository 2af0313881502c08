/*
 * Runnable queued by HiHealthPedometer.sendYesterdayDataEvent. It builds a user-trace record for a
 * step total above 10000 read within the first hour after midnight and passes the record to
 * SDKUtil.reportUserTrace. The record holds the step count under error_code, the query window,
 * result code and time zone under error_message, and hiHealth under error_type. Both run and
 * __run_stub lead to __run_stub_private, which does the work. run goes through the DexAOPEntry run
 * proxy when bit value 2 of DexAOPCenter.sFlag is set and the object is exactly this class.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * 上报疑似读到昨日数据的埋点。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$8 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final int val$resultCode;
    final int val$stepCount;
    final long val$startTime;
    final long val$endTime;
    final HiHealthPedometer this$0;

    /**
     * The argument order here is step count, start, end, result code, which differs from
     * sendYesterdayDataEvent's own parameter order, so the call site must match this order.
     */
    public HiHealthPedometer$8(HiHealthPedometer pedometer, int stepCount, long startTime, long endTime, int resultCode) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, Integer.valueOf(stepCount), Long.valueOf(startTime), Long.valueOf(endTime), Integer.valueOf(resultCode)});
            if (code != null) {
                this.val$stepCount = (Integer) code.getFieldValue(0);
                this.val$startTime = (Long) code.getFieldValue(1);
                this.val$endTime = (Long) code.getFieldValue(2);
                this.val$resultCode = (Integer) code.getFieldValue(3);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(4);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$stepCount = stepCount;
        this.val$startTime = startTime;
        this.val$endTime = endTime;
        this.val$resultCode = resultCode;
    }

    private void __run_stub_private() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "2", void.class).isSupported) {
            try {
                HealthLogger.d("HiHealthPedometer", "sendYesterdayDataEvent runnable");
                Map<String, Object> map = new HashMap<>();
                // The step count is stored as a string under error_code, e.g. 12000 becomes
                // "12000".
                map.put("error_code", String.valueOf(this.val$stepCount));
                // Example: "startTime:1000,endTime:2000,resultCode:0", followed by ",timeZone:"
                // and the default zone's display name when Calendar and its TimeZone are non-null.
                String errorMsg = "startTime:" + this.val$startTime + ",endTime:" + this.val$endTime + ",resultCode:" + this.val$resultCode;
                Calendar calendar = Calendar.getInstance();
                if (calendar != null) {
                    TimeZone timeZone = calendar.getTimeZone();
                    if (timeZone != null) {
                        errorMsg = errorMsg + ",timeZone:" + timeZone.getDisplayName();
                    }
                }
                map.put("error_message", errorMsg);
                map.put("error_type", "hiHealth");
                HealthLogger.d("HiHealthPedometer", "sendYesterdayDataEvent maybeReadOldData");
                SDKUtil.reportUserTrace(map);
            } catch (Exception e) {
                HealthLogger.e("HiHealthPedometer", "sendYesterdayDataEvent error:" + e.getMessage());
            }
        }
    }

    @Override // com.alipay.dexaop.stub.java.lang.Runnable_run__stub
    public void __run_stub() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            __run_stub_private();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "3", void.class).isSupported) {
            // Subclasses, or a clear flag bit, skip the proxy and run the work directly.
            if ((DexAOPCenter.sFlag & 2) == 0 || getClass() != HiHealthPedometer$8.class) {
                __run_stub_private();
            } else {
                DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthPedometer$8.class, this);
            }
        }
    }
}
