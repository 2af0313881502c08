/*
 * Task that asks HealthSDKAuthAgent for the local step auth status, relying on
 * HiHealthPedometer$6$1 to supply its HealthData result;
 * HiHealthPedometer.checkPermissionWithHealthSDK creates it, reads getResult(), and treats a null
 * result as not authorized.
 */
package com.alibaba.health.pedometer.sdk;

import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKAuthAgent;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 同步查询健康SDK本地步数授权状态。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$6 extends SyncTask<HiHealthPedometer.HealthData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthPedometer this$0;

    public HiHealthPedometer$6(HiHealthPedometer pedometer) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer});
            if (code != null) {
                this.this$0 = (HiHealthPedometer) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
    }

    @Override
    public void execute() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            // The listener is given this task so that each of its outcomes can call setResult on
            // it.
            HealthSDKAuthAgent.getInstance().getLocalStepAuthStatus(new HiHealthPedometer$6$1(this));
        }
    }
}
