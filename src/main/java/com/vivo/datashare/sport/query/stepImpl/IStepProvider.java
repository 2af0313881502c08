/*
 * Source of step data whose weekly result type T each implementation chooses.
 */
package com.vivo.datashare.sport.query.stepImpl;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName ="android-phone-wallet-pedometer-sdk" ,ExportJarName ="unknown" ,Level ="product" ,Product ="运动健康" )
public interface IStepProvider<T> {
    boolean isSupportVersion();
    boolean isAssistantEnable();
    /**
     * The overload without an id leaves the target to the implementation.
     */
    int queryTodayStep();
    int queryTodayStep(String id);
    /**
     * Hourly values come back as a bare array, with no fixed length set here.
     */
    int[] queryTodayHoursStep(String id);
    T getLastWeekSteps(String id);
    T getLastWeekSteps();
    int queryNativeTodayStep(String appId);

    int queryNativeFrameWork(String appId);
}
