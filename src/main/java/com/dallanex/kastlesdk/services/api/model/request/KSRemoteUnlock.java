/*
 * Holds the target of a remote unlock: a reader id, an optional card format id and a reader
 * designator string.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;

@Keep
public class KSRemoteUnlock {

    private int mReaderId;
    /**
     * An Integer, so it can stay null, while the int reader id falls back to 0.
     */
    private Integer mCardFormatId;
    private String mReaderDesignator;

    public Integer getCardFormatId() {
        return mCardFormatId;
    }

    public String getReaderDesignator() {
        return mReaderDesignator;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public void setCardFormatId(Integer cardFormatId) {
        this.mCardFormatId = cardFormatId;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.mReaderDesignator = readerDesignator;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }
}
