/*
 * Collects stateless helpers for the pedometer SDK. They read settings through HealthProxy and
 * ConfigService, report events through UserTraceManager, and inspect installed packages through
 * the PackageManager. They answer questions about the bind timeout, the activity-recognition
 * permission and whether a package's version is at least a target version.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.health.pedometer.core.datasource.feature.PedometerStatus;
import com.alibaba.health.pedometer.core.datasource.sensor.core.ConfigService;
import com.alibaba.health.pedometer.core.proxy.ConfigCenter;
import com.alibaba.health.pedometer.core.proxy.Environment;
import com.alibaba.health.pedometer.core.proxy.api.HealthLogger;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alibaba.health.pedometer.core.proxy.api.UserTraceManager;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class SDKUtil {

    /**
     * 获取绑定超时时间 优先取 ab 参数 其次使用默认值
     */
    public static int getBindTimeout() {
        // This default is kept when there is no ConfigCenter or the configured value is empty or
        // has a non-digit character, so "", "-1" or "1.5" all leave 1500.
        int timeout = 1500;
        ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
        if (configCenter != null) {
            // Passing the default as the fallback string means a missing key yields "1500", which
            // parses back to the same value.
            final String timeoutStr = configCenter.getConfigForAB("step_bind_sdk_timeout", timeout + "");
            if (!TextUtils.isEmpty(timeoutStr) && TextUtils.isDigitsOnly(timeoutStr)) {
                // For example, a configured "3000" returns 3000.
                timeout = Integer.valueOf(timeoutStr);
            }
        }
        return timeout;
    }

    /**
     * Android10 健身运动识别权限是否已授予
     */
    public static boolean hasActivityRecognitionPermission() {
        // Starts as granted, so the method returns true when the switch is off or the device is
        // below Android 10 (Q), where this runtime permission does not exist.
        boolean hasPermission = true;
        if (ConfigService.getBoolean("step_sdk_check_sensor_permission", false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment environment = HealthProxy.get(Environment.class);
            if (environment == null) {
                // Without an Environment there is no context to check against, so the permission
                // is reported as missing rather than assumed.
                return false;
            }
            hasPermission = ContextCompat.checkSelfPermission(environment.getContext(), "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
            HealthLogger.d("SDKUtil", "activity_recognition permission" + hasPermission);
        }
        return hasPermission;
    }

    /**
     * 统一上报接口 当前仅上报了接口访问超时
     */
    public static void reportTimeout(PedometerStatus status, String dataSource) {
        // Every status other than Status.Timeout is dropped without reporting anything.
        if (status instanceof Status.Timeout) {
            UserTraceManager.onEvent("step_sdk_timeout", "dataSource", dataSource);
        }
    }

    /**
     * 上报用户行为事件
     */
    public static void reportUserTrace(Map<String, Object> args) {
        UserTraceManager.onEvent2("104868", args);
    }

    /**
     * Compare the version of a component
     */
    public static boolean isPackageVersionAtLeast(Context context, String packageName, String versionName) {
        // Any throwable is swallowed and gives false, for example when the package is not
        // installed or when a non-numeric segment makes Long.parseLong fail inside
        // isVersionGreater.
        boolean result = false;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (TextUtils.isEmpty(pkgInfo.versionName) || TextUtils.isEmpty(versionName)) {
                //非法版本号
            } else if (TextUtils.equals(versionName, pkgInfo.versionName)) {
                //版本和入参一致
                result = true;
            } else {
                //判断版本
                HealthLogger.d("SDKUtil", "packageName:" + packageName + "versionName:" + pkgInfo.versionName);
                // For example, an installed 2.10.1 checked against 2.9 compares 2 with 2 and then
                // 10 with 9, and returns true. A plain string comparison would place 2.10 below
                // 2.9.
                result = isVersionGreater(pkgInfo.versionName, versionName);
            }
        } catch (Throwable ignore) {
        }
        return result;
    }

    /**
     * Despite its name, this also returns true for equal segment values, so it works as an
     * at-least test. Each segment is parsed as a long, so "1.02" and "1.2" compare as equal.
     */
    private static boolean isVersionGreater(String localVersion, String targetVersion) {
        String[] localVersionArr = localVersion.split("\\.");
        String[] confVersionArr = targetVersion.split("\\.");
        // 最多比较前四段版本号
        int minLength = Math.min(Math.min(localVersionArr.length, confVersionArr.length), 4);
        // Equal leading segments give true when the local version has as many of the compared
        // segments: "1.2.3" is at least "1.2", but "1.2" is not at least "1.2.3".
        boolean result = localVersionArr.length >= Math.min(confVersionArr.length, 4);
        // Segments after the fourth are never read, so 1.2.3.4.5 and 1.2.3.4.9 compare as equal
        // and give true.
        for (int i = 0; i < minLength; i++) {
            long localPart = Long.parseLong(localVersionArr[i]);
            long targetPart = Long.parseLong(confVersionArr[i]);
            if (localPart > targetPart) {
                result = true;
                break;
            } else if (localPart < targetPart) {
                result = false;
                break;
            }
        }
        return result;
    }
}
