/*
 * Declares the permission operations over a PermissionRequest subtype: checking, requesting one,
 * several or all permissions, and opening the permission manager.
 */
package com.vivo.datashare.permission;

import android.content.Context;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.ArrayList;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public abstract interface IPermission<T extends PermissionRequest>
{
  public abstract int checkPermission(Context context, T request);
  
  public abstract int checkPermission(Context context, String appId, String permissionKey);
  
  /**
   * This overload returns nothing and reports its int result through the listener instead.
   */
  public abstract void checkPermission(Context context, String appId, String permissionKey, OnPermissionsListener listener);
  
  public abstract void jumpToPermissionManager(Context context);
  
  public abstract void requestAllPermission(Context context);
  
  public abstract void requestPermission(Context context, T request);
  
  public abstract void requestPermission(Context context, ArrayList<T> requests);
}
