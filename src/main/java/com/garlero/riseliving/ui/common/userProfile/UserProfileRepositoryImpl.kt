/*
 * Implements the user profile repository on top of two Retrofit-style APIs, with values read from
 * DataManager and DBHelper. Each suspend call moves to Dispatchers.IO, builds its request from
 * DataManager fields, runs it through processNetworkCall and casts the result to the expected
 * response type. It then wraps that result in Result.Success or Result.Failure. Any exception
 * becomes a Failure carrying the exception message, or the generic error string when the message
 * is null. Account deletion and logout share one main-thread teardown that runs only after the
 * server call succeeds, while getUserProfile reads cached local data without any network call.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * DBHelper is nullable, so when it is absent the profile fields stay null and session removal is
 * skipped instead of throwing.
 */
class UserProfileRepositoryImpl @Inject constructor(
    private val context: Context,
    private val helper: DBHelper?,
    private val dataManager: DataManager,
    private val residentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI
) : IUserProfileRepository {

    override suspend fun deleteUserAccount(
        userId: String, accountDeleteRequest: AccountDeleteRequest
    ): Result<AccountDeleteResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = residentAPI.deleteUserAccount(
                    userId, accountDeleteRequest
                )

                // If processNetworkCall returns another type, the cast throws ClassCastException,
                // which the catch below turns into a Failure.
                val response = processNetworkCall(context, call) as AccountDeleteResponse

                // The teardown is reached only when the call and cast did not throw, so a failed
                // deletion leaves the local session intact.
                withContext(Dispatchers.Main) {
                    ApiHelper.cancelOngoingApiCalls()

                    // This runs before clearAllData, so it copies the id of the user being removed
                    // while userId still holds it.
                    dataManager.previousUserId = dataManager.userId

                    Timber.d(
                        "UserProfileRepositoryImpl - clearObjects - checkIfIsAnotherUser, dataManager.userId: ${dataManager.userId}, dataManager.previousUserId ${dataManager.previousUserId}, dataManager.previousUser ${dataManager.previousUser}"
                    )

                    // Token deletion runs in a new scope that is not awaited, so Success can
                    // return before it finishes, and its errors never reach the catch below.
                    CoroutineScope(Dispatchers.IO).launch {
                        FirebaseMessaging.getInstance().deleteToken()
                    }

                    // Clear all notifications
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()

                    context.applicationContext?.let {
                        IntegrationHelper.getInstance(it).stopMobileAccessProcess()
                        BeaconHelper.getInstance(it).stopBeaconService()
                    }
                    // Local data and the stored session are wiped only after services are stopped
                    // and previousUserId has been captured.
                    dataManager.clearAllData()
                    helper?.removeBaseInfoAboutUserSession()
                }
                // withContext suspends until the main-thread block ends, so callers get Success
                // only after the whole teardown has run.
                Result.Success(response)
            } catch (e: Exception) {
                // A null exception message falls back to the localized generic string; for
                // example, an exception with no message yields Failure("something went wrong").
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun generatePinCode(): Result<GenerateAddPinCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val request = GenerateAddPinCodeRequest()
                request.pmUserName = dataManager.userName
                request.propertyId = dataManager.propertyId
                request.staffUserId = dataManager.userId
                val call = residentAPI.updatePinCode(request)

                val response = processNetworkCall(context, call) as GenerateAddPinCodeResponse

                // A response without a pinCode counts as a failure even though the network call
                // itself succeeded.
                if (response.pinCode != null) {
                    Result.Success(response)
                } else {
                    Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                }
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getProfileInfo(): Result<GetProfileInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = residentAPI.getProfileInfo(dataManager.userId)

                val response = processNetworkCall(context, call) as GetProfileInfoResponse

                // The success test uses the code field in the response body; for example, a body
                // with code 401 yields a Failure with the generic message.
                if (response.code == 200) {
                    Result.Success(response)
                } else {
                    Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                }
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getQRCode(): Result<GetQRCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val call = residentAPI.getQRCode()

                val response = processNetworkCall(context, call) as GetQRCodeResponse

                // No field is checked here, so any response that passes processNetworkCall and the
                // cast counts as success.
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override fun getUserProfile(): UserProfileMaster {
        val userProfileMaster = UserProfileMaster()
        // Both values come from local storage; with a null helper, both usersData and propertyData
        // are null.
        userProfileMaster.usersData = helper?.getUserData()
        userProfileMaster.propertyData = helper?.validateSettingPropertyData
        return userProfileMaster
    }

    override suspend fun homeCheckApi() {
        withContext(Dispatchers.IO) {
            // Errors from the home check are not passed back, because homeCheckApi returns Unit
            // and its failure callback does nothing.
            val listener: BaseServerDataHelper.Listener = object : BaseServerDataHelper.Listener {
                override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                    getUserProfile()
                }

                override fun onUserDataFailed(errorMessage: String) {
                }
            }
            // This call is outside any try block, so a null applicationContext throws
            // NullPointerException straight to the caller.
            BaseServerDataHelper.getHomeCheckAndSave(
                context.applicationContext!!, false, listener, dataManager, null
            )
        }
    }

    override suspend fun logoutUser(): Result<LogOutResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val request = LogOutRequest()
                // Optional values are copied only when DataManager has them; otherwise the
                // LogOutRequest defaults remain.
                dataManager.appType?.let { request.appType = it }
                dataManager.endPointID?.let { request.deviceInfo.endPointId = it }
                dataManager.deviceUUID?.let { request.deviceInfo.uuid = it }
                val call = serverAPI.logOut(request)
                val response = processNetworkCall(context, call) as LogOutResponse

                // Same teardown as in deleteUserAccount, and it likewise runs only after the
                // logout call returns without throwing.
                withContext(Dispatchers.Main) {
                    ApiHelper.cancelOngoingApiCalls()

                    dataManager.previousUserId = dataManager.userId

                    Timber.d(
                        "UserProfileRepositoryImpl - clearObjects - checkIfIsAnotherUser, dataManager.userId: ${dataManager.userId}, dataManager.previousUserId ${dataManager.previousUserId}, dataManager.previousUser ${dataManager.previousUser}"
                    )

                    CoroutineScope(Dispatchers.IO).launch {
                        FirebaseMessaging.getInstance().deleteToken()
                    }

                    // Clear all notifications
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancelAll()

                    context.applicationContext?.let {
                        IntegrationHelper.getInstance(it).stopMobileAccessProcess()
                        BeaconHelper.getInstance(it).stopBeaconService()
                    }
                    dataManager.clearAllData()
                    helper?.removeBaseInfoAboutUserSession()
                }
                Result.Success(response)
            } catch (e: Exception) {
                // A failure anywhere above, including in the teardown, is reported as Failure even
                // if the server had already logged the user out.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
