/*
 * Sends the home-check request when invoked with an FCM token, then applies the server's answer to
 * local state. The request carries device details, the upgrade flag and, in some cases, the last
 * validation timestamp, and it is enqueued with retry. A response holding user and property data
 * has its tokens stored and then blanked. It is then saved to preferences, spread into many user
 * and property flags on both the passed `dataManager` and `App.dataManager`, and saved to the
 * database before the listener gets it. A failure goes either to the login/upgrade status check or
 * to the listener as a message.
 */
package com.garlero.riseliving.ui.util.data

import android.content.Context
import android.os.Build
import com.garlero.riseliving.App
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CookiesUtil
import retrofit2.Call
import timber.log.Timber

class HomeCheckRequestSender(
    private val context: Context,
    private val checkForSoftUpgrade: Boolean,
    private val listener: BaseServerDataHelper.Listener?,
    private val dataManager: DataManager,
    private val dbDataLoadedListener: OnDBDataLoadedListener?
) : (String) -> Unit {

    override fun invoke(fcmToken: String) {

        val request = HomeCheckRequest()
        request.version = "24.10.100"
        request.deviceInfo.deviceToken = fcmToken
        request.deviceInfo.model = Build.MODEL
        request.deviceInfo.platform = "Android"
        request.deviceInfo.uuid = App.dataManager?.deviceUUID
        request.deviceInfo.locationSharingEnabled =
            BaseUtil.isLocationSharingEnabled(context)
        request.deviceInfo.endPointId = App.dataManager?.endPointID

        // The stored timestamp is sent only if one exists and `reservationTitle` is non-empty.
        // That title is itself filled from the response below, so a session with no saved title
        // omits the field.
        App.dataManager?.validateSettingLastValidateTimeStamp?.let {
            if (!dataManager.reservationTitle.isNullOrEmpty()) {
                request.lastValidatedAt = it
            }
        }
        request.isUsingToken = CookiesUtil.isInvalidCookies()
        request.checkForUpgrade = checkForSoftUpgrade

        val call = App.appComponent.serverAPI.homeCheck(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HomeCheckResponse> {

            override fun onResponse(response: HomeCheckResponse?) {
                try {
                    // The returned timestamp is stored before the completeness check, so even a
                    // response without user or property data updates it.
                    response?.let {
                        it.lastValidatedAt?.let { lastValidateTimestamp ->
                            App.dataManager.validateSettingLastValidateTimeStamp = lastValidateTimestamp
                        }
                    }
                    val userData = response?.usersData
                    // If the response, its user data or its property data is missing, the listener
                    // gets null and nothing else below is stored.
                    if (response == null || userData == null || response.propertyData == null) {
                        listener?.onUserDataLoad(null)
                    } else {
                        // Tokens are stored only when no cookies are held. The refresh token goes
                        // through `encryptData` with `false`, and the expiry is converted to a
                        // `Long` before it is stored.
                        if (dataManager.cookies == null) {
                            val token = response.usersData?.authToken
                            val refreshToken = response.usersData?.refreshToken
                            val authTokenExpiresAt = response.usersData?.authTokenExpiresAt
                            if (!token.isNullOrEmpty()) {
                                TokenHelper.encryptData(token)
                            }
                            if (!refreshToken.isNullOrEmpty()) {
                                TokenHelper.encryptData(refreshToken, false)
                            }
                            authTokenExpiresAt?.let {
                                dataManager.authBearerTokenExpirationTime = it.toLong()
                            }
                        }
                        // These are cleared only after the tokens are stored, so the preference
                        // save, the database save and the listener all receive empty strings in
                        // these fields.
                        response.usersData?.authToken = ""
                        response.usersData?.refreshToken = ""
                        response.usersData?.packagesPinCode = ""

                        // Preferences are saved before the individual fields below are applied.
                        // Each of those fields overwrites its stored value only when present, and
                        // otherwise the previous value stays.
                        BaseServerDataHelper.saveUpdateDataInSharedPreference(
                            checkForSoftUpgrade,
                            response.usersData,
                            response.propertyData,
                            context,
                            dataManager
                        )
                        response.usersData?.saltoUser?.let {
                            App.dataManager.saltoUserRegistered = it.isSaltoUser
                        } // Salto User
                        response.usersData?.saltoUser?.isSaltoLoginRequired?.let {
                            App.dataManager.saltoLoginRequired = it
                        } // User Logged in status
                        response.usersData?.saltoUser?.email?.let {
                            App.dataManager.saltoUserEmailId = it
                        } // User Email Id
                        response.usersData?.isTenantAdmin?.let {
                            dataManager.isTenantAdmin = it
                        }// Tenant Admin
                        response.usersData?.userLocale?.let {
                            dataManager.userLocale = it
                        }// User Locale
                        response.propertyData?.propertyManagerLocale?.let {
                            dataManager.propertyManagerLocale = it
                        }// Property Manager Locale
                        response.propertyData?.reservationText?.let {
                            dataManager.reservationTitle = it
                        } // Reservation Text

                        response.usersData?.saltoSvnUser?.let { // SaltoSVN Id
                            App.dataManager.saltoSvnUser = it.isSaltoUser
                            // A user who is not an SVN Salto user has any running Salto process
                            // stopped.
                            if (!it.isSaltoUser) {
                                SaltoSvnHelper.getInstance(context).stopSaltoProcess()
                            }
                        }

                        response.usersData?.dallanexUser?.dallanexUserGuid?.let {// Dallanex
                            App.dataManager.dallanexUserGUID = it
                        }

                        response.usersData?.dallanexUser?.let {// Dallanex Access Profile
                            dataManager.hasDallanexAccessProfile = it.hasAccessProfile
                        }

                        response.usersData?.mindbodyUser?.userId?.let {// Mindbody User ID Profile
                            dataManager.mindbodyUserId = it
                        }

                        // This runs even without a Dallanex user, and null is then passed as the
                        // access profile flag.
                        DallanexHelper.getInstance(context.applicationContext).checkValidAccessProfile(
                            response.usersData?.dallanexUser?.hasAccessProfile
                        ) // Dallanex

                        response.usersData?.hidSubscriptionUser?.let {// HID Subscription
                            // The flag is true only when the card code is non-null and non-empty,
                            // and it is left untouched when there is no HID subscription user.
                            dataManager.hidCardCodeExist = !it.cardCode.isNullOrEmpty()
                        }

                        // The save replaces the stored features, so features absent from this
                        // response do not remain after it.
                        BaseServerDataHelper.dbHelper?.saveHomeCheckResponseToDBAsync(response, dbDataLoadedListener)
                        // The listener is called as soon as the save call returns, and the save's
                        // own completion is reported through `dbDataLoadedListener`.
                        listener?.onUserDataLoad(response)
                    }
                } catch (e: Exception) {
                    // An exception anywhere in handling is only logged, and the listener receives
                    // neither success nor failure.
                    Timber.e("getHomeCheckAndSave error " + e.message)
                }
            }

            override fun onFailure(call: Call<HomeCheckResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                Timber.e("getHomeCheckAndSave error " + errorModel?.msg)
                errorModel?.let {
                    // Only an error with both a code and a store URL goes to the status check.
                    // Otherwise its message goes to `onUserDataFailed`. A null error model or a
                    // null message notifies no one.
                    if (!it.code.isNullOrEmpty() && !it.playStoreUrl.isNullOrEmpty()) {
                        it.playStoreUrl?.let { playStoreUrl ->
                            BaseServerDataHelper.checkLoginAndValidateSettingsStatus(context, it.code, it.msg, playStoreUrl)
                        }
                    } else it.msg?.let { message -> listener?.onUserDataFailed(message) }
                }
            }
        })
    }
}
