// Stand-in for the host app's vendor health-kit bridge: the outcome of a bridge call.
package com.alipay.android.phone.wallet.manufactureauth.health;

public class HealthSDKError {
    public final String code;
    public final int subCode;
    public final String desc;

    HealthSDKError(String code, int subCode, String desc) {
        this.code = code;
        this.subCode = subCode;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return code + "/" + subCode + " " + desc;
    }

    public static class Common {
        public static final HealthSDKError OK = new HealthSDKError("0", 0, "ok");
        static final HealthSDKError NOT_BRIDGED = new HealthSDKError("1001", 1001, "vendor health kit not bridged");
        static final HealthSDKError NOT_AUTHORIZED = new HealthSDKError("1002", 1002, "step data not authorized");
    }
}
