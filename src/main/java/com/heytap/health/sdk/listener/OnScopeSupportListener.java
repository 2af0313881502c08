/*
 * Turns a successful onResult into a map from scope name to supported flag, read from the nested
 * "scopeSupportList" Bundle, and passes every other code with its message to onResultFailed.
 */
package com.heytap.health.sdk.listener;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.exception.HealthSdkException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * instruction：当前版本支持的权限
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = "运动健康", Level = "product", BundleName = "android-phone-wallet-pedometer-sdk")
public abstract class OnScopeSupportListener extends OnResultListener{

    /**
     * 权限请求结果
     *
     * @param scopeMap key:scope Name  value: isSupport
     */
    public abstract void onScopeSupported(Map<String, Boolean> scopeMap);

    /**
     * 权限请求失败结果
     *
     * @param code 原因
     * @param msg 信息
     */
    public abstract void onResultFailed(int code, String msg);

    @Override
    public void onResult(int code, Bundle result, String msg) {
        if(code == CALL_SUCCESS){
            Map<String, Boolean> scopeMap = new HashMap<>();
            try{
                // A null result or a missing "scopeSupportList" entry throws here and is rethrown
                // wrapped in HealthSdkException, so neither abstract callback runs; non-boolean
                // values read as false.
                Bundle scopeSupportList = result.getBundle("scopeSupportList");
                Set<String> scopeSet = scopeSupportList.keySet();
                for(String key : scopeSet){
                    scopeMap.put(key, scopeSupportList.getBoolean(key));
                }
            }catch (Exception e){
                throw new HealthSdkException("OnScopeSupportListener---onResult---Exception: "+e.getMessage(), e);
            }
            // An empty nested Bundle still reaches onScopeSupported, with an empty map rather than
            // null.
            onScopeSupported(scopeMap);
        }else{
            onResultFailed(code, msg);
        }
    }
}
