// Stand-in for the host app's vendor health-kit bridge: the user's grant of the phone's step data.
// It is valid only when the host says the vendor kit is bridged (config "health_kit_bridged", off by
// default); the grant starts refused and a request records the user's yes. Answers come on another thread.
package com.alipay.android.phone.wallet.manufactureauth.health;

import android.os.Build;

import com.alibaba.health.pedometer.core.datasource.sensor.core.ConfigService;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.manager.SDKStepAuthResultCallBack;
import com.alipay.android.phone.wallet.manufactureauth.model.SDKAuthStatus;

import java.util.Arrays;
import java.util.Locale;

public class HealthSDKAuthAgent {
    private static final HealthSDKAuthAgent instance = new HealthSDKAuthAgent();
    volatile boolean granted;

    public static HealthSDKAuthAgent getInstance() {
        return instance;
    }

    public boolean isValid() {
        return ConfigService.getBoolean("health_kit_bridged", false);
    }

    public boolean needDowngradePermissionCheck(String[] brands) {
        return isValid() && Arrays.asList(brands).contains(Build.BRAND.toLowerCase(Locale.US));
    }

    /** Why a call is refused, or null when it may go on. */
    HealthSDKError refusal(boolean needGrant) {
        if (!isValid()) {
            return HealthSDKError.Common.NOT_BRIDGED;
        }
        return needGrant && !granted ? HealthSDKError.Common.NOT_AUTHORIZED : null;
    }

    public void getLocalStepAuthStatus(SDKAuthResultCallBack callBack) {
        new Thread(() -> {
            HealthSDKError error = refusal(false);
            if (error != null) {
                callBack.onFail(error.code, error.subCode, new HealthSDKStats(error), error.desc);
                return;
            }
            SDKAuthStatus status = new SDKAuthStatus();
            status.hasAuthed = granted;
            status.stats = new HealthSDKStats(HealthSDKError.Common.OK);
            callBack.onResult(status);
        }).start();
    }

    public void requestLocalStepAuth(SDKStepAuthResultCallBack callBack) {
        new Thread(() -> {
            HealthSDKError error = refusal(false);
            if (error != null) {
                callBack.onFail(error.code, error.subCode, new HealthSDKStats(error), error.desc);
                return;
            }
            granted = true;
            callBack.onResult(true, new HealthSDKStats(HealthSDKError.Common.OK));
        }).start();
    }
}
