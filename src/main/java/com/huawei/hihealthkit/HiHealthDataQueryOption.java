package com.huawei.hihealthkit;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Options of a data query: paging, order, aggregation and source device. The defaults ask for no
 * paging, the default order, no aggregation and any device.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDataQueryOption {
    private int limit;
    private int offset;
    private int order;
    private Integer aggregateType;
    private String deviceUuid = "";

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Null when the query is not aggregated.
     */
    public Integer getAggregateType() {
        return aggregateType;
    }

    /**
     * Empty when the query is not limited to one device.
     */
    public String getDeviceUuid() {
        return deviceUuid;
    }
}
