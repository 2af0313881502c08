// Stand-in for the host app's pedometer core: the user's answer to a permission request.
package com.alibaba.health.pedometer.core.datasource.feature;

import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;

public interface RequestPermissionListener {
    void onPermissionGranted(PedometerSDKStats stats);

    void onPermissionDenied(PedometerSDKStats stats);
}
