/*
 * Reads today's or a given day's step total through ZuiStepProvider and returns -1 when no count
 * can be had. onCreate stores the Context that the synchronous readers use, so those readers
 * belong between onCreate and onDestroy. The callback variant takes its own Context instead. A
 * missing activity-recognition permission or a caught exception is logged or reported through
 * PedometerSDKStats, tagged with the calling method.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Context;
import android.support.annotation.Keep;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.StepCallback;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.core.util.TimeHelper;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;
import java.util.Date;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
@Keep
public class ZuiPedometer implements Pedometer, SpecifiedBrandAbility {

    private static final String TAG = "ZuiPedometer";
    /**
     * Set by onCreate and cleared by onDestroy; when it is null the provider query throws inside
     * its own try block and yields -1.
     */
    private Context mContext;

    @Override
    public void onCreate(Context context) {
        this.mContext = context;
    }

    @Override
    public void onDestroy() {
        mContext = null;
    }

    @Override
    public int readDailyStep() {
        int count = -1;
        // Without permission the query is skipped, -1 is returned and a PERMISSION_DENIED report
        // is sent instead of an exception report.
        boolean hasAuth = SDKUtil.hasActivityRecognitionPermission();
        if (hasAuth) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The provider matches the date column by exact string equality, so this
                // TimeHelper format must match the stored one or the day reads as -1.
                String currentDate = TimeHelper.getDateFormat(calendar.getTime());
                count = ZuiStepProvider.queryStepCountByDate(mContext, currentDate);
            } catch (Exception e) {
                HealthLogger.e(TAG, "zui supported error", e);
                PedometerSDKStats.exception(e)
                        .setTag("readDailyStep")
                        .build().send();
            }
        } else {
            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
                    .setTag("readDailyStep")
                    .build().send();
        }
        return count;
    }

    @Override
    public int readStep(Date date) {
        // Unlike readDailyStep, no permission check is made here; -1 stands for any failure.
        int result = -1;
        try {
            String currentDate = TimeHelper.getDateFormat(date);
            result = ZuiStepProvider.queryStepCountByDate(mContext, currentDate);
        } catch (Exception e) {
            HealthLogger.e(TAG, "zui supported error", e);
            PedometerSDKStats.exception(e)
                    .setTag("readStep_date")
                    .build().send();
        }
        return result;
    }

    @Override
    public int readStep(long startTime, long endTime) {
        return 0;
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String getDataSource() {
        return "zui";
    }

    @Override
    public void readDailyStep(Context context, StepCallback callback) {
        boolean hasAuth = SDKUtil.hasActivityRecognitionPermission();
        if (hasAuth) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            String currentDate = TimeHelper.getDateFormat(calendar.getTime());
            int count = ZuiStepProvider.queryStepCountByDate(context, currentDate);
            // The true flag reflects only that permission was held; count can still be -1 when the
            // provider returns no rows or fails.
            callback.onResult(true, count);
        } else {
            callback.onResult(false, -1);
            PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
                    .setTag("readDailyStep_context")
                    .build().send();
        }
    }

    @Override
    public String[] getSpecifiedBrands() {
        // The single brand string this data source declares through SpecifiedBrandAbility.
        return new String[] { "lenovo" };
    }
}
