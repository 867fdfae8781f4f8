/*
 * Synchronises IPK data and virtual credentials for every cardholder returned by the server.
 * executeRequest starts KSUpdateIPKAPI, and its callback, on a new thread, saves the cardholder
 * list and passes it to updateVirtualCredentials. updateVirtualCredentials works through that list
 * from the front, one holder at a time. For each holder that needs a new key, it deletes the old
 * PKOC key, generates a new pair and calls KSUpdateVirtualCredentialAPI, whose callback stores the
 * result and calls updateVirtualCredentials again. The three mutable fields are shared across
 * these threads, and mCallback is answered once the list runs out or the IPK step fails.
 */
package com.dallanex.kastlesdk.services.api

import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateIPKResponse
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateVirtualCredentialsResponse
import com.dallanex.kastlesdk.storage.database.KSUpdateIPKDataHandler
import com.dallanex.kastlesdk.storage.preference.KSAppPreference

class KSIPKDataSyncApi(val mCallback: KSServiceCallback,val mAction : String) {

    /**
     * Work queue of cardholders still to process; the head is removed once its request is sent or
     * it is skipped.
     */
    var mCardHolderDataList: MutableList<KSCardholderDetailsNetworkData>? = null
    /**
     * Holder whose credential request is in flight; updateVirtualCredentialsCallback reads it to
     * know where to save the result.
     */
    var mCurrentCardHolderId: String? = null

    /**
     * Set by any failed or empty credential update and never reset, so one failure keeps the
     * completion flag from being stored at the end.
     */
    var mIsVirtualCredentialsFailure = false

    fun executeRequest() {
        if (DallanexManager.getInstance().appContext == null) {
            sendResponse(Utils.prepareError(9013))
            return
        }
        if (!Utils.isNetworkAvailable()) {
            sendResponse(Utils.prepareError(9000))
        } else {
            // While another IPK sync is in progress the request is only logged, and mCallback gets
            // no response from this call.
            if (!KSAPIServiceDataModel.getInstance().isIPKSyncInProgress) {
                KSUpdateIPKAPI(updateIPKCallback).executeRequest()
            } else {
                DallanexLogger.i("KSIPKDataSyncApi", "executeRequest : IPK syncing already in progress")
            }
        }
    }

    fun sendResponse(error : KSError?) {
        val response = KSServiceResponse()
        response.error = error
        mCallback.onResponse(response)
    }

    fun updateVirtualCredentials() {
        // Example: three holders, the second registered with a PIN and a PKOC card. The first is
        // sent and removed. Its callback recurses, the second is skipped, and the third is sent.
        // The next callback finds the list empty and finishes.
        if (mCardHolderDataList != null && (mCardHolderDataList?.size ?: 0) > 0) {
            val cardHolder = mCardHolderDataList?.get(0)
            // toString turns a null holder or ID into the text "null", so the let block below
            // always runs.
            mCurrentCardHolderId = cardHolder?.cardholderId.toString()
            mCurrentCardHolderId?.let {
                if (mAction != "REGISTER_IPK") {
                    DallanexLogger.i(
                        "KSIPKDataSyncApi",
                        "shouldUpdateVirtualCredentials: card holder ID : $it"
                    )
                    val cardHolderData =
                        KSAPIServiceDataModel.getInstance().getCardHolderData(it)
                    // Regenerate when the stored holder is unregistered or has no PIN, or when no
                    // PKOC card exists; a holder missing from the model but with a card is
                    // skipped.
                    if ((cardHolderData != null && (!cardHolderData.isRegisteredUser || !cardHolderData.isPinSet)) || !KSAPIServiceDataModel.getInstance()
                            .isPKOCCardExistsForCardHolder(it)) {
                        //Delete current IPK and Generate new IPK for this virtual credential
                        try {
                            // The old key is deleted first so the new pair replaces it; a failed
                            // delete is only logged and generation still goes ahead.
                            DallanexLogger.i(
                                "KSIPKDataSyncApi",
                                "Deleted Existing IPK - " + KSPKOCCredentialsManager.getInstance()
                                    .deleteCardHolderPKOCKey(mCurrentCardHolderId)
                            )
                        } catch (e: java.lang.Exception) {
                            DallanexLogger.e("KSIPKDataSyncApi", null, e)
                        }

                        Utils.generatePKOCKeyPair(mCurrentCardHolderId)
                        KSUpdateVirtualCredentialAPI(cardHolder?.cardholderId.toString()
                            , updateVirtualCredentialsCallback).executeRequest()
                        // The next holder is handled only when updateVirtualCredentialsCallback
                        // calls back into this method.
                        mCardHolderDataList?.removeAt(0)
                    }
                    else {
                        mCardHolderDataList?.removeAt(0)
                        // Skipped holders recurse straight to the next one without any network
                        // call.
                        updateVirtualCredentials()
                    }
                }
                else {
                    // REGISTER_IPK always replaces the key and credential, without checking
                    // registration, PIN or card.
                    try {
                        DallanexLogger.i(
                            "KSIPKDataSyncApi",
                            "Deleted Existing IPK - " + KSPKOCCredentialsManager.getInstance()
                                .deleteCardHolderPKOCKey(mCurrentCardHolderId)
                        )
                    } catch (e: java.lang.Exception) {
                        DallanexLogger.e("KSIPKDataSyncApi", null, e)
                    }

                    Utils.generatePKOCKeyPair(mCurrentCardHolderId)
                    KSUpdateVirtualCredentialAPI(cardHolder?.cardholderId.toString()
                        , updateVirtualCredentialsCallback).executeRequest()
                    mCardHolderDataList?.removeAt(0)
                }
            }
        } else {
            // Completion is stored only if no holder failed; the caller receives a response with
            // no error either way.
            if (!mIsVirtualCredentialsFailure) {
                KSAppPreference.setVirtualCredentialUpdateCompleted(true)
            }
            sendResponse(null)
        }
    }

    val updateIPKCallback = KSServiceCallback {
        // Work runs on a new thread, so saving and the follow-up requests stay off the thread that
        // delivered the response.
        Thread {
            val response = it as KSUpdateIPKResponse
            if (response.error == null) {
                val cardHolderDetails = response.data.cardHolderData
                if (!cardHolderDetails.isEmpty()) {
                    KSUpdateIPKDataHandler().saveCardHolderCredentials(cardHolderDetails)
                    mCardHolderDataList = cardHolderDetails
                    updateVirtualCredentials()
                } else {
                    DallanexLogger.i("KSIPKDataSyncApi", "No record found in updating IPK" + it.error?.description)
                    // it.error is null in this branch, so an empty holder list reaches the caller
                    // as a response with no error.
                    sendResponse(it.error)
                }
            } else {
                DallanexLogger.i("KSIPKDataSyncApi", "Error in updating IPK" + response.error!!.description)
                sendResponse(response.error)
            }
        }.start()
    }

    val updateVirtualCredentialsCallback = KSServiceCallback {
        Thread {
            val result = it as KSUpdateVirtualCredentialsResponse
            if (result.error == null && result.data != null) {
                if (result.data.cardDetailsList.size > 0) {
                    KSUpdateIPKDataHandler().saveVirtualCredentials(
                        mCurrentCardHolderId, result.data
                    )
                } else {
                    // An empty card list counts as a failure, just as an error or missing data
                    // does in the branch below.
                    mIsVirtualCredentialsFailure = true
                    DallanexLogger.i("KSIPKDataSyncApi", "No card detail found in updating virtual credential" + result.error?.description + " - " + mCurrentCardHolderId)
                }
            } else {
                mIsVirtualCredentialsFailure = true
                DallanexLogger.i("KSIPKDataSyncApi", "Error in updating virtual credentials" + result.error?.description + " - " + mCurrentCardHolderId)
            }
            // Called on every outcome, so one holder's failure does not stop the rest of the
            // queue.
            updateVirtualCredentials()
        }.start()
    }

}
