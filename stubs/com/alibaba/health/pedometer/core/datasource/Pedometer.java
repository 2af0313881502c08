// Stand-in for the host app's pedometer core: the step source that the core loads by class name.
package com.alibaba.health.pedometer.core.datasource;

import android.content.Context;

import java.util.Date;

public interface Pedometer {
    void onCreate(Context context);

    void onDestroy();

    int readDailyStep();

    void readDailyStep(Context context, StepCallback callback);

    int readStep(long startTime, long endTime);

    int readStep(Date date);
}
