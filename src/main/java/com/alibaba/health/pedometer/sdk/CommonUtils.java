/*
 * Reports sandbox mode when the logging context's extern params carry isSandbox equal to "1",
 * unless the ConfigCenter key step_disable_sandbox is "true", which forces false.
 */
package com.alibaba.health.pedometer.sdk;

import android.text.TextUtils;

import com.alibaba.health.pedometer.core.proxy.ConfigCenter;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class CommonUtils {
	
	public static boolean isSandbox() {
		boolean ret = false;
		Map<String,String> map=LoggerFactory.getLogContext().getBizExternParams();
        // A missing key gives null, which TextUtils.equals treats as unequal, so ret stays false.
        if(TextUtils.equals(map.get("isSandbox"),"1")){
        	ret = true;
        }
		ConfigCenter configCenter = HealthProxy.get(ConfigCenter.class);
		// Without a ConfigCenter from HealthProxy, the extern-param result is returned unchanged.
		if(null != configCenter) {
			String sandboxKey = "step_disable_sandbox";
			String sandboxValue = configCenter.getConfig(sandboxKey, "");
			// This check runs last, so it overrides isSandbox=1; an absent key falls back to ""
			// and leaves ret as it was.
			if(TextUtils.equals(sandboxValue,"true")){
	        	ret = false;
	        }
		}
		return ret;
	}
}
