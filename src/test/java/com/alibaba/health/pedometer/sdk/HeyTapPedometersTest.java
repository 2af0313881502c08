/*
 * Exercises HeyTapPedometer and OppoRouterPedometer under Robolectric against a simulated Phone
 * whose reads give 3545 steps today and 7567 yesterday. Each test binds a pedometer with onCreate
 * and drives it through the shared check, request and readToday helpers, whose answers are
 * compared as strings such as "true 3545". Permission state sits in the pedometer's status and in
 * the SDK singleton, so releaseSdk clears that singleton around every test. The router tests
 * change the health_kit_bridged config entry to show which source each call reaches.
 */
package com.alibaba.health.pedometer.sdk;

import static com.alibaba.health.pedometer.sdk.BridgedPedometersTest.check;
import static com.alibaba.health.pedometer.sdk.BridgedPedometersTest.readToday;
import static com.alibaba.health.pedometer.sdk.BridgedPedometersTest.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.example.Phone;
import com.heytap.health.sdk.HealthSdkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Collections;
import java.util.Date;

/** HeyTapPedometer, which reads through the HeyTap Health app's provider, and OppoRouterPedometer. */
@RunWith(RobolectricTestRunner.class)
public class HeyTapPedometersTest {
    /**
     * One hour after yesterday's midnight, so date-based reads land inside yesterday and give its
     * 7567 steps.
     */
    private static final Date YESTERDAY = new Date(Phone.midnight(-1) + 3600_000L);

    /**
     * Running the release both before and after each test means no test starts with, or leaves
     * behind, an SDK bound to another test's Phone context.
     */
    @Before
    @After
    public void releaseSdk() {
        // The SDK is a singleton that keeps the context of its first init until released.
        HealthSdkManager.getInstance().release();
    }

    /**
     * Binds a new pedometer to the phone, for tests that assert nothing before binding.
     */
    private static HeyTapPedometer heyTap(Phone phone) {
        HeyTapPedometer pedometer = new HeyTapPedometer();
        pedometer.onCreate(phone.context);
        return pedometer;
    }

    @Test
    public void heyTapReadsAfterTheUsersGrant() throws Exception {
        // withSteps seeds the records that the reads below expect: 3545 for today and 7567 for
        // yesterday.
        Phone phone = new Phone("HeyTapPedometer").withSteps();
        HeyTapPedometer pedometer = new HeyTapPedometer();
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"oppo"}, pedometer.getSpecifiedBrands());
        assertEquals("com.heytap.health", pedometer.getPackageName());
        pedometer.onCreate(phone.context);
        // Before any answer the app's grant map is empty: refused, and the status stays as it was.
        assertFalse(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        // The callback form of the same refused check answers false with -1.
        assertEquals("false -1", check(pedometer, phone));
        assertEquals(new Status.Timeout().code, pedometer.getPedometerStatus(phone.context).code);
        // Once the request reports granted, the blocking check, the callback check (code 0) and
        // the status all turn to allowed.
        assertEquals("granted", request(pedometer));
        assertTrue(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        assertEquals("true 0", check(pedometer, phone));
        assertEquals(new Status.AllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        // The raw data lists yesterday before today: the entry dated today is taken.
        assertEquals(3545, (int) Phone.blocking(pedometer::readDailyStep));
        assertEquals("true 3545", readToday(pedometer, phone));
        assertEquals(7567, (int) Phone.blocking(() -> pedometer.readStep(YESTERDAY)));
        // The range form over exactly yesterday gives 0, unlike the date form for the same day.
        assertEquals(0, (int) Phone.blocking(() -> pedometer.readStep(Phone.midnight(-1), Phone.midnight(0))));
        pedometer.onDestroy();
    }

    @Test
    public void routerReadsAfterTheUsersGrantOnEachRoute() throws Exception {
        // Each pair is a health_kit_bridged value and the data source the router must report for
        // it: "true" gives oppo-healthkit, "false" gives heyTap-health.
        String[][] routes = {{"true", "oppo-healthkit"}, {"false", "heyTap-health"}};
        for (String[] route : routes) {
            // Each route builds its own phone and router and walks the whole flow again, starting
            // from a refused check.
            Phone phone = new Phone("OppoRouterPedometer").withSteps();
            phone.config.put("health_kit_bridged", route[0]);
            OppoRouterPedometer router = new OppoRouterPedometer();
            assertTrue(router.isSupported(phone.context));
            router.onCreate(phone.context);
            assertFalse(Phone.blocking(() -> router.checkPermission(phone.context)));
            assertEquals("false -1", check(router, phone));
            assertEquals("granted", request(router));
            assertTrue(Phone.blocking(() -> router.checkPermission(phone.context)));
            // The source is read only after the passing check, because the router's choice follows
            // the status that check sets.
            assertEquals(route[1], router.getDataSource());
            assertEquals(3545, (int) Phone.blocking(router::readDailyStep));
            assertEquals("true 3545", readToday(router, phone));
            assertEquals(7567, (int) Phone.blocking(() -> router.readStep(YESTERDAY)));
            router.onDestroy();
        }
    }

    @Test
    public void aMissingProviderGives101AndAMissingApp100() throws Exception {
        Phone phone = new Phone("HeyTapPedometer").withSteps();
        HeyTapPedometer pedometer = heyTap(phone);
        // Mapping the provider authority to null keeps the app installed but leaves no provider
        // behind it.
        ShadowContentResolver.registerProviderInternal("com.heytap.health.sporthealthprovider", null);
        // A failed check keeps its code in the status.
        assertFalse(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        // A check failure is kept under subCode, whereas a cancelled request is kept under
        // errorCode.
        assertEquals(Collections.singletonMap("subCode", "101"), pedometer.getPedometerStatus(phone.context).ext);
        assertEquals("false 101", readToday(pedometer, phone));
        // A request made while the provider is missing is denied with the same 101.
        assertEquals("denied vendor error 101", request(pedometer));
        // Once the package itself is gone, the status, the check and the read all switch from 101
        // to 100.
        shadowOf(phone.context.getPackageManager()).deletePackage("com.heytap.health");
        assertFalse(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        assertEquals(new Status.NotInstalled().code, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false 100", check(pedometer, phone));
        assertEquals("false 100", readToday(pedometer, phone));
    }

    @Test
    public void readsWithoutAnEntryForTodayGiveZero() throws Exception {
        // No withSteps, so the provider holds no entries at all.
        Phone phone = new Phone("HeyTapPedometer");
        HeyTapPedometer pedometer = heyTap(phone);
        assertEquals("granted", request(pedometer));
        // An empty list is a successful read of 0 in the callback form.
        assertEquals("true 0", readToday(pedometer, phone));
        assertEquals(0, (int) Phone.blocking(pedometer::readDailyStep));
        // An entry for yesterday alone still leaves today's read at 0, in both the blocking and
        // the callback form.
        phone.record(YESTERDAY.getTime(), 500);
        assertEquals(0, (int) Phone.blocking(pedometer::readDailyStep));
        assertEquals("true 0", readToday(pedometer, phone));
    }

    @Test
    public void aCancelIsADenialAndARefusedGrant() throws Exception {
        Phone phone = new Phone("HeyTapPedometer").withSteps();
        phone.agrees = false;
        HeyTapPedometer pedometer = heyTap(phone);
        // With agrees set to false the user cancels, which is reported as vendor error 1102 and
        // stored in the status under errorCode.
        assertEquals("denied vendor error 1102", request(pedometer));
        assertEquals(Collections.singletonMap("errorCode", "1102"), pedometer.getPedometerStatus(phone.context).ext);
        assertFalse(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        // After the cancel the check is refused with NotAllowPermission, and the callback forms
        // carry code 0 rather than the -1 of an app that has not answered.
        assertEquals(new Status.NotAllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false 0", check(pedometer, phone));
        assertEquals("false 0", readToday(pedometer, phone));
    }

    @Test
    public void theRouterChoosesOnEachCall() throws Exception {
        Phone phone = new Phone("OppoRouterPedometer").withSteps();
        OppoRouterPedometer router = new OppoRouterPedometer();
        router.onCreate(phone.context);
        // The bridge grants, but until a check sets its status to 100 the calls go to HeyTap, which has no grant.
        assertEquals("granted", request(router));
        assertEquals("heyTap-health", router.getDataSource());
        assertEquals(0, (int) Phone.blocking(router::readDailyStep));
        // The check passes through the bridge and sets the status that moves calls to
        // oppo-healthkit, where today's 3545 is read.
        assertTrue(Phone.blocking(() -> router.checkPermission(phone.context)));
        assertEquals("oppo-healthkit", router.getDataSource());
        assertEquals(3545, (int) Phone.blocking(router::readDailyStep));
        // Turning the bridge off takes effect on the very next call, with no new check: the source
        // goes back to heyTap-health and the read to 0.
        phone.config.put("health_kit_bridged", "false");
        assertEquals("heyTap-health", router.getDataSource());
        assertEquals(0, (int) Phone.blocking(router::readDailyStep));
    }
}
