package com.vivo.datashare.permission;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * One permission that an app asks the assistant for; it travels to the assistant's authorization
 * screen as JSON.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class PermissionRequest {
    public String appId;
    public int appType;
    public int permissionGroup;
    public String permissionKey;

    public PermissionRequest(String appId, int appType, int permissionGroup, String permissionKey) {
        this.appId = appId;
        this.appType = appType;
        this.permissionGroup = permissionGroup;
        this.permissionKey = permissionKey;
    }
}
