// Stand-in for the host app's vendor health-kit bridge: its telemetry of the old read and check paths, written to the host's log.
package com.alipay.android.phone.wallet.manufactureauth;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;

public class BehaviorLogger {
    private static final String TAG = "BehaviorLogger";

    public static void logOldReadStepError(String code, String msg, long begin) {
        HealthLogger.d(TAG, "oldReadStep error " + code + " " + msg + " in " + (System.currentTimeMillis() - begin) + "ms");
    }

    public static void logOldReadStep(long begin, int steps) {
        HealthLogger.d(TAG, "oldReadStep " + steps + " in " + (System.currentTimeMillis() - begin) + "ms");
    }

    public static void logOldCheckLocalStep(long begin, boolean granted, String code, String msg) {
        HealthLogger.d(TAG, "oldCheckLocalStep " + granted + " " + code + " " + msg + " in " + (System.currentTimeMillis() - begin) + "ms");
    }

    public static void logOldCheckLocalStepError(String code, String desc, long begin) {
        HealthLogger.d(TAG, "oldCheckLocalStep error " + code + " " + desc + " in " + (System.currentTimeMillis() - begin) + "ms");
    }
}
