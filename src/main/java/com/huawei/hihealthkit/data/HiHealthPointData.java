package com.huawei.hihealthkit.data;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * One value of a point type (for example the step sum, 40002) over a time range.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthPointData extends HiHealthData {
    private int value;

    public HiHealthPointData(int type, int value, long startTime, long endTime) {
        super();
        setType(type);
        this.value = value;
        setStartTime(startTime);
        setEndTime(endTime);
    }

    public int getValue() {
        return value;
    }
}
