/*
 * Defines fixed pedometer status values as subclasses of PedometerStatus, each of whose
 * constructors only sets a numeric code and a message. Codes in the 100s describe the user's
 * permission for the other app (100 granted, 101 denied), and codes in the 200s describe that app
 * or its service (201 not installed, 202 not initialized, 204 connect timeout).
 */
package com.alibaba.health.pedometer.sdk;

import com.alibaba.health.pedometer.core.datasource.feature.PedometerStatus;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
public class Status {

    /**
     *
     * 未安装对方app
     *
     */

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class NotInstalled extends PedometerStatus {

        public NotInstalled() {
            // 201 and the other 200-range codes never equal 100, so VivoRouterPedometer treats any
            // of them as "not permitted" and reads steps from Jovi.
            this.code = 201;
            this.message = "not install app";
        }
    }

    /**
     *
     * 未初始化对方app
     *
     */

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class NotInit extends PedometerStatus {

        public NotInit() {
            this.code = 202;
            this.message = "not init app";
        }
    }

    /**
     *
     * 用户未赋权限给对方app
     *
     */

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class NotAllowPermission extends PedometerStatus {

        public NotAllowPermission() {
            // 101 differs from the granted code 100 by one, and the router compares with == 100,
            // so this status always routes reads away from the vivo SDK.
            this.code = 101;
            this.message = "user not allow permission";
        }
    }

    /**
     *
     * 用户已赋权限给对方app
     *
     */

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class AllowPermission extends PedometerStatus {

        public AllowPermission() {
            // 100 is the only value for which VivoRouterPedometer sends step reads to the vivo
            // health SDK.
            this.code = 100;
            this.message = "allow permission";
        }
    }

    /**
     *
     * 连接对方服务超时
     *
     */

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "api", Level = "product", Product = "运动健康")
    public static class Timeout extends PedometerStatus {

        public Timeout() {
            this.code = 204;
            this.message = "connect service timeout";
        }
    }
}
