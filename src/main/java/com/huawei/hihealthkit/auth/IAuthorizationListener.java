/*
 * Receives results from HiHealthAuth, where local failures arrive as code 1 or 4 with a String
 * message.
 */
package com.huawei.hihealthkit.auth;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Role authorization interface callback result listener
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public interface IAuthorizationListener {
    void onResult(int resultCode, Object resultContent);
}
