package com.huawei.hihealth;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.HiHealthDataQuery;

/**
 * A query whose options ask for aggregation or for one source device, as the Health app's
 * service receives it.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthAggregateQuery {
    private HiHealthDataQuery query;

    public HiHealthAggregateQuery(HiHealthDataQuery query) {
        this.query = query;
    }

    public int getSampleType() {
        return query.getSampleType();
    }
}
