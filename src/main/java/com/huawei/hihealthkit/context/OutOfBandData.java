/*
 * Abstract Parcelable base whose only state is an int tag, and that tag is all this class writes
 * to a parcel. The constructor and each method first check the static changeQuickRedirect. If it
 * claims the call, the proxy's outcome is used and the method's own body is skipped. CREATOR is
 * the static field Android's Parcelable mechanism uses to rebuild instances.
 */
package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public abstract class OutOfBandData implements Parcelable {
    /**
     * Package-private and set to 0 on the unpatched construction path.
     */
    int tag;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Android looks up a static CREATOR field by name when it unparcels, so this field must stay
     * public static final.
     */
    public static final Creator<OutOfBandData> CREATOR = new OutOfBandDataCreator();

    public OutOfBandData() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // This constructor takes no arguments, so no argument array is passed.
            ConstructorCode code = PatchProxy.proxy(redirect, "1");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        this.tag = 0;
    }

    @Override
    public int describeContents() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(this, redirect, "2", int.class);
            if (proxy.isSupported) {
                return (Integer) proxy.result;
            }
        }
        // Zero tells Android that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Argument values go in slots 0 and 1, their types in slots 2 and 3, and the void
            // return type in slot 4.
            Object[] os = new Object[5];
            os[0] = parcel;
            os[2] = Parcel.class;
            os[1] = flags;
            os[3] = int.class;
            os[4] = void.class;
            if (PatchProxy.proxy(os, this, redirect, "3").isSupported) {
                return;
            }
        }
        // This body writes a single int, so with tag 0 the parcel holds just that one value.
        parcel.writeInt(this.tag);
    }
}
