/*
 * Request object for a step query over a date range, carrying startDate and endDate on top of the
 * inherited queryType and appId. Each method first checks changeQuickRedirect, and a patch that
 * reports isSupported replaces the body. toString renders the fields as a JSON-like string.
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.sport.query.stepImpl.BaseQueryBean;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class QueryDaysStepsBean extends BaseQueryBean
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Kept as plain strings with no parsing or checks here, so their format is whatever the caller
   * and provider agree on.
   */
  public String startDate;
  public String endDate;

  public QueryDaysStepsBean()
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

  @Override
  public String toString()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", String.class);
      if (result.isSupported)
        return (String)result.result;
    }
    // Dates and appId are wrapped in quotes but queryType is not. A null startDate comes out as
    // "startDate":"null". With queryType 1, the output begins {"startDate":"...
    return "{\"startDate\":\"" + this.startDate + "\", \"endDate\":\"" + this.endDate + "\", " + "\"queryType\":" + this.queryType + ", " + "\"appId\":\"" + this.appId + "\"}";
  }
}
