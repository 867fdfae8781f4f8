/*
 * Collects the results of fetching data for several readers: a list of per-reader responses, a map
 * of errors keyed by a string, and one overall success flag. The setters keep the given list and
 * map references, so later changes to those collections show through the getters. The class never
 * checks that the flag agrees with the collections.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

import java.util.List;
import java.util.Map;

@Keep
public class KSFetchReadersDataListResponse extends KSServiceResponse {
    private boolean mIsSuccess;
    private List<KSFetchReaderDataResponse> readerDataResponses;
    private Map<String, KSError> readerDataErrors;

    public Map<String, KSError> getReaderDataErrors() {
        return readerDataErrors;
    }

    public List<KSFetchReaderDataResponse> getReaderDataResponses() {
        return readerDataResponses;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public void setReaderDataErrors(Map<String, KSError> readerDataErrors) {
        this.readerDataErrors = readerDataErrors;
    }

    public void setReaderDataResponses(List<KSFetchReaderDataResponse> readerDataResponses) {
        this.readerDataResponses = readerDataResponses;
    }

    public void setSuccess(boolean mIsSuccess) {
        this.mIsSuccess = mIsSuccess;
    }
}
