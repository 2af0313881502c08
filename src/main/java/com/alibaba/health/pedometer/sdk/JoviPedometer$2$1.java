/*
 * Relays a boolean permission check result to the listener held by the JoviPedometer$2 that
 * created it, passing the stats object through.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.PermissionCallback;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(
        BundleName = "android-phone-wallet-pedometer-sdk",
        ExportJarName = "api",
        Level = "base-component",
        Product = "运动健康"
)
public final class JoviPedometer$2$1 implements PermissionCallback {
    final JoviPedometer$2 inner$parent;

    public JoviPedometer$2$1(final JoviPedometer$2 parent) {
        this.inner$parent = parent;
    }

    @Override
    public final void onPermissionResult(final boolean granted, final int code, final PedometerSDKStats pedometerSDKStats) {
        // No stats are built here: the stats from the caller reach the listener unchanged, and the
        // code argument is not used.
        if (granted) {
            this.inner$parent.listener.onPermissionGranted(pedometerSDKStats);
        }
        else {
            this.inner$parent.listener.onPermissionDenied(pedometerSDKStats);
        }
    }
}
