/*
 * Turns the Huawei query reply for today's step sum into a StepCallback answer;
 * HiHealthPedometer.readDailyStep(Context, StepCallback) creates it with the query's start and end
 * times. onResult sorts the reply into one of three answers: a success with a step count, a
 * success with zero, or a failure with a negative or raw code. A stats event is sent for every
 * failure and also for an empty list. When the first point is valid, it calls the owner's
 * sendYesterdayDataEvent before answering the callback.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.data.HiHealthPointData;

import java.util.List;

/**
 * 读取华为数据的回调适配。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$1 implements ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthPedometer this$0;
    final StepCallback val$callback;
    final long val$endTime;
    final long val$startTime;

    /**
     * When PatchProxy returns constructor code, the fields are taken from that code's field values
     * in the order callback, start, end, owner; otherwise the arguments are stored as given.
     */
    public HiHealthPedometer$1(HiHealthPedometer pedometer, StepCallback stepCallback, long startTime, long endTime) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, stepCallback, Long.valueOf(startTime), Long.valueOf(endTime)});
            if (code != null) {
                this.val$callback = (StepCallback) code.getFieldValue(0);
                this.val$startTime = (Long) code.getFieldValue(1);
                this.val$endTime = (Long) code.getFieldValue(2);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(3);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$callback = stepCallback;
        this.val$startTime = startTime;
        this.val$endTime = endTime;
    }

    @Override
    public void onResult(int code, final Object data) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{code, data, int.class, Object.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            HealthLogger.d("HiHealthPedometer", "execQuery code" + code + ",data:" + data);
            // Both 0 and 40002 count as a successful query; every other code goes to the final
            // branch.
            if (code == 0 || code == 40002) {
                if (data == null) {
                    // A null payload with a success code is reported as failure with -1.
                    this.val$callback.onResult(false, -1);
                    PedometerSDKStats.createBuilder(PedometerSDKError.Access.NO_DATA).setTag("readDailyStep_context").build().send(new Object[0]);
                } else if (!(data instanceof List)) {
                    this.val$callback.onResult(false, -2);
                    PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_DATA).setTag("readDailyStep_context").build().send(new Object[0]);
                } else {
                    List datas = (List) data;
                    if (datas.isEmpty()) {
                        // An empty list is answered as a successful read of zero steps, yet a
                        // NO_DATA event is still sent.
                        this.val$callback.onResult(true, 0);
                        PedometerSDKStats.createBuilder(PedometerSDKError.Access.NO_DATA).setTag("readDailyStep_context").build().send(new Object[0]);
                        return;
                    }
                    // Only the first element is read; e.g. a list whose first point has value 8000
                    // ends in onResult(true, 8000).
                    Object todayData = datas.get(0);
                    if (todayData instanceof HiHealthPointData) {
                        int stepCount = ((HiHealthPointData) todayData).getValue();
                        HealthLogger.d("HiHealthPedometer", "sendYesterdayDataEvent outer");
                        // Called before the callback, with the raw query code (0 or 40002 here)
                        // and the query window; the report only happens if the owner's config,
                        // time and step checks pass.
                        this.this$0.sendYesterdayDataEvent(stepCount, code, this.val$startTime, this.val$endTime);
                        this.val$callback.onResult(true, stepCount);
                        return;
                    }
                    this.val$callback.onResult(false, -3);
                    PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA).setTag("readDailyStep_context").build().send(new Object[0]);
                }
            } else {
                // Failure codes from the data store reach the callback unchanged, e.g. code 1
                // gives onResult(false, 1) plus an error event for code 1.
                this.val$callback.onResult(false, code);
                PedometerSDKStats.error(code).setTag("readDailyStep_context").build().send(new Object[0]);
            }
        }
    }
}
