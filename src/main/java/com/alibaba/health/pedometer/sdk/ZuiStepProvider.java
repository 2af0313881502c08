/*
 * Queries a step content provider for the rows of one date and sums their hourly step counts.
 * STEP_URI and the names in StepColumns fix the query, and StepRecord maps each cursor row to its
 * fields. Errors are logged and turned into -1 instead of being thrown, and the cursor is closed
 * on every path.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class ZuiStepProvider {

    /**
     * Built once when the class loads and shared by every query.
     */
    private static final Uri STEP_URI = new Uri.Builder().scheme("content").authority("com.zui.uhealth").appendPath("step").build();

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class StepColumns {
        /**
         * These names are used both in the selection and in StepRecord's lookups; a name the
         * provider lacks makes getColumnIndex return -1, the getter throws, and the query returns
         * -1.
         */
        private static String ID_COLUMN = "_id";
        private static String DATE_COLUMN = "date";
        private static String HOUR_COLUMN = "hour";
        private static String STEP_COUNT_COLUMN = "currentHourStepCount";
    }

    /**
     * Sums every hourly row whose date column equals the given string exactly, so it must match
     * the stored format. Rows of 120, 300 and 45 give 465. A null cursor, no rows or an exception
     * gives -1.
     */
    public static int queryStepCountByDate(Context context, String date) {
        Cursor cursor = null;
        int count = 0;
        try {
            ContentResolver resolver = context.getContentResolver();
            // The date is passed as a bound argument to the placeholder rather than spliced into
            // the selection text.
            String selection = StepColumns.DATE_COLUMN + "=?";
            String[] args = new String[]{date};
            // A null projection returns all columns, which StepRecord needs because it reads the
            // id, date, hour and step count.
            cursor = resolver.query(STEP_URI, null, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Sum the hourly step counts recorded for the date
                do {
                    StepRecord step = new StepRecord(cursor);
                    // stepCount is a Long and is unboxed here; the running sum is cast back to int
                    // on each row.
                    count = (int)(count + step.stepCount);
                } while(cursor.moveToNext());
            } else {
                // An empty result is reported as -1, the same value a failure gives.
                count = -1;
            }
        } catch (Exception e) {
            HealthLogger.e("ZuiStepProvider", "queryStepByDate", e);
            count = -1;
        } finally {
            // Closing in finally releases the cursor even when a row read throws partway through
            // the loop.
            if (cursor != null) {
                cursor.close();
            }
        }
        HealthLogger.d("ZuiStepProvider", "queryStepByDate " + " date=" + date + ",count=" + count);
        return count;
    }

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class StepRecord {
        /**
         * Only stepCount feeds the daily sum; the other fields are read for each row but not used
         * by the query.
         */
        public String date;
        private int hour;
        Long stepCount;
        public Long rowId;

        /**
         * Reads whichever row the cursor currently points at, so the caller must position it
         * before each construction.
         */
        public StepRecord(Cursor cursor) {
            this.rowId = cursor.getLong(cursor.getColumnIndex(ZuiStepProvider.StepColumns.ID_COLUMN));
            this.date = cursor.getString(cursor.getColumnIndex(ZuiStepProvider.StepColumns.DATE_COLUMN));
            this.hour = cursor.getInt(cursor.getColumnIndex(ZuiStepProvider.StepColumns.HOUR_COLUMN));
            this.stepCount = cursor.getLong(cursor.getColumnIndex(ZuiStepProvider.StepColumns.STEP_COUNT_COLUMN));
        }
    }

}
