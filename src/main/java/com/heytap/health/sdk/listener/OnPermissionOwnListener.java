/*
 * Turns a successful onResult into a map from scope name to granted flag, read from the nested
 * "grantPermission" Bundle, and passes every other code with its message to onResultFailed.
 */
package com.heytap.health.sdk.listener;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.exception.HealthSdkException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * instruction：授权状态回调
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = "运动健康", Level = "product", BundleName = "android-phone-wallet-pedometer-sdk")
public abstract class OnPermissionOwnListener extends OnResultListener{

    /**
     * 拥有权限回调
     * @param authStatus 授权状态 key:scope Name  value: isOwn
     */
    public abstract void onPermissionOwned(Map<String, Boolean> authStatus);

    /**
     * 拥有权限失败回调
     * @param code 代码
     * @param msg 信息
     */
    public abstract void onResultFailed(int code, String msg);

    @Override
    public void onResult(int code, Bundle result, String msg) {
        if(code == CALL_SUCCESS){
            Map<String, Boolean> scopeMap = new HashMap<>();
            try{
                // A null result or a missing "grantPermission" entry fails here; the exception is
                // wrapped and rethrown, so onResultFailed is not called on this path.
                Bundle grantPermission = result.getBundle("grantPermission");
                Set<String> scopeSet = grantPermission.keySet();
                for(String key : scopeSet){
                    // Bundle.getBoolean yields false for a value that is not a boolean, so such
                    // keys map to false; e.g. {a=true, b="x"} gives {a=true, b=false}.
                    scopeMap.put(key, grantPermission.getBoolean(key));
                }
            }catch (Exception e){
                throw new HealthSdkException("OnPermissionOwnListener---onResult---Exception: "+e.getMessage(), e);
            }
            onPermissionOwned(scopeMap);
        }else {
            onResultFailed(code, msg);
        }
    }
}
