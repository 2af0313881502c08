/*
 * Callback for the waiting read in HiHealthPedometer.readData. It translates the Huawei query
 * reply into fields of the owner's shared mHealthData and a new mPedometerStatus, then releases
 * the CountDownLatch that readData waits on. Raw codes are mapped to the pedometer's own result
 * codes: 0 for success or a soft failure, -2 for app not installed or closed, -3 for bad
 * parameters, -4 for no permission, -5 for server config, -6 for unknown. Each failure case sends
 * a stats event. Because the latch is counted down in finally, readData is released even if the
 * mapping throws, and a reply arriving after readData's timeout still writes into whatever
 * mHealthData the owner holds then.
 */
package com.alibaba.health.pedometer.sdk;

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
import java.util.concurrent.CountDownLatch;

/**
 * 读数据包含是否有权限。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$7 implements ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final CountDownLatch val$countDownLatch;
    final long val$endTime;
    final long val$queryTime;
    final long val$startTime;
    final HiHealthPedometer this$0;

    /**
     * With constructor code from PatchProxy, fields are filled in the order query time, start,
     * end, latch, owner.
     */
    public HiHealthPedometer$7(HiHealthPedometer pedometer, long queryTime, long startTime, long endTime, CountDownLatch countDownLatch) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, Long.valueOf(queryTime), Long.valueOf(startTime), Long.valueOf(endTime), countDownLatch});
            if (code != null) {
                this.val$queryTime = (Long) code.getFieldValue(0);
                this.val$startTime = (Long) code.getFieldValue(1);
                this.val$endTime = (Long) code.getFieldValue(2);
                this.val$countDownLatch = (CountDownLatch) code.getFieldValue(3);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(4);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$queryTime = queryTime;
        this.val$startTime = startTime;
        this.val$endTime = endTime;
        this.val$countDownLatch = countDownLatch;
    }

    @Override
    public void onResult(int code, Object data) {
        if (changeQuickRedirect == null || !PatchProxy.proxy(new Object[]{code, data, int.class, Object.class, void.class}, this, changeQuickRedirect, "1").isSupported) {
            // The defaults assume success with an unknown count; each failure branch below clears
            // authorized and picks a resultCode.
            boolean authorized = true;
            int stepCount = -1;
            // resultCode starts as the raw code, so a success stays 0 or 40002 and reaches the
            // AllowPermission branch below.
            int resultCode = code;
            try {
                HealthLogger.d("HiHealthPedometer", "execQuery code" + code + ",data:" + data);
                String message;
                switch (code) {
                    case 0:
                    case 40002:
                        // A null payload with a success code is read as the user not having
                        // granted access, giving -4.
                        if (data == null) {
                            message = "user not allow permission";
                            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DISALLOW).setTag("readData_context").build().send(new Object[0]);
                            resultCode = -4;
                            authorized = false;
                        } else if (!(data instanceof List)) {
                            message = "error type";
                            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_DATA).setTag("readData_context").build().send(new Object[0]);
                            // A payload that is not a list maps to resultCode 0 with authorized
                            // false, so readStep returns 0, and the status still becomes
                            // AllowPermission below.
                            resultCode = 0;
                            authorized = false;
                        } else {
                            List datas = (List) data;
                            // An empty list is a successful read of zero steps: authorized stays
                            // true and stepCount is 0.
                            if (datas.isEmpty()) {
                                message = "today data is empty";
                                resultCode = 0;
                                stepCount = 0;
                            } else {
                                // Only the first point counts; e.g. a first point valued 5200
                                // gives stepCount 5200 with resultCode unchanged.
                                Object todayData = datas.get(0);
                                if (todayData instanceof HiHealthPointData) {
                                    stepCount = ((HiHealthPointData) todayData).getValue();
                                    message = "read data success";
                                } else {
                                    message = "illegal data type";
                                    PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_A_VALID_DATA).setTag("readData_context").build().send(new Object[0]);
                                    resultCode = 0;
                                    authorized = false;
                                }
                            }
                        }
                        break;
                    // Codes 1 and 4 both map to -2, which later sets the status to NotInit.
                    case 1:
                    case 4:
                        message = "not install hi-health or app is closed.";
                        PedometerSDKStats.createBuilder(PedometerSDKError.Access.NOT_INSTALL).setTag("readData_context").build().send(new Object[0]);
                        resultCode = -2;
                        authorized = false;
                        break;
                    case 2:
                        message = "param invalid.";
                        resultCode = -3;
                        PedometerSDKStats.createBuilder(PedometerSDKError.Common.INVALID_PARAMETERS).setTag("readData_context").build().send(new Object[0]);
                        authorized = false;
                        break;
                    case 1002:
                        message = "server has not config app.";
                        resultCode = -5;
                        PedometerSDKStats.createBuilder(PedometerSDKError.Access.SERVER_CONFIG).setTag("readData_context").build().send(new Object[0]);
                        authorized = false;
                        break;
                    default:
                        // For unlisted codes a String payload becomes the message; e.g. code 9
                        // with payload "busy" gives message "busy" and resultCode -6.
                        if (data instanceof String) {
                            message = (String) data;
                        } else {
                            message = "unknown error";
                        }
                        PedometerSDKStats.createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR).setTag("readData_context").build().send(new Object[0]);
                        resultCode = -6;
                        authorized = false;
                        break;
                }
                // The shared object is filled in field by field rather than replaced, so readData
                // returns the same HealthData it installed before the query.
                this.this$0.mHealthData.message = message;
                this.this$0.mHealthData.stepCount = stepCount;
                this.this$0.mHealthData.authorized = authorized;
                this.this$0.mHealthData.resultCode = resultCode;
                // queryTime is the moment readData started, which its one-second reuse check
                // measures from.
                this.this$0.mHealthData.queryTime = this.val$queryTime;
                this.this$0.mHealthData.startTime = this.val$startTime;
                this.this$0.mHealthData.endTime = this.val$endTime;
                // Status mapping: 0 or 40002 gives AllowPermission, -2 gives NotInit, -4 gives
                // NotAllowPermission. Any other code keeps the current status (the Timeout set by
                // readData) but sets code 200 and a message such as "code:-3,message:param
                // invalid.".
                if (resultCode == 0 || resultCode == 40002) {
                    this.this$0.mPedometerStatus = new Status.AllowPermission();
                } else if (resultCode == -2) {
                    this.this$0.mPedometerStatus = new Status.NotInit();
                } else if (resultCode == -4) {
                    this.this$0.mPedometerStatus = new Status.NotAllowPermission();
                } else {
                    this.this$0.mPedometerStatus.code = 200;
                    this.this$0.mPedometerStatus.message = "code:" + resultCode + ",message:" + message;
                }
            } catch (Throwable th) {
                // resultCode is not written here, so it keeps the value it had (-1 if nothing was
                // assigned yet), and the status is left untouched.
                HealthLogger.e("HiHealthPedometer", "execQuery error:", th);
                this.this$0.mHealthData.message = th.toString();
                this.this$0.mHealthData.stepCount = -1;
                this.this$0.mHealthData.authorized = false;
                this.this$0.mHealthData.queryTime = this.val$queryTime;
                this.this$0.mHealthData.startTime = this.val$startTime;
                this.this$0.mHealthData.endTime = this.val$endTime;
                PedometerSDKStats.exception(th).setTag("readData_context").build().send(new Object[0]);
            } finally {
                // Counting down in finally lets readData's await return as soon as this callback
                // ends, whether or not it threw.
                this.val$countDownLatch.countDown();
            }
        }
    }
}
