// Stand-in for the host app's vendor health-kit bridge: reads the steps that the vendor's health kit
// on the phone recorded, once the user granted them. Answers come on another thread.
package com.alipay.android.phone.wallet.manufactureauth.health;

import com.alipay.android.phone.wallet.manufactureauth.manager.ReadStepCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HealthDataAgent {
    private static final HealthDataAgent instance = new HealthDataAgent();
    private final List<long[]> records = new CopyOnWriteArrayList<>();

    public static HealthDataAgent getInstance() {
        return instance;
    }

    /** A new phone: no steps recorded and nothing granted. */
    public static void reset() {
        instance.records.clear();
        HealthSDKAuthAgent.getInstance().granted = false;
    }

    public boolean isValid() {
        return HealthSDKAuthAgent.getInstance().isValid();
    }

    /** Records steps that the vendor's health kit counted at time, as the phone's sensor would. */
    public void record(long time, int steps) {
        records.add(new long[]{time, steps});
    }

    public void readStep(long start, long end, ReadStepCallBack callBack) {
        new Thread(() -> {
            HealthSDKError error = HealthSDKAuthAgent.getInstance().refusal(true);
            if (error != null) {
                callBack.onFail(error.code, String.valueOf(error.subCode), new HealthSDKStats(error), error.desc);
                return;
            }
            int steps = 0;
            for (long[] record : records) {
                if (record[0] >= start && record[0] <= end) {
                    steps += (int) record[1];
                }
            }
            callBack.onSuccess(steps, new HealthSDKStats(HealthSDKError.Common.OK));
        }).start();
    }
}
