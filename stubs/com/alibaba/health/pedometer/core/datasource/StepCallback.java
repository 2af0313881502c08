// Stand-in for the host app's pedometer core: the answer of an asynchronous step read.
package com.alibaba.health.pedometer.core.datasource;

public interface StepCallback {
    void onResult(boolean success, int value);
}
