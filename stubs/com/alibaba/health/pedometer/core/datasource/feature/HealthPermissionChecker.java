// Stand-in for the host app's pedometer core: a permission checker with the vendor's older request flow.
package com.alibaba.health.pedometer.core.datasource.feature;

import android.app.Activity;

public interface HealthPermissionChecker extends PermissionChecker {
    void requestOldPermission(Activity activity, RequestPermissionListener listener);
}
