/*
 * Holds the four parts of a sample query (type, start and end time, and options). The constructor
 * sets them once and the getters read them back; no other method changes them.
 */
package com.huawei.hihealthkit;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * A query for the samples of one data type between two times (ms), with its options.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDataQuery {
    private int sampleType;
    private long startTime;
    private long endTime;
    private HiHealthDataQueryOption hiHealthDataQueryOption;

    /**
     * No checks are made, so a null option or an end before the start is stored as given.
     */
    public HiHealthDataQuery(int sampleType, long startTime, long endTime, HiHealthDataQueryOption hiHealthDataQueryOption) {
        this.sampleType = sampleType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hiHealthDataQueryOption = hiHealthDataQueryOption;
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

    public HiHealthDataQueryOption getHiHealthDataQueryOption() {
        return hiHealthDataQueryOption;
    }
}
