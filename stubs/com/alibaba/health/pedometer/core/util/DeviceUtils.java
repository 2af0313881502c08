// Stand-in for the host app's device helpers: asks the PackageManager whether an app is installed.
package com.alibaba.health.pedometer.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {
    public static boolean checkAppInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
