// Stand-in for the host app's config center: a map of config values, empty so that every default applies.
package com.alibaba.health.pedometer.core.proxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigCenter {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getConfig(String key, String def) {
        String value = values.get(key);
        return value == null ? def : value;
    }

    public String getConfigNew(String key, String def) {
        return getConfig(key, def);
    }

    public String getConfigForAB(String key, String def) {
        return getConfig(key, def);
    }
}
