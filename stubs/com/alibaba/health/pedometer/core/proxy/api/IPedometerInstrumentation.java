// Stand-in for the host app's pedometer core: hooks around step reads and uploads.
package com.alibaba.health.pedometer.core.proxy.api;

import android.content.Intent;

public interface IPedometerInstrumentation {
    void afterRead(int stepCount, String from);

    void afterUploadDailyCount(boolean success, int newVersionCode);

    void beforeRead();

    void triggerReceived(String from, Intent data);
}
