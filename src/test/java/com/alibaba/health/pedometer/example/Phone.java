package com.alibaba.health.pedometer.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.health.pedometer.core.proxy.ConfigCenter;
import com.alibaba.health.pedometer.core.proxy.Environment;
import com.alibaba.health.pedometer.core.proxy.api.HealthProxy;
import com.alipay.android.phone.wallet.manufactureauth.health.HealthDataAgent;
import com.heytap.health.sporthealthprovider.SportHealthProvider;
import com.huawei.hihealth.HealthAuthProxy;
import com.huawei.hihealthkit.data.HiHealthPointData;
import com.huawei.hihealthkit.data.store.HiHealthDataStore;
import com.meizu.net.pedometer.PedometerProvider;
import com.miui.providers.steps.StepsProvider;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.vivo.assistant.PermissionProvider;
import com.vivo.assistant.step.StepShareProvider;
import com.zui.uhealth.StepProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import dalvik.system.CloseGuard;
import miui.util.FeatureParser;

/**
 * The phone the host runs on, for the example and the tests: its brand, the host's Environment and
 * ConfigCenter, and the stand-in vendor app of one adapter with the steps it holds.
 */
public class Phone {
    /** The steps that {@link #withSteps()} records for today and for yesterday. */
    public static final int[] TODAY = {1200, 2345};
    public static final int[] YESTERDAY = {3000, 4567};

    public final Application context = RuntimeEnvironment.getApplication();
    public final ConfigCenter config = new ConfigCenter();
    private final String adapter;
    private String meizuUid;
    private SportHealthProvider sportHealth;
    private boolean vivoAssistant;
    /** The user's answer on a vendor's consent screen: agree, or cancel when false. */
    public boolean agrees = true;
    private static Phone current;

    public Phone(String adapter) {
        this.adapter = adapter;
        current = this;
        // The stand-in providers keep their in-memory databases open for the life of the phone.
        CloseGuard.setEnabled(false);
        HealthProxy.register(ConfigCenter.class, config);
        HealthProxy.register(Environment.class, new Environment(context));
        HealthDataAgent.reset();
        switch (adapter) {
            case "MiuiPedometer":
                brand("xiaomi");
                FeatureParser.setFeature("support_steps_provider", true);
                Robolectric.setupContentProvider(StepsProvider.class, "com.miui.providers.steps");
                break;
            case "FlyMePedometer":
                brand("meizu");
                Robolectric.setupContentProvider(PedometerProvider.class, "com.meizu.net.pedometer");
                break;
            case "ZuiPedometer":
                brand("lenovo");
                Robolectric.setupContentProvider(StepProvider.class, "com.zui.uhealth");
                break;
            case "HonorHealthPedometer":
                bridge("honor", "com.hihonor.health");
                break;
            case "HiHealthPedometer":
                brand("huawei");
                huaweiHealth();
                break;
            case "HonorHealthRouterPedometer":
                bridge("honor", "com.hihonor.health");
                huaweiHealth();
                break;
            case "OppoHealthPedometer":
                bridge("oppo", "com.heytap.health");
                break;
            case "VivoHealthPedometer":
                bridge("vivo", "com.vivo.assistant");
                break;
            case "SHealthPedometer":
                brand("samsung");
                install("com.sec.android.app.shealth", "6.22");
                break;
            case "JoviPedometer":
                brand("vivo");
                jovi();
                break;
            case "VivoRouterPedometer":
                bridge("vivo", "com.vivo.assistant");
                jovi();
                break;
            case "HeyTapPedometer":
                brand("oppo");
                heyTap();
                break;
            case "OppoRouterPedometer":
                bridge("oppo", "com.heytap.health");
                heyTap();
                break;
            default:
                throw new IllegalArgumentException(adapter);
        }
    }

    private static void brand(String brand) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", brand);
    }

    /** The vendor app installed and its health kit bridged by the host app. */
    private void bridge(String brand, String packageName) {
        brand(brand);
        install(packageName, "1.0");
        config.put("health_kit_bridged", "true");
    }

    /** The vivo assistant installed with its step sharing and its Jovi switch on. */
    private void jovi() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.vivo.assistant";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putBoolean("vivo.assistant.support.step.data.share", true);
        shadowOf(context.getPackageManager()).installPackage(info);
        Settings.Secure.putInt(context.getContentResolver(), "vivo.assistant.jovi.switch", 1);
        Robolectric.setupContentProvider(StepShareProvider.class, "com.vivo.assistant.step.provider");
        Robolectric.setupContentProvider(PermissionProvider.class, "com.vivo.assistant.PermissionProvider");
        vivoAssistant = true;
    }

    /** The user sets the host app's step permission in the vivo assistant: 1 granted, 0 denied, 2 forbidden. */
    public void vivoPermission(int status) {
        ContentValues values = new ContentValues();
        values.put("permission_status", status);
        values.put("request_time", System.currentTimeMillis());
        values.put("app_id", context.getPackageName());
        values.put("permission_key", "permission_step");
        upsert("content://com.vivo.assistant.PermissionProvider/sport_permission", values, "app_id = ? AND permission_key = ?",
                new String[]{context.getPackageName(), "permission_step"});
    }

    /** The HeyTap Health app installed with its provider and consent screen. */
    private void heyTap() {
        install("com.heytap.health", "1.0");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(SportHealthProvider.CONSENT);
        sportHealth = Robolectric.setupContentProvider(SportHealthProvider.class, "com.heytap.health.sporthealthprovider");
    }

    /** The Huawei Health app installed, its kit service holding no samples and no grants. */
    private void huaweiHealth() {
        HealthAuthProxy.reset();
        install("com.huawei.health", "11.0.0.500");
    }

    public void install(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Records TODAY's steps at two times between midnight and now, and YESTERDAY's at 08:00 and 20:00. */
    public Phone withSteps() {
        long now = System.currentTimeMillis();
        long midnight = midnight(0);
        record(midnight + (now - midnight) / 3, TODAY[0]);
        record(midnight + (now - midnight) * 2 / 3, TODAY[1]);
        record(midnight(-1) + 8 * 3600_000L, YESTERDAY[0]);
        record(midnight(-1) + 20 * 3600_000L, YESTERDAY[1]);
        return this;
    }

    public static long midnight(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return c.getTimeInMillis();
    }

    /** The Meizu user whose steps the pedometer app records from now on (null: no user). */
    public void meizuUser(String uid) {
        ContentValues values = new ContentValues();
        values.put("addshutcat", 1);
        values.put("uid", uid);
        upsert("content://com.meizu.net.pedometer/settinginfo", values, null, null);
        meizuUid = uid;
    }

    /** Records steps that the vendor app counted in the minute (or hour) ending at time, through its own write path. */
    public void record(long time, int steps) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        ContentValues values = new ContentValues();
        switch (adapter) {
            case "MiuiPedometer":
                values.put("_begin_time", time - 60_000);
                values.put("_end_time", time);
                values.put("_steps", steps);
                insert("content://com.miui.providers.steps/item", values);
                break;
            case "FlyMePedometer":
                values.put("time", Long.parseLong(String.format("%d%02d%02d%02d00", c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY))));
                values.put("count", steps);
                values.put("uid", meizuUid);
                insert("content://com.meizu.net.pedometer/stepcount", values);
                break;
            case "ZuiPedometer":
                values.put("date", String.format("%tF", c));
                values.put("hour", c.get(Calendar.HOUR_OF_DAY));
                values.put("currentHourStepCount", steps);
                insert("content://com.zui.uhealth/step", values);
                break;
            case "SHealthPedometer":
                HealthDataStore.record(context, "phone", time, steps);
                break;
            case "HeyTapPedometer":
            case "JoviPedometer":
                break;
            case "HiHealthPedometer":
                huaweiRecord(time, steps);
                break;
            case "HonorHealthRouterPedometer":
                // Both health apps on the phone count its steps.
                huaweiRecord(time, steps);
                HealthDataAgent.getInstance().record(time, steps);
                break;
            default:
                HealthDataAgent.getInstance().record(time, steps);
        }
        if (sportHealth != null) {
            // The HeyTap app holds the steps (on the router's phone, the same that its health kit recorded).
            values.put("time", time);
            values.put("step", steps);
            insert("content://com.heytap.health.sporthealthprovider/step", values);
        } else if (vivoAssistant) {
            // The vivo assistant counts the steps (on the router's phone, the same that its health kit recorded).
            values.put("step_date", String.format("%tF", c));
            values.put("step_count", steps);
            insert("content://com.vivo.assistant.step.provider/step", values);
        }
    }

    /** Saves the steps of the minute ending at time into the Huawei Health app, as its step sum (40002). */
    private void huaweiRecord(long time, int steps) {
        HiHealthDataStore.saveSample(context, new HiHealthPointData(40002, steps, time - 60_000, time), (code, data) -> {
        });
    }

    private void insert(String uri, ContentValues values) {
        context.getContentResolver().insert(Uri.parse(uri), values);
    }

    /** Changes the rows that selection picks, or adds one when there are none, as the vendor app's settings screen does. */
    private void upsert(String uri, ContentValues values, String selection, String[] args) {
        if (context.getContentResolver().update(Uri.parse(uri), values, selection, args) == 0) {
            insert(uri, values);
        }
    }

    /** The user at the vendor's consent screen, once the vendor app started it, answers through the vendor app. */
    private void user() {
        Intent screen = shadowOf(context).peekNextStartedActivity();
        if (screen == null) {
            return;
        }
        if (sportHealth != null && SportHealthProvider.CONSENT.equals(screen.getComponent())) {
            sportHealth.answer(shadowOf(context).getNextStartedActivity(), agrees);
        } else if ("com.vivo.motionrecognition.aiscence.security.authorization".equals(screen.getAction())) {
            shadowOf(context).getNextStartedActivity();
            vivoPermission(agrees ? 1 : 0);
        }
    }

    private static final ExecutorService worker = Executors.newCachedThreadPool();

    /** Waits for the answer of a call while the main looper is idled, as the host's main thread runs; null after 5 s. */
    public static <T> T answer(Consumer<CompletableFuture<T>> call) throws Exception {
        CompletableFuture<T> future = new CompletableFuture<>();
        call.accept(future);
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (current != null) {
                current.user();
            }
            try {
                return future.get(10, TimeUnit.MILLISECONDS);
            } catch (TimeoutException ignored) {
            }
        }
        return null;
    }

    /** Runs a blocking call on a worker thread while the main looper is idled, as the host does. */
    public static <T> T blocking(Callable<T> call) throws Exception {
        return answer(future -> worker.execute(() -> {
            try {
                future.complete(call.call());
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
        }));
    }
}
