/*
 * Unchecked exception that the result listeners throw when a successful result Bundle cannot be
 * converted; it carries a message and optionally the underlying cause.
 */
package com.heytap.health.sdk.exception;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Product = "运动健康", Level = "product", BundleName = "android-phone-wallet-pedometer-sdk")
public class HealthSdkException extends RuntimeException{

    public HealthSdkException(String message) {
        super(message);
    }

    public HealthSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
