package com.huawei.hihealth.listener;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Receives the answer of a Health kit call: a result code (0 for success) and its data, or a
 * message when the call failed.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public interface ResultCallback {
    void onResult(int resultCode, Object data);
}
