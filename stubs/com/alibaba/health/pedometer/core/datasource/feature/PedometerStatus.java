// Stand-in for the host app's pedometer core: the state of a step source (1xx grant, 2xx availability).
package com.alibaba.health.pedometer.core.datasource.feature;

import java.util.Map;

public class PedometerStatus {
    public int code;
    public String message;
    public Map<String, String> ext;

    public PedometerStatus() {
    }

    public PedometerStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message + (ext == null ? "" : " " + ext);
    }
}
