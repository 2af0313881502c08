/*
 * Integer codes for the kinds of step query, meant to be placed in a query bean's queryType. The
 * class has no behaviour beyond a patchable constructor.
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class QueryType
{
  /**
   * The five codes run from 0 to 4 with no gaps and no duplicates. A new kind needs an unused
   * value so it cannot collide with an existing one.
   */
  public static final int QUERY_TODAY_STEP = 0;
  public static final int QUERY_DAYS_STEP = 1;
  public static final int QUERY_NATIVE_TODAY_STEP = 2;
  public static final int QUERY_NATIVE_FRAMEWORK_STEP = 3;
  public static final int QUERY_TODAY_HOUR_STEP = 4;
  public static ChangeQuickRedirect changeQuickRedirect;

  public QueryType()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      ConstructorCode code = PatchProxy.proxy(redirect, "0");
      if (code != null)
      {
        code.afterSuper(this);
        return;
      }
    }
  }
}
