package com.huawei.hihealth;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * The paging and order of a query as the Health app's service receives them.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDataQueryOption {
    private int limit;
    private int offset;
    private int order;

    public HiHealthDataQueryOption(int limit, int offset, int order) {
        this.limit = limit;
        this.offset = offset;
        this.order = order;
    }
}
