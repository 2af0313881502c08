package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.feature.DependentApp;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.stats.PedometerSDKError;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.example.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/** HonorHealthPedometer, OppoHealthPedometer and VivoHealthPedometer, which read through the host's health-kit bridge. */
@RunWith(RobolectricTestRunner.class)
public class BridgedPedometersTest {
    /**
     * Each adapter name paired with the vendor package its Phone installs, which the missing-app
     * test deletes.
     */
    private static final String[][] BRIDGED = {
            {"HonorHealthPedometer", "com.hihonor.health"},
            {"OppoHealthPedometer", "com.heytap.health"},
            {"VivoHealthPedometer", "com.vivo.assistant"}};

    private static Object create(String name) throws Exception {
        return Class.forName("com.alibaba.health.pedometer.sdk." + name).getConstructor().newInstance();
    }

    /**
     * Yields "granted", or "denied " plus the stats kind, as formatted by listener().
     */
    static String request(PermissionChecker checker) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return Phone.answer(answer -> checker.requestPermission(activity, listener(answer)));
    }

    /**
     * Yields "<granted> <code>", for example "false 0" before the grant and "true 0" after it.
     */
    static String check(PermissionChecker checker, Phone phone) throws Exception {
        return Phone.answer(answer -> checker.checkPermission(phone.context, (granted, code, stats) -> answer.complete(granted + " " + code)));
    }

    static String readToday(Pedometer pedometer, Phone phone) throws Exception {
        return Phone.answer(answer -> pedometer.readDailyStep(phone.context, (success, value) -> answer.complete(success + " " + value)));
    }

    /**
     * The type bound lets one object serve as pedometer, dependent app, permission checker and
     * brand ability without casts. yesterdayByRange is the total this adapter should give for
     * yesterday's millisecond range.
     */
    private static <T extends Pedometer & DependentApp & PermissionChecker & SpecifiedBrandAbility> void readsAfterTheUsersGrant(
            T pedometer, String name, String brand, String packageName, int yesterdayByRange) throws Exception {
        Phone phone = new Phone(name).withSteps();
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{brand}, pedometer.getSpecifiedBrands());
        assertEquals(packageName, pedometer.getPackageName());
        pedometer.onCreate(phone.context);
        // Before any check the status is Timeout, and the failed blocking check then turns it into
        // NotAllowPermission, so the order of these asserts matters.
        assertEquals(new Status.Timeout().code, pedometer.getPedometerStatus(phone.context).code);
        assertFalse(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        assertEquals(new Status.NotAllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false 0", check(pedometer, phone));
        // Phone.answer idles the looper and plays the user, whose agrees flag is true by default.
        assertEquals("granted", request(pedometer));
        assertTrue(Phone.blocking(() -> pedometer.checkPermission(phone.context)));
        assertEquals("true 0", check(pedometer, phone));
        assertEquals(new Status.AllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        // Today's records are 1200 + 2345 = 3545.
        assertEquals(3545, (int) Phone.blocking(pedometer::readDailyStep));
        assertEquals("true 3545", readToday(pedometer, phone));
        // Any time within yesterday selects its whole day, giving 3000 + 4567 = 7567.
        assertEquals(7567, (int) Phone.blocking(() -> pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L))));
        // The range ends 1 ms before today's midnight, and the expected total comes from the
        // caller.
        assertEquals(yesterdayByRange, (int) Phone.blocking(() -> pedometer.readStep(Phone.midnight(-1), Phone.midnight(0) - 1)));
    }

    @Test
    public void honorReadsAfterTheUsersGrant() throws Exception {
        readsAfterTheUsersGrant(new HonorHealthPedometer(), "HonorHealthPedometer", "honor", "com.hihonor.health", 7567);
    }

    @Test
    public void oppoReadsAfterTheUsersGrant() throws Exception {
        // Here yesterday's range gives 0, while the Honor adapter gives the full 7567.
        readsAfterTheUsersGrant(new OppoHealthPedometer(), "OppoHealthPedometer", "oppo", "com.heytap.health", 0);
    }

    @Test
    public void vivoReadsAfterTheUsersGrant() throws Exception {
        readsAfterTheUsersGrant(new VivoHealthPedometer(), "VivoHealthPedometer", "vivo", "com.vivo.assistant", 0);
    }

    @Test
    public void aMissingAppGivesNotInstalledAndARefusedCheck() throws Exception {
        for (String[] adapter : BRIDGED) {
            Phone phone = new Phone(adapter[0]).withSteps();
            // The Phone installed the vendor app, so deleting it before onCreate leaves the
            // adapter with no app.
            shadowOf(phone.context.getPackageManager()).deletePackage(adapter[1]);
            PermissionChecker checker = (PermissionChecker) create(adapter[0]);
            ((Pedometer) checker).onCreate(phone.context);
            assertFalse(Phone.blocking(() -> checker.checkPermission(phone.context)));
            assertEquals(new Status.NotInstalled().code, checker.getPedometerStatus(phone.context).code);
            // Only the Honor adapter is checked for -2 from a range read without its app.
            if (checker instanceof HonorHealthPedometer) {
                assertEquals(-2, ((Pedometer) checker).readStep(Phone.midnight(-1), Phone.midnight(0)));
            }
        }
    }

    @Test
    public void theBlockingCheckOnTheMainLooperAnswersTheCachedGrant() throws Exception {
        for (String[] adapter : BRIDGED) {
            Phone phone = new Phone(adapter[0]);
            PermissionChecker checker = (PermissionChecker) create(adapter[0]);
            ((Pedometer) checker).onCreate(phone.context);
            // The grant is requested through a second instance, so checker itself has not run any
            // check yet.
            assertEquals("granted", request((PermissionChecker) create(adapter[0])));
            // Called on the test's own thread, which is the main looper thread, the check answers
            // false before any worker-thread check has run. After the blocking check on the next
            // line, the same call answers true.
            assertFalse(checker.checkPermission(phone.context));
            assertTrue(Phone.blocking(() -> checker.checkPermission(phone.context)));
            assertTrue(checker.checkPermission(phone.context));
        }
    }

    @Test
    public void aFailedReadGivesZero() throws Exception {
        for (String[] adapter : BRIDGED) {
            // No permission is requested, so each read below fails.
            Phone phone = new Phone(adapter[0]).withSteps();
            Pedometer pedometer = (Pedometer) create(adapter[0]);
            pedometer.onCreate(phone.context);
            assertEquals(0, (int) Phone.blocking(pedometer::readDailyStep));
            assertEquals(0, (int) Phone.blocking(() -> pedometer.readStep(new Date(Phone.midnight(-1)))));
            // The callback form reports false with 1002 as its value, while the blocking forms
            // give 0.
            assertEquals("false 1002", readToday(pedometer, phone));
        }
        // A failure whose code is not a number is still answered.
        assertEquals("false -1", Phone.<String>answer(answer -> new OppoHealthPedometer$2(new OppoHealthPedometer(),
                (success, value) -> answer.complete(success + " " + value)).onFail("1", "no code", null, "")));
    }

    @Test
    public void cancelAndFailAreDenialsThatKeepTheirCodes() throws Exception {
        for (String[] adapter : BRIDGED) {
            Phone phone = new Phone(adapter[0]);
            // Turning the bridge off makes both the check and the request fail with 1001.
            phone.config.put("health_kit_bridged", "false");
            PermissionChecker checker = (PermissionChecker) create(adapter[0]);
            ((Pedometer) checker).onCreate(phone.context);
            assertEquals("false 1001", check(checker, phone));
            // The check's failure lands in ext under subCode, and the request's failure under
            // errorCode.
            assertEquals(Collections.singletonMap("subCode", "1001"), ext(checker, phone, "subCode"));
            assertTrue(request(checker).startsWith("denied"));
            assertEquals(Collections.singletonMap("errorCode", "1001"), ext(checker, phone, "errorCode"));
        }
        HonorHealthPedometer honor = new HonorHealthPedometer();
        OppoHealthPedometer oppo = new OppoHealthPedometer();
        // The expected answer is "denied " plus the kind of a CANCEL stats, as listener() formats
        // it.
        String cancel = "denied " + PedometerSDKStats.createBuilder(PedometerSDKError.Common.CANCEL).build().kind;
        // The adapters' $6 callback classes are built directly with a listener, and onCanceled
        // must map to that denial.
        assertEquals(cancel, Phone.<String>answer(answer -> new HonorHealthPedometer$6(honor, listener(answer)).onCanceled()));
        assertEquals(cancel, Phone.<String>answer(answer -> new OppoHealthPedometer$6(oppo, listener(answer)).onCanceled()));
    }

    /** The status's ext once it holds key: some adapters store it just after answering. */
    private static Map<String, String> ext(PermissionChecker checker, Phone phone, String key) throws InterruptedException {
        // Polls every 10 ms for up to 1 s. After the deadline it returns ext as it stands, with or
        // without key, and the caller's assert reports any mismatch.
        long deadline = System.currentTimeMillis() + 1000;
        Map<String, String> ext = checker.getPedometerStatus(phone.context).ext;
        while ((ext == null || !ext.containsKey(key)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            ext = checker.getPedometerStatus(phone.context).ext;
        }
        return ext;
    }

    /**
     * Unlike the example's listener, a denial gives only stats.kind, so tests can compare the
     * string exactly.
     */
    static RequestPermissionListener listener(CompletableFuture<String> answer) {
        return new RequestPermissionListener() {
            @Override
            public void onPermissionGranted(PedometerSDKStats stats) {
                answer.complete("granted");
            }

            @Override
            public void onPermissionDenied(PedometerSDKStats stats) {
                answer.complete("denied " + stats.kind);
            }
        };
    }
}
