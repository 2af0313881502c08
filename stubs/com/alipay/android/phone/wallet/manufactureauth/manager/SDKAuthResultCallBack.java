// Stand-in for the host app's vendor health-kit bridge: the answer of a grant check.
package com.alipay.android.phone.wallet.manufactureauth.manager;

import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;

public interface SDKAuthResultCallBack {
    void onResult(SDKAuthStatus status);

    void onCanceled();

    void onFail(String errCode, int subCode, HealthSDKStats stats, String desc);
}
