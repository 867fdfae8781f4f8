/*
 * Holds one lock event as three Strings that Gson maps to EventTime, EventValue and LockEvent.
 * Time and value stay text, so their format and unit come from whoever fills them.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSLockEventData {

    @SerializedName("EventTime")
    private String EventTime;
    @SerializedName("EventValue")
    private String EventValue;
    @SerializedName("LockEvent")
    private String LockEvent;


    public String getEventTime() {
        return EventTime;
    }

    public String getEventValue() {
        return EventValue;
    }

    public String getLockEvent() {
        return LockEvent;
    }

    public void setEventTime(String eventTime) {
        EventTime = eventTime;
    }

    public void setEventValue(String eventValue) {
        EventValue = eventValue;
    }

    public void setLockEvent(String lockEvent) {
        LockEvent = lockEvent;
    }
}
