package com.huawei.hihealthkit.auth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * SDK permission type definition
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthOpenPermissionType {
    /**
     * Several codes are shared by a read and a write constant: 101202 for device data, 10006 for
     * weight, 10002 for blood pressure and 10001 for blood sugar. The value alone does not say
     * read or write. That comes from whether it is passed in the read or the write array of
     * requestAuthorization or getDataAuthStatusEx, and from which rejected list it comes back in.
     * Codes are not grouped by range either; for example, 2104 and 101003 are both reads. These
     * are compile-time constants, so callers hold copies of the values, and changing one means
     * rebuilding them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read user profile information permission
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_USER_PROFILE_INFORMATION = 101001;

    /**
     * Read user profile characteristics permission
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_USER_PROFILE_FEATURE = 101002;

    /**
     * Read raw device information permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DEVICE_INFORMATION = 101201;

    /**
     * Read raw equipment data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DEVICE_DATA = 101202;

    /**
     * Write raw equipment data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DEVICE_DATA = 101202;

    /**
     * Write raw equipment basic control permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DEVICE_BASIC_CONTROL = 101203;

    /**
     * Write raw equipment advanced control permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DEVICE_ADVANCED_CONTROL = 101204;

    /**
     * Read raw step sum statistics permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_STEP_SUM = 40002;

    /**
     * Read raw calories sum statistics permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_CALORIES_SUM = 40003;

    /**
     * Read raw distance sum statistics permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_DISTANCE_SUM = 40004;

    /**
     * Read raw heart rate data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_HEART = 10008;

    /**
     * Read raw weight data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_WEIGHT = 10006;

    /**
     * Write raw weight data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DATA_SET_WEIGHT = 10006;

    /**
     * Read raw core sleep data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_CORE_SLEEP = 10007;

    /**
     * Read raw running workout data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_RUN_METADATA = 30006;

    /**
     * Read raw walking motion data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_WALK_METADATA = 30005;

    /**
     * Read raw cycling workout data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_RIDE_METADATA = 30007;

    /**
     * Read raw skipping workout data permission
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_ROPE_METADATA = 30029;

    /**
     * Read raw sleep data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_SET_SLEEP = 44000;

    /**
     * Read raw real-time heart rate data
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_REALTIME_HEARTRATE = 50001;

    /**
     * Read real-time sports data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_REAL_TIME_SPORT = 101003;

    /**
     * Read raw temperature data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_BODY_THERMOMETER = 2104;

    /**
     * Read raw exercise intensity rights
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_POINT_INTENSITY = 47101;

    /**
     * Read raw blood pressure data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_BLOODPRESSURE = 10002;

    /**
     * Read raw blood sugar data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_BLOODSUGAR = 10001;

    /**
     * Write raw blood pressure data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DATA_BLOODPRESSURE = 10002;

    /**
     * Write raw blood sugar data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_WRITE_DATA_BLOODSUGAR = 10001;

    /**
     * Read raw pressure data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STRESS = 2034;

    /**
     * Read raw blood oxygen saturation maximum data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STAT_MAX_OXYGEN_SATURATION = 47201;

    /**
     * Read raw blood oxygen saturation minimum data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STAT_MIN_OXYGEN_SATURATION = 47202;

    /**
     * Read raw average data permissions of blood oxygen saturation
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_STAT_AVG_OXYGEN_SATURATION = 47203;

    /**
     * Read the latest blood oxygen saturation data permissions
     */
    public static final int HEALTH_OPEN_PERMISSION_TYPE_READ_DATA_LAST_OXYGEN_SATURATION = 47204;

    /**
     * The class holds only constants. The constructor does nothing except offer the patch hook,
     * whose code, when given, runs after super and replaces the body.
     */
    public HiHealthOpenPermissionType() {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
