/*
 * Runs provider queries on the thread of a caller-chosen Looper and reports results on the main
 * thread. The constructor binds workHandler to the given Looper and mainHandler to the main
 * Looper. queryData posts a ContentRequest$1 to workHandler; that task uses bundleToJson for its
 * Bundles and calls deliverResult, which posts a ContentRequest$3 to mainHandler. The handlers and
 * context are set only in the constructor's own body, so queryData needs that body to have run.
 */
package com.heytap.health.sdk.content;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnResultListener;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@MpaasClassInfo(ExportJarName = "unknown", BundleName = "android-phone-wallet-pedometer-sdk", Product = "运动健康", Level = "product")
public class ContentRequest {

    public static ChangeQuickRedirect changeQuickRedirect;
    public Context context;
    public Handler mainHandler;
    public Handler workHandler;

    public ContentRequest(Context context, Looper looper) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{context, looper});
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        // The application context is stored, so the caller's Context, for example an Activity, is
        // not held by pending tasks.
        this.context = context.getApplicationContext();
        // Queries run on this looper's thread. Passing the main looper would run provider queries
        // on the main thread.
        this.workHandler = new Handler(looper);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String bundleToJson(ContentRequest request, Bundle bundle) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // For static methods the patch receives the arguments followed by the parameter and
            // return classes, with a null receiver.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request, bundle, ContentRequest.class, Bundle.class, String.class}, null, redirect, "1");
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        if (request == null) {
            throw null;
        }
        // A null Bundle gives null, but the query task already passes null without calling this
        // method.
        if (bundle == null) {
            return null;
        }
        Set<String> keys = bundle.keySet();
        JSONObject json = new JSONObject();
        // Each key is put with its raw value. Bundle {"type": 2, "limit": 10} becomes
        // {"type":2,"limit":10}, with keys in keySet order. A value that JSONObject rejects, such
        // as a NaN double, is skipped after printing a stack trace, so the JSON may silently lack
        // keys.
        for (String key : keys) {
            try {
                json.put(key, bundle.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }

    public static void deliverResult(ContentRequest request, OnResultListener listener, int code, Bundle extras, String desc) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] args = new Object[]{request, listener, Integer.valueOf(code), extras, desc,
                    ContentRequest.class, OnResultListener.class, int.class, Bundle.class, String.class, void.class};
            if (PatchProxy.proxy(args, null, redirect, "2").isSupported) {
                return;
            }
        }
        // Needs a non-null request with mainHandler set. The result always reaches the listener by
        // a post, even when deliverResult is called on the main thread.
        Handler handler = request.mainHandler;
        ContentRequest$3 resultTask = new ContentRequest$3(request, listener, code, extras, desc);
        // The runnable's creation is reported to DexAOPEntry before it is posted, as queryData
        // also does.
        DexAOPEntry.java_lang_Runnable_newInstance_Created(resultTask);
        DexAOPEntry.hanlerPostProxy(handler, resultTask);
    }

    /**
     * Queries the provider on the work thread (ContentRequest$1); the result reaches the listener
     * on the main thread through deliverResult.
     */
    public void queryData(Bundle selection, Bundle sortOrder, String uri, OnResultListener listener) {
        // Returns at once; the listener is called later, once per call.
        ContentRequest$1 queryTask = new ContentRequest$1(this, selection, sortOrder, uri, listener);
        DexAOPEntry.java_lang_Runnable_newInstance_Created(queryTask);
        DexAOPEntry.hanlerPostProxy(this.workHandler, queryTask);
    }
}
