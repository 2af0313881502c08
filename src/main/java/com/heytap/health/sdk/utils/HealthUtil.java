/*
 * Answers two device questions: whether the phone counts as OPPO, and whether a named package is
 * installed. Each method first offers the call to the patch redirect in changeQuickRedirect. It
 * runs its own body only when no redirect is set or the redirect reports the call unsupported.
 * Exceptions from the reflection, feature and package lookups are printed and swallowed.
 */
package com.heytap.health.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.reflect.Method;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HealthUtil {
    /**
     * While null, every method here skips the proxy and runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isOppoDevice(Context context) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(context, null, redirect, "1", Context.class, boolean.class);
            if (proxyResult.isSupported) {
                return (Boolean)proxyResult.result;
            }
        }

        Context applicationContext = context.getApplicationContext();
        String brand = Build.BRAND;
        String manufacturer = null;
        String subDeviceBrand;
        if ("OPPO".equalsIgnoreCase(brand)) {
            subDeviceBrand = "";

            try {
                // Reads the sub-brand system property through the hidden SystemProperties API
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                Method method = systemProperties.getMethod("get", String.class, String.class);
                // If the lookup throws, subDeviceBrand stays empty and the brand keeps its OPPO
                // value.
                subDeviceBrand = (String)method.invoke(systemProperties, "ro.product.brand.sub", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A Realme sub-brand overrides OPPO: BRAND "oppo" with sub-brand "realme" ends with
            // brand Realme and a false result.
            if ("Realme".equalsIgnoreCase(subDeviceBrand)) {
                manufacturer = subDeviceBrand;
            } else {
                manufacturer = brand;
            }
        } else if (!"Realme".equalsIgnoreCase(brand) && !"OnePlus".equalsIgnoreCase(brand)) {
            try {
                // The OnePlus system feature is checked only on API level 24 or later; a match
                // relabels the device as OnePlus, otherwise manufacturer stays null.
                if (Build.VERSION.SDK_INT >= 24 && applicationContext.getPackageManager().hasSystemFeature("com.oneplus.mobilephone")) {
                    manufacturer = "OnePlus";
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            manufacturer = brand;
        }

        // A null or empty manufacturer keeps Build.BRAND, so only the branches above that set a
        // name change the comparison.
        if (!TextUtils.isEmpty(manufacturer)) {
            brand = manufacturer;
        }

        // True only when Build.BRAND is OPPO in any letter case and the sub-brand is not Realme;
        // Realme, OnePlus and all other brands give false.
        return "OPPO".equalsIgnoreCase(brand);
    }

    public HealthUtil() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // Code "0" fetches a patched constructor, which runs after the implicit super call.
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0");
            if (constructorCode != null) {
                constructorCode.afterSuper(this);
                return;
            }
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] proxyArgs = new Object[]{context, packageName, Context.class, String.class, boolean.class};
            PatchProxyResult proxyResult = PatchProxy.proxy(proxyArgs, null, redirect, "2");
            if (proxyResult.isSupported) {
                return (Boolean)proxyResult.result;
            }
        }

        boolean result = false;

        try {
            // Flag 0 asks for no extra details; an uninstalled package makes getPackageInfo throw
            // NameNotFoundException, which the catch turns into false.
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
