// Stand-in for the MIUI ROM class miui.util.FeatureParser: the ROM's feature values, given by the phone setup.
package miui.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureParser {
    private static final Map<String, Boolean> features = new ConcurrentHashMap<>();

    public static void setFeature(String name, boolean value) {
        features.put(name, value);
    }

    public static boolean getBoolean(String name, boolean defaultValue) {
        Boolean value = features.get(name);
        return value == null ? defaultValue : value;
    }
}
