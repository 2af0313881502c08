package com.huawei.hihealthkit.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Package name related tool class
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PackageUtils {
    /**
     * Patch hook. When it is set and a patch reports support for a method, the patch's result is
     * returned and that method's own body never runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Judge whether the application is installed according to the package name
     * @param context Context
     * @param packageName App package name
     * @return true if the package is found, otherwise false
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, packageName, Context.class, String.class, boolean.class}, null, changeQuickRedirect, "0");
            if (proxy.isSupported) {
                return (boolean) proxy.result;
            }
        }
        boolean installed = false;
        // Null or empty names return false without touching context. Any other name needs a
        // non-null context.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // GET_UNINSTALLED_PACKAGES also finds apps that were uninstalled with their data
                // kept, so those count as installed too. Only the absence of NameNotFoundException
                // matters; the returned info is ignored.
                DexAOPEntry.android_content_pm_PackageManager_getApplicationInfo_proxy(context.getPackageManager(), packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return installed;
    }

    /**
     * Get the version number
     * @param context Context
     * @param packageName App package name
     * @return Version number, 0 represents no match
     */
    public static int getVersionCode(Context context, String packageName) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, packageName, Context.class, String.class, int.class}, null, changeQuickRedirect, "1");
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
        }
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        // 0 means "not found", so it cannot be told apart from an installed app that reports
        // versionCode 0.
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    /**
     * Read package information according to the package name
     * @param context Context
     * @param packageName App package name
     * @return Found PackageInfo, otherwise it is null
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo packageInfo;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, packageName, Context.class, String.class, PackageInfo.class}, null, changeQuickRedirect, "2");
            if (proxy.isSupported) {
                return (PackageInfo) proxy.result;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 ask for the base fields only, which include versionCode.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo;
    }
}
