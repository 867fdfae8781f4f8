package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;

/**
 * Fetches the authorized readers of one cardholder, named by id, and reports the
 * KSFetchReaderDataResponse to the callback. The cardholder (and its security token) is taken
 * from the cached data, else from the database.
 */
public class KSFetchReaderDataEndpoint {

    public final KSServiceCallback mCallback;
    public String mCardHolderId;

    public KSFetchReaderDataEndpoint(KSServiceCallback callback) {
        this.mCallback = callback;
    }

    public void setCardHolderId(String cardHolderId) {
        this.mCardHolderId = cardHolderId;
    }

    /** Blocks the calling thread until the response has been delivered. */
    public void sendRequest() {
        KSCardHolderData cardHolderData = KSAPIServiceDataModel.getInstance().getCardHolderData(mCardHolderId);
        if (cardHolderData == null) {
            cardHolderData = KSDatabaseUtil.getCardholderData(KSDatabaseUtil.getAppDatabaseInstance(), mCardHolderId);
        }
        new KSFetchReadersAPI(cardHolderData, mCallback).executeRequest();
    }
}
