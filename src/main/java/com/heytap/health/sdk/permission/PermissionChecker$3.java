/*
 * Asks the health provider, on the work thread, whether the given scopes are already granted, and
 * reports to an OnPermissionOwnListener through PermissionChecker.postResult. The reply handling
 * matches the scope-support check, only the provider method is hasPermission. A null reply or
 * exception gives code 101, code 1 gives code 1 with the reply Bundle, and code 0 gives subCode
 * and desc.
 */
package com.heytap.health.sdk.permission;

import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnPermissionOwnListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker$3 implements Runnable {
    public final String[] scopes;
    public final OnPermissionOwnListener listener;
    public final PermissionChecker checker;

    public PermissionChecker$3(PermissionChecker permissionChecker, String[] strArr, OnPermissionOwnListener onPermissionOwnListener) {
        this.checker = permissionChecker;
        this.scopes = strArr;
        this.listener = onPermissionOwnListener;
    }

    @Override
    public void run() {
        Bundle output;
        String desc;
        int subCode;
        int code;

        Bundle input = new Bundle();
        List list = Arrays.asList(this.scopes);
        ArrayList arrayList = new ArrayList(list);
        // A null scopes array throws here, before the try, so no result is posted for it.
        input.putStringArrayList("scopes", arrayList);

        // A missing provider leaves the client null; the call then throws and the catch posts code
        // 101.
        try (ContentProviderClient providerClient = this.checker.context.getContentResolver().acquireUnstableContentProviderClient(Uri.parse("content://com.heytap.health.sporthealthprovider"))) {

            output = providerClient.call("hasPermission", "", input);
            if (output == null) {
                PermissionChecker.postResult(this.checker, this.listener, 101, null, "request Permission failed, health app not support ...");
            } else {
                code = output.getInt("code");
                if (code == 1) {
                    // Success hands the listener the full reply Bundle and an empty desc.
                    PermissionChecker.postResult(this.checker, this.listener, 1, output, "");
                } else if (code == 0) {
                    subCode = output.getInt("subCode");
                    desc = output.getString("desc");
                    // For example, a reply with code 0 and subCode 1000 posts code 1000 with a
                    // null result. Replies with other codes post nothing.
                    PermissionChecker.postResult(this.checker, this.listener, subCode, null, desc);
                }
            }
        } catch (Exception e) {
            new StringBuilder("Exception: ").append(e.getMessage());
            PermissionChecker.postResult(this.checker, this.listener, 101, null, "request Permission failed, health app not support ...");
        }
    }
}
