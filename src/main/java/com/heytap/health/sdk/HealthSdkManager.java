/*
 * Connects an app to a separately installed health app through that app's content provider, shared
 * as one process-wide instance. init stores the application context and starts one background
 * HandlerThread, whose looper drives both the permission checker and the content request. Each
 * scope, permission and query call first goes through checkCallingSupport, which probes for the
 * installed app and its provider and reports failures through the listener before delegating.
 * release clears this state and stops the thread, so init must run again before further calls.
 * openInAppStore separately builds a market deep link to the health app's listing.
 */
package com.heytap.health.sdk;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.content.ContentRequest;
import com.heytap.health.sdk.exception.HealthSdkException;
import com.heytap.health.sdk.listener.OnPermissionListener;
import com.heytap.health.sdk.listener.OnPermissionOwnListener;
import com.heytap.health.sdk.listener.OnResultListener;
import com.heytap.health.sdk.listener.OnScopeSupportListener;
import com.heytap.health.sdk.listener.OnSportDataListener;
import com.heytap.health.sdk.permission.PermissionChecker;
import com.heytap.health.sdk.utils.HealthUtil;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HealthSdkManager {

    public static final String TAG = "HealthSdkManager";
    public static final String HEALTH_PACKAGE_NAME = "com.heytap.health";
    public static final String HEALTH_AUTHORITY = "content://com.heytap.health.sporthealthprovider";
    /**
     * The three sport-data queries all target this path under the provider authority; only their
     * Bundle arguments differ.
     */
    public static final String SPORT_DATA_URI = HEALTH_AUTHORITY + "/open/sportData";

    public ContentRequest contentRequest;
    public PermissionChecker permissionChecker;
    public Context context;
    public HandlerThread handlerThread;
    /**
     * Volatile so a thread reading true after init also sees the fields assigned before it.
     */
    public volatile boolean hasInit;

    public HealthSdkManager(){
        hasInit = false;
    }

    @MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
    public static class Singleton{
        public static HealthSdkManager instance = new HealthSdkManager();
    }

    public static HealthSdkManager getInstance(){
        return Singleton.instance;
    }

    /**
     *  请先检查scope是否支持,再申请权限
     */
    public void checkScopeSupport(final String[] scopes , OnScopeSupportListener listener){
        // When the check fails, the listener has already been told why, or it was null, so the
        // call simply returns.
        if(checkCallingSupport(listener) && permissionChecker != null){
            permissionChecker.checkScopeSupport(scopes , listener);
        }
    }

    /**
     * 请先检查权限,然后申请权限
     * @param scopes 权限Scope
     */
    public void hasPermission(final String[] scopes, OnPermissionOwnListener listener){
        if(checkCallingSupport(listener) && permissionChecker != null){
            permissionChecker.hasPermission(scopes , listener);
        }
    }

    /**
     * 请先检查权限,然后申请权限
     * @param scopes 权限Scope
     */
    public void requestPermission(Activity activity , final String[] scopes,OnPermissionListener listener){
        if(checkCallingSupport(listener) && permissionChecker != null){
            permissionChecker.requestPermission(activity , scopes , listener);
        }
    }

    /**
     * Returns true only when init has run, the listener is non-null, the health package is
     * installed and its provider can be reached; every false path except a null listener sends a
     * result code to the listener.
     */
    private boolean checkCallingSupport(OnResultListener listener){
        boolean success = false;
        // The client is only a probe for the provider's existence and is closed when the try block
        // ends. An exception while acquiring it, such as a null context before init or after
        // release, is reported by the catch as APP_NOT_SUPPORT.
        try(ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(Uri.parse(HEALTH_AUTHORITY))){
            if(!hasInit){
                throw new HealthSdkException("Please init sdk first !!!");
            }

            // A null listener gets false here, before the install and provider checks run.
            if(listener == null){
                return success;
            }

            // Install is checked before the provider, so a missing app yields APP_NOT_INSTALLED
            // rather than APP_NOT_SUPPORT.
            if(!HealthUtil.isPackageInstalled(context , HEALTH_PACKAGE_NAME)){
                listener.onResult(OnResultListener.APP_NOT_INSTALLED , null , "Can not find health app , please install it first ..." );
                return success;
            }

            if(client == null){
                listener.onResult(OnResultListener.APP_NOT_SUPPORT , null , "Can not find health app provider, please check ..." );
                return success ;
            }
            success = true;
        }catch (Exception e){
            if(listener != null){
                listener.onResult(OnResultListener.APP_NOT_SUPPORT , null , "Can not find health app provider, please check ..." );
            }
            return success ;
        }

        return success;
    }

    public void init(Context context){
        // Later calls are ignored while initialized, even if they pass a different context.
        if(!hasInit){
            if(context == null){
                throw new HealthSdkException("Context can not be null !!!");
            }
            // The application context is kept so the long-lived singleton does not hold onto an
            // Activity.
            this.context = context.getApplicationContext();
            handlerThread = new HandlerThread("healthsdk");
            handlerThread.start();
            // Sharing one looper means permission and content work queue on the same thread and
            // run one after another.
            permissionChecker = new PermissionChecker(this.context , handlerThread.getLooper());
            contentRequest = new ContentRequest(this.context,  handlerThread.getLooper());
            // Set last, so this volatile write publishes the fully built fields together.
            hasInit = true;
        }
    }

    public boolean isOppoBrand(){
        return HealthUtil.isOppoDevice(this.context);
    }

    /**
     * 在oppo商店打开健康商店页面
     */
    public void openInAppStore(){
        // On other devices the call does nothing.
        if(!HealthUtil.isOppoDevice(this.context)){
           return;
        }

        if(HealthUtil.isPackageInstalled(this.context , "com.heytap.market") ||
                HealthUtil.isPackageInstalled(this.context, "com.oppo.market")){
            Intent jumpIntent = new Intent();
            StringBuilder sb = new StringBuilder("market://details?");
            sb.append("id=").append(HEALTH_PACKAGE_NAME)
                    .append("&caller=").append(context.getPackageName())
                    .append("&atd=true")
                    .append("&style=1");
            Uri uri = Uri.parse(sb.toString());
            jumpIntent.setAction("android.intent.action.VIEW");
            jumpIntent.setData(uri);
            // Required because the activity is started from an application context rather than an
            // Activity.
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            final PackageManager packageManager = this.context.getPackageManager();

            // The first store is preferred. The second is tried only if looking up the first
            // throws, such as NameNotFoundException when it is absent. If neither sets a package,
            // the intent stays implicit.
            try{
                final PackageInfo packageInfo_oppo = packageManager.getPackageInfo("com.oppo.market",0);
                if(packageInfo_oppo != null && packageInfo_oppo.applicationInfo != null && packageInfo_oppo.applicationInfo.enabled){
                    jumpIntent.setPackage("com.oppo.market");
                }
            }catch (Throwable throwable){
                try{
                    final PackageInfo packageInfo_heytap = packageManager.getPackageInfo("com.heytap.market",0);
                    if(packageInfo_heytap != null && packageInfo_heytap.applicationInfo != null && packageInfo_heytap.applicationInfo.enabled){
                        jumpIntent.setPackage("com.heytap.market");
                    }
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }

            this.context.startActivity(jumpIntent);
        }
    }

    /***
     * 查询原始数据
     * @param listener
     */
    public void queryRawSportData(OnSportDataListener listener){
        // The raw flag goes in the second Bundle argument, while the date-range query uses the
        // first and the plain query passes null for both.
        if(checkCallingSupport(listener)){
            Bundle bundle = new Bundle();
            bundle.putBoolean("rawData" , true);
            if(contentRequest != null){
                contentRequest.queryData(null , bundle , SPORT_DATA_URI,listener);
            }
        }
    }

    public void querySportData(OnSportDataListener listener){
        if(checkCallingSupport(listener) && contentRequest != null){
            contentRequest.queryData(null , null , SPORT_DATA_URI,listener);
        }
    }

    /**
     * 根据日期获取
     *
     * @param startDate 日期区间开始
     * @param endDate   日期区间结束
     * @param listener  监听回调
     */
    public void querySportData(int startDate, int endDate, OnSportDataListener listener) {
        if (checkCallingSupport(listener)) {
            Bundle bundle = new Bundle();
            // Both dates are forwarded as given; their order is not checked here.
            bundle.putInt("startDate", startDate);
            bundle.putInt("endDate", endDate);
            if (contentRequest != null) {
                contentRequest.queryData(bundle, null, SPORT_DATA_URI, listener);
            }
        }
    }

    public void release(){
        if(hasInit){
            // Cleared first so that calls made after this point fail the hasInit check.
            hasInit = false;
            context = null;
            permissionChecker = null;
            contentRequest = null;
            // quitSafely lets messages already due finish but drops delayed ones. A later init
            // starts a fresh thread.
            handlerThread.quitSafely();
        }
    }
}
