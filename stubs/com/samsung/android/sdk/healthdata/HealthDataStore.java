// Stand-in for the Samsung Health data SDK's store: the connection to the Samsung Health app and the step records it holds.
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

public class HealthDataStore {
    static final String STEP_COUNT = "com.samsung.health.step_count";
    /** The step records of the Samsung Health app, per phone (its application context). */
    private static final Map<Context, List<HealthData>> STEPS = new WeakHashMap<>();

    final Context context;
    private final ConnectionListener listener;
    boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void connectService() {
        try {
            context.getPackageManager().getPackageInfo("com.sec.android.app.shealth", 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onConnectionFailed(new HealthConnectionErrorResult(2, true));
            return;
        }
        connected = true;
        listener.onConnected();
    }

    public void disconnectService() {
        connected = false;
    }

    /** Records the steps a device counted from startTime on, with the zone offset of that time, as the phone's sensor does. */
    public static synchronized void record(Context context, String deviceUuid, long startTime, int count) {
        HealthData data = new HealthData();
        data.values.put("deviceuuid", deviceUuid);
        data.values.put("start_time", startTime);
        data.values.put("time_offset", (long) TimeZone.getDefault().getOffset(startTime));
        data.values.put("count", count);
        STEPS.computeIfAbsent(context.getApplicationContext(), c -> new ArrayList<>()).add(data);
    }

    static synchronized List<HealthData> records(Context context, String dataType) {
        List<HealthData> steps = STEPS.get(context);
        return STEP_COUNT.equals(dataType) && steps != null ? new ArrayList<>(steps) : new ArrayList<>();
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }
}
