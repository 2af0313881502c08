/*
 * Listener interface with two kinds of call: onChange carries a result code and a string value,
 * and onResult carries a code alone.
 */
package com.huawei.hihealthkit.data.store;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public interface HiRealTimeListener {
    void onChange(int resultCode, String value);

    void onResult(int resultCode);
}
