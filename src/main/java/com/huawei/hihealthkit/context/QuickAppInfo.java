/*
 * Holds four strings (name, app id, package name and fingerprint) as an OutOfBandData subtype
 * tagged 1, and flattens them into a parcel. Writing goes through writeToParcel and reading
 * through CREATOR, which must consume the strings in the same order. OutOfBandDataCreator reaches
 * the same CREATOR after reading the tag. Every method first offers the call to the patch redirect
 * and returns the patch's result when it reports support.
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
public class QuickAppInfo extends OutOfBandData {
    // Hot-patch redirect; when set, a patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Reads the fields only, not the tag, so a parcel read with it directly must begin at the name
     * string.
     */
    public final static Parcelable.Creator<QuickAppInfo> CREATOR = new QuickAppInfoCreator();

    /**
     * Package-private so that QuickAppInfoCreator can assign the fields without setters. All four
     * start null.
     */
    String name;
    String appId;
    String packageName;
    String fingerPrint;

    public QuickAppInfo() {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When a patch handles construction, the method returns before the tag is set, so the
            // patch must set it.
            ConstructorCode code = PatchProxy.proxy(redirect, "1");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        // 1 is the case that OutOfBandDataCreator maps back to QuickAppInfo.CREATOR.
        this.tag = 1;
    }

    @Override
    public int describeContents() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "6", int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // The proxy gets both arguments, followed by their types and the void return type, in
            // one array.
            Object[] os = {out, flags, Parcel.class, int.class, void.class};
            if (PatchProxy.proxy(os, this, redirect, "15").isSupported) {
                return;
            }
        }
        // The parent's data goes first. The four strings after it must keep this order, matching
        // the reads in QuickAppInfoCreator.createFromParcel, or values land in the wrong fields.
        super.writeToParcel(out, flags);
        out.writeString(this.name);
        out.writeString(this.appId);
        out.writeString(this.packageName);
        out.writeString(this.fingerPrint);
    }

    public String getAppId() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "7", String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // Getters return null for a field that was never set or was written as a null string.
        return this.appId;
    }

    public String getFingerPrint() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "8", String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return this.fingerPrint;
    }

    public String getName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "9", String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return this.name;
    }

    public String getPackageName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "10", String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return this.packageName;
    }

    /**
     * Setters store the value as given, null included, with no checks.
     */
    public void setAppId(String mAppId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(mAppId, this, redirect, "11", String.class, void.class).isSupported) {
            return;
        }
        this.appId = mAppId;
    }

    public void setFingerPrint(String mFingerPrint) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(mFingerPrint, this, redirect, "12", String.class, void.class).isSupported) {
            return;
        }
        this.fingerPrint = mFingerPrint;
    }

    public void setName(String mName) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(mName, this, redirect, "13", String.class, void.class).isSupported) {
            return;
        }
        this.name = mName;
    }

    public void setPackageName(String packageName) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(packageName, this, redirect, "14", String.class, void.class).isSupported) {
            return;
        }
        this.packageName = packageName;
    }
}
