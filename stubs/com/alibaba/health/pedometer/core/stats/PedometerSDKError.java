// Stand-in for the host app's pedometer core: the error kinds that step-source statistics carry.
package com.alibaba.health.pedometer.core.stats;

public class PedometerSDKError {
    public final String code;
    public final String message;

    public PedometerSDKError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }

    public static class Access {
        public static final PedometerSDKError NOT_INSTALL = new PedometerSDKError("access_1", "not install");
        public static final PedometerSDKError NO_DATA = new PedometerSDKError("access_2", "no data");
        public static final PedometerSDKError NOT_A_VALID_DATA = new PedometerSDKError("access_3", "not a valid data");
        public static final PedometerSDKError NOT_A_DATA = new PedometerSDKError("access_4", "not a data");
        public static final PedometerSDKError NOT_THE_SAME_DATE = new PedometerSDKError("access_5", "not the same date");
        public static final PedometerSDKError NOT_CONNECTED = new PedometerSDKError("access_6", "not connected");
        public static final PedometerSDKError READ_FAILURE = new PedometerSDKError("access_7", "read failure");
        public static final PedometerSDKError SERVER_CONFIG = new PedometerSDKError("access_8", "server config");
    }

    public static class Auth {
        public static final PedometerSDKError PERMISSION_DENIED = new PedometerSDKError("auth_1", "permission denied");
        public static final PedometerSDKError PERMISSION_DISALLOW = new PedometerSDKError("auth_2", "permission disallow");
        public static final PedometerSDKError NOT_INIT = new PedometerSDKError("auth_3", "not init");
        public static final PedometerSDKError UNSUPPORTED_APP_VERSION = new PedometerSDKError("auth_4", "unsupported app version");
        public static final PedometerSDKError NO_PERMISSIONMAP = new PedometerSDKError("auth_5", "no permission map");
        public static final PedometerSDKError NO_PERMISSIONMANAGER = new PedometerSDKError("auth_6", "no permission manager");
        public static final PedometerSDKError NO_READLIST = new PedometerSDKError("auth_7", "no read list");
        public static final PedometerSDKError PERMISSION_FORBIDDEN = new PedometerSDKError("auth_8", "permission forbidden");
    }

    public static class Common {
        public static final PedometerSDKError CANCEL = new PedometerSDKError("common_1", "cancel");
        public static final PedometerSDKError UNKNOWN_ERROR = new PedometerSDKError("common_2", "unknown error");
        public static final PedometerSDKError INVALID_PARAMETERS = new PedometerSDKError("common_3", "invalid parameters");
        public static final PedometerSDKError FAILURE = new PedometerSDKError("common_4", "failure");
    }
}
