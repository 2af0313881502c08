// Stand-in for the host app's vendor health-kit bridge: the answer of a step read.
package com.alipay.android.phone.wallet.manufactureauth.manager;

import com.alipay.android.phone.wallet.manufactureauth.health.HealthSDKStats;

public interface ReadStepCallBack {
    void onSuccess(int steps, HealthSDKStats stats);

    void onFail(String code, String subCode, HealthSDKStats stats, String desc);
}
