// Stand-in for the Samsung Health data SDK's permission manager: the user's grants to this app, by key, per phone.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class HealthPermissionManager {
    private static final Map<Context, Map<PermissionKey, Boolean>> GRANTS = new WeakHashMap<>();
    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> result = new HashMap<>();
        for (PermissionKey key : keys) {
            result.put(key, isGranted(store.context, key));
        }
        return result;
    }

    /** The user is shown the keys and says yes to them. */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        // Every key is granted at once with no screen shown, unlike Samsung Health, where the user
        // may accept or refuse each one.
        synchronized (GRANTS) {
            for (PermissionKey key : keys) {
                GRANTS.computeIfAbsent(store.context, c -> new HashMap<>()).put(key, true);
            }
        }
        return new HealthResultHolder<>(new PermissionResult(isPermissionAcquired(keys)));
    }

    static boolean isGranted(Context context, PermissionKey key) {
        synchronized (GRANTS) {
            Map<PermissionKey, Boolean> grants = GRANTS.get(context);
            return grants != null && Boolean.TRUE.equals(grants.get(key));
        }
    }

    /**
     * Only READ here, where the SDK also has WRITE.
     */
    public enum PermissionType {
        READ
    }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType type;

        public PermissionKey(String dataType, PermissionType type) {
            this.dataType = dataType;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PermissionKey && ((PermissionKey) o).dataType.equals(dataType) && ((PermissionKey) o).type == type;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, type);
        }
    }

    public static class PermissionResult extends HealthResultHolder.BaseResult {
        private final Map<PermissionKey, Boolean> resultMap;

        PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            this.resultMap = resultMap;
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultMap;
        }
    }
}
