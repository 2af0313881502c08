/*
 * Runnable that StepContentObserver posts to its Handler. When run, it asks the observer's
 * StepQueryManager for today's steps and passes the count to the observer's listener. It reaches
 * those fields through StepContentObserver's static package-level accessors and holds the observer
 * in a final field. Both run and __run_stub end in the same dispatch.
 */
package com.vivo.datashare.sport.query;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class StepChangeRunnable implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Final, so the patched constructor path must also assign it, which it does from the
   * ConstructorCode's first field value.
   */
  final StepContentObserver observer;

  public StepChangeRunnable(StepContentObserver observer)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[] { observer });
      if (code != null)
      {
        this.observer = (StepContentObserver)code.getFieldValue(0);
        code.afterSuper(this);
        return;
      }
    }
    this.observer = observer;
  }

  // Queries today's step count and hands it to the registered listener.
  private void dispatchTodayStep()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(this, redirect, "2", Void.TYPE).isSupported))
      return;
    // The listener is null before setCallBack and after unRegisterCallBack. A runnable that was
    // posted earlier but runs after unregistering therefore does nothing.
    if ((StepContentObserver.getStepChangeListener(this.observer) != null) && (StepContentObserver.getStepQueryManager(this.observer) != null))
    {
      // The query runs on the thread of the Handler that posted this runnable, not on the thread
      // that observed the change.
      int todayStep = StepContentObserver.getStepQueryManager(this.observer).queryTodayStep();
      StepContentObserver.getStepChangeListener(this.observer).onTodayStepChange(todayStep);
    }
  }

  /**
   * Body required by the Runnable_run__stub interface. It does the dispatch without the DexAOP
   * flag check that run performs.
   */
  public void __run_stub()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(this, redirect, "1", Void.TYPE).isSupported))
      return;
    dispatchTodayStep();
  }

  @Override
  public void run()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(this, redirect, "3", Void.TYPE).isSupported))
      return;
    // Route through the DexAOP run proxy when run interception is enabled.
    if (((DexAOPCenter.sFlag & 2) != 0) && (getClass() == StepChangeRunnable.class))
    {
      // Only instances of exactly this class take the proxy route; subclasses fall through to the
      // direct dispatch below.
      DexAOPEntry.java_lang_Runnable_run_proxy(StepChangeRunnable.class, this);
      return;
    }
    dispatchTodayStep();
  }
}
