/*
 * Listener for a single-sample save that writes its outcome into caller-supplied one-element
 * arrays and then counts down the latch returned by access$3000 on the api. Unlike
 * HiHealthKitExtendApi$16, it holds no latch of its own and takes the same steps for every code,
 * zero or not.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.List;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$17 extends IDataOperateListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Caller-owned array; only index 0 is written, so this array and resultCodes each need a
     * length of at least 1.
     */
    final Object[] resultMessages;
    final int[] resultCodes;
    final HiHealthKitExtendApi this$0;

    public HiHealthKitExtendApi$17(HiHealthKitExtendApi this$0, int[] codes, Object[] messages) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$0, codes, messages});
            if (constructorCode != null) {
                this.this$0 = (HiHealthKitExtendApi) constructorCode.getFieldValue(0);
                this.resultCodes = (int[]) constructorCode.getFieldValue(1);
                this.resultMessages = (Object[]) constructorCode.getFieldValue(2);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.resultCodes = codes;
        this.resultMessages = messages;
    }

    @Override // com.huawei.hihealth.IDataOperateListener
    public void onResult(int errorCode, List list) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), list, int.class, List.class, void.class}, this, redirect, "1").isSupported) {
            "enter saveSample errorCode = ".concat(String.valueOf(errorCode));
            // The results are stored before the countdown, so a thread waiting on that latch reads
            // them after it is released.
            this.resultCodes[0] = errorCode;
            this.resultMessages[0] = list;
            // When access$3000 returns null, the results are still stored, but nothing is
            // released.
            if (HiHealthKitExtendApi.access$3000(this.this$0) != null) {
                HiHealthKitExtendApi.access$3000(this.this$0).countDown();
            }
        }
    }
}
