package com.vivo.datashare.sport.data.share;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class R
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public R()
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

  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static class string
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static int app_name = 809631744;

    public string()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        ConstructorCode code = PatchProxy.proxy(redirect, "1");
        if (code != null)
        {
          code.afterSuper(this);
          return;
        }
      }
    }
  }
}
