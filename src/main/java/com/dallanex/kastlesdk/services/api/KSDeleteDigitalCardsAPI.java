/*
 * Deletes NFC digital cards on the server and then from the local database, and reports the
 * outcome to a KSServiceCallback on the main thread. executeRequest checks the pre-request
 * conditions and that the ID list is not empty. It then calls createRequestInstance, which maps
 * each given card GUID to its stored SDK card ID, rejects the batch if any stored card it reaches
 * is not NFC, and builds a POST request. After a successful server reply, a background thread
 * removes each card locally and then a success response is sent. deletedCardIds is shared state:
 * createRequestInstance rewrites it in place, and the local deletion reads it later.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSDeleteNFCCardNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeleteNFCCardResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSDeleteDigitalCardRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Collections;
import java.util.List;

/**
 * The API to delete digital cards on the server and locally for Android.
 */
public class KSDeleteDigitalCardsAPI extends KSVolleyBaseNetworkAPI {


    /**
     * Reached only through prepareAndSendResponse, which posts each call to the main looper.
     */
    public final KSServiceCallback mCallback;

    /**
     * Starts as the request's card GUIDs and stays null when the constructor gets a null request;
     * createRequestInstance overwrites matched entries with SDK card IDs, or sets the whole list
     * to null when it meets a non-NFC card.
     */
    public List<String> deletedCardIds = null;
    public KSGsonRequest<KSDeleteNFCCardResponse, KSDeleteNFCCardNetworkRequest> mGsonRequest;

    /**
     * Constructor
     * @param callback Response callback
     * @param deleteDigitalCardRequest Cards to be deleted
     */
    public KSDeleteDigitalCardsAPI(KSServiceCallback callback, KSDeleteDigitalCardRequest deleteDigitalCardRequest){
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
        if (deleteDigitalCardRequest != null)
            deletedCardIds = deleteDigitalCardRequest.getCardIds();
    }

    @Override
    public void createRequestInstance() {

        KSRequestProvider<KSDeleteNFCCardNetworkRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "DeleteDigitalCard");
        requestProvider.setHeaders(getHeaders());

        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());

        if (deletedCardIds != null)
        {
            // An indexed loop is used so each entry can be replaced in place with set. An entry
            // that is empty, has no stored record or has no card ID is left unchanged and still
            // sent. Example: [g1, "", g2], with g1 and g2 stored as S1 and S2, becomes [S1, "",
            // S2].
            for (int i = 0; i < deletedCardIds.size(); i++)
            {
                if (! TextUtils.isEmpty(deletedCardIds.get(i)))
                {
                    KSCardDetailsNetworkData cardDetailsEntity = KSDatabaseUtil.getCardCredentialProvisionByCardGuid(appDatabase, deletedCardIds.get(i));
                    if (cardDetailsEntity == null || TextUtils.isEmpty(cardDetailsEntity.getCardID()))
                        continue;

                    // Only NFC cards (format 59) may be deleted
                    if (cardDetailsEntity.getCardFormatId().intValue() != 59)
                    {
                        DallanexLogger.e("KSDeleteDigitalCardsAPI : prepareRequest", "Card Format is not NFC. Invalid Request.");

                        // Clearing the list makes the request body null below, so mGsonRequest is
                        // not built and executeRequest sends nothing. The break is required: the
                        // loop condition would otherwise call size() on the now null list.
                        KSError ksError = Utils.prepareError(9004);
                        ksError.setDescription("Incorrect Request Parameters. Delete operations are only allowed for NFC keys.");
                        deletedCardIds = null;
                        prepareAndSendResponse(ksError);
                        break;
                    }

                    String sdkCardId = cardDetailsEntity.getCardID();
                    deletedCardIds.set(i, sdkCardId);
                }
            }
        }

        KSDeleteNFCCardNetworkRequest requestBody = null;
        if (deletedCardIds!= null && ! deletedCardIds.isEmpty())
        {
            requestBody = new KSDeleteNFCCardNetworkRequest();
            requestBody.setDeviceManufacturer("Android");
            requestBody.setCardId(deletedCardIds);
            requestBody.setProvisioningCredentialIdentifiersDeletedCardDetails(null);
            requestBody.setReferenceIdentifiersDeletedCardDetails(null);
        }
        else
        {
            DallanexLogger.e("KSDeleteDigitalCardsAPI : prepareRequest", "Delete Cards list is null or empty. Returning Request instance null.");
        }

        if (requestBody != null) {
            requestProvider.setBody(requestBody);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSDeleteNFCCardResponse.class);
            // This object serves as both the success and the error listener, so the reply arrives
            // in onResponse or onError.
            mGsonRequest = new KSGsonRequest<>(requestProvider,this,this);
        }
        else
        {
            DallanexLogger.e("KSDeleteDigitalCardsAPI : createRequestInstance", "KSDeleteNFCCardNetworkRequest is null. API execution denied.");
        }
    }

    /**
     * Steps run in order: pre-request validation, then the list check, then the database lookups
     * in createRequestInstance, which run on the calling thread. A null or empty list gives error
     * 9004 without touching the database.
     */
    public void executeRequest() {

        KSError preRequestError = validatePreRequestConditions();

        if (preRequestError != null){
            prepareAndSendResponse(preRequestError);
        }else{
            if (deletedCardIds != null && !deletedCardIds.isEmpty()) {
                /*** Initial Creation Of Request Instance  ***/
                createRequestInstance();
                /*** Executing Request  ***/
                if (mGsonRequest != null)
                    mGsonRequest.execute();
            }else{
                prepareAndSendResponse(Utils.prepareError(9004));
            }
        }
    }

    /**
     * Error response from the network layer
     * @param ksError Error
     */
    @Override
    public void onError(KSError ksError) {
        // Passes the network layer's error to the caller unchanged.
        prepareAndSendResponse(ksError);
    }

    /**
     * Success response from the network layer
     * @param response {@link KSDeleteNFCCardResponse}
     */
    @Override
    public void onResponse(Object response) {

        super.onResponse(response);

        KSDeleteNFCCardResponse deleteNFCCardsResponse = (KSDeleteNFCCardResponse) response;

        if (deleteNFCCardsResponse.isSuccess())
        {
            // Local deletion runs on a new thread, and the success reply is sent only after the
            // loop over every card finishes.
            Thread thread = new Thread(this::deleteLocalCardResource);
            thread.start();

        } else {

            // When the server sends a message, it is attached to error 9002; otherwise plain 9002
            // is sent.
            if (!TextUtils.isEmpty(deleteNFCCardsResponse.getMessage())){
                prepareAndSendResponse(Utils.prepareError(9002, deleteNFCCardsResponse.getMessage()));
                DallanexLogger.i(KSDeleteDigitalCardsAPI.class.getSimpleName(), deleteNFCCardsResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002));
            }

            DallanexLogger.i(KSDeleteDigitalCardsAPI.class.getSimpleName(), "Delete NFC Cards request on server failed");
        }
    }

    private void deleteLocalCardResource() {

        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        // Deletes one ID per call, using the SDK card IDs that createRequestInstance wrote into
        // deletedCardIds.
        for (String deletedCardId : deletedCardIds) {
            KSDatabaseUtil.deleteNFCCardDetails(appDatabase, Collections.singletonList(deletedCardId));
        }
        prepareAndSendResponse(null);
    }
    /**
     * A response with no error and null data means success.
     */
    public final void prepareAndSendResponse(KSError ksError){
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        if (ksError == null) {
            ksCommonResponse.setData(null);
        }else{
            ksCommonResponse.setError(ksError);
        }

        // Posting through a main-looper Handler delivers the callback on the main thread, even
        // when this is called from the deletion thread.
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onResponse(ksCommonResponse));
    }
}
