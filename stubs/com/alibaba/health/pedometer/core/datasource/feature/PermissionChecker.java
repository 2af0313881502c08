// Stand-in for the host app's pedometer core: a step source whose app asks the user's grant.
package com.alibaba.health.pedometer.core.datasource.feature;

import android.app.Activity;
import android.content.Context;

public interface PermissionChecker {
    boolean checkPermission(Context context);

    void checkPermission(Context context, PermissionCallback callback);

    void requestPermission(Activity activity, RequestPermissionListener listener);

    PedometerStatus getPedometerStatus(Context context);

    default PedometerStatus getPedometerStatus() {
        return null;
    }

    @Deprecated
    default boolean allowRequestPermission(Context context) {
        return true;
    }
}
