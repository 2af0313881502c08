/*
 * Defines a Binder callback that carries an int code and a string between processes. The local
 * Stub side unpacks incoming transactions and calls onResult. The Proxy side packs the same two
 * values into a parcel and sends them to a remote binder. Default does nothing. asInterface
 * chooses between the local object and a new Proxy for a given binder. Proxy falls back to a
 * process-wide default implementation, set once through setDefaultImpl, when a transaction returns
 * false. Every method first checks the static changeQuickRedirect field; when it is set and
 * PatchProxy reports the call supported, PatchProxy's result replaces the normal body.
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

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public interface ISetValueCallback extends IInterface {
    /**
     * Stub subclasses implement this to receive the code and string. Proxy forwards it over the
     * binder, writing the code before the string, which is the order Stub reads them back.
     */
    void onResult(int resultCode, String result);

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public static class Default implements ISetValueCallback {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Default() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0");
                if (code != null) {
                    code.afterSuper(this);
                    return;
                }
            }
        }

        @Override // com.huawei.hihealth.ISetValueCallback
        public void onResult(int result, String message) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                Object[] os = new Object[]{result, message, int.class, String.class, void.class};
                if (PatchProxy.proxy(os, this, redirect, "2").isSupported) {
                    return;
                }
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", IBinder.class);
                if (result.isSupported) {
                    return (IBinder) result.result;
                }
            }
            return null;
        }
    }

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public static abstract class Stub extends Binder implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub,
            ISetValueCallback {
        /**
         * Proxy writes this string as the interface token and the Stub side checks it with
         * enforceInterface, so both sides must use the same string or the check rejects the call.
         */
        private static final String DESCRIPTOR = "com.huawei.hihealth.ISetValueCallback";
        /**
         * Transaction code for onResult. Proxy sends the literal 1 and the dispatch compares
         * against the literal 1, so all three must agree if one changes.
         */
        static final int TRANSACTION_onResult = 1;
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * When a redirect is set and PatchProxy returns a ConstructorCode, afterSuper runs on this
         * object and the constructor returns before attachInterface is reached.
         */
        public Stub() {
            super();
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0");
                if (code != null) {
                    code.afterSuper(this);
                    return;
                }
            }
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it, which lets asInterface skip the proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the local object when the binder was
         * registered under DESCRIPTOR in this process and implements the interface. Otherwise it
         * returns a new Proxy that marshals calls, so a binder from another process yields a fresh
         * Proxy on every call rather than a cached one.
         */
        public static ISetValueCallback asInterface(IBinder obj) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.proxy(obj, null, redirect, "4", IBinder.class,
                        ISetValueCallback.class);
                if (result.isSupported) {
                    return (ISetValueCallback) result.result;
                }
            }
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ISetValueCallback)) {
                return new Proxy(obj);
            }
            return (ISetValueCallback) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.proxy(this, redirect, "3", IBinder.class);
                if (result.isSupported) {
                    return (IBinder) result.result;
                }
            }
            // A Stub is itself the Binder, so it returns this.
            return this;
        }

        /**
         * Entry point matching the DexAOP stub interface. After the redirect check it delegates to
         * the same private dispatch that onTransact uses.
         */
        public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                Object[] os = new Object[]{code, data, reply, flags,
                        int.class, Parcel.class, Parcel.class, int.class, boolean.class};
                PatchProxyResult result = PatchProxy.proxy(os, this, redirect, "1");
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            return __onTransact_stub_private(code, data, reply, flags);
        }

        @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
        public static class Proxy implements ISetValueCallback {
            /**
             * Shared by all Proxy instances; holds the fallback that onResult calls when transact
             * returns false, and is set through Stub.setDefaultImpl.
             */
            public static ISetValueCallback sDefaultImpl;
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Binder on which transactions are issued; asBinder returns it.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{iBinder});
                    if (code != null) {
                        code.afterSuper(this);
                        return;
                    }
                }
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", IBinder.class);
                    if (result.isSupported) {
                        return (IBinder) result.result;
                    }
                }
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    PatchProxyResult result = PatchProxy.proxy(this, redirect, "2", String.class);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                }
                return DESCRIPTOR;
            }

            @Override // com.huawei.hihealth.ISetValueCallback
            public void onResult(int resultCode, String result) {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    Object[] os = new Object[]{resultCode, result, int.class, String.class, void.class};
                    if (PatchProxy.proxy(os, this, redirect, "3").isSupported) {
                        return;
                    }
                }
                // Both parcels come from the pool and are recycled in the finally block, including
                // on the early return to the default implementation and when readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(resultCode);
                    _data.writeString(result);
                    // Sends transaction 1 with flags 0, so the call waits for the reply; a false
                    // return means the remote side did not handle the call.
                    boolean _status = DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, _data, _reply, 0);
                    // The call goes to the default implementation only when transact returns false
                    // and one is set. Otherwise readException rethrows any exception the remote
                    // side wrote into the reply.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResult(resultCode, result);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Accepts only the first non-null implementation and returns false for null or when one is
         * already set, so a later call cannot replace it. For example, setDefaultImpl(a) returns
         * true, then setDefaultImpl(b) returns false and a stays.
         */
        public static boolean setDefaultImpl(ISetValueCallback sImpl) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.proxy(sImpl, null, redirect, "7", ISetValueCallback.class,
                        boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            if (Proxy.sDefaultImpl != null || sImpl == null) {
                return false;
            }
            Proxy.sDefaultImpl = sImpl;
            return true;
        }

        public static ISetValueCallback getDefaultImpl() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.proxy(null, redirect, "5", ISetValueCallback.class);
                if (result.isSupported) {
                    return (ISetValueCallback) result.result;
                }
            }
            return Proxy.sDefaultImpl;
        }

        /**
         * For code 1 it checks the token, reads the int and then the string in the order Proxy
         * wrote them, calls onResult, and writes a no-exception header. The special code replies
         * with DESCRIPTOR. Every other code goes to Binder.onTransact, whose result is returned.
         */
        private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags) {
            try {
                ChangeQuickRedirect redirect = changeQuickRedirect;
                if (redirect != null) {
                    Object[] os = new Object[]{code, data, reply, flags,
                            int.class, Parcel.class, Parcel.class, int.class, boolean.class};
                    PatchProxyResult proxyResult = PatchProxy.proxy(os, this, redirect, "2");
                    if (proxyResult.isSupported) {
                        return (Boolean) proxyResult.result;
                    }
                }
                boolean result = true;
                if (code == 1) {
                    // enforceInterface throws if the token at the head of the parcel differs from
                    // DESCRIPTOR, and the catch below then rethrows that exception.
                    data.enforceInterface(DESCRIPTOR);
                    onResult(data.readInt(), data.readString());
                    reply.writeNoException();
                } else if (code != 1598968902) {
                    // Unrecognised codes fall through to the Binder base class, which decides the
                    // return value.
                    result = super.onTransact(code, data, reply, flags);
                } else {
                    // interface descriptor query
                    reply.writeString(DESCRIPTOR);
                }
                return result;
            } catch (Throwable thrown) {
                // Any throwable, checked or not, passes through rethrow unchanged, so callers see
                // the original exception type without wrapping.
                throw rethrow(thrown);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                Object[] os = new Object[]{code, data, reply, flags,
                        int.class, Parcel.class, Parcel.class, int.class, boolean.class};
                PatchProxyResult result = PatchProxy.proxy(os, this, redirect, "6");
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Only instances of exactly this class go through the AOP hook
            if (getClass().equals(Stub.class)) {
                return DexAOPEntry.android_os_Binder_onTransact_proxy(Stub.class, this, code, data, reply, flags);
            }
            // Subclasses dispatch directly through the private method, without the DexAOPEntry
            // hook.
            return __onTransact_stub_private(code, data, reply, flags);
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original throwable is thrown. The method never
            // returns normally; its RuntimeException return type only lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
