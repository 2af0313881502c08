/*
 * Walks each listed adapter, or only those named by the pedometer system property, through its
 * life on a Robolectric phone and prints each call's result. run picks the entries and applies any
 * config entry. cycle then builds the adapter by reflection and calls, in this order, the brand
 * checks, onCreate, the optional package and permission calls, the step reads and onDestroy. Each
 * asynchronous call goes through Phone.answer or Phone.blocking, which idle the main looper and
 * play the user until an answer arrives, and print null after 5 s.
 */
package com.alibaba.health.pedometer.example;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.health.pedometer.core.datasource.Pedometer;
import com.alibaba.health.pedometer.core.datasource.feature.DependentApp;
import com.alibaba.health.pedometer.core.datasource.feature.PermissionChecker;
import com.alibaba.health.pedometer.core.datasource.feature.RequestPermissionListener;
import com.alibaba.health.pedometer.core.datasource.feature.SpecifiedBrandAbility;
import com.alibaba.health.pedometer.core.stats.PedometerSDKStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Date;

/**
 * The host's part: sets up the phone, loads each adapter by class name as the pedometer core does and
 * runs its cycle, one line per call. Run with {@code mvn -q test -Dtest=PedometerExample -Dpedometer=<adapter>}
 * (all adapters when the property is absent).
 */
@RunWith(RobolectricTestRunner.class)
public class PedometerExample {
    /** Adapter names, each optionally followed by a host config key=value that the run sets. */
    private static final String[] ADAPTERS = {"MiuiPedometer", "FlyMePedometer", "ZuiPedometer",
            "HonorHealthPedometer", "OppoHealthPedometer", "VivoHealthPedometer", "SHealthPedometer", "HeyTapPedometer",
            "OppoRouterPedometer", "OppoRouterPedometer health_kit_bridged=false", "JoviPedometer",
            "VivoRouterPedometer", "VivoRouterPedometer health_kit_bridged=false",
            "HiHealthPedometer", "HiHealthPedometer step_enable_hihealth_compat=false",
            "HonorHealthRouterPedometer", "HonorHealthRouterPedometer health_kit_bridged=false"};

    @Test
    public void run() throws Exception {
        // A missing or empty property runs every entry. A given name runs all entries with that
        // name, so both VivoRouterPedometer entries run under one filter.
        String only = System.getProperty("pedometer");
        for (String run : ADAPTERS) {
            // Splitting on a space or '=' turns "VivoRouterPedometer health_kit_bridged=false"
            // into name, key and value, while a bare name gives one word.
            String[] words = run.split("[ =]");
            String name = words[0];
            if (only == null || only.isEmpty() || only.equals(name)) {
                Phone phone = new Phone(name);
                if (words.length > 1) {
                    System.out.println(name + ": config " + words[1] + " = " + words[2]);
                    // The key is put after the Phone constructor, so for the router phones it
                    // replaces the health_kit_bridged=true that bridge() stored.
                    phone.config.put(words[1], words[2]);
                }
                cycle(name, phone.withSteps());
            }
        }
    }

    private static void print(String name, String call, Object result) {
        System.out.println(name + "." + call + " -> " + result);
    }

    private void cycle(String name, Phone phone) throws Exception {
        Context context = phone.context;
        // With Phone's constants this prints 3545 (1200 + 2345) for today and 7567 (3000 + 4567)
        // for yesterday.
        System.out.println(name + ": the vendor app holds " + (Phone.TODAY[0] + Phone.TODAY[1]) + " steps today, "
                + (Phone.YESTERDAY[0] + Phone.YESTERDAY[1]) + " yesterday");
        // Each adapter needs a public no-arg constructor and must be both a Pedometer and a
        // SpecifiedBrandAbility, or the casts below throw.
        Object adapter = Class.forName("com.alibaba.health.pedometer.sdk." + name).getConstructor().newInstance();
        Pedometer pedometer = (Pedometer) adapter;
        SpecifiedBrandAbility brand = (SpecifiedBrandAbility) adapter;
        print(name, "isSupported", brand.isSupported(context));
        print(name, "getSpecifiedBrands", Arrays.toString(brand.getSpecifiedBrands()));
        print(name, "getDataSource", brand.getDataSource());
        pedometer.onCreate(context);
        if (adapter instanceof DependentApp) {
            print(name, "getPackageName", ((DependentApp) adapter).getPackageName());
        }
        if (adapter instanceof PermissionChecker) {
            PermissionChecker checker = (PermissionChecker) adapter;
            print(name, "getPedometerStatus", checker.getPedometerStatus(context));
            print(name, "checkPermission", Phone.blocking(() -> checker.checkPermission(context)));
            print(name, "checkPermission(ctx, cb)", Phone.answer(answer -> checker.checkPermission(context,
                    (granted, code, stats) -> answer.complete(granted + ", " + code))));
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            Activity activity = screen.get();
            // Once asked, the user leaves for the vendor's consent screen and comes back.
            new Handler(Looper.getMainLooper()).post(() -> screen.pause().resume());
            print(name, "requestPermission", Phone.answer(answer -> checker.requestPermission(activity, new RequestPermissionListener() {
                @Override
                public void onPermissionGranted(PedometerSDKStats stats) {
                    answer.complete("granted");
                }

                @Override
                public void onPermissionDenied(PedometerSDKStats stats) {
                    answer.complete("denied " + stats);
                }
            })));
            // Checked again so the output shows whether the user's answer changed the stored
            // permission.
            print(name, "checkPermission", Phone.blocking(() -> checker.checkPermission(context)));
        }
        print(name, "readDailyStep", Phone.blocking(pedometer::readDailyStep));
        print(name, "readDailyStep(ctx, cb)", Phone.answer(answer -> pedometer.readDailyStep(context,
                (success, value) -> answer.complete(success + ", " + value))));
        // Noon yesterday, a Date well inside the day whose steps readStep should sum.
        Date yesterday = new Date(Phone.midnight(-1) + 12 * 3600_000L);
        print(name, "readStep(yesterday)", Phone.blocking(() -> pedometer.readStep(yesterday)));
        // Both ends are midnights, so the range spans all of yesterday.
        print(name, "readStep(yesterday 00:00, today 00:00)",
                Phone.blocking(() -> pedometer.readStep(Phone.midnight(-1), Phone.midnight(0))));
        // A router names the source it read from.
        print(name, "getDataSource", brand.getDataSource());
        pedometer.onDestroy();
        print(name, "onDestroy", "done");
    }
}
