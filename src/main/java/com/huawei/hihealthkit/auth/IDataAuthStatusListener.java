package com.huawei.hihealthkit.auth;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * Permission authorization query results and rejected permissions listener callback
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public interface IDataAuthStatusListener {
    /**
     * Callback that returns permission authorization status and rejected permission list
     *
     * @param resultCode Result code, e.g. 1: The Health application does not exist; 4: Invalid input parameter
     * @param resultMsg Result code information description (for information only)
     * @param readRejectedPermission List of denied permissions for read permissions's list
     * @param writeRejectedPermission List of denied permissions for write permissions's list and refer to {@link HiHealthOpenPermissionType}
     */
    void onResult(int resultCode, String resultMsg, int[] readRejectedPermission, int[] writeRejectedPermission);
}
