/*
 * Combines two sequential GET requests for one cardholder into a single KSFetchReaderDataResponse.
 * updateReaderList calls fetch for the authorized readers and, only if that succeeds, for the
 * non-BLE readers. fetch builds a Volley request bound to a RequestFuture, waits on it, and turns
 * any failure into a KSErrorException carrying a KSError. The cardholder data given to the
 * constructor supplies the SecurityToken header for both requests.
 */
package com.dallanex.kastlesdk.services.api;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Fetches a cardholder's authorized readers (GET AuthorizedReaders) and non-BLE readers (GET
 * NonBleReaders) on the calling thread, which must not be the main thread: the replies are
 * delivered there.
 */
public class KSFetchReadersDataAPI {

    private static final String TAG = "KSFetchReadersDataAPI";

    public final KSCardHolderData mCardHolderData;

    public KSFetchReadersDataAPI(KSCardHolderData cardHolderData) {
        this.mCardHolderData = cardHolderData;
    }

    /**
     * The authorized readers decide success; the non-BLE readers are added when they come.
     */
    public KSFetchReaderDataResponse updateReaderList() {
        KSFetchReaderDataResponse response = new KSFetchReaderDataResponse();
        try {
            KSAuthorizedReadersNetworkResponse readers = fetch("AuthorizedReaders", KSAuthorizedReadersNetworkResponse.class);
            // Success needs both the success flag and data. For example, success with null data
            // counts as a failure: the code is 9002 unless the server sent a nonzero errorCode,
            // and the non-BLE request is never made.
            if (readers.isSuccess() && readers.getData() != null) {
                response.setData(readers);
                response.setIsAuthorizedReaderSuccessResponse(true);
                response.setSuccess(true);
            } else {
                KSError error = Utils.prepareError(9002, readers.getMessage());
                Utils.setAPIErrorCode(error, readers.getErrorCode());
                response.setError(error);
                return response;
            }
        } catch (KSErrorException e) {
            // A transport or timeout error also returns at once, carrying the KSError that fetch
            // built.
            response.setError(e.error);
            return response;
        }
        try {
            KSNonBleReadersNetworkResponse nonBleReaders = fetch("NonBleReaders", KSNonBleReadersNetworkResponse.class);
            response.setNonBLEReaderResponse(nonBleReaders);
            // The non-BLE result does not change the overall success. When it throws, only its
            // code is logged and the non-BLE fields stay unset.
            response.setIsNonBLEReaderSuccessResponse(nonBleReaders.isSuccess());
        } catch (KSErrorException e) {
            DallanexLogger.i(TAG, "updateReaderList : non BLE readers not fetched : " + e.error.getCode());
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    private <T extends KSBaseNetworkResponse> T fetch(String endpoint, Class<T> responseClass) throws KSErrorException {
        KSRequestProvider<Object> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + endpoint);
        HashMap<String, String> headers = new HashMap<>();
        // Without cardholder data or a token, the request is sent with no SecurityToken header.
        if (mCardHolderData != null && mCardHolderData.getSecurityToken() != null) {
            headers.put("SecurityToken", mCardHolderData.getSecurityToken());
        }
        requestProvider.setHeaders(headers);
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(responseClass);
        RequestFuture<Object> future = RequestFuture.newFuture();
        KSGsonRequest<T, Object> request = new KSGsonRequest<>(requestProvider, future, future);
        // Linking the request to the future lets cancelling the future cancel the request.
        future.setRequest(request);
        request.execute();
        try {
            // Waits at most REQUEST_TIMEOUT, 30000 ms. The cast is unchecked because the future is
            // typed Object while the response class is T.
            return (T) future.get(KSServiceConstants.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // A VolleyError cause is converted by KSVolleyBaseNetworkAPI; any other cause gets the
            // generic 9002.
            throw new KSErrorException(cause instanceof VolleyError ? KSVolleyBaseNetworkAPI.getError((VolleyError) cause) : Utils.prepareError(9002));
        } catch (Exception e) {
            // Timeouts and interruptions end up here as 9002, with the exception text as the
            // description.
            throw new KSErrorException(Utils.prepareError(9002, e.toString()));
        }
    }

    /**
     * A private checked exception that carries a KSError out of fetch into updateReaderList.
     */
    private static class KSErrorException extends Exception {
        final KSError error;

        KSErrorException(KSError error) {
            this.error = error;
        }
    }
}
