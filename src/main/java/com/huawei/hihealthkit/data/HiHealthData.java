/*
 * A plain holder for one health record: a start time, an end time, a source device and an int
 * type, each set and read through its own accessor. No method derives or checks a value, so each
 * getter returns what the matching setter stored. Fields keep their defaults (0, or null for the
 * device) until set. Every accessor first offers the call to the patch redirect and, when the
 * patch reports support, returns the patch's value and bypasses the field.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.device.HiHealthDeviceInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthData {
    // Hot-patch redirect; when set, a patch may take over the calls below.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing here ties the start time to the end time, so an end earlier than the start is stored
     * as given.
     */
    private long startTime;

    private long endTime;

    /**
     * The setter stores the caller's reference, so if that object is mutable, later changes to it
     * show through getSourceDevice.
     */
    private HiHealthDeviceInfo sourceDevice;

    /**
     * Any int is accepted, and this class gives the values no meaning.
     */
    private int type;

    public HiHealthData() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    public long getEndTime() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", long.class);
            if (result.isSupported) {
                // A patch result arrives boxed and is unboxed by this cast.
                return (Long) result.result;
            }
        }
        return endTime;
    }

    public HiHealthDeviceInfo getSourceDevice() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "2", HiHealthDeviceInfo.class);
            if (result.isSupported) {
                return (HiHealthDeviceInfo) result.result;
            }
        }
        return sourceDevice;
    }

    public long getStartTime() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "3", long.class);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }
        return startTime;
    }

    public int getType() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "4", int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return type;
    }

    public void setEndTime(long mEndTime) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The primitive is boxed with Long.valueOf because the proxy takes the argument as an
        // object, followed by its declared type and the void return type.
        if (redirect != null
                && PatchProxy.proxy(Long.valueOf(mEndTime), this, redirect, "5", long.class, void.class).isSupported) {
            return;
        }
        this.endTime = mEndTime;
    }

    public void setSourceDevice(HiHealthDeviceInfo mSourceDevice) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(mSourceDevice, this, redirect, "6", HiHealthDeviceInfo.class, void.class).isSupported) {
            return;
        }
        this.sourceDevice = mSourceDevice;
    }

    public void setStartTime(long mStartTime) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(Long.valueOf(mStartTime), this, redirect, "7", long.class, void.class).isSupported) {
            return;
        }
        this.startTime = mStartTime;
    }

    public void setType(int mType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(Integer.valueOf(mType), this, redirect, "8", int.class, void.class).isSupported) {
            return;
        }
        this.type = mType;
    }
}
