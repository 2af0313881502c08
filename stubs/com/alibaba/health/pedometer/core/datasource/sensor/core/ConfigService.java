// Stand-in for the host app's pedometer core: boolean switches read from the ConfigCenter.
package com.alibaba.health.pedometer.core.datasource.sensor.core;

import android.text.TextUtils;

import com.alibaba.health.pedometer.core.proxy.ConfigCenter;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;

public class ConfigService {
    public static boolean getBoolean(String key, boolean defaultValue) {
        ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
        String value = configCenter == null ? null : configCenter.getConfig(key, null);
        return TextUtils.isEmpty(value) ? defaultValue : Boolean.parseBoolean(value);
    }
}
