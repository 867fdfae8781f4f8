/*
 * Holds the reader list; the field is package-private, so code in this package can bypass the
 * accessors.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class KSReadersData {

    public List<KSReader> getReadersDataList() {
        return mReadersDataList;
    }

    public void setReadersDataList(List<KSReader> modifiedReaders) {
        this.mReadersDataList = modifiedReaders;
    }

    List<KSReader> mReadersDataList;
}
