/*
 * Rebuilds an OutOfBandData subtype from a parcel. It reads a leading int tag and hands the rest
 * of the parcel to the matching type's creator. A hot patch may replace the constructor or the
 * read, but newArray is never redirected.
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
public class OutOfBandDataCreator implements Parcelable.Creator {
    // Hot-patch redirect; when set, a patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;

    public OutOfBandDataCreator() {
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
    public Object createFromParcel(Parcel parcel) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(parcel, this, redirect, "1", Parcel.class, Object.class);
            if (result.isSupported) {
                return result.result;
            }
        }
        // Tag 1 pairs with the value QuickAppInfo's constructor stores. The int is consumed here,
        // so the delegated creator starts at the first field.
        int tag = parcel.readInt();
        switch (tag) {
            case 1:
                return QuickAppInfo.CREATOR.createFromParcel(parcel);
            case 2:
                return H5ProAppInfo.CREATOR.createFromParcel(parcel);
            // Any other tag yields null and leaves the parcel positioned just past the int.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element type is OutOfBandData even though the declared return type is
        // Object[].
        return new OutOfBandData[size];
    }
}
