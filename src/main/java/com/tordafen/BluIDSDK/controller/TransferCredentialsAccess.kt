/*
 * Runs one credential-transfer attempt against a connected reader. It reads the device's key set
 * ID and picks the first stored person card holding a credential for that key set. It then sends
 * that credential, decoded, with a fresh random 8-byte vector, records the outcome in the access
 * log and reports it through a continuation. State is shared with the caller through Ref holders:
 * hasResumed makes sure the continuation is resumed at most once, timingLogs collects per-step
 * durations, and elapsedTime holds the start stamp of the step being timed. Every exit after the
 * device-information call stamps m_lastAuthenticated and clears m_isTransferringCredentials on the
 * AutoAuthenticator.
 */
package com.tordafen.BluIDSDK.controller

import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.View
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.AccessStatus
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.EncryptedMobileCredentials
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.google.gson.Gson
import java.security.SecureRandom
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Resumes the continuation with null when access is granted, or with a BluIDSDKError otherwise. If
 * hasResumed is already true on entry, no resume happens, but the access logging and state reset
 * below still run.
 */
internal suspend fun transferCredentialsAccess(
    bluPOINTAPI: BluPOINTAPI,
    hasResumed: Ref.BooleanRef,
    continuation: Continuation<BluIDSDKError?>,
    autoAuthenticator: AutoAuthenticator,
    timingLogs: Ref.ObjectRef<String>,
    elapsedTime: Ref.LongRef,
    deviceData: Device_Details,
    disconnected: Ref.BooleanRef,
    deviceID: String
) {
    // This first device call decides every branch. Its error field and its deviceDetails field are
    // checked in that order.
    val infoResp: DeviceInformationAdvanceResponse =
        bluPOINTAPI.deviceInformation()

    // On this path the device is not disconnected. The transfer path and the null-details path
    // both call internalDisconnectDevice.
    if (infoResp.error != null) {
        // The check-then-set on hasResumed keeps the continuation from being resumed twice. A
        // second resume of a Kotlin continuation throws IllegalStateException.
        if (!hasResumed.element) {
            hasResumed.element =
                true
            continuation.resume(
                value = infoResp.error
            )
        }

        PrintLogger.logDebug(
            autoAuthenticator.TAG,
            "Device Information Error. Error: " + infoResp.error
        )
        // Stamping m_lastAuthenticated and clearing m_isTransferringCredentials are repeated on
        // every return, so a later attempt is not blocked by a stale in-progress flag.
        autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
        autoAuthenticator.m_isTransferringCredentials =
            false
        return
    } else {
        val deviceInfoResponse = infoResp.deviceDetails
        if (deviceInfoResponse != null) {
            // With an empty key set ID no credential can match, so the function stops early with
            // NOT_FOUND instead of scanning the cards.
            if (deviceInfoResponse.keySetID.isEmpty()) {
                if (autoAuthenticator.m_enableFileLogging) {
                    PrintLogger.logFile(
                        "",
                        "Credentials Transfer: KeySetID not found on device"
                    )
                }

                if (!hasResumed.element) {
                    hasResumed.element =
                        true
                    continuation.resume(
                        value = BluIDSDKError(
                            BluIDSDKErrorType.NOT_FOUND,
                            "key not found"
                        )
                    )
                }

                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "Keyset Empty. Error: " + BluIDSDKError(
                        BluIDSDKErrorType.NOT_FOUND, "Cards not found"
                    )
                )
                autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
                autoAuthenticator.m_isTransferringCredentials =
                    false
                return
            }
            // With no stored person cards there is nothing to send, so the result is NOT_FOUND
            // with the message "Cards not found".
            if (autoAuthenticator.m_personCards.isEmpty()) {
                if (!hasResumed.element) {
                    hasResumed.element =
                        true
                    continuation.resume(
                        value = BluIDSDKError(
                            BluIDSDKErrorType.NOT_FOUND,
                            "Cards not found"
                        )
                    )
                }

                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "Cards not found. Error: " + BluIDSDKError(
                        BluIDSDKErrorType.NOT_FOUND,
                        "Cards not found"
                    )
                )
                autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
                autoAuthenticator.m_isTransferringCredentials =
                    false
                return
            }

            // elapsedTime is reset here so that the keySearch figure covers only the card scan
            // below.
            elapsedTime.element =
                System.currentTimeMillis()
            var matchedCredential: EncryptedMobileCredentials? = null
            var matchedCard: PersonCardAdvance? = null
            // First card holding a credential for the device's key set
            for (card in autoAuthenticator.m_personCards) {
                // Key set IDs are compared ignoring case, so a credential with "ab12" matches a
                // device reporting "AB12". matchedCredential is overwritten for each card, so it
                // is non-null after the loop only if the loop broke on a match.
                matchedCredential =
                    card.mobileCredentials.firstOrNull(
                        predicate = {
                            it.keySetID.compareTo(
                                other = deviceInfoResponse.keySetID,
                                ignoreCase = true
                            ) == 0
                        })
                if (matchedCredential != null) {
                    matchedCard = card
                    break
                }
            }

            // Appends a line such as "keySearch time: 3ms\n". timingLogs keeps growing across
            // steps and is printed whole on exit.
            timingLogs.element += "keySearch time: " + (System.currentTimeMillis() - elapsedTime.element) + "ms\n"
            // No card holds a credential for the device's key set. NOT_FOUND is reported without a
            // message.
            if (matchedCredential == null) {
                if (!hasResumed.element) {
                    hasResumed.element =
                        true
                    continuation.resume(
                        value = BluIDSDKError(
                            BluIDSDKErrorType.NOT_FOUND
                        )
                    )
                }

                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "credential null time: \n" + timingLogs.element
                )
                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "credential null  m_isTransferringCredentials reset"
                )
                autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
                autoAuthenticator.m_isTransferringCredentials =
                    false
                return
            }

            // encryptedCredential is stored as Base64 text without line breaks. The decoded bytes
            // are sent to the device unchanged.
            val byteArray: ByteArray =
                Base64.decode(
                    matchedCredential.encryptedCredential,
                    Base64.NO_WRAP
                )

            elapsedTime.element =
                System.currentTimeMillis()
            // Each attempt draws a new 8-byte vector from SecureRandom. It is passed with the key
            // set ID, the credential's key index and the ciphertext.
            val vector: ByteArray = ByteArray(8)
            SecureRandom().nextBytes(vector)
            val response =
                bluPOINTAPI.transferCredentialsCCM(
                    deviceInfoResponse.keySetID,
                    matchedCredential.keyIndex,
                    vector,
                    byteArray
                )

            // elapsedTime was reset just before the call, so this figure is the round-trip time of
            // transferCredentialsCCM alone.
            timingLogs.element += "transferCredentialsCCM time: " + (System.currentTimeMillis() - elapsedTime.element) + "ms\n"

            // The device is disconnected right after the transfer, whatever the result, before any
            // logging or resuming.
            autoAuthenticator.internalDisconnectDevice(
                disconnected,
                deviceID
            )

            // A non-null response means the transfer failed. ACCESS_DENIED is logged with status
            // denied, and every other error type is logged with status error.
            if (response != null) {
                if (response.type == BluIDSDKErrorType.ACCESS_DENIED) {
                    PrintLogger.logDebug(
                        autoAuthenticator.TAG,
                        "Access Denied time: \n" + timingLogs.element
                    )
                    // The timestamp is in milliseconds, converted to ULong. matchedCard is
                    // assigned together with matchedCredential, so the empty-string fallback for
                    // the card ID is not reached here.
                    autoAuthenticator.m_accessLogsDB
                        .addLog(
                            AccessLogItem(
                                System.currentTimeMillis().toULong(),
                                AccessStatus.denied,
                                matchedCard?.cardID ?: "",
                                deviceInfoResponse.keySetID,
                                deviceData.macAddress,
                            )
                        )
                    PrintLogger.logDebug("", "")
                } else {
                    PrintLogger.logDebug(
                        autoAuthenticator.TAG,
                        "Access Error time: \n" + timingLogs.element
                    )
                    autoAuthenticator.m_accessLogsDB
                        .addLog(
                            AccessLogItem(
                                System.currentTimeMillis().toULong(),
                                AccessStatus.error,
                                matchedCard?.cardID ?: "",
                                deviceInfoResponse.keySetID,
                                deviceData.macAddress,
                            )
                        )
                }

                if (autoAuthenticator.m_enableFileLogging) {
                    // These checks use == against a newly built BluIDSDKError, so which branch
                    // runs depends on BluIDSDKError's equals. The branch above compares only the
                    // type field.
                    if (response == BluIDSDKError(
                            BluIDSDKErrorType.ACCESS_DENIED
                        )
                    ) {
                        PrintLogger.logFile(
                            "",
                            "Credentials Transfer: Access Denied"
                        )
                    } else if (response == BluIDSDKError(
                            BluIDSDKErrorType.TIMEOUT
                        )
                    ) {
                        PrintLogger.logFile(
                            "",
                            "Credentials Transfer: Access Timeout"
                        )
                    } else if (response == BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_FAILURE
                        )
                    ) {
                        PrintLogger.logFile(
                            "",
                            "Credentials Transfer: Device Failure"
                        )
                    } else if (response == BluIDSDKError(BluIDSDKErrorType.INVALID_INPUT)) {
                        PrintLogger.logFile(
                            "",
                            "Credentials Transfer: Invalid Input"
                        )
                    } else {
                        // Any other response is written out through its string form.
                        PrintLogger.logFile(
                            "",
                            "Credentials Transfer: $response"
                        )
                    }
                }

                // The logs are read back only to print their count and their JSON form for
                // debugging.
                val logList: List<AccessLogItem>? =
                    autoAuthenticator.m_accessLogsDB.getLogs()

                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "AccessLog: " + logList?.size
                )
                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "AccessLog: " + Gson().toJson(logList)
                )
                if (!hasResumed.element) {
                    hasResumed.element =
                        true
                    // This file entry is written only when this call is the one that resumes the
                    // continuation.
                    if (autoAuthenticator.m_enableFileLogging) {
                        PrintLogger.logFile(
                            "",
                            "Credentials Transfer: $response",
                        )
                    }

                    continuation.resume(value = response)
                }

                PrintLogger.logDebug(
                    autoAuthenticator.TAG,
                    "Unable to transfer credentials. Error: $response"
                )
                autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
                autoAuthenticator.m_isTransferringCredentials =
                    false
                return
            }

            // A null response from transferCredentialsCCM means the transfer was accepted, so the
            // attempt is logged as granted.
            autoAuthenticator.m_accessLogsDB
                .addLog(
                    AccessLogItem(
                        System.currentTimeMillis().toULong(),
                        AccessStatus.granted,
                        matchedCard?.cardID ?: "",
                        deviceInfoResponse.keySetID,
                        deviceData.macAddress,
                    )
                )

            val accessLogs: List<AccessLogItem>? =
                autoAuthenticator.m_accessLogsDB.getLogs()
            PrintLogger.logDebug(
                autoAuthenticator.TAG,
                "AccessLog: " + accessLogs?.size
            )
            PrintLogger.logDebug(
                autoAuthenticator.TAG,
                "AccessLog: " + Gson().toJson(accessLogs)
            )
            PrintLogger.logDebug(
                autoAuthenticator.TAG,
                "Access Granted time: \n" + timingLogs.element
            )

            if (!hasResumed.element) {
                hasResumed.element =
                    true
                // The cast gives resume a nullable BluIDSDKError argument; null tells the caller
                // the attempt succeeded.
                continuation.resume(value = null as BluIDSDKError?)
            }

            PrintLogger.logDebug(
                autoAuthenticator.TAG,
                "Transfer successful  m_isTransferringCredentials reset"
            )
            // The flag is reset before the haptic and file-logging steps, so those steps do not
            // delay the next attempt.
            autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
            autoAuthenticator.m_isTransferringCredentials =
                false

            // Haptic confirmation is given on the activity's root content view, and only when
            // vibration is enabled in the gesture settings.
            if (autoAuthenticator.m_gestureSettings.enableVibrate) {
                autoAuthenticator.m_activity.getWindow().getDecorView()
                    .findViewById<View>(android.R.id.content)
                    .performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }

            if (autoAuthenticator.m_enableFileLogging) {
                PrintLogger.logFile("", "Credentials Transfered")
            }

            return
        } else {
            // A response with neither an error nor device details is treated as invalid. The
            // device is disconnected first, then DEVICE_INVALID_RESPONSE is reported.
            autoAuthenticator.internalDisconnectDevice(
                disconnected,
                deviceID
            )

            if (!hasResumed.element) {
                hasResumed.element =
                    true
                continuation.resume(
                    value = BluIDSDKError(BluIDSDKErrorType.DEVICE_INVALID_RESPONSE)
                )
            }

            autoAuthenticator.m_lastAuthenticated = System.currentTimeMillis()
            autoAuthenticator.m_isTransferringCredentials =
                false

            PrintLogger.logDebug(
                autoAuthenticator.TAG,
                "Fetched device details is null time: \n" + timingLogs.element
            )
            PrintLogger.logDebug(
                autoAuthenticator.TAG,
                "deviceInfoResponse.deviceDetails  m_isTransferringCredentials reset"
            )
        }
    }
}
