// Stand-in for the Huawei Health app's kit service, as the kit reaches it from a plain context: the
// user's grants by data type and the saved samples, in memory. It answers on the calling thread.
package com.huawei.hihealth;

import android.content.Context;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.auth.IAuthorizationListener;
import com.huawei.hihealthkit.auth.IDataAuthStatusListener;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.data.HiHealthPointData;
import com.huawei.hihealthkit.data.store.HiRealTimeListener;
import com.huawei.hihealthkit.data.store.HiSportDataCallback;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HealthAuthProxy {
    static final int NOT_SUPPORTED = 3;
    private static final HealthAuthProxy instance = new HealthAuthProxy();
    private static final Set<Integer> granted = ConcurrentHashMap.newKeySet();
    private static final List<HiHealthData> samples = new CopyOnWriteArrayList<>();

    public static HealthAuthProxy getInstance(Context context) {
        return instance;
    }

    /** A new phone: no samples saved and nothing granted. */
    public static void reset() {
        granted.clear();
        samples.clear();
    }

    /** The user agrees on the Health app's consent screen: every type asked for, read or write, is granted. */
    public void requestAuthorization(int[] readTypes, int[] writeTypes, IAuthorizationListener listener) {
        for (int[] types : new int[][]{readTypes, writeTypes}) {
            for (int type : types == null ? new int[0] : types) {
                granted.add(type);
            }
        }
        listener.onResult(0, HiHealthError.getErrorMessage(0));
    }

    public void getDataAuthStatus(int type, IAuthorizationListener listener) {
        listener.onResult(0, granted.contains(type) ? 1 : 0);
    }

    /** Answers 1 for each granted type and 0 for the others, in the order each list asked. */
    public void getDataAuthStatusEx(int[] readTypes, int[] writeTypes, IDataAuthStatusListener listener) {
        listener.onResult(0, HiHealthError.getErrorMessage(0), status(readTypes), status(writeTypes));
    }

    private static int[] status(int[] types) {
        int[] status = new int[types == null ? 0 : types.length];
        for (int i = 0; i < status.length; i++) {
            status[i] = granted.contains(types[i]) ? 1 : 0;
        }
        return status;
    }

    public void saveSample(HiHealthData data, ResultCallback callback) {
        saveSamples(Collections.singletonList(data), callback);
    }

    public void saveSamples(List<HiHealthData> data, ResultCallback callback) {
        samples.addAll(data);
        callback.onResult(0, HiHealthError.getErrorMessage(0));
    }

    public void deleteSamples(List<HiHealthData> data, ResultCallback callback) {
        samples.removeAll(data);
        callback.onResult(0, HiHealthError.getErrorMessage(0));
    }

    /** The saved points of the query's type that end in its range, or null when the type is not granted. */
    private static List<HiHealthPointData> points(HiHealthDataQuery query) {
        if (!granted.contains(query.getSampleType())) {
            return null;
        }
        List<HiHealthPointData> points = new ArrayList<>();
        for (HiHealthData sample : samples) {
            if (sample instanceof HiHealthPointData && sample.getType() == query.getSampleType()
                    && sample.getEndTime() >= query.getStartTime() && sample.getEndTime() <= query.getEndTime()) {
                points.add((HiHealthPointData) sample);
            }
        }
        return points;
    }

    /** One point summing the values in the range (none when nothing was saved there); (0, null) when not granted. */
    public void execQuery(HiHealthDataQuery query, int type, ResultCallback callback) {
        List<HiHealthPointData> points = points(query);
        List<HiHealthPointData> result = null;
        if (points != null) {
            result = new ArrayList<>();
            int sum = 0;
            for (HiHealthPointData point : points) {
                sum += point.getValue();
            }
            if (!points.isEmpty()) {
                result.add(new HiHealthPointData(query.getSampleType(), sum, query.getStartTime(), query.getEndTime()));
            }
        }
        callback.onResult(0, result);
    }

    public void getCount(HiHealthDataQuery query, ResultCallback callback) {
        List<HiHealthPointData> points = points(query);
        callback.onResult(0, points == null ? null : points.size());
    }

    /** Wearables, heart rate, sport, the user's profile, sleep and switches are not kept by this stand-in. */
    static void unsupported(ResultCallback callback) {
        callback.onResult(NOT_SUPPORTED, HiHealthError.getErrorMessage(NOT_SUPPORTED));
    }

    public void getApiLevel(ResultCallback callback) {
        unsupported(callback);
    }

    public void getBirthday(ResultCallback callback) {
        unsupported(callback);
    }

    public void getGender(ResultCallback callback) {
        unsupported(callback);
    }

    public void getHeight(ResultCallback callback) {
        unsupported(callback);
    }

    public void getWeight(ResultCallback callback) {
        unsupported(callback);
    }

    public void getSwitch(String name, ResultCallback callback) {
        unsupported(callback);
    }

    public void querySleepWakeTime(HiHealthDataQuery query, int type, ResultCallback callback) {
        unsupported(callback);
    }

    public void getDeviceList(ResultCallback callback) {
        unsupported(callback);
    }

    public void sendDeviceCommand(String commandOptions, ResultCallback callback) {
        unsupported(callback);
    }

    public void pushMsgToWearable(String path, String data, ResultCallback callback) {
        unsupported(callback);
    }

    public void readFromWearable(String nodeId, String path, OutputStream outputStream, ResultCallback callback) {
        unsupported(callback);
    }

    public void writeToWearable(String nodeId, String path, InputStream inputStream, ResultCallback callback) {
        unsupported(callback);
    }

    public void startReadingAtrial(ResultCallback callback) {
        unsupported(callback);
    }

    public void stopReadingAtrial(ResultCallback callback) {
        unsupported(callback);
    }

    public void startReadingHeartRate(HiRealTimeListener listener) {
        listener.onResult(NOT_SUPPORTED);
    }

    public void stopReadingHeartRate(HiRealTimeListener listener) {
        listener.onResult(NOT_SUPPORTED);
    }

    public void startReadingRri(HiRealTimeListener listener) {
        listener.onResult(NOT_SUPPORTED);
    }

    public void stopReadingRri(HiRealTimeListener listener) {
        listener.onResult(NOT_SUPPORTED);
    }

    public void startRealTimeSportData(HiSportDataCallback callback) {
        callback.onResult(NOT_SUPPORTED);
    }

    public void stopRealTimeSportData(HiSportDataCallback callback) {
        callback.onResult(NOT_SUPPORTED);
    }

    public void startSport(int sportType, ResultCallback callback) {
        unsupported(callback);
    }

    public void stopSport(ResultCallback callback) {
        unsupported(callback);
    }
}
