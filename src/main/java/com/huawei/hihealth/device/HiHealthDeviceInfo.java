package com.huawei.hihealth.device;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * The device a sample came from.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDeviceInfo {
}
