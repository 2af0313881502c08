/*
 * Supplies step counts for devices of the brand "meizu" by delegating to MeizuJarMock, and names
 * its data source "flyme". The reading methods use the context saved by onCreate, so that call
 * must come first; isSupported instead uses the context passed to it. Throwables from the
 * MeizuJarMock calls are caught, logged via HealthLogger and, in the read methods, reported
 * through PedometerSDKStats, and the result becomes -1 or a false callback. Today's count requires
 * the activity-recognition permission checked by SDKUtil, while readStep(Date) reads without that
 * check.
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
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
@Keep
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class FlyMePedometer implements Pedometer, SpecifiedBrandAbility {
	// 上下文
	private Context mContext;
	private static final String TAG = "HealthPedometer#FlyMePedometer";

	@Override
	public void onCreate(Context context) {
		mContext = context;
	}

	@Override
	public String getDataSource() {
		return "flyme";
	}

	@Override
	public boolean isSupported(Context context) {
		int step = -1;
		try {
			// Uses the argument context rather than mContext, so support can be probed before
			// onCreate.
			step = MeizuJarMock.getInstance(context).getTodayStepCount();
		} catch (Throwable e) {
			HealthLogger.e(TAG, "FlyMePedometer#getTodayStepCount", e);
		}
		// 读取失败或返回负数时视为不支持
		return step >= 0;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public int readDailyStep() {
		// Callers get -1 when the permission is missing or the read throws; otherwise they get the
		// vendor count unchanged.
		int step = -1;
		if (!SDKUtil.hasActivityRecognitionPermission()) {
			// A missing permission is reported as a PERMISSION_DENIED stat instead of being
			// thrown.
			PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
			.setTag("readDailyStep")
			.build()
			.send();
		} else {
			try {
				step = MeizuJarMock.getInstance(mContext).getTodayStepCount();
			} catch (Throwable e) {
				HealthLogger.e(TAG, "FlyMePedometer#getTodayStepCount", e);
				PedometerSDKStats.exception(e)
				.setTag("readDailyStep")
				.build()
				.send();
			}
		}
		return step;
	}

	@Override
	public void readDailyStep(Context context, StepCallback callback) {
		if (!SDKUtil.hasActivityRecognitionPermission()) {
			// The callback is answered synchronously with false and -1, before the stat is sent.
			callback.onResult(false, -1);
			PedometerSDKStats.createBuilder(PedometerSDKError.Auth.PERMISSION_DENIED)
			.setTag("readDailyStep_context")
			.build()
			.send();
		} else {
			// 获取日步数
			final int step;
			try {
				// Reads through mContext rather than the context argument, so onCreate must
				// already have stored one.
				step = MeizuJarMock.getInstance(mContext).getTodayStepCount();
			} catch (Throwable e) {
				HealthLogger.e(TAG, "FlyMePedometer#getTodayStepCount", e);
				callback.onResult(false, -1);
				PedometerSDKStats.exception(e)
				.setTag("readDailyStep_context")
				.build()
				.send();
				// Returning here keeps the success callback below from also firing, since step was
				// never assigned on this path.
				return;
			}
			callback.onResult(true, step);
		}
	}

	/**
	 * 不支持按时间段读取步数，固定返回 0
	 */
	@Override
	public int readStep(long startTime, long endTime) {
		return 0;
	}

	@Override
	public int readStep(Date date) {
		int step = -1;
		try {
			final Calendar c = Calendar.getInstance();
			c.setTimeInMillis(date.getTime());
			// Only the hour is reset to 0; minutes, seconds and milliseconds keep the values taken
			// from date.
			c.set(Calendar.HOUR_OF_DAY, 0);
			final long today = MeizuJarMock.formatCalendar(c);
			// The end bound is the formatted start plus 2300, both in whatever encoding
			// formatCalendar produces; a throw leaves step at -1.
			step = MeizuJarMock.getInstance(mContext).getStepCount(today, today + 23 * 100);
		} catch (Throwable e) {
			HealthLogger.e(TAG, "FlyMePedometer#getTodayStepCount", e);
			PedometerSDKStats.exception(e)
			.setTag("readStep_date")
			.build()
			.send();
		}
		return step;
	}

	/**
	 * @return 支持该能力的厂商，仅魅族
	 */
	@Override
	public String[] getSpecifiedBrands() {
		return new String[] { "meizu" };
	}
}
