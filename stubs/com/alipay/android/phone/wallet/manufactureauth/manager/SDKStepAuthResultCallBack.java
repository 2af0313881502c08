// Stand-in for the host app's vendor health-kit bridge: the user's answer to a grant request.
package com.alipay.android.phone.wallet.manufactureauth.manager;

import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;

public interface SDKStepAuthResultCallBack {
    void onResult(boolean granted, HealthSDKStats stats);

    void onCanceled();

    void onFail(String errCode, int code, HealthSDKStats stats, String desc);
}
