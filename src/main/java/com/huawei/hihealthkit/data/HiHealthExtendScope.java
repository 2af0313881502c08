/*
 * Defines twenty read and write scope strings, one pair for each of ten areas such as sport,
 * emotion and location, plus a patchable constructor. The class has no instance state or behaviour
 * of its own. All values share one prefix and differ only in the area segment and a final read or
 * write suffix.
 */
package com.huawei.hihealthkit.data;

import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthExtendScope {

    /**
     * These are compile-time constant strings, so Java copies their values into every class that
     * references them. A caller compiled against an old value keeps it until it is recompiled.
     */
    public static final String HEALTHKIT_EXTEND_SPORT_READ = "https://www.huawei.com/healthkit/extend/sport.read";
    public static final String HEALTHKIT_EXTEND_SPORT_WRITE = "https://www.huawei.com/healthkit/extend/sport.write";

    public static final String HEALTHKIT_EXTEND_FATREDUCTION_READ = "https://www.huawei.com/healthkit/extend/fatreduction.read";
    public static final String HEALTHKIT_EXTEND_FATREDUCTION_WRITE = "https://www.huawei.com/healthkit/extend/fatreduction.write";

    /**
     * The values are case-sensitive Java strings, so a comparison with String.equals must match
     * the lowercase segments exactly.
     */
    public static final String HEALTHKIT_EXTEND_EMOTION_READ = "https://www.huawei.com/healthkit/extend/emotion.read";
    public static final String HEALTHKIT_EXTEND_EMOTION_WRITE = "https://www.huawei.com/healthkit/extend/emotion.write";

    public static final String HEALTHKIT_EXTEND_CHRONICDISEASE_READ = "https://www.huawei.com/healthkit/extend/chronicdisease.read";
    public static final String HEALTHKIT_EXTEND_CHRONICDISEASE_WRITE = "https://www.huawei.com/healthkit/extend/chronicdisease.write";

    public static final String HEALTHKIT_EXTEND_WOMENHEALTH_READ = "https://www.huawei.com/healthkit/extend/womenhealth.read";
    public static final String HEALTHKIT_EXTEND_WOMENHEALTH_WRITE = "https://www.huawei.com/healthkit/extend/womenhealth.write";

    public static final String HEALTHKIT_EXTEND_FITNESS_READ = "https://www.huawei.com/healthkit/extend/fitness.read";
    public static final String HEALTHKIT_EXTEND_FITNESS_WRITE = "https://www.huawei.com/healthkit/extend/fitness.write";

    public static final String HEALTHKIT_EXTEND_HEARTHEALTHSLEEP_READ = "https://www.huawei.com/healthkit/extend/hearthealthsleep.read";
    public static final String HEALTHKIT_EXTEND_HEARTHEALTHSLEEP_WRITE = "https://www.huawei.com/healthkit/extend/hearthealthsleep.write";

    public static final String HEALTHKIT_EXTEND_HEALTHBEHAVIOR_READ = "https://www.huawei.com/healthkit/extend/healthbehavior.read";
    public static final String HEALTHKIT_EXTEND_HEALTHBEHAVIOR_WRITE = "https://www.huawei.com/healthkit/extend/healthbehavior.write";

    public static final String HEALTHKIT_EXTEND_FAMILYHEALTH_READ = "https://www.huawei.com/healthkit/extend/familyhealth.read";
    public static final String HEALTHKIT_EXTEND_FAMILYHEALTH_WRITE = "https://www.huawei.com/healthkit/extend/familyhealth.write";

    public static final String HEALTHKIT_EXTEND_LOCATION_READ = "https://www.huawei.com/healthkit/extend/location.read";
    public static final String HEALTHKIT_EXTEND_LOCATION_WRITE = "https://www.huawei.com/healthkit/extend/location.write";

    // Hot-patch redirect; when set, a patch may take over the constructor.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Creating an instance only runs the patch hook, since the constants are reachable statically
     * without one.
     */
    public HiHealthExtendScope() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // If the patch returns constructor code, that code runs on the new instance and the
            // constructor returns. Otherwise nothing else happens.
            ConstructorCode code = PatchProxy.proxy(redirect, "0");
            if (code != null) {
                code.afterSuper(this);
                return;
            }
        }
    }
}
