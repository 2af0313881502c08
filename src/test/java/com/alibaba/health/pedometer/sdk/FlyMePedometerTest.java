package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.health.pedometer.example.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FlyMePedometerTest {
    private final FlyMePedometer pedometer = new FlyMePedometer();

    private Phone phone() {
        Phone phone = new Phone("FlyMePedometer");
        pedometer.onCreate(phone.context);
        return phone;
    }

    @Test
    public void readsTheHourlyCountsOfTheDay() {
        Phone phone = phone().withSteps();
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"meizu"}, pedometer.getSpecifiedBrands());
        assertEquals("flyme", pedometer.getDataSource());
        assertEquals(3545, pedometer.readDailyStep());
        int[] answer = new int[1];
        pedometer.readDailyStep(phone.context, (success, value) -> answer[0] = success ? value : -100);
        assertEquals(3545, answer[0]);
        assertEquals(7567, pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L)));
        assertEquals(0, pedometer.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    @Test
    public void capsTheDayAtOneHundredThousand() {
        Phone phone = phone();
        phone.record(Phone.midnight(-1) + 3600_000L, 90000);
        phone.record(Phone.midnight(-1) + 2 * 3600_000L, 20000);
        assertEquals(100000, pedometer.readStep(new Date(Phone.midnight(-1))));
    }

    @Test
    public void readsOnlyTheStepsOfTheSignedInUser() {
        Phone phone = phone();
        long time = Phone.midnight(-1) + 3600_000L;
        phone.record(time, 100);
        phone.meizuUser("u1");
        phone.record(time, 20);
        assertEquals(20, pedometer.readStep(new Date(time)));
        phone.meizuUser(null);
        assertEquals(100, pedometer.readStep(new Date(time)));
    }
}
