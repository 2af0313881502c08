/*
 * Listener for an aggregate query result that converts the returned records and hands them to the
 * ResultCallback held by its $3 task. A non-null list is converted through access$1700 into a
 * fresh list, sent with code 0, and the result is marked as sent. Once data has been sent, a null
 * list is ignored. A null list that arrives before any data becomes an error reported through
 * access$1900.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$3$1 extends IDataReadResultListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts false and is set once a list has been delivered, so a later null-list call does not
     * report an error after data has gone out.
     */
    boolean isResultSent;
    final HiHealthKitExtendApi$3 outer;

    public HiHealthKitExtendApi$3$1(HiHealthKitExtendApi$3 hiHealthKitExtendApi$3) {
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
    public void onResult(List list, int errorCode, int type) {
        // The patch proxy gets the list, errorCode and type values, then their types, then void. A
        // handled call skips all result handling.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[7];
            os[0] = list;
            os[3] = List.class;
            os[1] = errorCode;
            os[4] = int.class;
            os[2] = type;
            os[5] = int.class;
            os[6] = void.class;
            if (PatchProxy.proxy(os, this, redirect, "1").isSupported) {
                return;
            }
        }
        if (list != null) {
            new StringBuilder("execQuery, datas size =").append(list.size()).append(", error code = ").append(errorCode);
            // The list passed to callback is the one access$1700 receives. Its code is 0 whenever
            // a list came back, whatever errorCode holds.
            ArrayList arrayList = new ArrayList(10);
            HiHealthKitExtendApi.access$1700(this.outer.api, errorCode, this.outer.query.getSampleType(), list, arrayList);
            this.isResultSent = true;
            this.outer.callback.onResult(0, arrayList);
            return;
        }
        // Once data has gone out, a null list means there is nothing more to report. Before that,
        // each null-list call reports an error.
        if (this.isResultSent) {
            return;
        }
        int resultCode = 0;
        // An errorCode equal to the query's sample type counts as success code 0; any other value
        // goes through filterResultCode. For example, if errorCode equals the sample type, the
        // callback receives 0 and the message for 0.
        if (errorCode != this.outer.query.getSampleType()) {
            resultCode = HiHealthError.filterResultCode(errorCode);
        }
        HiHealthKitExtendApi.access$1900(this.outer.api, this.outer.callback, resultCode, HiHealthError.getErrorMessage(resultCode));
    }
}
