/*
 * Defines a Binder callback that carries one result code and one message, split into a caller side
 * and a service side. A caller obtains an ICommonCallback from Stub.asInterface. A local Stub
 * subclass is returned as is; any other binder is wrapped in a Proxy. Proxy.onResult writes the
 * token, the code and the message into a Parcel and sends transaction 1. Stub's dispatcher reads
 * them back in the same order and calls the subclass's onResult. Each method body except the
 * rethrow helper first checks its class's changeQuickRedirect and skips its own logic when the
 * patch hook handles the call.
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

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
public interface ICommonCallback extends IInterface {

    /**
     * Through a Proxy the code is written before the message, and Stub reads them back in that
     * order, so both sides must change together.
     */
    void onResult(int resultCode, String message);

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
    public static class Default implements ICommonCallback {
        /**
         * Patch hook; while it is null every method in this class runs its own body.
         */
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

        @Override
        public IBinder asBinder() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
                if (result.isSupported) {
                    return (IBinder) result.result;
                }
            }
            // Callers must be ready for a null binder from this class.
            return null;
        }

        @Override
        public void onResult(int resultCode, String message) {
            // Unless the patch hook handles it, the callback is dropped silently.
            if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{resultCode, message, int.class, String.class, void.class}, this, changeQuickRedirect, "2").isSupported) {
                return;
            }
        }
    }

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
    public static abstract class Stub extends Binder implements ICommonCallback, Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub {
        /**
         * Interface token that Proxy writes and enforceInterface checks; both ends must use the
         * identical string or the incoming call is rejected with an exception.
         */
        private static final String DESCRIPTOR = "com.huawei.hihealth.ICommonCallback";
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Equals the literal 1 that Proxy.onResult sends and the dispatcher tests, so changing one
         * value without the others breaks dispatch.
         */
        static final int TRANSACTION_onResult = 1;

        @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = "运动健康", BundleName = "android-phone-wallet-pedometer-sdk")
        public static class Proxy implements ICommonCallback {
            /**
             * Process-wide fallback, written only through Stub.setDefaultImpl and read through
             * Stub.getDefaultImpl.
             */
            public static ICommonCallback sDefaultImpl;
            public static ChangeQuickRedirect changeQuickRedirect;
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
                // Reached only when no patched constructor took over; otherwise mRemote stays null
                // and an unpatched asBinder returns null.
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
                    if (result.isSupported) {
                        return (IBinder) result.result;
                    }
                }
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "2", String.class);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                }
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onResult(int resultCode, String message) {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{resultCode, message, int.class, String.class, void.class}, this, changeQuickRedirect, "3").isSupported) {
                    return;
                }
                // Both parcels come from the pool and go back in the finally block on every path,
                // including the early return to the default implementation.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(resultCode);
                    data.writeString(message);
                    // If transact returns false and a default implementation is registered, the
                    // call is served locally and the reply is never read. With no default
                    // registered, readException still runs on the reply.
                    if (!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResult(resultCode, message);
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply; after
                    // writeNoException on the far side it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                ConstructorCode code = PatchProxy.proxy(redirect, "0");
                if (code != null) {
                    code.afterSuper(this);
                    return;
                }
            }
            // Registers this object under DESCRIPTOR so that asInterface in the same process finds
            // it through queryLocalInterface instead of creating a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Routes by code: the interface query is answered with DESCRIPTOR, code 1 decodes an int
         * and a string and calls onResult, and any other code goes to Binder's own handling.
         */
        private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags) {
            try {
                if (changeQuickRedirect != null) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, changeQuickRedirect, "2");
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                }
                // 1598968902 is IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    if (code != 1) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // Throws when the incoming token differs from DESCRIPTOR, before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                // The reply to the interface query is just the descriptor string, so the caller
                // can identify this interface.
                reply.writeString(DESCRIPTOR);
                return true;
            } catch (Throwable thrown) {
                // Any throwable, checked or not, propagates unchanged instead of being wrapped.
                throw sneakyRethrow(thrown);
            }
        }

        public static ICommonCallback asInterface(IBinder binder) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(binder, null, changeQuickRedirect, "4", IBinder.class, ICommonCallback.class);
                if (result.isSupported) {
                    return (ICommonCallback) result.result;
                }
            }
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // A same-process Stub is returned directly, so its calls skip parceling. A foreign
                // binder, or a local interface of another type, gets a new Proxy on every call.
                return localInterface != null && localInterface instanceof ICommonCallback ? (ICommonCallback)localInterface : new Proxy(binder);
            }
        }

        public static ICommonCallback getDefaultImpl() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(null, changeQuickRedirect, "5", ICommonCallback.class);
                if (result.isSupported) {
                    return (ICommonCallback) result.result;
                }
            }
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ICommonCallback impl) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(impl, null, changeQuickRedirect, "7", ICommonCallback.class, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // The first non-null registration wins. For example, setDefaultImpl(a) returns true,
            // then setDefaultImpl(b) returns false and a stays registered; passing null returns
            // false.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Public entry that runs the private dispatcher unless the patch hook answers first.
         */
        public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, changeQuickRedirect, "1");
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            return this.__onTransact_stub_private(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(this, changeQuickRedirect, "3", IBinder.class);
                if (result.isSupported) {
                    return (IBinder) result.result;
                }
            }
            // The Stub is itself the binder handed to remote callers.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, changeQuickRedirect, "6");
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Subclass instances dispatch straight through the private method; only when the
            // runtime class is Stub itself does the call go through DexAOPEntry with Stub.class
            // and this.
            return this.getClass() != Stub.class ? this.__onTransact_stub_private(code, data, reply, flags) : DexAOPEntry.android_os_Binder_onTransact_proxy(Stub.class, this, code, data, reply, flags);
        }

        // Rethrows any throwable, including checked ones, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // Never returns normally; the RuntimeException return type only lets callers write
            // throw sneakyRethrow(...) so that the compiler sees the path end.
            throw (T) thrown;
        }
    }
}
