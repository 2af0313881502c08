/*
 * Receives the extended auth-status result as a map and reports it to the IDataAuthStatusListener
 * held by its $31 task. A zero code with a non-null map yields success, with the write and read
 * type arrays taken from the map. Anything else yields a filtered error code, its message and two
 * null arrays.
 */
package com.huawei.hihealth;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.error.HiHealthError;

import java.util.Map;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthKitExtendApi$31$1 extends IBaseCallback.Stub {
    public static ChangeQuickRedirect changeQuickRedirect;
    final HiHealthKitExtendApi$31 outer;

    public HiHealthKitExtendApi$31$1(HiHealthKitExtendApi$31 o) {
        super();
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            ConstructorCode code = PatchProxy.proxy(redirect, "0", new Object[]{o});
            if (code != null) {
                outer = (HiHealthKitExtendApi$31) code.getFieldValue(0);
                code.afterSuper(this);
                return;
            }
        }
        // Without a patch, the outer task passed in is kept so onResult can reach its listener.
        outer = o;
    }

    @Override
    public void onResult(int code, Map dataMap) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            Object[] os = new Object[5];
            os[0] = code;
            os[2] = int.class;
            os[1] = dataMap;
            os[3] = Map.class;
            os[4] = void.class;
            // The patch proxy receives code and dataMap, their types, then void. If it handles the
            // call, no result is reported here.
            if (PatchProxy.proxy(os, this, redirect, "1").isSupported) {
                return;
            }
        }
        // A zero code with a null map counts as an error and goes through filterResultCode like
        // any nonzero code.
        if (code == 0 && dataMap != null) {
            int[] readTypes = null;
            // Each entry is kept only if it is an int[]. A missing key or any other type becomes
            // null.
            int[] writeTypes = (int[]) (dataMap.get("writeTypes") instanceof int[] ? dataMap.get("writeTypes") : null);
            // The readTypes entry is fetched twice, once for the type test and once for the value,
            // so both lookups rely on the map not changing in between.
            if (dataMap.get("readTypes") instanceof int[]) {
                readTypes = (int[]) dataMap.get("readTypes");
            }
            // On success the message is the fixed text success, and either array may be null if
            // its key was absent. For example, a map holding only writeTypes gives a null
            // readTypes.
            outer.listener.onResult(0, "success", writeTypes, readTypes);
        } else {
            int errCode = HiHealthError.filterResultCode(code);
            // Failure always sends both arrays as null, even if the map held them.
            outer.listener.onResult(errCode, HiHealthError.getErrorMessage(errCode), null, null);
        }
    }
}
