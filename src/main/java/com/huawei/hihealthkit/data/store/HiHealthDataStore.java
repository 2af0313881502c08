package com.huawei.hihealthkit.data.store;

import android.content.Context;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.huawei.hihealth.HealthAuthProxy;
import com.huawei.hihealth.HiHealthAggregateQuery;
import com.huawei.hihealth.HiHealthDataQuery;
import com.huawei.hihealth.HiHealthKitExtendApi;
import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hihealth.listener.ResultCallback;
import com.huawei.hihealthkit.HiHealthDataQueryOption;
import com.huawei.hihealthkit.context.BaseHealthContext;
import com.huawei.hihealthkit.data.HiHealthData;
import com.huawei.hihealthkit.util.PackageUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Huawei Health store class, providing a storage container for data.
 */
@MpaasClassInfo(BundleName = "android-phone-wallet-pedometer-sdk", ExportJarName = "unknown", Level = "product", Product = "运动健康")
public class HiHealthDataStore {

    /**
     * Converts the public query to the internal one. Only the sample type, start time, end time
     * and the option's limit, offset and order are carried over. An aggregate type or device UUID
     * set on the option is not passed on. The query must not be null; every caller checks this
     * first. This class holds no state. Each public method checks the callback, then the context,
     * then that the Health app is installed, then its own arguments, and only then delegates.
     */
    private static HiHealthDataQuery toHealthDataQuery(com.huawei.hihealthkit.HiHealthDataQuery hiHealthDataQuery) {
        HiHealthDataQueryOption hiHealthDataQueryOption = hiHealthDataQuery.getHiHealthDataQueryOption();
        com.huawei.hihealth.HiHealthDataQueryOption queryOption = null;

        // A missing option stays null in the internal query rather than becoming a default option.
        if (hiHealthDataQueryOption != null) {
            queryOption =
                new com.huawei.hihealth.HiHealthDataQueryOption(hiHealthDataQueryOption.getLimit(), hiHealthDataQueryOption.getOffset(),
                    hiHealthDataQueryOption.getOrder());
        }

        return new HiHealthDataQuery(hiHealthDataQuery.getSampleType(), hiHealthDataQuery.getStartTime(), hiHealthDataQuery.getEndTime(),
            queryOption);
    }

    /**
     * <p>Delete a Huawei Health data.</p>
     * @param context Service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthData Data to be operated.
     * @param callback Callback result.
     */
    public static void deleteSample(Context context, HiHealthData hiHealthData, ResultCallback callback) {
        // With a null callback nothing happens at all: no delegation and no error, since there is
        // nowhere to report the result. Every method in this class follows the same rule for its
        // callback or listener.
        if (callback != null) {
            String message;
            // The context is checked before the install check because that check needs the
            // context. A null context is reported with code 4.
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                // The install check comes before the argument check, so a missing Health app is
                // reported with code 1 even when the data is also null.
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                if (hiHealthData != null) {
                    // The single record is wrapped in a one-element list so that the same
                    // list-based delete as deleteSamples is used.
                    List<HiHealthData> dataList = new ArrayList<>();
                    dataList.add(hiHealthData);
                    // A BaseHealthContext is routed to the extended API and any other context to
                    // HealthAuthProxy. Most methods below use the same split.
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).deleteSamples(dataList, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).deleteSamples(dataList, callback);
                    }

                    return;
                }

                message = "hiHealthData is null or empty";
            }

            // Both the null-context and the null-data cases end here with code 4, each with its
            // own message.
            callback.onResult(4, message);
        }
    }

    /**
     * <p>Delete Huawei Health data.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthDataList Data list of the delete operation. The list specifies the data to be deleted.
     * @param callback Callback result.
     */
    public static void deleteSamples(Context context, List<HiHealthData> hiHealthDataList, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                // An empty list is rejected with code 4 just like a null one, so the delegate
                // never receives an empty list.
                if (hiHealthDataList != null && !hiHealthDataList.isEmpty()) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).deleteSamples(hiHealthDataList, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).deleteSamples(hiHealthDataList, callback);
                    }

                    return;
                }

                message = "hiHealthDataList is null or empty";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Query Huawei Health data.</p>
     * @param context Service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthDataQuery Filter used to specify the data to be read.
     * @param type Sampling data or aggregate data.
     * @param callback Callback object.
     */
    public static void execQuery(Context context, com.huawei.hihealthkit.HiHealthDataQuery hiHealthDataQuery, int type, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                if (hiHealthDataQuery != null) {
                    HiHealthDataQueryOption hiHealthDataQueryOption = hiHealthDataQuery.getHiHealthDataQueryOption();

                    // Aggregate or device-specific queries are only supported through the extended API
                    if (hiHealthDataQueryOption != null
                        && (hiHealthDataQueryOption.getAggregateType() != null || !hiHealthDataQueryOption.getDeviceUuid().isEmpty())) {
                        HiHealthAggregateQuery sdkQuery = new HiHealthAggregateQuery(hiHealthDataQuery);
                        // Callers without a BaseHealthContext get code 2, "unsupported query
                        // option", rather than the code 4 used for bad arguments. HealthAuthProxy
                        // is not tried for these queries.
                        if (context instanceof BaseHealthContext) {
                            HiHealthKitExtendApi.getInstance((BaseHealthContext) context).execQuery(sdkQuery, type, callback);
                        } else {
                            callback.onResult(2, "unsupported query option");
                        }

                        return;
                    }

                    // This path is reached when there is no option, or when the option has neither
                    // an aggregate type nor a device UUID. The query is built by the copying
                    // constructor, not by toHealthDataQuery.
                    HiHealthDataQuery sdkQuery = new HiHealthDataQuery(hiHealthDataQuery);

                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).execQuery(sdkQuery, type, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).execQuery(sdkQuery, type, callback);
                    }

                    return;
                }

                message = "hiHealthDataQuery is null";
            }

            // A null context and a null query both end here with code 4. A missing app has already
            // returned with code 1.
            callback.onResult(4, message);
        }
    }

    /**
     * Streaming variant of execQuery that hands results to the given output stream. It works only
     * with a BaseHealthContext. A null context falls into the "unsupported context type" branch
     * with code 4. Unlike the other methods, the context type is checked before the install check,
     * so a wrong context type is reported even when the app is missing.
     */
    public static void execQuery(Context context, com.huawei.hihealthkit.HiHealthDataQuery hiHealthDataQuery, int type, OutputStream outputStream, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context != null && context instanceof BaseHealthContext) {
                if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    callback.onResult(1, "Health application does not exist");
                    return;
                } else {
                    if (hiHealthDataQuery != null) {
                        // The stream is checked only after the query, so a null query is reported
                        // first when both are null.
                        if (outputStream != null) {
                            HiHealthDataQueryOption hiHealthDataQueryOption = hiHealthDataQuery.getHiHealthDataQueryOption();
                            // Same conversion as toHealthDataQuery: only limit, offset and order
                            // come from the option. Aggregate and device settings therefore never
                            // reach this streaming path, and no error is raised for them.
                            com.huawei.hihealth.HiHealthDataQueryOption queryOption = null;
                            if (hiHealthDataQueryOption != null) {
                                queryOption =
                                    new com.huawei.hihealth.HiHealthDataQueryOption(hiHealthDataQueryOption.getLimit(),
                                        hiHealthDataQueryOption.getOffset(), hiHealthDataQueryOption.getOrder());
                            }

                            HiHealthDataQuery sdkQuery =
                                new HiHealthDataQuery(hiHealthDataQuery.getSampleType(), hiHealthDataQuery.getStartTime(), hiHealthDataQuery.getEndTime(), queryOption);
                            // The stream is passed on as given. This method neither writes to it
                            // nor closes it, so the caller keeps ownership.
                            HiHealthKitExtendApi.getInstance((BaseHealthContext) context).execQuery(sdkQuery, type, outputStream, callback);
                            return;
                        }

                        message = "outputStream is null";
                    } else {
                        message = "hiHealthDataQuery is null";
                    }
                }
            } else {
                message = "unsupported context type";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Query the API level of the Huawei Health app installed on the device.</p>
     * @param context Huawei Health service context.
     * @param callback Result.
     */
    public static void getApiLevel(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // A null context gives code 2 here, while the other methods use code 4 for the same
            // case.
            if (context == null) {
                message = "context is null";
                errorCode = 2;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    // This always goes through HealthAuthProxy, even for a BaseHealthContext.
                    HealthAuthProxy.getInstance(context).getApiLevel(callback);
                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query the user's date of birth.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void getBirthday(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // A null context gives code 4 and a missing app gives code 1. Both are reported
            // through the single onResult call below.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getBirthday(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getBirthday(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query the number of records in a data type without querying all data.</p>
     * @param context Service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthDataQuery Filter used to specify the data to be read.
     * @param callback Callback result.
     */
    public static void getCount(Context context, com.huawei.hihealthkit.HiHealthDataQuery hiHealthDataQuery, ResultCallback callback) {
        // Counts use the same reduced conversion as toHealthDataQuery. An aggregate type or device
        // UUID on the option is ignored here, whereas execQuery would route it to the aggregate
        // path.
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else {
                // The install check runs before the null-query check, so a missing app is reported
                // with code 1 even for a null query.
                if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    callback.onResult(1, "Health application does not exist");
                    return;
                }

                if (hiHealthDataQuery != null) {
                    HiHealthDataQuery dataQuery = toHealthDataQuery(hiHealthDataQuery);
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getCount(dataQuery, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getCount(dataQuery, callback);
                    }

                    return;
                }

                message = "hiHealthDataQuery is null";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Query the device list of the user.</p>
     * @param context Service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void getDeviceList(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // A null context gives code 4 and a missing app code 1. There are no further arguments
            // to validate.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getDeviceList(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getDeviceList(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query the user's gender.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void getGender(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // Same checks and codes as getDeviceList: code 4 for a null context, code 1 for a
            // missing app.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getGender(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getGender(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query the user's height information.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void getHeight(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // Same checks and codes as getGender.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getHeight(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getHeight(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query a switch.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param name Name of the switch.
     * @param callback Callback result.
     */
    public static void getSwitch(Context context, String name, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    // A null name gets code 2 with the message from HiHealthError, not code 4 with
                    // a literal message. This check runs only after the app is known to be
                    // installed. An empty name is passed on unchanged.
                    if (name == null) {
                        callback.onResult(2, HiHealthError.getErrorMessage(2));
                        return;
                    }

                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getSwitch(name, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getSwitch(name, callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query weight information.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void getWeight(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // Same checks and codes as getHeight.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).getWeight(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).getWeight(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Push a message from a mobile phone to the wearable device.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param path Target path of the message.
     * @param data Message content.
     * @param callback Callback result.
     */
    public static void pushMsgToWearable(Context context, String path, String data, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // Neither path nor data is validated here. Null or empty values are passed to the
            // delegate as given, and any rejection comes from there.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).pushMsgToWearable(path, data, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).pushMsgToWearable(path, data, callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Query data about bedtime and wake-up time.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthDataQuery Filter used to specify the data to be read.
     * @param type Sampling data or aggregate data.
     * @param callback Callback result.
     */
    public static void querySleepWakeTime(Context context, com.huawei.hihealthkit.HiHealthDataQuery hiHealthDataQuery, int type, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                if (hiHealthDataQuery != null) {
                    // Same reduced conversion as getCount. The type is passed on unchanged without
                    // a range check.
                    HiHealthDataQuery dataQuery = toHealthDataQuery(hiHealthDataQuery);
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).querySleepWakeTime(dataQuery, type, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).querySleepWakeTime(dataQuery, type, callback);
                    }

                    return;
                }

                // This message carries the method name, unlike the plain "hiHealthDataQuery is
                // null" used by getCount and execQuery.
                message = "querySleepWakeTime hiHealthDataQuery is null";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Read data from the wearable device.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param nodeId Node ID.
     * @param path Path of the file to be read.
     * @param outputStream Output stream.
     * @param callback Callback result.
     */
    public static void readFromWearable(Context context, String nodeId, String path, OutputStream outputStream, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // The node ID, path and output stream are not validated here. The stream is neither
            // written nor closed by this method.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).readFromWearable(nodeId, path, outputStream, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).readFromWearable(nodeId, path, outputStream, callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Register to listen to sports data, which is forwarded to the callback in real time.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param sportDataCallback Sports data callback API.
     */
    public static void registerSportData(Context context, HiSportDataCallback sportDataCallback) {
        // Alias of startRealTimeSportData, with the same checks, error codes and routing.
        startRealTimeSportData(context, sportDataCallback);
    }

    /**
     * <p>Save a data record of a specified data type.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthData Health data.
     * @param callback Callback result.
     */
    public static void saveSample(Context context, HiHealthData hiHealthData, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                // The single record is passed on directly, not wrapped in a list as deleteSample
                // does.
                if (hiHealthData != null) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).saveSample(hiHealthData, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).saveSample(hiHealthData, callback);
                    }

                    return;
                }

                message = "hiHealthData is null";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Saves a list of data records of a specified data type.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param hiHealthDataList List of health data.
     * @param callback Callback result.
     */
    public static void saveSamples(Context context, List<HiHealthData> hiHealthDataList, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                // An empty list is rejected with code 4 just like a null one.
                if (hiHealthDataList != null && !hiHealthDataList.isEmpty()) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).saveSamples(hiHealthDataList, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).saveSamples(hiHealthDataList, callback);
                    }

                    return;
                }

                message = "hiHealthDataList is null or empty";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Deliver the instructions to the device to perform a specified operation.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param commandOptions Options of the controlled device.
     * @param callback Callback result.
     */
    public static void sendDeviceCommand(Context context, String commandOptions, ResultCallback callback) {
        if (callback != null) {
            String message;
            if (context == null) {
                message = "context is null";
            } else if (!PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                callback.onResult(1, "Health application does not exist");
                return;
            } else {
                // Only null is rejected. An empty command string is passed on to the delegate.
                if (commandOptions != null) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).sendDeviceCommand(commandOptions, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).sendDeviceCommand(commandOptions, callback);
                    }

                    return;
                }

                message = "commandOptions is null";
            }

            callback.onResult(4, message);
        }
    }

    /**
     * <p>Starts atrial fibrillation reading.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void startReadingAtrial(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // Same checks and codes as the other no-argument queries: code 4 for a null context,
            // code 1 for a missing app.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).startReadingAtrial(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).startReadingAtrial(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Read heart rate data from Huawei Health.</p>
     * @param context Context object. This parameter is mandatory and cannot be empty.
     * @param listener Callback used to report real-time data.
     */
    public static void startReadingHeartRate(Context context, HiRealTimeListener listener) {
        // Listener variants report only a numeric code, with no message: 4 for a null context and
        // 1 for a missing app. With a null listener nothing is started and nothing is reported.
        if (listener != null) {
            int errorCode;

            if (context == null) {
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).startReadingHeartRate(listener);
                    } else {
                        HealthAuthProxy.getInstance(context).startReadingHeartRate(listener);
                    }

                    return;
                }

                errorCode = 1;
            }

            // Only failures are reported from here. On success this method does not call onResult
            // itself.
            listener.onResult(errorCode);
        }
    }

    /**
     * <p>Read the RRI curve from Huawei Health.</p>
     * @param context Context object. This parameter is mandatory and cannot be empty.
     * @param listener Callback used to report real-time data.
     */
    public static void startReadingRri(Context context, HiRealTimeListener listener) {
        // Same checks, codes and routing as startReadingHeartRate.
        if (listener != null) {
            int errorCode;

            if (context == null) {
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).startReadingRri(listener);
                    } else {
                        HealthAuthProxy.getInstance(context).startReadingRri(listener);
                    }

                    return;
                }

                errorCode = 1;
            }

            listener.onResult(errorCode);
        }
    }

    /**
     * <p>Start listening to real-time sports data. The data is forwarded through a callback.</p>
     * @param context Huawei Health service context.
     * @param sportDataCallback Sports data callback API.
     */
    public static void startRealTimeSportData(Context context, HiSportDataCallback sportDataCallback) {
        // With a null callback nothing is registered and nothing is reported. Otherwise a null
        // context gives code 4 and a missing app code 1.
        if (sportDataCallback != null) {
            int errorCode;

            if (context == null) {
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).startRealTimeSportData(sportDataCallback);
                    } else {
                        HealthAuthProxy.getInstance(context).startRealTimeSportData(sportDataCallback);
                    }

                    return;
                }

                errorCode = 1;
            }

            sportDataCallback.onResult(errorCode);
        }
    }

    /**
     * <p>Start sport tracking.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param sportType Sports type.
     * @param callback Callback result.
     */
    public static void startSport(Context context, int sportType, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    // Sport tracking always goes through HealthAuthProxy, even for a
                    // BaseHealthContext. The sport type is not range-checked here.
                    HealthAuthProxy.getInstance(context).startSport(sportType, callback);
                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>End atrial fibrillation reading.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void stopReadingAtrial(Context context, ResultCallback callback) {
        // Same checks and codes as startReadingAtrial.
        if (callback != null) {
            String message;
            int errorCode;
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).stopReadingAtrial(callback);
                    } else {
                        HealthAuthProxy.getInstance(context).stopReadingAtrial(callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Stop reading heart rate data for the given listener.</p>
     * @param context Context object. This parameter is mandatory and cannot be empty.
     * @param listener Callback used to report real-time data.
     */
    public static void stopReadingHeartRate(Context context, HiRealTimeListener listener) {
        // Stopping uses the same checks and routing as starting. Failures are reported to the
        // listener passed in here, with code 4 or 1.
        if (listener != null) {
            int errorCode;

            if (context == null) {
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).stopReadingHeartRate(listener);
                    } else {
                        HealthAuthProxy.getInstance(context).stopReadingHeartRate(listener);
                    }

                    return;
                }

                errorCode = 1;
            }

            listener.onResult(errorCode);
        }
    }

    /**
     * <p>Stop reading RRI data for the given listener.</p>
     * @param context Context object. This parameter is mandatory and cannot be empty.
     * @param listener Callback used to report real-time data.
     */
    public static void stopReadingRri(Context context, HiRealTimeListener listener) {
        // Same checks, codes and routing as stopReadingHeartRate.
        if (listener != null) {
            int errorCode;

            if (context == null) {
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).stopReadingRri(listener);
                    } else {
                        HealthAuthProxy.getInstance(context).stopReadingRri(listener);
                    }

                    return;
                }

                errorCode = 1;
            }

            listener.onResult(errorCode);
        }
    }

    /**
     * <p>Stop listening to real-time sports data.</p>
     * @param context Huawei Health service context.
     * @param sportDataCallback Sports data callback API.
     */
    public static void stopRealTimeSportData(Context context, HiSportDataCallback sportDataCallback) {
        // Same checks and codes as startRealTimeSportData. A failure is reported to the callback
        // passed in here.
        if (sportDataCallback != null) {
            int errorCode;

            if (context == null) {
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).stopRealTimeSportData(sportDataCallback);
                    } else {
                        HealthAuthProxy.getInstance(context).stopRealTimeSportData(sportDataCallback);
                    }

                    return;
                }

                errorCode = 1;
            }

            sportDataCallback.onResult(errorCode);
        }
    }

    /**
     * <p>Stop sport tracking.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param callback Callback result.
     */
    public static void stopSport(Context context, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    // As in startSport, this always goes through HealthAuthProxy, regardless of
                    // the context type.
                    HealthAuthProxy.getInstance(context).stopSport(callback);
                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }

    /**
     * <p>Stop listening to sports data.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param sportDataCallback Sports data callback API.
     */
    public static void unregisterSportData(Context context, HiSportDataCallback sportDataCallback) {
        // Alias of stopRealTimeSportData, with the same checks, error codes and routing.
        stopRealTimeSportData(context, sportDataCallback);
    }

    /**
     * <p>Transfer data to the wearable device.</p>
     * @param context Huawei Health service context. This parameter is mandatory and cannot be empty.
     * @param nodeId Node ID.
     * @param path Path of the file to be written.
     * @param inputStream Input stream.
     * @param callback Callback result.
     */
    public static void writeToWearable(Context context, String nodeId, String path, InputStream inputStream, ResultCallback callback) {
        if (callback != null) {
            String message;
            int errorCode;
            // The node ID, path and input stream are not validated here. The stream is passed on
            // as given, and this method does not read or close it.
            if (context == null) {
                message = "context is null";
                errorCode = 4;
            } else {
                if (PackageUtils.isAppInstalled(context, "com.huawei.health")) {
                    if (context instanceof BaseHealthContext) {
                        HiHealthKitExtendApi.getInstance((BaseHealthContext) context).writeToWearable(nodeId, path, inputStream, callback);
                    } else {
                        HealthAuthProxy.getInstance(context).writeToWearable(nodeId, path, inputStream, callback);
                    }

                    return;
                }

                message = "Health application does not exist";
                errorCode = 1;
            }

            callback.onResult(errorCode, message);
        }
    }
}
