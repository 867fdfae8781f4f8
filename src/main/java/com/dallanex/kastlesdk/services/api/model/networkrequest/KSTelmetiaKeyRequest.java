/*
 * Holds the four values of a key request: an int counter increment, an int InstId, and reader and
 * serial numbers kept as strings. The ints are sent as 0 when never set, the strings stay null,
 * and nothing here checks their contents.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class KSTelmetiaKeyRequest {

    /**
     * The increment is passed through as given; this class keeps no counter of its own.
     */
    @SerializedName("CounterIncrement")
    private int CounterIncrement;

    @SerializedName("InstId")
    private int InstId;

    @SerializedName("ReaderNumber")
    private String ReaderNumber;

    @SerializedName("SerialNumber")
    private String SerialNumber;

    public KSTelmetiaKeyRequest() {
    }

    public int getCounterIncrement() {
        return CounterIncrement;
    }

    public int getInstId() {
        return InstId;
    }

    public String getReaderNumber() {
        return ReaderNumber;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setCounterIncrement(int counterIncrement) {
        CounterIncrement = counterIncrement;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    public void setReaderNumber(String readerNumber) {
        ReaderNumber = readerNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }
}
