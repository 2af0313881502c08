/*
 * Holds shared integer and string constants for exchanging sport data: four sport type codes, a
 * large set of key strings naming values in a key-value bundle, and five sport status codes.
 * Nothing here computes anything. Callers compare received integers with the codes and look values
 * up by the key strings, so changing a value silently stops it matching whatever produces or reads
 * the same key. The only behaviour is in the constructor, which defers to a static redirect when
 * one is set.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitConstant {
    /**
     * Sport type codes lie in a narrow band, 257 to 264, with walk lowest at 257 and treadmill
     * highest. They are plain ints, so any other number passes through unchecked wherever these
     * are compared.
     */
    public static final int SPORT_TYPE_BIKE = 259;
    public static final int SPORT_TYPE_RUN = 258;
    public static final int SPORT_TYPE_TREADMILL = 264;
    public static final int SPORT_TYPE_WALK = 257;
    /**
     * Keys are matched as exact, case-sensitive strings, and the spelling style is mixed: some use
     * snake_case such as average_pace, others camelCase such as averagePace. Near-twins like
     * BUNDLE_KEY_AVERAGEPACE and BUNDLE_KEY_AVERAGE_PACE, or BUNDLE_KEY_TOTALDESCENT and
     * BUNDLE_KEY_TOTAL_DESCENT, are therefore different keys and cannot stand in for one another.
     */
    public static final String BUNDLE_KEY_AEROBIC_EXERCISE = "aerobicExercise";
    public static final String BUNDLE_KEY_ALTITUDE = "altitude";
    public static final String BUNDLE_KEY_ANAEROBIC_EXERCISE = "anaerobicExercise";
    public static final String BUNDLE_KEY_AVERAGEPACE = "average_pace";
    public static final String BUNDLE_KEY_AVERAGE_HEART_RATE = "average_heart_rate";
    public static final String BUNDLE_KEY_AVERAGE_PACE = "averagePace";
    public static final String BUNDLE_KEY_AVERAGE_SPEED = "average_speed";
    public static final String BUNDLE_KEY_AVERAGE_STEP_RATE = "average_step_rate";
    public static final String BUNDLE_KEY_CADENCE = "cadence";
    public static final String BUNDLE_KEY_CALORIE = "calorie";
    public static final String BUNDLE_KEY_CALORIE_TARGET = "calorieTarget";
    public static final String BUNDLE_KEY_CHIEF_TYPE = "chiefType";
    public static final String BUNDLE_KEY_CONTACT_TIME = "contactTime";
    public static final String BUNDLE_KEY_COUNTDOWN_VALUE = "countdownValue";
    public static final String BUNDLE_KEY_DATE = "date";
    public static final String BUNDLE_KEY_DEVICE_TYPE = "deviceType";
    public static final String BUNDLE_KEY_DISTANCE = "distance";
    public static final String BUNDLE_KEY_DISTANCE_TARGET = "distanceTarget";
    public static final String BUNDLE_KEY_DURATION = "duration";
    public static final String BUNDLE_KEY_END_TIME = "endTime";
    public static final String BUNDLE_KEY_EVERSION_EXCURSION = "eversionExcursion";
    public static final String BUNDLE_KEY_EXTRA_INFO = "extroInfo";
    public static final String BUNDLE_KEY_FOREFOOT_STRIKE_PATTERN = "foreFootStrikePattern";
    public static final String BUNDLE_KEY_GOAL_GAP_VALUE = "goalGapValue";
    public static final String BUNDLE_KEY_GOAL_TYPE = "goalType";
    public static final String BUNDLE_KEY_GPS = "gps";
    public static final String BUNDLE_KEY_HANG_TIME = "hangTime";
    public static final String BUNDLE_KEY_HEARTRATE = "heartRate";
    public static final String BUNDLE_KEY_HEARTRATE_TIME = "heartRateTime";
    public static final String BUNDLE_KEY_HEART_RATE_ZONE = "heartZone";
    public static final String BUNDLE_KEY_HINDFOOT_STRIKE_PATTERN = "hindFootStrikePattern";
    public static final String BUNDLE_KEY_HR_ZONE_TYPE = "heartrate_zone_type";
    public static final String BUNDLE_KEY_IMPACT_ACC = "impactAcc";
    public static final String BUNDLE_KEY_IMPACT_HANG_RATE = "imapctHangRate";
    public static final String BUNDLE_KEY_INDOOR_TYPE = "indoorType";
    public static final String BUNDLE_KEY_INTELLIGENT = "intelligentVoice";
    public static final String BUNDLE_KEY_LAST_VALUE = "lastValue";
    public static final String BUNDLE_KEY_LINK_TYPE = "linkType";
    public static final String BUNDLE_KEY_ORIGIN_TARGET = "origintarget";
    public static final String BUNDLE_KEY_PACE = "pace";
    public static final String BUNDLE_KEY_PACE_TIP = "paceTip";
    public static final String BUNDLE_KEY_PERFORMANCE_INDICATOR = "performanceIndicator";
    public static final String BUNDLE_KEY_PLAN_PROGRESS = "planProgress";
    public static final String BUNDLE_KEY_POWER = "power";
    public static final String BUNDLE_KEY_PROGRESS_RATE = "progreeRate";
    public static final String BUNDLE_KEY_RECOVERY_TIME = "recoveryTime";
    public static final String BUNDLE_KEY_RESISTANCE_LEVEL = "resistanceLevel";
    public static final String BUNDLE_KEY_RUNNING_ACTION_ID = "runningActionId";
    public static final String BUNDLE_KEY_RUNNING_ACTION_INDEX = "runningActionIndex";
    public static final String BUNDLE_KEY_RUNNING_COURSE_NUMBER = "runningCourseNumber";
    public static final String BUNDLE_KEY_RUNNING_POSTURE = "runningPosture";
    public static final String BUNDLE_KEY_SPEED = "speed";
    public static final String BUNDLE_KEY_SPORT_START_TIME = "sportStartTime";
    public static final String BUNDLE_KEY_SPORT_STATE = "sportState";
    public static final String BUNDLE_KEY_SPORT_TYPE = "sportType";
    public static final String BUNDLE_KEY_START_TIME = "startTime";
    public static final String BUNDLE_KEY_STEP = "step";
    public static final String BUNDLE_KEY_STEP_DISTANCE = "step_distance";
    public static final String BUNDLE_KEY_STEP_RATE = "stepRate";
    public static final String BUNDLE_KEY_STRIKE_PATTERN = "strikePattern";
    public static final String BUNDLE_KEY_SWING_ANGLE = "swingAngle";
    public static final String BUNDLE_KEY_TARGET_PROGRESS = "targetProgress";
    public static final String BUNDLE_KEY_TARGET_TIP = "targetTip";
    public static final String BUNDLE_KEY_TARGET_TYPE = "targetType";
    public static final String BUNDLE_KEY_TARGET_VALUE = "targetValue";
    public static final String BUNDLE_KEY_TIME_TARGET = "timeTarget";
    public static final String BUNDLE_KEY_TOTALDESCENT = "total_descent";
    public static final String BUNDLE_KEY_TOTAL_ALTITUDE = "total_altitude";
    public static final String BUNDLE_KEY_TOTAL_CALORIES = "total_calories";
    public static final String BUNDLE_KEY_TOTAL_CREEP = "totalCreep";
    public static final String BUNDLE_KEY_TOTAL_DESCENT = "totalDescent";
    public static final String BUNDLE_KEY_TOTAL_DISTANCE = "total_distance";
    public static final String BUNDLE_KEY_TOTAL_PADDLE = "totalPaddle";
    public static final String BUNDLE_KEY_TOTAL_PADDLE_FREQUENCY = "paddleFrequency";
    public static final String BUNDLE_KEY_TOTAL_STEPS = "totalSteps";
    public static final String BUNDLE_KEY_TOTAL_TIME = "total_time";
    public static final String BUNDLE_KEY_TRACK_TYPE = "trackType";
    /**
     * VO2Max is the one key that starts with capitals; because matching is case-sensitive, a
     * lookup with vo2max would not find it.
     */
    public static final String BUNDLE_KEY_VO2MAX = "VO2Max";
    public static final String BUNDLE_KEY_WHOLEFOOT_STRIKE_PATTERN = "wholeFootStrikePattern";
    /**
     * Status codes run 0 to 4 in the sequence started, paused, running, resumed, stopped, though
     * they are declared here out of numeric order. Paused is 1 while running is 2, so a test such
     * as status greater than SPORT_STATUS_STARTED also counts a paused session.
     */
    public static final int SPORT_STATUS_PAUSED = 1;
    public static final int SPORT_STATUS_RESUMED = 3;
    public static final int SPORT_STATUS_RUNNING = 2;
    public static final int SPORT_STATUS_STARTED = 0;
    public static final int SPORT_STATUS_STOPPED = 4;
    /**
     * Static hook read by the constructor; while it is null the constructor does nothing beyond
     * the implicit super call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * With a redirect set, the constructor passes it and the string 0 to PatchProxy.proxy. A
     * non-null ConstructorCode gets afterSuper called with the new instance and the constructor
     * returns at once, while a null result falls through to the end, which is empty here.
     */
    public HiHealthKitConstant() {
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
