/*
 * Forwards a binder result, a code and a message, to the enclosing runnable's callback through
 * access$1900. filterResultCode keeps a code found in HiHealthError's table and turns any other
 * into -1, so 1002 passes unchanged while 7 becomes -1. The constructor and onResult each offer
 * the call to the hot-patch redirect first.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$27$1 extends ICommonCallback.Stub {
   /**
    * When non-null, PatchProxy may take over the constructor and onResult.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   final HiHealthKitExtendApi$27 this$1;

   public HiHealthKitExtendApi$27$1(HiHealthKitExtendApi$27 outer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         // Patch id "0" is the constructor. A non-null ConstructorCode supplies the outer runnable
         // in slot 0.
         ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{outer});
         if(code != null) {
            this.this$1 = (HiHealthKitExtendApi$27) code.getFieldValue(0);
            code.afterSuper(this);
            return;
         }
      }
      this.this$1 = outer;
   }

   @Override
   public void onResult(int errCode, String errMessage) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         // The values go in slots 0-1, their types in 2-3 and the void return type in 4. Patch id
         // "1" is onResult.
         Object[] args = new Object[]{errCode, errMessage, int.class, String.class, void.class};
         // If the patch reports the call as supported, the original body is skipped.
         if(PatchProxy.proxy(args, this, redirect, "1").isSupported) {
            return;
         }
      }
      "getSwitch onResult errCode = ".concat(String.valueOf(errCode));
      // The code is filtered through filterResultCode first. api and callback are read from the
      // outer runnable, which is why those fields are not private there.
      HiHealthKitExtendApi.access$1900(this.this$1.api, this.this$1.callback, HiHealthError.filterResultCode(errCode), errMessage);
   }
}
