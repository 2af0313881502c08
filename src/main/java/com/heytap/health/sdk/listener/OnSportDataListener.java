/*
 * Parses a successful query result, a list of JSON strings under "sportDataList", into SportData
 * objects and hands them to onReadSportData; other codes go to onResultFailed.
 */
package com.heytap.health.sdk.listener;

import android.os.Bundle;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.heytap.health.sdk.bean.SportData;
import com.heytap.health.sdk.exception.HealthSdkException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * instruction：查询运动数据回调
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = "运动健康", Level = "product", BundleName = "android-phone-wallet-pedometer-sdk")
public abstract class OnSportDataListener extends OnResultListener{

    /**
     * 读取运动数据结果
     * @param sportDataList 数据集合
     */
    public abstract void onReadSportData(List<SportData> sportDataList);

    /**
     * 读取失败
     * @param code 代码
     * @param msg 信息
     */
    public abstract void onResultFailed(int code, String msg);

    @Override
    public void onResult(int code, Bundle result, String msg) {
        if(code == CALL_SUCCESS){
            // A successful call with no result Bundle returns without invoking either callback.
            if(result == null){
                return;
            }
            List<String> sportDataList = result.getStringArrayList("sportDataList");
            // An absent or empty list is reported as null, not as an empty list.
            if(sportDataList == null || sportDataList.size() == 0){
                onReadSportData(null);
                return;
            }
            List<SportData> sportDataResult = new ArrayList<>();
            try {
                for(String sportData : sportDataList){
                    JSONObject jsonObject = new JSONObject(sportData);
                    // Missing fields fall back to the opt defaults: 0 for date, step and distance,
                    // NaN for calorie; e.g. {"step":500} becomes SportData(0, 500, 0, NaN).
                    sportDataResult.add(new SportData(jsonObject.optInt("date"), jsonObject.optLong("step"),
                            jsonObject.optLong("distance"), jsonObject.optDouble("calorie")));
                }
                onReadSportData(sportDataResult);
            }catch (Exception e){
                // Any exception from parsing or from onReadSportData itself is first reported as
                // CALL_FAILED with its message, then rethrown wrapped, so the caller sees both.
                onResultFailed(CALL_FAILED, e.getMessage());
                throw new HealthSdkException("OnSportDataListener---onResult---Exception: "+e.getMessage(), e);
            }
        }else{
            onResultFailed(code, msg);
        }
    }
}
