// Stand-in for the host app's logger: writes to android.util.Log.
package com.alibaba.health.pedometer.core.proxy.api;

import android.util.Log;

public class HealthLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
