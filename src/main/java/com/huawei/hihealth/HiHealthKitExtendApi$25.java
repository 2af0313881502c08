/*
 * Unregisters the real-time sport callback on the remote interface held by a HiHealthKitExtendApi,
 * with the same structure as the registration runnable HiHealthKitExtendApi$24. The remote call
 * gets a fresh HiHealthKitExtendApi$25$1, not the relay created at registration, and that new
 * object passes the remote result on. run() and __run_stub() lead to __run_stub_private(). Each
 * method first offers its call to the static changeQuickRedirect patch hook.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.data.store.HiSportDataCallback;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$25 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
   public static ChangeQuickRedirect changeQuickRedirect;
   final HiSportDataCallback callback;
   private HiHealthKitExtendApi api;

   public HiHealthKitExtendApi$25(HiHealthKitExtendApi api, HiSportDataCallback callback) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         // Patched values are read as index 0 for callback and index 1 for api, the opposite of
         // the parameter order.
         ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{api, callback});
         if(code != null) {
            this.callback = (HiSportDataCallback) code.getFieldValue(0);
            this.api = (HiHealthKitExtendApi) code.getFieldValue(1);
            code.afterSuper(this);
            return;
         }
      }
      this.api = api;
      this.callback = callback;
   }

   private void __run_stub_private() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
         return;
      }
      HiHealthKitExtendApi.access$1600(this.api);
      // After a successful call this method returns with no local result. A null interface and an
      // exception both fall through to onResult(1), so they look the same to the caller.
      if(HiHealthKitExtendApi.access$2700(this.api) != null) {
         try {
            HiHealthKitExtendApi.access$2700(this.api).unregisterRealTimeSportCallback(HiHealthKitExtendApi.access$1400().getOutOfBandData(), new HiHealthKitExtendApi$25$1(this));
            return;
         } catch (Exception e) {
            // falls through to the failure result
         }
      }

      this.callback.onResult(1);
   }

   public void __run_stub() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(this, redirect, "1", void.class).isSupported) {
         return;
      }
      __run_stub_private();
   }

   /**
    * Exact instances go to the DexAOP proxy when the 2 bit of DexAOPCenter.sFlag is set; a
    * subclass runs the body directly.
    */
   @Override
   public void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
         return;
      }
      // hand over to the DexAOP proxy when it is enabled
      if((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$25.class) {
         DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$25.class, this);
         return;
      }
      __run_stub_private();
   }
}
