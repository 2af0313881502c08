// Stand-in for the host app's user trace upload: writes the events to android.util.Log.
package com.alibaba.health.pedometer.core.proxy.api;

import android.util.Log;

import java.util.Map;

public class UserTraceManager {
    private static final String TAG = "UserTraceManager";

    public static void onEvent(String eventId, String key, String value) {
        Log.i(TAG, eventId + " " + key + "=" + value);
    }

    public static void onEvent(String eventId, Map<String, String> ext, int type) {
        Log.i(TAG, eventId + " " + ext + " " + type);
    }

    public static void onEvent2(String eventId, Map<String, Object> args) {
        Log.i(TAG, eventId + " " + args);
    }
}
