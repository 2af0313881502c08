/*
 * Defines a one-method Binder callback that carries a write's result code and message between
 * processes. A holder of an IBinder goes through Stub.asInterface, which returns the local object
 * when one is registered in the same process, and otherwise wraps the binder in Proxy.
 * Proxy.onResult packs the call into a Parcel, and on the receiving side onTransact unpacks it and
 * calls the Stub subclass's onResult. Proxy.sDefaultImpl, set once through setDefaultImpl, takes
 * calls that the remote transact reports as unhandled. Default is a do-nothing implementation with
 * no binder behind it.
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

/**
 * Callback carrying one write result across Binder. When changeQuickRedirect is set, each method first
 * offers its call to it, and a supported patch result replaces the body below.
 */
@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
public abstract interface IWriteCallback extends IInterface
{
  /**
   * Receives the outcome of one write; across processes it travels as transaction code 1, with the
   * int written before the string.
   */
  public abstract void onResult(int resultCode, String message);

  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static abstract class Stub extends Binder
    implements IWriteCallback, Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub
  {
    /**
     * Interface token written at the head of every call and checked on receipt; the methods below
     * use the same text as a literal, so a change must be made in every place.
     */
    private static final String DESCRIPTOR = "com.huawei.hihealth.IWriteCallback";
    /**
     * Code for onResult; the switch and Proxy.onResult use the literal 1, which must stay equal to
     * this.
     */
    static final int TRANSACTION_onResult = 1;
    /**
     * Static, so one hook is shared by every Stub instance and its static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Stub()
    {
      if (changeQuickRedirect != null)
      {
        ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0");
        if (constructorCode != null)
        {
          constructorCode.afterSuper(this);
          return;
        }
      }
      // Registers this object under the descriptor so that asInterface in the same process returns
      // it directly instead of building a Proxy.
      attachInterface(this, "com.huawei.hihealth.IWriteCallback");
    }

    private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags)
    {
      try
      {
        if (changeQuickRedirect != null)
        {
          PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { Integer.valueOf(code), data, reply, Integer.valueOf(flags), Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE, Boolean.TYPE }, this, changeQuickRedirect, "2");
          if (patchResult.isSupported)
            return ((Boolean)patchResult.result).booleanValue();
        }
        // Starts as true; only the default branch can make it false.
        boolean handled = true;
        switch (code)
        {
        case 1:
          // The token is checked first, then the int and the string are read in the same order
          // Proxy.onResult wrote them; a different order would mix up the fields.
          data.enforceInterface("com.huawei.hihealth.IWriteCallback");
          onResult(data.readInt(), data.readString());
          reply.writeNoException();
          break;
        // For this code the reply carries only the descriptor string, and onResult is not called.
        case 1598968902:
          reply.writeString("com.huawei.hihealth.IWriteCallback");
          break;
        default:
          // Codes this interface does not define fall through to Binder's own handling, whose
          // boolean becomes the result.
          handled = super.onTransact(code, data, reply, flags);
          break;
        }
        return handled;
      }
      catch (Throwable thrown)
      {
        // Any throwable, checked ones included, leaves unchanged, so the method needs no throws
        // clause.
        throw sneakyThrow(thrown);
      }
    }

    public static IWriteCallback asInterface(IBinder binder)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(binder, null, changeQuickRedirect, "4", IBinder.class, IWriteCallback.class);
        if (patchResult.isSupported)
          return (IWriteCallback)patchResult.result;
      }
      // A null binder gives null rather than a Proxy around nothing.
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("com.huawei.hihealth.IWriteCallback");
      // The instanceof test keeps an object of another type, registered under the same descriptor,
      // from being returned as this interface.
      if ((localInterface != null) && ((localInterface instanceof IWriteCallback)))
        return (IWriteCallback)localInterface;
      return new Proxy(binder);
    }

    public static IWriteCallback getDefaultImpl()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(null, changeQuickRedirect, "5", IWriteCallback.class);
        if (patchResult.isSupported)
          return (IWriteCallback)patchResult.result;
      }
      return Proxy.sDefaultImpl;
    }

    public static boolean setDefaultImpl(IWriteCallback impl)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(impl, null, changeQuickRedirect, "7", IWriteCallback.class, Boolean.TYPE);
        if (patchResult.isSupported)
          return ((Boolean)patchResult.result).booleanValue();
      }
      // Only the first non-null impl is kept: set(a) returns true, then set(b) returns false and a
      // stays; set(null) always returns false.
      if ((Proxy.sDefaultImpl == null) && (impl != null))
      {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { Integer.valueOf(code), data, reply, Integer.valueOf(flags), Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE, Boolean.TYPE }, this, changeQuickRedirect, "1");
        if (patchResult.isSupported)
          return ((Boolean)patchResult.result).booleanValue();
      }
      // The public entry runs its own hook check, then shares the private dispatch with
      // onTransact.
      return __onTransact_stub_private(code, data, reply, flags);
    }

    public IBinder asBinder()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(this, changeQuickRedirect, "3", IBinder.class);
        if (patchResult.isSupported)
          return (IBinder)patchResult.result;
      }
      // A Stub is its own binder, so the local object is what gets handed to other processes.
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { Integer.valueOf(code), data, reply, Integer.valueOf(flags), Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE, Boolean.TYPE }, this, changeQuickRedirect, "6");
        if (patchResult.isSupported)
          return ((Boolean)patchResult.result).booleanValue();
      }
      if (getClass() == Stub.class)
        return DexAOPEntry.android_os_Binder_onTransact_proxy(Stub.class, this, code, data, reply, flags);
      return __onTransact_stub_private(code, data, reply, flags);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T)thrown;
    }

    @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
    public static class Proxy
      implements IWriteCallback
    {
      public static IWriteCallback sDefaultImpl;
      public static ChangeQuickRedirect changeQuickRedirect;
      private IBinder mRemote;

      public Proxy(IBinder remote)
      {
        if (changeQuickRedirect != null)
        {
          ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0", new Object[] { remote });
          if (constructorCode != null)
          {
            constructorCode.afterSuper(this);
            return;
          }
        }
        // Binder that every call is sent through; asBinder hands back this same object.
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        if (changeQuickRedirect != null)
        {
          PatchProxyResult patchResult = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
          if (patchResult.isSupported)
            return (IBinder)patchResult.result;
        }
        return this.mRemote;
      }

      public String getInterfaceDescriptor()
      {
        if (changeQuickRedirect != null)
        {
          PatchProxyResult patchResult = PatchProxy.proxy(this, changeQuickRedirect, "2", String.class);
          if (patchResult.isSupported)
            return (String)patchResult.result;
        }
        return "com.huawei.hihealth.IWriteCallback";
      }

      public void onResult(int resultCode, String message)
      {
        if (changeQuickRedirect != null)
        {
          PatchProxyResult patchResult = PatchProxy.proxy(new Object[] { Integer.valueOf(resultCode), message, Integer.TYPE, String.class, Void.TYPE }, this, changeQuickRedirect, "3");
          if (patchResult.isSupported)
            return;
        }
        // Both parcels come from the pool and are recycled in the finally block, even when the
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hihealth.IWriteCallback");
          data.writeInt(resultCode);
          data.writeString(message);
          // Flags 0 makes the call wait for the reply. On true, readException rethrows any
          // exception the receiving side wrote into the reply.
          if (DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0))
          {
            reply.readException();
            return;
          }
          // A false transact means the call was not handled; the default impl, if any, then gets
          // the same arguments locally.
          if (Stub.getDefaultImpl() != null)
          {
            Stub.getDefaultImpl().onResult(resultCode, message);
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

  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  class Default
    implements IWriteCallback
  {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Default()
    {
      if (changeQuickRedirect != null)
      {
        ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0");
        if (constructorCode != null)
          constructorCode.afterSuper(this);
      }
    }

    public IBinder asBinder()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult patchResult = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
        if (patchResult.isSupported)
          return (IBinder)patchResult.result;
      }
      // Default stands for no remote object, so it has no binder to give.
      return null;
    }

    public void onResult(int resultCode, String message)
    {
      if (changeQuickRedirect != null)
      {
        // The call is only offered to the hook and its result is ignored; without a hook the
        // method does nothing.
        PatchProxy.proxy(new Object[] { Integer.valueOf(resultCode), message, Integer.TYPE, String.class, Void.TYPE }, this, changeQuickRedirect, "2");
        return;
      }
    }
  }
}
