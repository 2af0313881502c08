/*
 * Holds the fixed keys and values used to reach the step provider: column names for token,
 * permission and result codes, a settings key, the provider URI, step column names and a support
 * tag. The constructor only defers to a patch through PatchProxy when changeQuickRedirect is set.
 */
package com.vivo.datashare.sport.query;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName="android-phone-wallet-pedometer-sdk", ExportJarName="unknown", Level="product", Product="运动健康") 
public class Constants
{
  /**
   * No code shown reads this value; it is kept as -1 for callers that compare a switch state
   * against it.
   */
  public static final int STATUS_SWITCH_CLOSE = -1;
  public static final String COLUMNS_NAME_TOKEN = "token";
  public static final String COLUMNS_NAME_PERMISSION_NAME = "permission";
  public static final String COL_RETCODE = "ret_code";
  public static final String COL_PERMISSION_STATUS = "permission_state";
  public static final String SETTING_ASSISTANT_SWITCH = "vivo.assistant.jovi.switch";
  /**
   * This must stay equal to the literal that StepObserver.registerStepChange passes to Uri.parse.
   * Changing one without the other makes the observer watch a different URI.
   */
  public static final String URL_STEP = "content://com.vivo.assistant.step.provider";
  /**
   * Column names for the step count, its date and its hour bucket in the provider's rows.
   */
  public static final String STEP_COL_NAME = "step_count";
  public static final String COL_DATE = "step_date";
  public static final String COL_HOUR = "hours";
  public static final String TAG_SUPPORT_STEP_QUERY = "vivo.assistant.support.step.data.share";
  public static ChangeQuickRedirect changeQuickRedirect;

  public Constants()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      ConstructorCode code = PatchProxy.proxy(redirect, "0");
      if (code != null)
      {
        code.afterSuper(this);
        return;
      }
    }
  }
}
