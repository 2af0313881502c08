// Stand-in for the Samsung Health data SDK: one record or result row, its values by property name.
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

public class HealthData {
    final Map<String, Object> values = new HashMap<>();

    public int getInt(String key) {
        return ((Number) values.get(key)).intValue();
    }
}
