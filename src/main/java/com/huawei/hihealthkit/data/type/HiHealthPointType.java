/*
 * Holds integer codes for health data points, grouped by numeric range, with no behavior beyond
 * its patchable empty constructor. Codes in the 2000s cover measurements such as blood pressure,
 * blood sugar and body composition, and HiHealthSetType uses many of them as keys in its read-only
 * label maps. Other ranges hold sums from 40002 to 40005, sleep statistics just above
 * STAT_DAY_SLEEP_MIN, sleep and heart-rate content codes that repeat HiHealthSetType values,
 * oxygen saturation codes, and six-digit codes. All are compile-time constants, so javac inlines
 * them into callers, and changing one means recompiling every user.
 */
package com.huawei.hihealthkit.data.type;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthPointType extends HiHealthDataType {
    public static final int DATA_POINT_ALTITUDE_OFFSET_SUM = 40005;
    public static final int DATA_POINT_AVG_OXYGEN_SATURATION = 47203;
    /**
     * Blood pressure codes 2006 and 2007 are keys of HiHealthSetType.BLOOD_PRESSURE_CONTENT,
     * labelled Systolic and Diastolic.
     */
    public static final int DATA_POINT_BLOODPRESSURE_DIASTOLIC = 2007;
    public static final int DATA_POINT_BLOODPRESSURE_SYSTOLIC = 2006;
    /**
     * The eight blood sugar codes run without gaps from 2008 to 2015. Each one is a key of
     * HiHealthSetType.BLOOD_SUGAR_CONTENT, which labels them by meal and time of day.
     */
    public static final int DATA_POINT_BLOODSUGAR_BEFORE_DAWN = 2015;
    public static final int DATA_POINT_BLOODSUGAR_BF_AFTER = 2009;
    public static final int DATA_POINT_BLOODSUGAR_BF_BEFORE = 2008;
    public static final int DATA_POINT_BLOODSUGAR_DN_AFTER = 2013;
    public static final int DATA_POINT_BLOODSUGAR_DN_BEFORE = 2012;
    public static final int DATA_POINT_BLOODSUGAR_LC_AFTER = 2011;
    public static final int DATA_POINT_BLOODSUGAR_LC_BEFORE = 2010;
    public static final int DATA_POINT_BLOODSUGAR_SL_BEFORE = 2014;
    public static final int DATA_POINT_BODY_THERMOMETER = 2104;
    public static final int DATA_POINT_CALORIES_SUM = 40003;
    /**
     * These three values equal HiHealthSetType.CONTENT_HEART_RATE_MAX, MIN and REST, which key
     * HEART_CONTENT. The two sets of constants are separate literals, so editing one leaves the
     * other unchanged.
     */
    public static final int DATA_POINT_CONTENT_HEART_RATE_MAX = 46016;
    public static final int DATA_POINT_CONTENT_HEART_RATE_MIN = 46017;
    public static final int DATA_POINT_CONTENT_HEART_RATE_REST = 46018;
    /**
     * The ten DATA_POINT_CONTENT_SLEEP_* values repeat HiHealthSetType's CONTENT_SLEEP_* values,
     * which are the keys of CORE_SLEEP_CONTENT.
     */
    public static final int DATA_POINT_CONTENT_SLEEP_AWAKE_TIMES = 44107;
    public static final int DATA_POINT_CONTENT_SLEEP_BED_TIME = 44201;
    public static final int DATA_POINT_CONTENT_SLEEP_DEEP = 44102;
    public static final int DATA_POINT_CONTENT_SLEEP_DEEP_CONTINUITY = 44106;
    public static final int DATA_POINT_CONTENT_SLEEP_LIGHT = 44103;
    public static final int DATA_POINT_CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT = 44105;
    public static final int DATA_POINT_CONTENT_SLEEP_REM = 44101;
    public static final int DATA_POINT_CONTENT_SLEEP_RISE_TIME = 44202;
    public static final int DATA_POINT_CONTENT_SLEEP_SCORE = 44203;
    public static final int DATA_POINT_CONTENT_SLEEP_WHOLE_DAY_AMOUNT = 44209;
    public static final int DATA_POINT_DISTANCE_SUM = 40004;
    public static final int DATA_POINT_ECG_BUSINESS_RELATIONTYPE = 2202;
    public static final int DATA_POINT_ECG_BUSINESS_VALUE = 2201;
    public static final int DATA_POINT_ECG_BUSSINESS_DATAID = 2203;
    public static final int DATA_POINT_ECG_BUSSINESS_DATASOURCE = 2204;
    public static final int DATA_POINT_EXERCISE_INTENSITY = 47101;
    /**
     * 2000 is at or below every other code in the 2000s declared here; the lowest point code in
     * that range is DATA_POINT_HEART_RATE at 2002.
     */
    public static final int DATA_POINT_HEALTH_MIN = 2000;
    public static final int DATA_POINT_HEART_RATE = 2002;
    public static final int DATA_POINT_LAST_OXYGEN_SATURATION = 47204;
    public static final int DATA_POINT_MAX_OXYGEN_SATURATION = 47201;
    public static final int DATA_POINT_MIN_OXYGEN_SATURATION = 47202;
    /**
     * 2018 is also the raw key labelled Pulse in HiHealthSetType.BLOOD_PRESSURE_CONTENT.
     */
    public static final int DATA_POINT_REST_HEARTRATE = 2018;
    /**
     * Sleep statistic codes 44001 to 44007 sit just above STAT_DAY_SLEEP_MIN (44000).
     */
    public static final int DATA_POINT_SLEEP_DEEP_DURATION = 44001;
    public static final int DATA_POINT_SLEEP_DURATION_SUM = 44004;
    public static final int DATA_POINT_SLEEP_END_TIME = 44007;
    public static final int DATA_POINT_SLEEP_SHALLOW_DURATION = 44002;
    public static final int DATA_POINT_SLEEP_START_TIME = 44006;
    public static final int DATA_POINT_SLEEP_WAKE_COUNT = 44005;
    public static final int DATA_POINT_SLEEP_WAKE_DURATION = 44003;
    /**
     * DATA_POINT_STEP is 2, outside every other range here, while DATA_POINT_STEP_SUM at 40002
     * belongs to the 40002 to 40005 sum block.
     */
    public static final int DATA_POINT_STEP = 2;
    public static final int DATA_POINT_STEP_SUM = 40002;
    public static final int DATA_POINT_STRESS = 2034;
    /**
     * DATA_POINT_WEIGHT (2004), the codes 2022 through 2033 and
     * DATA_POINT_WEIGHT_SKELETAL_MUSCLE_MASS (2053) are exactly the fourteen keys of
     * HiHealthSetType.WEIGHT_EX_CONTENT.
     */
    public static final int DATA_POINT_WEIGHT = 2004;
    public static final int DATA_POINT_WEIGHT_BMI = 2022;
    public static final int DATA_POINT_WEIGHT_BMR = 2024;
    public static final int DATA_POINT_WEIGHT_BODYAGE = 2030;
    public static final int DATA_POINT_WEIGHT_BODYFAT = 2031;
    public static final int DATA_POINT_WEIGHT_BODYSCORE = 2029;
    public static final int DATA_POINT_WEIGHT_BONE_MINERAL = 2027;
    public static final int DATA_POINT_WEIGHT_FATLEVEL = 2026;
    public static final int DATA_POINT_WEIGHT_IMPEDANCE = 2032;
    public static final int DATA_POINT_WEIGHT_MOISTURE = 2025;
    public static final int DATA_POINT_WEIGHT_MOISTURERATE = 2033;
    public static final int DATA_POINT_WEIGHT_MUSCLES = 2023;
    public static final int DATA_POINT_WEIGHT_PROTEIN = 2028;
    public static final int DATA_POINT_WEIGHT_SKELETAL_MUSCLE_MASS = 2053;
    /**
     * Six-digit codes fall in two blocks, 101001 to 101003 and 101201 to 101204.
     */
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_ADVANCED_CONTROL = 101204;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_BASIC_CONTROL = 101203;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_DATA = 101202;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_DEVICE_INFORMATION = 101201;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_REAL_TIME_SPORT_DATA = 101003;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_USER_PROFILE_BASIC_FEATURE = 101002;
    public static final int HEALTH_KIT_NEW_DATA_TYPE_USER_PROFILE_BASIC_INFORMATION = 101001;
    /**
     * HiHealthSetType declares the same name with the same value, 44000.
     */
    public static final int STAT_DAY_SLEEP_MIN = 44000;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The body is empty unless changeQuickRedirect is set and PatchProxy returns a ConstructorCode. In
     * that case afterSuper runs and the constructor returns.
     */
    public HiHealthPointType() {
        // The static field is read once into a local, so the null test and the proxy call see the
        // same redirect even if another thread reassigns the field in between.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
