/*
 * Reads step totals from a step-count content provider on the device, queried by a numeric hour
 * key rather than epoch milliseconds. getInstance creates one shared instance and, on every call,
 * reloads the user id from the provider's settings table into a static field. getStepCount uses
 * that id to choose between a null-uid filter and a uid-matching filter. getTodayStepCount builds
 * today's key range with formatCalendar and passes it to getStepCount.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;

/**
 * 通过魅族计步器的 ContentProvider 读取步数
 */
@MpaasClassInfo(ExportJarName = "api", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
public class MeizuJarMock {
  private static MeizuJarMock instance;
  /**
   * Shared by all callers and overwritten on each getInstance call, so the most recent settings
   * read decides which rows getStepCount sums.
   */
  private static String uid;
  private Context mContext;

  private static final Uri baseUri = Uri.parse("content://com.meizu.net.pedometer/");
  /**
   * The base string ends in a slash, so appending gives the stepcount and settinginfo paths
   * directly under it.
   */
  private static final Uri stepCountUri = Uri.parse(baseUri.toString() + "stepcount");
  private static final Uri settingInfoUri = Uri.parse(baseUri.toString() + "settinginfo");



  /**
   * Double-checked lazy creation keeps the Context passed on the first call; contexts from later
   * calls are used only for the settings query below.
   */
  public static MeizuJarMock getInstance(Context context) {
    if (instance == null) {
      synchronized (MeizuJarMock.class) {
        if (instance == null) {
          instance = new MeizuJarMock(context);
        }
      }
    }
    // Runs outside the lock on every call, so each call costs one provider query, and a failed or
    // empty read resets uid to null.
    uid = MeizuJarMock.loadSettingInfo(context).uid;
    return instance;
  }

  /**
   * Returns a SettingInfo whose uid stays null and shortcutAdded false when the cursor is null,
   * has no rows, or any step throws. Only the first row is read: column 0 is a flag where any
   * non-zero value means true, and column 1 is the uid.
   */
  private static SettingInfo loadSettingInfo(Context context) {
    Cursor cursor = null;
    SettingInfo settingInfo = new SettingInfo();
    try {
      cursor = context.getContentResolver().query(settingInfoUri, new String[] { "addshutcat", "uid" }, null, null, null);
      if (cursor == null || cursor.getCount() == 0) return settingInfo;
      cursor.moveToFirst();
      int shortCutAdded = cursor.getInt(0);
      String uid = cursor.getString(1);
      if (shortCutAdded == 0) {
        settingInfo.shortcutAdded = false;
      } else {
        settingInfo.shortcutAdded = true;
      }
      settingInfo.uid = uid;
    } catch (Throwable e) {
      HealthLogger.e("HealthPedometer#MeizuJarMock", "MeizuJarMock" , e);
    } finally {
      if (cursor != null) {
        try { cursor.close(); } catch (Throwable e) { }
      }
    }
    return settingInfo;
  }

  public MeizuJarMock(Context context) {
    this.mContext = context;
  }

  /**
   * 获取今日运动数据
   */
  public int getTodayStepCount() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    // Only the hour is reset here; formatCalendar clears minute, second and millisecond itself, so
    // the key is for hour 00 of today.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    long dayStartKey = formatCalendar(calendar);

    // Keys end in two hour digits and a fixed 00, so adding 2300 turns a key ending in 0000 into
    // the one ending in 2300, covering hours 0 through 23 of the same day, both ends included.
    return getStepCount(dayStartKey, dayStartKey + 2300);
  }

  /**
   * Returns -1 for a null calendar. It also changes the passed calendar by clearing its minute,
   * second and millisecond fields. Values below 10 get a leading zero, e.g. hour 7 becomes 07, so
   * every key has the same width and keys compare in time order.
   */
  public static long formatCalendar(Calendar calendar) {
    long time = -1;
    if (calendar == null) {
      HealthLogger.e("HealthPedometer#MeizuJarMock", "MeizuJarMock.formatCalendar: calendar is null");
    } else {
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      String monthStr = (month < 10 ? "0" : "") + month;
      String dayStr = (day < 10 ? "0" : "") + day;
      String hourStr = (hour < 10 ? "0" : "") + hour;
      StringBuilder str = new StringBuilder();
      str.append(year).append(monthStr).append(dayStr).append(hourStr).append("00");

      time = Long.parseLong(str.toString());
    }
    return time;
  }

  /**
   * Returns the provider's SUM(count) over rows whose time key lies between begin and end
   * inclusive. When uid is null or empty only rows with a null uid count; otherwise only rows
   * matching it. Returns -1 when the cursor is null or any step throws, and 0 when the cursor has
   * no rows.
   */
  public int getStepCount(long begin, long end) {
    int count = -1;
    Cursor cursor = null;
    HealthLogger.d("HealthPedometer#MeizuJarMock", "MeizuJarMock.getStepCount: begin=" + begin + ",end=" + end);
    try {
      if (TextUtils.isEmpty(uid)) {
        cursor = mContext.getContentResolver().query(
                stepCountUri,
                new String[] { "SUM(count)" },
                "time>= ? AND time <= ? AND uid is null",
                new String[] { String.valueOf(begin), String.valueOf(end) }, null);
      } else {
        cursor = mContext.getContentResolver().query(
                stepCountUri,
                new String[] { "SUM(count)" },
                "time>= ? AND time <= ? AND uid = ?",
                new String[] { String.valueOf(begin), String.valueOf(end), uid }, null);
      }
      if (cursor != null) {
        int sum = 0;
        if (cursor.getCount() != 0) {
          cursor.moveToFirst();
          sum = cursor.getInt(0);
        }
        // A total above 100000 is capped at 100000 instead of being rejected.
        if (sum > 100000) {
          // 错误，删除掉
          sum = 100000;
        }
        count = sum;
      }
    } catch (Throwable e) {
      HealthLogger.e("HealthPedometer#MeizuJarMock", "MeizuJarMock" , e);
      PedometerSDKStats
          .exception(e)
          .setTag("MeizuJarMock")
          .build()
          .send();
    } finally {
      if (cursor != null) {
        try { cursor.close(); } catch (Throwable e) { }
      }
    }
    return count;
  }

  @MpaasClassInfo(ExportJarName = "api", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
  public static class SettingInfo {
    String uid;
    boolean shortcutAdded;
  }
}
