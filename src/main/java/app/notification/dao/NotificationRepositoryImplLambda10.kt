/*
 * Runs one of four unrelated tasks chosen by classId, casting first and second to the types that
 * task needs. Case 0 replaces every stored notification preference with the given list. Case 1
 * deletes the Firebase Messaging token for the default sender and completes the task source with
 * null or with the thrown exception. Case 2 stores an NFC card response in the card SDK database
 * and reports back to the API object. Any other value runs a delete-digital-cards request. A
 * classId paired with arguments of the wrong types throws ClassCastException.
 */
package app.notification.dao

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Metadata
import com.sollarix.core.model.notification.NotificationPreference
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.nfc.KSNFCUtils
import com.dallanex.kastlesdk.services.api.KSAddNfcCardApi
import com.dallanex.kastlesdk.services.api.KSDeleteDigitalCardsAPI
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAddNfcCardNetworkResponse
import com.dallanex.kastlesdk.services.api.model.request.KSDeleteDigitalCardRequest
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference

class NotificationRepositoryImplLambda10(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) : Runnable {

    override fun run() {
                // Any value other than 0, 1 or 2, including a negative one, falls through to the
                // delete-digital-cards branch.
                when (classId) {
                    0 -> {
                        val repository = first as NotificationRepositoryImpl
                        val pref = second as List<NotificationPreference>
                        // Deleting first makes this a full replacement: preferences not in the
                        // list do not survive.
                        repository.notificationPreferenceDao.deleteAll()
                        repository.notificationPreferenceDao.upsert(pref)
                    }
                    1 -> {
                        val source = second as TaskCompletionSource<Void>
                        val firebaseMessaging = first as FirebaseMessaging
                        try {
                            // The second argument is the token scope used for messaging tokens.
                            firebaseMessaging.iid.deleteToken(
                                Metadata.getDefaultSenderId(firebaseMessaging.firebaseApp),
                                "FCM"
                            )
                            // A Void task signals success with a null result.
                            source.setResult(null)
                        } catch (e: Exception) {
                            source.setException(e)
                        }
                    }
                    2 -> {
                        val ksAddNfcCardNetworkResponse = second as KSAddNfcCardNetworkResponse
                        val addNfcCardApi = first as KSAddNfcCardApi
                        try {
                            // The database is opened per call and closed in the finally, even when
                            // the insert throws. That exception then reaches the outer catch.
                            val openDBInstance =
                                KSDatabaseUtil.getDatabaseInstance(
                                    DallanexManager.getInstance().appContext
                                )
                            try {
                                KSDatabaseUtil.insertCardDetailsWithRemovingPreviousCards(
                                    openDBInstance,
                                    ksAddNfcCardNetworkResponse.getData().getCardDetailsList()
                                )
                            } finally {
                                KSDatabaseUtil.closeDatabase(openDBInstance)
                            }
                            // The availability flag is only set to true here; an empty card list
                            // leaves its earlier value unchanged.
                            if (!ksAddNfcCardNetworkResponse.getData().getCardDetailsList()
                                    .isEmpty()
                            ) {
                                KSAppPreference.setNFCCredentialAvailable(true)
                            }
                            KSNFCUtils.saveNfcStatus()
                            KSNFCUtils.saveDataInNFCModule()
                            // A null error with the response reports success to the caller.
                            addNfcCardApi.prepareAndSendResponse(
                                null, ksAddNfcCardNetworkResponse
                            )
                        } catch (e: Exception) {
                            DallanexLogger
                                .e("KSAddNfcCardApi : addNfcCardToLocalDB : ",
                                    "Exception : " + e.message
                                )
                            // Any failure in this branch, including a database error, is logged
                            // and reported with the fixed error code 9002 and no response.
                            addNfcCardApi.prepareAndSendResponse(Utils.prepareError(9002), null)
                        }
                    }

                    else -> {
                        // The request is built and started on the thread that runs this runnable.
                        KSDeleteDigitalCardsAPI(
                            first as KSServiceCallback,
                            second as KSDeleteDigitalCardRequest
                        ).executeRequest()
                    }
                }
    }
}
