/*
 * Converts objects to JSON and JSON strings back to objects with Gson. Each static method first
 * reads the shared changeQuickRedirect slot. If a redirect is set and the proxy result reports
 * isSupported, that result is returned instead of running the body. The two-argument fromJson
 * overloads delegate to the three-argument ones with useExclusionStrategies false. Those return
 * null for empty input and otherwise build a new Gson through a GsonBuilder on every call. Each
 * method passes its own id, "1" to "5", to the proxy.
 */
package com.vivo.datashare.permission.utils;

import android.text.TextUtils;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", Level = "product", Product = "运动健康", ExportJarName = "unknown")
public class GsonTool {
    // Hot-patch redirect slot, set by the instantrun framework
    public static ChangeQuickRedirect changeQuickRedirect;

    public GsonTool() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }

    public static String toJson(Object obj) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(obj, null, redirect, "5", Object.class, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // No redirect result is used here, so a fresh default Gson serializes obj with no empty or
        // null check of its own.
        return new Gson().toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // The array carries the call's argument values, then the declared parameter types,
            // then Object.class.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{json, cls, String.class, Class.class, Object.class}, null, redirect, "1");
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        // Passing false means the builder gets no setExclusionStrategies call.
        return fromJson(json, cls, false);
    }

    public static <T> T fromJson(String json, Class<T> cls, boolean useExclusionStrategies) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{json, cls, useExclusionStrategies, String.class, Class.class, boolean.class, Object.class}, null, redirect, "2");
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        // TextUtils.isEmpty is true for null and for "", so both return null without parsing. A
        // string of spaces still reaches Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (useExclusionStrategies) {
            gsonBuilder.setExclusionStrategies(new ExclusionStrategy[0]);
        }
        // The Class overload of Gson.fromJson returns a value already typed as T, so no cast is
        // needed on this path.
        return gsonBuilder.create().fromJson(json, cls);
    }

    /**
     * Taking a Type rather than a Class lets callers ask for generic results. For example, new
     * TypeToken<List<String>>(){}.getType() yields a List<String>, which a Class value cannot
     * express.
     */
    public static <T> T fromJson(String json, Type type) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{json, type, String.class, Type.class, Object.class}, null, redirect, "3");
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        return fromJson(json, type, false);
    }

    public static <T> T fromJson(String json, Type type, boolean useExclusionStrategies) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{json, type, useExclusionStrategies, String.class, Type.class, boolean.class, Object.class}, null, redirect, "4");
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        // Same empty-input rule as the Class overload: null or "" gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (useExclusionStrategies) {
            gsonBuilder.setExclusionStrategies(new ExclusionStrategy[0]);
        }
        return gsonBuilder.create().fromJson(json, type);
    }
}
