// Stand-in for the host app's service registry: one service per class, null when none is registered.
package com.alibaba.health.pedometer.core.proxy.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HealthProxy {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T service) {
        if (service == null) {
            services.remove(type);
        } else {
            services.put(type, service);
        }
    }

    public static <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
