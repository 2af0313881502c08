/*
 * Asks the health provider, on the work thread, whether the given scopes are supported, and hands
 * the answer to an OnScopeSupportListener through PermissionChecker.postResult. A null reply or
 * any exception posts code 101. Code 1 posts code 1 with the whole reply Bundle, and code 0 posts
 * the reply's subCode and desc.
 */
package com.heytap.health.sdk.permission;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnScopeSupportListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker$2 implements Runnable {
    public final String[] scopes;
    public final OnScopeSupportListener listener;
    public final PermissionChecker checker;

    public PermissionChecker$2(PermissionChecker permissionChecker, String[] strArr, OnScopeSupportListener onScopeSupportListener) {
        this.checker = permissionChecker;
        this.scopes = strArr;
        this.listener = onScopeSupportListener;
    }

    @Override
    public void run() {
        Bundle output;
        String desc;
        int code;

        Bundle input = new Bundle();

        List list = Arrays.asList(this.scopes);
        ArrayList arrayList = new ArrayList(list);
        // The scopes are packed before the try, so a null scopes array throws here, outside the
        // catch, and no result is posted.
        input.putStringArrayList("scopes", arrayList);

        // A missing provider leaves the client null; the call then throws and the catch posts code
        // 101.
        try (ContentProviderClient providerClient = this.checker.context.getContentResolver().acquireUnstableContentProviderClient(Uri.parse("content://com.heytap.health.sporthealthprovider"))) {

            output = providerClient.call("checkScopeSupport", "", input);
            if (output == null) {
                PermissionChecker.postResult(this.checker, this.listener, 101, null, "request Permission failed, health app not support ...");
            } else {
                code = output.getInt("code");
                if (code == 1) {
                    // Success hands the listener the provider's whole reply Bundle, with an empty
                    // desc.
                    PermissionChecker.postResult(this.checker, this.listener, 1, output, "");
                } else if (code == 0) {
                    int subCode = output.getInt("subCode");
                    desc = output.getString("desc");
                    // Code 0 carries no Bundle and the subCode replaces the code. A reply code
                    // other than 0 or 1 leaves the listener uncalled.
                    PermissionChecker.postResult(this.checker, this.listener, subCode, null, desc);
                }
            }
        } catch (Exception e) {
            new StringBuilder("Exception: ").append(e.getMessage());
            PermissionChecker.postResult(this.checker, this.listener, 101, null, "request Permission failed, health app not support ...");
        }
    }
}
