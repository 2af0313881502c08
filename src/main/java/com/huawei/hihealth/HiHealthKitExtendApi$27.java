/*
 * Reads a named switch from the remote interface held by a HiHealthKitExtendApi, and a
 * HiHealthKitExtendApi$27$1 built on this object receives the answer. run() and __run_stub() lead
 * to __run_stub_private(), which calls access$1600 and then reads access$2700. Failures are not
 * sent to the ResultCallback directly but go through access$1900 on the api. Each method first
 * offers its call to the static changeQuickRedirect patch hook.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$27 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * api and callback are not private, because HiHealthKitExtendApi$27$1 reads both directly.
    */
   final HiHealthKitExtendApi api;
   /**
    * Passed unchanged to getSwitch; it is not checked for null or empty here.
    */
   private String switchName;
   final ResultCallback callback;

   public HiHealthKitExtendApi$27(HiHealthKitExtendApi api, ResultCallback callback, String switchName) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         // Patched values are read as callback, api, switchName at indices 0 to 2, unlike the
         // parameter order.
         ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{api, callback, switchName});
         if(code != null) {
            this.callback = (ResultCallback) code.getFieldValue(0);
            this.api = (HiHealthKitExtendApi) code.getFieldValue(1);
            this.switchName = (String) code.getFieldValue(2);
            code.afterSuper(this);
            return;
         }
      }
      this.api = api;
      this.callback = callback;
      this.switchName = switchName;
   }

   private void __run_stub_private() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
         return;
      }
      HiHealthKitExtendApi.access$1600(this.api);
      // Both failure paths report code 1 through access$1900: a null interface with a fixed
      // message, and an exception with HiHealthError.getErrorMessage(1).
      if(HiHealthKitExtendApi.access$2700(this.api) == null) {
         HiHealthKitExtendApi.access$1900(this.api, this.callback, 1, "getSwitch mApiAidl is null");
      } else {
         try {
            HiHealthKitExtendApi.access$2700(this.api).getSwitch(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.switchName, new HiHealthKitExtendApi$27$1(this));
         } catch (Exception e) {
            HiHealthKitExtendApi.access$1900(this.api, this.callback, 1, HiHealthError.getErrorMessage(1));
         }
      }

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
      if((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$27.class) {
         DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$27.class, this);
         return;
      }
      __run_stub_private();
   }
}
