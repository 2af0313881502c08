/*
 * Adapts the generic onResult callback into a success and failure pair for a scope authorization
 * request; subclasses implement the two abstract methods and receive calls only through onResult.
 */
package com.heytap.health.sdk.listener;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * instruction：申请Scope权限回调
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = "运动健康", Level = "product", BundleName = "android-phone-wallet-pedometer-sdk")
public abstract class OnPermissionListener extends OnResultListener{
    /**
     * 认证用户授权通过
     */
    public static final int AUTH_USER_GRANTED = 1101;
    /**
     * 认证用户取消认证
     */
    public static final int AUTH_USER_CANCEL = 1102;
    /**
     * 认证用户已经授权过
     */
    public static final int AUTH_USER_HAS_GRANTED = 1103;

    /**
     * 授权成功回调
     */
    public abstract void onGrantedSuccess();

    /**
     * 授权失败回调
     * @param code 代码参考
     * @param msg 消息
     */
    public abstract void onGrantedFailed(int code, String msg);

    @Override
    public void onResult(int code, Bundle result, String msg) {
        // Only AUTH_USER_GRANTED (1101) counts as success; any other code, including CALL_SUCCESS
        // (1) and AUTH_USER_HAS_GRANTED (1103), goes to onGrantedFailed with the same code and
        // message.
        if(code == AUTH_USER_GRANTED){
            onGrantedSuccess();
        }else {
            onGrantedFailed(code, msg);
        }
    }
}
