package com.vivo.datashare.permission;

import android.content.Context;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.ArrayList;

/**
 * Permission operations on a request type T, which must extend PermissionRequest.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public abstract interface IPermission<T extends PermissionRequest>
{
  public abstract int checkPermission(Context paramContext, T paramT);
  
  public abstract int checkPermission(Context paramContext, String paramString1, String paramString2);
  
  /**
   * This overload returns nothing and delivers its result through the listener instead.
   */
  public abstract void checkPermission(Context paramContext, String paramString1, String paramString2, OnPermissionsListener paramOnPermissionsListener);
  
  public abstract void jumpToPermissionManager(Context paramContext);
  
  public abstract void requestAllPermission(Context paramContext);
  
  public abstract void requestPermission(Context paramContext, T paramT);
  
  public abstract void requestPermission(Context paramContext, ArrayList<T> paramArrayList);
}
