/*
 * Gathers the app's shared static helpers: session teardown, token-aware request gating,
 * authenticated WebView loading and HTML rendering, permission checks, intent launchers for mail,
 * dialer, store and settings, and time and string formatting. Session state lives in the private
 * authToken and authCookies fields; the WebView helpers fill them lazily from
 * TokenHelper.decryptData, and updateAuthToken and updateCookies overwrite them. isValidHostUrl
 * decides which URLs get those credentials, and getWebResourceResponse, loadWebView and the
 * WebView client all call it. Several helpers first ask ApiHelper.isRefreshTokenExpired; when a
 * refresh is pending, they stop and hand the work to a listener that the refresh calls back. Many
 * helpers read App.dataManager or App.activityHistoryList directly.
 */
package com.garlero.riseliving.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import io.realm.RealmList
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import timber.log.Timber

/**
 * Holds no instance state; every helper lives in the companion object or in the nested constants
 * object.
 */
class BaseUtil {

    /**
     * The next step of the staff Schlage set-up, posted to the key list, which runs it.
     */
    object SchlageSDKConst {
        /**
         * The six step values are distinct and rise in set-up order, from initialize to device
         * search, so each posted value names exactly one step.
         */
        const val CAN_CALL_INITIALIZE = 1
        const val CAN_CALL_GENERATE_CREDENTIALS = 2
        const val CAN_CALL_REGISTER = 3
        const val CAN_CALL_FETCH_PAYLOAD = 4
        const val CAN_CALL_FETCH_RIGHT = 5
        const val CAN_CALL_SEARCH_DEVICE = 6
    }

    /**
     * Fields declared here, such as authToken, authCookies and showTabsOnReservation, are
     * process-wide and shared by every caller.
     */
    companion object {

        /**
         * The permission the door SDKs need to scan for readers.
         */
        @JvmField
        val locationPermission: String = Manifest.permission.ACCESS_FINE_LOCATION

        /**
         * The fragment-result key of the reservation status filter.
         */
        const val FRAG_REQ_SELECT_USER_RESERVATION = "frag_req_select_user_reservation"

        /**
         * Runs the resident request at once while the auth token is valid; otherwise after the token
         * refresh succeeds (nothing runs when it fails).
         */
        fun checkResidentApiRequest(onRequest: () -> Unit) {
            val isExpired = ApiHelper.isRefreshTokenExpired(assetType = "ASSET_API_REQUEST", onAssetsReloadListener = object : OnAssetsReloadListener {
                override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
                    if (isRefreshTokenSuccess) onRequest()
                }
            })
            // A false result means the token is still usable, so the request runs directly here.
            // On true, only the listener above may run it, so it never runs from both places.
            if (!isExpired) onRequest()
        }

        /**
         * Computed on every read. The JvmName keeps the property getter's JVM name apart from the
         * getPlayMarketPath function, which would otherwise clash with it.
         */
        val playMarketPath: String
            @JvmName("playMarketPathValue") get() = getPlayMarketPath()

        /**
         * A null adapter counts as disabled.
         */
        fun isBluetoothAdapterEnabled(bluetoothAdapter: android.bluetooth.BluetoothAdapter?): Boolean =
            bluetoothAdapter?.isEnabled == true

        /**
         * ACTION_DIAL carries no tel: data here, so the dialer opens with an empty number.
         */
        fun openDialerApp(context: Context) {
            val intent = Intent(Intent.ACTION_DIAL)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // the platform refuses the start. An Activity context starts the dialer from its own
            // task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Opens the URL in the browser; an empty URL does nothing.
         */
        fun openWebUrl(context: Context, url: String?) {
            // Blank URLs return here as well as null ones, so Uri.parse never receives
            // whitespace-only text.
            if (url.isNullOrBlank()) return
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * A message with a title and an OK button.
         */
        fun showDasheDialog(context: Context, title: String?, message: String?) {
            // A null title or message leaves that part out. setCancelable is not called, so Back
            // or an outside touch also closes the dialog.
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Tells the user the session has expired; OK signs them out.
         */
        fun showSessionExpiredDialog(context: Context) {
            // Not cancelable, so OK is the only way out and always leads to the logout below.
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.alert_sessions_expired))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // "session_expired" becomes the analytics logout reason. The defaults also
                    // send the server logout request.
                    logoutUnAuthorizedUser(context, "session_expired")
                }
                .show()
        }

        /**
         * A question with two answers; each runs its action after the dialog closes.
         */
        fun showAlertDialog(
            context: Context,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            onPositive: () -> Unit,
            onNegative: () -> Unit
        ) {
            // Not cancelable, so one of the two callbacks runs once the user answers. Each button
            // dismisses the dialog before running its action.
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText) { dialog, _ -> dialog.dismiss(); onPositive() }
                .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss(); onNegative() }
                .show()
        }

        /**
         * Cached session cookie string. When it is empty, getWebResourceResponse sends the bearer
         * token instead. It is filled lazily from TokenHelper and replaced by updateCookies.
         */
        private var authCookies: String? = null
        /**
         * Cached bearer token for WebView Authorization headers. Null means it has not been read
         * yet, so the WebView helpers decrypt it from TokenHelper on first use.
         */
        private var authToken: String? = null

        /**
         * Read through isNeedToShowTabReservations and written through showTabsOnReservations.
         * Because it is public, it can also be set directly.
         */
        var showTabsOnReservation: Boolean = false

        /**
         * Later WebView loads use the new token without decrypting again. Passing null makes the
         * next load decrypt it afresh.
         */
        fun updateAuthToken(authToken: String?) {
            this.authToken = authToken
        }

        /**
         * Passing null or an empty string makes getWebResourceResponse fall back to the bearer
         * token, after it tries decrypting cookies again on the next call.
         */
        fun updateCookies(authCookies: String?) {
            this.authCookies = authCookies
        }

        /**
         * Tears the session down in a fixed order: analytics event, optional server logout, local
         * clean-up, then a fresh welcome screen on a cleared task. Passing false for
         * isNetworkRequestRequired skips only the server call. The listener, if given, hears about
         * the failure before the welcome screen starts.
         */
        fun logoutUnAuthorizedUser(
            context: Context,
            errorCode: String,
            isNetworkRequestRequired: Boolean = true,
            listener: BaseServerDataHelper.Listener? = null,
        ) {
            val analyticsNames = AnalyticsNames()
            val bundle = Bundle()
            bundle.putString(analyticsNames.logoutReason, errorCode)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, errorCode)
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text")
            // The event name is the logout event prefix followed by the error code, so each reason
            // is counted as a separate event. For example, "session_expired" is appended to
            // logoutEvent.
            analyticsNames.sendFirebaseAnalyticsCustomEvent(analyticsNames.logoutEvent + errorCode, bundle)

            // The request is built from the data manager's app type, end-point ID and device UUID
            // before the local clean-up below runs. Each value is copied only when it is non-null.
            if (isNetworkRequestRequired) {
                val logOutRequest = LogOutRequest()
                // Any exception while building or enqueuing the request is swallowed, so the local
                // sign-out still takes place.
                try {
                    App.dataManager.appType?.let { logOutRequest.appType = it }
                    App.dataManager?.endPointID?.let { logOutRequest.deviceInfo.endPointId = it }
                    App.dataManager.deviceUUID?.let { logOutRequest.deviceInfo.uuid = it }
                    // The call is enqueued, not executed, so the sign-out below goes on without
                    // waiting. The callback only logs success or the error message.
                    val call = App.appComponent.getServerAPI().logOut(logOutRequest)
                    ApiHelper.enqueueWithRetry(call as retrofit2.Call<Any>, 1, object : BaseServerContractor.HttpResponseCallback<Any>(),
                        DataLoadingCallback.SessionExpireLoggerCallback {
                        override fun onSuccess(response: Any) {
                            Timber.d("$response onSuccess LogoutCallback")
                        }

                        override fun onError(code: Int, errorMessage: String, headers: Headers?) {
                            Timber.e(errorMessage)
                        }
                    })

                } catch (exp: Exception) {

                }
            }
            // Copied before clearAllData runs below.
            App.dataManager?.previousUserId = App.dataManager?.userId
            // Cached files are removed on an IO coroutine without waiting, so the welcome screen
            // may start before the removal finishes.
            CoroutineScope(Dispatchers.IO).launch {
                App.dataManager?.removeCachedFile(App.context)
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancels every notification this app has posted, so none from the ended session stays
            // visible.
            notificationManager.cancelAll()

            // Dispatchers.Main posts this launch instead of running it inline. When logout is
            // called on the main thread, the token reset therefore runs after this method returns,
            // which is after clearAllData and the activity start.
            CoroutineScope(Dispatchers.Main).launch {
                App.dataManager?.updateAuthTokenInfo(null, 0, null, null)
            }
            App.dataManager?.clearAllData()
            App.dbHelper.removeBaseInfoAboutUserSession()
            // The listener receives an empty message.
            listener?.onUserDataFailed("")
            val intent = Intent(context, WelcomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so
            // Back cannot return to a signed-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * Trims the text, then strips brackets, underscores, dashes and spaces; a leading + and
         * the digits stay. For example, "(555) 123-45_67" becomes "5551234567". Null input gives
         * null.
         */
        fun getPhoneNumberFormattedString(text: String?): String? {
            return text?.trim()?.replace("(", "")?.replace(")", "")?.replace("_", "")
                ?.replace("-", "")?.replace(" ", "")
        }

        /**
         * JSONTokener reads only the first value. Text that starts with an object or an array
         * passes even when more text follows it. A string, number or literal at the start gives
         * false, and empty input throws and gives false.
         */
        fun isValidJson(responseString: String): Boolean {
            try {
                val value = JSONTokener(responseString).nextValue()
                return value is JSONObject || value is JSONArray
            } catch (ex: JSONException) {
                ex.printStackTrace()
                return false
            }
        }

        /**
         * Same first-value rule as isValidJson, but only an object passes; a top-level array gives
         * false.
         */
        fun isValidJsonObject(responseString: String): Boolean {
            try {
                return JSONTokener(responseString).nextValue() is JSONObject
            } catch (ex: JSONException) {
                ex.printStackTrace()
                return false
            }
        }

        /**
         * Declared nullable but never returns null. An empty result after stripping separators
         * counts as valid. Otherwise at least 7 characters must remain: "123-4567" gives 7 and
         * passes, while "12-34" gives 4 and fails.
         */
        fun isPhoneNumberValid(enteredText: String): Boolean? {
            var isValid = false
            Timber.d("isPhoneNumberValid, phone: ${getPhoneNumberFormattedString(enteredText)}, enteredText: $enteredText")
            when {
                getPhoneNumberFormattedString(enteredText)?.isEmpty() ?: false -> isValid = true
                (getPhoneNumberFormattedString(enteredText)?.length ?: 0) >= 7 -> isValid = true
            }
            return isValid
        }

        /**
         * Reads the isActive flag from the "loginData" preferences; a flag that was never written
         * gives false.
         */
        fun isLoggedInUser(context: Context): Boolean? {
            val pref = context.getSharedPreferences("loginData", Activity.MODE_PRIVATE)
            return pref?.getBoolean("isActive", false)
        }

        /**
         * Runs only for a logged-in user, judged by the data manager's isActive or the stored
         * login flag. The token arrives asynchronously. When it differs from the stored one, or
         * isUpdateRequired forces it, it is stored. If App does not yet mark the user as logged
         * in, isFcmTokenUpdateRequired is set and isWillFirebaseUpdated is cleared first.
         */
        fun updateFirebaseToken(context: Context, isUpdateRequired: Boolean = false) {
            if (App.dataManager?.isActive == true || isLoggedInUser(context) == true) {
                val dataManager = App.dataManager
                dataManager?.let { dataManager ->
                    val token = FirebaseMessaging.getInstance().token
                    token.addOnSuccessListener { newToken ->
                        if (newToken != dataManager.fcmToken || isUpdateRequired) {
                            if (!App.isLoggedInUser) {
                                App.isFcmTokenUpdateRequired = true
                                App.isWillFirebaseUpdated = false
                            }
                            // orEmpty stores an empty string if the task result is null.
                            dataManager.fcmToken = newToken.orEmpty()
                        }
                    }
                }
            }
        }

        /**
         * True only for the resident or staff host activity; a null activity gives false.
         */
        fun checkIfHostActivities(activity: Activity?): Boolean {
            return activity is ResidentHostActivity || activity is StaffHostActivity
        }

        /**
         * The app-type string resource picks the wording: the value "living" selects the resident
         * plural, and any other value selects the occupant plural. A null context gives an empty
         * string.
         */
        fun getResidentsString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_residents
                else R.string.common_occupants,
            ) ?: ""
        }

        /**
         * Same app-type switch as getResidentsString, with singular forms.
         */
        fun getResidentString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_resident
                else R.string.common_occupant,
            ) ?: ""
        }

        /**
         * getQuantityString picks the plural form from timeInHours and also fills the number in.
         * For example, 1 selects the singular form and 3 the plural form showing 3.
         */
        fun getTimeInHours(
            context: Context,
            timeInHours: Int,
        ): String {
            return context.resources.getQuantityString(R.plurals.common_hours_count, timeInHours, timeInHours)
        }

        /**
         * Same plural selection as getTimeInHours, with minutes.
         */
        fun getTimeInMinutes(
            context: Context,
            timeInMinutes: Int,
        ): String {
            return context.resources.getQuantityString(R.plurals.common_minutes_count, timeInMinutes, timeInMinutes)
        }

        /**
         * Same app-type switch: "living" gives the unit-number label, and any other value gives
         * the tenant-name label.
         */
        fun getUnitNumberString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_unit_number
                else R.string.common_tenant_name,
            ) ?: ""
        }

        /**
         * Same app-type switch: "living" gives the units label, otherwise the tenants label.
         */
        fun getUnitsString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_units
                else R.string.common_tenants,
            ) ?: ""
        }

        /**
         * Same app-type switch: "living" gives the unit label, otherwise the tenant label.
         */
        fun getUnitString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_unit
                else R.string.common_tenant,
            ) ?: ""
        }

        /**
         * Same app-type switch: "living" gives the community label, otherwise the network label.
         */
        fun getCommunityString(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_community
                else R.string.common_network,
            ) ?: ""
        }

        /**
         * Same app-type switch: "living" gives the living label, otherwise the office label.
         */
        fun getAppType(context: Context?): String {
            return context?.resources?.getString(
                if (context.resources?.getString(R.string.rise_app_type) == "living") R.string.common_living
                else R.string.common_office,
            ) ?: ""
        }

        fun showTabsOnReservations(showTabsOnReservation: Boolean) {
            this.showTabsOnReservation = showTabsOnReservation
        }

        fun isNeedToShowTabReservations(): Boolean {
            return showTabsOnReservation
        }

        /**
         * First and last name must always be non-empty. The property's visitor settings decide the
         * rest: if email and phone are both required, both must be present and valid; if only one
         * is required, only that one is checked, and the other field is ignored even when invalid.
         * If neither is required, or the settings are null, the names are enough.
         */
        fun enableVisitorNextButton(
            dbHelper: DBHelper,
            firstNameString: String,
            lastNameString: String,
            emailString: String,
            phoneNoString: String,
        ): Boolean {

            var isNextButtonEnabled = false
            if (firstNameString.isNotEmpty() && lastNameString.isNotEmpty()) {
                if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true && dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true) {
                    if (emailString.isNotEmpty()) {
                        if (Utils.isEmailAddressValid(emailString) && phoneNoString.isNotEmpty() && Utils.isPhoneNumberValid(phoneNoString)) {
                            isNextButtonEnabled = true
                        }
                    }
                } else if (dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true) {
                    isNextButtonEnabled = emailString.isNotEmpty() && Utils.isEmailAddressValid(emailString)
                } else if (dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true) {
                    isNextButtonEnabled = phoneNoString.isNotEmpty() && Utils.isPhoneNumberValid(phoneNoString)
                } else {
                    isNextButtonEnabled = true
                }
            }
            return isNextButtonEnabled
        }

        /**
         * A null context does nothing. A null or invalid address shows the invalid-email alert
         * instead of opening the chooser. The chooser gets NEW_TASK so that a non-Activity context
         * can start it.
         */
        fun sendEmail(context: Context?, email: String?) {
            context?.let {
                email?.let {
                    if (Utils.isEmailAddressValid(email)) {
                        val emailIntent = Intent(
                            Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", email, null,
                            ),
                        )
                        val intent = Intent.createChooser(
                            emailIntent,
                            Utils.getStringWithEllipsize(context, R.string.common_send_email),
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ContextCompat.startActivity(context, intent, null)
                    } else {
                        Utils.showAlertMessage(context.resources.getString(R.string.common_invalid_email), context)
                    }
                } ?: run {
                    Utils.showAlertMessage(context.resources.getString(R.string.common_invalid_email), context)
                }
            }
        }

        /**
         * With no focused view, the window token passed is null. Any exception from the input
         * method call is ignored.
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val inputMethodManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0,
                )
            } catch (ex: Exception) {
            }
        }

        /**
         * True when any process listed by ActivityManager carries this package's name. A null list
         * gives false.
         */
        fun isAppRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = manager.runningAppProcesses
            if (processes != null) {
                for (process in processes) {
                    if (process.processName == context.getPackageName()) return true
                }
            }
            return false
        }

        /**
         * Either the GPS provider or the network provider being on is enough. This checks the
         * device location setting, not the app's permission.
         */
        fun isLocationSharingEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return isGpsEnabled || isNetworkEnabled
        }

        fun getTextStringColor(
            context: Context,
            color: Int,
        ): String {
            // Masks off the alpha byte and pads the result to six hex digits, because toHexString
            // drops leading zeros. For example, opaque blue 0xFF0000FF gives "ff", which is padded
            // to "#0000ff".
            return "#" + Integer.toHexString(ContextCompat.getColor(context, color) and 0x00ffffff).padStart(6, '0')
        }

        // Loads the url with the session headers so the result can serve a WebView request
        fun getWebResourceResponse(url: String, dataManager: DataManager): WebResourceResponse? {
            // The request runs synchronously with execute, so the calling thread blocks until the
            // response headers arrive. A new OkHttpClient is created on every call. Any exception
            // returns null.
            try {
                val client = OkHttpClient()
                val requestBuilder = Request.Builder()
                    .url(url.trim { it <= ' ' })
                    .addHeader("platform", getPlatformInformation())
                // Session credentials go only to hosts that isValidHostUrl accepts; other URLs get
                // just the platform header.
                if (isValidHostUrl(dataManager.baseUrl, url)) {
                    // Each credential is decrypted at most once and then kept in the shared field
                    // for later calls.
                    authToken = authToken ?: TokenHelper.decryptData()
                    authCookies = authCookies ?: TokenHelper.decryptData(false, false, true)
                    // Cookies win over the token. A non-empty cookie string sends one Cookie
                    // header per parsed cookie and no Authorization header. The bearer token is
                    // sent only when there are no cookies.
                    if (!authCookies.isNullOrEmpty()) {
                        authCookies?.let { cookies ->
                            for (cookie in CookiesUtil.getCookiesList(cookies)) {
                                requestBuilder.addHeader("Cookie", "${cookie.name}=${cookie.value}")
                            }
                        }
                    } else {
                        requestBuilder.addHeader("Authorization", "Bearer $authToken")
                    }
                }
                val response = client.newCall(requestBuilder.build()).execute()
                // When the header is missing, the fallback is the body's top-level media type,
                // such as "text" for text/html.
                val contentType = response.header("content-type", response.body?.contentType()?.type)
                val contentEncoding = response.header("content-encoding", "utf-8")
                // The body stream is handed over unread, so the response stays open until whoever
                // holds the WebResourceResponse reads the stream.
                return WebResourceResponse(contentType, contentEncoding, response.body?.byteStream())
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Links to an accepted host are reloaded in this same WebView with the bearer token and
         * platform header, and true is returned because loadUrl already handled them. All other
         * non-empty links go to showWebPage, and true keeps this WebView from loading them too.
         */
        private fun getWebViewClientWithCustomHeader(dataManager: DataManager, context: Context): WebViewClient {
            return object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val headers = mutableMapOf<String, String>()
                    val callbackUrl = request?.url.toString()
                    // Uses the cached token, or decrypts one when none is cached; unlike
                    // loadWebView, the decrypted token is not stored back in the field.
                    val authToken = authToken ?: TokenHelper.decryptData()
                    Timber.d("shouldOverrideUrlLoading callback requested URL: $callbackUrl")
                    // Reloading in place needs both an active session and an accepted host. With
                    // an inactive session, even accepted hosts go to showWebPage.
                    if (callbackUrl.isNotEmpty() && dataManager.isActive == true && isValidHostUrl(dataManager.baseUrl, callbackUrl)) {
                        headers["Authorization"] = "Bearer $authToken"
                        headers["platform"] = getPlatformInformation()
                        view?.loadUrl(callbackUrl, headers)
                        return true
                    } else {
                        if (dataManager.isActive == true) {
                            if (callbackUrl.isNotEmpty()) {
                                showWebPage(callbackUrl, context)
                                return true
                            }
                        } else if (callbackUrl.isNotEmpty()) {
                            showWebPage(callbackUrl, context)
                            return true
                        }
                    }

                    // Only an empty URL reaches this line. Returning false lets the WebView load
                    // it itself.
                    return false
                }
            }
        }

        /**
         * Wraps the HTML fragment in a full page with theme colors, a read-more/read-less script
         * and the given viewport scale. The page is loaded against the stored base URL, so
         * relative links and the script path resolve there. Null or blank content, or a null
         * context, hides the WebView. When a token refresh is pending, the method returns and
         * later calls itself again with the same arguments from the listener.
         */
        fun setWebViewHtmlContent(
            context: Context?,
            htmlContent: String?,
            webView: WebView?,
            dataManager: DataManager,
            scale: Float = 1.0f,
        ) {
            if (htmlContent != null && htmlContent.trim().isNotEmpty()) {
                val onAssetsReloadListener = object : ApiHelper.OnGetTokenDoneListener {
                    override fun sessionRestoreOnTokenDone() {
                        setWebViewHtmlContent(context, htmlContent, webView, dataManager, scale)
                    }
                }
                // True means a refresh is pending. The page is then drawn from
                // sessionRestoreOnTokenDone, so nothing is shown or hidden now.
                if (ApiHelper.isRefreshTokenExpired(null, "ASSET_WEBVIEW", onAssetsReloadListener)) {
                    return
                }
                // The read-more script appended below needs JavaScript. Wide viewport together
                // with overview mode fits the page to the view's width.
                webView?.settings?.javaScriptEnabled = true
                webView?.settings?.setSupportZoom(true)
                webView?.isNestedScrollingEnabled = true
                webView?.settings?.loadWithOverviewMode = true
                webView?.settings?.useWideViewPort = true
                webView?.settings?.builtInZoomControls = true
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                webView?.settings?.displayZoomControls = false
                if (context != null) {
                    // Link taps go through this client: accepted hosts reload here with headers,
                    // and other links open through showWebPage.
                    webView?.webViewClient = getWebViewClientWithCustomHeader(dataManager, context)
                    webView?.setBackgroundColor(ContextCompat.getColor(context, R.color.lightBackground))
                    // The same stored base URL serves as the page's base and as the location the
                    // jQuery file is loaded from.
                    val baseUrl = getBaseUrl(context)
                    val colorTextTopic = getTextStringColor(context, R.color.textColorSecondary)
                    val baseJsURL = getBaseUrl(context)
                    val readMoreText = context.resources.getString(R.string.common_read_more)
                    val readLessText = context.resources.getString(R.string.common_read_less)
                    val readMore = context.resources.getString(R.string.common_read_more)
                    val readLess = context.resources.getString(R.string.common_read_less)
                    // Defines a jQuery showMore plugin and applies it to the .content wrapper with
                    // a 350 px minimum height. Since fullheight is innerHeight plus 30, content
                    // taller than 320 px is clipped. For example, 400 px content gives fullheight
                    // 430, is clipped to 350, and grows to 430 when tapped. The button text and
                    // blur overlay toggle with it, and each wrapper gets an id built from the
                    // element's id or a running counter.
                    val jsScriptContent = "<script src=\"$baseJsURL/assets/js/extra/jquery.min.js\"></script>" +
                            "\n<script type=\"text/javascript\">\n" +
                            "(function ($) {\n" +
                            "$.fn.showMore = function (options) {\n" +
                            "\"use strict\";\n" +
                            "var currentelem = 1;\n" +
                            "this.each(function () {\n" +
                            "var currentid = \"\";\n" +
                            "var element = $(this);\n" +
                            "var auto = parseInt(element.innerHeight()) / 2;\n" +
                            "var fullheight = element.innerHeight() + 30;\n" +
                            "var maxWidth = element.css(\"width\");\n" +
                            "var settings = $.extend(\n" +
                            "{\n" +
                            "minheight: auto,\n" +
                            "buttontxtmore: " + "\"" + readMoreText + "\"" + ",\n" +
                            "buttontxtless: " + "\"" + readLessText + "\"" + ",\n" +
                            "buttoncss: \"showmore-button\",\n" +
                            "animationspeed: auto,\n" +
                            "},\n" +
                            "options\n" +
                            ");\n" +
                            "element.attr(\"id\") != undefined\n" +
                            "? (currentid = element.attr(\"id\"))\n" +
                            ": (currentid = currentelem);\n" +
                            "element.wrap(\n" +
                            "         \"<div id='showmore-\" +\n" +
                            "         currentid +" +
                            "\"></div>\"\n" +
                            "         );\n" +
                            "if (element.parent().not(\"[data-showmore]\")) {\n" +
                            "   if (fullheight > settings.minheight) {\n" +
                            "       element\n" +
                            "       .css(\"max-height\", settings.minheight)\n" +
                            "       .css(\"overflow-y\", \"hidden\");\n" +
                            "       var showMoreButton = $(\"<div />\", {\n" +
                            "           id: \"showmore-button-\" + currentid,\n" +
                            "           class: settings.buttoncss,\n" +
                            "           click: function () {\n" +
                            "               if (element.css(\"max-height\") != \"none\") {\n" +
                            "                   element\n" +
                            "                   .css(\"height\", settings.minheight)\n" +
                            "                   .css(\"max-height\", \"\")\n" +
                            "                   .animate(\n" +
                            "                       { height: fullheight },\n" +
                            "                       settings.animationspeed,\n" +
                            "                       function () {\n" +
                            "                       showMoreButton.html(settings.buttontxtless);\n" +
                            "                       }\n" +
                            "                   );\n" +
                            "            $('.blur').remove();\n" +
                            "     }" +
                            " else {\n" +
                            "   element.animate(\n" +
                            "       { height: settings.minheight },\n" +
                            "       settings.animationspeed,\n" +
                            "       function () {\n" +
                            "           showMoreButton.html(settings.buttontxtmore);\n" +
                            "           element.css(\"max-height\", settings.minheight);\n" +
                            "       }\n" +
                            "   );\n" +
                            "$('.read-btn').before('<div class=\"blur\"></div>');\n" +
                            "}\n" +
                            "},\n" +
                            "html: settings.buttontxtmore,\n" +
                            "});\n" +
                            "element.after(showMoreButton);\n" +
                            "$('.read-btn').before('<div class=\"blur\"></div>');\n" +
                            "}\n" +
                            "currentelem++;\n" +
                            "}\n" +
                            "});\n" +
                            "return this;\n" +
                            "};\n" +
                            "})(jQuery);\n" +
                            "       $(\".content\").showMore({\n" +
                            "       minheight: 350,\n" +
                            "       buttontxtmore: " + "\"" + readMore + "\"" + ",\n" +
                            "       buttontxtless: " + "\"" + readLess + "\"" + ",\n" +
                            "       buttoncss: \"read-btn\",\n" +
                            "       animationspeed: 100,\n" +
                            "       });\n" +
                            "</script>"
                    // Body text uses the secondary text color and links use the sky-blue color,
                    // both as #rrggbb strings from getTextStringColor.
                    val contentColorStyle = "body{color: ${colorTextTopic};}a{color:${
                        getTextStringColor(
                            context, R.color.dark_sky_blue,
                        )
                    };}"
                    // Styles the toggle as plain link-colored text and gives the blur overlay the
                    // shadow color. The overlay is pulled up 52 px so it covers the bottom of the
                    // clipped text.
                    val readMoreLessStyle = "<style>\n        .read-btn {\n" +
                            "            background: none !important;\n" +
                            "            border: none;\n" +
                            "            padding: 0 !important;\n" +
                            "            margin-top: 15px;\n" +
                            "            font-family: arial, sans-serif;\n" +
                            "            color: ${getTextStringColor(context, R.color.dark_sky_blue)};\n" +
                            "            cursor: pointer;\n" +
                            "        }\n" +
                            "        .blur {\n" +
                            "            width: 100%;\n" +
                            "            float: left;\n" +
                            "            z-index: 100;\n" +
                            "            margin-top: -52px;\n" +
                            "            margin-left: -10px;\n" +
                            "            padding-top: 50px;\n" +
                            "            background-color: ${getTextStringColor(context, R.color.shadow_color)};\n" +
                            "            -webkit-filter: blur(22px);\n" +
                            "            -moz-filter: blur(22px);\n" +
                            "            -o-filter: blur(22px);\n" +
                            "            -ms-filter: blur(22px);\n" +
                            "             transform: scale(1.35);\n" +
                            "            filter: blur(22px);\n" +
                            "        }\n" +
                            "    </style>\n"
                    // The viewport's initial-scale comes from scale, so the default 1.0 shows the
                    // page at its natural size.
                    val headerHtmlStyle =
                        "<head>\n    <meta charset=\"utf-8\">\n" +
                                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=$scale\">\n" +
                                "<style type=\"text/css\">" +
                                contentColorStyle + "</style>" +
                                readMoreLessStyle +
                                "</head>\n"

                    // The content sits in the .content div that the script's showMore call
                    // targets; renaming that class removes the read-more behavior.
                    val bodyHtmlContentDiv =
                        "<body>\n" +
                                "   <div class=\"content\">\n     <div id=\"inner\">\n       $htmlContent" +
                                "     </div>\n   </div>\n</body>\n"
                    // The script comes after the body, so .content already exists when the plugin
                    // runs. The data loads as UTF-8 text/html with no history URL.
                    webView?.loadDataWithBaseURL(
                        baseUrl, "<html>" + headerHtmlStyle + bodyHtmlContentDiv +
                                jsScriptContent + "</html>", "text/html", "utf-8", null,
                    )
                    // Shown only after loading. Every other path ends at gone below, except the
                    // early return while a refresh is pending.
                    webView?.visible()
                    return
                }
            }
            webView?.gone()
        }

        /**
         * The custom title from the data manager is used when it is non-empty; otherwise the
         * default string is used.
         */
        fun getLifeStartTitle(): String {
            val title = App.dataManager.lifeStartCustomTitle
            return if (!title.isNullOrEmpty()) {
                title
            } else {
                App.context.getString(R.string.concierge_lifestart_default_text)
            }
        }

        /**
         * Store link for the package name returned by getBundleIdentifier.
         */
        fun getPlayMarketPath(): String {
            return "market://details?id=${getBundleIdentifier()}"
        }

        /**
         * Reads base_url from the "loginData" preferences; a missing key gives an empty string.
         */
        fun getBaseUrl(context: Context): String {
            return context.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("base_url", "") ?: ""
        }

        fun getPlatformInformation(): String {
            return "Android_24.10.100_600960_roundhouse"
        }

        @SuppressLint("HardwareIds")
        fun getDeviceUUID(context: Context): String? {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        fun getProductionAPIUrl(): String {
            return "https://app.company.example/"
        }

        /**
         * Walks the activity history from the newest entry back and stops at the first match; an
         * empty history gives false.
         */
        fun checkActivityWasRunning(activity: Class<*>): Boolean {
            for (i in (App.activityHistoryList.size - 1) downTo 0) {
                Timber.d("App.activityHistoryList[index] " + App.activityHistoryList[i])
                if (App.activityHistoryList[i] == activity) return true
            }
            return false
        }

        /**
         * JvmName avoids a clash with getProdUrl below, which only forwards to this getter.
         * isValidHostUrl compares the stored base URL with it to decide whether the portal prefix
         * is accepted.
         */
        val prodUrl: String
            @JvmName("prodUrlProperty") get() = "https://app.company.example/"

        fun getProdUrl(): String = prodUrl

        /**
         * Opens a mail chooser with a support message: greeting, optional user details, device
         * model, device UUID, OS release and a fixed app version. Recipients come from the
         * property's supportEmail list; without settings or that list, no recipient is filled in.
         */
        fun startRiseSupport(
            context: Context,
            dataManager: DataManager,
            isUserInfoRequired: Boolean = true,
            dbHelper: DBHelper,
        ) {
            var emailBody: String
            val hello = context.getString(R.string.common_hello)
            val userInfo = if (isUserInfoRequired) "${getUserInformation(context)}\n\n\n" else ""
            val setupInfo = context.getString(R.string.common_setup_information)
            val modelText = context.getString(R.string.common_model)
            val model = Build.MODEL
            val uuidText = context.getString(R.string.common_uuid)
            val uuid = dataManager.deviceUUID
            val platform = context.getString(R.string.common_platform)
            val version = Build.VERSION.RELEASE
            val thisText = context.getString(R.string.common_rise_app_version)
            emailBody = "$hello,\n" +
                    "$userInfo$setupInfo: \n " +
                    "$modelText: $model \n " +
                    "$uuidText: $uuid \n " +
                    "$platform: $version \n " +
                    "$thisText: 24.10.100"
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            val emailIntentMain = Intent(Intent.ACTION_SEND)
            dbHelper.getValidateSettingPropertyData()?.supportEmail?.let {
                emailIntentMain.putExtra(Intent.EXTRA_EMAIL, it.toTypedArray())
            }
            emailIntentMain.putExtra(
                Intent.EXTRA_SUBJECT, context
                    .getString(R.string.common_support_email_subject),
            )
            emailIntentMain.putExtra(Intent.EXTRA_TEXT, emailBody)
            // The mailto selector limits the chooser to email apps, while the SEND intent still
            // carries the recipients, subject and body.
            emailIntentMain.selector = emailIntent
            val intent =
                Intent.createChooser(emailIntentMain, Utils.getStringWithEllipsize(context, R.string.common_send_email))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * Adds the bearer token and platform header only for an active session on an accepted
         * host; every other URL loads plainly. While a token refresh is pending, nothing loads
         * now, and LoadWebViewListener holds the same arguments.
         */
        fun loadWebView(
            url: String,
            dataManager: DataManager,
            webView: WebView,
            progressBar: ProgressBar?,
        ) {
            val onAssetsReloadListener = LoadWebViewListener(url, dataManager, webView, progressBar)
            if (!ApiHelper.isRefreshTokenExpired(null, "ASSET_WEBVIEW", onAssetsReloadListener)) {
                if (dataManager.isActive == true && isValidHostUrl(dataManager.baseUrl, url)) {
                    // The decrypted token is kept in the shared field, so later loads and
                    // getWebResourceResponse reuse it.
                    if (authToken == null) {
                        authToken = TokenHelper.decryptData()
                    }
                    val headers = mutableMapOf<String, String>()
                    headers["Authorization"] = "Bearer $authToken"
                    headers["platform"] = getPlatformInformation()
                    webView.loadUrl(url, headers)
                } else {
                    webView.loadUrl(url)
                }
            }
        }

        /**
         * A URL is accepted when it starts with the stored base URL or with one of the fixed extra
         * prefixes; the portal prefix counts only when the base URL equals prodUrl. A null base
         * URL rejects everything, even URLs on the fixed prefixes. startsWithUrlPrefix makes every
         * match case-insensitive and stops it at a boundary.
         */
        fun isValidHostUrl(baseUrl: String?, deepLinkUrl: String?): Boolean {
            return baseUrl != null && (startsWithUrlPrefix(deepLinkUrl, baseUrl) ||
                    (baseUrl == prodUrl && startsWithUrlPrefix(
                        deepLinkUrl, "https://portal.company.example/",
                    )) ||
                    startsWithUrlPrefix(deepLinkUrl, "https://admin.brand.example/") ||
                    startsWithUrlPrefix(deepLinkUrl, "https://company.us.auth0.example"))
        }

        /**
         * The prefix must end on a boundary, so it cannot match a longer host or path segment. A
         * prefix ending in / already is one. Otherwise the URL must end right there, or its next
         * character must be /, ? or #. With prefix "p", the URLs "p", "p/x" and "p?q" match, while
         * "px" does not. An empty prefix never matches.
         */
        private fun startsWithUrlPrefix(url: String?, prefix: String): Boolean {
            if (url == null || prefix.isEmpty() || !url.startsWith(prefix, true)) return false
            if (prefix.endsWith("/") || url.length == prefix.length) return true
            return url[prefix.length] in "/?#"
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        fun getBackgroundPermission(): String {
            return Manifest.permission.ACCESS_BACKGROUND_LOCATION
        }

        fun getLocationPermission(): String {
            return Manifest.permission.ACCESS_FINE_LOCATION
        }

        /**
         * Above Q, both fine and background location must be granted. On Q itself, either one is
         * enough. Below Q, where background location has no separate permission, fine location
         * alone decides.
         */
        fun isBackgroundLocationPermissionGranted(context: Context): Boolean {
            return if (SDK_INT > Build.VERSION_CODES.Q) {
                isPermissionGranted(context, getLocationPermission()) && isPermissionGranted(
                    context,
                    getBackgroundPermission(),
                )
            } else if (SDK_INT == Build.VERSION_CODES.Q) {
                isPermissionGranted(context, getLocationPermission()) || isPermissionGranted(
                    context,
                    getBackgroundPermission(),
                )
            } else {
                isPermissionGranted(context, getLocationPermission())
            }
        }

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(
                context,
                permission,
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returns true when the grants are already present: on Q both fine and background location
         * are needed, and on every other level fine location alone.
         */
        fun isLocationPermissionNeeded(context: Context): Boolean {
            return if (SDK_INT == Build.VERSION_CODES.Q) {
                isPermissionGranted(context, getLocationPermission()) && isPermissionGranted(
                    context,
                    getBackgroundPermission(),
                )
            } else {
                isPermissionGranted(context, getLocationPermission())
            }
        }

        /**
         * POST_NOTIFICATIONS exists only from API 33, hence the getter annotation.
         */
        @get:RequiresApi(Build.VERSION_CODES.TIRAMISU)
        val notificationPermission: String
            get() {
                return Manifest.permission.POST_NOTIFICATIONS
            }

        /**
         * From Q on, either fine or background location counts as foreground access. Below Q, only
         * fine location is checked.
         */
        fun isForegroundLocationPermissionGranted(context: Context): Boolean {
            return if (SDK_INT >= Build.VERSION_CODES.Q) {
                isPermissionGranted(context, getLocationPermission()) || isPermissionGranted(
                    context,
                    getBackgroundPermission(),
                )
            } else isPermissionGranted(
                context,
                getLocationPermission(),
            )
        }

        @RequiresApi(Build.VERSION_CODES.S)
        fun getBluetoothConnectPermission(): String {
            return Manifest.permission.BLUETOOTH_CONNECT
        }

        @RequiresApi(Build.VERSION_CODES.S)
        fun getBluetoothScanPermission(): String {
            return Manifest.permission.BLUETOOTH_SCAN
        }

        /*Bluetooth*/
        @RequiresApi(Build.VERSION_CODES.S)
        fun getBluetoothAdvertisePermission(): String {
            return Manifest.permission.BLUETOOTH_ADVERTISE
        }

        @RequiresApi(Build.VERSION_CODES.S)
        fun isBluetoothPermissionGranted(context: Context): Boolean {
            // Below S these runtime permissions do not exist, so the result is true. From S on,
            // scan, connect and advertise must all be granted.
            return if (SDK_INT < Build.VERSION_CODES.S) {
                return true
            } else {
                isPermissionGranted(context, getBluetoothScanPermission()) && isPermissionGranted(
                    context,
                    getBluetoothConnectPermission(),
                ) && isPermissionGranted(context, getBluetoothAdvertisePermission())
            }
        }

        /**
         * Launches the installed app by package name. When there is no launch intent, as when the
         * app is not installed, it opens the store page instead and ignores any failure to start
         * it. A null context does nothing.
         */
        fun openApp(context: Context?, appPackageName: String) {
            val launchIntent: Intent? = context?.packageManager?.getLaunchIntentForPackage(appPackageName)
            if (launchIntent != null) {
                Timber.d("BaseUtil - openApp - launchIntent")
                context?.startActivity(launchIntent)
            } else {
                try {
                    Timber.d("BaseUtil - openApp - else case")
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
                        ),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Only checks that an active network exists. A null context or a missing service gives
         * false. Before M, activeNetworkInfo is used because activeNetwork needs API 23.
         */
        fun checkConnection(context: Context?): Boolean {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val isConnected: Boolean
            if (SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager?.activeNetworkInfo
                isConnected = (networkInfo != null)
            } else {
                val network = connectivityManager?.activeNetwork
                isConnected = (network != null)
            }
            return isConnected
        }

        /**
         * FROM_HTML_MODE_LEGACY matches the older one-argument parsing, so the output is the same
         * on every API level.
         */
        fun getSpannedFromHtml(htmlString: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlString)
            }
        }

        /**
         * Without a "messageOpenFrom" extra, the activity starts in a new task from the given
         * context. With that extra, the context must be the App instance, or the cast throws.
         * App's current activity then starts the screen, so it joins that activity's task. A null
         * context starts nothing.
         */
        fun startActivity(context: Context?, activity: Class<*>, b: Bundle?) {
            val intent = Intent(context, activity)
            if (b != null)
                intent.putExtras(b)
            if (!intent.hasExtra("messageOpenFrom")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.let { ContextCompat.startActivity(it, intent, null) }
            } else if (context != null) {
                (context as App).currentActivity.startActivity(intent)
            }

        }

        /**
         * NO_HISTORY keeps the target out of the back stack once the user leaves it, and CLEAR_TOP
         * brings forward an instance already in the stack. A requestCode of 0 means no result is
         * wanted and starts with NEW_TASK; any other code starts the target for a result.
         */
        fun startActivityWithOutHistory(
            activity: Activity,
            targetActivity: Class<*>,
            b: Bundle? = null,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, targetActivity)
            if (b != null)
                intent.putExtras(b)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (requestCode == 0) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ContextCompat.startActivity(activity, intent, null)
            } else
                activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same NO_HISTORY and CLEAR_TOP handling as startActivityWithOutHistory, but always in a
         * new task and never for a result, so any Context can be used.
         */
        fun startActivityWhithoutHistory(
            context: Context,
            activity: Class<*>,
            b: Bundle? = null
        ) {
            val intent = Intent(context, activity)
            if (b != null)
                intent.putExtras(b)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ContextCompat.startActivity(context, intent, null)

        }

        /**
         * CLEAR_TOP finishes the activities above an existing instance of the target, so going
         * back returns to whatever was below it.
         */
        fun startActivityForBackToBackBackStack(
            context: Context,
            activity: Class<*>,
            b: Bundle? = null
        ) {
            val intent = Intent(context, activity)
            if (b != null)
                intent.putExtras(b)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ContextCompat.startActivity(context, intent, null)
        }

        /**
         * The result comes back to the calling activity's onActivityResult with requestCode.
         */
        fun startActivityForResult(
            activity: Activity,
            targetActivity: Class<*>,
            b: Bundle?,
            requestCode: Int
        ) {
            val intent = Intent(activity, targetActivity)
            if (b != null)
                intent.putExtras(b)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens this app's system details page, where denied permissions can be granted.
         * NO_HISTORY and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents
         * list. A null context does nothing.
         */
        fun startSettingForPermission(context: Context?) {
            if (context != null) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                ContextCompat.startActivity(context, intent, null)
            }
        }

        fun showWebPage(url: String, context: Context) {
            WebViewHelper.openWebUrl(context, url)
        }

        /**
         * Uses a new Gson instance on each call and returns Any, so callers cast the result to the
         * type of mClass.
         */
        fun fromJson(mObjectString: String, mClass: Class<*>): Any {
            return Gson().fromJson(mObjectString, mClass)
        }

        fun toJson(mObject: Any): String {
            return Gson().toJson(mObject)
        }

        fun showContentNotFoundToast(context: Context) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.concierge_content_not_found),
                Toast.LENGTH_SHORT,
            ).show()
        }

        /**
         * For each candidate, its last position in the history is taken, or -1 if absent; the
         * highest position wins. For example, with history [A, B, C, B] and candidates [A, C],
         * positions 0 and 2 give C. When no candidate is found, index 0 returns the oldest history
         * entry, and an empty history throws.
         */
        fun getLastRunnedActivityFromList(listActivity: List<Class<*>>): Class<*> {
            val listIndexOfActivity: MutableList<Int> = mutableListOf()
            for (activity in listActivity) {
                val index = App.activityHistoryList.indexOfLast { it == activity }
                listIndexOfActivity.add(index)
            }
            val indexLastRunnedActivity = listIndexOfActivity.maxOrNull()?.takeIf { it >= 0 } ?: 0
            Timber.d("indexLastRunnedActivity $indexLastRunnedActivity")
            return App.activityHistoryList[indexLastRunnedActivity]
        }

        /**
         * Fallback error body: status and code are both 500, and the message is the localized
         * unexpected-error text.
         */
        fun getErrorResponseBody(context: Context): String {
            val jsonObject = JSONObject()
            jsonObject.put("status", 500)
            jsonObject.put("code", 500)
            jsonObject.put("message",context.resources.getString(R.string.common_unexpected_error))
            return jsonObject.toString()
        }

        /**
         * Reads the contact picked through the intent's data URI: the name from the contact row,
         * then one phone and one email for that contact ID. The bundle keys are first_name,
         * last_name, email and phone. They are all put only at the end, so an exception earlier
         * leaves the bundle empty.
         */
        fun getContactBundle(contentResolver: ContentResolver, data: Intent): Bundle {
            // A cursor over all contacts opens first and is replaced by the picked contact's
            // cursor when the intent has a data URI. Without one, the first row of the
            // all-contacts query is read.
            var cursor: Cursor? = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            cursor?.moveToFirst()
            val bundle = Bundle()
            try {
                val contactUri = data.data
                if (contactUri != null) {
                    cursor?.close()
                    cursor = contentResolver.query(contactUri, null, null, null, null)
                }
                val contactCursor = cursor
                if (contactCursor != null) {
                    contactCursor.moveToFirst()
                    val contactId = contactCursor.getString(contactCursor.getColumnIndex("_id"))
                    val name = contactCursor.getString(contactCursor.getColumnIndex("display_name"))
                    Timber.d("name: $name")

                    val phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        "contact_id = ?", arrayOf(contactId), null,
                    )
                    var phone = ""
                    // The loop overwrites phone on every row, so a contact with several numbers
                    // yields the last one.
                    while (phoneCursor != null && phoneCursor.moveToNext()) {
                        phone = phoneCursor.getString(phoneCursor.getColumnIndex("data1"))
                        Timber.d("phone: $phone")
                    }
                    phoneCursor?.close()

                    val emailCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        "contact_id = ?", arrayOf(contactId), null,
                    )
                    var email = ""
                    // As with phones, the last email row wins.
                    while (emailCursor != null && emailCursor.moveToNext()) {
                        email = emailCursor.getString(emailCursor.getColumnIndex("data1"))
                        Timber.d("email: $email")
                    }
                    emailCursor?.close()

                    // Splits on single spaces: "Ann Marie Lee" gives first "Ann" and last "Marie",
                    // and any further words are dropped. Two spaces in a row produce an empty last
                    // name.
                    val nameParts = name?.trim()?.split(" ")
                    var firstName = ""
                    var lastName = ""
                    if (!nameParts.isNullOrEmpty()) {
                        firstName = nameParts[0]
                        if (nameParts.size > 1) {
                            lastName = nameParts[1]
                        }
                    }

                    var formattedPhone = getPhoneNumberFormattedString(phone)
                    if (formattedPhone != null) {
                        // Keep only the last digits that fit the phone field
                        val maxLength = if (formattedPhone.contains("+")) 16 else 15
                        if (formattedPhone.length > maxLength) {
                            // For example, a 17-digit number without + keeps its last 15 digits,
                            // while one with + keeps 16 characters.
                            formattedPhone = formattedPhone.substring(formattedPhone.length - maxLength)
                        }
                    }
                    bundle.putString("first_name", firstName)
                    bundle.putString("last_name", lastName)
                    bundle.putString("email", email.trim())
                    bundle.putString("phone", formattedPhone)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closes whichever cursor is current; the first cursor was already closed if it
                // was replaced.
                cursor?.close()
            }
            return bundle
        }

        /**
         * Builds a fixed English invite text. The validity paragraph is added only when
         * validityString is non-empty, and an empty or null last name is left out of the
         * signature.
         */
        fun getVisitorInviteMailDescription(
            guestFirstName: String?,
            residentFirstName: String?,
            residentLastName: String?,
            residentAddress: String?,
            validityString: String?,
            profileLink: String?,
        ): String {
            val validity =
                if (validityString.isNullOrEmpty()) "" else ("\n\nValidity: $validityString")
            val emailBody =
                "Hello $guestFirstName, \n\n I am inviting you as a visitor and sending you a Rise Pass. " +
                        "Use this Pass to get fast access through the building entrance and " +
                        "notify me when you are here.\n\nPlease find details below:\n\nAddress: $residentAddress$validity" +
                        "\n\nYou can get additional details on the link below:\n\n$profileLink\n\nThanks,\n $residentFirstName ${
                            residentLastName.takeIf {
                                it.isNullOrEmpty()
                                    .not()
                            } ?: ""
                        }"

            return emailBody
        }

        /**
         * Resident address and name come from the first visit's SMS data only. Each visit with a
         * validity string adds a line with the visit label and its 1-based position; visits
         * without one add nothing but still count. For example, if the second visit has no
         * validity, the third is still numbered 3. When a pass message is set, the
         * property-message template is used instead of the plain one.
         */
        fun getNewVisitorInviteMailDescription(
            context: Context,
            guestFirstName: String?,
            profileLink: String?,
            visitorPassMessage: String?,
            unitVisitorPassMessage: String?,
            visits: RealmList<VisitInfo>?,
        ): String {

            val commonSmsData = visits?.get(0)?.smsData

            val stringBuilder = java.lang.StringBuilder()
            if (visits != null) {
                for ((index, item) in visits.withIndex()) {
                    val validityString = item.smsData?.validityString
                    if (!validityString.isNullOrEmpty()) {
                        val str =
                            "\n\n" + context.resources.getString(R.string.visitor_visit) + " " + (index + 1) + ": " + (item.smsData?.validityString
                                ?: "")
                        stringBuilder.append(str)
                    } else {
                        stringBuilder.append("")
                    }
                }
            }

            // The branches yield either a String or a Spanned, so mail is a CharSequence. When
            // both messages exist, they are joined with a newline. The HTML is flattened to text
            // when formatted into the template.
            val mail = if (!visitorPassMessage.isNullOrEmpty() && !unitVisitorPassMessage.isNullOrEmpty()) {
                val spannedResidentPassStr = getSpannedFromHtml(visitorPassMessage)
                val unitPassMessage = getSpannedFromHtml(unitVisitorPassMessage)
                "$spannedResidentPassStr \n $unitPassMessage"

            } else if (!visitorPassMessage.isNullOrEmpty()) {
                getSpannedFromHtml(visitorPassMessage)
            } else if (!unitVisitorPassMessage.isNullOrEmpty()) {
                getSpannedFromHtml(unitVisitorPassMessage)
            } else {
                ""
            }

            val emailBody = if (mail.isEmpty()) {
                val str = context.resources.getString(
                    R.string.visitor_invite_message_to_guest,
                    guestFirstName,
                    commonSmsData?.residentAddress ?: "",
                    stringBuilder.toString(),
                    profileLink,
                    commonSmsData?.residentFirstName ?: "",
                    commonSmsData?.residentLastName?.takeIf { it.isNotEmpty() } ?: "")
                str
            } else {
                val str = context.resources.getString(
                    R.string.visitor_invite_pm_message_to_guest,
                    guestFirstName,
                    mail,
                    commonSmsData?.residentAddress ?: "",
                    stringBuilder.toString(),
                    profileLink,
                    commonSmsData?.residentFirstName ?: "",
                    commonSmsData?.residentLastName?.takeIf { it.isNotEmpty() } ?: "")
                str
            }

            return emailBody
        }

        fun sendVisitorInviteMail(
            context: Context,
            emailTo: String?,
            guestFirstName: String?,
            profileLink: String?,
            visitorPassMessage: String?,
            unitVisitorPassMessage: String?,
            visits: RealmList<VisitInfo>?,
            activity: Activity? = null,
        ) {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            // A null recipient becomes one empty address rather than no address.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo.orEmpty()))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Invite")

            intent.putExtra(
                Intent.EXTRA_TEXT,
                getNewVisitorInviteMailDescription(
                    context,
                    guestFirstName,
                    profileLink,
                    visitorPassMessage,
                    unitVisitorPassMessage,
                    visits,
                ),
            )
            // With an activity, the chooser starts for a result with request code 101. Without
            // one, it starts from the context in a new task.
            activity?.startActivityForResult(
                Intent.createChooser(
                    intent,
                    Utils.getStringWithEllipsize(context, R.string.common_send_email),
                ),
                101,
            )
                ?: run {
                    val intent = Intent.createChooser(
                        intent,
                        Utils.getStringWithEllipsize(context, R.string.common_send_email),
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.let { ContextCompat.startActivity(it, intent, null) }
                }
        }

        /**
         * The attachment URI carries read permission for the receiving mail app. The mailto
         * selector limits the chooser to email apps, while the SEND intent carries recipients,
         * subject, body and attachment.
         */
        fun startMailComposer(
            context: Context,
            emailToList: RealmList<String>?,
            subject: String?,
            body: String?,
            fileUri: Uri?,
        ) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")

            val mailIntent = Intent(Intent.ACTION_SEND)
            fileUri?.let {
                mailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                mailIntent.putExtra(Intent.EXTRA_STREAM, it)
            }
            emailToList?.let { mailIntent.putExtra(Intent.EXTRA_EMAIL, it.toTypedArray()) }
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            mailIntent.putExtra(Intent.EXTRA_TEXT, body)
            mailIntent.selector = emailIntent

            val composerIntent = Intent.createChooser(
                mailIntent,
                Utils.getStringWithEllipsize(context, R.string.common_send_email),
            )
            composerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, composerIntent, null)
        }

        /**
         * Whole days elapsed, truncated toward zero: 47 hours gives 1. A future timestamp gives
         * zero or a negative count.
         */
        fun daysDifferenceFromCurrentTime(pastTimestamp: Long): Int {
            val diff = System.currentTimeMillis() - pastTimestamp
            return TimeUnit.MILLISECONDS.toDays(diff).toInt()
        }

        /**
         * Only the exact server value "Amenities" maps to the amenities label; any other value,
         * null included, gives the reservations label. A null context gives an empty string.
         */
        fun getReservationTitle(context: Context?, serverString: String?): String {
            val title = context?.run {
                when (serverString) {
                    "Amenities" -> {
                        context.resources.getString(R.string.common_amenities)
                    }
                    else -> {
                        context.resources.getString(R.string.reservations)
                    }
                }
            } ?: ""
            return title
        }

        /**
         * Maps known server payment notes to localized labels by exact text match. Unknown notes,
         * null included, pass through unchanged.
         */
        fun getPaymentDescription(context: Context, notes: String?): String? {
            return when (notes) {
                "Recurring PMT-CC-Rise Pay" -> context.resources.getString(R.string.payment_recurring_pmt_cc_rise_pay)
                "Reservation Charge" -> context.resources.getString(R.string.payment_reservation_change)
                "Rise Pay" -> context.resources.getString(R.string.payment_rise_pay)
                "Online PMT-CC-Rise Pay" -> context.resources.getString(R.string.payment_online_pmt_cc_rise_pay)
                "Online PMT-ACH-Rise Pay" -> context.resources.getString(R.string.payment_online_pmt_ach_rise_pay)
                "Reservations refund via credit charge" -> context.resources.getString(R.string.payment_reservation_refund_via_credit_card)
                "Recurring PMT-ACH-Rise Pay" -> context.resources.getString(R.string.payment_recurring_pmt_ach_rise_pay)
                else -> notes
            }
        }

        /**
         * Opens the dialer with the number filled in when Utils.isNumberValid accepts it. A null
         * or rejected number shows the no-phone-number alert, and a null context does nothing.
         */
        fun runCall(context: Context?, number: String?) {
            context?.let {
                number?.let {
                    if (Utils.isNumberValid(number)) {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ContextCompat.startActivity(context, callIntent, null)
                    } else {
                        Utils.showAlertMessage(context.resources.getString(R.string.common_no_phone_number), context)
                    }
                } ?: run {
                    Utils.showAlertMessage(context.resources.getString(R.string.common_no_phone_number), context)
                }
            }
        }

        /**
         * True only when today's English weekday name is among the restriction's days and the
         * current time lies between start and end, both ends included. Each difference is the
         * current time minus an edge in seconds. For example, a 09:00:00 to 17:00:00 window at
         * 12:30:00 gives +12600 from start and -16200 from end, which passes. A null context, a
         * missing restriction or a missing start or end gives false.
         */
        fun isCurrentDayTimeInBetweenDoorDayTime(context: Context?, doorBeaconItem: DoorBeaconItem?, dataManager: DataManager): Boolean {
            val todayInEnglish = TimeUtil.getCurrentDayOfWeekInEnglish()
            if (doorBeaconItem?.restriction?.days?.contains(todayInEnglish) == true && context != null) {
                // Today is available in Door Access Days
                // Now check time is in between days time
                val startTimeInMills = doorBeaconItem.restriction?.startTime?.let {
                    (TimeUtil.getTimeFromServerTime(
                        it,
                        "HH:mm:ss",
                        dataManager,
                    ))
                }
                val endTimeInMills = doorBeaconItem.restriction?.endTime?.let {
                    (TimeUtil.getTimeFromServerTime(
                        it,
                        "HH:mm:ss",
                        dataManager,
                    ))
                }
                if (startTimeInMills != null && endTimeInMills != null) {
                    val differenceStartTime = secondsDifferenceFromCurrentDate(
                        startTimeInMills, "HH:mm:ss", TimeUtil.getDateInMills("HH:mm:ss")
                    )
                    val differenceEndTime = secondsDifferenceFromCurrentDate(
                        endTimeInMills,
                        "HH:mm:ss",
                        TimeUtil.getDateInMills("HH:mm:ss")
                    )
                    if (differenceStartTime >= 0 && differenceEndTime<=0){
                        return true
                    }
                }
            }
            return false
        }

        /**
         * A missing intent or a data URI without a host gives false. The NFC scheme with host
         * rise, and the app-scheme OAuth redirect, are accepted before the domain test. Any other
         * host is invalid unless it ends with the first fixed domain suffix, or ends with the
         * second and starts with its admin host name.
         */
        fun isInvalidDeepLinkIntent(context: Context, intent: Intent?): Boolean {
            if (intent != null) {
                val host = intent.data?.host
                if (!host.isNullOrEmpty()) {
                    if (intent.data?.scheme == context.resources.getString(R.string.nfc_scheme) && host == "rise" &&
                        intent.data?.toString()?.startsWith(context.resources.getString(R.string.nfc_scheme) + "://rise", true) == true
                    ) {
                        return false
                    }
                    if (intent.data?.scheme == "com.garlero.roundhouse" && host == "app.company.example/" &&
                        intent.data?.toString()?.startsWith("com.garlero.roundhouse://app.company.example/iotasoauth2redirect", true) == true
                    ) {
                        return false
                    }
                    if (!host.endsWith(".company.example") &&
                        (!host.endsWith(".brand.example") || !host.startsWith("admin.brand.example", true))
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Expects a NetworkModule.NetworkException carrying an ErrorModel. Any other throwable or
         * error type fails a cast and yields a fresh server_error model with the default message.
         * A model without a code is patched in place, and a missing message gets the default text;
         * a model with a code is returned unchanged.
         */
        fun getErrorResponseBody(throwable: Throwable): ErrorModel? {
            try {
                Timber.d("getErrorBody, throwable: $throwable")
                val networkException: NetworkModule.NetworkException = throwable as NetworkModule.NetworkException
                val errorModelDataObj = networkException.error as ErrorModel
                if (errorModelDataObj.code == null) {
                    errorModelDataObj.code = "server_error"
                    errorModelDataObj.msg = errorModelDataObj.msg ?: ResourceProvider.getString(R.string.common_error_message)
                } else {
                    return networkException.error
                }
                return errorModelDataObj
            } catch (e: Exception) {
                e.printStackTrace()
                return ErrorModel().apply {
                    code = "server_error"
                    msg = ResourceProvider.getString(R.string.common_error_message)
                }
            }
        }

        fun isMessageDynamicCharExist(messageDynamicChars: RealmList<String>?, maxSize: Int) :Boolean {
            // True when the list holds between 1 and maxSize entries. A null list makes size null,
            // which the range does not contain, so the result is false. A maxSize below 1 always
            // gives false.
            return messageDynamicChars?.size in (1..maxSize)
        }

        /**
         * Whole minutes since a millisecond timestamp, truncated: 90000 ms gives 1.
         */
        fun differenceFromPastTimeToCurrentInMinute(pastTimestamp: Long): Int {
            val diff = System.currentTimeMillis() - pastTimestamp
            return TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
        }

        /**
         * Checks the entry just below the newest one, which is the activity that was running
         * before the current one. For example, in [A, B, C] it compares against B. Fewer than two
         * entries give false.
         */
        fun checkActivityIsLastInListRunningActivities(checkedActivity: Class<*>): Boolean {
            val list = App.activityHistoryList ?: return false
            val index = list.size - 2
            if (index < list.size && index >= 0) {
                val activity = list[list.size - 2]
                Timber.d("checkActivityIsLastInListRunningActivities] $activity")
                return activity == checkedActivity
            } else return false
        }

        /**
         * futureTimestamp is in seconds here, unlike the millisecond variant below. The result is
         * whole minutes until that time, truncated toward zero, and negative once it has passed;
         * 150 s ahead gives 2.
         */
        fun minutesDifferenceFromCurrentTime(futureTimestamp: Long): Int {
            val currentTime = TimeUnit.MILLISECONDS.toSeconds(currentTimeInMS)
            return ((futureTimestamp - currentTime) / 60).toInt()
        }

        /**
         * Minutes elapsed since a "yyyy/MM/dd HH:mm:ss" date, read in the app locale and the
         * device time zone. Unparsable input leaves the calendar at its creation time, so the
         * result is about 0.
         */
        fun minutesDifferenceFromCurrentDate(datetime: String): Int {
            val requestedDate = Calendar.getInstance()
            try {
                val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", LocaleHelper.getAppLocale())
                val date: Date? = formatter.parse(datetime)
                date?.let { requestedDate.time = it }
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            val currentCal: Calendar = Calendar.getInstance()
            val timeInMilliSec = currentCal.timeInMillis - requestedDate.timeInMillis
            val diff = (timeInMilliSec / 1000) / 60
            return diff.toInt()
        }

        /**
         * Converts to seconds first, so sub-second parts are dropped before the minutes are
         * counted.
         */
        fun minutesDifferenceFromCurrentTimeInMs(futureTimestamp: Long): Int {
            return minutesDifferenceFromCurrentTime(futureTimestamp / 1000)
        }


        /**
         * Seconds from the parsed date to the reference time, positive when the date lies before
         * it. The reference is currentTimeInMillis when positive, otherwise the clock, so the
         * default 0 means now. A date that fails to parse is taken as the calendar's creation
         * moment. With a time-only format such as HH:mm:ss, the parsed date falls on the epoch
         * day, so the reference must be built the same way for the result to be a time-of-day gap.
         */
        fun secondsDifferenceFromCurrentDate(datetime: String, format: String, currentTimeInMillis: Long = 0): Long {
            val requestedDate = Calendar.getInstance()
            try {
                val formatter = SimpleDateFormat(format, LocaleHelper.getAppLocale())
                val date: Date? = formatter.parse(datetime)
                date?.let { requestedDate.time = it }
            } catch (ex: ParseException) {
                ex.printStackTrace()
            }
            val timeInMilliSec = if (currentTimeInMillis > 0) currentTimeInMillis - requestedDate.timeInMillis else
                Calendar.getInstance().timeInMillis - requestedDate.timeInMillis

            return TimeUnit.MILLISECONDS.toSeconds(timeInMilliSec)

        }

        val currentTimeInMS: Long
            get() = System.currentTimeMillis()

        val currentTimeInMilliSecond: Long
            /**
             * JvmName keeps this getter apart from the getCurrentTimeInMilliSecond function below,
             * which only forwards to it.
             */
            @JvmName("currentTimeInMilliSecondProperty") get() = System.currentTimeMillis()

        fun getCurrentTimeInMilliSecond(): Long = currentTimeInMilliSecond

        /**
         * Each filter groups server status codes under one label, and all start unselected;
         * confirmed and canceled each cover two codes, the rest one code each. The list order is
         * confirmed, pending, cancellation pending, rejected, canceled. A null context leaves
         * every label null.
         */
        fun getStatusFilterList(context: Context?): ArrayList<ReservationStatusModel> {
            val confirmedStatus = ReservationStatusModel(
                arrayListOf("2", "10"),
                context?.resources?.getString(R.string.common_confirmed),
                false,
            )
            val pendingStatus = ReservationStatusModel(arrayListOf("1"), context?.resources?.getString(R.string.common_pending), false)
            val cancellationPendingStatus = ReservationStatusModel(arrayListOf("4"), context?.resources?.getString(R.string.reservation_cancellation_pending), false)
            val rejectedStatus = ReservationStatusModel(arrayListOf("3"), context?.resources?.getString(R.string.common_rejected), false)
            val canceledStatus = ReservationStatusModel(arrayListOf("5", "11"), context?.resources?.getString(R.string.common_canceled), false)

            return arrayListOf(confirmedStatus, pendingStatus, cancellationPendingStatus, rejectedStatus, canceledStatus)
        }

        /**
         * Builds "label: value" lines for the signed-in user's name, email, phone and property.
         * The unit line is added only for residents, and its label follows getUnitString.
         */
        fun getUserInformation(context: Context): String {
            val infoText = context.getString(R.string.common_information)
            val firstName = context.getString(R.string.common_first_name)
            val firstNameValue = App.dataManager?.firstName
            val lastName = context.getString(R.string.common_last_name)
            val lastNameValue = App.dataManager?.lastName
            val email = context.getString(R.string.common_email)
            val emailValue = App.dataManager?.userEmail
            val phoneNumber = context.getString(R.string.common_phone_number)
            val phoneNumberValue = App.dataManager?.userPhone
            val property = context.getString(R.string.common_property)
            val propertyValue = App.dataManager?.propertyName
            val unitNumber = if (App.dataManager?.isResident == true) "${getUnitString(context)}: ${App.dataManager?.unitNumber}" else ""
            val information = StringBuilder()
            information.append("\n$infoText: \n")
                .append("$firstName: ")
                .append(firstNameValue)
                .append("\n")
                .append("$lastName: ")
                .append(lastNameValue)
                .append("\n")
                .append("$email: ")
                .append(emailValue)
                .append("\n")
                .append("$phoneNumber: ")
                .append(phoneNumberValue)
                .append("\n")
                .append("$property: ")
                .append(propertyValue)
                .append("\n")
                .append(unitNumber)

            return information.toString()
        }

        /**
         * Fixed package name used by getPlayMarketPath.
         */
        fun getBundleIdentifier(): String {
            return "com.garlero.roundhouse"
        }

        fun getDeeplinkURL(baseUrl: String?, deepLinkUrl: String?): String? {
            if ((deepLinkUrl?.startsWith("https://portal.company.example/", true) == true ||
                        deepLinkUrl?.startsWith("https://admin.brand.example/", true) == true)
                && baseUrl != null
            ) {
                return deepLinkUrl.replace("${URL(deepLinkUrl).protocol}://${URL(deepLinkUrl).host}/", baseUrl)
            }
            return deepLinkUrl
        }

        /**
         * Null gives null, and a valid URL is returned as it is. Any other input is rebuilt as
         * https on the stored base URL's authority, with the whole input as the path. Uri.Builder
         * makes that path absolute, so "img/a.png" ends up at /img/a.png on that host.
         */
        fun getResourceUrl(context: Context, url: String?): String? {
            return if (url != null) {
                if (URLUtil.isValidUrl(url).not()) {
                    val scheme = when {
                        // http URL
                        URLUtil.isHttpUrl(url) -> "http"
                        // https URL
                        URLUtil.isHttpsUrl(url) -> "https"
                        // Other relative URL
                        else -> ""
                    }
                    val uri = Uri.parse(url)
                    Uri.Builder().apply {
                        if (scheme.isEmpty()) {
                            scheme("https")
                        }
                        if (uri.host == null) {
                            authority(URL(getBaseUrl(context)).authority)
                        }
                        path(url)
                    }.build().toString()
                } else {
                    url
                }
            } else null
        }

        /**
         * Resolves the theme's actionBarSize into pixels for this screen's density. A null
         * context, or a theme without the attribute, gives 0.
         */
        fun getActionBarHeight(context: Context?): Int {
            val tv = TypedValue()
            return if (context != null && context.theme?.resolveAttribute(R.attr.actionBarSize, tv, true) == true) {
                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
            } else 0
        }

        /**
         * Requires at least 12 characters, all taken from letters, digits and the listed symbols.
         * The lookaheads accept any one of three mixes: a symbol with a letter and a digit; a
         * symbol with both lower and upper case; or a digit with lower and upper case. For
         * example, "abcdefghij1!" passes, "abcdefghijkl" fails on every mix, and "Abcdefghij1"
         * fails with only 11 characters.
         */
        fun isValidPasswordPattern(passwordText: String): Boolean {
            return Pattern.compile("^(?:(?=.*[~`!@#\$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?])(?:(?=.*[a-zA-Z])(?=.*[0-9])|(?=.*[a-z])(?=.*[A-Z]))|(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]))[a-zA-Z0-9~`!@#\$%^&*()_+=\\{\\}\\:;'<>\\\",.\\-\\[\\]\\/\\\\?]{12,}\$")
                .matcher(passwordText).matches()
        }


        /**
         * Moves a trim index forward so the text is not cut inside a URL. When the index falls
         * within a found URL, it moves to one past the URL's end, or to the text's end when the
         * URL closes the text. For example, trimLength 10 with a URL spanning 5 to 20 in 40
         * characters gives 21. Later URLs are checked against the moved index.
         */
        fun getSeeMoreIndexWithLink(trimLength: Int, descriptionText: String): Int {
            var validTrimLength = trimLength
            val matcher = Patterns.WEB_URL.matcher(descriptionText)
            while (matcher.find()) {
                val urlString = matcher.group()

                // The match position is used, so a URL that appears twice is measured where this
                // occurrence was found.
                val urlStart = matcher.start()
                val urlEnd = urlStart + urlString.length

                if (urlStart in 0..validTrimLength && validTrimLength in urlStart..urlEnd) {
                    if (urlEnd < descriptionText.length) {
                        validTrimLength = urlEnd + 1
                    } else {
                        validTrimLength = urlEnd
                    }
                }
            }
            return validTrimLength
        }

        fun getSortedUnitList(unitModelList: List<UnitModel>): List<UnitModel> {
            // compareBy orders null unit numbers first, and because sortedWith is stable, equal
            // unit numbers keep their input order.
            return unitModelList.sortedWith(compareBy<UnitModel> { it.unitNumber })
        }


    }
}
