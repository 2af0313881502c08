package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.health.pedometer.example.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import miui.util.FeatureParser;

@RunWith(RobolectricTestRunner.class)
public class MiuiPedometerTest {
    private final MiuiPedometer pedometer = new MiuiPedometer();

    private Phone phone() {
        Phone phone = new Phone("MiuiPedometer");
        pedometer.onCreate(phone.context);
        return phone;
    }

    @Test
    public void readsTheStepsOfTheProviderInEveryForm() {
        Phone phone = phone().withSteps();
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"xiaomi", "blackshark"}, pedometer.getSpecifiedBrands());
        assertEquals("miui", pedometer.getDataSource());
        assertEquals(3545, pedometer.readDailyStep());
        int[] answer = new int[1];
        pedometer.readDailyStep(phone.context, (success, value) -> answer[0] = success ? value : -100);
        assertEquals(3545, answer[0]);
        assertEquals(7567, pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L)));
        assertEquals(3000, pedometer.readStep(Phone.midnight(-1), Phone.midnight(-1) + 12 * 3600_000L));
    }

    @Test
    public void isUnsupportedWithoutTheRomFeature() {
        Phone phone = phone();
        FeatureParser.setFeature("support_steps_provider", false);
        assertFalse(pedometer.isSupported(phone.context));
    }

    @Test
    public void badRangeOrMissingProviderGivesMinusOne() {
        phone();
        assertEquals(-1, pedometer.readStep(Phone.midnight(0), Phone.midnight(-1)));
        MiuiPedometer unreachable = new MiuiPedometer();
        unreachable.onCreate(RuntimeEnvironment.getApplication());
        org.robolectric.shadows.ShadowContentResolver.reset();
        assertEquals(-1, unreachable.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    @Test
    public void noRowsGiveMinusTwoAndAFailureGivesMinusThree() {
        phone();
        assertEquals(-2, pedometer.readStep(Phone.midnight(-1), Phone.midnight(0)));
        pedometer.onDestroy();
        assertEquals(-3, pedometer.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    @Test
    public void endTimeIsClampedToNow() {
        Phone phone = phone();
        long now = System.currentTimeMillis();
        phone.record(now - 1000, 10);
        phone.record(now + 3600_000L, 500);
        assertEquals(10, pedometer.readStep(now - 60_000, now + 2 * 3600_000L));
        assertEquals(-1, pedometer.readStep(now + 60_000, now + 2 * 3600_000L));
    }
}
