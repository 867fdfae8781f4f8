/*
 * Wraps the resident server calls for VingCard: reporting reader status, fetching the invitation
 * code, revoking the key and saving credentials. Each method reads ids from App.dataManager,
 * builds a Retrofit call on App.serverResidentAPI, starts it through ApiHelper.enqueueWithRetry
 * and returns a new MutableLiveData at once, which the callback later fills. Failures are
 * delivered as a response object with err set, not as exceptions, so observers tell outcomes apart
 * by checking err and code. The invitation, revoke and save calls are tracked in a shared list
 * while they run.
 */
package com.garlero.riseliving.ui.resident.automation.vingcard.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.vinCard.SaveVingCardCredentialVisionLineResponse
import com.garlero.riseliving.models.resident.vinCard.SaveVingcardCredentialVisionLineRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeRequest
import com.garlero.riseliving.models.resident.vinCard.VingCardInvitationCodeResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

/**
 * The repository for the vingcard api calls.
 */
open class VingCardRepository {

    /**
     * Holds the invitation, revoke and save calls from enqueue until either callback runs; each is
     * added before enqueueing and removed in both onFailure and onResponse. putInfoAboutVingCard
     * is not tracked.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()

    /** Making the put request with the vingcard status info.
     * @return Live data of the api response.
     */
    open fun putInfoAboutVingCard(lastCommunicationTime: String?,
                                  batteryStatus: String?): MutableLiveData<VingCardInvitationCodeResponse> {

        val putInfoAboutVingCardApiResponse = MutableLiveData<VingCardInvitationCodeResponse>()

        // Ids come from App.dataManager and are sent as null when it is unset; the fixed string
        // argument is sent as given.
        val vinCardApiCall = App.serverResidentAPI.putInfoAboutVingCard(App.dataManager?.endPointID,
                App.dataManager?.propertyId, App.dataManager?.userType,
                App.dataManager?.userId,"8.0.7.59", lastCommunicationTime, batteryStatus)

        ApiHelper.enqueueWithRetry(vinCardApiCall, object : OnCallbackListener<VingCardInvitationCodeResponse> {

            override fun onFailure(apiCall: Call<VingCardInvitationCodeResponse>?,
                                   errorModel: ErrorModel?, isRetryOption: Boolean) {

                setVingCardInvitationCodeErrorDataValue(putInfoAboutVingCardApiResponse, errorModel?.msg)
            }

            override fun onResponse(inviteToVingApiResponse: VingCardInvitationCodeResponse?) {

                // Only code 200 counts as success; any other code or a null body becomes an error
                // object carrying the body's err text, or the generic message when that is null.
                // Example: code 500 with err null yields the generic unexpected-error text.
                if (inviteToVingApiResponse?.code != null && inviteToVingApiResponse.code == 200) {
                    putInfoAboutVingCardApiResponse.value = inviteToVingApiResponse

                } else {
                    setVingCardInvitationCodeErrorDataValue(putInfoAboutVingCardApiResponse,
                            inviteToVingApiResponse?.err)
                }
            }
        })

        return putInfoAboutVingCardApiResponse
    }

    /**
     * Making the api call to get vingcard invitation code.
     * @return Live data of the api response.
     */
    open fun getVingCardInvitationCode(): MutableLiveData<VingCardInvitationCodeResponse> {

        val getVingCardInvitationCodeApiResponse = MutableLiveData<VingCardInvitationCodeResponse>()

        // The request body carries the property, user type and endpoint ids; the user id goes as a
        // separate argument.
        val vingCardInvitationCodeRequest = VingCardInvitationCodeRequest().apply {
            propertyId = App.dataManager?.propertyId
            userTypeId = App.dataManager?.userType
            endPointId = App.dataManager?.endPointID
        }

        val getInviteToVingCardApiCall = App.serverResidentAPI.
                getVinCardInvitationCode(App.dataManager?.userId, vingCardInvitationCodeRequest)

        onGoingApiCallList.add(getInviteToVingCardApiCall)

        ApiHelper.enqueueWithRetry(getInviteToVingCardApiCall, object : OnCallbackListener<VingCardInvitationCodeResponse> {

            override fun onFailure(apiCall: Call<VingCardInvitationCodeResponse>?, errorModel: ErrorModel?,
                                   isRetryOption: Boolean) {

                onGoingApiCallList.remove(getInviteToVingCardApiCall)
                Timber.d("getInviteToVingCard error ${errorModel?.msg}")

                setVingCardInvitationCodeErrorDataValue(getVingCardInvitationCodeApiResponse, errorModel?.msg)
            }

            override fun onResponse(vingCardInvitationCodeResponse: VingCardInvitationCodeResponse?) {

                onGoingApiCallList.remove(getInviteToVingCardApiCall)
                // Any response, including null or a non-200 code, is passed through unchanged, so
                // observers must check it themselves.
                getVingCardInvitationCodeApiResponse.value = vingCardInvitationCodeResponse
            }
        })

        return getVingCardInvitationCodeApiResponse
    }

    /**
     * Api request for revoking current vingcard.
     * @return Live data of the api response.
     */
    open fun revokeVingCard(): MutableLiveData<VingCardInvitationCodeResponse> {

        val vingCardRevokeApiResponse = MutableLiveData<VingCardInvitationCodeResponse>()

        val vingCardRevokeApiCall = App.serverResidentAPI.
                revokeKeyVingCard(App.dataManager?.userId, App.dataManager?.propertyId,
                        App.dataManager?.endPointID, App.dataManager?.userType)

        onGoingApiCallList.add(vingCardRevokeApiCall)

        ApiHelper.enqueueWithRetry(vingCardRevokeApiCall, object : OnCallbackListener<VingCardInvitationCodeResponse> {

            override fun onFailure(apiCall: Call<VingCardInvitationCodeResponse>?,
                                   errorModel: ErrorModel?, isRetryOption: Boolean) {

                onGoingApiCallList.remove(vingCardRevokeApiCall)
                setVingCardInvitationCodeErrorDataValue(vingCardRevokeApiResponse, errorModel?.msg)
            }

            override fun onResponse(vingCardRevokeResponse: VingCardInvitationCodeResponse?) {

                onGoingApiCallList.remove(vingCardRevokeApiCall)
                // Only code 200 is success; otherwise the error object is built without the body's
                // err, so it always carries the generic unexpected-error text.
                if (vingCardRevokeResponse?.code != null && vingCardRevokeResponse.code == 200) {
                    vingCardRevokeApiResponse.value = vingCardRevokeResponse
                } else {
                    setVingCardInvitationCodeErrorDataValue(vingCardRevokeApiResponse)
                }
            }
        })

        return vingCardRevokeApiResponse
    }

    /**
     * Api request to save and store the vingcard code on server.
     *
     * @return Live data of the api response.
     */
    open fun saveVingCardCode(): MutableLiveData<SaveVingCardCredentialVisionLineResponse> {

        val vingCardVisionLineApiResponse = MutableLiveData<SaveVingCardCredentialVisionLineResponse>()

        val vingCardVisionLineRequest = SaveVingcardCredentialVisionLineRequest().apply {
            propertyId = App.dataManager?.propertyId
            userTypeId = App.dataManager?.userType
            endPointId = App.dataManager?.endPointID
        }

        val vingCardVisionLineApiCall = App.serverResidentAPI.
                createCredsForVisionlineVingCard(App.dataManager?.userId, vingCardVisionLineRequest)

        onGoingApiCallList.add(vingCardVisionLineApiCall)

        ApiHelper.enqueueWithRetry(vingCardVisionLineApiCall, object : OnCallbackListener<SaveVingCardCredentialVisionLineResponse> {

            override fun onFailure(apiCall: Call<SaveVingCardCredentialVisionLineResponse>?,
                                   errorModel: ErrorModel?, isRetryOption: Boolean) {

                onGoingApiCallList.remove(vingCardVisionLineApiCall)
                setVingCardSaveCardCodeErrorDataValue(vingCardVisionLineApiResponse, errorModel?.msg)
            }

            override fun onResponse(response: SaveVingCardCredentialVisionLineResponse?) {

                onGoingApiCallList.remove(vingCardVisionLineApiCall)
                // As with the invitation code, the body is passed through without checking its
                // code and may be null.
                vingCardVisionLineApiResponse.value = response
            }
        })

        return vingCardVisionLineApiResponse
    }

    /**
     * Setting the error value, falling back to a generic unexpected error message.
     *
     * @param vingCardInvitationCodeErrorResponse Vingcard invitation code response value.
     * @param msg Error message in response.
     */
    fun setVingCardInvitationCodeErrorDataValue(
            vingCardInvitationCodeErrorResponse: MutableLiveData<VingCardInvitationCodeResponse>,
            msg: String? = null) {

        val invitationCodeResponse = VingCardInvitationCodeResponse()

        // Builds a new response holding only err; a null msg falls back to the common
        // unexpected-error string resource.
        invitationCodeResponse.err = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)

        // Uses setValue, which LiveData allows only on the main thread, so the enqueue callbacks
        // that reach here must run there.
        vingCardInvitationCodeErrorResponse.value = invitationCodeResponse
    }

    /**
     * Setting the error value, falling back to a generic unexpected error message.
     *
     * @param vingcardSaveCodeErrorResponse Vingcard card credentials api response value.
     * @param msg Error message in response.
     */
    fun setVingCardSaveCardCodeErrorDataValue(
            vingcardSaveCodeErrorResponse: MutableLiveData<SaveVingCardCredentialVisionLineResponse>,
            msg: String? = null) {

        val saveVingCardResponse = SaveVingCardCredentialVisionLineResponse()

        // Same fallback as above, for the save-credentials response type.
        saveVingCardResponse.err = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)

        vingcardSaveCodeErrorResponse.value = saveVingCardResponse
    }
}
