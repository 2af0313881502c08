/*
 * Binder interface with a single call, onResult(int, Map), carrying a result code and a map
 * between processes. Stub is the receiving side: its constructor attaches itself under DESCRIPTOR,
 * asInterface returns that local object when the binder is in-process or wraps it in Proxy
 * otherwise, and onTransact unpacks transaction 1 and calls onResult. Proxy is the sending side:
 * it writes the token, the code and the map, transacts, and falls back to a process-wide default
 * implementation when the transact call returns false. Default does nothing and has no binder.
 * Every method first consults its class's static changeQuickRedirect, which can replace the body.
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

import java.util.Map;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public interface IBaseCallback extends IInterface {

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
    public static abstract class Stub extends Binder implements IBaseCallback, Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub {
        /**
         * Proxy writes this as the interface token and onTransactInternal enforces it, so both
         * sides must use the same string or the incoming call is rejected.
         */
        private static final String DESCRIPTOR = "com.huawei.hihealth.IBaseCallback";
        /**
         * Proxy.onResult and onTransactInternal use the literal 1 rather than this constant, so a
         * change has to be made in all three places.
         */
        static final int TRANSACTION_onResult = 1;
        public static ChangeQuickRedirect changeQuickRedirect;

        @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
        public static class Proxy implements IBaseCallback {
            /**
             * Process-wide fallback, kept only once through Stub.setDefaultImpl and read through
             * Stub.getDefaultImpl.
             */
            public static IBaseCallback sDefaultImpl;
            public static ChangeQuickRedirect changeQuickRedirect;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    ConstructorCode _constructor_ = PatchProxy.proxy(redirect, "0", new Object[]{remote});
                    if (_constructor_ != null) {
                        _constructor_.afterSuper(this);
                        return;
                    }
                }
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "1", IBinder.class);
                    if (proxy.isSupported) {
                        return (IBinder) proxy.result;
                    }
                }
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "2", String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                }
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onResult(int resultCode, Map jsonData) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null && PatchProxy.proxy(new Object[]{Integer.valueOf(resultCode), jsonData, int.class, Map.class, void.class}, this, redirect, "3").isSupported) {
                    return;
                }
                // Both parcels come from the pool and are recycled in the finally block even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(resultCode);
                    // The write order, token then int then map, must match the read order in
                    // onTransactInternal.
                    _data.writeMap(jsonData);
                    // A false result from the transact call sends the same arguments to the
                    // default implementation when one is set; otherwise readException rethrows any
                    // exception the receiving side wrote into the reply.
                    if (!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResult(resultCode, jsonData);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            super();
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode _constructor_ = PatchProxy.proxy(redirect, "0");
                if (_constructor_ != null) {
                    _constructor_.afterSuper(this);
                    return;
                }
            }
            // Registering under DESCRIPTOR is what lets queryLocalInterface on this binder return
            // this object, which asInterface relies on to skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IBaseCallback asInterface(IBinder obj) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(obj, null, redirect, "4", IBinder.class, IBaseCallback.class);
                if (proxy.isSupported) {
                    return (IBaseCallback) proxy.result;
                }
            }
            // A null binder yields null rather than a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process returns null from queryLocalInterface, so the caller
            // gets a Proxy that marshals every call.
            if (iin == null || !(iin instanceof IBaseCallback)) {
                return new Proxy(obj);
            }
            return (IBaseCallback) iin;
        }

        public static IBaseCallback getDefaultImpl() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(null, redirect, "5", IBaseCallback.class);
                if (proxy.isSupported) {
                    return (IBaseCallback) proxy.result;
                }
            }
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IBaseCallback impl) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(impl, null, redirect, "7", IBaseCallback.class, boolean.class);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
            }
            // Only the first non-null implementation is stored; a second call, or a null argument,
            // returns false and leaves the current value in place.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        @Override
        public IBinder asBinder() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "3", IBinder.class);
                if (proxy.isSupported) {
                    return (IBinder) proxy.result;
                }
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags), int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, redirect, "6");
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
            }
            // A subclass dispatches straight to onTransactInternal; only an object whose class is
            // exactly Stub is routed through DexAOPEntry.
            if (getClass() != IBaseCallback.Stub.class) {
                return onTransactInternal(code, data, reply, flags);
            }
            return DexAOPEntry.android_os_Binder_onTransact_proxy(IBaseCallback.Stub.class, this, code, data, reply, flags);
        }

        /**
         * Leads to the same internal dispatch that onTransact uses for subclasses.
         */
        public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags), int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, redirect, "1");
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
            }
            return onTransactInternal(code, data, reply, flags);
        }

        private boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
            try {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags), int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, redirect, "2");
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    }
                }
                switch (code) {
                    case 1:
                        // Throws if the token does not match DESCRIPTOR, before any argument is
                        // read.
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments are read in the order Proxy wrote them, and the map is rebuilt
                        // with this class's loader.
                        onResult(data.readInt(), data.readHashMap(getClass().getClassLoader()));
                        // Writing no exception is what lets Proxy's readException return normally;
                        // if onResult throws, the catch below passes the throwable on instead.
                        reply.writeNoException();
                        return true;
                    // Answers with the descriptor string only and calls no method.
                    case 1598968902:
                        reply.writeString(DESCRIPTOR);
                        return true;
                    default:
                        // Any other code goes to Binder's default handling, which decides the
                        // return value.
                        return super.onTransact(code, data, reply, flags);
                }
            } catch (Throwable thrown) {
                // The rethrow always throws, so this outer throw is never reached; it only lets
                // the method end without a return value.
                throw rethrow(thrown);
            }
        }

        // Passes checked exceptions such as RemoteException through without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable, checked or not, is
            // thrown unchanged.
            throw (T) thrown;
        }
    }

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
    public static class Default implements IBaseCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Default() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode _constructor_ = PatchProxy.proxy(redirect, "0");
                if (_constructor_ != null) {
                    _constructor_.afterSuper(this);
                    return;
                }
            }
        }

        @Override
        public void onResult(int resultCode, Map jsonData) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                boolean isSupported = PatchProxy.proxy(new Object[]{Integer.valueOf(resultCode), jsonData, int.class, Map.class, void.class}, this, redirect, "2").isSupported;
            }
        }

        @Override
        public IBinder asBinder() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "1", IBinder.class);
                if (proxy.isSupported) {
                    return (IBinder) proxy.result;
                }
            }
            return null;
        }
    }

    /**
     * Receives a result code and a map; over a binder the code is sent as an int and the map
     * through writeMap.
     */
    void onResult(int resultCode, Map jsonData);
}
