package com.huawei.hihealth.error;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The result codes of the Health kit and their messages.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthError {
    private static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(0, "success");
        MESSAGES.put(1, "Health application does not exist");
        MESSAGES.put(2, "param invalid");
        MESSAGES.put(3, "not supported");
        MESSAGES.put(4, "invalid input parameter");
        MESSAGES.put(1002, "server has not config app");
    }

    /**
     * A code the kit does not know reaches the caller as -1, an unknown error.
     */
    public static int filterResultCode(int resultCode) {
        return MESSAGES.containsKey(resultCode) ? resultCode : -1;
    }

    public static String getErrorMessage(int resultCode) {
        String message = MESSAGES.get(resultCode);
        return message == null ? "unknown error" : message;
    }
}
