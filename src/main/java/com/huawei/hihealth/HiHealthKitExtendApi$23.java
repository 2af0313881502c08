/*
 * Sends an authorization request for scope and permission arrays to the remote interface held by a
 * HiHealthKitExtendApi, and reports failures to an IAuthorizationListener. run() and __run_stub()
 * both reach __run_stub_private(). That method calls access$1600, reads access$2700 and, when the
 * result is non-null, hands it the out-of-band data, both arrays and a HiHealthKitExtendApi$23$1
 * wrapping this object. Every method first lets the static changeQuickRedirect patch hook take the
 * call.
 */
package com.huawei.hihealth;

import com.alipay.dexaop.DexAOPCenter;
import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealthkit.auth.IAuthorizationListener;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "\u8fd0\u52a8\u5065\u5eb7")
public class HiHealthKitExtendApi$23 implements com.alipay.dexaop.stub.java.lang.Runnable_run__stub, Runnable {
   public static ChangeQuickRedirect changeQuickRedirect;
   final IAuthorizationListener listener;
   private int[] scopeArray;
   private int[] permissionArray;
   private HiHealthKitExtendApi api;

   /**
    * Patched construction reads values 0 to 3 as listener, scopes, permissions, api, an order
    * unlike the parameters', so a patch must supply them in that order.
    */
   public HiHealthKitExtendApi$23(HiHealthKitExtendApi api, IAuthorizationListener listener, int[] scopeArray, int[] permissionArray) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         // a patch may supply the field values instead
         ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{api, listener, scopeArray, permissionArray});
         if(code != null) {
            this.listener = (IAuthorizationListener) code.getFieldValue(0);
            this.scopeArray = (int[]) code.getFieldValue(1);
            this.permissionArray = (int[]) code.getFieldValue(2);
            this.api = (HiHealthKitExtendApi) code.getFieldValue(3);
            code.afterSuper(this);
            return;
         }
      }
      this.api = api;
      this.listener = listener;
      this.scopeArray = scopeArray;
      this.permissionArray = permissionArray;
   }

   private void __run_stub_private() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(this, redirect, "2", void.class).isSupported) {
         return;
      }
      HiHealthKitExtendApi.access$1600(this.api);
      // A null interface yields code 1 with a message and makes no remote call.
      if(HiHealthKitExtendApi.access$2700(this.api) == null) {
         this.listener.onResult(1, "requestAuthorization mApiAidl is null");
      } else {
         try {
            HiHealthKitExtendApi.access$2700(this.api).requestAuthorization(HiHealthKitExtendApi.access$1400().getOutOfBandData(), this.scopeArray, this.permissionArray, new HiHealthKitExtendApi$23$1(this));
         } catch (Exception e) {
            // Any exception, whether from building the arguments or from the remote call itself,
            // is reported as code 4.
            this.listener.onResult(4, "requestAuthorization fail");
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
    * The getClass() test sends only exact instances to the DexAOP proxy; a subclass runs the body
    * directly.
    */
   @Override
   public void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.proxy(this, redirect, "3", void.class).isSupported) {
         return;
      }
      // hand over to the DexAOP proxy when it is enabled
      if((DexAOPCenter.sFlag & 2) != 0 && getClass() == HiHealthKitExtendApi$23.class) {
         DexAOPEntry.java_lang_Runnable_run_proxy(HiHealthKitExtendApi$23.class, this);
         return;
      }
      __run_stub_private();
   }
}
