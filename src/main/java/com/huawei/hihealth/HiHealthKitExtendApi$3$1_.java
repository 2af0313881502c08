package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.ArrayList;
import java.util.List;

/**
 * Aggregate-query listener. After one non-null list has been delivered, isResultSent turns later
 * null-list calls into no-ops.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$3$1_ extends IDataReadResultListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    boolean isResultSent;
    final HiHealthKitExtendApi$3 outer;

    public HiHealthKitExtendApi$3$1_(HiHealthKitExtendApi$3 hiHealthKitExtendApi$3) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{hiHealthKitExtendApi$3});
            if (code != null) {
                this.outer = (HiHealthKitExtendApi$3) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        this.outer = hiHealthKitExtendApi$3;
    }

    @Override
    public void onResult(List list, int i, int i2) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[7];
            os[0] = list;
            os[3] = List.class;
            os[1] = i;
            os[4] = int.class;
            os[2] = i2;
            os[5] = int.class;
            os[6] = void.class;
            if (PatchProxy.proxy(os, this, redirect, "1").isSupported) {
                return;
            }
        }
        if (list != null) {
            new StringBuilder("execQuery, datas size =").append(list.size()).append(", error code = ").append(i);
            // The list passed to callback is the one access$1700 receives. Its code is 0 whenever
            // a list came back, whatever i holds.
            ArrayList arrayList = new ArrayList(10);
            HiHealthKitExtendApi.access$1700(this.outer.api, i, this.outer.query.getSampleType(), list, arrayList);
            // Set before callback runs, so even if callback throws, a following null-list call is
            // still dropped.
            this.isResultSent = true;
            this.outer.callback.onResult(0, arrayList);
            return;
        }
        if (this.isResultSent) {
            return;
        }
        int i3 = 0;
        // A null list whose code equals the query's sample type is reported as 0. Any other code
        // goes through filterResultCode.
        if (i != this.outer.query.getSampleType()) {
            i3 = HiHealthError.filterResultCode(i);
        }
        HiHealthKitExtendApi.access$1900(this.outer.api, this.outer.callback, i3, HiHealthError.getErrorMessage(i3));
    }
}
