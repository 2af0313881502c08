/*
 * Result holder for a step query: a return code plus an array of StepBean entries, both public and
 * filled in by the caller. toString renders them for logging unless a patch handles it.
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class StepsResultBean
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Only stored here; no code shown interprets its values.
   */
  public int retCode;
  /**
   * May be null, which toString treats as no entries.
   */
  public StepBean[] stepBeans;

  public StepsResultBean()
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
    StringBuilder builder = new StringBuilder();
    // Entries follow with no separator. Example: retCode 0 and beans ("a",10) and ("b",20) give
    // "retCode =0a---step:10b---step:20".
    builder.append("retCode =").append(this.retCode);
    if (this.stepBeans != null)
      for (int i = 0; i < this.stepBeans.length; i++)
        builder.append(this.stepBeans[i].getDate()).append("---step:").append(this.stepBeans[i].getStep());
    return builder.toString();
  }
}
