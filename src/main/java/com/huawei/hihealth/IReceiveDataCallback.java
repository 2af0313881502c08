/*
 * Defines a Binder callback that carries an int type, a string message and a byte array between
 * processes, in the shape of a generated AIDL interface. A caller holding a remote IBinder gets a
 * Proxy from Stub.asInterface. Proxy.onReceive writes the type, the message and the array length
 * into a Parcel and transacts code 1. On the receiving side, Stub.onTransact routes to a private
 * handler that allocates a zero-filled array of that length, calls the subclass's onReceive, and
 * writes the array back so the proxy copies it into the caller's array. Most methods first offer
 * the call to PatchProxy through their class's changeQuickRedirect hook.
 */
package com.huawei.hihealth;

import android.os.BadParcelableException;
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
 * <p> 回调接口 </p>
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown",
        Level = "product", Product = "运动健康")
public interface IReceiveDataCallback extends IInterface {

    /**
     * Implemented by the receiver, which treats the array as an output buffer. Across a process
     * boundary the receiver gets a fresh zero-filled array of the caller's length, and whatever it
     * writes there is copied back into the caller's array.
     */
    void onReceive(int type, String message, byte[] data);

    /**
     * No-op implementation: unless the patch hook answers, onReceive does nothing and asBinder
     * returns null, so no Binder backs it.
     */
    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown",
            Level = "product", Product = "运动健康")
    public static class Default implements IReceiveDataCallback {
        /**
         * Patch hook for this class only; each nested class keeps its own static field, so setting
         * one does not affect the others.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public Default() {
            if (changeQuickRedirect != null) {
                ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0");
                if (constructorCode != null) {
                    // When the hook supplies constructor code, that code runs after the implicit
                    // super call and the constructor returns at once.
                    constructorCode.afterSuper(this);
                    return;
                }
            }
        }

        public void onReceive(int type, String message, byte[] data) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.proxy(new Object[]{type, message, data, int.class, String.class, byte[].class, void.class}, this, changeQuickRedirect, "2").isSupported) {
                    return;
                }
            }
        }

        public IBinder asBinder() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
                if (patchProxyResult.isSupported) {
                    return (IBinder) patchProxyResult.result;
                }
            }
            return null;
        }
    }

    /**
     * Base class for receivers: extend it, implement onReceive, and pass the instance to the
     * sending side, since the instance is itself the Binder.
     */
    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown",
            Level = "product", Product = "运动健康")
    public abstract static class Stub extends Binder implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub,
            IReceiveDataCallback {
        /**
         * In every method, when changeQuickRedirect is non-null and PatchProxy reports the call as supported, its
         * result replaces the rest of the body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final String DESCRIPTOR = "com.huawei.hihealth.IReceiveDataCallback";
        /**
         * Transaction code for onReceive. Proxy.onReceive transacts with the literal 1, so the two
         * values must stay equal.
         */
        static final int TRANSACTION_onReceive = 1;

        public Stub() {
            if (changeQuickRedirect != null) {
                ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0");
                if (constructorCode != null) {
                    // Returning here skips attachInterface below, so the instance is then not
                    // registered under the descriptor as a local interface.
                    constructorCode.afterSuper(this);
                    return;
                }
            }
            // Registers this object under the descriptor so that asInterface in the same process
            // returns it directly rather than wrapping it in a Proxy.
            this.attachInterface(this, "com.huawei.hihealth.IReceiveDataCallback");
        }

        public static IReceiveDataCallback asInterface(IBinder binder) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(binder, null, changeQuickRedirect, "4", IBinder.class, IReceiveDataCallback.class);
                if (patchProxyResult.isSupported) {
                    return (IReceiveDataCallback) patchProxyResult.result;
                }
            }
            // A null binder gives null. If queryLocalInterface finds an IReceiveDataCallback, the
            // caller gets that object itself and calls skip parceling; any other binder is wrapped
            // in a new Proxy that marshals each call.
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.huawei.hihealth.IReceiveDataCallback");
                return localInterface != null && localInterface instanceof IReceiveDataCallback ? (IReceiveDataCallback) localInterface : new Proxy(binder);
            }
        }

        public static IReceiveDataCallback getDefaultImpl() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(null, changeQuickRedirect, "5", IReceiveDataCallback.class);
                if (patchProxyResult.isSupported) {
                    return (IReceiveDataCallback) patchProxyResult.result;
                }
            }
            // Returns the fallback stored on Proxy, which Proxy.onReceive uses when a transaction
            // is not handled; it is null until setDefaultImpl succeeds.
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IReceiveDataCallback impl) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(impl, null, changeQuickRedirect, "7", IReceiveDataCallback.class, boolean.class);
                if (patchProxyResult.isSupported) {
                    return (Boolean) patchProxyResult.result;
                }
            }
            // Only the first non-null implementation is kept. A null argument, or any call after
            // one has been set, returns false and leaves the stored one unchanged.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags) {
            try {
                if (changeQuickRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, changeQuickRedirect, "2");
                    if (patchProxyResult.isSupported) {
                        return (Boolean) patchProxyResult.result;
                    }
                }
                switch (code) {
                    case TRANSACTION_onReceive:
                        // Throws SecurityException if the parcel's interface token does not match
                        // the descriptor, which rejects calls meant for another interface.
                        data.enforceInterface("com.huawei.hihealth.IReceiveDataCallback");
                        int type = data.readInt();
                        String message = data.readString();
                        // Only the array length is read, not its contents, matching Proxy, which
                        // writes just the length. A length of -1 (a null array) yields null, 0 to
                        // 1000000 gives a zero-filled array of that size, and anything larger
                        // throws. For example, 16 gives a new byte[16] for onReceive to fill.
                        int length = data.readInt();
                        byte[] buffer;
                        if (length > 1000000) {
                            throw new BadParcelableException("Array too large: " + length);
                        } else if (length < 0) {
                            buffer = null;
                        } else {
                            buffer = new byte[length];
                        }

                        this.onReceive(type, message, buffer);
                        // The exception header must come before the array because Proxy reads them
                        // in that order, readException and then readByteArray.
                        reply.writeNoException();
                        reply.writeByteArray(buffer);
                        return true;
                    // Answers the framework's descriptor query with the interface name.
                    case INTERFACE_TRANSACTION:
                        reply.writeString("com.huawei.hihealth.IReceiveDataCallback");
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling, which may throw
                        // RemoteException.
                        return super.onTransact(code, data, reply, flags);
                }
            } catch (Throwable throwable) {
                // RemoteException from super.onTransact is passed on unchecked
                throw rethrow(throwable);
            }
        }

        @Override
        public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, changeQuickRedirect, "1");
                if (patchProxyResult.isSupported) {
                    return (Boolean) patchProxyResult.result;
                }
            }
            return this.__onTransact_stub_private(code, data, reply, flags);
        }

        public IBinder asBinder() {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(this, changeQuickRedirect, "3", IBinder.class);
                if (patchProxyResult.isSupported) {
                    return (IBinder) patchProxyResult.result;
                }
            }
            // A Stub is its own Binder, so it returns itself.
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (changeQuickRedirect != null) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{code, data, reply, flags, int.class, Parcel.class, Parcel.class, int.class, boolean.class}, this, changeQuickRedirect, "6");
                if (patchProxyResult.isSupported) {
                    return (Boolean) patchProxyResult.result;
                }
            }
            // Instances of concrete subclasses dispatch straight to the private handler; only an
            // object whose class is exactly Stub goes through DexAOPEntry's onTransact proxy.
            if (this.getClass() != Stub.class) {
                return this.__onTransact_stub_private(code, data, reply, flags);
            } else {
                return DexAOPEntry.android_os_Binder_onTransact_proxy(Stub.class, this, code, data, reply, flags);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Client side for a binder from another process: it holds the remote IBinder and turns
         * each onReceive into a transaction on it.
         */
        @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown",
                Level = "product", Product = "运动健康")
        public static class Proxy implements IReceiveDataCallback {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Fallback shared by all Proxy instances, set through Stub.setDefaultImpl.
             */
            public static IReceiveDataCallback sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                if (changeQuickRedirect != null) {
                    ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{remote});
                    if (constructorCode != null) {
                        constructorCode.afterSuper(this);
                        return;
                    }
                }
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
                    if (patchProxyResult.isSupported) {
                        return (IBinder) patchProxyResult.result;
                    }
                }
                // Returns the remote binder given at construction, not this Proxy.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult patchProxyResult = PatchProxy.proxy(this, changeQuickRedirect, "2", String.class);
                    if (patchProxyResult.isSupported) {
                        return (String) patchProxyResult.result;
                    }
                }
                // Must equal the token that Stub checks with enforceInterface, or the receiver
                // rejects the call.
                return "com.huawei.hihealth.IReceiveDataCallback";
            }

            public void onReceive(int type, String message, byte[] data) {
                if (changeQuickRedirect != null) {
                    if (PatchProxy.proxy(new Object[]{type, message, data, int.class, String.class, byte[].class, void.class}, this, changeQuickRedirect, "3").isSupported) {
                        return;
                    }
                }
                // Both parcels come from the pool and are recycled in the finally block, even if
                // transact or readException throws.
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    request.writeInterfaceToken("com.huawei.hihealth.IReceiveDataCallback");
                    request.writeInt(type);
                    request.writeString(message);
                    // Only the length is sent, not the bytes; -1 marks a null array, which the
                    // receiver turns back into null.
                    if (data == null) {
                        request.writeInt(-1);
                    } else {
                        request.writeInt(data.length);
                    }

                    // Flag 0 makes the call synchronous, so the reply is filled before transact
                    // returns. When transact returns false and a fallback is set, the fallback
                    // handles the call locally and the reply is not read.
                    if (!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, request, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReceive(type, message, data);
                    } else {
                        reply.readException();
                        // Copies the array written back by the receiver into the caller's array in
                        // place; this is how data produced by onReceive reaches the caller.
                        reply.readByteArray(data);
                    }
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        }
    }
}
