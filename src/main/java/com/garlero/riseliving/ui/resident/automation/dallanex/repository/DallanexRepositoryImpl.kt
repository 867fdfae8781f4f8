/*
 * Wraps three callback-based Dallanex SDK calls as suspend functions that each return
 * Result<String>: validating the user so a PIN is issued, registering with that PIN, and checking
 * an already authorized user. Each call suspends in suspendCoroutine and is resumed from the SDK's
 * onResponse callback. Every callback sorts its outcome the same way: no error with an active app
 * user gives Success, no error with an inactive user stops Dallanex processing, codes 9003 and
 * 9009 go through isAuthorizationError, and any other error sets the helper state
 * "REGISTER_DALLANEX_FAILED". DataManager carries the shared state: the PIN request stores the OTP
 * time, getOtpValidTime reads it, and registerUser clears it.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.repository

import android.content.Context
import android.widget.Toast
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSError
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DallanexRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper
) : IDallanexRepository {

    /**
     * Phone numbers are matched against these entries by exact string equality; a matching number
     * is left out of the validation request.
     */
    private val dummyPhoneNumbersList by lazy {
        arrayListOf(
            "0000000000",
            "5555555555"
        )
    }

    /**
     * Sends a KSValidateUser request and suspends until the SDK callback resumes with a success
     * message or a failure; a successful call also stamps dataManager.dallanexOtpGeneratedTime,
     * which getOtpValidTime later reads.
     */
    override suspend fun generatePinCodeForRegistration(): Result<String> {
        return try {
            suspendCoroutine { cont ->
                val ksValidateUser = KSValidateUser()
                // The email is always set, so a user with no usable phone is validated by email
                // alone.
                ksValidateUser.emailId = dataManager.userEmail

                // Mobile number and country code are added only when the stored phone is non-empty
                // and not in dummyPhoneNumbersList; otherwise both stay unset on the request.
                if (!dataManager.userPhone.isNullOrEmpty()) {
                    if (!dummyPhoneNumbersList.contains(dataManager.userPhone)) {
                        logDallanexInfo("generatePinCodeForRegistration - Mobile number is not dummy")
                        // Falls back to "+1" when the stored Dallanex user has no country code.
                        ksValidateUser.countryCode = dbHelper.userData?.dallanexUser?.countryCode ?: "+1"
                        ksValidateUser.mobileNumber = dataManager.userPhone
                    }
                }

                // The log records only whether a phone number exists, never the number itself.
                logDallanexInfo("generatePinCodeForRegistration - " +
                        "EmailId: ${ksValidateUser.emailId}, " +
                        "Mobile Number exist: ${!dataManager.userPhone.isNullOrEmpty()}, " +
                        "Country Code: ${dbHelper.userData?.dallanexUser?.countryCode}, " +
                        "ksValidateUser.mobileNumber exist: ${!ksValidateUser.mobileNumber.isNullOrEmpty()}, " +
                        "ksValidateUser.countryCode: ${ksValidateUser.countryCode}, " +
                        "GUID: ${dataManager.dallanexUserGUID}")

                // The anonymous KSServiceCallback is the only place the continuation is resumed,
                // so each branch inside onResponse must resume it exactly once.
                DallanexManager.getInstance()?.fetchServiceManagerInteractor()
                    ?.validateUser(ksValidateUser, object : KSServiceCallback {
                    override fun onResponse(serviceResponse: KSServiceResponse) {
                        // The message is read through a safe cast, so a response of another type
                        // logs null rather than throwing.
                        val responseToShow = (serviceResponse as? KSValidateUserResponse)?.data?.successMessage
                        logDallanexInfo("generatePinCodeForRegistration - validateUser, response: $responseToShow, description: ${serviceResponse.error?.description}, errCode: ${serviceResponse.error?.code}")

                        // A null error counts as success, whatever the response type or message.
                        if (serviceResponse.error == null) {
                            logDallanexInfo("generatePinCodeForRegistration - validateUser, success case")

                            // A success is reported to the caller only while dataManager.isActive
                            // is true; otherwise Dallanex processing is stopped instead.
                            if (dataManager.isActive == true) {
                                // Fetching the current time with time zone and update in local
                                dataManager.dallanexOtpGeneratedTime = TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)

                                // When the response carries no success message, the localized
                                // dallanex_pin_generation_success string is returned instead.
                                cont.resume(
                                    Result.Success(
                                        (serviceResponse as? KSValidateUserResponse)?.data?.successMessage
                                            ?: context.resources.getString(R.string.dallanex_pin_generation_success)
                                    )
                                )
                            } else {
                                // With no active app user the flow is halted through the helper
                                // and the caller gets the generic error text, not the SDK's
                                // message.
                                DallanexHelper.getInstance(context.applicationContext).stopDallanexProcessing()
                                cont.resume(Result.Failure(Exception(context.getString(R.string.common_something_went_wrong))))
                            }
                        } else if (!isAuthorizationError(serviceResponse.error, cont)) {
                            // This branch handles every error whose code is neither 9003 nor 9009.
                            logDallanexInfo("generatePinCodeForRegistration - validateUser, failure case")
                            // Marks the helper state as failed before the caller is resumed with
                            // the SDK's description or, if that is null, the generic error string.
                            DallanexHelper.getInstance(context.applicationContext).updateState("REGISTER_DALLANEX_FAILED")

                            // The description falls back to common_something_went_wrong when it is
                            // null.
                            cont.resume(Result.Failure(Exception(
                                serviceResponse.error?.description
                                    ?: context.resources.getString(R.string.common_something_went_wrong))))
                        }
                    }
                })
            }
        } catch (exception: Exception) {
            // Catches exceptions thrown while the request is built and sent inside the
            // suspendCoroutine block and returns them as a Failure, using the generic text when
            // the exception has no message.
            Result.Failure(Exception(exception.message
                ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * This function returns the remaining OTP valid time in milliseconds. The OTP is valid for 15 min
     */
    override fun getOtpValidTime(): Long {
        // Both timestamps are parsed with this same pattern, so the stored OTP time must be in the
        // format produced by getCurrentTimeWithDate.
        val fullPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        // The current time is taken in the property's time zone, the same way
        // generatePinCodeForRegistration stamps the OTP time, so both values are compared on one
        // clock.
        val currentTime = DateUtils.getDateByFormat(
            fullPattern,
            TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.propertyTimezone)
        )
        // dallanexOtpGeneratedTime must be set and match fullPattern. registerUser resets it to null
        // on success, and the !! below then throws.
        val otpGeneratedTime = DateUtils.getDateByFormat(
            fullPattern,
            dataManager.dallanexOtpGeneratedTime
        )
        // 900 seconds times 1000 gives 900000 ms.
        val totalOtpValidTime = 900 * 1000L // 15 minutes
        val timeAfterOtpGenerated = TimeUtil.getDifferenceMsBetweenToDate(currentTime!!, otpGeneratedTime!!)
        // For example, a difference of 300000 ms (five minutes) leaves 600000 ms; any difference
        // above 900000 makes the result negative, so callers must treat a value of zero or less as
        // expired.
        return totalOtpValidTime - timeAfterOtpGenerated
    }

    /**
     * Public so other code can log under this class's name; the Timber line also calls
     * DallanexHelper on each invocation.
     */
    fun logDallanexInfo(message: String) {
        // Each message goes both to the Dallanex SDK logger and to Timber, with the helper's
        // Dallanex-specific details appended in Timber.
        KSLogger.i(DallanexRepositoryImpl::class.java,
            DallanexRepositoryImpl::class.java.canonicalName,
            message)

        Timber.d("DallanexRepositoryImpl - $message, ${DallanexHelper.getInstance(context).getDallanexSpecificLogInformation()}")
    }

    /**
     * Returns true when the error is an authorization error (codes 9003 and 9009); in that case the
     * Dallanex processing is stopped and the continuation is resumed with a failure.
     */
    private fun isAuthorizationError(errorResponse: KSError?, cont: Continuation<Result<String>>): Boolean {
        // Logs the code even when errorResponse is null, in which case the check below returns
        // false.
        logDallanexInfo("isAuthorizationError - errCode: ${errorResponse?.code}")

        // Only these two codes are treated specially; a null error or any other code falls through
        // to false.
        return if (errorResponse?.code == 9003 || errorResponse?.code == 9009) {
            // Return this error message to sender and stop further API calls flow
            DallanexHelper.getInstance(context.applicationContext)
                .stopDallanexProcessing()
            // The state update comes after stopDallanexProcessing, matching the order used for
            // non-authorization failures.
            DallanexHelper.getInstance(context.applicationContext)
                .updateState("REGISTER_DALLANEX_FAILED")

            // The continuation is resumed here, so callers must not resume it again when this
            // returns true.
            cont.resume(Result.Failure(Exception(errorResponse?.description ?: context.getString(R.string.common_something_went_wrong))))
            // True tells the caller's else-if to skip its own failure handling and resume call.
            true
        } else {
            false
        }
    }

    /**
     * Sends the PIN to registerUserWithPin and suspends until the callback resumes; on success it
     * clears the OTP time and marks the user as registered in DataManager.
     */
    override suspend fun registerUser(pin: String): Result<String> {
        return try {
            suspendCoroutine { cont ->
                val ksRegisterUserWithPin = KSRegisterUserWithPin()
                // The PIN is passed through unchanged; no length or format check is done here.
                ksRegisterUserWithPin.temporaryPin = pin

                // Logs only whether a PIN is present, not its value.
                logDallanexInfo("registerUser - temporaryPin exist: ${!ksRegisterUserWithPin.temporaryPin.isNullOrEmpty()}")

                // Guards the continuation: resuming it twice throws IllegalStateException, so only
                // the first onResponse is acted on.
                var isContinuationResumed = false

                DallanexManager.getInstance()?.fetchServiceManagerInteractor()
                    ?.registerUserWithPin(ksRegisterUserWithPin, object : KSServiceCallback {
                        override fun onResponse(serviceResponse: KSServiceResponse) {
                            val responseToShow = (serviceResponse as? KSRegisterUserResponse)?.data?.successMessage
                            logDallanexInfo("registerUser - registerUserWithPin, response: $responseToShow, description: ${serviceResponse.error?.description}, errCode: ${serviceResponse.error?.code}")

                            // A later callback is still logged above but is otherwise ignored.
                            if (isContinuationResumed)
                                return

                            // Set before branching, so every path below, including
                            // isAuthorizationError, counts as the single resume.
                            isContinuationResumed = true

                            if (serviceResponse.error == null) {
                                if (dataManager.isActive == true) {
                                    logDallanexInfo("registerUser - registerUserWithPin, success case with a valid user login in rise app")

                                    // On user successful dallanex registration, reset the time to null
                                    dataManager.dallanexOtpGeneratedTime = null
                                    // This flag and the cleared OTP time are written before the
                                    // caller is resumed, so code that runs after the resume
                                    // already sees the registered state.
                                    dataManager.dallanexUserRegistered = true

                                    cont.resume(
                                        Result.Success(
                                            (serviceResponse as? KSRegisterUserResponse)?.data?.successMessage
                                                ?: context.resources.getString(R.string.dallanex_register_success)
                                        )
                                    )

                                    // The helper is notified after the continuation resumes; this
                                    // runs only on the active-user success path.
                                    DallanexHelper.getInstance(context.applicationContext).updateDallanexRegisterSuccess()
                                } else {
                                    // A successful registration for a logged-out user is still
                                    // reported to the caller as a failure, and processing is
                                    // stopped.
                                    logDallanexInfo("registerUser - registerUserWithPin, success case when the user got logged out from rise app")
                                    DallanexHelper.getInstance(context.applicationContext).stopDallanexProcessing()
                                    cont.resume(Result.Failure(Exception(context.getString(R.string.common_something_went_wrong))))
                                }
                            } else if (!isAuthorizationError(serviceResponse.error, cont)) {
                                logDallanexInfo("registerUser - registerUserWithPin, failure case")
                                // Same failure routing as in generatePinCodeForRegistration: state
                                // set to failed, then resume with the SDK description or generic
                                // text.
                                DallanexHelper.getInstance(context.applicationContext).updateState("REGISTER_DALLANEX_FAILED")

                                cont.resume(Result.Failure(Exception(
                                    serviceResponse.error?.description
                                        ?: context.resources.getString(R.string.common_something_went_wrong))))
                            }
                        }
                    })
            }
        } catch (exception: Exception) {
            Result.Failure(Exception(exception.message
                ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Checks whether the current user is already authorized with the SDK; no request object is
     * built, and on success the helper's register-success handling runs just as after
     * registerUser.
     */
    override suspend fun validateAuthorizedUser(): Result<String> {
        return try {
            suspendCoroutine { cont ->
                DallanexManager.getInstance()?.fetchServiceManagerInteractor()
                    ?.validateAuthorizedUser(object : KSServiceCallback {
                        override fun onResponse(response: KSServiceResponse) {
                            logDallanexInfo ("validateAuthorizedUser - " +
                                    "response: ${(response as? KSAuthorizedUserResponse)?.successMessage}, " +
                                    "description: ${response.error?.description}, " +
                                    "errCode: ${response.error?.code}"
                            )

                            if (response.error == null) {
                                if (dataManager.isActive == true) {
                                    // Here successMessage is read directly from
                                    // KSAuthorizedUserResponse, not from a data field as in the
                                    // other two responses.
                                    cont.resume(
                                        Result.Success(
                                            (response as? KSAuthorizedUserResponse)?.successMessage
                                                ?: context.resources.getString(R.string.dallanex_authorize_success)
                                        )
                                    )

                                    // The helper is notified after the caller has been resumed
                                    // with success.
                                    DallanexHelper.getInstance(context.applicationContext).updateDallanexRegisterSuccess()
                                } else {
                                    // stop further processing
                                    DallanexHelper.getInstance(context.applicationContext).stopDallanexProcessing()
                                    cont.resume(Result.Failure(Exception(context.getString(R.string.common_something_went_wrong))))
                                }
                            } else if (!isAuthorizationError(response.error, cont)) {
                                // The failure state is set before the toast and before the resume.
                                DallanexHelper.getInstance(context.applicationContext).updateState("REGISTER_DALLANEX_FAILED")
                                response.error?.description?.let {
                                    // A toast is shown only when the SDK supplies a description;
                                    // the returned Failure still falls back to the generic string
                                    // when it does not.
                                    Toast.makeText(context, it,Toast.LENGTH_SHORT).show()
                                }
                                cont.resume(Result.Failure(Exception(
                                    response.error?.description
                                        ?: context.resources.getString(R.string.common_something_went_wrong))))
                            }
                        }
                    })
            }
        } catch (exception: Exception) {
            // Same exception-to-Failure mapping as the other two suspend functions.
            Result.Failure(Exception(exception.message
                ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
