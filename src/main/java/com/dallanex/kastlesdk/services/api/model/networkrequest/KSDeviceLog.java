/*
 * Holds one log row (date string, log type number, message, method name and row id) that
 * KSDeviceLogNetworkRequest sends inside its DeviceLogs array.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSDeviceLog {

    /**
     * Date is a plain string, so whatever format the caller builds is sent unchanged; nothing here
     * parses or checks it.
     */
    @SerializedName("Date")
    private String date;

    @SerializedName("LogType")
    private Integer logType;

    @SerializedName("Message")
    private String message;

    @SerializedName("MethodName")
    private String methodName;

    /**
     * Integer rather than int, so an unset row id is null and dropped from the JSON by a default
     * Gson instead of being sent as 0.
     */
    @SerializedName("RowId")
    private Integer rowId;

    public String getDate() {
        return date;
    }

    public Integer getLogType() {
        return logType;
    }

    public String getMessage() {
        return message;
    }

    public String getMethodName() {
        return methodName;
    }

    public Integer getRowId() {
        return rowId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }
}
