/*
 * Gets the cardholder's authorized readers from KSFetchReadersDataAPI and reports either the data
 * or an error to the callback. updateReaderList is called directly from executeRequest, so its
 * result is used at once. When an app context exists, successful data is also saved to the
 * database first.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;

public class KSFetchReadersAPI {

    public final KSServiceCallback mCallback;
    public final KSCardHolderData mCardholderData;

    public KSFetchReadersAPI(KSCardHolderData cardholderData, KSServiceCallback callback) {
        this.mCallback = callback;
        this.mCardholderData = cardholderData;
    }

    public void executeRequest() {
        // The network check comes first, so when offline the result is 9000 even if the cardholder
        // is null.
        if (Utils.isNetworkAvailable()) {
            // With a null cardholder nothing is sent, and the callback gets error 9003.
            if (mCardholderData != null) {
                KSFetchReaderDataResponse readerDataResponse = new KSFetchReadersDataAPI(mCardholderData).updateReaderList();
                // Success needs both the flag and non-null data; otherwise the error held by the
                // readers response is passed on unchanged.
                if (readerDataResponse.isSuccess() && readerDataResponse.getData() != null) {
                    // Without an app context the data is not saved, but the callback still
                    // receives it.
                    if (DallanexManager.getInstance().getAppContext() != null) {
                        Utils.saveReadersDataInDataBase(readerDataResponse);
                    }
                    prepareAndSendResponse(null, readerDataResponse.getData());
                } else {
                    prepareAndSendResponse(readerDataResponse.getError(), null);
                }
            } else {
                prepareAndSendResponse(Utils.prepareError(9003), null);
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    /**
     * A null error means success, and only the data is set; otherwise only the error is set.
     */
    public final void prepareAndSendResponse(KSError error, KSAuthorizedReadersNetworkResponse readersNetworkResponseV1) {
        KSFetchReaderDataResponse response = new KSFetchReaderDataResponse();
        if (error == null) {
            response.setData(readersNetworkResponseV1);
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }
}
