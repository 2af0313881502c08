/*
 * Checks and requests the calling app's data permissions with the Health app, given as numeric
 * permission types. Each public method does nothing if its listener is null. Otherwise it rejects
 * a null context with code 4, then checks that the package "com.huawei.health" is installed
 * through PackageUtils.isAppInstalled and reports code 1 if it is not. If the app is installed,
 * the call goes to HiHealthKitExtendApi when the context is a BaseHealthContext, and to
 * HealthAuthProxy otherwise. That delegate then delivers the result. Local failures reach the
 * listener synchronously, on the caller's thread.
 */
package com.huawei.hihealthkit.auth;

import android.content.Context;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.HealthAuthProxy;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealthkit.context.BaseHealthContext;
import com.huawei.hihealthkit.util.PackageUtils;

/**
 * Permission authorization tool class
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthAuth {
    /**
     * Shared by the constructor and every method; when non-null, each one first hands its
     * arguments to PatchProxy under its own id string ("0" to "3").
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * If PatchProxy returns a ConstructorCode, that code's afterSuper runs on this instance and
     * the constructor ends.
     */
    public HiHealthAuth() {
        if (changeQuickRedirect != null) {
            ConstructorCode code = PatchProxy.proxy(changeQuickRedirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    /**
     * Query data permission authorization status
     *
     * @param context      Context
     * @param type         Permission type
     * @param authListener Query the result callback listener for authorization status
     */
    @Deprecated
    public static void getDataAuthStatus(Context context, int type, IAuthorizationListener authListener) {
        if (changeQuickRedirect != null) {
            // The array lists the argument values, then their parameter types, then the return
            // type void.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, type, authListener,
                    Context.class, int.class, IAuthorizationListener.class, void.class}, null, changeQuickRedirect, "1");
            // A supported result means the call was fully handled elsewhere, so no check runs and
            // the listener is not called here.
            if (proxy.isSupported) {
                return;
            }
        }
        // Without a listener there is nowhere to report, so no check or delegation happens at all.
        if (authListener != null) {
            int resultCode;
            String resultContent;
            // The context is checked before the install check because isAppInstalled calls
            // context.getPackageManager().
            if (context == null) {
                resultCode = 4;
                resultContent = "context is null";
            } else if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                if (context instanceof BaseHealthContext) {
                    HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getDataAuthStatus(type, authListener);
                } else {
                    HealthAuthProxy.getInstance(context).getDataAuthStatus(type, authListener);
                }
                // The delegate reports the outcome itself; returning here avoids a second callback
                // from the shared onResult below.
                return;
            } else {
                resultCode = 1;
                resultContent = "Health application does not exist";
            }
            // Only the two local failures reach this line, for example a null context yields
            // onResult(4, "context is null").
            authListener.onResult(resultCode, resultContent);
        }
    }

    /**
     * Query data rights authorization status extension interface
     *
     * @param context      Context
     * @param readTypes     Read permission type, reference {@link HiHealthOpenPermissionType}
     * @param writeTypes   Write permission type, reference {@link HiHealthOpenPermissionType}
     * @param authListener Query result callback listener
     */
    public static void getDataAuthStatusEx(Context context, int[] readTypes, int[] writeTypes, IDataAuthStatusListener authListener) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, readTypes, writeTypes, authListener,
                    Context.class, int[].class, int[].class, IDataAuthStatusListener.class, void.class}, null, changeQuickRedirect, "2");
            if (proxy.isSupported) {
                return;
            }
        }
        if (authListener != null) {
            int resultCode;
            String resultContent;
            if (context == null) {
                resultCode = 4;
                resultContent = "context is null";
            } else if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                if (context instanceof BaseHealthContext) {
                    // The read and write arrays are passed through unchanged, with no null or
                    // empty check in this method.
                    HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getDataAuthStatusEx(readTypes, writeTypes, authListener);
                } else {
                    HealthAuthProxy.getInstance(context).getDataAuthStatusEx(readTypes, writeTypes, authListener);
                }
                return;
            } else {
                resultCode = 1;
                resultContent = "Health application does not exist";
            }
            // The rejected-permission lists are null because no query was made, for example
            // onResult(1, "Health application does not exist", null, null).
            authListener.onResult(resultCode, resultContent, null, null);
        }
    }

    /**
     * Request authorization extension interface
     *
     * @param context       Context
     * @param readPermTypes Read permission type, reference {@link HiHealthOpenPermissionType}
     * @param writePermTypes Write permission type, reference {@link HiHealthOpenPermissionType}
     * @param authListener   Authorization result callback listener
     */
    public static void requestAuthorization(Context context, int[] readPermTypes, int[] writePermTypes, IAuthorizationListener authListener) {
        if (changeQuickRedirect != null) {
            // Patch id "3" with the same argument layout as the other methods; a supported result
            // skips the request entirely.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, readPermTypes, writePermTypes, authListener,
                    Context.class, int[].class, int[].class, IAuthorizationListener.class, void.class}, null, changeQuickRedirect, "3");
            if (proxy.isSupported) {
                return;
            }
        }
        if (authListener != null) {
            int resultCode;
            String resultContent;
            if (context == null) {
                resultCode = 4;
                resultContent = "context is null";
            } else if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                if (context instanceof BaseHealthContext) {
                    // Routing follows the same rule as the status queries, so a BaseHealthContext
                    // always goes through HiHealthKitExtendApi.
                    HiHealthKitExtendApi.getInstance((BaseHealthContext) context).requestAuthorization(readPermTypes, writePermTypes, authListener);
                } else {
                    HealthAuthProxy.getInstance(context).requestAuthorization(readPermTypes, writePermTypes, authListener);
                }
                return;
            } else {
                resultCode = 1;
                resultContent = "Health application does not exist";
            }
            // Only the null-context and missing-app cases reach this line, with codes 4 and 1.
            authListener.onResult(resultCode, resultContent);
        }
    }
}
