// Stand-in for the host app's pedometer core: a step source that reads through another app.
package com.alibaba.health.pedometer.core.datasource.feature;

public interface DependentApp {
    String getPackageName();
}
