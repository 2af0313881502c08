/*
 * Reads the integer meta-data entry "com.huawei.hihealthkit.hihealthkitapi.sdk.api_level" from the
 * calling app's own manifest and caches it in a static field. getApiLevel serves the cached value
 * when it has one, and otherwise calls readApiLevelFromMetaData, which does the PackageManager
 * lookup.
 */
package com.huawei.hihealthkit.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Read the application API level
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class ApiLevel {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A value of 0 means "not known yet". Because 0 is also the result when the key is absent, an
     * app without the entry is re-read on every call. The field is volatile so that other threads
     * see a stored value.
     */
    private static volatile int cachedApiLevel = 0;

    /**
     * Get the SDK API level configured in the application's metadata.
     * A non-zero value is cached after it has been read once.
     *
     * @return SDK API level, 0 if it is not configured
     */
    public static int getApiLevel(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(context, null, changeQuickRedirect, "1", Context.class, int.class);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
        }
        // Once a non-zero level is stored it is returned without touching the context, so a later
        // null context still gets the cached value.
        if (cachedApiLevel != 0) {
            return cachedApiLevel;
        }
        // Two threads may both miss the cache and both read; each stores the same metadata value.
        int apiLevelFromMetaData = readApiLevelFromMetaData(context);
        cachedApiLevel = apiLevelFromMetaData;
        return apiLevelFromMetaData;
    }

    /**
     * Read apiLevel value from metaData
     *
     * @return The default read value is 0
     */
    private static int readApiLevelFromMetaData(Context context) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(context, null, changeQuickRedirect, "2", Context.class, int.class);
            if (proxy.isSupported) {
                return (int) proxy.result;
            }
        }
        // A null context or a missing PackageManager yields 0 and leaves the cache empty.
        if (context == null) {
            return 0;
        }
        int apiLevel = 0;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return 0;
        }
        try {
            // The GET_META_DATA flag is needed for applicationInfo.metaData to be filled in; the
            // lookup is for this app's own package name.
            ApplicationInfo applicationInfo = DexAOPEntry.android_content_pm_PackageManager_getApplicationInfo_proxy(packageManager, context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                if (applicationInfo.metaData != null) {
                    // Bundle.getInt returns 0 when the key is missing or is not an int, so that
                    // case also counts as unconfigured.
                    apiLevel = applicationInfo.metaData.getInt("com.huawei.hihealthkit.hihealthkitapi.sdk.api_level");
                    "getApiLevelForMetaData apiLevel:".concat(String.valueOf(apiLevel));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A NameNotFoundException is swallowed, so apiLevel stays 0.
        return apiLevel;
    }
}
