package com.vivo.datashare.permission.sport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.permission.AbsPermission;
import com.vivo.datashare.permission.AppType;
import com.vivo.datashare.permission.Constants;
import com.vivo.datashare.permission.ErrorCode;
import com.vivo.datashare.permission.OnPermissionsListener;
import com.vivo.datashare.permission.PermissionGroup;
import com.vivo.datashare.permission.PermissionKey;
import com.vivo.datashare.permission.PermissionRequest;
import com.vivo.datashare.permission.PermissionsTable;
import com.vivo.datashare.permission.utils.GsonTool;

import java.util.ArrayList;

/**
 * The sport permissions of an app in the vivo assistant: read from the assistant's sport_permission
 * table and asked for on its authorization screen, whose answer arrives as a change of that table.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class SportPermissionManager extends AbsPermission<PermissionRequest> {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SportPermissionManager(Context context) {
        mContext = context;
    }

    /**
     * The state of permission type (a PermissionKey) for this app: 1 granted, 0 denied or never
     * asked, 2 forbidden (changed only on the management screen).
     */
    public int checkPermission(Context context, int type) {
        return checkPermission(context, context.getPackageName(), PermissionKey.getPermissionKey(type));
    }

    @Override
    public int checkPermission(Context context, PermissionRequest request) {
        return checkPermission(context, request.appId, request.permissionKey);
    }

    @Override
    public int checkPermission(Context context, String appId, String permissionKey) {
        try (Cursor cursor = context.getContentResolver().query(SportPermissionsTable.CONTENT_URI,
                new String[]{PermissionsTable.COL_PERMISSION_STATUS},
                PermissionsTable.COL_APP_ID + " = ? AND " + PermissionsTable.COL_PERMISSION_KEY + " = ?",
                new String[]{appId, permissionKey}, PermissionsTable.DEFAULT_SORT_ORDER)) {
            // The latest request decides.
            return cursor != null && cursor.moveToLast() ? cursor.getInt(0) : Constants.PERMISSION_DENIED;
        }
    }

    @Override
    public void checkPermission(Context context, String appId, String permissionKey, OnPermissionsListener listener) {
        listener.onPermissioncheckResult(checkPermission(context, appId, permissionKey));
    }

    /**
     * Asks the user for permission type (a PermissionKey) for this app; the answer goes to the
     * registered callback.
     */
    public void requestPermission(Context context, int type) {
        requestPermission(context, new PermissionRequest(context.getPackageName(), AppType.TYPE_APP,
                PermissionGroup.Sport.PERMISSION_GROUP_SPORT, PermissionKey.getPermissionKey(type)));
    }

    @Override
    public void requestAllPermission(Context context) {
        requestPermission(context, PermissionKey.KEY_PERMISSION_SPORT_STEP);
    }

    @Override
    public void requestPermission(Context context, ArrayList<PermissionRequest> requests) {
        for (PermissionRequest request : requests) {
            requestPermission(context, request);
        }
    }

    /**
     * Opens the assistant's authorization screen from an Activity, then waits for the assistant to
     * write the user's answer into its table.
     */
    @Override
    public void requestPermission(Context context, final PermissionRequest request) {
        Intent intent = new Intent(Constants.INTENT_PERMISSION_REQUEST).setPackage(Constants.PERMISSION_PACKAGE_NAME)
                .putExtra(Constants.EXTRA_PERMISSION_REQUEST, GsonTool.toJson(request));
        ((Activity) context).startActivityForResult(intent, Constants.PERMISSION_REQUEST_CODE);
        mContext.getContentResolver().registerContentObserver(SportPermissionsTable.CONTENT_URI, false, new ContentObserver(mHandler) {
            @Override
            public void onChange(boolean selfChange) {
                mContext.getContentResolver().unregisterContentObserver(this);
                int permission = checkPermission(mContext, request);
                if (mCallBack != null) {
                    mCallBack.onPermissionRequest(permission == Constants.PERMISSION_GRANTED ? ErrorCode.ERROR_NO_ERROR
                            : ErrorCode.ERROR_JOVI_PERMISSION_NOT_AUTHORIZATION, permission, request.permissionGroup);
                }
            }
        });
    }

    /** Opens the assistant's management screen, where a forbidden permission can be changed. */
    @Override
    public void jumpToPermissionManager(Context context) {
        context.startActivity(new Intent().setClassName(Constants.PERMISSION_PACKAGE_NAME, Constants.AUTHORIZATION_CLASS_NAME));
    }
}
