/*
 * Reads step counts from a system step content provider by summing per-interval rows whose end
 * time falls in a millisecond range, and reports whether the device advertises that provider.
 * onCreate must supply the Context before any read. The daily and per-date readers all funnel into
 * readStep(long, long), which clamps the range to now and maps each outcome to a count or a
 * negative code. isSupported probes a platform feature flag by reflection, and the last two
 * methods return the source name and the brand strings it declares.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Keep;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

@MpaasClassInfo(ExportJarName = "api", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
@Keep
public class MiuiPedometer implements Pedometer, SpecifiedBrandAbility {
  private static final String TAG = "MiuiPedometer";

  /**
   * Set by onCreate and cleared by onDestroy; a read while it is null throws inside readStep's try
   * and yields -3.
   */
  private Context mContext;

  private static final Uri URI =
          Uri.parse("content://com.miui.providers.steps/item");
  /**
   * Column order matters: readStep reads the step count by index 3, the _steps column.
   */
  private static final String[] PROJECTION = new String[] {
          "_id",
          "_begin_time",
          "_end_time",
          "_steps",
  };
  /**
   * Both bounds are inclusive and only the interval's end time is tested, so a row that began
   * before the start but ended inside the range counts in full.
   */
  private static final String SELECTION = "_end_time  >= ? and _end_time <= ?";

  public MiuiPedometer() {

  }

  // part of the contract for Pedometer
  @Override
  public void onCreate(Context context) {
    this.mContext = context;
  }

  @Override
  public void onDestroy() {
    mContext = null;
  }

  // part of the contract for Pedometer
  @Override
  public int readDailyStep() {
    // Without the activity recognition permission this returns -3, which readStep also returns
    // when its query throws.
    if (!SDKUtil.hasActivityRecognitionPermission()) {
      PedometerSDKStats
          .createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
          .setTag("readDailyStep")
          .build()
          .send();
      return -3;
    }
    // To get the data of today, we should get its timerange, e.g. 00:00:00.000 - now
    final long recent = System.currentTimeMillis();
    // The range runs from the start of today to the current moment, so endTime is already at now
    // and readStep's clamp has no effect.
    final long morning = TimeHelper.getZeroTimeOfToday();
    // Now we can read the steps
    return readStep(morning, recent);
  }

  // part of the contract for Pedometer
  @Override
  public void readDailyStep(Context context, StepCallback stepCallback) {
    if (!SDKUtil.hasActivityRecognitionPermission()) {
      // On missing permission this reports false with -1; on the normal path it always reports
      // true, even when readStep returns a negative code.
      stepCallback.onResult(false, -1);
      PedometerSDKStats
          .createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
          .setTag("readDailyStep_context")
          .build()
          .send();
      return;
    }
    // To get the data of today, we should get its timerange, e.g. 00:00:00.000 - now
    final long recent = System.currentTimeMillis();
    final long morning = TimeHelper.getZeroTimeOfToday();
    // Now we can read the steps
    stepCallback.onResult(true, readStep(morning, recent));
  }

  // part of the contract for Pedometer
  @Override
  public int readStep(Date date) {
    Calendar ca = Calendar.getInstance();
    ca.setTime(date);
    // The range is 00:00:00 to 23:59:59 of the given date's day in the default time zone;
    // milliseconds from date are kept at both ends. For today, readStep then pulls the end back to
    // now.
    ca.set(Calendar.HOUR_OF_DAY, 0);
    ca.set(Calendar.MINUTE, 0);
    ca.set(Calendar.SECOND, 0);
    final long startTime = ca.getTimeInMillis();

    ca.set(Calendar.HOUR_OF_DAY, 23);
    ca.set(Calendar.MINUTE, 59);
    ca.set(Calendar.SECOND, 59);
    final long endTime = ca.getTimeInMillis();

    return readStep(startTime, endTime);
  }

  @Override
  public int readStep(long startTime, long endTime) {
    // Result codes: -1 for an empty or reversed range or a null cursor, -2 for no matching rows,
    // -3 for a thrown error, otherwise the summed steps, possibly 0.
    int totalCount = -1;
    int stepSum = 0;
    Cursor cursor = null;
    final long now = System.currentTimeMillis();
    // If endTime is fastforwarding to the future, we will push the endTime to the present
    if (endTime > now) {
      endTime = now;
    }
    // If the timerange is invalid, abort it.
    if (startTime >= endTime) {
      PedometerSDKStats
          .createBuilder(PedometerSDKError.Common.INVALID_PARAMETERS)
          .setTag("readStep_timerange")
          .build()
          .send();
      return totalCount;
    }

    try {
      String startTimeString = String.valueOf(startTime);
      String endTimeString = String.valueOf(endTime);
      cursor = mContext.getContentResolver().query(
              URI,
              PROJECTION,
              SELECTION,
              new String[] { startTimeString , endTimeString },
              null);
      if (cursor == null) {
        PedometerSDKStats
            .createBuilder(PedometerSDKError.Common.UNKNOWN_ERROR)
            .setTag("readStep_timerange")
            .build()
            .send();
        return totalCount;
      }
      // Cursor may contains multiple rows
      // Add all the steps and return
      if (cursor.moveToFirst()) {
        do {
          int countIndex = 3;
          int count = cursor.getInt(countIndex);
          stepSum += count;
        } while (cursor.moveToNext());
        totalCount = stepSum;
      } else {
        totalCount = -2;
        HealthLogger.i(TAG, "readStep: cursor is empty");
        PedometerSDKStats
                .createBuilder(PedometerSDKError.Access.NO_DATA)
                .setTag("readStep_timerange")
                .build()
                .send();
        // Returning from inside try still runs the finally block, so the cursor is closed on this
        // path too.
        return totalCount;
      }
    } catch (Throwable th) {
      HealthLogger.e(TAG, "readStep error: " + stepSum, th);
      totalCount = -3;
      PedometerSDKStats
          .exception(th)
          .setTag("readStep_timerange")
          .build()
          .send();
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    HealthLogger.d(TAG, "readStep: " + totalCount);
    return totalCount;
  }

  // part of the contract for SpecifiedBrandAbility
  @Override
  public boolean isSupported(Context context) {
    boolean result = false;
    try {
      // Any failure, such as the class or method being absent on the device, is caught below and
      // leaves the result false.
      Class<?> featureParser = DexAOPEntry.java_lang_ClassLoader_loadClass_proxy(MiuiPedometer.class.getClassLoader(), "miui.util.FeatureParser");
      Method getBooleanMethod = featureParser.getDeclaredMethod("getBoolean", String.class, boolean.class);
      getBooleanMethod.setAccessible(true);
      // The target is null because getBoolean is static; false is the default for a missing key.
      result = (boolean) getBooleanMethod.invoke(null, "support_steps_provider", false);
    } catch (Throwable throwable) {
      HealthLogger.e(TAG, "isSupport:", throwable);
    }

    return result;
  }

  // part of the contract for SpecifiedBrandAbility
  @Override
  public String getDataSource() {
    return "miui";
  }

  // part of the contract for SpecifiedBrandAbility
  @Override
  public String[] getSpecifiedBrands() {
    // Two lowercase brand strings paired with this reader.
    return new String[]{"xiaomi", "blackshark"};
  }
}
