// Stand-in for the app framework's method interception: each proxy performs exactly the call it wraps.
package com.alipay.dexaop;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.alipay.dexaop.stub.android.app.Application_ActivityLifecycleCallbacks_onActivityStopped_stub;
import com.alipay.dexaop.stub.android.os.Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub;
import com.alipay.dexaop.stub.java.lang.Runnable_run__stub;

public class DexAOPEntry {
    public static void android_app_Application_registerActivityLifecycleCallbacks_proxy(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public static void android_app_Application_unregisterActivityLifecycleCallbacks_proxy(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }

    public static void android_app_Application_ActivityLifecycleCallbacks_onActivityStopped_proxy(Class<?> declaring, Application_ActivityLifecycleCallbacks_onActivityStopped_stub self, Activity activity) {
        self.__onActivityStopped_stub(activity);
    }

    public static void java_lang_Runnable_newInstance_Created(Runnable runnable) {
    }

    public static void java_lang_Runnable_run_proxy(Class<?> declaring, Runnable_run__stub self) {
        self.__run_stub();
    }

    public static boolean android_os_Binder_onTransact_proxy(Class<?> declaring, Binder_onTransact_int$android_os_Parcel$android_os_Parcel$int_stub self, int code, Parcel data, Parcel reply, int flags) {
        return self.__onTransact_stub(code, data, reply, flags);
    }

    /**
     * A RemoteException from the binder leaves this proxy wrapped in an unchecked
     * RuntimeException, whereas IBinder.transact itself declares and throws the checked
     * RemoteException.
     */
    public static boolean android_os_IBinder_transact_proxy(IBinder binder, int code, Parcel data, Parcel reply, int flags) {
        try {
            return binder.transact(code, data, reply, flags);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public static ContentResolver android_content_Context_getContentResolver_proxy(Context context) {
        return context.getContentResolver();
    }

    public static void android_content_ContentResolver_registerContentObserver_proxy(ContentResolver resolver, Uri uri, boolean notifyForDescendants, ContentObserver observer) {
        resolver.registerContentObserver(uri, notifyForDescendants, observer);
    }

    public static ApplicationInfo android_content_pm_PackageManager_getApplicationInfo_proxy(PackageManager packageManager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, flags);
    }

    public static Class<?> java_lang_ClassLoader_loadClass_proxy(ClassLoader loader, String name) throws ClassNotFoundException {
        return loader.loadClass(name);
    }

    public static boolean hanlerPostProxy(Handler handler, Runnable runnable) {
        return handler.post(runnable);
    }

    public static void hanlerRemoveCallbacksProxy(Handler handler, Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
