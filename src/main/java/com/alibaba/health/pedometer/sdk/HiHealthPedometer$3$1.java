/*
 * Listener for the Huawei data auth status query issued by HiHealthPedometer$3. It converts the
 * reply into a HealthData result for that task and updates the owning pedometer's status. Each of
 * its three branches calls setResult once on the enclosing task, and authorized becomes true only
 * when the first grant result equals 1.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.IDataAuthStatusListener;

/**
 * 本地步数权限状态查询回调。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$3$1 implements IDataAuthStatusListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthPedometer$3 this$1;

    public HiHealthPedometer$3$1(HiHealthPedometer$3 pedometer3) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer3});
            if (code != null) {
                this.this$1 = (HiHealthPedometer$3) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        this.this$1 = pedometer3;
    }

    @Override
    public void onResult(int requestCode, String permission, int[] dataTypes, int[] grantResults) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.proxy(new Object[]{requestCode, permission, dataTypes, grantResults, int.class, String.class, int[].class, int[].class, void.class}, this, changeQuickRedirect, "1").isSupported) {
                return;
            }
        }
        HealthLogger.d("HiHealthPedometer", "requestAuthorization onResult:" + requestCode);
        HiHealthPedometer.HealthData healthData = new HiHealthPedometer.HealthData();
        // Request code 4 equals the owner's NOT_INIT value: the status becomes NotInit and an
        // unauthorized HealthData is delivered.
        if (requestCode == 4) {
            this.this$1.this$0.mPedometerStatus = new Status.NotInit();
            this.this$1.setResult(healthData);
            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.NOT_INIT).setTag("checkPermission_context").build().send(new Object[0]);
        } else if (requestCode != 0 || grantResults == null || grantResults.length == 0) {
            this.this$1.this$0.mPedometerStatus.code = 200;
            this.this$1.this$0.mPedometerStatus.message = "code:" + requestCode;
            this.this$1.setResult(healthData);
            PedometerSDKStats.createBuilder(PedometerSDKError.Access.NO_DATA).setTag("checkPermission_context").build().send(new Object[0]);
        } else {
            // The status defaults to NotAllowPermission and is upgraded only when grantResults[0]
            // is 1; any other value, such as 0 or 2, leaves the result unauthorized.
            this.this$1.this$0.mPedometerStatus = new Status.NotAllowPermission();
            HealthLogger.d("HiHealthPedometer", "permission result:" + grantResults[0]);
            if (grantResults[0] == 1) {
                healthData.authorized = true;
                this.this$1.this$0.mPedometerStatus = new Status.AllowPermission();
            }
            this.this$1.setResult(healthData);
        }
    }
}
