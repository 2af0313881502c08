/*
 * Defines a one-method Binder callback that carries a List and two ints, plus the Default, Stub
 * and Proxy classes that Android's AIDL pattern uses to carry it between processes. A caller turns
 * an IBinder into an IDataReadResultListener with Stub.asInterface and gets back either the local
 * Stub subclass or a Proxy. The Proxy flattens the arguments into a Parcel and sends transaction
 * 1, and on the receiving side Stub's transaction handler reads them back in the same order and
 * calls the subclass's onResult. Proxy.sDefaultImpl is process-wide state that serves as a local
 * fallback when a transaction reports it was not handled. Every method first checks its class's
 * static changeQuickRedirect and, when PatchProxy reports the call as supported, returns the
 * patched result instead of running its own body.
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

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public interface IDataReadResultListener extends IInterface {
    /**
     * Sole callback; its arguments cross the binder in the order list, i, i2, and both
     * Proxy.onResult and Stub's transaction handler rely on that order.
     */
    void onResult(List list, int i, int i2);

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public static class Default implements IDataReadResultListener {
        /**
         * Patch hook shared by all Default instances; while it is null, every method runs its own
         * body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        public Default() {
            if (changeQuickRedirect != null) {
                ConstructorCode proxy = PatchProxy.proxy(changeQuickRedirect, "0");
                if (proxy != null) {
                    proxy.afterSuper(this);
                    return;
                }
            }
        }

        public IBinder asBinder() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
                if (proxy.isSupported) {
                    return (IBinder) proxy.result;
                }
            }
            return null;
        }

        public void onResult(List list, int i, int i2) {
            if (changeQuickRedirect != null) {
                Object[] objArr = {list, Integer.valueOf(i), Integer.valueOf(i2), List.class, Integer.TYPE, Integer.TYPE, Void.TYPE};
                boolean isSupported = PatchProxy.proxy(objArr, this, changeQuickRedirect, "2").isSupported;
            }
        }
    }

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public static abstract class Stub extends Binder implements Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub, IDataReadResultListener {
        /**
         * Interface token that Proxy writes first and enforceInterface checks; both ends must use
         * the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.huawei.hihealth.IDataReadResultListener";
        /**
         * Transaction code for onResult; Proxy.onResult sends the literal 1, which must stay equal
         * to this.
         */
        static final int TRANSACTION_onResult = 1;
        public static ChangeQuickRedirect changeQuickRedirect;

        public Stub() {
            super();
            if (changeQuickRedirect != null) {
                // If changeQuickRedirect yields a ConstructorCode, afterSuper runs and the constructor returns
                // before attachInterface, so queryLocalInterface will not find this object.
                ConstructorCode proxy = PatchProxy.proxy(changeQuickRedirect, "0");
                if (proxy != null) {
                    proxy.afterSuper(this);
                    return;
                }
            }
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns true when the transaction was handled: code 1 calls onResult, the
         * interface-descriptor query answers with DESCRIPTOR, and any other code goes to
         * Binder.onTransact, whose result is returned as is.
         */
        private boolean __onTransact_stub_private(int code, Parcel data, Parcel reply, int flags) {
            PatchProxyResult proxy;
            try {
                if (changeQuickRedirect != null) {
                    proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags), Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE, Boolean.TYPE}, this, changeQuickRedirect, "2");
                    if (proxy.isSupported) {
                        return ((Boolean) proxy.result).booleanValue();
                    }
                }
                boolean handled = true;
                switch (code) {
                    case 1:
                        // Throws if the caller's token is not DESCRIPTOR, before any argument is
                        // read.
                        data.enforceInterface(DESCRIPTOR);
                        // List elements are unparceled with the class loader of the concrete
                        // subclass; Java evaluates arguments left to right, so the reads follow
                        // the write order list, i, i2.
                        onResult(data.readArrayList(getClass().getClassLoader()), data.readInt(), data.readInt());
                        // Marks success so the caller's reply.readException returns normally.
                        reply.writeNoException();
                        break;
                    // Binder's interface-descriptor query code; the reply holds only the
                    // DESCRIPTOR string.
                    case 1598968902:
                        reply.writeString(DESCRIPTOR);
                        break;
                    default:
                        handled = super.onTransact(code, data, reply, flags);
                        break;
                }
                return handled;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Returns null for a null binder, the object itself when the binder belongs to this
         * process and was attached under DESCRIPTOR, and otherwise a new Proxy that forwards calls
         * over the binder.
         */
        public static IDataReadResultListener asInterface(IBinder iBinder) {
            PatchProxyResult proxy;
            if (changeQuickRedirect != null) {
                proxy = PatchProxy.proxy(iBinder, null, changeQuickRedirect, "4", IBinder.class, IDataReadResultListener.class);
                if (proxy.isSupported) {
                    return (IDataReadResultListener) proxy.result;
                }
            }
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IDataReadResultListener)) ? new Proxy(iBinder) : (IDataReadResultListener) queryLocalInterface;
        }

        /**
         * Reads the fallback kept in Proxy.sDefaultImpl; null until setDefaultImpl succeeds.
         */
        public static IDataReadResultListener getDefaultImpl() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(null, changeQuickRedirect, "5", IDataReadResultListener.class);
                if (proxy.isSupported) {
                    return (IDataReadResultListener) proxy.result;
                }
            }
            return Proxy.sDefaultImpl;
        }

        /**
         * Stores the fallback only once: returns false and keeps the current value when one is
         * already set or the argument is null, so a second listener never replaces the first.
         */
        public static boolean setDefaultImpl(IDataReadResultListener iDataReadResultListener) {
            PatchProxyResult proxy;
            if (changeQuickRedirect != null) {
                proxy = PatchProxy.proxy(iDataReadResultListener, null, changeQuickRedirect, "7", IDataReadResultListener.class, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
            }
            if (Proxy.sDefaultImpl != null || iDataReadResultListener == null) {
                return false;
            }
            Proxy.sDefaultImpl = iDataReadResultListener;
            return true;
        }

        /**
         * Public entry to the same decoding used by onTransact, behind its own patch check.
         */
        public boolean __onTransact_stub(int code, Parcel data, Parcel reply, int flags) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags), Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE, Boolean.TYPE}, this, changeQuickRedirect, "1");
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
            }
            return __onTransact_stub_private(code, data, reply, flags);
        }

        /**
         * The Stub is itself the Binder object, so local callers get this instance back.
         */
        public IBinder asBinder() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "3", IBinder.class);
                if (proxy.isSupported) {
                    return (IBinder) proxy.result;
                }
            }
            return this;
        }

        /**
         * Binder dispatch: an instance of a subclass decodes through __onTransact_stub_private
         * directly, while an instance whose class is exactly Stub is routed through DexAOPEntry's
         * onTransact proxy.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(code), data, reply, Integer.valueOf(flags), Integer.TYPE, Parcel.class, Parcel.class, Integer.TYPE, Boolean.TYPE}, this, changeQuickRedirect, "6");
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
            }
            if (getClass() != Stub.class) {
                return __onTransact_stub_private(code, data, reply, flags);
            }
            return DexAOPEntry.android_os_Binder_onTransact_proxy(Stub.class, this, code, data, reply, flags);
        }

        // Rethrows any throwable without declaring it as checked.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
        public static class Proxy implements IDataReadResultListener {
            /**
             * Process-wide fallback listener shared by every Proxy; written only by
             * Stub.setDefaultImpl.
             */
            public static IDataReadResultListener sDefaultImpl;
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Binder that every call is sent to; assigned in the constructor unless a patch takes
             * over construction.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                if (changeQuickRedirect != null) {
                    ConstructorCode proxy = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{iBinder});
                    if (proxy != null) {
                        proxy.afterSuper(this);
                        return;
                    }
                }
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "1", IBinder.class);
                    if (proxy.isSupported) {
                        return (IBinder) proxy.result;
                    }
                }
                // Hands back the wrapped remote binder, not this object.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect, "2", String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                }
                return Stub.DESCRIPTOR;
            }

            public void onResult(List list, int i, int i2) {
                if (changeQuickRedirect != null) {
                    Object[] objArr = {list, Integer.valueOf(i), Integer.valueOf(i2), List.class, Integer.TYPE, Integer.TYPE, Void.TYPE};
                    if (PatchProxy.proxy(objArr, this, changeQuickRedirect, "3").isSupported) {
                        return;
                    }
                }
                // Both parcels come from Parcel's pool and go back in the finally block on every
                // exit, including the early return after the fallback and any exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Write order token, list, i, i2 must match the reads in Stub's transaction
                    // handler.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeList(list);
                    data.writeInt(i);
                    data.writeInt(i2);
                    // Flags 0 make this a synchronous call that waits for the reply. When transact
                    // returns false and a fallback is set, the fallback receives the same
                    // arguments locally and the reply is never read.
                    if (!DexAOPEntry.android_os_IBinder_transact_proxy(this.mRemote, 1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResult(list, i, i2);
                        return;
                    }
                    // Rethrows an exception the receiving side wrote into the reply; after
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
