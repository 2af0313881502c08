/*
 * Immutable-looking result entry pairing a step count with its date string, plus a mutable
 * init-step time that setInitStepTime can change later. Getters and toString read the fields
 * directly unless a patch registered in changeQuickRedirect handles the call by its id ("1" to
 * "5").
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.sport.query.stepImpl.AbsStepBean;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class StepBean extends AbsStepBean
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * mStep's initializer of 0 runs before the constructor body. So a patched constructor that
   * returns early leaves mStep 0, mDate null and mInitStepTime 0 instead of -1.
   */
  private String mDate;
  private int mStep = 0;
  /**
   * Starts at -1 from the normal constructor and only changes through setInitStepTime.
   */
  private long mInitStepTime;

  public StepBean(int step, String date)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      // Passes the arguments boxed so a patch can see them. When the patch returns a
      // ConstructorCode, the assignments below are skipped.
      ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[] { Integer.valueOf(step), date });
      if (code != null)
      {
        code.afterSuper(this);
        return;
      }
    }
    this.mStep = step;
    this.mDate = date;
    // -1 marks that no init time has been set. Callers of getInitStepTime can test for it.
    this.mInitStepTime = -1L;
  }

  public void setInitStepTime(long initStepTime)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Id "4" with Long.TYPE and Void.TYPE identifies this setter to the patch. A supported patch
    // replaces the store entirely.
    if ((redirect != null) && (PatchProxy.proxy(Long.valueOf(initStepTime), this, redirect, "4", Long.TYPE, Void.TYPE).isSupported))
      return;
    this.mInitStepTime = initStepTime;
  }

  @Override
  public String getDate()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", String.class);
      if (result.isSupported)
        return (String)result.result;
    }
    return this.mDate;
  }

  @Override
  public String toString()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(this, redirect, "5", String.class);
      if (result.isSupported)
        return (String)result.result;
    }
    StringBuilder builder = new StringBuilder();
    // Example: step 1200 and date "x" give "date=x,step=1200". A null date prints as "null".
    builder.append("date=").append(this.mDate).append(",").append("step=").append(this.mStep);
    return builder.toString();
  }

  public long getInitStepTime()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(this, redirect, "2", Long.TYPE);
      if (result.isSupported)
        return ((Long)result.result).longValue();
    }
    return this.mInitStepTime;
  }

  @Override
  public int getStep()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(this, redirect, "3", Integer.TYPE);
      if (result.isSupported)
        return ((Integer)result.result).intValue();
    }
    return this.mStep;
  }
}
