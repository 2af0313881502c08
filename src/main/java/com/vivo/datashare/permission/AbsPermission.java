package com.vivo.datashare.permission;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Base of the permission managers: keeps the callback that hears the user's answer to a request.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public abstract class AbsPermission<T extends PermissionRequest> implements IPermission<T> {
    protected PermissionRequestCallBack mCallBack;

    public void registerCallBack(PermissionRequestCallBack callBack) {
        mCallBack = callBack;
    }

    public void unRegisterCallBack() {
        mCallBack = null;
    }

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public interface PermissionRequestCallBack {
        /**
         * errorCode is an ErrorCode value, permission the state the user left (Constants.PERMISSION_*)
         * and extra the permission group of the request.
         */
        void onPermissionRequest(int errorCode, int permission, int extra);
    }
}
