/*
 * Public facade of the IStepObserver interface that watches the step provider URI through a
 * StepContentObserver it creates with the caller's Handler. registerStepChange installs the
 * listener, which triggers one immediate query, and then registers the observer with the
 * ContentResolver. unRegisterStepChange unregisters and clears the listener. A supported patch in
 * changeQuickRedirect replaces either method.
 */
package com.vivo.datashare.sport.query;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.sport.query.stepImpl.IStepObserver;
import com.vivo.datashare.sport.query.stepImpl.OnStepChangeListener;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class StepObserver
  implements IStepObserver
{
  private static final String TAG = "StepObserver";
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Created once in the constructor and reused across register and unregister cycles.
   */
  private StepContentObserver mStepContentObserver;
  private Context mContext;

  public StepObserver(Context context, Handler handler)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[] { context, handler });
      if (code != null)
      {
        code.afterSuper(this);
        return;
      }
    }
    this.mContext = context;
    // Skipped by the patched constructor path, leaving mStepContentObserver null, so
    // registerStepChange then returns false without doing anything.
    this.mStepContentObserver = new StepContentObserver(context, handler);
  }

  @Override
  public boolean registerStepChange(OnStepChangeListener listener)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.proxy(listener, this, redirect, "1", OnStepChangeListener.class, Boolean.TYPE);
      if (result.isSupported)
        return ((Boolean)result.result).booleanValue();
    }
    boolean registered = false;
    if (this.mStepContentObserver != null)
    {
      // Runs before registration, so the immediate post happens even if registration below throws.
      // Example: getContentResolver fails, the listener still receives one count, and the method
      // returns false.
      this.mStepContentObserver.setCallBack(listener);
      try
      {
        Uri stepUri = Uri.parse("content://com.vivo.assistant.step.provider");
        // notifyForDescendants is false, so only changes reported for this exact URI reach
        // onChange, not changes on paths beneath it.
        DexAOPEntry.android_content_ContentResolver_registerContentObserver_proxy(DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext), stepUri, false, this.mStepContentObserver);
        // Set only after registration returns without throwing; any exception is printed and
        // leaves the result false.
        registered = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return registered;
  }

  @Override
  public void unRegisterStepChange()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.proxy(this, redirect, "2", Void.TYPE).isSupported))
      return;
    if (this.mStepContentObserver != null)
    {
      // With a null context the resolver step is skipped, but the callback is still cleared below
      // so no further dispatch reaches the listener.
      if (this.mContext != null)
      {
        ContentResolver contentResolver = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext);
        contentResolver.unregisterContentObserver(this.mStepContentObserver);
      }
      this.mStepContentObserver.unRegisterCallBack();
    }
  }
}
