package com.huawei.hihealthkit.data.type;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * The base of the data type constant classes.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthDataType {
}
