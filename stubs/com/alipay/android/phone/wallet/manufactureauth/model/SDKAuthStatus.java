// Stand-in for the host app's vendor health-kit bridge: the state of the user's step grant.
package com.alipay.android.phone.wallet.manufactureauth.model;

import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;

public class SDKAuthStatus {
    public boolean hasAuthed;
    public HealthSDKStats stats;
}
