/*
 * Builds a QuickAppInfo from a parcel by reading its four strings in the order
 * QuickAppInfo.writeToParcel writes them, and creates typed arrays for the parcel framework. It
 * reads no tag, so the parcel must already be past any tag.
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
public class QuickAppInfoCreator implements Parcelable.Creator {
    // Hot-patch redirect; when set, a patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;

    public QuickAppInfoCreator() {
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
        // The no-arg constructor sets the tag to 1 unless a patch took over construction.
        QuickAppInfo quickAppInfo = new QuickAppInfo();
        // Reads name, app id, package name and fingerprint in that order. Reordering these lines
        // without also changing writeToParcel swaps the values.
        quickAppInfo.name = parcel.readString();
        quickAppInfo.appId = parcel.readString();
        quickAppInfo.packageName = parcel.readString();
        quickAppInfo.fingerPrint = parcel.readString();
        return quickAppInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Unlike createFromParcel, this is final and is never offered to the patch redirect.
        return new QuickAppInfo[size];
    }
}
