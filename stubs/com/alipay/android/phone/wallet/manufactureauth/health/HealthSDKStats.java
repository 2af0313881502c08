// Stand-in for the host app's vendor health-kit bridge: the statistics of a bridge call.
package com.alipay.android.phone.wallet.manufactureauth.health;

public class HealthSDKStats {
    private final HealthSDKError error;

    HealthSDKStats(HealthSDKError error) {
        this.error = error;
    }

    public HealthSDKError getError() {
        return error;
    }

    @Override
    public String toString() {
        return String.valueOf(error);
    }
}
