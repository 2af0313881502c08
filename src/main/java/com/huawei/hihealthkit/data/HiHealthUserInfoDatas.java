/*
 * Holds a user's birthday, gender, height and weight as a subtype of HiHealthData, each behind a
 * getter and a setter. Every accessor first checks the static redirect. When one is set and the
 * proxy result is marked supported, the accessor returns that result or skips the assignment
 * instead of touching the field. Each method passes its own string to the proxy, 1 to 8, with 0
 * for the constructor.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthUserInfoDatas extends HiHealthData {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fields start at zero until a setter runs; no range checks apply, so any int or float is
     * stored as given.
     */
    private int birthday;
    private int gender;
    private int height;
    private float weight;

    public HiHealthUserInfoDatas() {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    /**
     * A supported result is cast to Integer and unboxed, so a null result.result would throw
     * NullPointerException rather than return 0.
     */
    public int getBirthday() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return this.birthday;
    }

    public int getGender() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "2", int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return this.gender;
    }

    public int getHeight() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "3", int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return this.height;
    }

    /**
     * Same pattern with Float; a supported result must hold a Float, since another boxed type such
     * as Double fails the cast with ClassCastException.
     */
    public float getWeight() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "4", float.class);
            if (result.isSupported) {
                return (Float) result.result;
            }
        }
        return this.weight;
    }

    /**
     * When the proxy reports the call supported, the method returns before assigning, so the field
     * keeps its previous value.
     */
    public void setBirthday(int birthday) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(Integer.valueOf(birthday), this, redirect, "5", int.class, void.class).isSupported) {
            return;
        }
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(Integer.valueOf(gender), this, redirect, "6", int.class, void.class).isSupported) {
            return;
        }
        this.gender = gender;
    }

    public void setHeight(int height) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(Integer.valueOf(height), this, redirect, "7", int.class, void.class).isSupported) {
            return;
        }
        this.height = height;
    }

    /**
     * The float is boxed with Float.valueOf and described to the proxy as float.class and
     * void.class, matching the setter's parameter and return types.
     */
    public void setWeight(float weight) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null
                && PatchProxy.proxy(Float.valueOf(weight), this, redirect, "8", float.class, void.class).isSupported) {
            return;
        }
        this.weight = weight;
    }
}
