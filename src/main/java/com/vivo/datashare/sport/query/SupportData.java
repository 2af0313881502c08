/*
 * Names the kinds of data the share supports as integer codes, with a constructor that only defers
 * to a patch.
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class SupportData
{
  /**
   * The only kind defined here; any new kind needs a code other than 0 to stay distinct.
   */
  public static final int STEP_DATA = 0;
  public static ChangeQuickRedirect changeQuickRedirect;

  public SupportData()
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
