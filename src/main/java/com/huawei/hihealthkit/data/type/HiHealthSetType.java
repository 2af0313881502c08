/*
 * Defines integer codes for data sets and their content items, and builds five read-only maps from
 * a content code to an English label. The static block fills each private HashMap, then wraps it
 * with Collections.unmodifiableMap into its public constant. Callers can look up a label, but any
 * put or remove through a public map throws UnsupportedOperationException. Keys come from
 * HiHealthPointType or from this class's CONTENT_* codes, whose values repeat HiHealthPointType's
 * DATA_POINT_CONTENT_* codes. Looking up a code that is not in a map returns null.
 */
package com.huawei.hihealthkit.data.type;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthSetType extends HiHealthDataType {
    /**
     * These three heart-rate codes are the keys of HEART_CONTENT, built at the end of the static
     * block.
     */
    public static final int CONTENT_HEART_RATE_MAX = 46016;
    public static final int CONTENT_HEART_RATE_MIN = 46017;
    public static final int CONTENT_HEART_RATE_REST = 46018;
    public static final int CONTENT_SLEEP_AWAKE_TIMES = 44107;
    public static final int CONTENT_SLEEP_BED_TIME = 44201;
    public static final int CONTENT_SLEEP_DEEP = 44102;
    public static final int CONTENT_SLEEP_DEEP_CONTINUITY = 44106;
    public static final int CONTENT_SLEEP_LIGHT = 44103;
    public static final int CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT = 44105;
    public static final int CONTENT_SLEEP_REM = 44101;
    public static final int CONTENT_SLEEP_RISE_TIME = 44202;
    public static final int CONTENT_SLEEP_SCORE = 44203;
    public static final int CONTENT_SLEEP_WHOLE_DAY_AMOUNT = 44209;
    /**
     * Data-set codes fall in two blocks. The first, 10001 to 10008, holds five codes whose names
     * match the five label maps below. The second, 30005 to 30029, holds the metadata set codes.
     */
    public static final int DATA_SET_BLOOD_PRESSURE = 10002;
    public static final int DATA_SET_BLOOD_SUGAR = 10001;
    public static final int DATA_SET_CORE_SLEEP = 10007;
    public static final int DATA_SET_HEART = 10008;
    public static final int DATA_SET_RIDE_METADATA = 30007;
    public static final int DATA_SET_ROPE_SKIPPING_METADATA = 30029;
    public static final int DATA_SET_RUN_METADATA = 30006;
    public static final int DATA_SET_WALK_METADATA = 30005;
    public static final int DATA_SET_WEIGHT_EX = 10006;
    /**
     * 283 lies outside both data-set blocks.
     */
    public static final int SPORT_TYPE_ROPE_SKIPPING = 283;
    public static final int STAT_DAY_SLEEP_MIN = 44000;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only this map is created at its declaration. Static initializers run in textual order, so it
     * exists before the static block puts into it; the other four maps are created inside the
     * block.
     */
    private static final HashMap<Integer, String> bloodPressureContentMap = new HashMap(3);
    /**
     * Each public map is final and is assigned once, in the static block, to an unmodifiable view
     * of the private map declared just above it.
     */
    public static final Map<Integer, String> BLOOD_PRESSURE_CONTENT;
    private static final HashMap<Integer, String> bloodSugarContentMap;
    public static final Map<Integer, String> BLOOD_SUGAR_CONTENT;
    private static final HashMap<Integer, String> coreSleepContentMap;
    public static final Map<Integer, String> CORE_SLEEP_CONTENT;
    private static final HashMap<Integer, String> heartContentMap;
    public static final Map<Integer, String> HEART_CONTENT;
    private static final HashMap<Integer, String> weightExContentMap;
    public static final Map<Integer, String> WEIGHT_EX_CONTENT;

    /**
     * Empty unless changeQuickRedirect is set and PatchProxy, called with the string "1", returns
     * a ConstructorCode; in that case afterSuper runs on this instance and the constructor
     * returns.
     */
    public HiHealthSetType() {
        // One read of the static field serves both the null test and the proxy call.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "1");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    static {
        bloodPressureContentMap.put(HiHealthPointType.DATA_POINT_BLOODPRESSURE_SYSTOLIC, "Systolic");
        bloodPressureContentMap.put(HiHealthPointType.DATA_POINT_BLOODPRESSURE_DIASTOLIC, "Diastolic");
        // 2018 has the same value as HiHealthPointType.DATA_POINT_REST_HEARTRATE. Here it is
        // labelled Pulse and becomes the third of the map's three entries.
        bloodPressureContentMap.put(2018, "Pulse");
        BLOOD_PRESSURE_CONTENT = Collections.unmodifiableMap(bloodPressureContentMap);
        // Capacity 8 rounds up to a 16-bucket table with a resize threshold of 12, so all eight
        // blood sugar entries fit without a resize.
        bloodSugarContentMap = new HashMap(8);
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_BF_BEFORE, "Before breakfast");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_BF_AFTER, "After breakfast");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_LC_BEFORE, "Before lunch");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_LC_AFTER, "After lunch");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_DN_BEFORE, "Before dinner");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_DN_AFTER, "After dinner");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_SL_BEFORE, "Before bedtime");
        bloodSugarContentMap.put(HiHealthPointType.DATA_POINT_BLOODSUGAR_BEFORE_DAWN, "Early morning");
        BLOOD_SUGAR_CONTENT = Collections.unmodifiableMap(bloodSugarContentMap);
        // The fourteen keys are HiHealthPointType weight codes 2004, 2022 through 2033, and 2053,
        // all distinct, so no put replaces an earlier one.
        weightExContentMap = new HashMap(14);
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT, "Weight");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_BMI, "BMI");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_MUSCLES, "Muscle mass");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_BMR, "Basal metabolic rate");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_MOISTURE, "Water content");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_FATLEVEL, "Visceral fat");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_BONE_MINERAL, "Bone mineral content");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_PROTEIN, "Protein");
        // The label Score appears again in CORE_SLEEP_CONTENT under 44203. The maps are separate,
        // so each lookup sees only its own entry.
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_BODYSCORE, "Score");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_BODYAGE, "Body age");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_BODYFAT, "Body fat rate");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_IMPEDANCE, "Impedance");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_MOISTURERATE, "Body water");
        weightExContentMap.put(HiHealthPointType.DATA_POINT_WEIGHT_SKELETAL_MUSCLE_MASS, "Skeletal muscle mass");
        WEIGHT_EX_CONTENT = Collections.unmodifiableMap(weightExContentMap);
        // Keys are this class's CONTENT_SLEEP_* codes, ten distinct values between 44101 and
        // 44209.
        coreSleepContentMap = new HashMap(10);
        coreSleepContentMap.put(CONTENT_SLEEP_REM, "REM sleep");
        coreSleepContentMap.put(CONTENT_SLEEP_DEEP, "Deep sleep");
        coreSleepContentMap.put(CONTENT_SLEEP_LIGHT, "Light sleep");
        coreSleepContentMap.put(CONTENT_SLEEP_WHOLE_DAY_AMOUNT, "Whole day sleep amount");
        coreSleepContentMap.put(CONTENT_SLEEP_DEEP_CONTINUITY, "Deep sleep continuity");
        coreSleepContentMap.put(CONTENT_SLEEP_AWAKE_TIMES, "Awake times");
        coreSleepContentMap.put(CONTENT_SLEEP_BED_TIME, "Bed time");
        coreSleepContentMap.put(CONTENT_SLEEP_RISE_TIME, "Rise time");
        coreSleepContentMap.put(CONTENT_SLEEP_SCORE, "Score");
        coreSleepContentMap.put(CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT, "Night sleep amount");
        CORE_SLEEP_CONTENT = Collections.unmodifiableMap(coreSleepContentMap);
        // Keys 46016 to 46018 have the same values as HiHealthPointType's
        // DATA_POINT_CONTENT_HEART_RATE_* codes, so either constant finds the same label.
        heartContentMap = new HashMap(3);
        heartContentMap.put(CONTENT_HEART_RATE_MAX, "Daily maximum heart rate");
        heartContentMap.put(CONTENT_HEART_RATE_MIN, "Daily minimum heart rates");
        heartContentMap.put(CONTENT_HEART_RATE_REST, "Daily Resting heart rate");
        HEART_CONTENT = Collections.unmodifiableMap(heartContentMap);
    }
}
