/*
 * Provides shared helpers for the SDK: creating the digital card credential, creating the user
 * token, checking runtime permissions, turning network exceptions and SDK statuses into error
 * values, and small formatting helpers. Card creation starts at callCreateCardApi, which checks
 * the stored last-call time with isCalledAfterReqdTime and then hands off to createCardApi.
 * createCardApi raises a call count kept in KSOfflineAppPreference and runs the request on an IO
 * coroutine. Each failure goes to counterCreateCardApi, which either tries once more or resets the
 * count and goes back through the time check. Timestamps are written by getCurrentTime and read by
 * isCalledAfterReqdTime using the same InternalTelmerexSDKManager.formatter, and an empty stored
 * time counts as "no earlier call".
 */
package com.dallanex.dormakabaSDK.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dallanex.dormakabaSDK.DormakabaRegistration
import com.dallanex.dormakabaSDK.OfflineLockManager
import com.dallanex.dormakabaSDK.api.model.response.CreateDigitalCardResponse
import com.dallanex.dormakabaSDK.api.model.response.ErrorResponse
import com.dallanex.dormakabaSDK.api.model.response.RegisterDormakabaUserResponse
import com.dallanex.dormakabaSDK.callbacks.KSOfflineDormakabaCredentialStateListener
import com.dallanex.dormakabaSDK.dataModels.KSOfflineBLEReader
import com.dallanex.dormakabaSDK.dataModels.KSOfflineReaderError
import com.dallanex.dormakabaSDK.enums.KSOfflineReaderType
import com.dallanex.dormakabaSDK.logger.OFSLogger
import com.dallanex.dormakabaSDK.managers.InternalTelmerexSDKManager
import com.telmerex.mobile.sdk.api.types.ReaderFoundReport
import com.telmerex.mobile.sdk.api.types.SdkErrorReason
import com.telmerex.mobile.sdk.api.types.SdkStatus
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException

object Utils {
    /**
     * These message strings are the values getErrorResponse places in ErrorResponse.message for
     * each kind of network failure.
     */
    val no_internet_error = "no internet access!"
    val connection_error = "connection error!"
    val unexpected_error = "unexpected error!"
    val authentication_error = "authentication error!"
    val internal_server_error = "internal server error!"
    private val TAG = Utils::class.java.simpleName

    /**
     * Uses the same formatter that isCalledAfterReqdTime parses with, so the strings saved here
     * can be read back for the 15-minute checks.
     */
    fun getCurrentTime(): String  {
        return LocalDateTime.now().format(InternalTelmerexSDKManager.formatter)
    }


    /**
     * Decides what happens after a failed card creation, based on the stored call count that
     * createCardApi read. If the count started at 0, the first failure arrives here with 1 and
     * gets one immediate retry. The next failure arrives with 2 and takes the else branch.
     */
    private fun counterCreateCardApi(ksOfflineDormakabaCredentialStateListener: KSOfflineDormakabaCredentialStateListener, counter: Int) {
        if(counter == 1) {
            // Saves the creation time before retrying, so the time check made later in
            // callCreateCardApi measures from this retry.
            KSOfflineAppPreference.saveCardCreationTime(getCurrentTime())
            createCardApi(ksOfflineDormakabaCredentialStateListener)
        }else {
            OFSLogger.i(TAG,"resetRegisterDormakabaApiCallingTime: reset api call count to 0")
            // Resets the count to 0, so a later callCreateCardApi starts a new cycle of one retry.
            KSOfflineAppPreference.saveCardCreationApiCallCount(0)
            // When the saved time is at least 15 minutes old, or empty, the listener is told
            // registration failed. The call below then runs its own check and may start a new
            // attempt.
            if (isCalledAfterReqdTime(KSOfflineAppPreference.getCardCreationLastCallingTime())) {
                ksOfflineDormakabaCredentialStateListener.onCredentialStateUpdate(
                    OFSCardCredentialState.CREDENTIAL_REGISTRATION_FAILED,
                    "An error occurred while preparing your key. Please try again after 15 minutes or refresh the reader list at Account > Settings > Update Readers."
                )
            }
            callCreateCardApi(ksOfflineDormakabaCredentialStateListener)
        }
    }

    /**
     * Runs one card creation attempt in the background and reports the outcome through the
     * listener. Success needs isSuccess true and a non-empty KeyId. Every other outcome is passed
     * to counterCreateCardApi together with the stored count.
     */
    fun createCardApi(ksOfflineDormakabaCredentialStateListener: KSOfflineDormakabaCredentialStateListener) {
        OFSLogger.i(TAG,"createCardApi : Create Credential API Execution invoke.")
        // The increment happens before the coroutine starts, so the count read inside already
        // includes this attempt.
        KSOfflineAppPreference.saveCardCreationApiCallCount(KSOfflineAppPreference.getCardCreationApiCallCount()+1)

        // A new scope is made on every call and is not kept, so nothing here cancels the request
        // once it has started.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val count = KSOfflineAppPreference.getCardCreationApiCallCount()
            // The interactor returns either a typed response or an ErrorResponse. Any other type
            // goes to the else branch as a plain failure.
            when(val apiResponse = withContext(Dispatchers.IO) { OfflineLockManager.dormakabaInteractor.invokeCreateDigitalCard() }){
                is CreateDigitalCardResponse -> {
                    if(apiResponse.isSuccess == true) {
                        OFSLogger.i(TAG,"createCard : Credential Registration Completed.")
                        // A response that succeeded but has a null or empty KeyId is treated like
                        // a failed one and goes to the retry logic.
                        if (apiResponse.data?.KeyId?.isNotEmpty() == true) {
                            ksOfflineDormakabaCredentialStateListener.onCredentialStateUpdate(
                                OFSCardCredentialState.CREDENTIAL_REGISTRATION_COMPLETED,
                                "Credential Registration Completed."
                            )
                            // The key is saved after the listener has been notified. The backend
                            // sync starts only after the key is saved.
                            KSOfflineAppPreference.saveKeyId(apiResponse.data?.KeyId ?: "")
                            DormakabaRegistration.startSyncWithBackend()
                        } else {
                            OFSLogger.i(TAG,"createCardApi : Creadential creation failed, retrying.")
                            counterCreateCardApi(ksOfflineDormakabaCredentialStateListener, count)
                        }
                    } else {
                        OFSLogger.i(TAG,"createCardApi : Credential Registration Failed With Error Message : " + apiResponse.meessage + ".")
                        counterCreateCardApi(ksOfflineDormakabaCredentialStateListener, count)
                    }
                }
                is ErrorResponse -> {
                    OFSLogger.i(TAG,"createCardApi : Credential Registration Failed With Error : error code : " + apiResponse.errorCode + ". error message : " + apiResponse.message + ".")
                    counterCreateCardApi(ksOfflineDormakabaCredentialStateListener, count)
                }
                else -> {
                    OFSLogger.i(TAG,"createCardApi : Credential Registration Failed")
                    counterCreateCardApi(ksOfflineDormakabaCredentialStateListener, count)
                }
            }
        }
    }

    /**
     * Checks the 15-minute gate before any card creation. If the last recorded creation time is
     * less than 15 minutes old, or cannot be parsed, the listener gets
     * CREDENTIAL_REGISTRATION_FAILED and no request is made.
     */
    fun callCreateCardApi(listener: KSOfflineDormakabaCredentialStateListener) {
        var callingTimeStr = KSOfflineAppPreference.getCardCreationLastCallingTime()
        if (!Utils.isCalledAfterReqdTime(callingTimeStr)) {
            OFSLogger.i(TAG, "callCreateCardApi : Last Create Credential API  Executed within 15 minutes at $callingTimeStr. so returning")
            listener.onCredentialStateUpdate(
                OFSCardCredentialState.CREDENTIAL_REGISTRATION_FAILED,
                "An error occurred while preparing your key. Please try again after 15 minutes or refresh the reader list at Account > Settings > Update Readers."
            )
            return
        }
        createCardApi(listener)
    }

    /**
     * Returns true only when every required permission is granted. On Android 12 (API 31) and
     * above, the list adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT to fine location.
     */
    fun checkPermissions(): Boolean {
        var result = true
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val permissionWanted: ArrayList<String> = ArrayList()
         permissionList.forEach { permission ->
            OFSLogger.i(TAG, "checking Permission: $permission")
            // The context is read again for each permission. A null context makes the result false
            // without checking that permission.
            val context: Context? = OfflineLockManager.applicationContext
            if (context != null) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    OFSLogger.i(TAG, "missing Permission: $permission")
                    permissionWanted.add(permission)
                    result = false
                }
            } else {
                OFSLogger.e(TAG, " application context is null")
                result = false
            }
        }
        if (!result) {
            OFSLogger.i(TAG, " checkPermissions : Permission not provided ")
        } else {
            OFSLogger.e(TAG, " checkPermissions : all Permission provided ")
        }
        return result
    }

    /**
     * Reads the whole error body as a string and parses it with Gson into an ErrorResponse. A null
     * body gives null, and so does any exception thrown while reading or parsing.
     */
    fun convertErrorResponseBody(errorBody: ResponseBody?): ErrorResponse? {
        try {
            val reader = Gson()
            val value = errorBody?.string()
            return if (value != null) {
                reader.fromJson(value, ErrorResponse::class.java)
            } else {
                null
            }
        } catch (e: Exception) {

        }
        return null
    }


    /**
     * Requests a user token, at most once per 15 minutes. The current time is saved before the
     * request, so a second call made while the first is in flight returns early. Every failure
     * path clears the saved time, so the next call can try again at once.
     */
    fun createUserToken() {
        val callingTimeStr = KSOfflineAppPreference.getRegisterDormakabaTokenLastCallingTime()
        if (! Utils.isCalledAfterReqdTime(callingTimeStr)) {
            OFSLogger.i(TAG, "createUserToken : Register Dormakaba token API Executed within 15 minutes at " + callingTimeStr + ". so returning")
            return
        }
        OFSLogger.i(TAG, "createUserToken : Register Dormakaba token API Execution invoke.")
        KSOfflineAppPreference.saveRegisterDormakabaTokenTime(Utils.getCurrentTime())
        CoroutineScope(Dispatchers.IO).launch {
            when (val createTokenResponse = withContext(Dispatchers.IO) { OfflineLockManager.dormakabaInteractor.invokeCreateToken() }) {
                is RegisterDormakabaUserResponse -> {
                    // A token counts as created only if it is non-empty. The token, key id and
                    // credential are saved before the registration process starts.
                    if (createTokenResponse.data?.prepareCustomRegistrationResponse?.token?.isNotEmpty() == true) {
                        OFSLogger.i(TAG, "createUserToken : Token created from server.")
                        KSOfflineAppPreference.saveToken(createTokenResponse.data?.prepareCustomRegistrationResponse?.token ?: "")
                        KSOfflineAppPreference.saveKeyId(createTokenResponse.data?.keyId ?: "")
                        KSOfflineAppPreference.saveUniqueUserId(createTokenResponse.data?.credential?:"")
                        OFSLogger.i(TAG, "createUserToken : Token saved to pref.\n Key value from pref : " + KSOfflineAppPreference.getKeyId() + ".")
                        DormakabaRegistration.startRegistrationProcess()
                    }else{
                        KSOfflineAppPreference.saveRegisterDormakabaTokenTime("")
                        OFSLogger.i(TAG, "createUserToken : Token Creation failed : " + createTokenResponse.message + ".")
                    }

                }
                is ErrorResponse -> {
                    KSOfflineAppPreference.saveRegisterDormakabaTokenTime("")
                    OFSLogger.i(TAG, "createUserToken : Token Registration Failed With Error : error code : " + createTokenResponse.errorCode + ". error message : " + createTokenResponse.message + ".")
                }
                else -> {
                    KSOfflineAppPreference.saveRegisterDormakabaTokenTime("")
                    OFSLogger.i(TAG, "createUserToken : Token Registration Failed")
                }
            }
        }
    }


    /**
     * Turns bytes into uppercase hex, two characters per byte; Java's formatter treats negative
     * bytes as unsigned. For example, bytes 0x0A and -1 give "0AFF". A null array gives an empty
     * string.
     */
    fun dataToByteString(data: ByteArray?): String {
        if (data == null) return ""
        val sb = StringBuilder()
        for (b in data) sb.append(String.format("%02X", b))
        return sb.toString()
    }

    /**
     * Builds a reader model from a BLE scan report. The id is always "0", the type is the ordinal
     * of DORMAKABA, and the interface is AppConstants.USE_HW_INTERFACE.
     */
    fun getBleReaderInstance(readerFoundReport: ReaderFoundReport, accessGranted: Boolean): KSOfflineBLEReader {
        val bleReader = KSOfflineBLEReader()
        bleReader.readerId = "0"
        bleReader.readerType = KSOfflineReaderType.DORMAKABA.ordinal
        bleReader.isAccessGranted = accessGranted
        bleReader.rssi = readerFoundReport.rssi
        bleReader.txpower = readerFoundReport.txPower
        bleReader.uuid = readerFoundReport.readerUuid
        bleReader.rfInterface = AppConstants.USE_HW_INTERFACE

        return bleReader
    }

    /**
     * Extracts the SDK error without throwing exceptions.
     * It creates a user facing error message.
     *
     * @return The created user facing error message or null if no error occurred.
     */
    fun handleSdkErrors(status: SdkStatus): String? {
        if (status.isSuccess) {
            return null
        }

        // The reason is used both in the returned message and in the per-type log lines below.
        val reason = status.reason

        OFSLogger.e(
            TAG,
            "handleSdkErrors" + "An action failed with the following error: " + status.error.name
        )
        // The message joins the error enum name and the reason's string form on separate lines.
        val userFacingMessage = "An action failed with the following error: " +
                status.error.name + "\n" +
                "Full error description:" + "\n" +
                reason

        // Logs extra details for the known error reason types
        when (reason.reasonType) {
            // The SDK error type logs reason.sdkErrorCode, while the backend and HTTP types log
            // reason.errorCode.
            SdkErrorReason.Type.SDK_ERROR -> {
                OFSLogger.e(
                    TAG,
                    "handleSdkErrors" + "SDK internal error:" + "\n" +
                            "You probably tried actions that are not allowed " +
                            "(unsupported interfaces, activation of non-deployed files, invalid data)."
                )
                OFSLogger.e(
                    TAG,
                    "handleSdkErrors" + "SDK error code: " + reason.sdkErrorCode
                )
            }
            SdkErrorReason.Type.BACKEND_ERROR -> {
                OFSLogger.e(
                    TAG,
                    "handleSdkErrors" + "Backend error:" + "\n" +
                            "This is usually caused by invalid configuration data (invalid mobileAppId), " +
                            "incorrect requests (wrong state, not registered) " +
                            "or by problems on the backend system."
                )
                OFSLogger.e(
                    TAG,
                    "handleSdkErrors" + "Back-end error code (TELMEREX Connect): " + reason.errorCode
                )
            }
            SdkErrorReason.Type.HTTP_ERROR -> {
                OFSLogger.e(
                    TAG,
                    "handleSdkErrors" + "HTTP error:" + "\n" +
                            "This could be caused by connection or authentication problems, " +
                            "please check your configuration and/or your network settings."
                )
                OFSLogger.e(
                    TAG,
                    "handleSdkErrors" + "HTTP Error code: " + reason.errorCode
                )
            }
            else -> OFSLogger.e(
                TAG,
                "handleSdkErrors" + "Unknown error reason: $reason"
            )
        }

        OFSLogger.e(
            TAG,
            "handleSdkErrors" + "Full error description:" + "\n" +
                    reason
        )
        return userFacingMessage
    }


    /**
     * Maps an exception to a GenericError. A timeout gives connection_error, and ConnectException
     * or UnknownHostException gives no_internet_error. Only HttpException sets errorCode; every
     * other exception keeps -1.
     */
    fun getErrorResponse(e: Exception): ResultWrapper.GenericError {

        // Starts as unexpected_error, which is the fallback for every branch that does not pick a
        // more specific message.
        var message = unexpected_error
        var errorCode = -1

        message = when(e) {
            is SocketTimeoutException -> {
                connection_error
            }
            is ConnectException,
            is UnknownHostException ->{
                no_internet_error
            }
            is HttpException ->{
                errorCode = e.code()
                // For example, code 503 gives internal_server_error with errorCode 503. Code 401
                // gives authentication_error, and other codes below 500 keep unexpected_error,
                // except 400.
                if (e.code() >= 500) {
                    internal_server_error
                } else if (e.code() == 401) {
                    authentication_error
                } else if (e.code() == 400) {
                    val errorBody = e.response()?.errorBody()
                    // For a 400, the message comes from the parsed error body. If there is no
                    // body, it cannot be parsed, or it has no message, unexpected_error is used.
                    convertErrorResponseBody(errorBody)?.message ?: message
                }
                else {
                    message
                }
            }
            else -> {
                message
            }
        }

        return ResultWrapper.GenericError(
            error = ErrorResponse(
                message = message,
                errorCode = errorCode,
            )
        )
    }

    /**
     * message will be updated according to the error code
     * @param errorCode error code for card creation error
     */
    fun prepareError(errorCode: Int): KSOfflineReaderError {
        // Only code 1 has its own message. Any other code, including 0 or a negative one, gets
        // "Unknown Error." and keeps the code it was given.
        val error = KSOfflineReaderError()
        error.errorCode = errorCode
        if(errorCode == 1){
            error.errorMessage = "Card Not Created For Access Dormakaba."
        } else {
            error.errorMessage = "Unknown Error."
        }
        return error
    }

    /**
     * Returns true when an empty saved time is given, or when at least 15 whole minutes have
     * passed since the saved time. Surrounding double quotes are removed before parsing. A string
     * that cannot be parsed returns false, which blocks the call.
     */
    fun isCalledAfterReqdTime(savedDateTime: String): Boolean {
        var isCallValid = false
        var time: LocalDateTime
        if(TextUtils.isEmpty(savedDateTime))
            return true

        try{
            time = LocalDateTime.now()
            val callingDateTime = LocalDateTime.parse(savedDateTime.replace("\"",""), InternalTelmerexSDKManager.formatter)
            // toMinutes truncates, so a call saved at 10:00 and checked at 10:14:59 gives 14 and
            // returns false, while 10:15:00 gives 15 and returns true. A saved time in the future
            // gives a negative duration and returns false.
            val myDuration = Duration.between(callingDateTime, time)
            OFSLogger.e(TAG,"time duration is : ${myDuration.toMinutes()}")
            if(myDuration.toMinutes() >= 15) {
                isCallValid = true
            }
        }catch (e: Exception){
            OFSLogger.e(TAG,"Exception occured : $e")
        }

        return isCallValid
    }

    /**
     * Storing an empty string makes the next isCalledAfterReqdTime check pass at once.
     */
    fun resetCardCreationApiCallingTime() {
        KSOfflineAppPreference.saveCardCreationTime("")
    }

    /**
     * Clears the token time in the same way, so the next createUserToken call is not held back by
     * the 15-minute check.
     */
    fun resetRegisterDormakabaApiCallingTime() {
        KSOfflineAppPreference.saveRegisterDormakabaTokenTime("")
    }

    /**
     * Setting the count to 0 means the next failed creation is treated as a first failure and
     * retried once.
     */
    fun resetCardCreationApiCallCount() {
        OFSLogger.i(TAG,"resetRegisterDormakabaApiCallingTime: reset api call count to 0")
        KSOfflineAppPreference.saveCardCreationApiCallCount(0)
    }

}
