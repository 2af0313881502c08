/*
 * Holds the string keys that name the fields of a health data record, such as its time range,
 * device identity, sport type, and point value and unit. Beyond these constants, the class only
 * has a constructor that defers to a patch redirect when one is set.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDataKey {
    public static final String CREATE_TIME = "create_time";
    public static final String DATA_ID = "data_id";
    public static final String DEVICE_MODEL = "device_model";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_UNIQUECODE = "device_uniquecode";
    public static final String END_TIME = "end_time";
    public static final String MODIFIED_TIME = "modified_time";
    public static final String POINT_UNIT = " point_unit";
    public static final String POINT_VALUE = "point_value";
    public static final String SPORT_TYPE = "sportType";
    public static final String START_TIME = "start_time";
    /**
     * Stays null unless a patch is loaded; the constructor then asks it for entry "0" and, if one
     * is returned, runs it instead of the plain body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public HiHealthDataKey() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0");
            if (constructorCode != null) {
                constructorCode.afterSuper(this);
                return;
            }
        }
    }
}
