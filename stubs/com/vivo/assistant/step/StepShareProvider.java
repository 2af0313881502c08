// Stand-in for the vivo assistant's step provider com.vivo.assistant.step.provider: answers the JSON request
// in the selection (queryType 1 a range of days, any other today) from the step rows of its table step,
// one row a day, and only to an app whose step permission the assistant's permission provider grants.
package com.vivo.assistant.step;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.TableProvider;

public class StepShareProvider extends TableProvider {
    public StepShareProvider() {
        super("CREATE TABLE step (_id INTEGER PRIMARY KEY AUTOINCREMENT, step_date TEXT, step_count INTEGER)");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor result = new MatrixCursor(new String[]{"ret_code", "step_count", "step_date"});
        try {
            JSONObject request = new JSONObject(selection);
            if (!granted(request.getString("appId"))) {
                result.addRow(new Object[]{-7, 0, null});
                return result;
            }
            Calendar day = Calendar.getInstance();
            String end = String.format("%tF", day);
            if (request.getInt("queryType") == 1) {
                day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(request.getString("startDate")));
                end = request.getString("endDate");
            }
            for (String date = String.format("%tF", day); date.compareTo(end) <= 0; day.add(Calendar.DATE, 1), date = String.format("%tF", day)) {
                result.addRow(new Object[]{0, steps(date), date});
            }
        } catch (JSONException | ParseException e) {
            result.addRow(new Object[]{-1, 0, null});
        }
        return result;
    }

    private int steps(String date) {
        try (Cursor rows = super.query(Uri.parse("content://com.vivo.assistant.step.provider/step"),
                new String[]{"TOTAL(step_count)"}, "step_date = ?", new String[]{date}, null)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    private boolean granted(String appId) {
        try (Cursor grant = getContext().getContentResolver().query(
                Uri.parse("content://com.vivo.assistant.PermissionProvider/sport_permission"), new String[]{"permission_status"},
                "app_id = ? AND permission_key = ?", new String[]{appId, "permission_step"}, "request_time ASC")) {
            return grant != null && grant.moveToLast() && grant.getInt(0) == 1;
        }
    }
}
