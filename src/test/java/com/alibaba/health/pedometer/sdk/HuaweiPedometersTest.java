/*
 * Exercises HiHealthPedometer and HonorHealthRouterPedometer under Robolectric against a simulated
 * Phone with a health kit whose grants are set either by grant or by a request. Each test binds
 * the pedometer to a new Phone through phone, then checks, requests from a real activity after
 * idling the main looper, and reads in blocking, callback and date forms. Some tests reach inside
 * the pedometer, setting mHealthData or calling its numbered inner callbacks directly, to feed it
 * chosen kit result codes. The router tests show which kit answers under each health_kit_bridged
 * setting.
 */
package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.example.Phone;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthDataAgent;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.HiHealthDataQuery;
import com.huawei.hihealthkit.HiHealthDataQueryOption;
import com.huawei.hihealthkit.auth.HiHealthAuth;
import com.huawei.hihealthkit.data.store.HiHealthDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** HiHealthPedometer, which reads the Huawei Health app's kit, and HonorHealthRouterPedometer, which reads it or the bridged Honor kit. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPedometersTest {
    /**
     * A new instance per test; phone binds it to each new Phone, and one test binds it twice.
     */
    private final HiHealthPedometer pedometer = new HiHealthPedometer();

    /**
     * Returns the phone after binding, so a test can still change config and packages before it
     * checks or reads.
     */
    private Phone phone(String adapter, Pedometer pedometer) {
        Phone phone = new Phone(adapter);
        pedometer.onCreate(phone.context);
        return phone;
    }

    /** The user grants the step sum on the Health app's consent screen. */
    private static void grant(Phone phone) {
        // The activity is null and the callback empty: only the grant the kit records matters to
        // the checks and reads that follow.
        HiHealthAuth.requestAuthorization(phone.context, null, new int[]{40002}, (code, data) -> {
        });
    }

    private static ActivityController<Activity> screen() {
        // setup brings the activity to resumed, so a test can later pause and resume it to act as
        // the user leaving and coming back.
        return Robolectric.buildActivity(Activity.class).setup();
    }

    /** Requests from the screen; the answer is complete when the listener was called. */
    private static CompletableFuture<String> request(PermissionChecker checker, ActivityController<Activity> screen) {
        CompletableFuture<String> answer = new CompletableFuture<>();
        checker.requestPermission(screen.get(), BridgedPedometersTest.listener(answer));
        // Idling runs the posted work once; an answer that waits on the user's return is still
        // incomplete afterwards, which tests observe with isDone or getNow.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static String answered(CompletableFuture<String> answer) throws Exception {
        // Waits at most five seconds, so an answer that never comes fails the test instead of
        // hanging it.
        return answer.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void supportsHuaweiAndHonorThroughTheHealthApp() throws Exception {
        Phone phone = phone("HiHealthPedometer", pedometer);
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"huawei", "honor"}, pedometer.getSpecifiedBrands());
        assertEquals("hi-health", pedometer.getDataSource());
        assertEquals("com.huawei.health", pedometer.getPackageName());
        // Timeout is the status before any check; getPedometerStatus alone reports NotInstalled
        // once the package is removed.
        assertEquals(new Status.Timeout().code, pedometer.getPedometerStatus(phone.context).code);
        shadowOf(phone.context.getPackageManager()).removePackage("com.huawei.health");
        assertEquals(new Status.NotInstalled().code, pedometer.getPedometerStatus(phone.context).code);
    }

    @Test
    public void checkFollowsTheUsersGrant() throws Exception {
        Phone phone = phone("HiHealthPedometer", pedometer);
        // Without a kit grant the direct check is false, the status is NotAllowPermission and the
        // callback check carries code 0.
        assertFalse(pedometer.checkPermission(phone.context));
        assertEquals(new Status.NotAllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false 0", BridgedPedometersTest.check(pedometer, phone));
        grant(phone);
        assertTrue(pedometer.checkPermission(phone.context));
        assertEquals("true 0", BridgedPedometersTest.check(pedometer, phone));
        assertEquals(new Status.AllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
    }

    @Test
    public void requestRechecksWhenTheUserComesBackOrAtOnceWithoutCompat() throws Exception {
        phone("HiHealthPedometer", pedometer);
        ActivityController<Activity> screen = screen();
        CompletableFuture<String> answer = request(pedometer, screen);
        // The compat path holds the answer until the activity is paused and resumed, then rechecks
        // and answers.
        assertFalse(answer.isDone());
        // The user leaves for the Health app's consent screen and comes back.
        screen.pause().resume();
        assertEquals("granted", answered(answer));
        // On a fresh phone with compat off the answer arrives during the request itself, so
        // getNow(null) finds "granted" instead of null.
        Phone phone = phone("HiHealthPedometer", pedometer);
        phone.config.put("step_enable_hihealth_compat", "false");
        assertEquals("granted", request(pedometer, screen()).getNow(null));
    }

    @Test
    public void aFailedAuthorizationIsAnsweredOnceWithoutCompat() {
        Phone phone = phone("HiHealthPedometer", pedometer);
        grant(phone);
        phone.config.put("step_enable_hihealth_compat", "false");
        Activity activity = screen().get();
        List<String> answers = new ArrayList<>();
        RequestPermissionListener listener = new RequestPermissionListener() {
            @Override
            public void onPermissionGranted(PedometerSDKStats stats) {
                answers.add("granted");
            }

            @Override
            public void onPermissionDenied(PedometerSDKStats stats) {
                answers.add("denied");
            }
        };
        // The outer callback gets the listener, the application and the inner callback, and is fed
        // kit result 1 with a failure message.
        new HiHealthPedometer$2(pedometer, listener, activity.getApplication(),
                new HiHealthPedometer$9(pedometer, activity, activity.getApplication(), listener), activity).onResult(1, "failed");
        // Exactly one denial reaches the listener, even though the kit already holds a grant.
        assertEquals(Collections.singletonList("denied"), answers);
    }

    @Test
    public void readsTheSavedStepsInEveryForm() throws Exception {
        // With steps seeded and a grant given, the synchronous forms return the counts directly.
        Phone phone = phone("HiHealthPedometer", pedometer).withSteps();
        grant(phone);
        assertEquals(3545, pedometer.readDailyStep());
        assertEquals("true 3545", Phone.<String>answer(answer -> pedometer.readDailyStep(phone.context,
                (success, value) -> answer.complete(success + " " + value))));
        assertEquals(7567, pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L)));
        // Only 3000 of yesterday's 7567 steps fall in its first twelve hours.
        assertEquals(3000, pedometer.readStep(Phone.midnight(-1), Phone.midnight(-1) + 12 * 3600_000L));
    }

    @Test
    public void aStepReadTurnsTheKitsAnswerIntoACode() throws Exception {
        Phone phone = phone("HiHealthPedometer", pedometer);
        // With no grant the synchronous read returns -4 and leaves NotAllowPermission in the
        // status.
        assertEquals(-4, pedometer.readDailyStep());
        assertEquals(new Status.NotAllowPermission().code, pedometer.getPedometerStatus(phone.context).code);
        grant(phone);
        // Once granted, a read of today with no seeded steps gives 0 rather than an error code.
        assertEquals(0, pedometer.readStep(new Date()));
        // Each pair is a kit result code and the resultCode the read callback stores for it: 2
        // gives -3, 1002 gives -5, 7 gives -6.
        int[][] codes = {{2, -3}, {1002, -5}, {7, -6}};
        for (int[] code : codes) {
            // A new HealthData each pass, so no pass sees the code stored by the one before.
            pedometer.mHealthData = new HiHealthPedometer.HealthData();
            new HiHealthPedometer$7(pedometer, 0, 0, 0, new CountDownLatch(1)).onResult(code[0], "kit says no");
            assertEquals(code[1], pedometer.mHealthData.resultCode);
            assertFalse(pedometer.mHealthData.authorized);
        }
        // The kit's message is kept as given.
        assertEquals("kit says no", pedometer.mHealthData.message);
        // Without the app the version check fails, and the read it falls back to finds no app.
        shadowOf(phone.context.getPackageManager()).removePackage("com.huawei.health");
        // The callback check answers -2, and the status left behind is NotInit rather than
        // NotInstalled.
        assertEquals("false -2", BridgedPedometersTest.check(pedometer, phone));
        assertEquals(new Status.NotInit().code, pedometer.mPedometerStatus.code);
    }

    @Test
    public void aReadOfTheSameRangeWithinASecondIsServedFromTheLastOne() {
        Phone phone = phone("HiHealthPedometer", pedometer);
        grant(phone);
        long start = Phone.midnight(-1);
        long end = Phone.midnight(0);
        // One record of 100 steps one hour into yesterday; the first read of the day returns it.
        phone.record(start + 3600_000L, 100);
        assertEquals(100, pedometer.readStep(start, end));
        phone.record(start + 7200_000L, 50);
        // Setting queryTime to now marks the last read as just done, so the same range returns the
        // cached 100 though 150 are stored.
        pedometer.mHealthData.queryTime = System.currentTimeMillis();
        assertEquals(100, pedometer.readStep(start, end));
        // A different range is read afresh: from 1.5 hours in, only the 50-step record at 2 hours
        // counts.
        assertEquals(50, pedometer.readStep(start + 5400_000L, end));
        // With the idempotent switch off, any range is served from the last read within a second.
        phone.config.put("step_huawei_read_data_idempotent_enable", "N");
        pedometer.mHealthData.queryTime = System.currentTimeMillis();
        // The full-day range now gets the 50 of the last, narrower read.
        assertEquals(50, pedometer.readStep(start, end));
        // Moving queryTime back 1000 ms puts the last read a full second ago, so the read is fresh
        // and sums 100 + 50 = 150.
        pedometer.mHealthData.queryTime -= 1000;
        assertEquals(150, pedometer.readStep(start, end));
    }

    @Test
    public void belowVersion10_1_2_513TheCheckReadsTheSteps() throws Exception {
        Phone phone = phone("HiHealthPedometer", pedometer);
        phone.install("com.huawei.health", "10.1.2.512");
        assertFalse(pedometer.checkPermission(phone.context));
        assertEquals("false -4", BridgedPedometersTest.check(pedometer, phone));
        phone.config.put("step_enable_hihealth_compat", "false");
        // With compat off the request answers at once, and the step-reading check then passes with
        // code 0.
        assertEquals("granted", request(pedometer, screen()).getNow(null));
        assertEquals("true 0", BridgedPedometersTest.check(pedometer, phone));
    }

    @Test
    public void execQueryRefusesWhatTheServiceCannotTake() {
        Phone phone = phone("HiHealthPedometer", pedometer);
        List<String> answers = new ArrayList<>();
        ResultCallback callback = (code, data) -> answers.add(code + " " + data);
        HiHealthDataQuery query = new HiHealthDataQuery(40002, Phone.midnight(0), System.currentTimeMillis(), new HiHealthDataQueryOption());
        // Each refusal reaches the callback before execQuery returns, in call order: a null
        // context or a null query gives 4, an option naming a device uuid gives 2, and a missing
        // app gives 1.
        HiHealthDataStore.execQuery(null, query, 0, callback);
        HiHealthDataStore.execQuery(phone.context, null, 0, callback);
        HiHealthDataQueryOption oneDevice = new HiHealthDataQueryOption() {
            @Override
            public String getDeviceUuid() {
                return "watch";
            }
        };
        HiHealthDataStore.execQuery(phone.context, new HiHealthDataQuery(40002, 0, 1, oneDevice), 0, callback);
        shadowOf(phone.context.getPackageManager()).removePackage("com.huawei.health");
        HiHealthDataStore.execQuery(phone.context, query, 0, callback);
        assertEquals(Arrays.asList("4 context is null", "4 hiHealthDataQuery is null", "2 unsupported query option",
                "1 Health application does not exist"), answers);
    }

    @Test
    public void theRouterReadsHonorWhileTheBridgeIsValid() throws Exception {
        HonorHealthRouterPedometer router = new HonorHealthRouterPedometer();
        Phone phone = phone("HonorHealthRouterPedometer", router).withSteps();
        assertTrue(router.isSupported(phone.context));
        assertArrayEquals(new String[]{"honor"}, router.getSpecifiedBrands());
        // With no health_kit_bridged entry set, the router reads the honor-health source; it
        // starts refused, with code 0 in the callback check.
        assertFalse(Phone.blocking(() -> router.checkPermission(phone.context)));
        assertEquals("false 0", BridgedPedometersTest.check(router, phone));
        // This request answers without the pause and resume that the hi-health path waits for.
        assertEquals("granted", answered(request(router, screen())));
        assertTrue(Phone.blocking(() -> router.checkPermission(phone.context)));
        assertEquals("honor-health", router.getDataSource());
        assertEquals("com.hihonor.health", router.getPackageName());
        assertEquals(3545, (int) Phone.blocking(router::readDailyStep));
        // Here the range form over yesterday gives the full 7567.
        assertEquals(7567, (int) Phone.blocking(() -> router.readStep(Phone.midnight(-1), Phone.midnight(0))));
        // The Huawei Health app was never asked.
        pedometer.onCreate(phone.context);
        // -4 is HiHealthPedometer's read without a grant.
        assertEquals(-4, pedometer.readDailyStep());
    }

    @Test
    public void theRouterReadsHuaweiWhenTheBridgeIsOff() throws Exception {
        HonorHealthRouterPedometer router = new HonorHealthRouterPedometer();
        Phone phone = phone("HonorHealthRouterPedometer", router).withSteps();
        // With the bridge off the router behaves as HiHealthPedometer: a direct refused check, a
        // request that waits for the activity to pause and resume, and synchronous reads from
        // hi-health.
        phone.config.put("health_kit_bridged", "false");
        assertTrue(router.isSupported(phone.context));
        assertFalse(router.checkPermission(phone.context));
        ActivityController<Activity> screen = screen();
        CompletableFuture<String> answer = request(router, screen);
        screen.pause().resume();
        assertEquals("granted", answered(answer));
        assertTrue(router.checkPermission(phone.context));
        assertEquals("hi-health", router.getDataSource());
        assertEquals("com.huawei.health", router.getPackageName());
        assertEquals(3545, router.readDailyStep());
        // The date form at exactly yesterday's midnight still reads yesterday's 7567.
        assertEquals(7567, router.readStep(new Date(Phone.midnight(-1))));
    }

    @Test
    public void theRouterFallsBackToHuaweiWhenHonorReadsZero() throws Exception {
        HonorHealthRouterPedometer router = new HonorHealthRouterPedometer();
        Phone phone = phone("HonorHealthRouterPedometer", router).withSteps();
        // The bridged Honor kit holds no steps; the user grants both kits.
        HealthDataAgent.reset();
        assertEquals("granted", answered(request(router, screen())));
        grant(phone);
        // The data source still reports honor-health, yet the read falls back and returns the
        // other kit's 3545.
        assertEquals("honor-health", router.getDataSource());
        assertEquals(3545, (int) Phone.blocking(router::readDailyStep));
    }
}
