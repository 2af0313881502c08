/*
 * Defines a one-method Binder callback that delivers a result code, a message and a caller-owned
 * byte buffer. Stub serves the receiving side and Proxy the sending side. A caller holding an
 * IBinder goes through asInterface, which returns the local object when the binder lives in this
 * process and otherwise wraps it in a Proxy. Proxy.onResult flattens the arguments into a Parcel
 * and transacts code 1. Stub's dispatcher unpacks them, calls the subclass's onResult and writes
 * the filled buffer back, which Proxy copies into the caller's array. Most methods first consult
 * the static changeQuickRedirect hook and return its result when it reports support.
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

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
public abstract interface IReadCallback
  extends IInterface
{
  /**
   * payload is an output buffer across processes. Only its length travels to the receiver, which
   * fills a fresh array of that length, and the sender then copies the filled bytes back into the
   * same array. A null payload is sent as length -1 and arrives as null.
   */
  public abstract void onResult(int resultCode, String message, byte[] payload);
  
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static abstract class Stub
    extends Binder
    implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub, IReadCallback
  {
    /**
     * Interface token. The same literal is repeated in attachInterface, enforceInterface,
     * queryLocalInterface, writeInterfaceToken and both descriptor replies, so a change must reach
     * every one of them and the peer process.
     */
    private static final String DESCRIPTOR = "com.huawei.hihealth.IReadCallback";
    /**
     * Sent by Proxy.onResult and matched by case 1 in the dispatcher.
     */
    static final int TRANSACTION_onResult = 1;
    /**
     * Static hook shared by all Stub instances; while it is null, each method here runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Stub()
    {
      // When the hook returns constructor code, that code runs instead and attachInterface is
      // skipped, so queryLocalInterface on this binder would not find it.
      if (changeQuickRedirect != null)
      {
        ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0");
        if (constructorCode != null)
        {
          constructorCode.afterSuper(this);
          return;
        }
      }
      // Registers this object under the descriptor so asInterface in the same process returns it
      // directly rather than a Proxy.
      attachInterface(this, "com.huawei.hihealth.IReadCallback");
    }
    
    private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags)
    {
      try
      {
        if (changeQuickRedirect != null)
        {
          // Hook argument layout: the four values go in slots 0 to 3, their types in slots 4 to 7,
          // and the return type in slot 8. For code 1, args[0] is 1 and args[4] is Integer.TYPE.
          Object[] args = new Object[9];
          args[0] = Integer.valueOf(code);
          args[4] = Integer.TYPE;
          args[1] = data;
          args[5] = Parcel.class;
          args[2] = reply;
          args[6] = Parcel.class;
          args[3] = Integer.valueOf(flags);
          args[7] = Integer.TYPE;
          args[8] = Boolean.TYPE;
          PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, "2");
          if (result.isSupported) {
            return ((Boolean)result.result).booleanValue();
          }
        }
        boolean handled = true;
        switch (code)
        {
        case 1:
        {
          // Throws SecurityException if the sender's interface token differs from the descriptor,
          // before any field is read.
          data.enforceInterface("com.huawei.hihealth.IReadCallback");
          // Fields are read in the order Proxy.onResult wrote them: result code, message, then
          // buffer length.
          int resultCode = data.readInt();
          String message = data.readString();
          int length = data.readInt();
          byte[] payload;
          // Only the length was sent, not the bytes. -1 means a null buffer, and any other length
          // gets a zero-filled array for onResult to fill. Example: a caller's 16-byte array
          // arrives as length 16 and becomes new byte[16].
          if (length < 0) {
            payload = null;
          } else {
            payload = new byte[length];
          }
          onResult(resultCode, message, payload);
          // The status header must come before the array because Proxy calls readException before
          // readByteArray.
          reply.writeNoException();
          // Returns whatever onResult left in the array; a null payload is written as length -1.
          reply.writeByteArray(payload);
          break;
        }
        // IBinder.INTERFACE_TRANSACTION: answers a descriptor query without calling onResult.
        case 1598968902:
          reply.writeString("com.huawei.hihealth.IReadCallback");
          break;
        default:
          // Unknown codes go to Binder's own handling, which returns false for codes it does not
          // recognise.
          handled = super.onTransact(code, data, reply, flags);
          break;
        }
        return handled;
      }
      catch (Throwable thrown)
      {
        // rethrow's return type lets this line be written as a throw, so the compiler accepts the
        // missing return. The original throwable, checked or not, propagates unwrapped.
        throw rethrow(thrown);
      }
    }
    
    /**
     * Returns null for a null binder, or the local object when the binder was registered in this
     * process under the same descriptor. Otherwise it builds a new Proxy on every call.
     */
    public static IReadCallback asInterface(IBinder binder)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(binder, null, changeQuickRedirect, "4", IBinder.class, IReadCallback.class);
        if (result.isSupported) {
          return (IReadCallback)result.result;
        }
      }
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.huawei.hihealth.IReadCallback");
      if ((localInterface != null) && ((localInterface instanceof IReadCallback))) {
        return (IReadCallback)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static IReadCallback getDefaultImpl()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(null, changeQuickRedirect, "5", IReadCallback.class);
        if (result.isSupported) {
          return (IReadCallback)result.result;
        }
      }
      // Fallback that Proxy.onResult uses when a transaction returns false.
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(IReadCallback impl)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(impl, null, changeQuickRedirect, "7", IReadCallback.class, Boolean.TYPE);
        if (result.isSupported) {
          return ((Boolean)result.result).booleanValue();
        }
      }
      // Only the first non-null impl is kept. Setting A returns true; a later call with B or with
      // null returns false and leaves A in place.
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
        Object[] args = new Object[9];
        args[0] = Integer.valueOf(code);
        args[4] = Integer.TYPE;
        args[1] = data;
        args[5] = Parcel.class;
        args[2] = reply;
        args[6] = Parcel.class;
        args[3] = Integer.valueOf(flags);
        args[7] = Integer.TYPE;
        args[8] = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, "1");
        if (result.isSupported) {
          return ((Boolean)result.result).booleanValue();
        }
      }
      // Public entry that reaches the same dispatcher as onTransact, after its own hook check.
      return __onTransact_stub_private(code, data, reply, flags);
    }
    
    @Override
    public IBinder asBinder()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "3", IBinder.class);
        if (result.isSupported) {
          return (IBinder)result.result;
        }
      }
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    {
      if (changeQuickRedirect != null)
      {
        Object[] args = new Object[9];
        args[0] = Integer.valueOf(code);
        args[4] = Integer.TYPE;
        args[1] = data;
        args[5] = Parcel.class;
        args[2] = reply;
        args[6] = Parcel.class;
        args[3] = Integer.valueOf(flags);
        args[7] = Integer.TYPE;
        args[8] = Boolean.TYPE;
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, "6");
        if (result.isSupported) {
          return ((Boolean)result.result).booleanValue();
        }
      }
      // Instances of subclasses dispatch directly. Otherwise the call goes through DexAOPEntry's
      // onTransact proxy, with Stub.class passed along.
      if (getClass() != Stub.class) {
        return __onTransact_stub_private(code, data, reply, flags);
      }
      return DexAOPEntry.android_os_Binder_onTransact_proxy(Stub.class, this, code, data, reply, flags);
    }
    
    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T)thrown;
    }
    
    @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
    public static class Proxy
      implements IReadCallback
    {
      /**
       * Process-wide fallback read by getDefaultImpl. setDefaultImpl writes it only once, but
       * because it is public it can also be assigned directly.
       */
      public static IReadCallback sDefaultImpl;
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Binder of the receiving side; every transaction from this proxy is sent to it.
       */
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
        this.mRemote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        if (changeQuickRedirect != null)
        {
          PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
          if (result.isSupported) {
            return (IBinder)result.result;
          }
        }
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        if (changeQuickRedirect != null)
        {
          PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "2", String.class);
          if (result.isSupported) {
            return (String)result.result;
          }
        }
        return "com.huawei.hihealth.IReadCallback";
      }
      
      @Override
      public void onResult(int resultCode, String message, byte[] payload)
      {
        if (changeQuickRedirect != null)
        {
          Object[] args = new Object[7];
          args[0] = Integer.valueOf(resultCode);
          args[3] = Integer.TYPE;
          args[1] = message;
          args[4] = String.class;
          args[2] = payload;
          args[5] = byte[].class;
          args[6] = Void.TYPE;
          if (PatchProxy.proxy(args, this, changeQuickRedirect, "3").isSupported) {
            return;
          }
        }
        // Both parcels are taken from the pool and recycled in finally, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hihealth.IReadCallback");
          data.writeInt(resultCode);
          data.writeString(message);
          // Only the length is written (-1 for null), matching what Stub's dispatcher expects; the
          // buffer's bytes are not sent.
          if (payload == null) {
            data.writeInt(-1);
          } else {
            data.writeInt(payload.length);
          }
          // If transact returns false and a default impl is registered, the call is handed to that
          // impl locally. In every other case, including false with no default impl, the reply is
          // read.
          if ((!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0)) && (IReadCallback.Stub.getDefaultImpl() != null))
          {
            IReadCallback.Stub.getDefaultImpl().onResult(resultCode, message, payload);
          }
          else
          {
            // readException rethrows any exception the receiver recorded. readByteArray then
            // copies the returned bytes into payload, and Parcel throws if the returned length
            // differs from payload's length.
            reply.readException();
            reply.readByteArray(payload);
          }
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
   * Stand-alone implementation: asBinder returns null and onResult does nothing beyond consulting
   * the hook, so it can be registered through setDefaultImpl without a binder.
   */
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static class Default
    implements IReadCallback
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Default()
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
    }
    
    @Override
    public IBinder asBinder()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
        if (result.isSupported) {
          return (IBinder)result.result;
        }
      }
      return null;
    }
    
    @Override
    public void onResult(int resultCode, String message, byte[] payload)
    {
      if (changeQuickRedirect != null)
      {
        Object[] args = new Object[7];
        args[0] = Integer.valueOf(resultCode);
        args[3] = Integer.TYPE;
        args[1] = message;
        args[4] = String.class;
        args[2] = payload;
        args[5] = byte[].class;
        args[6] = Void.TYPE;
        PatchProxy.proxy(args, this, changeQuickRedirect, "2");
      }
    }
  }
}
