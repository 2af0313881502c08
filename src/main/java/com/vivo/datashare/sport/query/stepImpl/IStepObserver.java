/*
 * Contract for watching step changes: register one listener and report success.
 */
package com.vivo.datashare.sport.query.stepImpl;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName ="android-phone-wallet-pedometer-sdk" ,ExportJarName ="unknown" ,Level ="product" ,Product ="运动健康" )
public interface IStepObserver {
    boolean registerStepChange(OnStepChangeListener listener);

    /**
     * Takes no argument, so it cannot pick one listener.
     */
    void unRegisterStepChange();
}
