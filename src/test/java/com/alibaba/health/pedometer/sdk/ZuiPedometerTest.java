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
public class ZuiPedometerTest {
    private final ZuiPedometer pedometer = new ZuiPedometer();

    private Phone phone() {
        Phone phone = new Phone("ZuiPedometer");
        pedometer.onCreate(phone.context);
        return phone;
    }

    @Test
    public void readsTheHourlyRowsOfTheDay() {
        Phone phone = phone().withSteps();
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"lenovo"}, pedometer.getSpecifiedBrands());
        assertEquals("zui", pedometer.getDataSource());
        assertEquals(3545, pedometer.readDailyStep());
        int[] answer = new int[1];
        pedometer.readDailyStep(phone.context, (success, value) -> answer[0] = success ? value : -100);
        assertEquals(3545, answer[0]);
        assertEquals(7567, pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L)));
        assertEquals(0, pedometer.readStep(Phone.midnight(-1), Phone.midnight(0)));
    }

    @Test
    public void aDayWithoutRowsGivesMinusOne() {
        phone().withSteps();
        assertEquals(-1, pedometer.readStep(new Date(Phone.midnight(-2))));
    }
}
