/*
 * Task that asks Huawei's auth API whether step data of type 40002 may be read, relying on a
 * HiHealthPedometer$3$1 listener to supply its HealthData result;
 * HiHealthPedometer.checkPermission(Context) creates it, reads getResult(), and treats null as
 * unauthorized.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Context;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.HiHealthAuth;

/**
 * 同步查询本地步数权限状态。
 *
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPedometer$3 extends SyncTask<HiHealthPedometer.HealthData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    final Context val$context;
    final HiHealthPedometer this$0;

    public HiHealthPedometer$3(HiHealthPedometer pedometer, Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{pedometer, context});
            if (code != null) {
                this.val$context = (Context) code.getFieldValue(0);
                this.this$0 = (HiHealthPedometer) code.getFieldValue(1);
                code.afterSuper(this);
                return;
            }
        }
        this.this$0 = pedometer;
        this.val$context = context;
    }

    @Override
    public void execute() {
        if (changeQuickRedirect == null || !PatchProxy.proxy(this, changeQuickRedirect, "1", void.class).isSupported) {
            int[] dataTypes = new int[]{40002};
            // The permission argument is null and a single data type is queried; the listener gets
            // this task so it can call setResult on it.
            HiHealthAuth.getDataAuthStatusEx(this.val$context, null, dataTypes, new HiHealthPedometer$3$1(this));
        }
    }
}
