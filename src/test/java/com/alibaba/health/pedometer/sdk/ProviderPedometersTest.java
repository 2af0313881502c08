/*
 * Exercises MiuiPedometer, FlyMePedometer and ZuiPedometer, each reading a vendor step provider on
 * a simulated Phone under Robolectric. readsInEveryForm runs the shared checks on support, brands,
 * data source and every read form, and the other tests probe one pedometer's limits: bad ranges,
 * missing providers, a clamped end time, a daily cap and per-user rows. Every test binds its
 * pedometer with onCreate before reading.
 */
package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.example.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Date;

import miui.util.FeatureParser;

/** MiuiPedometer, FlyMePedometer and ZuiPedometer, which read a vendor app's step provider. */
@RunWith(RobolectricTestRunner.class)
public class ProviderPedometersTest {
    /**
     * A fresh instance of each per test, bound by each test to a new Phone.
     */
    private final MiuiPedometer miui = new MiuiPedometer();
    private final FlyMePedometer flyMe = new FlyMePedometer();
    private final ZuiPedometer zui = new ZuiPedometer();

    /**
     * yesterdayByRange is the only expectation that differs: the range form over yesterday gives
     * 7567 for MiuiPedometer but 0 for the other two, whose date form still gives 7567.
     */
    private static <T extends Pedometer & SpecifiedBrandAbility> void readsInEveryForm(
            T pedometer, String name, String[] brands, String dataSource, int yesterdayByRange) {
        Phone phone = new Phone(name).withSteps();
        pedometer.onCreate(phone.context);
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(brands, pedometer.getSpecifiedBrands());
        assertEquals(dataSource, pedometer.getDataSource());
        assertEquals(3545, pedometer.readDailyStep());
        int[] answer = new int[1];
        // -100 marks a failed callback; the assertion right after the call expects the callback to
        // have run before readDailyStep returned.
        pedometer.readDailyStep(phone.context, (success, value) -> answer[0] = success ? value : -100);
        assertEquals(3545, answer[0]);
        assertEquals(7567, pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L)));
        assertEquals(yesterdayByRange, pedometer.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    private Phone phone(String name, Pedometer pedometer) {
        Phone phone = new Phone(name);
        pedometer.onCreate(phone.context);
        return phone;
    }

    @Test
    public void miuiReadsTheStepsOfItsProvider() {
        readsInEveryForm(miui, "MiuiPedometer", new String[]{"xiaomi", "blackshark"}, "miui", 7567);
        // Turning off the support_steps_provider feature makes MiuiPedometer unsupported.
        FeatureParser.setFeature("support_steps_provider", false);
        assertFalse(miui.isSupported(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void miuiGivesMinusOneForABadRangeOrAMissingProvider() {
        phone("MiuiPedometer", miui);
        // A start after the end gives -1, and so does a valid range once the registered providers
        // are reset.
        assertEquals(-1, miui.readStep(Phone.midnight(0), Phone.midnight(-1)));
        ShadowContentResolver.reset();
        assertEquals(-1, miui.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    @Test
    public void miuiGivesMinusTwoForNoRowsAndMinusThreeForAFailure() {
        phone("MiuiPedometer", miui);
        // A provider with no rows gives -2; after onDestroy the same read fails with -3.
        assertEquals(-2, miui.readStep(Phone.midnight(-1), Phone.midnight(0)));
        miui.onDestroy();
        assertEquals(-3, miui.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    @Test
    public void miuiClampsTheEndTimeToNow() {
        Phone phone = phone("MiuiPedometer", miui);
        long now = System.currentTimeMillis();
        phone.record(now - 1000, 10);
        phone.record(now + 3600_000L, 500);
        // The end is clamped to now: records 1 s ago (10) and 1 h ahead (500) give 10, and a start
        // 1 min ahead then lies after the clamped end, giving -1.
        assertEquals(10, miui.readStep(now - 60_000, now + 2 * 3600_000L));
        assertEquals(-1, miui.readStep(now + 60_000, now + 2 * 3600_000L));
    }

    @Test
    public void flyMeReadsTheHourlyCountsOfTheDay() {
        readsInEveryForm(flyMe, "FlyMePedometer", new String[]{"meizu"}, "flyme", 0);
    }

    @Test
    public void flyMeCapsTheDayAtOneHundredThousand() {
        Phone phone = phone("FlyMePedometer", flyMe);
        phone.record(Phone.midnight(-1) + 3600_000L, 90000);
        phone.record(Phone.midnight(-1) + 2 * 3600_000L, 20000);
        // 90000 + 20000 = 110000 for the day, capped to 100000.
        assertEquals(100000, flyMe.readStep(new Date(Phone.midnight(-1))));
    }

    @Test
    public void flyMeReadsOnlyTheStepsOfTheSignedInUser() {
        Phone phone = phone("FlyMePedometer", flyMe);
        long time = Phone.midnight(-1) + 3600_000L;
        phone.record(time, 100);
        // Rows are kept per signed-in user: with u1 only its 20 counts, and signing out brings
        // back the 100 recorded with no user.
        phone.meizuUser("u1");
        phone.record(time, 20);
        assertEquals(20, flyMe.readStep(new Date(time)));
        phone.meizuUser(null);
        assertEquals(100, flyMe.readStep(new Date(time)));
    }

    @Test
    public void zuiReadsTheHourlyRowsOfTheDay() {
        readsInEveryForm(zui, "ZuiPedometer", new String[]{"lenovo"}, "zui", 0);
        // A day two days back gives -1.
        assertEquals(-1, zui.readStep(new Date(Phone.midnight(-2))));
    }
}
