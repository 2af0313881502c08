/*
 * Exercises SHealthPedometer under Robolectric: each test builds a Phone, sometimes with recorded
 * steps or without the health package, and then checks support, the grant, status codes and step
 * reads. JUnit makes a new test object per method, so each test gets its own pedometer, and the
 * helpers phone(), request() and check() all act on it. The expected order is onCreate, then
 * requestPermission, then reads. Before the grant a read gives -1, without the app it gives -5,
 * and without a connection it gives -3. Two tests change process-wide state, the default TimeZone
 * and the log context's sandbox flag, and restore it in finally blocks.
 */
package com.alibaba.health.pedometer.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;
import com.alibaba.health.pedometer.example.Phone;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class SHealthPedometerTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400_000L;
    private final SHealthPedometer pedometer = new SHealthPedometer();

    /**
     * Runs onCreate before returning, so callers that chain withSteps() add their data after the
     * pedometer has been created.
     */
    private Phone phone() {
        Phone phone = new Phone("SHealthPedometer");
        pedometer.onCreate(phone.context);
        return phone;
    }

    /**
     * Unlike phone(), this does not call onCreate, so each test decides whether to call it or to
     * use connectService directly.
     */
    private static Phone withoutTheHealthApp() {
        Phone phone = new Phone("SHealthPedometer");
        shadowOf(phone.context.getPackageManager()).removePackage("com.sec.android.app.shealth");
        return phone;
    }

    /** Asks the grant from an Activity; the user says yes. Returns the listener's answer. */
    private String request() {
        // A one-element array lets the anonymous listener write its result back, since captured
        // locals must be effectively final; "none" stays if no callback has run.
        String[] answer = {"none"};
        // Robolectric's setup() takes the Activity through create, start and resume before the
        // request is made.
        pedometer.requestPermission(Robolectric.buildActivity(Activity.class).setup().get(), new RequestPermissionListener() {
            @Override
            public void onPermissionGranted(PedometerSDKStats stats) {
                answer[0] = "granted";
            }

            @Override
            public void onPermissionDenied(PedometerSDKStats stats) {
                answer[0] = "denied";
            }
        });
        // Read right after the call, so only an answer delivered before requestPermission returns
        // is seen.
        return answer[0];
    }

    /** The answer of checkPermission(ctx, cb) as "granted, code". */
    private String check(Phone phone) {
        String[] answer = {"none"};
        // Gives for example "true, 0"; as with request(), the value stays "none" if the callback
        // has not run by the time the call returns.
        pedometer.checkPermission(phone.context, (granted, code, stats) -> answer[0] = granted + ", " + code);
        return answer[0];
    }

    @Test
    public void readsTheDaysStepsInEveryForm() {
        Phone phone = phone().withSteps();
        assertTrue(pedometer.isSupported(phone.context));
        assertArrayEquals(new String[]{"samsung"}, pedometer.getSpecifiedBrands());
        assertEquals("s-health", pedometer.getDataSource());
        assertEquals("com.sec.android.app.shealth", pedometer.getPackageName());
        // The grant is needed before any read; without it readDailyStep gives -1, as the next test
        // shows.
        request();
        assertEquals(3545, pedometer.readDailyStep());
        int[] answer = new int[1];
        // A failed read is turned into -100, so it cannot be mistaken for the expected count.
        pedometer.readDailyStep(phone.context, (success, value) -> answer[0] = success ? value : -100);
        assertEquals(3545, answer[0]);
        // One hour after yesterday's midnight falls on yesterday's date, so this reads that whole
        // day.
        assertEquals(7567, pedometer.readStep(new Date(Phone.midnight(-1) + 3600_000L)));
        // The range is in local wall-clock time.
        long start = Phone.midnight(-1) + TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // The range runs from that start over DAY / 2 = 43,200,000 ms, which is twelve hours.
        assertEquals(3000, pedometer.readStep(start, start + DAY / 2));
    }

    @Test
    public void theUsersYesGrantsTheChecksAndTheReads() {
        Phone phone = phone().withSteps();
        // Before requestPermission both check forms report no grant, with status 101; after the
        // user's yes they report true with status 100, and the daily read succeeds.
        assertFalse(pedometer.checkPermission(phone.context));
        assertEquals("false, 0", check(phone));
        assertEquals(101, pedometer.getPedometerStatus(phone.context).code);
        assertEquals(-1, pedometer.readDailyStep());
        assertEquals("granted", request());
        assertTrue(pedometer.checkPermission(phone.context));
        assertEquals("true, 0", check(phone));
        assertEquals(100, pedometer.getPedometerStatus(phone.context).code);
        assertEquals(3545, pedometer.readDailyStep());
    }

    @Test
    public void aMissingHealthAppGivesMinusFive() {
        Phone phone = withoutTheHealthApp();
        // onCreate runs after the package is removed, so the adapter finds no health app: status
        // 201, and both read forms give -5.
        pedometer.onCreate(phone.context);
        assertEquals(201, pedometer.getPedometerStatus(phone.context).code);
        assertEquals(-5, pedometer.readDailyStep());
        assertEquals(-5, pedometer.readStep(new Date()));
    }

    @Test
    public void withoutAConnectionReadsGiveMinusThreeAndChecksNotInit() {
        Phone phone = withoutTheHealthApp();
        pedometer.onCreate(phone.context);
        // The package is installed only after onCreate. The adapter has no connection even though
        // the app now exists, so reads give -3, the status is 202 and a request is denied.
        phone.install("com.sec.android.app.shealth", "6.22");
        assertEquals(-3, pedometer.readDailyStep());
        assertFalse(pedometer.checkPermission(phone.context));
        assertEquals(202, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false, 0", check(phone));
        assertEquals("denied", request());
        boolean[] success = {true};
        // Starts at true, so the assertion proves the callback both ran and reported failure.
        pedometer.readDailyStep(phone.context, (ok, value) -> success[0] = ok);
        assertFalse(success[0]);
    }

    @Test
    public void theBusiestDevicesSumIsRead() {
        Phone phone = phone().withSteps();
        long midnight = Phone.midnight(0);
        long now = System.currentTimeMillis();
        // Adds 2000 steps twice for a second device, at a quarter and at half of the time since
        // today's midnight, so both fall inside today and before now. The expected 4000 is this
        // device's sum alone, not that sum added to the withSteps data.
        HealthDataStore.record(phone.context, "watch", midnight + (now - midnight) / 4, 2000);
        HealthDataStore.record(phone.context, "watch", midnight + (now - midnight) / 2, 2000);
        request();
        assertEquals(4000, pedometer.readDailyStep());
    }

    @Test
    public void connectionErrorsSetTheirStatus() {
        Phone phone = withoutTheHealthApp();
        // Calls connectService without onCreate; with the app absent the status becomes 201 and
        // the async check reports code 2.
        pedometer.connectService(phone.context, new CountDownLatch(1));
        assertEquals(201, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false, 2", check(phone));
        // Error results are passed in directly. A resolvable 9 sets status 202, and a resolvable 4
        // sets status 203 and leaves 4 as the code the async check reports.
        pedometer.parseErrorMessage(new HealthConnectionErrorResult(9, true));
        assertEquals(202, pedometer.getPedometerStatus(phone.context).code);
        pedometer.parseErrorMessage(new HealthConnectionErrorResult(4, true));
        assertEquals(203, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false, 4", check(phone));
        // Without a resolution the code is not kept and the status says 200.
        pedometer.parseErrorMessage(new HealthConnectionErrorResult(5, false));
        assertEquals(200, pedometer.getPedometerStatus(phone.context).code);
        assertEquals("false, 4", check(phone));
    }

    @Test
    public void utcModeFailsUntilTheUtcDayOfLocalMidnightBegins() throws Exception {
        // setDefault changes the zone for the whole process, so the saved zone must be put back in
        // finally for the tests that follow.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            Phone phone = phone().withSteps();
            // Turns on UTC reading through the config. While the default zone is UTC, the daily
            // read still gives 3545.
            phone.config.put("step_enable_utc_time", "true");
            request();
            assertEquals(3545, pedometer.readDailyStep());
            // A zone east of UTC where the local day began under a minute ago (zones reach +23:59).
            long sinceUtcMidnight = System.currentTimeMillis() % DAY;
            // Waiting until at least 61 s past UTC midnight keeps the offset below under 24 hours;
            // at 30 s past it the value would be 1440 minutes, which would format as +24:00.
            if (sinceUtcMidnight < 61_000) {
                Thread.sleep(61_000 - sinceUtcMidnight);
            }
            // Minutes left until the next UTC midnight, plus one. At 10:00 UTC: (86,400,000 −
            // 36,000,000) / 60,000 + 1 = 841, which gives GMT+14:01, where the local time is 00:01
            // of the next day.
            long minutes = (DAY - System.currentTimeMillis() % DAY) / 60_000 + 1;
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", minutes / 60, minutes % 60)));
            // In that zone the local date is one day ahead of the UTC date, and the UTC-mode daily
            // read is expected to fail with -2.
            assertEquals(-2, pedometer.readDailyStep());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aSandboxAppIsNotSupported() {
        Phone phone = phone();
        // The flag lives in the process-wide log context, so finally removes it to keep it from
        // reaching other tests.
        LoggerFactory.getLogContext().getBizExternParams().put("isSandbox", "1");
        try {
            assertFalse(pedometer.isSupported(phone.context));
        } finally {
            LoggerFactory.getLogContext().getBizExternParams().remove("isSandbox");
        }
    }
}
