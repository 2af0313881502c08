// Stand-in for the app framework's logging context: the business parameters the app attaches to its logs.
package com.alipay.mobile.common.logging.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogContext {
    private final Map<String, String> bizExternParams = new ConcurrentHashMap<>();

    public Map<String, String> getBizExternParams() {
        return bizExternParams;
    }
}
