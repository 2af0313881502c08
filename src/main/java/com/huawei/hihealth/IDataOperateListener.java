/*
 * Defines a single-callback binder listener whose onResult delivers an int result code and a List
 * across processes. Stub receives calls: a subclass implements onResult, and onTransact checks the
 * descriptor token, reads the code and list and invokes it. asInterface returns the local Stub for
 * a binder registered in this process and wraps any other binder in a Proxy, which writes token,
 * code and list in the order Stub reads them. One static default listener, set once, receives the
 * call when transact returns false.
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

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
public abstract interface IDataOperateListener
  extends IInterface
{
  public abstract void onResult(int resultCode, List list);
  
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static abstract class Stub
    extends Binder
    implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub, IDataOperateListener
  {
    private static final String DESCRIPTOR = "com.huawei.hihealth.IDataOperateListener";
    /**
     * Matches the case label in onTransactStubPrivate and the code Proxy passes to transact; both
     * must change together.
     */
    static final int TRANSACTION_onResult = 1;
    /**
     * While null, each method runs its own body; when set, the method first hands its arguments
     * and its own string key to PatchProxy and returns the hook's result if isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Stub()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        // If PatchProxy supplies constructor code, attachInterface below is skipped, so
        // queryLocalInterface will not return this object.
        ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0");
        if (constructorCode != null)
        {
          constructorCode.afterSuper(this);
          return;
        }
      }
      // Registering under the descriptor lets asInterface return this object directly to callers
      // in the same process.
      attachInterface(this, "com.huawei.hihealth.IDataOperateListener");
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
        // Stays true for the callback and descriptor cases; only other codes take their answer
        // from Binder's own onTransact. For example, code 1 returns true after onResult runs.
        boolean handled = true;
        switch (code)
        {
        case 1: 
          // Rejects a parcel whose leading token differs from this descriptor; the thrown
          // exception passes through the catch below.
          data.enforceInterface("com.huawei.hihealth.IDataOperateListener");
          // Reads the int and then the list, the order Proxy writes them; list elements are
          // unmarshalled with the concrete subclass's class loader.
          onResult(data.readInt(), data.readArrayList(getClass().getClassLoader()));
          // Written only after onResult returns normally; if it throws, the exception leaves
          // through the catch and no marker is written.
          reply.writeNoException();
          break;
        // interface descriptor query
        case 1598968902: 
          reply.writeString("com.huawei.hihealth.IDataOperateListener");
          break;
        default: 
          handled = super.onTransact(code, data, reply, flags);
          break;
        }
        return handled;
      }
      catch (Throwable thrown)
      {
        // Anything thrown by the hook, enforceInterface or onResult leaves with its original type
        // instead of being wrapped.
        throw rethrow(thrown);
      }
    }
    
    /**
     * A null binder gives null; a binder backed by a Stub registered in this process returns that
     * object; any other binder gets a new Proxy on every call.
     */
    public static IDataOperateListener asInterface(IBinder binder)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(binder, null, redirect, "4", IBinder.class, IDataOperateListener.class);
        if (result.isSupported) {
          return (IDataOperateListener)result.result;
        }
      }
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.huawei.hihealth.IDataOperateListener");
      if ((localInterface != null) && (localInterface instanceof IDataOperateListener)) {
        return (IDataOperateListener)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static IDataOperateListener getDefaultImpl()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(null, redirect, "5", IDataOperateListener.class);
        if (result.isSupported) {
          return (IDataOperateListener)result.result;
        }
      }
      // Reads the default from Proxy's static field, which setDefaultImpl and Proxy.onResult
      // share.
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(IDataOperateListener listener)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(listener, null, redirect, "7", IDataOperateListener.class, boolean.class);
        if (result.isSupported) {
          return (Boolean)result.result;
        }
      }
      // Only the first non-null listener is stored: a second call returns false and leaves the
      // first in place, and null returns false.
      if ((Proxy.sDefaultImpl == null) && (listener != null))
      {
        Proxy.sDefaultImpl = listener;
        return true;
      }
      return false;
    }
    
    /**
     * Implements the Binder onTransact stub interface, decoding through the same private method as
     * onTransact after its own hook check.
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
      if (getClass() != IDataOperateListener.Stub.class) {
        return onTransactStubPrivate(code, data, reply, flags);
      }
      return DexAOPEntry.android_os_Binder_onTransact_proxy(IDataOperateListener.Stub.class, this, code, data, reply, flags);
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
    {
      throw (T)thrown;
    }
    
    @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
    public static class Proxy
      implements IDataOperateListener
    {
      /**
       * Fallback listener that Proxy calls when transact returns false; it is written by
       * Stub.setDefaultImpl.
       */
      public static IDataOperateListener sDefaultImpl;
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Binder of the receiving listener; onResult sends through it, and asBinder returns it.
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
        return "com.huawei.hihealth.IDataOperateListener";
      }
      
      @Override
      public void onResult(int resultCode, List list)
      {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if ((redirect != null) && (PatchProxy.proxy(new Object[] { resultCode, list, int.class, List.class, void.class }, this, redirect, "3").isSupported)) {
          return;
        }
        // Both parcels come from the pool and are recycled in the finally block on every path,
        // including a thrown exception.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Token, result code, then list: the exact order Stub's case 1 reads them.
          data.writeInterfaceToken("com.huawei.hihealth.IDataOperateListener");
          data.writeInt(resultCode);
          data.writeList(list);
          // Flags 0 waits for the reply. If transact returns false and a default listener exists,
          // the default gets the same arguments locally and the reply is not read.
          if ((!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0)) && (IDataOperateListener.Stub.getDefaultImpl() != null))
          {
            IDataOperateListener.Stub.getDefaultImpl().onResult(resultCode, list);
            return;
          }
          // Rethrows any exception recorded on the receiving side; after a normal onResult Stub
          // wrote the no-exception marker, so this returns.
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
   * Listener whose onResult does nothing unless the hook handles it, and whose asBinder returns
   * null, so it has no binder to send across processes.
   */
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static class Default
    implements IDataOperateListener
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
    public void onResult(int resultCode, List list)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.proxy(new Object[] { resultCode, list, int.class, List.class, void.class }, this, redirect, "2").isSupported)) {
        return;
      }
    }
  }
}
