/*
 * Runs one of three tasks chosen by classId. Case 0 deletes the given notification ids from the
 * local database. Case 1 handles a touring-credential service response. For each credential whose
 * reader is already listed for touring, it compares the stored and received time windows of the
 * first command and records whether touring stays completed. It then clears the completed mark for
 * listed readers missing from the response and saves the credentials and the sync time. The job is
 * finished in every case. Any other value ends the video-call view when the room has no remote
 * participants left.
 */
package app.notification.dao

import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil
import com.dallanex.kastlesdk.logger.utility.DallanexLogger
import com.dallanex.kastlesdk.services.api.KSTelmetiaTourDataService
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialResponse
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.TwilioHelper
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import java.util.Date

class NotificationRepositoryImplLambda7(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                val repository = first as NotificationRepositoryImpl
                val notificationIdList = second as List<Long>
                repository.notificationDao.deleteByIds(notificationIdList)
            }

            1 -> {
                val tourDataService = first as KSTelmetiaTourDataService
                val serviceResponse = second as KSServiceResponse
                // Responses of any other type skip all processing and go straight to finishing the
                // job.
                if (serviceResponse is KSTelmetiaTourCredentialResponse) {
                    // A null error marks the success path; otherwise only the error's description
                    // and code are logged.
                    if (serviceResponse.getError() == null) {
                        val responseData = serviceResponse.getData()
                        // A null or empty credential list logs that data is unavailable and leaves
                        // the sync time untouched.
                        if (responseData != null && responseData.getCredentialData() != null &&
                            responseData.getCredentialData().size > 0
                        ) {
                            // The data is read again and checked again. If this check fails,
                            // nothing is saved, but the sync time below is still stored.
                            val credentialsData = serviceResponse.getData()
                            if (credentialsData != null &&
                                credentialsData.getCredentialData().size > 0
                            ) {
                                val database = KSDatabaseUtil.getDatabaseInstance(
                                    DallanexManager.getInstance().appContext
                                )
                                val credentialData = credentialsData.getCredentialData()
                                // Collects the ids of readers in the response that were already
                                // listed for touring; it is used afterward to find listed readers
                                // the response no longer mentions.
                                val touringReaderIdList = ArrayList<Int>()
                                if (credentialData != null && credentialData.size > 0) {
                                    for (credential in credentialData) {
                                        val readerId = credential.getReaderId()
                                        // Listed reader ids are strings, so the int id is turned
                                        // into a string to compare. Readers not already listed are
                                        // skipped entirely: they are neither marked nor collected.
                                        var contains = KSTelmetiaTouringUtil
                                            .getTouringReadersIds()
                                            .contains("" + readerId)
                                        if (contains) {
                                            val storedData = KSDatabaseUtil
                                                .getTelmetiaTouringDataByReaderId(database, readerId)
                                            val storedCommands = storedData?.getTouringCommand()
                                            val storedStart: Date?
                                            val storedEnd: Date?
                                            if (storedCommands != null && storedCommands.size > 0) {
                                                val storedCommand = storedCommands[0]
                                                storedStart = KSTelmetiaTourDataService
                                                    .getDateFromString(storedCommand.getActiveDtTM())
                                                storedEnd = KSTelmetiaTourDataService
                                                    .getDateFromString(storedCommand.getExpiryDtTM())
                                                DallanexLogger.i(
                                                    "KSTelmetiaTourDataService",
                                                    "ReaderId : " + readerId +
                                                            " Exist Start Time - " +
                                                            storedCommand.getActiveDtTM()
                                                )
                                                DallanexLogger.i(
                                                    "KSTelmetiaTourDataService",
                                                    "ReaderId : " + readerId +
                                                            " Exist End Time - " +
                                                            storedCommand.getExpiryDtTM()
                                                )
                                            } else {
                                                storedEnd = null
                                                storedStart = null
                                            }
                                            val receivedCommands = credential.getTouringCommand()
                                            val receivedStart: Date?
                                            val receivedEnd: Date?
                                            if (receivedCommands != null && receivedCommands.size > 0) {
                                                val receivedCommand = receivedCommands[0]
                                                receivedStart = KSTelmetiaTourDataService
                                                    .getDateFromString(receivedCommand.getActiveDtTM())
                                                receivedEnd = KSTelmetiaTourDataService
                                                    .getDateFromString(receivedCommand.getExpiryDtTM())
                                                DallanexLogger.i(
                                                    "KSTelmetiaTourDataService",
                                                    "ReaderId : " + readerId +
                                                            " Start Time - " +
                                                            receivedCommand.getActiveDtTM()
                                                )
                                                DallanexLogger.i(
                                                    "KSTelmetiaTourDataService",
                                                    "ReaderId : " + readerId +
                                                            " End Time - " +
                                                            receivedCommand.getExpiryDtTM()
                                                )
                                            } else {
                                                receivedStart = null
                                                receivedEnd = null
                                            }
                                            // Touring stays completed only while the stored and received time windows match.
                                            if (storedStart != null && storedEnd != null &&
                                                receivedStart != null && receivedEnd != null
                                            ) {
                                                // Date equality compares the exact millisecond
                                                // instant, so any difference in the parsed times
                                                // counts as a mismatch.
                                                if (storedStart == receivedStart &&
                                                    storedEnd == receivedEnd
                                                ) {
                                                    DallanexLogger.i(
                                                        "KSTelmetiaTourDataService",
                                                        "ReaderId : " + readerId +
                                                                "And Time Matches"
                                                    )
                                                } else {
                                                    DallanexLogger.i(
                                                        "KSTelmetiaTourDataService",
                                                        "ReaderId : " + readerId +
                                                                "And Time Not Matches"
                                                    )
                                                    contains = false
                                                }
                                            }
                                            // The outcome for this reader is recorded: true when
                                            // the windows match or cannot be compared, false when
                                            // they differ.
                                            KSTelmetiaTouringUtil
                                                .addOrRemoveTouringCompletedReaderIds(
                                                    "" + readerId, contains
                                                )
                                            DallanexLogger.i(
                                                "KSTelmetiaTourDataService",
                                                "ReaderId : " + readerId +
                                                        "Save - Touring Completed : " +
                                                        contains
                                            )
                                            // The reader is collected whatever the outcome, so it
                                            // is not treated as stale below.
                                            touringReaderIdList.add(readerId)
                                        }
                                    }
                                }
                                // The listed ids are read again after the updates above.
                                val touringReadersIds = KSTelmetiaTouringUtil.getTouringReadersIds()
                                val staleReaderIds = ArrayList<String>()
                                // Example: listed ids "3", "7" and "x" with only reader 3
                                // collected make "7" stale. "x" fails to parse, is logged, and is
                                // skipped, so it is neither kept nor marked stale.
                                for (readerIdString in touringReadersIds) {
                                    try {
                                        if (!touringReaderIdList.contains(
                                                Integer.parseInt(readerIdString)
                                            )
                                        ) {
                                            staleReaderIds.add(readerIdString)
                                        }
                                    } catch (e: NumberFormatException) {
                                        DallanexLogger.e(
                                            "KSTelmetiaTourDataService", null, e
                                        )
                                    }
                                }
                                if (!staleReaderIds.isEmpty()) {
                                    for (staleReaderId in staleReaderIds) {
                                        DallanexLogger.i(
                                            "KSTelmetiaTourDataService",
                                            "Going to Delete ReaderId : " + staleReaderId
                                        )
                                        // Each stale reader is recorded with false, the same call
                                        // used above for a mismatched window.
                                        KSTelmetiaTouringUtil
                                            .addOrRemoveTouringCompletedReaderIds(
                                                staleReaderId, false
                                            )
                                    }
                                }
                                // All credentials from the response are stored, including those
                                // whose readers were not listed for touring. The database is
                                // closed only after this insert.
                                KSDatabaseUtil.insertTouringCredentials(
                                    database, credentialsData.getCredentialData()
                                )
                                KSDatabaseUtil.closeDatabase(database)
                            }
                            // The sync time is stamped whenever the error is null and the first
                            // data check passed, even if the second check skipped the save.
                            KSAppPreference.saveLastTouringSyncingTime(System.currentTimeMillis())
                            DallanexLogger.i(
                                "KSTelmetiaTourDataService",
                                "saved touring data in database: "
                            )
                        } else {
                            DallanexLogger.i("KSTelmetiaTourDataService", "Data Unavailable")
                        }
                    } else {
                        val error = serviceResponse.getError()
                        val code = error.getCode()
                        DallanexLogger.i(
                            "KSTelmetiaTourDataService",
                            "Error fetching touring data from service: " +
                                    error.getDescription() + " Error Code: " + code
                        )
                    }
                }
                // This runs for every response, including errors and responses of other types; it
                // is skipped only when the service holds no job parameters.
                val jobParameters = tourDataService.mJobParameters
                if (jobParameters != null) {
                    tourDataService.jobFinished(jobParameters, false)
                }
                DallanexLogger.i(
                    "KSTelmetiaTourDataService",
                    "Telmetia tour data service job finished"
                )
            }

            else -> {
                val room = first as Room
                val twilioHelper = second as TwilioHelper
                // The participant collection is typed nullable and checked for null before the
                // empty check.
                val remoteParticipants: Collection<RemoteParticipant>? = room.remoteParticipants
                if (remoteParticipants == null || remoteParticipants.isEmpty()) {
                    // The disconnect message reaches the view only when no remote participant
                    // remains; otherwise the call continues.
                    twilioHelper.view.onDisconnected("The call is over.")
                }
            }
        }
    }
}
