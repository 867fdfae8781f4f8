/*
 * Collects the result of an offline access attempt: serial number, unlocked state, card format,
 * the reader's network data, a sequence reset flag and RSSI. Every field is set through a setter
 * with no validation, and the primitives default to 0 or false.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

@Keep
public class KSReportOfflineAccessData {

    private String mSerialNumber;
    private boolean mIsUnlocked;
    private int mCardFormatId;
    private KSReaderNetworkData mReader;
    /**
     * This is the one field without the m prefix, so any Gson output would use sequenceReset as
     * its key while the other keys keep their prefix.
     */
    private boolean sequenceReset;
    private int mRssi;

    public int getCardFormatId() {
        return mCardFormatId;
    }

    public KSReaderNetworkData getReader() {
        return mReader;
    }

    public int getRssi() {
        return mRssi;
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    public boolean isSequenceReset() {
        return sequenceReset;
    }

    public boolean isUnlocked() {
        return mIsUnlocked;
    }

    public void setCardFormatId(int cardFormatId) {
        this.mCardFormatId = cardFormatId;
    }

    public void setIsUnlocked(boolean unlocked) {
        this.mIsUnlocked = unlocked;
    }

    public void setReader(KSReaderNetworkData reader) {
        this.mReader = reader;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public void setSequenceReset(boolean sequenceReset) {
        this.sequenceReset = sequenceReset;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerialNumber = serialNumber;
    }
}
