// Stand-in for the host app's pedometer core: the answer of an asynchronous permission check.
package com.alibaba.health.pedometer.core.datasource.feature;

import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;

public interface PermissionCallback {
    void onPermissionResult(boolean granted, int code, PedometerSDKStats stats);
}
