/*
 * Callback that receives the int result of a listener-based permission check.
 */
package com.vivo.datashare.permission;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public abstract interface OnPermissionsListener
{
  public abstract void onPermissioncheckResult(int permission);
}
