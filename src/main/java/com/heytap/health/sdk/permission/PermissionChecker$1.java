/*
 * Requests permission for a set of scopes from the health content provider on the work thread and
 * reports to an OnPermissionListener. Code 1 means the user must decide, so a
 * PermissionChecker$1$1 observer waits for the answer while the returned intent is launched. Code
 * 0 reports the sub-code at once, possibly after launching an intent. Every returned intent goes
 * through launchableIntent first.
 */
package com.heytap.health.sdk.permission;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnPermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker$1 implements Runnable {
    public final String[] scopes;
    public final OnPermissionListener listener;
    public final Activity activity;
    public final PermissionChecker checker;

    public PermissionChecker$1(PermissionChecker permissionChecker, String[] strArr, OnPermissionListener onPermissionListener, Activity activity) {
        this.checker = permissionChecker;
        this.scopes = strArr;
        this.listener = onPermissionListener;
        this.activity = activity;
    }

    @Override
    public void run() {

        Bundle output;
        String desc;
        int subCode;
        int code;
        Bundle input = new Bundle();
        // If no such provider is installed, the client is null, the call below throws, and the
        // catch reports code 101. try-with-resources closes the client on every path.
        try (ContentProviderClient providerClient = this.checker.context.getContentResolver().acquireUnstableContentProviderClient(Uri.parse("content://com.heytap.health.sporthealthprovider"))) {

            List list = Arrays.asList(this.scopes);
            ArrayList arrayList = new ArrayList(list);
            // putStringArrayList needs an ArrayList, and Arrays.asList gives only a List, so the
            // scopes are copied into one.
            input.putStringArrayList("scopes", arrayList);
            output = providerClient.call("requestPermission", "", input);

            if (output == null) {
                PermissionChecker.postResult(this.checker, this.listener, 101, null, "request Permission failed, health app not support ...");
            } else {
                code = output.getInt("code");
                // No result is posted here; the listener hears back only when the observer sees
                // agree or cancel. Both observers are registered before the intent starts, so an
                // answer cannot arrive unobserved.
                if (code == 1) {
                    PermissionChecker$1$1 contentObserver = new PermissionChecker$1$1(this, null);
                    this.checker.context.getContentResolver().registerContentObserver(Uri.parse("content://com.heytap.health.sporthealthprovider/onUserPermissionGranted/agree"), false, contentObserver);
                    this.checker.context.getContentResolver().registerContentObserver(Uri.parse("content://com.heytap.health.sporthealthprovider/onUserPermissionGranted/cancel"), false, contentObserver);
                    this.activity.startActivity(launchableIntent((Intent) output.getParcelable("intent")));
                } else if (code == 0) {
                    subCode = output.getInt("subCode");
                    desc = output.getString("desc");
                    // Sub-codes 1000 and 1001 may carry an intent to launch
                    if (subCode == 1000 || subCode == 1001) {
                        Intent intent = launchableIntent((Intent) output.getParcelable("intent"));
                        if (intent != null) {
                            this.checker.context.startActivity(intent);
                        }
                    }
                    // The provider's sub-code becomes the listener's code, e.g. subCode 1001 with
                    // its desc is posted as code 1001. A reply code other than 0 or 1 posts
                    // nothing.
                    PermissionChecker.postResult(this.checker, this.listener, subCode, null, desc);
                }
            }
        } catch (Exception e) {
            new StringBuilder("Exception: ").append(e.getMessage());
            // Any failure, including a missing provider or a throwing startActivity, is reported
            // the same way as a null reply: code 101.
            PermissionChecker.postResult(this.checker, this.listener, 101, null, "request Permission failed, health app not support ...");
        }
    }

    // Drops URI grants and refuses intents that resolve to an activity of this app.
    private Intent launchableIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Clearing the grant flags stops the returned intent from passing this app's URI
        // permissions to whatever it starts.
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        ResolveInfo info = this.checker.context.getPackageManager().resolveActivity(intent, 0);
        // An intent that resolves to nothing gives null info and is still returned.
        if (info != null && info.activityInfo != null
                && this.checker.context.getPackageName().equals(info.activityInfo.packageName)) {
            return null;
        }
        return intent;
    }
}
