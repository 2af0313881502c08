/*
 * Reads step counts from a step-data content provider and returns them as single counts, a 24-slot
 * hourly array or up to seven dated daily entries. Each query first checks a cached flag from the
 * host app's package metadata. It then serialises a query bean to JSON and passes it as the
 * selection string of a query on one fixed content URI. It reads step_count and ret_code, plus
 * step_date or hours where present, from the returned cursor. Unsupported, failed or empty queries
 * give negative codes or null, and a provider ret_code other than 0 is passed back in place of a
 * count.
 */
package com.vivo.datashare.sport.query;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.DeadObjectException;
import android.provider.Settings;
import android.text.TextUtils;

import com.alipay.dexaop.DexAOPEntry;
import com.alipay.instantrun.ChangeQuickRedirect;
import com.alipay.instantrun.ConstructorCode;
import com.alipay.instantrun.PatchProxy;
import com.alipay.instantrun.PatchProxyResult;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.vivo.datashare.permission.utils.Debug;
import com.vivo.datashare.sport.query.stepImpl.IStepProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", Product = "运动健康", ExportJarName = "unknown", Level = "product")
public class StepQueryManager implements IStepProvider<StepsResultBean> {
    private static final String TAG = "StepQueryManager";
    /**
     * When non-null, the constructor and each method hand their arguments and a string index to
     * PatchProxy; if the result reports support, that result is returned instead of the method's
     * own body running.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only once an answer has been cached. It stays false when the package has no metadata, so
     * the lookup runs again on the next call.
     */
    private boolean mInitSupportVersion = false;
    /**
     * Meaningful only while mInitSupportVersion is true; before that it is false.
     */
    private boolean mIsSupportVersion = false;
    private Context mContext;
    /**
     * Formats the start and end dates of the weekly range as yyyy-MM-dd.
     */
    private SimpleDateFormat mSimpleDateFormat;

    /**
     * If a redirect handles construction, the method returns early and neither mContext nor
     * mSimpleDateFormat is set here.
     */
    public StepQueryManager(Context context) {
        if (changeQuickRedirect != null) {
            ConstructorCode constructorCode = PatchProxy.proxy(changeQuickRedirect, "0", new Object[]{context});
            if (constructorCode != null) {
                constructorCode.afterSuper(this);
                return;
            }
        }
        this.mContext = context;
        this.mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * Normalises a string read back from JSON. Whitespace alone becomes the empty string, and the
     * text "null" (after trimming) becomes null. Anything else, including null and "", comes back
     * unchanged and untrimmed. For example " null " gives null, while " x " stays " x ".
     */
    private String checkVal(String value) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, "1", new Class[]{String.class}, String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        if (!TextUtils.isEmpty(value)) {
            if (TextUtils.isEmpty(value.trim())) {
                return value.trim();
            }
            if ("null".equals(value.trim())) {
                return null;
            }
        }
        return value;
    }

    /**
     * Round-trips the bean through its toString, which must yield JSON holding startDate, endDate,
     * appId and queryType. A missing key makes getString or getInt throw, and the method then
     * returns null.
     */
    private String queryDaysStepsBeanToJson(QueryDaysStepsBean queryDaysStepsBean) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{queryDaysStepsBean}, this, changeQuickRedirect, "8", new Class[]{QueryDaysStepsBean.class}, String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        if (queryDaysStepsBean != null) {
            try {
                JSONObject jSONObject = new JSONObject(queryDaysStepsBean.toString());
                String startDate = checkVal(jSONObject.getString("startDate"));
                String endDate = checkVal(jSONObject.getString("endDate"));
                String appId = checkVal(jSONObject.getString("appId"));
                int queryType = jSONObject.getInt("queryType");
                // On Android, put with a null value removes the key. A field that came back as the
                // text "null" is therefore left out of the request rather than sent as text.
                jSONObject.put("startDate", startDate);
                jSONObject.put("endDate", endDate);
                jSONObject.put("appId", appId);
                jSONObject.put("queryType", queryType);
                return jSONObject.toString();
            } catch (JSONException e) {
                "queryDaysStepsBeanToJson JSONException : ".concat(String.valueOf(e));
                return null;
            }
        }
        return null;
    }

    /**
     * Asks the provider for per-day steps (queryType 1) from startDate to endDate for appId. Returns
     * null when the provider is unsupported, a date is empty, no client is available, or the query
     * throws.
     */
    private Cursor queryStep(String appId, String startDate, String endDate) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appId, startDate, endDate}, this, changeQuickRedirect, "11", new Class[]{String.class, String.class, String.class}, Cursor.class);
            if (proxy.isSupported) {
                return (Cursor) proxy.result;
            }
        }
        // Stays null on every failure path, so a caller sees the same null for no support, empty
        // dates, no client or a thrown query.
        Cursor cursor = null;
        if (isSupportVersion()) {
            ContentProviderClient contentProviderClient = null;
            try {
                // Empty dates return before any client is acquired; the finally block still runs
                // but has nothing to release.
                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                    return null;
                }
                QueryDaysStepsBean queryDaysStepsBean = new QueryDaysStepsBean();
                queryDaysStepsBean.appId = appId;
                queryDaysStepsBean.queryType = QueryType.QUERY_DAYS_STEP;
                queryDaysStepsBean.startDate = startDate;
                queryDaysStepsBean.endDate = endDate;
                String queryDaysStepsBeanToJson = queryDaysStepsBeanToJson(queryDaysStepsBean);
                if (Debug.isDebug()) {
                    "queryStep ,sql:".concat(String.valueOf(queryDaysStepsBeanToJson));
                }
                // An unstable client lets this process survive if the provider's process dies.
                // Such a death surfaces as DeadObjectException, caught below, and the cursor stays
                // null.
                contentProviderClient = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext).acquireUnstableContentProviderClient(Uri.parse("content://com.vivo.assistant.step.provider"));
                if (contentProviderClient == null) {
                    return null;
                }
                // The JSON request travels in the selection argument, with projection, selection
                // args and sort order all null. The cursor is returned open, and the caller must
                // close it.
                cursor = contentProviderClient.query(Uri.parse("content://com.vivo.assistant.step.provider"), null, queryDaysStepsBeanToJson, null, null);
            } catch (DeadObjectException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path after acquisition, including the early null return, and any
                // error from release is swallowed.
                if (contentProviderClient != null) {
                    try {
                        contentProviderClient.release();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return cursor;
    }

    /**
     * Same round trip as the daily-range serialiser, but only appId and queryType are normalised.
     * Any JSONException gives null, which callers treat as a request they cannot build.
     */
    private String queryStepBeanToJson(QueryStepBean queryStepBean) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{queryStepBean}, this, changeQuickRedirect, "12", new Class[]{QueryStepBean.class}, String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
        }
        if (queryStepBean != null) {
            try {
                JSONObject jSONObject = new JSONObject(queryStepBean.toString());
                String appId = checkVal(jSONObject.getString("appId"));
                int queryType = jSONObject.getInt("queryType");
                jSONObject.put("appId", appId);
                jSONObject.put("queryType", queryType);
                return jSONObject.toString();
            } catch (JSONException e) {
                "queryStepBeanToJson JSONException : ".concat(String.valueOf(e));
                return null;
            }
        }
        return null;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public StepsResultBean getLastWeekSteps() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, "2", new Class[0], StepsResultBean.class);
            if (proxy.isSupported) {
                return (StepsResultBean) proxy.result;
            }
        }
        // Passing null makes the one-argument form fall back to this app's own package name.
        return getLastWeekSteps(null);
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public StepsResultBean getLastWeekSteps(String appId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, "3", new Class[]{String.class}, StepsResultBean.class);
            if (proxy.isSupported) {
                return (StepsResultBean) proxy.result;
            }
        }
        Cursor cursor = null;
        if (TextUtils.isEmpty(appId)) {
            appId = this.mContext.getPackageName();
        }
        // retCode starts at 0 and stepBeans at null. They change only once a cursor row has been
        // read.
        StepsResultBean stepsResultBean = new StepsResultBean();
        stepsResultBean.retCode = 0;
        stepsResultBean.stepBeans = null;
        // If appId is still empty after the package-name fallback, no query runs and the bean
        // comes back with retCode -1.
        if (!TextUtils.isEmpty(appId)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            try {
                // Today is formatted before the calendar is moved back, so it remains the end of
                // the range.
                String today = this.mSimpleDateFormat.format(calendar.getTime());
                // The range is today and the six days before
                // it, seven days inclusive. Run on the 10th, it asks for the 4th through the 10th.
                calendar.add(Calendar.DAY_OF_YEAR, -6);
                cursor = queryStep(appId, this.mSimpleDateFormat.format(calendar.getTime()), today);
                // A null or empty cursor gives null rather than a bean. The finally block still
                // closes a non-null empty cursor.
                if (cursor == null || cursor.getCount() <= 0) {
                    return null;
                }
                // There are exactly seven slots. With fewer rows the trailing slots stay null, and
                // rows past the seventh are never read. Three rows, for example, fill slots 0 to 2
                // and leave 3 to 6 null.
                StepBean[] stepBeanArr = new StepBean[7];
                cursor.moveToFirst();
                int stepIndex = cursor.getColumnIndex("step_count");
                int dateIndex = cursor.getColumnIndex("step_date");
                // ret_code is read from the first row only and decides for the whole result. A
                // non-zero code returns the bean carrying that code and no step entries.
                stepsResultBean.retCode = cursor.getInt(cursor.getColumnIndex("ret_code"));
                if (stepsResultBean.retCode == 0) {
                    int i = 0;
                    while (i < 7) {
                        stepBeanArr[i] = new StepBean(cursor.getInt(stepIndex), cursor.getString(dateIndex));
                        i++;
                        // The loop ends after seven entries or as soon as moveToNext reports no
                        // further row, whichever comes first.
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                    stepsResultBean.stepBeans = stepBeanArr;
                } else {
                    stepsResultBean.stepBeans = null;
                }
            } catch (Exception e) {
                // Any failure while reading, such as a missing column, gives null; the finally
                // block closes the cursor either way.
                e.printStackTrace();
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            Debug.isDebug();
            stepsResultBean.retCode = -1;
        }
        return stepsResultBean;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public boolean isAssistantEnable() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, "6", new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        // Reads the secure setting with a default of 0, so an absent setting counts as disabled.
        // Only the exact value 1 means enabled.
        return Settings.Secure.getInt(DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext), "vivo.assistant.jovi.switch", 0) == 1;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public boolean isSupportVersion() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, "7", new Class[0], Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        try {
            // Once cached, later calls skip the package lookup entirely.
            if (this.mInitSupportVersion) {
                return this.mIsSupportVersion;
            }
            // 128 is PackageManager.GET_META_DATA, without which metaData would not be filled in.
            ApplicationInfo applicationInfo = DexAOPEntry.android_content_pm_PackageManager_getApplicationInfo_proxy(this.mContext.getPackageManager(), "com.vivo.assistant", 128);
            // When the package info or its metadata is absent, nothing is cached and the method
            // falls through to return false, so the lookup repeats on the next call.
            if (applicationInfo != null && applicationInfo.metaData != null) {
                // Bundle.getBoolean yields false when the key is absent, so a package without the
                // flag is cached as unsupported.
                boolean supported = applicationInfo.metaData.getBoolean("vivo.assistant.support.step.data.share");
                this.mInitSupportVersion = true;
                this.mIsSupportVersion = supported;
                return this.mIsSupportVersion;
            }
        } catch (Exception e) {
            // A lookup failure, such as the package not being installed, caches false for the rest
            // of this instance's life.
            e.printStackTrace();
            this.mInitSupportVersion = true;
            this.mIsSupportVersion = false;
        }
        return this.mIsSupportVersion;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public int queryNativeFrameWork(String appId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, "9", new Class[]{String.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // Return codes are -2 when unsupported, -1 when no JSON request could be built, and -8
        // when the query threw or returned no rows. Otherwise the provider's non-zero ret_code is
        // returned, or the step count when ret_code is 0.
        if (!isSupportVersion()) {
            return -2;
        }
        if (TextUtils.isEmpty(appId)) {
            appId = this.mContext.getPackageName();
        }
        QueryStepBean queryStepBean = new QueryStepBean();
        queryStepBean.appId = appId;
        queryStepBean.queryType = QueryType.QUERY_NATIVE_FRAMEWORK_STEP;
        String queryStepBeanToJson = queryStepBeanToJson(queryStepBean);
        if (TextUtils.isEmpty(queryStepBeanToJson)) {
            return -1;
        }
        ContentProviderClient contentProviderClient = null;
        Cursor cursor = null;
        try {
            // The client is not checked for null here. If none is obtained, the query call throws,
            // the catch takes it and the method returns -8.
            contentProviderClient = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext).acquireUnstableContentProviderClient(Uri.parse("content://com.vivo.assistant.step.provider"));
            cursor = contentProviderClient.query(Uri.parse("content://com.vivo.assistant.step.provider"), null, queryStepBeanToJson, null, null);
            // Only the first row is read; any further rows are ignored.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("step_count");
                int retCode = cursor.getInt(cursor.getColumnIndex("ret_code"));
                int step = cursor.getInt(columnIndex);
                if (retCode != 0) {
                    return retCode;
                }
                return step;
            }
        } catch (DeadObjectException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed before the client is released. Both happen in finally, so the
            // early returns inside the try still clean up.
            if (cursor != null) {
                cursor.close();
            }
            if (contentProviderClient != null) {
                try {
                    contentProviderClient.release();
                } catch (Exception e) {
                }
            }
        }
        return -8;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public int queryNativeTodayStep(String appId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, "10", new Class[]{String.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // Same flow and return codes as queryNativeFrameWork; only the queryType sent to the
        // provider differs.
        if (!isSupportVersion()) {
            return -2;
        }
        if (TextUtils.isEmpty(appId)) {
            appId = this.mContext.getPackageName();
        }
        QueryStepBean queryStepBean = new QueryStepBean();
        queryStepBean.appId = appId;
        queryStepBean.queryType = QueryType.QUERY_NATIVE_TODAY_STEP;
        String queryStepBeanToJson = queryStepBeanToJson(queryStepBean);
        if (TextUtils.isEmpty(queryStepBeanToJson)) {
            return -1;
        }
        ContentProviderClient contentProviderClient = null;
        Cursor cursor = null;
        try {
            contentProviderClient = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext).acquireUnstableContentProviderClient(Uri.parse("content://com.vivo.assistant.step.provider"));
            cursor = contentProviderClient.query(Uri.parse("content://com.vivo.assistant.step.provider"), null, queryStepBeanToJson, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("step_count");
                int retCode = cursor.getInt(cursor.getColumnIndex("ret_code"));
                int step = cursor.getInt(columnIndex);
                if (retCode != 0) {
                    return retCode;
                }
                return step;
            }
        } catch (DeadObjectException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (contentProviderClient != null) {
                try {
                    contentProviderClient.release();
                } catch (Exception e) {
                }
            }
        }
        return -8;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public int[] queryTodayHoursStep(String appId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, "13", new Class[]{String.class}, int[].class);
            if (proxy.isSupported) {
                return (int[]) proxy.result;
            }
        }
        // Unlike the count queries, every failure here, including no support, gives null rather
        // than a negative code.
        if (!isSupportVersion()) {
            return null;
        }
        if (TextUtils.isEmpty(appId)) {
            appId = this.mContext.getPackageName();
        }
        QueryStepBean queryStepBean = new QueryStepBean();
        queryStepBean.appId = appId;
        queryStepBean.queryType = QueryType.QUERY_TODAY_HOUR_STEP;
        String queryStepBeanToJson = queryStepBeanToJson(queryStepBean);
        if (TextUtils.isEmpty(queryStepBeanToJson)) {
            return null;
        }
        if (Debug.isDebug()) {
            "queryTodayStep ,sql:".concat(String.valueOf(queryStepBeanToJson));
        }
        ContentProviderClient contentProviderClient = null;
        Cursor cursor = null;
        try {
            contentProviderClient = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext).acquireUnstableContentProviderClient(Uri.parse("content://com.vivo.assistant.step.provider"));
            cursor = contentProviderClient.query(Uri.parse("content://com.vivo.assistant.step.provider"), null, queryStepBeanToJson, null, null);
            // one slot per hour of the day
            int[] hourSteps = new int[24];
            if (cursor != null && cursor.getCount() != 0) {
                // The cursor starts before the first row, so moveToNext visits every row, the
                // first included. Each row sets the count for its hours value. Hours with no row
                // stay 0, and a repeated hour keeps the later row's count.
                while (cursor.moveToNext()) {
                    int stepIndex = cursor.getColumnIndex("step_count");
                    int retCodeIndex = cursor.getColumnIndex("ret_code");
                    int hourIndex = cursor.getColumnIndex("hours");
                    int retCode = cursor.getInt(retCodeIndex);
                    int step = cursor.getInt(stepIndex);
                    // An hours value outside 0 to 23 throws on the array write below, and the
                    // catch turns that into null.
                    int hour = cursor.getInt(hourIndex);
                    // A non-zero ret_code on any row discards the hours already filled and gives
                    // null.
                    if (retCode != 0) {
                        return null;
                    }
                    hourSteps[hour] = step;
                }
                // A null or empty cursor skips this return and ends in null after cleanup.
                return hourSteps;
            }
        } catch (DeadObjectException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (contentProviderClient != null) {
                try {
                    contentProviderClient.release();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public int queryTodayStep() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, "14", new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // With null, the one-argument form falls back to this app's package name.
        return queryTodayStep(null);
    }

    @Override // com.vivo.datashare.sport.query.stepImpl.IStepProvider
    public int queryTodayStep(String appId) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appId}, this, changeQuickRedirect, "15", new Class[]{String.class}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // Same checks, return codes and cleanup order as queryNativeFrameWork, with
        // QUERY_TODAY_STEP as the request type.
        if (!isSupportVersion()) {
            return -2;
        }
        if (TextUtils.isEmpty(appId)) {
            appId = this.mContext.getPackageName();
        }
        QueryStepBean queryStepBean = new QueryStepBean();
        queryStepBean.appId = appId;
        queryStepBean.queryType = QueryType.QUERY_TODAY_STEP;
        String queryStepBeanToJson = queryStepBeanToJson(queryStepBean);
        if (TextUtils.isEmpty(queryStepBeanToJson)) {
            return -1;
        }
        if (Debug.isDebug()) {
            "queryTodayStep ,sql:".concat(String.valueOf(queryStepBeanToJson));
        }
        Cursor cursor = null;
        ContentProviderClient contentProviderClient = null;
        try {
            contentProviderClient = DexAOPEntry.android_content_Context_getContentResolver_proxy(this.mContext).acquireUnstableContentProviderClient(Uri.parse("content://com.vivo.assistant.step.provider"));
            cursor = contentProviderClient.query(Uri.parse("content://com.vivo.assistant.step.provider"), null, queryStepBeanToJson, null, null);
            // A cursor with rows returns the first row's ret_code when it is non-zero, else its
            // step_count. A null or empty cursor, or any exception, falls through to -8.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("step_count");
                int retCode = cursor.getInt(cursor.getColumnIndex("ret_code"));
                int step = cursor.getInt(columnIndex);
                if (retCode != 0) {
                    return retCode;
                }
                return step;
            }
        } catch (DeadObjectException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (contentProviderClient != null) {
                try {
                    contentProviderClient.release();
                } catch (Exception e) {
                }
            }
        }
        return -8;
    }
}
