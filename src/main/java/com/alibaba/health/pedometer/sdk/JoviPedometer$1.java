/*
 * Receives a vivo data-share permission result, reports it to the stored RequestPermissionListener
 * with stats tagged requestPermission/registerCallBack, records the result code on the pedometer
 * status when denied, then unregisters itself.
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.permission.AbsPermission;

import java.util.HashMap;

@MpaasClassInfo(
        BundleName = "android-phone-wallet-pedometer-sdk",
        ExportJarName = "api",
        Level = "base-component",
        Product = "运动健康"
)
public final class JoviPedometer$1 implements AbsPermission.PermissionRequestCallBack {
    final RequestPermissionListener listener;
    final JoviPedometer pedometer;

    public JoviPedometer$1(final JoviPedometer pedometer, final RequestPermissionListener listener) {
        this.pedometer = pedometer;
        this.listener = listener;
    }

    @Override
    public final void onPermissionRequest(final int resultCode, final int permission, final int detailCode) {
        // Only a permission value of 1 counts as granted; any other value takes the denial branch,
        // whatever resultCode holds.
        if (1 == permission) {
            this.listener.onPermissionGranted(PedometerSDKStats.ok().setTag("requestPermission").appendTag("registerCallBack").build());
        }
        else {
            this.listener.onPermissionDenied(PedometerSDKStats.ok().setTag("requestPermission").appendTag("registerCallBack").build());
            // A new map replaces earlier ext entries, so the status keeps only this errorCode; a
            // resultCode of 5 is stored as "5".
            this.pedometer.mPedometerStatus.ext = new HashMap<String, String>();
            this.pedometer.mPedometerStatus.ext.put("errorCode", String.valueOf(resultCode));
        }
        // Runs after either branch, so one result ends the registration.
        this.pedometer.mSportPermissionManager.unRegisterCallBack();
    }
}
