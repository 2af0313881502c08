/*
 * Pairs a type and a start and end time, set through HiHealthData's setters, with a map of Integer
 * keys to Double values. The map is held by reference as given, so later changes the caller makes
 * to it show through getMap.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthSetData extends HiHealthData {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Map<Integer, Double> map;

    /**
     * When a redirect returns a ConstructorCode, none of the four assignments below run, so type,
     * map and times keep their defaults.
     */
    public HiHealthSetData(int type, Map map, long startTime, long endTime) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0",
                    new Object[]{Integer.valueOf(type), map, Long.valueOf(startTime), Long.valueOf(endTime)});
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
        setType(type);
        this.map = map;
        setStartTime(startTime);
        setEndTime(endTime);
    }

    /**
     * getMap and setMap give the redirect first refusal; a null map is stored and returned as it
     * is.
     */
    public Map getMap() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.proxy(this, redirect, "1", Map.class);
            if (result.isSupported) {
                return (Map) result.result;
            }
        }
        return this.map;
    }

    public void setMap(Map map) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.proxy(map, this, redirect, "2", Map.class, void.class).isSupported) {
            return;
        }
        this.map = map;
    }
}
