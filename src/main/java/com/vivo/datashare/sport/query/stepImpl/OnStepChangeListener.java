/*
 * Callback that receives a new step total for today.
 */
package com.vivo.datashare.sport.query.stepImpl;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName ="android-phone-wallet-pedometer-sdk" ,ExportJarName ="unknown" ,Level ="product" ,Product ="运动健康" )
public interface OnStepChangeListener {
    void onTodayStepChange(int step);
}
