// Stand-in for the Huawei Health app's kit service, as the kit reaches it from a BaseHealthContext
// (quick and H5 apps): the same service and data as HealthAuthProxy, plus the two queries only it takes.
package com.huawei.hihealth;

import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.context.BaseHealthContext;

import java.io.OutputStream;

public class HiHealthKitExtendApi extends HealthAuthProxy {
    private static final HiHealthKitExtendApi instance = new HiHealthKitExtendApi();

    public static HiHealthKitExtendApi getInstance(BaseHealthContext context) {
        return instance;
    }

    /** Aggregated or per-device queries are not kept by this stand-in. */
    public void execQuery(HiHealthAggregateQuery query, int type, ResultCallback callback) {
        unsupported(callback);
    }

    /** Nor are queries streamed to the caller. */
    public void execQuery(HiHealthDataQuery query, int type, OutputStream outputStream, ResultCallback callback) {
        unsupported(callback);
    }
}
