/*
 * Request object for a step query that needs only the inherited queryType and appId. The
 * constructor and toString defer to a patch when changeQuickRedirect is set.
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.sport.query.stepImpl.BaseQueryBean;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class QueryStepBean extends BaseQueryBean
{
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Sets no fields of its own, so queryType and appId keep whatever BaseQueryBean gives them until
   * the caller assigns them.
   */
  public QueryStepBean()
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
    // Example: queryType 0 and appId "x" give {"queryType":0, "appId":"x"}.
    return "{\"queryType\":" + this.queryType + ", " + "\"appId\":\"" + this.appId + "\"}";
  }
}
