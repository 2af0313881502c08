/*
 * Builds a lookup table from each HiHealthDataType.Category constant's ordinal to a fixed case
 * number: POINT 1, SET 2, SESSION 3, SEQUENCE 4. The table is filled once, in a static block, when
 * the class loads.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.data.type.HiHealthDataType;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$28
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The array is sized to the number of Category constants at runtime, so every ordinal is a
     * valid index. A slot not set below stays 0, which matches none of the numbers 1 to 4.
     */
    static final int[] $SwitchMap$com$huawei$hihealthkit$data$type$HiHealthDataType$Category = new int[HiHealthDataType.Category.values().length];

    static {
        // Each entry has its own try. If a constant is missing from Category at runtime and raises
        // NoSuchFieldError, only that slot is skipped and the rest still fill.
        try {
            $SwitchMap$com$huawei$hihealthkit$data$type$HiHealthDataType$Category[HiHealthDataType.Category.POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huawei$hihealthkit$data$type$HiHealthDataType$Category[HiHealthDataType.Category.SET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huawei$hihealthkit$data$type$HiHealthDataType$Category[HiHealthDataType.Category.SESSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$huawei$hihealthkit$data$type$HiHealthDataType$Category[HiHealthDataType.Category.SEQUENCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
