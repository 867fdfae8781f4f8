/*
 * Sends a POST to the server's ValidateUpgradeUser endpoint with encrypted key values and
 * credential headers, and turns the reply into a KSRegisterUserResponse that is always posted to
 * the caller on the main thread. executeRequest checks the network and the security token, then
 * builds and runs the request on a background thread, and results come back through onResponse or
 * onError. A successful reply raises the registration-in-progress flag. On another thread it then
 * stores the cardholder records in the database and preferences and starts an IPK sync, whose
 * callback clears the flag and reports success or the sync error. A failure whose message contains
 * "Some Error Occurred" is retried once, and any other failure is reported to the Telmetia monitor
 * and to the caller.
 */
package com.dallanex.kastlesdk.services.api

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.google.gson.Gson
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.R
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSValidateUpgradeUserNetworkRequest
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUpgradeUserRequest
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse
import com.dallanex.kastlesdk.services.network.KSGsonRequest
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI
import com.dallanex.kastlesdk.storage.database.KSAppDatabase
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager

/**
 * Validate Upgrade User API Implementation.
 */
class KSValidateUpgradeUserApi(validateUpgradeUserRequest: KSValidateUpgradeUserRequest,
                               callback: KSServiceCallback)
    : KSVolleyBaseNetworkAPI(false) {

    /**
     * Source of the header values, the request body's encrypted key values and the token checked
     * before sending.
     */
    val mKsValidateUpgradeUserRequest: KSValidateUpgradeUserRequest = validateUpgradeUserRequest
    /**
     * Receives every final result, success or error, and is always invoked through a main-looper
     * Handler post.
     */
    val mCallback: KSServiceCallback = callback
    /**
     * Stays null until createRequestInstance runs on the worker thread, which is why
     * executeRequest calls execute through a safe call.
     */
    var mGsonRequest: KSGsonRequest<KSRegisterUserNetworkResponse, KSValidateUpgradeUserNetworkRequest>? = null
    /**
     * Never reset, so the `< 1` check in onResponse allows at most one automatic retry for the
     * lifetime of this instance.
     */
    var retryCounter = 0
    /**
     * Created lazily in onRegistrationSuccess only when null, so a later success on the same
     * instance reuses the object built first, along with the networkData it captured.
     */
    var ipkUpdateCallback: KSServiceCallback? = null

    /**
     * Passing `this` twice registers this object as both the success and the error listener of the
     * request, which is how onResponse and onError get called.
     */
    override fun createRequestInstance() {
        // Create KSRequestProvider instance with data
        val requestProvider = KSRequestProvider<KSValidateUpgradeUserNetworkRequest>()
        // The endpoint path is appended directly to KSNetworkConfig.BASE_URL, so the base must
        // already end in whatever separator the server expects.
        requestProvider.url = KSNetworkConfig.BASE_URL + "ValidateUpgradeUser"
        requestProvider.headers = getValidateUpgradeUserHeaders()
        val body = KSValidateUpgradeUserNetworkRequest()
        // Only the encrypted key values go in the body; every other request field travels as a
        // header.
        body.encryptedKeyValues = mKsValidateUpgradeUserRequest.encryptedKeyValues
        requestProvider.body = body
        requestProvider.methodType = KSServiceConstants.MethodType.POST
        requestProvider.responseClass = KSRegisterUserNetworkResponse::class.java
        // Prepare request
        mGsonRequest = KSGsonRequest(requestProvider, this, this)
    }

    /**
     * Validate Upgrade user request to the server is executed using this method.
     * It returns an error response if the network is unavailable or the SecurityToken is null or empty.
     */
    fun executeRequest() {
        val securityToken = mKsValidateUpgradeUserRequest.securityToken
        // The network is checked first, so with no network and an empty token the caller receives
        // 9000, not 9003. Both early exits post the error and return without building a request.
        if (!Utils.isNetworkAvailable()) {
            val error = Utils.prepareError(9000)
            prepareAndSendResponse(error, null)
            return
        }
        if (TextUtils.isEmpty(securityToken)) {
            val error = Utils.prepareError(9003)
            prepareAndSendResponse(error, null)
            return
        }
        // Request building and sending run off the calling thread; the reply arrives later through
        // onResponse or onError.
        Thread {
            createRequestInstance()
            mGsonRequest?.execute()
        }.start()
    }

    /**
     * Prepare Headers with the request object.
     *
     * @return HashMap<String, String>
     */
    fun getValidateUpgradeUserHeaders(): HashMap<String, String> {
        // Each header value is copied straight from the request object, and the security token is
        // the only one kept out of the log.
        val headers = HashMap<String, String>()
        DallanexLogger.d(TAG, "Header - Security Token: <redacted>")
        headers["SecurityToken"] = mKsValidateUpgradeUserRequest.securityToken
        DallanexLogger.d(TAG, "Header - Digital Signature: " + mKsValidateUpgradeUserRequest.digitalSignature)
        headers["DigitalSignature"] = mKsValidateUpgradeUserRequest.digitalSignature
        DallanexLogger.d(TAG, "Header - Nonce: " + mKsValidateUpgradeUserRequest.nonce)
        headers["Nonce"] = mKsValidateUpgradeUserRequest.nonce
        DallanexLogger.d(TAG, "Header - TokenIdentifierBLE: " + mKsValidateUpgradeUserRequest.tokenIdentifier)
        headers["TokenIdentifierBLE"] = mKsValidateUpgradeUserRequest.tokenIdentifier
        DallanexLogger.d(TAG, "Header - enterprise type: " + mKsValidateUpgradeUserRequest.enterpriseType)
        headers["EnterpriseType"] = mKsValidateUpgradeUserRequest.enterpriseType
        return headers
    }

    /**
     * This callback method is for error from the API.
     *
     * @param error error object with error code.
     */
    override fun onError(error: KSError?) {
        //Send error response
        prepareAndSendResponse(error, null)
    }

    /**
     * This callback method is for success response from the API.
     *
     * It has data object associated with the response.
     * @param data object contains necessary information.
     */
    override fun onResponse(data: Any?) {
        // Unchecked cast that relies on responseClass being KSRegisterUserNetworkResponse, as set
        // in createRequestInstance; any other type would throw ClassCastException here.
        val response = data as KSRegisterUserNetworkResponse
        // Success needs all three conditions. A reply flagged successful but missing data or
        // cardholderDetails falls through to the failure branch.
        if (response.isSuccess && response.data != null && response.data.cardholderDetails != null) {
            // The flag is raised before the worker thread starts, so it is already set by the time
            // any database write begins.
            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(true)
            val networkData = response.data
            // The in-progress flag is raised here, before the database work starts. It is cleared
            // when the IPK sync below responds.
            Thread{ onRegistrationSuccess(this, networkData) }.start()
        } else {
            val message = response.message

            // Trimmed, case-insensitive substring match: " some error occurred, try later"
            // uppercases to text containing "SOME ERROR OCCURRED" and is retried when retryCounter
            // is 0. A second such reply gets past this check because the counter is then 1.
            if (retryCounter < 1 && message != null && message.uppercase().trim()
                    .contains("Some Error Occurred".uppercase())
            ) {
                DallanexLogger.i(TAG, "Retry Registration as error is : $message")
                // The retry goes back through executeRequest, so the network and token checks run
                // again and a fresh request is built on a new thread.
                executeRequest()
                retryCounter++
                return
            }

            // The error text comes from the first case that applies: a fixed message for a
            // presence-disabled reply, otherwise the server's own message, otherwise the default
            // text for 9002.
            val error: KSError
            if (!TextUtils.isEmpty(response.message)) {
                if ((KSBLEUtil.isDallanexPresenceEnabledErrorMessage(response.message))) {
                    error = Utils.prepareError(9002, "You are not enabled for Dallanex services.")
                    DallanexLogger.i(TAG, response.message)
                } else {
                    error = Utils.prepareError(9002, response.message)
                    DallanexLogger.i(TAG, response.message)
                }
            } else {
                error = Utils.prepareError(9002)
            }
            // Attaches the server's errorCode to the error so the caller sees it alongside 9002.
            Utils.setAPIErrorCode(error, response.errorCode)
            // Every failure that is not retried is also reported to the Telmetia monitor as a
            // failed registration.
            Utils.callTelmetiaMonitorApi("Registration", "Fail", error.description)
            prepareAndSendResponse(error, null)
        }
    }

    /**
     * Prepare POJO response object for success and failure.
     *
     * @param error object contains Error details.
     * @param data object contains Data details.
     */
    fun prepareAndSendResponse(error: KSError?, data: KSRegisterUserNetworkData?) {
        // With no data, response.data stays null. Success replies pass a null error and non-null
        // data, and failures do the reverse.
        val response = KSRegisterUserResponse()
        var validateUpgradeUserData: KSRegisterUserData? = null
        // Only names, image URL, a localized success message, both subscription lists and the
        // decrypted key values reach the caller; card and Telmetia details are written to storage
        // only.
        if (data != null) {
            validateUpgradeUserData = KSRegisterUserData()
            validateUpgradeUserData.firstName = data.cardholderDetails.firstName
            validateUpgradeUserData.lastName = data.cardholderDetails.lastName
            validateUpgradeUserData.profileImageUrl = data.cardholderDetails.profileImageUrl
            validateUpgradeUserData.setSuccessMessage(DallanexManager.getInstance().appContext
                .getString(R.string.validate_upgrade_user_success_msg))
            validateUpgradeUserData.setEnterpriseSubscriptions(Utils.getEnterpriseSubscriptionsList(data.enterpriseSubscriptions))
            validateUpgradeUserData.institutionSubscriptions =
                Utils.getInstitutionSubscriptionsList(data.readerInstSubscriptions)
            validateUpgradeUserData.decryptKeyValueResponse = data.decryptedKeyValues
        }
        response.data = validateUpgradeUserData
        response.error = error
        //Post response to UI with handler
        Handler(Looper.getMainLooper()).post { mCallback.onResponse(response) }
    }

    /**
     * Holds the log tag and the post-success routine. The routine takes the API instance as an
     * argument so it can reach the instance's callbacks and fields.
     */
    companion object{
        private const val TAG = "KSValidateUpgradeUserApi"

        /**
         * Create Card holder data model and insert it to database.
         * @param networkData the CardHolder required data in this object.
         */
        private fun onRegistrationSuccess(
            api: KSValidateUpgradeUserApi,
            networkData: KSRegisterUserNetworkData) {
            // When no database instance is returned, every database write is skipped, but the
            // preference writes and the IPK sync below still run.
            val db: KSAppDatabase? =
                KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().application)
            // Save the APP Information into internal DB
            db?.let {
                // Builds the cardholder row from the reply. Registered and PIN-set are forced on,
                // and the PKOC key sync is marked as not pending.
                val cardHolderData = KSCardHolderData().apply {
                    DallanexLogger.i(TAG, "createCardHolderDataModel: cardHolderData = ${Gson().toJson(this)}")
                    cardholderID = networkData.cardholderDetails.cardHolderId
                    securityToken = networkData.securityToken
                    virtualCard = networkData.virtualCard
                    firstName = networkData.cardholderDetails.firstName
                    lastName = networkData.cardholderDetails.lastName
                    buildingNumber = networkData.cardholderDetails.buildingNumber
                    profileImageUrl = networkData.cardholderDetails.profileImageUrl
                    instID = networkData.cardholderDetails.cardholderInstId
                    cardID = networkData.cardDetails.cardID
                    externalNumber = networkData.cardDetails.externalNumber
                    userEnterpriseFlag = networkData.enterpriseFlag
                    isRegisteredUser = true
                    setPinSet(true)
                    isPKOCKeySyncPending = false
                }
                KSDatabaseUtil.saveCardholderData(db, cardHolderData)
                // Every card in the list is stamped with the cardholder ID before the stored cards
                // for that cardholder are replaced, so each saved card links back to the row saved
                // just before.
                for (networkCardDetails in networkData.cardDetailsList) {
                    networkCardDetails.cardholderID = cardHolderData.cardholderID
                }
                KSDatabaseUtil.deleteAndSaveCardDetailsData(db, cardHolderData.cardholderID, networkData.cardDetailsList)

                //Save CardHolder Configuration Data
                val cardConfigData = Utils.createCardHolderConfigurationModel(cardHolderData, networkData)
                KSDatabaseUtil.saveCardholderConfigurationData(db, cardConfigData)

                // Save CardHolder App Info Data
                KSDatabaseUtil.saveCardholderAppInfo(db, Utils.createCardHolderAppInfoInstance(cardHolderData))

                // Save CardHolder Local Data
                KSDatabaseUtil.saveCardholderLocalData(db, Utils.createCardHolderLocalData(cardHolderData))

                // Save CardHolder Telmetia CMS Data
                networkData.telmetiaCms?.let {
                    // Enrollment is reset to not completed so that Telmetia setup runs again for
                    // this cardholder.
                    it.isTelmetiaEnrollmentCompleted = false
                    // Ties the Telmetia CMS record to the same cardholder ID used for the other
                    // rows.
                    it.cardholderID = cardHolderData.cardholderID
                    KSDatabaseUtil.saveTelmetiaCMSData(db, it)
                }
                // Runs only inside the database block, after every row has been written.
                KSAPIServiceDataModel.getInstance().sync()
            }
            // Closes the database once all writes are done, outside the let block.
            KSDatabaseUtil.closeDatabase(db)
            // Save the APP Information in preference
            KSAppPreference.setPrimaryUserSecurityToken(networkData.securityToken)
            // The preference writes mirror the database row so that code reading preferences sees
            // the same cardholder.
            KSAppPreference.setPrimaryUserCardHolderId(networkData.cardholderDetails.cardHolderId)
            KSAppPreference.setVirtualCard(networkData.virtualCard)
            KSAppPreference.setFirstName(networkData.cardholderDetails.firstName)
            KSAppPreference.setLastName(networkData.cardholderDetails.lastName)
            KSAppPreference.setEmailId(networkData.cardholderDetails.emailId)
            // Company details are optional; when they are missing, the stored building number is
            // left unchanged.
            if(networkData.companyDetails != null)
                KSAppPreference.setBuildingNumber(networkData.companyDetails.buildingNumber)
            // BLE counts as enabled unless the server explicitly sends bleEnabledInst, so a
            // missing value becomes true.
            if(networkData.cardholderDetails != null && networkData.cardholderDetails.bleEnabledInst != null) {
                KSAppPreference.setIsBLEEnabled(networkData.cardholderDetails.bleEnabledInst)
            } else {
                KSAppPreference.setIsBLEEnabled(true)
            }
            KSAppPreference.setProfileImageUrl(networkData.cardholderDetails.profileImageUrl)
            KSAppPreference.setInstId(networkData.cardholderDetails.cardholderInstId)
            KSAppPreference.setCardId(networkData.cardDetails.cardID)
            KSAppPreference.setExternalNumber(networkData.cardDetails.externalNumber)
            // Both subscription lists are stored through Utils, from the same reply fields that
            // prepareAndSendResponse copies for the caller.
            Utils.setEnterpriseSubscriptions(networkData.enterpriseSubscriptions)
            Utils.setTouchlessElevatorSubscription(networkData.readerInstSubscriptions)

            // Save the Telmetia Credentials ID in preference
            networkData.telmetiaCms?.let{
                // The Telmetia credentials are stored only when the reply carries a telmetiaCms
                // block; otherwise earlier stored values stay.
                KSAppPreference.saveTelmetiaCredentialsID(it.credentialId)
                KSAppPreference.saveTelmetiaIntegrationID(it.integrationId)
                KSAppPreference.saveTelmetiaSubscriptionKey(it.subscriptionKey)
                KSAppPreference.saveTelmetiaAccessToken(it.telmetiaAccessToken)
                KSAppPreference.saveTelmetiaIdToken(it.telmetiaIdToken)
            }
            // Read again inside the IPK callback to decide whether Telmetia init is scheduled.
            KSAppPreference.saveTelmetia2LockSupported(networkData.isTelmetia2Locks)
            // When present, the enterprise flag is stored both as is and as the enterprise type
            // from isResidentialModeSupported. When it is null, both preferences keep their
            // earlier values.
            networkData.enterpriseFlag?.let {
                KSAppPreference.saveUserEnterpriseFlag(it)
                KSAppPreference.setEnterpriseType(Utils.isResidentialModeSupported(it))
            }
            // Registered and PIN-set are forced to true, and the Telmetia enrollment, rights and
            // payload flags are reset to false, so that Telmetia data is fetched again.
            KSAppPreference.setRegisteredUser(true)
            // Together with the database row, marks the user registered and the PIN set without a
            // separate PIN step.
            KSAppPreference.setPinStatus(true)
            KSAppPreference.setTelmetiaEnrollmentFlag(false)
            KSAppPreference.setTelmetiaRightsFetched(false)
            KSAppPreference.setTelmetiaPayloadFetched(false)
            // Clears the offline user's dirty-state marker now that fresh server data has been
            // stored.
            KSOfflineUserPreferenceManager.clearPreferenceDirtyState()
            // Records the app version, the OS release and an SDK version string as they stand at
            // registration time.
            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().appContext))
            KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE)
            KSAppPreference.setSDKVersion("4.1.3")
            // Matches isPKOCKeySyncPending = false on the database row, so storage and preferences
            // agree.
            KSAppPreference.setPKOCKeySyncingPending(false)
            // save device registration time
            KSAppPreference.saveDeviceRegistrationTime(System.currentTimeMillis())
            Utils.generatePublicKey(api.mCardHolderData)
            // The caller's callback is only reached through this object, so the final result waits
            // until the IPK sync completes.
            if (api.ipkUpdateCallback == null)
                api.ipkUpdateCallback = object : KSServiceCallback {
                    override fun onResponse(response: KSServiceResponse) {
                        if (response.error == null) {
                            // Telmetia init is scheduled only on IPK success and only when the
                            // lock-support preference saved above is true.
                            if (KSAppPreference.isTelmetia2LocksSupported()) {
                                KSTelmetiaInitService.scheduleTelmetiaInitService(true)
                            }
                            // The in-progress flag raised in onResponse is cleared on both
                            // branches before the response is posted, so no path leaves it set
                            // once the sync answers.
                            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(false)
                            api.prepareAndSendResponse(null, networkData)
                        } else {
                            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(false)
                            // An IPK sync error is passed to the caller as the registration
                            // result, even though the cardholder data is already saved locally.
                            api.prepareAndSendResponse(response.error, null)
                        }
                    }
                }
            // The pending flag is set before the sync starts, so it is already recorded when the
            // sync request goes out.
            KSAppPreference.setIPKSyncingPendingStatus(true)
            // The sync reuses the stored callback and is given "FETCH_UPDATE_IPK" as its second
            // argument.
            val ipkDataSyncApi = KSIPKDataSyncForRegistrationApi(api.ipkUpdateCallback, "FETCH_UPDATE_IPK")
            ipkDataSyncApi.executeRequest()
        }
    }
}
