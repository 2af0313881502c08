/*
 * Waits for the provider's notification that the user answered the permission screen and turns it
 * into a final result. PermissionChecker$1 registers one instance for both the agree and the
 * cancel URI. The first change it sees unregisters it and posts AUTH_USER_GRANTED or
 * AUTH_USER_CANCEL through PermissionChecker.postResult.
 */
package com.heytap.health.sdk.permission;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.listener.OnPermissionListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionChecker$1$1 extends ContentObserver {
    public final PermissionChecker$1 owner;

    public PermissionChecker$1$1(PermissionChecker$1 owner, Handler handler) {
        // With a null handler, onChange is called on a binder thread; postResult moves the result
        // to the main thread.
        super(null);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Unregistering first means only one answer is delivered even though the observer listens
        // on two URIs.
        owner.checker.context.getContentResolver().unregisterContentObserver(this);
        if (uri.toString().equalsIgnoreCase("content://com.heytap.health.sporthealthprovider/onUserPermissionGranted/agree")) {
            PermissionChecker.postResult(owner.checker, owner.listener, OnPermissionListener.AUTH_USER_GRANTED, null, "user agree ...");
        } else if (uri.toString().equalsIgnoreCase("content://com.heytap.health.sporthealthprovider/onUserPermissionGranted/cancel")) {
            PermissionChecker.postResult(owner.checker, owner.listener, OnPermissionListener.AUTH_USER_CANCEL, null, "user cancel ...");
        }
    }
}
