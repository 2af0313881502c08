/*
 * Receives real-time sport data callbacks from the remote side for the registration made by
 * HiHealthKitExtendApi$24, and relays them to that object's HiSportDataCallback. The constructor
 * and both methods let the static changeQuickRedirect patch hook take the call first.
 */
package com.huawei.hihealth;

import android.os.Bundle;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$24$1 extends ISportDataCallback.Stub {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Outer runnable whose callback field is the only destination; both methods read it on each
    * call rather than keeping their own copy.
    */
   final HiHealthKitExtendApi$24 this$1;

   public HiHealthKitExtendApi$24$1(HiHealthKitExtendApi$24 outer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{outer});
         if(code != null) {
            this.this$1 = (HiHealthKitExtendApi$24) code.getFieldValue(0);
            code.afterSuper(this);
            return;
         }
      }
      this.this$1 = outer;
   }

   /**
    * Forwards the state and the Bundle exactly as received, including a null Bundle, with no
    * filtering of the state value.
    */
   @Override
   public void onDataChanged(int sportState, Bundle sportData) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         Object[] args = new Object[]{sportState, sportData, int.class, Bundle.class, void.class};
         if(PatchProxy.proxy(args, this, redirect, "1").isSupported) {
            return;
         }
      }
      "startRealTimeSportData onDataChanged sportState = ".concat(String.valueOf(sportState));
      "startRealTimeSportData onDataChanged bundle = ".concat(String.valueOf(sportData));
      this.this$1.callback.onDataChanged(sportState, sportData);
   }

   /**
    * The error code goes through unchanged, unlike the healthy-living relay, which filters result
    * codes.
    */
   @Override
   public void onResult(int errCode) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(Integer.valueOf(errCode), this, redirect, "2", int.class, void.class).isSupported) {
         return;
      }
      "startRealTimeSportData onResult errCode = ".concat(String.valueOf(errCode));
      this.this$1.callback.onResult(errCode);
   }
}
