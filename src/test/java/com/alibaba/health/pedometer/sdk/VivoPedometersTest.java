/*
 * Robolectric tests of the two vivo adapters. They reuse check, listener, readToday and request
 * from BridgedPedometersTest, so answers compare as strings such as "true 3545". One generic
 * sequence, readsAfterTheUsersGrant, checks support, the grant and then reads on any type that is
 * a Pedometer, DependentApp, PermissionChecker and SpecifiedBrandAbility, and it is run on each
 * adapter. Phone.blocking wraps the synchronous calls, and the Phone's agrees field and
 * vivoPermission set the answers the phone gives. The other tests cover a closed assistant, a
 * refused read, the one-week read window, a forbidden permission and its management page, and the
 * router choosing its source again on each call.
 */
package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.alibaba.health.pedometer.sdk.BridgedPedometersTest.check;
import static com.alibaba.health.pedometer.sdk.BridgedPedometersTest.listener;
import static com.alibaba.health.pedometer.sdk.BridgedPedometersTest.readToday;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.feature.DependentApp;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.example.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

/** JoviPedometer, which reads through the vivo assistant, and VivoRouterPedometer, which picks it or the bridged vivo kit. */
@RunWith(RobolectricTestRunner.class)
public class VivoPedometersTest {
    /**
     * Runs onCreate on the given adapter, so a test can change the phone's permission before
     * reading.
     */
    private static Phone jovi(JoviPedometer pedometer) {
        Phone phone = new Phone("JoviPedometer").withSteps();
        pedometer.onCreate(phone.context);
        return phone;
    }

    /**
     * Sets whether the user says yes, then delegates to BridgedPedometersTest.request for the
     * listener's answer.
     */
    private static String request(PermissionChecker checker, Phone phone, boolean yes) throws Exception {
        phone.agrees = yes;
        return BridgedPedometersTest.request(checker);
    }

    /**
     * The intersection bound lets one method call the members of all four interfaces on either
     * adapter.
     */
    private static <T extends Pedometer & DependentApp & PermissionChecker & SpecifiedBrandAbility> void readsAfterTheUsersGrant(
            T pedometer, Phone phone) throws Exception {
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"vivo"}, pedometer.getSpecifiedBrands());
        assertEquals("jovi", pedometer.getDataSource());
        assertEquals("com.vivo.assistant", pedometer.getPackageName());
        // Called here because the caller passes a Phone on which onCreate has not run.
        pedometer.onCreate(phone.context);
        // Before the grant the check is false, the status matches NotAllowPermission and the async
        // code is 0; after a yes they become true, code 1 and AllowPermission.
        assertFalse(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        assertEquals(new Status.NotAllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false 0", check(pedometer, phone));
        assertEquals("granted", request(pedometer, phone, true));
        assertTrue(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        assertEquals("true 1", check(pedometer, phone));
        assertEquals(new Status.AllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        // The cast unboxes the value from Phone.blocking, so assertEquals compares two ints.
        assertEquals(3545, (int) Phone.blocking(pedometer::readDailyStep));
        assertEquals("true 3545", readToday(pedometer, phone));
        // One hour after yesterday's midnight selects yesterday's date.
        assertEquals(7567, (int) Phone.blocking(() -> pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L))));
    }

    @Test
    public void joviReadsAfterTheUsersGrant() throws Exception {
        readsAfterTheUsersGrant(new JoviPedometer(), new Phone("JoviPedometer").withSteps());
    }

    @Test
    public void theRouterReadsThroughJoviWhenTheKitIsNotBridged() throws Exception {
        Phone phone = new Phone("VivoRouterPedometer").withSteps();
        // With health_kit_bridged set to false, the router must pass the same sequence as Jovi on
        // its own.
        phone.config.put("health_kit_bridged", "false");
        readsAfterTheUsersGrant(new VivoRouterPedometer(), phone);
    }

    @Test
    public void theRouterChoosesOnEachCall() throws Exception {
        Phone phone = new Phone("VivoRouterPedometer").withSteps();
        VivoRouterPedometer router = new VivoRouterPedometer();
        router.onCreate(phone.context);
        // The test has put no health_kit_bridged entry, and the router reports the kit as its data
        // source.
        assertEquals("vivo-healthkit", router.getDataSource());
        // bridged, but the kit's status is not AllowPermission yet: Jovi, which the user has not granted
        assertEquals(-3, (int) Phone.blocking(router::readDailyStep));
        // The user is set to refuse, yet the router's request answers granted, and after it the
        // check and the daily read succeed.
        assertEquals("granted", request(router, phone, false));
        assertTrue(Phone.blocking(() -> router.checkPermission(phone.context)));
        assertEquals(3545, (int) Phone.blocking(router::readDailyStep));
        // Changing the config afterwards switches both the source name and the read path on the
        // next call; Jovi was never granted, so the read gives -3 again.
        phone.config.put("health_kit_bridged", "false");
        assertEquals("jovi", router.getDataSource());
        assertEquals(-3, (int) Phone.blocking(router::readDailyStep));
    }

    @Test
    public void aClosedAssistantGivesMinusTwoAndNotInit() throws Exception {
        JoviPedometer jovi = new JoviPedometer();
        Phone phone = jovi(jovi);
        // Permission value 1 lets reads work in other tests, but with the assistant's secure
        // switch set to 0 the read gives -2 and the status is NotInit.
        phone.vivoPermission(1);
        Settings.Secure.putInt(phone.context.getContentResolver(), "vivo.assistant.jovi.switch", 0);
        assertEquals(-2, (int) Phone.blocking(jovi::readDailyStep));
        assertEquals("false -2", readToday(jovi, phone));
        assertEquals(new Status.NotInit().code, jovi.getPedometerStatus(phone.context).code);
    }

    @Test
    public void aNegativeTodayCountGivesMinusThree() throws Exception {
        JoviPedometer jovi = new JoviPedometer();
        Phone phone = jovi(jovi);
        // the assistant answers "not authorized" (-7) to an app the user has not granted
        assertEquals(-3, (int) Phone.blocking(jovi::readDailyStep));
        // The async read reports failure together with the same -3.
        assertEquals("false -3", readToday(jovi, phone));
    }

    @Test
    public void aDayIsReadFromTheLastWeekOnly() throws Exception {
        JoviPedometer jovi = new JoviPedometer();
        Phone phone = jovi(jovi);
        phone.vivoPermission(1);
        // Records steps six and seven days before today's midnight; only the first day falls
        // inside the readable week, so the older one reads 0.
        phone.record(Phone.midnight(-6) + 3600_000L, 600);
        phone.record(Phone.midnight(-7) + 3600_000L, 700);
        assertEquals(600, (int) Phone.blocking(() -> jovi.readStep(new Date(Phone.midnight(-6) + 12 * 3600_000L))));
        assertEquals(0, (int) Phone.blocking(() -> jovi.readStep(new Date(Phone.midnight(-7) + 12 * 3600_000L))));
    }

    @Test
    public void aForbiddenPermissionIsRefusedOrReportedAsForbidden() throws Exception {
        JoviPedometer jovi = new JoviPedometer();
        Phone phone = jovi(jovi);
        // With value 2 the check is false; while step_enable_jovi_forbidden is unset the async
        // code is 0. Setting that switch to false changes the code to 2 and the status to 205.
        phone.vivoPermission(2);
        assertFalse(Phone.blocking(() -> jovi.checkPermission(phone.context)));
        assertEquals(new Status.NotAllowPermission().code, jovi.getPedometerStatus(phone.context).code);
        assertEquals("false 0", check(jovi, phone));
        phone.config.put("step_enable_jovi_forbidden", "false");
        assertEquals("false 2", check(jovi, phone));
        assertEquals(205, jovi.getPedometerStatus(phone.context).code);
        // Setting the value back to 1 is enough for the next check to pass, so the permission
        // state is read again on each check.
        phone.vivoPermission(1);
        assertTrue(Phone.blocking(() -> jovi.checkPermission(phone.context)));
        assertEquals(new Status.AllowPermission().code, jovi.getPedometerStatus(phone.context).code);
    }

    @Test
    public void aForbiddenRequestOpensTheManagementPageAndRechecksOnResume() throws Exception {
        JoviPedometer jovi = new JoviPedometer();
        Phone phone = jovi(jovi);
        phone.vivoPermission(2);
        // setup() leaves the Activity resumed, so the later pause().resume() delivers a fresh
        // resume.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        CompletableFuture<String> answer = new CompletableFuture<>();
        jovi.requestPermission(controller.get(), listener(answer));
        // Robolectric records the activities started from the context; the next one must be the
        // assistant's authorization management page.
        Intent page = shadowOf(phone.context).getNextStartedActivity();
        assertEquals("com.vivo.assistant.securitypermiss.AuthorizationManagementActivity", page.getComponent().getClassName());
        phone.vivoPermission(1);
        // The grant made while the page is open is not reported yet; the answer arrives only when
        // the Activity resumes.
        assertNull(answer.getNow(null));
        controller.pause().resume();
        assertEquals("granted", answer.getNow(null));
    }

    @Test
    public void aDeniedRequestKeepsItsErrorCode() throws Exception {
        JoviPedometer jovi = new JoviPedometer();
        Phone phone = jovi(jovi);
        assertTrue(request(jovi, phone, false).startsWith("denied"));
        // After the refusal, the status's ext map holds the errorCode -7 from the request.
        assertEquals(Collections.singletonMap("errorCode", "-7"), jovi.getPedometerStatus(phone.context).ext);
    }
}
