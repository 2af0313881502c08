/*
 * Checks how the shared helpers respond to values put into a Phone's config map: the bind timeout,
 * package version comparison, the activity-recognition switch, the sandbox switch and SyncTask's
 * timed wait. Each test changes the config step by step and asserts after each step, so the
 * assertions rely on every helper call reading the current value. The sandbox test also writes the
 * log context's extern params, which the whole process shares, and removes its entry in finally.
 */
package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.health.pedometer.example.Phone;
import com.alipay.mobile.common.logging.api.LoggerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** SDKUtil, CommonUtils and SyncTask, the helpers that every adapter rests on. */
@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {
    private final Phone phone = new Phone("ZuiPedometer");

    @Test
    public void bindTimeoutTakesOnlyDigitsAndDefaultsTo1500() {
        // With no entry the timeout is 1500. A value that is not plain digits, such as "-1" or an
        // empty string, also falls back to 1500, while "2000" is used as given.
        assertEquals(1500, SDKUtil.getBindTimeout());
        phone.config.put("step_bind_sdk_timeout", "2000");
        assertEquals(2000, SDKUtil.getBindTimeout());
        phone.config.put("step_bind_sdk_timeout", "-1");
        assertEquals(1500, SDKUtil.getBindTimeout());
        phone.config.put("step_bind_sdk_timeout", "");
        assertEquals(1500, SDKUtil.getBindTimeout());
    }

    @Test
    public void packageVersionIsComparedByNumbersInUpToFourSegments() {
        phone.install("com.example.health", "10.1.2.513.1");
        assertTrue(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "10.1.2.513.1"));
        assertTrue(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "9.9"));
        assertTrue(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "10.1.2.512"));
        // A shorter required version that matches the start of the installed one counts as
        // reached.
        assertTrue(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "10.1.2"));
        assertFalse(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "10.1.2.514"));
        // The fifth segment is not compared.
        assertTrue(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "10.1.2.513.2"));
        phone.install("com.example.health", "10.1");
        // After reinstalling as 10.1, a required 10.1.0 is not met, so a segment the installed
        // version lacks does not count as zero.
        assertFalse(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.health", "10.1.0"));
        // A package that is not installed gives false.
        assertFalse(SDKUtil.isPackageVersionAtLeast(phone.context, "com.example.missing", "1.0"));
    }

    @Test
    public void activityRecognitionIsCheckedOnlyBehindItsSwitch() {
        // While the switch is off the check passes without looking at the permission. Once it is
        // on, the check fails until Robolectric grants ACTIVITY_RECOGNITION.
        assertTrue(SDKUtil.hasActivityRecognitionPermission());
        phone.config.put("step_sdk_check_sensor_permission", "true");
        assertFalse(SDKUtil.hasActivityRecognitionPermission());
        shadowOf(phone.context).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        assertTrue(SDKUtil.hasActivityRecognitionPermission());
    }

    @Test
    public void sandboxFollowsTheLogFlagUnlessSwitchedOff() {
        Map<String, String> params = LoggerFactory.getLogContext().getBizExternParams();
        params.put("isSandbox", "1");
        try {
            assertTrue(CommonUtils.isSandbox());
            // Setting step_disable_sandbox to true overrides the log flag.
            phone.config.put("step_disable_sandbox", "true");
            assertFalse(CommonUtils.isSandbox());
        } finally {
            params.remove("isSandbox");
        }
        phone.config.put("step_disable_sandbox", "false");
        // With the flag removed, isSandbox is false whatever the switch says.
        assertFalse(CommonUtils.isSandbox());
    }

    @Test
    public void syncTaskGivesNullAfterItsTimeout() {
        // The bind timeout also bounds SyncTask's wait, so 50 ms keeps this test short.
        phone.config.put("step_bind_sdk_timeout", "50");
        // execute never calls setResult, so getResult can only return null once the timeout has
        // passed.
        SyncTask<Integer> silent = new SyncTask<Integer>() {
            @Override
            public void execute() {
            }
        };
        long begin = System.currentTimeMillis();
        assertNull(silent.getResult());
        // An elapsed time of at least 50 ms shows that getResult blocked for the whole timeout.
        assertTrue(System.currentTimeMillis() - begin >= 50);
        SyncTask<Integer> answering = new SyncTask<Integer>() {
            @Override
            public void execute() {
                // Setting the result inside execute makes getResult return 7 instead of null.
                setResult(7);
            }
        };
        assertEquals(Integer.valueOf(7), answering.getResult());
    }
}
