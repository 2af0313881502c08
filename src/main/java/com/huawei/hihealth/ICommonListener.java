/*
 * Defines a two-callback binder listener that reports an int result code and a List, through
 * onSuccess or onFailure, across process boundaries. Stub is the receiving side: a subclass
 * implements the callbacks, and onTransact decodes each incoming parcel and calls them.
 * asInterface turns an IBinder into a usable listener, returning the local Stub object when one is
 * registered in this process and a Proxy otherwise. Proxy writes the descriptor token, result code
 * and list in the order Stub reads them. One static default listener, set once, takes over in
 * Proxy when transact returns false.
 */
package com.huawei.hihealth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.android.os.Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.List;

/**
 * The outcome arrives through onSuccess or onFailure, each carrying a result code and an untyped
 * List whose element types are left to the sender.
 */
@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
public abstract interface ICommonListener
  extends IInterface
{
  public abstract void onFailure(int resultCode, List list);
  
  public abstract void onSuccess(int resultCode, List list);
  
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static abstract class Stub
    extends Binder
    implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub, ICommonListener
  {
    /**
     * The descriptor is also repeated as a literal in every method that uses it, so changing it
     * means editing each use, including Proxy's, or enforceInterface will reject calls.
     */
    private static final String DESCRIPTOR = "com.huawei.hihealth.ICommonListener";
    /**
     * These codes match the switch labels in onTransactStubPrivate and the codes Proxy passes to
     * transact; renumbering one without the others sends calls to the wrong callback.
     */
    static final int TRANSACTION_onFailure = 2;
    static final int TRANSACTION_onSuccess = 1;
    /**
     * While null, each method runs its own body; when set, each method first passes its arguments
     * and its own string key to PatchProxy and returns the hook's result if isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Stub()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        // If PatchProxy supplies constructor code, that code runs after the superclass constructor
        // and attachInterface is skipped, so queryLocalInterface in asInterface will not find this
        // object.
        ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0");
        if (constructorCode != null)
        {
          constructorCode.afterSuper(this);
          return;
        }
      }
      // Registers this object under the descriptor so asInterface can hand it back directly to
      // callers in the same process instead of wrapping it in a Proxy.
      attachInterface(this, "com.huawei.hihealth.ICommonListener");
    }
    
    private boolean onTransactStubPrivate(int code, Parcel data, Parcel reply, int flags)
    {
      try
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null)
        {
          PatchProxyResult result = PatchProxy.proxy(new Object[] { code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class }, this, redirect, "2");
          if (result.isSupported) {
            return (Boolean)result.result;
          }
        }
        // Each callback code arrives with a parcel holding the descriptor token, an int result
        // code and a list, in that order.
        switch (code)
        {
        case 1: 
          // Checks the token Proxy wrote first; a mismatch throws, and the exception passes
          // through the catch below.
          data.enforceInterface("com.huawei.hihealth.ICommonListener");
          // List elements are unmarshalled with the concrete subclass's class loader, so any
          // Parcelable element types must be visible to it; for example, code 1 carrying 0 and an
          // empty list calls onSuccess(0, []).
          onSuccess(data.readInt(), data.readArrayList(getClass().getClassLoader()));
          break;
        case 2: 
          data.enforceInterface("com.huawei.hihealth.ICommonListener");
          onFailure(data.readInt(), data.readArrayList(getClass().getClassLoader()));
          break;
        // interface descriptor query
        case 1598968902: 
          reply.writeString("com.huawei.hihealth.ICommonListener");
          return true;
        default: 
          return super.onTransact(code, data, reply, flags);
        }
        // Both callback cases fall through here so the caller's readException sees success; the
        // descriptor case has already returned without this marker.
        reply.writeNoException();
        return true;
      }
      catch (Throwable thrown)
      {
        // Anything thrown by the hook, enforceInterface or a callback leaves with its original
        // type, checked exceptions included, instead of being wrapped.
        throw rethrow(thrown);
      }
    }
    
    /**
     * A null binder gives null. A binder backed by a Stub registered in this process returns that
     * object, so callbacks become direct calls; any other binder is wrapped in a new Proxy on
     * every call.
     */
    public static ICommonListener asInterface(IBinder binder)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(binder, null, redirect, "4", IBinder.class, ICommonListener.class);
        if (result.isSupported) {
          return (ICommonListener)result.result;
        }
      }
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.huawei.hihealth.ICommonListener");
      if ((localInterface != null) && (localInterface instanceof ICommonListener)) {
        return (ICommonListener)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static ICommonListener getDefaultImpl()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(null, redirect, "5", ICommonListener.class);
        if (result.isSupported) {
          return (ICommonListener)result.result;
        }
      }
      // The default lives in Proxy's static field, which getDefaultImpl, setDefaultImpl and both
      // Proxy callbacks share.
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(ICommonListener listener)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(listener, null, redirect, "7", ICommonListener.class, boolean.class);
        if (result.isSupported) {
          return (Boolean)result.result;
        }
      }
      // Only the first non-null listener is kept: setDefaultImpl(a) returns true, a later
      // setDefaultImpl(b) returns false and a stays; passing null returns false and changes
      // nothing.
      if ((Proxy.sDefaultImpl == null) && (listener != null))
      {
        Proxy.sDefaultImpl = listener;
        return true;
      }
      return false;
    }
    
    /**
     * Implements the Binder onTransact stub interface; after its own hook check it decodes the
     * call through the same private method as onTransact.
     */
    public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class }, this, redirect, "1");
        if (result.isSupported) {
          return (Boolean)result.result;
        }
      }
      return onTransactStubPrivate(code, data, reply, flags);
    }
    
    @Override
    public IBinder asBinder()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(this, redirect, "3", IBinder.class);
        if (result.isSupported) {
          return (IBinder)result.result;
        }
      }
      // The Stub is itself the Binder, so handing this listener to another process sends this
      // object.
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class }, this, redirect, "6");
        if (result.isSupported) {
          return (Boolean)result.result;
        }
      }
      // Any subclass instance decodes the call directly through onTransactStubPrivate.
      if (getClass() != ICommonListener.Stub.class) {
        return onTransactStubPrivate(code, data, reply, flags);
      }
      return DexAOPEntry.android_os_Binder_onTransact_proxy(ICommonListener.Stub.class, this, code, data, reply, flags);
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
    {
      throw (T)thrown;
    }
    
    @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
    public static class Proxy
      implements ICommonListener
    {
      /**
       * Fallback listener that Proxy calls when transact returns false; it is written by
       * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
       */
      public static ICommonListener sDefaultImpl;
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Binder of the receiving listener; every callback is sent through it, and asBinder returns
       * it.
       */
      private IBinder mRemote;
      
      public Proxy(IBinder remote)
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null)
        {
          ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[] { remote });
          if (constructorCode != null)
          {
            constructorCode.afterSuper(this);
            return;
          }
        }
        // When PatchProxy supplies constructor code, this assignment is skipped and mRemote stays
        // null.
        this.mRemote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null)
        {
          PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", IBinder.class);
          if (result.isSupported) {
            return (IBinder)result.result;
          }
        }
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null)
        {
          PatchProxyResult result = PatchProxy.proxy(this, redirect, "2", String.class);
          if (result.isSupported) {
            return (String)result.result;
          }
        }
        return "com.huawei.hihealth.ICommonListener";
      }
      
      @Override
      public void onFailure(int resultCode, List list)
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if ((redirect != null) && (PatchProxy.proxy(new Object[] { resultCode, list, int.class, List.class, void.class }, this, redirect, "3").isSupported)) {
          return;
        }
        // Both parcels are obtained from the pool and recycled in the finally block, whether the
        // call succeeds, falls back or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hihealth.ICommonListener");
          data.writeInt(resultCode);
          data.writeList(list);
          // Flags 0 makes a blocking call that waits for the reply. If transact returns false and
          // a default listener is set, that listener gets the same arguments locally and the reply
          // is never read; without a default, execution goes on to readException.
          if ((!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 2, data, reply, 0)) && (ICommonListener.Stub.getDefaultImpl() != null))
          {
            ICommonListener.Stub.getDefaultImpl().onFailure(resultCode, list);
            return;
          }
          // Rethrows any exception the receiver recorded in the reply; after a normal callback
          // Stub wrote the no-exception marker, so this returns quietly.
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void onSuccess(int resultCode, List list)
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if ((redirect != null) && (PatchProxy.proxy(new Object[] { resultCode, list, int.class, List.class, void.class }, this, redirect, "4").isSupported)) {
          return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hihealth.ICommonListener");
          data.writeInt(resultCode);
          data.writeList(list);
          // Same sequence as onFailure, but with code 1, so the receiver's onSuccess runs, and the
          // default listener gets onSuccess when transact returns false.
          if ((!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0)) && (ICommonListener.Stub.getDefaultImpl() != null))
          {
            ICommonListener.Stub.getDefaultImpl().onSuccess(resultCode, list);
            return;
          }
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
  
  /**
   * Listener whose callbacks do nothing unless the hook handles them, and whose asBinder returns
   * null, so it has no binder to send to another process.
   */
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static class Default
    implements ICommonListener
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Default()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0");
        if (constructorCode != null)
        {
          constructorCode.afterSuper(this);
          return;
        }
      }
    }
    
    @Override
    public IBinder asBinder()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", IBinder.class);
        if (result.isSupported) {
          return (IBinder)result.result;
        }
      }
      return null;
    }
    
    @Override
    public void onFailure(int resultCode, List list)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.proxy(new Object[] { resultCode, list, int.class, List.class, void.class }, this, redirect, "2").isSupported)) {
        return;
      }
    }
    
    @Override
    public void onSuccess(int resultCode, List list)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.proxy(new Object[] { resultCode, list, int.class, List.class, void.class }, this, redirect, "3").isSupported)) {
        return;
      }
    }
  }
}
