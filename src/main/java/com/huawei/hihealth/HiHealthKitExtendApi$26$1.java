/*
 * Relays the remote answer to a healthy-living data query to the CapabilityResultCallback held by
 * HiHealthKitExtendApi$26. The static changeQuickRedirect patch hook may take the constructor or
 * onResult first.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$26$1 extends ICommonCallback.Stub {
   public static ChangeQuickRedirect changeQuickRedirect;
   final HiHealthKitExtendApi$26 this$1;

   public HiHealthKitExtendApi$26$1(HiHealthKitExtendApi$26 outer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{outer});
         if(code != null) {
            this.this$1 = (HiHealthKitExtendApi$26) code.getFieldValue(0);
            code.afterSuper(this);
            return;
         }
      }
      this.this$1 = outer;
   }

   /**
    * The code passes through HiHealthError.filterResultCode before it is forwarded, while
    * resultMessage goes on untouched. The callback can therefore see a different code than the
    * remote side sent, paired with the original message.
    */
   @Override
   public void onResult(int resultCode, String resultMessage) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         Object[] args = new Object[]{resultCode, resultMessage, int.class, String.class, void.class};
         if(PatchProxy.proxy(args, this, redirect, "1").isSupported) {
            return;
         }
      }
      "getHealthyLivingData result:".concat(String.valueOf(resultCode));
      this.this$1.callback.onResult(HiHealthError.filterResultCode(resultCode), resultMessage);
   }
}
