/*
 * Supplies a do-nothing implementation of the pedometer instrumentation hooks (before and after a
 * read, after a daily upload, and on a received trigger). Callers can invoke these hooks
 * unconditionally, and a subclass can override only the ones it needs.
 */
package com.alibaba.health.pedometer.sdk;

import android.content.Intent;
import android.support.annotation.Keep;

import com.alibaba.health.pedometer.core.proxy.api.IPedometerInstrumentation;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * 默认实现，各回调不做任何处理
 */
@Keep
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class PedometerInstrumentation implements IPedometerInstrumentation {

    @Override
    public void afterRead(int stepCount, String from) {
    }

    @Override
    public void afterUploadDailyCount(boolean success, int newVersionCode) {
    }

    @Override
    public void beforeRead() {
    }

    @Override
    public void triggerReceived(String from, Intent data) {
    }
}
