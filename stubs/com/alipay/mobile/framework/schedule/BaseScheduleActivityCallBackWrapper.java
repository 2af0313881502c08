// Stand-in for the app framework's scheduled activity callbacks: a plain ActivityLifecycleCallbacks with a job id.
package com.alipay.mobile.framework.schedule;

import android.app.Application;

public abstract class BaseScheduleActivityCallBackWrapper implements Application.ActivityLifecycleCallbacks {
    public BaseScheduleActivityCallBackWrapper(String id, boolean schedule) {
    }
}
