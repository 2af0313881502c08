// Stand-in for the host app's time helpers: local midnights and date formats.
package com.alibaba.health.pedometer.core.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeHelper {
    public static long getZeroTimeOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getZeroTimeOfYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getZeroTimeOfToday());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    public static String getDateFormat(Date date) {
        return getDateFormat(date, "yyyy-MM-dd");
    }

    public static String getDateFormat(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
