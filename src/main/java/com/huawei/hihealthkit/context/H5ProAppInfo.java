package com.huawei.hihealthkit.context;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Out-of-band payload of an H5 app: the parent's data only, with tag 2 so OutOfBandDataCreator
 * routes it back to this class.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class H5ProAppInfo extends OutOfBandData {
    /**
     * Nothing follows the tag, which OutOfBandDataCreator has already read.
     */
    public static final Parcelable.Creator<H5ProAppInfo> CREATOR = new Parcelable.Creator<H5ProAppInfo>() {
        @Override
        public H5ProAppInfo createFromParcel(Parcel parcel) {
            return new H5ProAppInfo();
        }

        @Override
        public H5ProAppInfo[] newArray(int size) {
            return new H5ProAppInfo[size];
        }
    };

    public H5ProAppInfo() {
        super();
        this.tag = 2;
    }
}
