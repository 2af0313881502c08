/*
 * Runs one provider query on the work thread and hands the outcome to
 * ContentRequest.deliverResult. It acquires an unstable client for the health provider authority
 * and queries the given URI, passing the selection and sort-order Bundles as JSON strings. It then
 * reports code, subCode and desc from the cursor's extras, not from its rows. A null cursor,
 * missing extras or any exception is reported as code 0 with "query failed ...". run() sends the
 * body through DexAOPEntry's run proxy or calls it directly.
 */
package com.heytap.health.sdk.content;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnResultListener;

@MpaasClassInfo(ExportJarName = "unknown", BundleName = "android-phone-wallet-pedometer-sdk", Product = "运动健康", Level = "product")
public class ContentRequest$1 implements Runnable_run__stub, Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final Bundle selection;
    public final Bundle sortOrder;
    public final String uriString;
    public final OnResultListener listener;
    public final ContentRequest request;

    public ContentRequest$1(ContentRequest request, Bundle selection, Bundle sortOrder, String uriString, OnResultListener listener) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{request, selection, sortOrder, uriString, listener});
            if (code != null) {
                // Under a patch the fields come from ConstructorCode indexes 0 to 4 in field
                // order: selection, sortOrder, uriString, listener, request. This order differs
                // from the parameter order.
                this.selection = (Bundle) code.getFieldValue(0);
                this.sortOrder = (Bundle) code.getFieldValue(1);
                this.uriString = (String) code.getFieldValue(2);
                this.listener = (OnResultListener) code.getFieldValue(3);
                this.request = (ContentRequest) code.getFieldValue(4);
                code.afterSuper(this);
                return;
            }
        }
        this.request = request;
        this.selection = selection;
        this.sortOrder = sortOrder;
        this.uriString = uriString;
        this.listener = listener;
    }

    public void __run_stub() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
            return;
        }
        __run_stub_private();
    }

    private void __run_stub_private() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
            return;
        }
        // Try-with-resources closes the client on every path, including the early return.
        // acquireUnstableContentProviderClient returns null when no provider matches the
        // authority; the query call then throws, and the catch below reports the failure.
        try (ContentProviderClient client = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.request.context).acquireUnstableContentProviderClient(Uri.parse("content://com.heytap.health.sporthealthprovider"))) {
            // Projection and selection arguments are always null. A null selection or sortOrder
            // Bundle is passed as null rather than as an empty JSON object.
            Cursor query = client.query(Uri.parse(this.uriString), null, this.selection == null ? null : ContentRequest.bundleToJson(this.request, this.selection), null, this.sortOrder == null ? null : ContentRequest.bundleToJson(this.request, this.sortOrder));
            // The result travels only in the cursor extras. The cursor is closed before any result
            // is delivered, on both paths.
            if (query == null || query.getExtras() == null) {
                if (query != null) {
                    query.close();
                }
                ContentRequest.deliverResult(this.request, this.listener, 0, null, "query failed ...");
                return;
            }
            Bundle extras = query.getExtras();
            // Bundle.getInt returns 0 for a missing key. Extras without "code" and "subCode"
            // therefore deliver 0, the same code used for a failed query.
            int resultCode = extras.getInt("code");
            int subCode = extras.getInt("subCode");
            String desc = extras.getString("desc");
            query.close();
            // a code of 1 is passed on as is, any other code is replaced by the sub code
            ContentRequest.deliverResult(this.request, this.listener, resultCode != 1 ? subCode : 1, extras, desc);
        } catch (Exception e) {
            new StringBuilder().append("HealthSdkException: ").append(e.getMessage());
            // The failure reported here carries null extras, so the listener cannot tell an
            // exception from a null cursor.
            ContentRequest.deliverResult(this.request, this.listener, 0, null, "query failed ...");
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
            return;
        }
        // The hook applies only when bit 2 of DexAOPCenter.sFlag is set and the object is exactly
        // this class; subclasses always run the body directly.
        if ((DexAOPCenter.sFlag & 2) != 0 && getClass() == ContentRequest$1.class) {
            DexAOPEntry.java_lang_Runnable_run_proxy(ContentRequest$1.class, this);
        } else {
            __run_stub_private();
        }
    }
}
