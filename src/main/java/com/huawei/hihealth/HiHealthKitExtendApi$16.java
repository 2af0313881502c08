/*
 * Listener for a save-samples operation that hands its outcome back to a waiting caller through
 * shared one-element arrays and a CountDownLatch. onResult stores the code in resultCodes[0] and
 * the returned list in resultMessages[0], then counts the latch down so the waiting thread can
 * read both. A nonzero code first passes the latch to access$2600 on the api before the countdown.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.List;
import java.util.concurrent.CountDownLatch;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$16 extends IDataOperateListener.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; onResult checks for that before counting down.
     */
    final CountDownLatch latch;
    /**
     * Caller-owned array; only index 0 is written, so it needs a length of at least 1. The same
     * applies to resultCodes.
     */
    final Object[] resultMessages;
    final int[] resultCodes;
    final HiHealthKitExtendApi this$0;

    public HiHealthKitExtendApi$16(HiHealthKitExtendApi this$0, int[] codes, Object[] messages, CountDownLatch countDownLatch) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(redirect, "0", new Object[]{this$0, codes, messages, countDownLatch});
            if (constructorCode != null) {
                this.this$0 = (HiHealthKitExtendApi) constructorCode.getFieldValue(0);
                this.resultCodes = (int[]) constructorCode.getFieldValue(1);
                this.latch = (CountDownLatch) constructorCode.getFieldValue(2);
                this.resultMessages = (Object[]) constructorCode.getFieldValue(3);
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.this$0 = this$0;
        this.resultCodes = codes;
        this.resultMessages = messages;
        this.latch = countDownLatch;
    }

    @Override // com.huawei.hihealth.IDataOperateListener
    public void onResult(int errorCode, List list) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode), list, int.class, List.class, void.class}, this, redirect, "1").isSupported) {
            "saveSamples result errorCode ".concat(String.valueOf(errorCode));
            // Both slots are written before countDown, so a thread released from await on the
            // latch sees these values.
            this.resultCodes[0] = errorCode;
            this.resultMessages[0] = list;
            if (errorCode != 0) {
                // Runs only on a nonzero code, and before this method's own countdown below.
                HiHealthKitExtendApi.access$2600(this.this$0, this.latch);
            }
            CountDownLatch countDownLatch = this.latch;
            // The countdown happens only while the count is positive; with a latch created at 1,
            // this call releases the waiter.
            if (countDownLatch != null && countDownLatch.getCount() > 0) {
                this.latch.countDown();
            }
        }
    }
}
