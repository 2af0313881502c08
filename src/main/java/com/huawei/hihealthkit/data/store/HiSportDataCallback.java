/*
 * Callback interface with two entry points: onDataChanged delivers a sport state code plus a
 * Bundle of values, and onResult delivers a bare result code.
 */
package com.huawei.hihealthkit.data.store;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public interface HiSportDataCallback {
    void onDataChanged(int sportState, Bundle sportData);

    void onResult(int resultCode);
}
