package com.heytap.health.sdk.listener;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * instruction：调用Api返回值
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = "运动健康", Level = "product", BundleName = "android-phone-wallet-pedometer-sdk")
public abstract class OnResultListener {
    /**
     * 调用成功
     */
    public final static int CALL_SUCCESS = 1;
    /**
     * 调用失败
     */
    public final static int CALL_FAILED = 0;
    /**
     * 运动健康未安装
     */
    public final static int APP_NOT_INSTALLED = 100;
    /**
     * 运动健康版本过低
     */
    public final static int APP_NOT_SUPPORT = 101;
    /**
     * 从未启动运动健康app
     */
    public final static int APP_NEVER_LAUNCH = 1000;
    /**
     * 运动健康未登录
     */
    public final static int APP_NOT_LOGIN = 1001;
    /**
     * 运动健康内部异常
     */
    public final static int APP_INTERNAL_ERROR = 1002;

    /**
     * 内部调用方式异常
     */
    public final static int CALL_METHOD_ERROR = 1003;


    /**
     * 回调结果
     * @param code 错误码
     * @param result bundle参数
     * @param msg 信息
     */
    public abstract void onResult(int code, Bundle result, String msg);
}
