/*
 * Fetches an HID invitation code and saves an HID card code through the resident API. On each call
 * it chooses between a property request that carries the user id and user type, and a subscription
 * request that carries neither. Each public method fills a request from App.dataManager, records
 * the Call in onGoingApiCallList, enqueues it through ApiHelper.enqueueWithRetry and returns a new
 * MutableLiveData at once. The callback later sets that LiveData to the server response, or to an
 * error instance of the same type with err set, so observers must check err before reading other
 * fields.
 */
package com.garlero.riseliving.ui.resident.automation.hid.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.HidInvitationCodeResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardCodeToAccessControlResponse
import com.garlero.riseliving.models.resident.hid.SaveHidCardRequest
import com.garlero.riseliving.models.resident.hid.subscription.HidSubscriptionInvitationCodeRequest
import com.garlero.riseliving.models.resident.hid.subscription.SaveHidSubscriptionCardRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call
import timber.log.Timber

open class HidRepository {

    /**
     * Returns before the network call finishes, and the LiveData stays empty until onResponse or
     * onFailure sets it. Each call returns a separate LiveData, so observers of an older one see
     * nothing from a newer request.
     */
    open fun getHidInvitationCode(): MutableLiveData<HidInvitationCodeResponse> {
        val invitationCodeSetup = MutableLiveData<HidInvitationCodeResponse>()
        // isHidProperty picks the endpoint. When it is true, the request sends userId along with
        // the property id, user type and end point id. When it is false, only the property id and
        // end point id go to the subscription endpoint.
        if (App.dbHelper.isHidProperty()) {
            val hidInvitationCodeRequest = HidInvitationCodeRequest()
            hidInvitationCodeRequest.propertyId = App.dataManager?.propertyId
            hidInvitationCodeRequest.userTypeId = App.dataManager?.userType
            hidInvitationCodeRequest.endPointId = App.dataManager?.endPointID
            val call = App.serverResidentAPI.getHIDInvitationCode(App.dataManager?.userId, hidInvitationCodeRequest)
            // The call is added to the list before it is enqueued, so it is already listed while
            // the request is in flight.
            onGoingApiCallList.add(call)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HidInvitationCodeResponse> {
                override fun onFailure(call: Call<HidInvitationCodeResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    Timber.d("getInviteToHID error ${errorModel?.msg}")
                    setHidInvitationCodeErrorDataValue(invitationCodeSetup, errorModel?.msg)
                }

                override fun onResponse(response: HidInvitationCodeResponse?) {
                    // A null response is stored as is, so observers must handle a null value as
                    // well as one with err set.
                    invitationCodeSetup.value = response
                }
            })
        } else {
            val hidSubscriptionInvitationRequest = HidSubscriptionInvitationCodeRequest()
            hidSubscriptionInvitationRequest.propertyId = App.dataManager?.propertyId
            hidSubscriptionInvitationRequest.endPointId = App.dataManager?.endPointID
            val call = App.serverResidentAPI.getHIDSubscriptionInvitationCode(hidSubscriptionInvitationRequest)
            onGoingApiCallList.add(call)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HidInvitationCodeResponse> {
                override fun onFailure(call: Call<HidInvitationCodeResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    Timber.d("getInviteToHID error ${errorModel?.msg}")
                    setHidInvitationCodeErrorDataValue(invitationCodeSetup, errorModel?.msg)
                }

                override fun onResponse(response: HidInvitationCodeResponse?) {
                    invitationCodeSetup.value = response
                }
            })
        }

        return invitationCodeSetup
    }

    /**
     * Follows the same flow as getHidInvitationCode, with the same branch on isHidProperty and the
     * same request fields, but against the save-card endpoints and without a failure log.
     */
    open fun saveHidCardCode(): MutableLiveData<SaveHidCardCodeToAccessControlResponse> {
        val saveCardCodeToAccessControlSystemData = MutableLiveData<SaveHidCardCodeToAccessControlResponse>()
        if (App.dbHelper.isHidProperty()) {
            val saveCardCodeToAccessControlSystemRequest = SaveHidCardRequest()
            saveCardCodeToAccessControlSystemRequest.propertyId = App.dataManager?.propertyId
            saveCardCodeToAccessControlSystemRequest.userTypeId = App.dataManager?.userType
            saveCardCodeToAccessControlSystemRequest.endPointId = App.dataManager?.endPointID
            val call = App.serverResidentAPI.saveHIDCardCodeToAccessControlSystem(
                App.dataManager?.userId,
                saveCardCodeToAccessControlSystemRequest
            )
            onGoingApiCallList.add(call)
            ApiHelper.enqueueWithRetry(
                call,
                object : OnCallbackListener<SaveHidCardCodeToAccessControlResponse> {
                    override fun onFailure(
                        call: Call<SaveHidCardCodeToAccessControlResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        setHidSaveCardCodeErrorDataValue(saveCardCodeToAccessControlSystemData, errorModel?.msg)
                    }

                    override fun onResponse(response: SaveHidCardCodeToAccessControlResponse?) {
                        saveCardCodeToAccessControlSystemData.value = response
                    }
                })
        } else {
            val saveHidSubscriptionCardRequest = SaveHidSubscriptionCardRequest()
            saveHidSubscriptionCardRequest.propertyId = App.dataManager?.propertyId
            saveHidSubscriptionCardRequest.endPointId = App.dataManager?.endPointID
            val call = App.serverResidentAPI.saveHIDSubscriptionCard(
                saveHidSubscriptionCardRequest
            )
            onGoingApiCallList.add(call)
            ApiHelper.enqueueWithRetry(
                call,
                object : OnCallbackListener<SaveHidCardCodeToAccessControlResponse> {
                    override fun onFailure(
                        call: Call<SaveHidCardCodeToAccessControlResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        setHidSaveCardCodeErrorDataValue(saveCardCodeToAccessControlSystemData, errorModel?.msg)
                    }

                    override fun onResponse(response: SaveHidCardCodeToAccessControlResponse?) {
                        saveCardCodeToAccessControlSystemData.value = response
                    }
                })
        }

        return saveCardCodeToAccessControlSystemData
    }

    /**
     * Turns a failure into an ordinary response value so one observer can handle both outcomes.
     * For example, a failure with a null errorModel gives msg null, so err becomes the
     * common_unexpected_error string. It uses setValue, which LiveData allows only on the main
     * thread.
     */
    fun setHidInvitationCodeErrorDataValue(
        data: MutableLiveData<HidInvitationCodeResponse>,
        msg: String? = null
    ) {
        val errorResponse = HidInvitationCodeResponse()
        errorResponse.err = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    /**
     * Mirrors setHidInvitationCodeErrorDataValue for the save-card response type, with the same
     * fallback string when msg is null.
     */
    fun setHidSaveCardCodeErrorDataValue(
        data: MutableLiveData<SaveHidCardCodeToAccessControlResponse>,
        msg: String? = null
    ) {
        val errorResponse = SaveHidCardCodeToAccessControlResponse()
        errorResponse.err = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = errorResponse
    }

    @JvmField
    val onGoingApiCallList = ArrayList<Call<*>>()
}
