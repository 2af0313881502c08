/*
 * Callback that reduces a remote result map to a code and message for the listener held by the
 * HiHealthKitExtendApi$23 that created it. Only errorCode 0 with a non-null map counts as success,
 * reported as (0, "success"); the map's contents are never read.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.Map;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$23$1 extends IBaseCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the listener that receives the single report from onResult.
     */
    final HiHealthKitExtendApi$23 parent;

    public HiHealthKitExtendApi$23$1(HiHealthKitExtendApi$23 this$1) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$1});
            if (constructorCode != null) {
                this.parent = (HiHealthKitExtendApi$23) constructorCode.getFieldValue(0);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.parent = this$1;
    }

    @Override // com.huawei.hihealth.IBaseCallback
    public void onResult(int errorCode, Map map) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), map, int.class, Map.class, void.class}, this, redirect, "1").isSupported) {
            // errorCode 0 with a null map also takes this branch, so the listener gets
            // filterResultCode(0) and its matching message rather than the success pair.
            if (errorCode != 0 || map == null) {
                int resultCode = HiHealthError.filterResultCode(errorCode);
                this.parent.listener.onResult(resultCode, HiHealthError.getErrorMessage(resultCode));
                return;
            }
            // The fixed text "success" is sent regardless of what the map holds.
            this.parent.listener.onResult(0, "success");
        }
    }
}
