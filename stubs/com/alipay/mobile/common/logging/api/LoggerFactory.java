// Stand-in for the app framework's logging entry: one logging context for the app.
package com.alipay.mobile.common.logging.api;

public class LoggerFactory {
    private static final LogContext logContext = new LogContext();

    public static LogContext getLogContext() {
        return logContext;
    }
}
