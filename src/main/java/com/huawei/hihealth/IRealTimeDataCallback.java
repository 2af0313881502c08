/*
 * Defines a two-method Binder callback, onResult carrying a code and onChange carrying a code and
 * a string. Stub handles the receiving process and Proxy the sending one. asInterface returns the
 * local object or a Proxy wrapping the remote binder. Each Proxy method writes the interface token
 * and its arguments into a pooled Parcel, transacts code 1 or 2, then checks the reply for an
 * exception. Stub's dispatcher verifies the token, reads the arguments in the same order and calls
 * the subclass. If a transaction returns false and a default implementation is registered, Proxy
 * forwards the call to it. Most methods consult the static changeQuickRedirect hook first.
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
public abstract interface IRealTimeDataCallback
  extends IInterface
{
  /**
   * Sent as transaction 2 with the code followed by the string. value may be null, since
   * writeString and readString both carry null.
   */
  public abstract void onChange(int resultCode, String value);
  
  /**
   * Sent as transaction 1 carrying only the code.
   */
  public abstract void onResult(int resultCode);
  
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static abstract class Stub
    extends Binder
    implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub, IRealTimeDataCallback
  {
    /**
     * Interface token. The literal is repeated in attachInterface, enforceInterface,
     * queryLocalInterface, writeInterfaceToken and the descriptor replies, so every copy and the
     * peer process must match.
     */
    private static final String DESCRIPTOR = "com.huawei.hihealth.IRealTimeDataCallback";
    /**
     * These codes must match the dispatcher's case labels and the numbers Proxy passes to
     * transact. Swapping them would route each call to the other method.
     */
    static final int TRANSACTION_onChange = 2;
    static final int TRANSACTION_onResult = 1;
    /**
     * Static hook shared by all Stub instances; while it is null, each method here runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public Stub()
    {
      // When the hook returns constructor code, that code runs instead and attachInterface is
      // skipped, so queryLocalInterface would not find this object.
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
      attachInterface(this, "com.huawei.hihealth.IRealTimeDataCallback");
    }
    
    private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags)
    {
      try
      {
        if (changeQuickRedirect != null)
        {
          // Values go in slots 0 to 3, their types in 4 to 7, and the return type in 8. For flags
          // 0, args[3] is 0 and args[7] is Integer.TYPE.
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
        // Both method cases break out of the switch to write the no-exception header. The
        // descriptor query returns early without it, and unknown codes go to Binder.
        switch (code)
        {
        case 1:
          data.enforceInterface("com.huawei.hihealth.IRealTimeDataCallback");
          // Reads a single int, matching what Proxy.onResult writes.
          onResult(data.readInt());
          break;
        case 2:
          data.enforceInterface("com.huawei.hihealth.IRealTimeDataCallback");
          // Java evaluates arguments left to right, so the int is read before the string, which is
          // the order Proxy.onChange wrote them.
          onChange(data.readInt(), data.readString());
          break;
        // IBinder.INTERFACE_TRANSACTION: replies with the descriptor and calls neither callback.
        case 1598968902:
          reply.writeString("com.huawei.hihealth.IRealTimeDataCallback");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
        }
        // Proxy calls readException on every reply it reads, so both method codes need this
        // header.
        reply.writeNoException();
        return true;
      }
      catch (Throwable thrown)
      {
        // rethrow's return type lets this line be written as a throw, and the original throwable,
        // checked or not, propagates unwrapped.
        throw rethrow(thrown);
      }
    }
    
    /**
     * Returns null for a null binder, or the local object when this process registered one under
     * the descriptor. Otherwise it builds a new Proxy on every call.
     */
    public static IRealTimeDataCallback asInterface(IBinder binder)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(binder, null, changeQuickRedirect, "4", IBinder.class, IRealTimeDataCallback.class);
        if (result.isSupported) {
          return (IRealTimeDataCallback)result.result;
        }
      }
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.huawei.hihealth.IRealTimeDataCallback");
      if ((localInterface != null) && ((localInterface instanceof IRealTimeDataCallback))) {
        return (IRealTimeDataCallback)localInterface;
      }
      return new Proxy(binder);
    }
    
    public static IRealTimeDataCallback getDefaultImpl()
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(null, changeQuickRedirect, "5", IRealTimeDataCallback.class);
        if (result.isSupported) {
          return (IRealTimeDataCallback)result.result;
        }
      }
      // Fallback used by both Proxy methods when their transaction returns false.
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(IRealTimeDataCallback impl)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxyResult result = PatchProxy.proxy(impl, null, changeQuickRedirect, "7", IRealTimeDataCallback.class, Boolean.TYPE);
        if (result.isSupported) {
          return ((Boolean)result.result).booleanValue();
        }
      }
      // Only the first non-null impl is kept. Setting A returns true; a later B or null returns
      // false and A remains.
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
      implements IRealTimeDataCallback
    {
      /**
       * Process-wide fallback. setDefaultImpl writes it once, but being public it can also be
       * assigned directly.
       */
      public static IRealTimeDataCallback sDefaultImpl;
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Receiving side's binder; both methods transact against it.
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
        return "com.huawei.hihealth.IRealTimeDataCallback";
      }
      
      @Override
      public void onChange(int resultCode, String value)
      {
        if (changeQuickRedirect != null)
        {
          Object[] args = new Object[5];
          args[0] = Integer.valueOf(resultCode);
          args[2] = Integer.TYPE;
          args[1] = value;
          args[3] = String.class;
          args[4] = Void.TYPE;
          if (PatchProxy.proxy(args, this, changeQuickRedirect, "3").isSupported) {
            return;
          }
        }
        // Pooled parcels are recycled in finally, including the early return after the fallback
        // and any exception from readException.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hihealth.IRealTimeDataCallback");
          data.writeInt(resultCode);
          data.writeString(value);
          // If transact returns false and a default impl exists, the call is handed to that impl.
          // Otherwise, including false with no default impl, the reply is checked.
          if ((!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 2, data, reply, 0)) && (IRealTimeDataCallback.Stub.getDefaultImpl() != null))
          {
            IRealTimeDataCallback.Stub.getDefaultImpl().onChange(resultCode, value);
            return;
          }
          // Rethrows an exception recorded by the receiver. With none, the call just returns,
          // since onChange gets no reply data.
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
      public void onResult(int resultCode)
      {
        // Uses the single-argument form of the hook call: value, target, hook, key, parameter type
        // and return type are passed directly instead of in an array.
        if ((changeQuickRedirect != null) && (PatchProxy.proxy(Integer.valueOf(resultCode), this, changeQuickRedirect, "4", Integer.TYPE, Void.TYPE).isSupported)) {
          return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.huawei.hihealth.IRealTimeDataCallback");
          data.writeInt(resultCode);
          // Same fallback rule as onChange, but with transaction code 1.
          if ((!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0)) && (IRealTimeDataCallback.Stub.getDefaultImpl() != null))
          {
            IRealTimeDataCallback.Stub.getDefaultImpl().onResult(resultCode);
            return;
          }
          // onResult returns no data, so only the exception status is checked.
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
   * Stand-alone implementation with no binder: both callbacks do nothing beyond consulting the
   * hook, so it can be passed to setDefaultImpl.
   */
  @MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康")
  public static class Default
    implements IRealTimeDataCallback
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
      // Null because this object is not backed by any binder.
      return null;
    }
    
    @Override
    public void onChange(int resultCode, String value)
    {
      if (changeQuickRedirect != null)
      {
        Object[] args = new Object[5];
        args[0] = Integer.valueOf(resultCode);
        args[2] = Integer.TYPE;
        args[1] = value;
        args[3] = String.class;
        args[4] = Void.TYPE;
        PatchProxy.proxy(args, this, changeQuickRedirect, "2");
      }
    }
    
    @Override
    public void onResult(int resultCode)
    {
      if (changeQuickRedirect != null)
      {
        PatchProxy.proxy(Integer.valueOf(resultCode), this, changeQuickRedirect, "3", Integer.TYPE, Void.TYPE);
      }
    }
  }
}
