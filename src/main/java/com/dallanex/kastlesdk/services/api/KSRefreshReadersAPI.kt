/*
 * Refreshes the user's reader data as a fixed chain: an IPK data sync, then a preference fetch,
 * then a subscription-list fetch, and finally a worker thread that pulls reader data for the first
 * registered cardholder and saves it to the database. Only an IPK sync error whose code is not
 * 9018 stops the chain early. Failures of the preference or subscription fetch are logged, and the
 * chain goes on. Every outcome is wrapped in a KSRefreshReadersResponse and posted to the main
 * looper through ResponseDeliveryRunnable, which reads the caller's callback from mCallback. After
 * a successful fetch, the same thread rebuilds the enterprise preferences from stored cardholder
 * configurations, restarts the BLE service, and then runs either PKOC syncing or the geofence,
 * Telmetia, beacon and touring setup.
 */
package com.dallanex.kastlesdk.services.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.R
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService
import com.dallanex.kastlesdk.ble.KSBLEManager
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil
import com.dallanex.kastlesdk.ble.util.KSBLETelmetiaCredentialsUtil
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReadersDataListResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSSubscriptionListResponse
import com.dallanex.kastlesdk.storage.database.KSAppDatabase
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil
import java.lang.ref.WeakReference

/**
 * This API first syncs the IPK data, then fetches the preference and subscription data,
 * and finally fetches the readers data from the server on a background thread.
 * The response is stored in the database.
 *
 * The caller receives a KSRefreshReadersResponse on the main thread. It contains the success flag,
 * the error occurred in the execution of the api, and the institution and enterprise subscriptions.
 */
class KSRefreshReadersAPI(callback: KSServiceCallback) {
    /**
     * Held weakly so a pending refresh does not keep the caller alive. ResponseDeliveryRunnable
     * calls get() at delivery time, so if the caller has been collected by then, the response is
     * dropped without notice.
     */
    val mCallback: WeakReference<KSServiceCallback> = WeakReference(callback)

    /**
     * Receives the IPK sync result and decides whether the chain continues. The success branch and
     * the 9018 branch run the same preference-then-subscription sequence, and both end in
     * startRefreshReaderAPI. Any other error is delivered straight to the caller, and no reader
     * fetch happens.
     */
    val mIPkDataSyncCallback: KSServiceCallback =
        object : KSServiceCallback {
            override fun onResponse(response: KSServiceResponse) {
                if (response.getError() == null) {
                    // The outcome of the preference fetch only changes what is logged. Both
                    // outcomes fall through to the subscription fetch below.
                    KSGetPreferencesUsersForIPKApi(object : KSServiceCallback {
                        override fun onResponse(resp: KSServiceResponse) {
                            if (resp.getError() == null) {
                                DallanexLogger.i(TAG, "the preference data has been fetched Successfully")
                            } else {
                                DallanexLogger.i(TAG, "Error occurred in fetching the preference data->${resp.getError().getDescription()}")
                            }
                            DallanexManager.getInstance().fetchServiceManagerInteractor()
                                .fetchSubscriptionList(object : KSServiceCallback {
                                    override fun onResponse(response: KSServiceResponse?) {
                                        if (response != null && response.getError() == null) {
                                            // This cast assumes a callback with no error always
                                            // carries a KSSubscriptionListResponse. The boolean
                                            // returned by checkSubscriptionForInstitution for the
                                            // institution subscriptions and the id 97 is stored in
                                            // preferences, where later code can read it.
                                            KSAppPreference.setDormakabaInstitutionSubscription(
                                                Utils.checkSubscriptionForInstitution(
                                                    (response as KSSubscriptionListResponse).institutionSubscriptions,
                                                    97
                                                )
                                            )
                                            DallanexLogger.i(
                                                TAG,
                                                "User has subscription for Dormakaba : ${KSAppPreference.hasDormakabaInstitutionSubscription()}"
                                            )
                                        } else {
                                            DallanexLogger.e(
                                                TAG,
                                                "Getting error while fetching subscription list data"
                                            )
                                        }
                                        // This runs whether or not the subscription fetch
                                        // succeeded. A failed fetch therefore leaves the earlier
                                        // stored subscription flag in place and still refreshes
                                        // the readers.
                                        startRefreshReaderAPI()
                                    }
                                })
                        }
                    }).executeRequest()
                } else if (response.getError() != null && response.getError().getCode() == 9018) {
                    KSGetPreferencesUsersForIPKApi(object : KSServiceCallback {
                        override fun onResponse(resp: KSServiceResponse) {
                            if (resp.getError() == null) {
                                DallanexLogger.i(
                                    TAG,
                                    "the preference data has been fetched Successfully"
                                )
                            } else {
                                DallanexLogger.i(
                                    TAG,
                                    "Error occurred in fetching the preference data->${resp.getError().getDescription()}"
                                )
                            }
                            DallanexManager.getInstance().fetchServiceManagerInteractor()
                                .fetchSubscriptionList(object : KSServiceCallback {
                                    override fun onResponse(response: KSServiceResponse?) {
                                        if (response != null && response.getError() == null) {
                                            KSAppPreference.setDormakabaInstitutionSubscription(
                                                Utils.checkSubscriptionForInstitution(
                                                    (response as KSSubscriptionListResponse).institutionSubscriptions,
                                                    97
                                                )
                                            )
                                            DallanexLogger.i(
                                                TAG,
                                                "User has subscription for Dormakaba : ${KSAppPreference.hasDormakabaInstitutionSubscription()}"
                                            )
                                        } else {
                                            DallanexLogger.e(
                                                TAG,
                                                "Getting error while fetching subscription list data"
                                            )
                                        }
                                        startRefreshReaderAPI()
                                    }
                                })
                        }
                    }).executeRequest()
                } else {
                    // This branch is reached only with a non-null error whose code is not 9018.
                    // That error is passed to the caller unchanged, and startRefreshReaderAPI is
                    // never called.
                    val error: KSError = response.getError()
                    val innerResponse = KSRefreshReadersResponse()
                    innerResponse.setError(error)
                    val handler = Handler(Looper.getMainLooper())
                    // The response is posted to the main looper so the caller's onResponse always
                    // runs on the UI thread, even though the IPK callback may arrive on another
                    // thread.
                    handler.post(ResponseDeliveryRunnable(this@KSRefreshReadersAPI, innerResponse))
                }
            }
        }

    /**
     * This is the only entry point a caller needs. It starts the IPK sync, and every later step is
     * driven from mIPkDataSyncCallback, so nothing reaches the caller until the chain finishes or
     * fails.
     */
    fun executeRequest() {
        DallanexLogger.d(TAG, "IPK Update start")
        KSIPKDataSyncApi(mIPkDataSyncCallback, "FETCH_UPDATE_IPK").executeRequest()
    }


    fun startRefreshReaderAPI() {
        // All the work below, including the blocking reader fetch and the database reads, runs on
        // this new thread. Each call starts its own thread, and nothing here serializes two
        // refreshes that run at the same time.
        val t = Thread {
            val fetchReadersDataListResponse = KSFetchReadersDataListResponse()
            if (Utils.isNetworkAvailable()) {
                // A non-empty primary user token is what marks the user as registered. With a null
                // or empty token, the error from prepareError(9003) is delivered and no reader
                // fetch is attempted.
                val userXauthToken: String? = KSAppPreference.getPrimaryUserSecurityToken()
                if (!TextUtils.isEmpty(userXauthToken)) {

                    val appContext: Context? = DallanexManager.getInstance().getAppContext()
                    val database: KSAppDatabase? = KSDatabaseUtil.getDatabaseInstance(appContext)
                    val cardHolderDataList: List<KSCardHolderData> =
                        KSDatabaseUtil.getCardholdersData(database)
                    // The database is closed as soon as the cardholder list has been read. Later
                    // steps open a fresh instance each time they need one.
                    KSDatabaseUtil.closeDatabase(database)

                    val registeredCardHolders: ArrayList<KSCardHolderData> =
                        getRegisteredCardHolders(cardHolderDataList)

                    // An empty list, meaning no cardholder is both registered and has a PIN set,
                    // also produces the 9003 error response.
                    if (registeredCardHolders.isNotEmpty()) {
                        val readerDataResponses = ArrayList<KSFetchReaderDataResponse>()
                        // Errors are keyed by cardholder ID. With only one cardholder refreshed,
                        // the map holds either zero entries or one.
                        val errors: MutableMap<String?, KSError> = HashMap()

                        // Only the first registered cardholder is refreshed.
                        val cardHolderData = registeredCardHolders[0]
                        val readerDataAPI = KSFetchReadersDataAPI(cardHolderData)
                        val fetchReaderDataResponse: KSFetchReaderDataResponse =
                            readerDataAPI.updateReaderList()
                        if (fetchReaderDataResponse.getError() != null) {
                            DallanexLogger.i(
                                TAG,
                                "Error occurred on cardholder- ${cardHolderData.getCardholderID()} Error message - ${fetchReaderDataResponse.getError().getDescription()}"
                            )
                            // The fetch's own error is stored here, but the block below replaces
                            // it with code 9002 whenever the map is non-empty. For example, a
                            // failed fetch leaves one map entry, so the caller receives 9002, and
                            // the original error is only available through getReaderDataErrors().
                            fetchReadersDataListResponse.setError(fetchReaderDataResponse.getError())
                            errors[cardHolderData.getCardholderID()] = fetchReaderDataResponse.getError()
                        } else {
                            DallanexLogger.i(
                                TAG,
                                "Received Success response for cardholder- ${cardHolderData.getCardholderID()}"
                            )
                            readerDataResponses.add(fetchReaderDataResponse)
                            //Saving or updating readers data in database.
                            Utils.saveReadersDataInDataBase(fetchReaderDataResponse)
                        }

                        fetchReadersDataListResponse.setReaderDataResponses(readerDataResponses)
                        fetchReadersDataListResponse.setReaderDataErrors(errors)

                        //Considering success response when all the response comes without error.
                        if (errors.isEmpty()) {
                            fetchReadersDataListResponse.setSuccess(true)
                        } else {
                            val error = KSError()
                            error.setCode(9002)
                            error.setDescription("Response invalid.")
                            fetchReadersDataListResponse.setError(error)
                        }

                        //Preparing final response.
                        val refreshReadersResponse = KSRefreshReadersResponse()
                        // With one cardholder, this success branch is taken exactly when the fetch
                        // returned no error.
                        if (fetchReadersDataListResponse.getError() == null && fetchReadersDataListResponse.isSuccess()) {
                            refreshReadersResponse.setSuccess(true)
                            // Without an app context, the response is still marked successful, but
                            // no subscriptions or success message are attached.
                            if (appContext != null) {
                                // Each response with data overwrites both subscription lists, so
                                // the last one wins. There is only one response here.
                                for (fetchReaderDataResponse in fetchReadersDataListResponse.getReaderDataResponses()) {
                                    if (fetchReaderDataResponse.getData() != null) {
                                        val authorizedReadersData =
                                            fetchReaderDataResponse.getData().getData()
                                        val readerInstSubscriptions: List<KSReaderInstSubscriptionNetworkData>? =
                                            authorizedReadersData.getReaderInstSubscriptions()
                                        val enterpriseSubscriptions: List<KSEnterpriseSubscriptionNetworkData>? =
                                            authorizedReadersData.getEnterpriseSubscriptions()
                                        refreshReadersResponse.setmInstitutionSubscriptions(
                                            Utils.getInstitutionSubscriptionsList(
                                                readerInstSubscriptions
                                            )
                                        )
                                        refreshReadersResponse.setmEnterpriseSubscriptions(
                                            Utils.getEnterpriseSubscriptionsList(
                                                enterpriseSubscriptions
                                            )
                                        )
                                    }
                                }
                                refreshReadersResponse.setSuccessMessage(appContext.getString(R.string.message_reader_data_refresh_successfully))
                            }
                        } else if (fetchReadersDataListResponse.getError() != null) {
                            refreshReadersResponse.setError(fetchReadersDataListResponse.getError())
                        } else {
                            val error = KSError()
                            error.setCode(9008)
                            // The 9008 error gets a description only when a context exists.
                            // Otherwise it carries just the code.
                            appContext?.let {
                                error.setDescription(appContext.getString(R.string.message_reader_data_refresh_error))
                            }
                            refreshReadersResponse.setError(error)
                        }
                        val handler = Handler(Looper.getMainLooper())
                        // The caller's response is posted before the post-refresh work below runs.
                        // The callback can therefore fire while this thread is still restarting
                        // BLE and scheduling services.
                        handler.post(ResponseDeliveryRunnable(this, refreshReadersResponse))
                    } else {
                        DallanexLogger.i(TAG, "No registered cardholder found")
                        val error =
                            Utils.prepareError(9003)
                        val fetchReadersResponse = KSRefreshReadersResponse()
                        fetchReadersResponse.setError(error)
                        val handler = Handler(Looper.getMainLooper())
                        handler.post(ResponseDeliveryRunnable(this, fetchReadersResponse))
                    }
                } else {
                    DallanexLogger.i(TAG, "User is not registered")
                    val error =
                        Utils.prepareError(9003)
                    val fetchReadersResponse = KSRefreshReadersResponse()
                    fetchReadersResponse.setError(error)
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(ResponseDeliveryRunnable(this, fetchReadersResponse))
                }

                // This flag is cleared on every path where the network was available, including
                // the no-token and no-cardholder paths. The no-network branch does not touch it.
                KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(false)
                // The block runs only when at least one reader response was added, which happens
                // only on a successful fetch. When no registered cardholder exists, the list was
                // never set, so the null check covers that case.
                if (fetchReadersDataListResponse.getReaderDataResponses() != null &&
                    !fetchReadersDataListResponse.getReaderDataResponses().isEmpty()
                ) {
                    val context = DallanexManager.getInstance().getAppContext()
                    //Set the enterprise and resident specific flags here.
                    if (context != null) {
                        val db = KSDatabaseUtil.getDatabaseInstance(context)
                        val userDataList: List<KSCardHolderData>? =
                            KSDatabaseUtil.getCardholdersData(db)
                        // The cardholders are read again after the save, so this list reflects the
                        // database as it is now. It is not the list fetched before the refresh.
                        val cardHolderDataList = getRegisteredCardHolders(userDataList!!)

                        // The value is null when no registered cardholder exists. A cardholder
                        // with no configuration row is skipped, so the list can be empty even when
                        // cardholders exist.
                        val cardholderConfigurationDataList: ArrayList<KSCardHolderConfigurationData>? =
                            if (cardHolderDataList.isNotEmpty()) {
                                val confList = ArrayList<KSCardHolderConfigurationData>()
                                for (cardHolderData in cardHolderDataList) {
                                    val cardholderConfigurationData: KSCardHolderConfigurationData? =
                                        KSDatabaseUtil.getCardholderConfigurationData(
                                            db, cardHolderData.getCardholderID()
                                        )
                                    if (cardholderConfigurationData != null) {
                                        confList.add(cardholderConfigurationData)
                                    }
                                }
                                confList
                            } else {
                                null
                            }
                        KSDatabaseUtil.closeDatabase(db)
                        // Set the enterprise specific values in case of enterprise and cardholder configuration data present.
                        if (cardHolderDataList.isNotEmpty() && cardholderConfigurationDataList != null && cardholderConfigurationDataList.size > 0) {
                            // Every flag is reset before the loop, so a flag that no current
                            // configuration sets does not survive from an earlier refresh. The
                            // hands-free mode written here is always replaced at the end by the
                            // computed modeOfOperation.
                            KSAppPreference.setEnterpriseModeOfOperation(KSModeOfOperations.HANDS_FREE_MODE)
                            KSAppPreference.setEnterpriseType(false)
                            KSAppPreference.setHandsfreeSupportedForResidential(false)
                            KSAppPreference.saveTelmetia2LockSupported(false)
                            // Each of these guards makes its preference write happen at most once.
                            // The net effect is a logical OR across all configurations: one
                            // configuration with the feature is enough to turn the flag on.
                            var telmetia2LocksSupportedChecked = false
                            var handsFreeSupportedChecked = false
                            var typeOfEnterpriseChecked = false
                                var modeOfOperation = KSModeOfOperations.FOREGROUND_MODE
                                for (configurationData in cardholderConfigurationDataList) {
                                    if (configurationData.isTelmetia2LocksSupported()) {
                                        if (!telmetia2LocksSupportedChecked) {
                                            telmetia2LocksSupportedChecked = true
                                            KSAppPreference.saveTelmetia2LockSupported(true)
                                        }
                                    } // Telmetia 2 locks supported
                                    if (configurationData.isHandsFreeSupportedForResidential() && !handsFreeSupportedChecked) {
                                        handsFreeSupportedChecked = true
                                        KSAppPreference.setHandsfreeSupportedForResidential(true)
                                    }
                                    if (configurationData.isEnterpriseTypeResidential()) {
                                        if (!typeOfEnterpriseChecked) {
                                            typeOfEnterpriseChecked = true
                                            KSAppPreference.setEnterpriseType(true)
                                        }
                                    }
                                    // The resulting mode of operation prefers 1 over 2, and 2 over the default 4.
                                    if (modeOfOperation != KSModeOfOperations.HANDS_FREE_MODE) {
                                        val enterpriseModeOfOperation =
                                            configurationData.getEnterpriseModeOfOperation()
                                        if (modeOfOperation == KSModeOfOperations.FOREGROUND_MODE && (enterpriseModeOfOperation == KSModeOfOperations.LOW_POWER_MODE || enterpriseModeOfOperation == KSModeOfOperations.HANDS_FREE_MODE)) {
                                            modeOfOperation = enterpriseModeOfOperation
                                        } else if (modeOfOperation == KSModeOfOperations.LOW_POWER_MODE && enterpriseModeOfOperation == KSModeOfOperations.HANDS_FREE_MODE) {
                                            modeOfOperation = enterpriseModeOfOperation
                                        }
                                    }
                                }
                            // This write happens only when configurations exist. Otherwise the
                            // mode, along with the three flags, keeps whatever value was stored
                            // before.
                            KSAppPreference.setEnterpriseModeOfOperation(modeOfOperation)
                        }// if (cardHolderDataList.size() > 0 && cardholderConfigurationDataList.size() > 0)
                    }//if (context != null)

                    KSUserPreferenceUtil.processUserPreferenceGlobalData()

                    //Stopping the BLE services before starting it again.
                    KSBLEManager.getInstance().stopBLEService()

                    //As BLE Service is starting call below api to reset the BLE Properties.
                    KSBLEServiceDataModel.getInstance().clearBLEServiceProperties()

                    // The setup-completed flag is cleared after the old service is stopped and its
                    // properties are reset, and before the new service is started.
                    KSBLEServiceDataModel.getInstance().setSetupCompleted(false)

                    val appContext: Context? = DallanexManager.getInstance().getAppContext()
                    // This reads the residential flag, which the configuration loop above may just
                    // have rewritten. If that loop did not run, the value from an earlier refresh
                    // decides the argument, either 2 or 3.
                    if (KSAppPreference.isEnterpriseTypeResidential()) {
                        KSBLEManager.getInstance().startBLEService(2)
                    } else {
                        KSBLEManager.getInstance().startBLEService(3)
                    }

                    //Checking the if any new PKOC reader is found and needs to be synced.
                    val pkocSyncing: Boolean = KSBLEUtil.isPKOCKeySyncingRequired()
                    // While PKOC syncing is scheduled, the geofence, Telmetia init, beacons and
                    // touring steps are all skipped in this run.
                    if (pkocSyncing) {
                        KSBLEUtil.scheduleUpdatePKOCCredentialsService()
                        DallanexLogger.i(TAG, "Syncing PKOC is in Progress.")
                    } else {
                        DallanexLogger.i(TAG, "Syncing PKOC is already done.")
                        //If PKOC is already enrolled then initiate the geofence and needed data based upon
                        // reader types.
                        KSGeofenceUtil.createGeofence(appContext)

                        DallanexLogger.i(TAG, "refreshTelmetiaData")
                        // A fresh database instance is opened, so these reads see the readers
                        // saved earlier in this run.
                        val database: KSAppDatabase? =
                            KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext())
                        val cardHolderDataList =
                            KSDatabaseUtil.getCardholdersData(database)
                        val telmetiaList =
                            KSDatabaseUtil.getCardholdersTelmetiaCMSData(database)

                        val telmetiaCMSData: KSTelmetiaCMSData? =
                            KSBLETelmetiaCredentialsUtil.getTelmetiaCMSForInitialization(
                                telmetiaList,
                                cardHolderDataList
                            )

                        // Closed before the Telmetia checks, so no database handle is open while
                        // work is scheduled.
                        KSDatabaseUtil.closeDatabase(database)

                        // Telmetia initialization is skipped when there is no CMS data or when its
                        // cardholder ID is null or empty. Beacons and touring below still run.
                        if (telmetiaCMSData == null || TextUtils.isEmpty(telmetiaCMSData.getCardholderID())) {
                            DallanexLogger.i(
                                TAG,
                                "refreshTelmetiaData: telmetiaCMSData is null or cardHolder Id in telmetiaCMSData is null."
                            )
                        } else {
                            //Checking for Telmetia support exist or not.
                            //Telmetia 2.0
                            val registeredCardHolders = getRegisteredCardHolders(cardHolderDataList)
                            if (registeredCardHolders.isNotEmpty()) {
                                // Checks whether the primary user's cardholder is among the registered cardholders.
                                val dummyCardHolderData = KSCardHolderData()
                                // The lookup goes through contains, so whether this ID-only record
                                // matches is decided by KSCardHolderData's equals.
                                dummyCardHolderData.setCardholderID(KSAppPreference.getPrimaryUserCardHolderId())
                                // Both the ID match and Telmetia 2 lock support are required. The
                                // scheduler receives true when the enrollment flag is not set.
                                if (registeredCardHolders.contains(dummyCardHolderData) && KSAppPreference.isTelmetia2LocksSupported()) {
                                    //Scheduling the worker here, in case for any already enrolled user.
                                    KSTelmetiaInitService.scheduleTelmetiaInitService(!KSAppPreference.isTelmetiaEnrollmentFlag())
                                } else {
                                    DallanexLogger.i(
                                        TAG, "refreshTelmetiaData: PrimaryUserCardHolderId : "
                                                + KSAppPreference.getPrimaryUserCardHolderId() + " not exist in cardHolderDataList or not has telmetia2LockSupport."
                                    )
                                }
                            } else {
                                DallanexLogger.i(
                                    TAG,
                                    "refreshTelmetiaData: cardHolderDataList size is 0 or less"
                                )
                            }
                        }

                        // Beacon fetching and the overlay/NFC check run on every non-PKOC refresh,
                        // whatever the Telmetia outcome was.
                        Utils.fetchBeacons()

                        KSBLEServiceHelper.checkForOverlayOrNFCSupportExist()
                        // The tour data service is scheduled only for a prospect leaseholder who
                        // does not unlock by server command. The last touring sync time is set to
                        // 0 first, so the scheduled service sees no previous sync.
                        if (KSTelmetiaTouringUtil.isProspectLeaseHolder()) {
                            if(!KSTelmetiaTouringUtil.shouldUnlockWithServerCommand()) {
                                KSAppPreference.saveLastTouringSyncingTime(0L)
                                KSTelmetiaTouringUtil.scheduleTourDataService()
                            }
                        }
                    }
                } //if (fetchReadersDataListResponse.getReaderDataResponses() != null &&(!.isEmpty())
            } else {
                //No network available.
                DallanexLogger.i(TAG, "No Network....Please try later.")
                // With no network, only the 9000 error is delivered. None of the reader,
                // preference or BLE steps run.
                val error = Utils.prepareError(9000)
                val fetchReadersResponse = KSRefreshReadersResponse()
                fetchReadersResponse.setError(error)
                val handler = Handler(Looper.getMainLooper())
                handler.post(ResponseDeliveryRunnable(this, fetchReadersResponse))
            }
        }
        t.start()
    }

    companion object {
        private const val TAG = "KSRefreshReadersAPI"

        /**
         * Exposed as a static method for Java callers. It keeps only the entries where both
         * isRegisteredUser() and isPinSet() are true, in their original order. For example, given
         * A (registered, PIN set), B (registered, no PIN) and C (unregistered), it returns [A]. An
         * empty input gives an empty list.
         */
        @JvmStatic
        fun getRegisteredCardHolders(cardHolderDataList: List<*>): ArrayList<KSCardHolderData> {
            val registeredCardHolders = ArrayList<KSCardHolderData>()
            for (data: KSCardHolderData in cardHolderDataList as List<KSCardHolderData>) {

                if (data.isRegisteredUser() && data.isPinSet()) {
                    registeredCardHolders.add(data)
                }
            }
            return registeredCardHolders
        }
    }
}
