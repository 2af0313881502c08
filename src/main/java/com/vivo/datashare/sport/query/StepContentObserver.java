/*
 * ContentObserver for the step provider that turns each change notification into a post of one
 * shared StepChangeRunnable on the given Handler. The runnable calls back through
 * getStepQueryManager and getStepChangeListener to query today's steps and notify the listener.
 * setCallBack installs the listener and posts once right away. unRegisterCallBack removes pending
 * posts and clears the listener. Every method defers to a patch when changeQuickRedirect is set.
 */
package com.vivo.datashare.sport.query;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.sport.query.stepImpl.OnStepChangeListener;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class StepContentObserver extends ContentObserver
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Both the thread that runs step queries and the condition for posting; every post below is
   * skipped when it is null.
   */
  private Handler mHandler;
  private Context mContext;
  private Runnable mStepChangeRunnable;
  /**
   * Package-private so the static accessor can return it; created once per observer in the
   * constructor.
   */
  StepQueryManager mStepQueryManager;
  OnStepChangeListener mOnStepChangeListener = null;

  public StepContentObserver(Context context, Handler handler)
  {
    // super(handler) must come first, and ContentObserver uses this Handler to deliver onChange.
    super(handler);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[] { context, handler });
      if (code != null)
      {
        // Returning here leaves mHandler, mContext, mStepQueryManager and mStepChangeRunnable
        // null. Later posts are then skipped because mHandler is null.
        code.afterSuper(this);
        return;
      }
    }
    this.mHandler = handler;
    this.mContext = context;
    this.mStepQueryManager = new StepQueryManager(context);
    StepChangeRunnable runnable = new StepChangeRunnable(this);
    // Reports the new Runnable to the DexAOP hook before it is stored, so every later post uses
    // this single instance.
    DexAOPEntry.java_lang_Runnable_newInstance_Created(runnable);
    this.mStepChangeRunnable = runnable;
  }

  /**
   * Static package-level accessors that let StepChangeRunnable read the listener and query
   * manager. The patch id and the explicit StepContentObserver parameter type identify each
   * accessor.
   */
  static OnStepChangeListener getStepChangeListener(StepContentObserver observer)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(observer, null, redirect, "1", StepContentObserver.class, OnStepChangeListener.class);
      if (result.isSupported)
        return (OnStepChangeListener)result.result;
    }
    return observer.mOnStepChangeListener;
  }

  static StepQueryManager getStepQueryManager(StepContentObserver observer)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(observer, null, redirect, "2", StepContentObserver.class, StepQueryManager.class);
      if (result.isSupported)
        return (StepQueryManager)result.result;
    }
    return observer.mStepQueryManager;
  }

  @Override
  public void onChange(boolean selfChange)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(Boolean.valueOf(selfChange), this, redirect, "3", Boolean.TYPE, Void.TYPE).isSupported))
      return;
    // Posting rather than querying here keeps the provider query off the notification callback.
    // Repeated changes post the same runnable instance each time.
    super.onChange(selfChange);
    if (this.mHandler != null)
      DexAOPEntry.hanlerPostProxy(this.mHandler, this.mStepChangeRunnable);
  }

  /**
   * Posting immediately gives a non-null listener today's count once without waiting for a
   * provider change. Passing null clears the listener and posts nothing.
   */
  protected void setCallBack(OnStepChangeListener listener)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(listener, this, redirect, "4", OnStepChangeListener.class, Void.TYPE).isSupported))
      return;
    this.mOnStepChangeListener = listener;
    if ((this.mOnStepChangeListener != null) && (this.mHandler != null))
      DexAOPEntry.hanlerPostProxy(this.mHandler, this.mStepChangeRunnable);
  }

  public void unRegisterCallBack()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(this, redirect, "5", Void.TYPE).isSupported))
      return;
    // Pending posts are removed before the listener is cleared. A run already in progress still
    // checks the listener and exits if it is null.
    if ((this.mHandler != null) && (this.mStepChangeRunnable != null))
      DexAOPEntry.hanlerRemoveCallbacksProxy(this.mHandler, this.mStepChangeRunnable);
    this.mOnStepChangeListener = null;
  }
}
