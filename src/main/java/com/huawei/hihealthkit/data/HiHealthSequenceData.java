/*
 * Subclass of HiHealthData whose only additions are one public type code and the static redirect
 * hook. The constructor calls super first, then lets a set redirect take over through afterSuper.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthSequenceData extends HiHealthData {
    /**
     * Public int code for callers to compare against a data type; nothing in this class reads it.
     */
    public static final int DATA_SEQUENCE_WALK_METADATA_READ = 30005;
    public static ChangeQuickRedirect changeQuickRedirect;

    public HiHealthSequenceData() {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
