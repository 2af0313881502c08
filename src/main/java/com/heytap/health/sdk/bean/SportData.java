/*
 * Holds one sport record as public mutable fields: a date, a step count, a distance and a calorie
 * value, with plain getters and setters. Every constructor and accessor first reads the static
 * changeQuickRedirect. When it is set and PatchProxy reports the call as supported, the patched
 * result replaces the method's own body. The code fixes no units, date format or value ranges.
 */
package com.heytap.health.sdk.bean;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", BundleName = "android-phone-wallet-pedometer-sdk", Product = "运动健康", Level = "product")
public class SportData {

    /**
     * Shared by all instances. While it is null, every method runs its own body and never consults
     * PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public double calorie;
    public int date;
    public double distance;
    public long step;

    public SportData(int date, long step, double distance, double calorie) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Arguments are boxed in parameter order. A non-null ConstructorCode takes over the
            // whole constructor: afterSuper runs and the return skips the four assignments. The
            // fields then stay 0 unless the patch sets them.
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{Integer.valueOf(date), Long.valueOf(step), Double.valueOf(distance), Double.valueOf(calorie)});
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        this.date = date;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public double getCalorie() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // The string "1" tells the patch which method is being called; each method uses its
            // own index, "0" to "8". The result is unboxed as a Double, so a patch that returns
            // another type fails here with ClassCastException.
            PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, "1", double.class);
            if (proxyResult.isSupported) {
                return ((Double) proxyResult.result).doubleValue();
            }
        }
        return this.calorie;
    }

    public int getDate() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, "2", int.class);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        return this.date;
    }

    public double getDistance() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, "3", double.class);
            if (proxyResult.isSupported) {
                return ((Double) proxyResult.result).doubleValue();
            }
        }
        return this.distance;
    }

    public long getStep() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(this, redirect, "4", long.class);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }
        return this.step;
    }

    public void setCalorie(double calorie) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A supported patch returns before the field write, so the passed value is dropped unless
        // the patch stores it itself. The same holds for the other three setters.
        if (redirect != null && PatchProxy.proxy(Double.valueOf(calorie), this, redirect, "5", double.class, void.class).isSupported) {
            return;
        }
        this.calorie = calorie;
    }

    public void setDate(int date) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(Integer.valueOf(date), this, redirect, "6", int.class, void.class).isSupported) {
            return;
        }
        this.date = date;
    }

    public void setDistance(double distance) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(Double.valueOf(distance), this, redirect, "7", double.class, void.class).isSupported) {
            return;
        }
        this.distance = distance;
    }

    public void setStep(long step) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Step is kept as a long, while date is an int; each setter boxes its value into the
        // matching wrapper for the patch call.
        if (redirect != null && PatchProxy.proxy(Long.valueOf(step), this, redirect, "8", long.class, void.class).isSupported) {
            return;
        }
        this.step = step;
    }
}
