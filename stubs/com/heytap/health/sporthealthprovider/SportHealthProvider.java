// Stand-in for the HeyTap Health app's provider com.heytap.health.sporthealthprovider: step rows, day totals, scope grants.
package com.heytap.health.sporthealthprovider;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import standin.TableProvider;

public class SportHealthProvider extends TableProvider {
    private static final String AUTHORITY = "content://com.heytap.health.sporthealthprovider";
    /** The app's consent screen, which the request hands back for the caller to start. */
    public static final ComponentName CONSENT = new ComponentName("com.heytap.health", "com.heytap.health.ConsentActivity");
    private static final String SPORT_DATA = "READ_SPORT_DATA";
    private static final int RECENT_DAYS = 7;
    /** The user's answer by scope; a scope never answered has no entry. */
    private final Map<String, Boolean> grants = new ConcurrentHashMap<>();

    public SportHealthProvider() {
        super("CREATE TABLE step (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, step INTEGER,"
                + " distance INTEGER DEFAULT 0, calorie REAL DEFAULT 0)");
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        List<String> scopes = extras.getStringArrayList("scopes");
        Bundle reply = new Bundle();
        Bundle map = new Bundle();
        switch (method) {
            case "checkScopeSupport":
                for (String scope : scopes) {
                    map.putBoolean(scope, SPORT_DATA.equals(scope));
                }
                reply.putBundle("scopeSupportList", map);
                break;
            case "hasPermission":
                for (String scope : scopes) {
                    if (grants.containsKey(scope)) {
                        map.putBoolean(scope, grants.get(scope));
                    }
                }
                reply.putBundle("grantPermission", map);
                break;
            case "requestPermission":
                reply.putParcelable("intent", new Intent().setComponent(CONSENT)
                        .putStringArrayListExtra("scopes", new ArrayList<>(scopes)));
                break;
            default:
                return null;
        }
        reply.putInt("code", 1);
        return reply;
    }

    /** The user's answer on the consent screen: records it for the scopes shown and tells the caller. */
    public void answer(Intent consent, boolean agree) {
        for (String scope : consent.getStringArrayListExtra("scopes")) {
            grants.put(scope, agree);
        }
        Uri uri = Uri.parse(AUTHORITY + "/onUserPermissionGranted/" + (agree ? "agree" : "cancel"));
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"/open/sportData".equals(uri.getPath())) {
            return null;
        }
        Bundle extras = new Bundle();
        if (!Boolean.TRUE.equals(grants.get(SPORT_DATA))) {
            extras.putInt("code", 0);
            extras.putInt("subCode", 0);
            extras.putString("desc", "READ_SPORT_DATA not granted");
        } else {
            extras.putInt("code", 1);
            extras.putString("desc", "success");
            try {
                extras.putStringArrayList("sportDataList", days(selection, sortOrder));
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
        MatrixCursor cursor = new MatrixCursor(new String[0]);
        cursor.setExtras(extras);
        return cursor;
    }

    /**
     * The day totals, oldest first: of the days from startDate to endDate when selection gives them,
     * of the recent days for rawData, else of every day held.
     */
    private ArrayList<String> days(String selection, String sortOrder) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        long from = 0;
        long to = Long.MAX_VALUE;
        if (selection != null) {
            JSONObject range = new JSONObject(selection);
            from = day(format.parse(String.valueOf(range.getInt("startDate"))), 0);
            to = day(format.parse(String.valueOf(range.getInt("endDate"))), 1);
        } else if (sortOrder != null && new JSONObject(sortOrder).optBoolean("rawData")) {
            from = day(new Date(), 1 - RECENT_DAYS);
        }
        Map<Integer, double[]> totals = new TreeMap<>();
        try (Cursor rows = super.query(Uri.parse(AUTHORITY + "/step"), new String[]{"time", "step", "distance", "calorie"},
                "time >= ? AND time < ?", new String[]{String.valueOf(from), String.valueOf(to)}, null)) {
            while (rows.moveToNext()) {
                double[] total = totals.computeIfAbsent(Integer.valueOf(format.format(new Date(rows.getLong(0)))), d -> new double[3]);
                total[0] += rows.getLong(1);
                total[1] += rows.getLong(2);
                total[2] += rows.getDouble(3);
            }
        }
        ArrayList<String> list = new ArrayList<>();
        for (Map.Entry<Integer, double[]> total : totals.entrySet()) {
            list.add(new JSONObject().put("date", total.getKey()).put("step", (long) total.getValue()[0])
                    .put("distance", (long) total.getValue()[1]).put("calorie", total.getValue()[2]).toString());
        }
        return list;
    }

    /** The local midnight days after the day of date. */
    private static long day(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
