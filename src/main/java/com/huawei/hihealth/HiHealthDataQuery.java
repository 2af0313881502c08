package com.huawei.hihealth;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * A query as the Health app's service receives it: the data type, the time range (ms) and the
 * paging and order of the kit's options.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDataQuery {
    private int sampleType;
    private long startTime;
    private long endTime;
    private HiHealthDataQueryOption hiHealthDataQueryOption;

    public HiHealthDataQuery(int sampleType, long startTime, long endTime, HiHealthDataQueryOption hiHealthDataQueryOption) {
        this.sampleType = sampleType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hiHealthDataQueryOption = hiHealthDataQueryOption;
    }

    /**
     * Copies the kit's query. Of its options only the paging and order are carried; a
     * missing option stays missing.
     */
    public HiHealthDataQuery(com.huawei.hihealthkit.HiHealthDataQuery query) {
        com.huawei.hihealthkit.HiHealthDataQueryOption option = query.getHiHealthDataQueryOption();
        this.sampleType = query.getSampleType();
        this.startTime = query.getStartTime();
        this.endTime = query.getEndTime();
        if (option != null) {
            this.hiHealthDataQueryOption = new HiHealthDataQueryOption(option.getLimit(), option.getOffset(), option.getOrder());
        }
    }

    public int getSampleType() {
        return sampleType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
