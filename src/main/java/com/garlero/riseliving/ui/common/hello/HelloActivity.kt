/*
 * Runs the screen that greets the signed-in user and routes the app to its next screen. Each start
 * or new intent passes an intent check and then handleDeepLink, which sorts the link by its text
 * and either opens a target screen right away or keeps ids in fields for later. At cold start,
 * when this is the task root and the user is active, the home check sets the flags that let a 200
 * ms timer call launchLandingActivity. launchLandingActivity opens the staff or resident host plus
 * at most one kept deep-link target, then finishes. Event-bus messages from the upgrade sheet and
 * onResume can also unblock that path.
 */
package com.garlero.riseliving.ui.common.hello

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityHelloBinding
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.burbank.list.BurbankListActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productDetails.ProductDetailsActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.EmulationDetection
import com.garlero.riseliving.utils.RootedDeviceDetection
import com.garlero.riseliving.utils.TextDrawable
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Not read anywhere in this file; the timer uses PERIOD_TIME for both its start delay of zero and
 * its interval.
 */
const val DELAY_TIME = 1000
/**
 * Timer interval in milliseconds: the timer ticks every 200 ms, and the count inside the timer
 * task grows by this amount per tick.
 */
const val PERIOD_TIME = 200L

/**
 * File-level state copied from dataManager in onCreate and read by initUi for the greeting, so it
 * lives on after this screen closes.
 */
var userName: String = ""
/**
 * Empty means no stored avatar; initUi then draws a round letter avatar instead of loading an
 * image.
 */
var avatarUrl: String = ""
/**
 * Defaults to 4 and is replaced only when the stored user type parses as an Int; a value of 3
 * routes to the staff host and any other value to the resident host.
 */
var userType: Int = 4

/**
 * Splash and router screen. It gates leaving the screen on a home check and forwards deep links,
 * NFC tag links and OAuth redirects to other screens.
 */
class HelloActivity : BaseActivity() {

    lateinit var binding: ActivityHelloBinding
    /**
     * Set by initUi and cleared in finish and after a failed home check; a null timer makes
     * onContentLoadStart rebuild the UI and start a new timer.
     */
    var timer: Timer? = null
    /**
     * Whole trimmed link from the intent data, or empty when the intent carries none; the host
     * checks in this file read it.
     */
    var deepLinkUrl: String? = null
    /**
     * Copy of deepLinkUrl that the web-view paths open.
     */
    var deepLinkWebViewUrl: String? = null
    /**
     * The next five fields are set by handleDeepLink and read later by launchLandingActivity to
     * choose which screen to open over the host.
     */
    var deepLinkServiceVendorId: String? = null
    var deepLinkProductVendorId: String? = null
    var deepLinkVendorDetailId: String? = null
    var deepLinkFormId: String? = null
    var deepLinkFitness: String? = null
    /**
     * Turned on only after the home check passes or the user leaves the upgrade sheet; until then
     * every timer tick does nothing.
     */
    var isHomeCheckResponseReceived = false
    /**
     * True between onResume and onPause; startAppOnHomeCheckResponse acts only while it is set.
     */
    var isScreenVisible = false
    /**
     * Lets onResume finish the start-up when the home check ended while the screen was hidden.
     */
    var canProceedInApp = false
    /**
     * Holds the event-bus subscription; it is disposed when the landing screen opens and in
     * onDestroy.
     */
    var disposable: Disposable? = null
    var nfcAdapter: NfcAdapter? = null
    /**
     * Targets this same activity, so NFC tags read while the screen is in front come back through
     * onNewIntent.
     */
    var nfcPendingIntent: PendingIntent? = null
    var nfcAccessId: String? = null
    /**
     * True when an NFC link names door access or an elevator; both it and nfcAccessId are
     * forwarded to the host screen.
     */
    var isDoorAccessViaNfc: Boolean? = false
    /**
     * Holds the "code" query value of the OAuth redirect; only the resident host receives it.
     */
    var sollarixAuthToken: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Test Emulation
        EmulationDetection.isEmulatedDevice

        // Test Rooting
        RootedDeviceDetection.checkRootedDevice(this)
        binding = ActivityHelloBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before any routing, so a link rejected by the check closes the screen. The rest of
        // onCreate still runs after it.
        verifyIntentData(intent)
        if (AppCompatDelegate.getDefaultNightMode() != dataManager.getSelectedThemeMode) {
            ThemeHelper.applyTheme(dataManager.getSelectedThemeMode)
        }
        // Resets the run-once flag that launchLandingActivity sets, so this screen instance may
        // open the landing screen once.
        dataManager.isHelloScreenRestarted = false
        applicationContext?.let { context ->
            IntegrationHelper.getInstance(context)?.initApp(application as App)
            IntegrationHelper.getInstance(context)?.updateActivityLink(this)
            IntegrationHelper.getInstance(context)?.initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(context)
                ?.initializeOpenPath(application as App)
        }
        // The next three steps copy stored user data into the file-level values. A user type such
        // as "abc" does not parse, so the old value stays.
        dataManager.userName?.let { name ->
            userName = name
        }
        dataManager.avatar?.let { avatar ->
            avatarUrl = avatar
        }
        dataManager.userType?.let { userTypeStr ->
            userTypeStr.toIntOrNull()?.let { userTypeInt ->
                userType = userTypeInt
            }
        }
        // Null on devices without NFC; the null-safe calls in onResume and onPause then do
        // nothing.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // SINGLE_TOP sends tag intents back to this instance through onNewIntent; Android 12 and
        // later require a mutability flag on every PendingIntent, and the system can fill in the
        // tag's link only when it is mutable.
        nfcPendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, HelloActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
        // Starts the timer early. It only ticks without effect until isHomeCheckResponseReceived
        // is set.
        initUi()

        // A cold start of an active user waits for the home check. Otherwise the link is handled
        // at once, and a logged-out user is sent to the welcome screen there.
        if (isTaskRoot && dataManager.isActive == true) {
            onContentLoadStart()
        } else {
            handleDeepLink(intent)
            BaseUtil.updateFirebaseToken(applicationContext)
        }

        // RxBus Listener
        disposable = EventBus.events.subscribe({ event ->
            when ((event as Event).event) {
                "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                    // "Next time" proceeds at once if the screen is visible. canProceedInApp is
                    // then set so that onResume proceeds if the screen was hidden.
                    startAppOnHomeCheckResponse(true)
                    canProceedInApp = true
                }
                "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                    // Passing false makes this call do nothing now. Because canProceedInApp turns
                    // true, the next onResume, for example on return from the store, finishes the
                    // start-up.
                    startAppOnHomeCheckResponse(false)
                    canProceedInApp = true
                }
            }
        }) { throwable -> Timber.d("HelloActivity, throwable : $throwable") }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        disposable?.dispose()
    }

    override fun finish() {
        // A closing screen's timer stops, so no later tick opens the host screen again.
        timer?.cancel()
        timer = null
        super.finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent goes through the same check and link routing as the first one.
        verifyIntentData(intent)
        handleDeepLink(intent)

        // RxBus Listener
        disposable = EventBus.events.subscribe({ event ->
            when ((event as Event).event) {
                "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                    // Same upgrade-sheet handling as in onCreate, bound to the subscription made
                    // for this new intent.
                    startAppOnHomeCheckResponse(true)
                    canProceedInApp = true
                }
                "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                    startAppOnHomeCheckResponse(false)
                    canProceedInApp = true
                }
            }
        }) { throwable -> Timber.d("HelloActivity, throwable : $throwable") }
    }

    override fun onResume() {
        super.onResume()
        isScreenVisible = true
        sendFirebaseAnalyticsScreenView(analyticsNames.helloActivity)
        // Picks up a start-up that was allowed while the screen was hidden: it sets the flag the
        // timer waits for and handles the current intent's link.
        if (isScreenVisible && canProceedInApp) {
            isHomeCheckResponseReceived = true
            handleDeepLink(intent)
            BaseUtil.updateFirebaseToken(applicationContext)
        }

        // Null filters make the adapter send every tag to this screen while it is in front.
        // Dispatch must be turned off again in onPause.
        nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
    }

    override fun onPause() {
        super.onPause()
        isScreenVisible = false
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onContentLoadStart() {
        // After a failed check the timer is null, so a retry rebuilds the greeting and starts a
        // new timer.
        if (timer == null) {
            initUi()
        }

        // getHome API call while splash screen
        val isHomeCall = isTaskRoot && intent != null && intent.getBooleanExtra("SKIP_UPGRADE_CHECK", false) == false
        // isHomeCall is true only at task root with an intent that lacks SKIP_UPGRADE_CHECK or
        // sets it to false. The listener decides whether start-up may go on.
        BaseServerDataHelper.getHomeCheckAndSave(this@HelloActivity, isHomeCall, object : BaseServerDataHelper.Listener {
            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                // If an update is offered, start-up waits for the sheet's event-bus reply. The
                // store link falls back to BaseUtil.playMarketPath when the response has none. A
                // null response counts as "no update" and goes to the else branch.
                if (homeCheckResponse != null && homeCheckResponse.appUpdateAvailable) {
                    val message: String? = homeCheckResponse.appUpdateMessage
                    val url: String = homeCheckResponse.playStoreUrl ?: BaseUtil.playMarketPath
                    BaseServerDataHelper.checkLoginAndValidateSettingsStatus(
                        this@HelloActivity,
                        "app_update_available",
                        message,
                        url,
                        false
                    )
                } else {
                    canProceedInApp = true
                    startAppOnHomeCheckResponse(canProceedInApp)
                }
            }

            override fun onUserDataFailed(errorMessage: String) {
                // Offline with stored offline credentials and no forced upgrade sheet still lets
                // the user in, skipping the error.
                if (!AppUpgradeBottomSheet.isForceDialogShowing() && !isOnline()) {
                    applicationContext?.let { context ->
                        if (IntegrationHelper.getInstance(context)
                                ?.isOfflineCredentialExist(dataManager, dbHelper) == true
                        ) {
                            canProceedInApp = true
                            startAppOnHomeCheckResponse(canProceedInApp)
                            return
                        }
                    }
                }
                // Stopping the timer here means a retry through onContentLoadStart starts a fresh
                // one. An empty message leaves the timer running but blocked.
                if (errorMessage.isNotEmpty()) {
                    timer?.cancel()
                    timer = null
                    showSnackBarWithAction(errorMessage)
                }
            }
        }, dataManager)
    }

    private fun startAppOnHomeCheckResponse(canProceed: Boolean) {
        // Does nothing while hidden; onResume later repeats these steps if canProceedInApp is set.
        if (isScreenVisible && canProceed) {
            isHomeCheckResponseReceived = true
            handleDeepLink(intent)
            BaseUtil.updateFirebaseToken(applicationContext)
        }
    }

    // Opens the host screen and then the screen a pending deep link points to
    private fun launchLandingActivity() {
        // The timer calls this every 200 ms once the home check has passed, until the screen
        // finishes; the flag makes it run at most once.
        if (!dataManager.isHelloScreenRestarted) {
            // Set before any screen opens, so later ticks that reach here do nothing.
            dataManager.isHelloScreenRestarted = true
            // The host screen opens first; any deep-link target below opens on top of it.
            if (userType == 3) {
                startActivity(Intent(this, StaffHostActivity::class.java))
            } else {
                val residentHostIntent = Intent(this, ResidentHostActivity::class.java)
                residentHostIntent.putExtra("fitness.deeplink.url", deepLinkFitness)
                startActivity(residentHostIntent)
            }
            // Only the first matching kept link is opened, in this order: product, service,
            // vendor, fitness, form, web page. Each branch except the web page also sets
            // LaunchActivity.isAppActive before opening.
            if (!deepLinkProductVendorId.isNullOrEmpty() && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                LaunchActivity.isAppActive = true
                openVendorProductsList()
            } else if (!deepLinkServiceVendorId.isNullOrEmpty() && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                LaunchActivity.isAppActive = true
                openVendorServicesList()
            } else if (!deepLinkVendorDetailId.isNullOrEmpty() && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                LaunchActivity.isAppActive = true
                Timber.d("HelloActivity - launchLandingActivity - deepLinkVendorDetailId: $deepLinkVendorDetailId")
                val bookingIntent = Intent(this, VendorServiceForBookingActivity::class.java)
                bookingIntent.putExtra("service_id", deepLinkVendorDetailId)
                bookingIntent.putExtra("DEEP_LINK_REDIRECTED", true)
                startActivity(bookingIntent)
            } else if (!deepLinkFitness.isNullOrEmpty() && canRedirect()) {
                if (dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true) {
                    LaunchActivity.isAppActive = true
                    val burbankListIntent = Intent(this, BurbankListActivity::class.java)
                    burbankListIntent.putExtra("DEEP_LINK_REDIRECTED", true)
                    startActivity(burbankListIntent)
                } else if (dbHelper.getValidateSettingPropertyData()?.mindbodyPropertySettings?.isEnabled == true) {
                    LaunchActivity.isAppActive = true
                }
            } else if (!deepLinkFormId.isNullOrEmpty() && BaseUtil.isValidHostUrl(dataManager.baseUrl, deepLinkUrl)) {
                LaunchActivity.isAppActive = true
                val formIntent = Intent(this, FormDetailsActivity::class.java)
                formIntent.putExtra("service_id", deepLinkFormId)
                startActivity(formIntent)
            } else if (BaseUtil.isValidHostUrl(dataManager.baseUrl, deepLinkUrl)) {
                // A plain web link opens only when no vendor, product or fitness id was kept.
                if (!deepLinkWebViewUrl.isNullOrEmpty() &&
                    deepLinkProductVendorId.isNullOrEmpty() &&
                    deepLinkServiceVendorId.isNullOrEmpty() &&
                    deepLinkVendorDetailId.isNullOrEmpty() &&
                    deepLinkFitness.isNullOrEmpty()
                ) {
                    Timber.d("Inside launching WebActivity when app not active, deepLinkWebViewUrl: $deepLinkWebViewUrl")
                    LaunchActivity.isAppActive = true
                    launchWebViewForDeepLink()
                }
            }
            // Stops listening for upgrade-sheet events before closing, so no late event restarts
            // the start-up.
            disposable?.dispose()
            finish()
        }
    }

    override fun initUi() {
        val titleStringBuilder = StringBuilder()
        titleStringBuilder
            .append("Good ")
            .append(Utils.currentHourToStr())
            .append(", ")
            .append(userName)
        // trim drops the trailing space when userName is empty, leaving the text to end at the
        // comma.
        binding.tvName.text = titleStringBuilder.toString().trim()

        timer = Timer()
        // Starts with no delay, then ticks every PERIOD_TIME ms on a background thread; each tick
        // posts the launch check to the UI thread.
        timer!!.schedule(object : TimerTask() {
            var position = 0
            var count: Long = 0
            override fun run() {
                runOnUiThread {
                    // A tick posted before finish() cancelled the timer is dropped.
                    if (isHomeCheckResponseReceived && timer != null) {
                        launchLandingActivity()
                    }
                }
                // position cycles 0, 1, 2, 0 and count grows 200, 400, 600 ms; nothing in this
                // file reads either value.
                count += PERIOD_TIME
                position++
                if (position == 3) {
                    position = 0
                }
            }
        }, 0L, PERIOD_TIME)
        if (avatarUrl.isNotEmpty()) {
            ViewUtil.loadImage(avatarUrl, binding.ivAvatar, applicationContext, false, null)
        } else {
            // Color.parseColor throws on a malformed string, so a stored colour must be a valid
            // colour string; empty or null falls back to the fixed grey.
            val color = dataManager.colour
            // set the avatar color here
            val avatarColor: String = if (color != null && color.isNotEmpty()) {
                color
            } else {
                "#bdc3c7"
            }
            val avatar = TextDrawable.builder()
                .buildRound(
                    dataManager.symbolName,
                    Color.parseColor(avatarColor)
                )
            // The round letter drawable is drawn into a 200 by 200 bitmap before it is shown.
            val avatarDrawable = BitmapDrawable(
                resources,
                ViewUtil.drawableToBitmap(200, 200, avatar)
            )
            binding.ivAvatar.setImageDrawable(avatarDrawable)
        }
    }

    fun handleDeepLink(intent: Intent?) {
        // While the forced upgrade sheet is showing, links are ignored and the stored link fields
        // keep their old values.
        if (AppUpgradeBottomSheet.isForceDialogShowing()) {
            return
        }
        val uri = intent?.data
        // An intent without data gives an empty string, not null, so the block below still runs.
        // An active user then falls through to checkDeepLink, which ignores the empty link.
        deepLinkUrl = if (uri != null) uri.toString().trim() else ""
        deepLinkWebViewUrl = deepLinkUrl
        Timber.d("Data From DeepLink-->$deepLinkUrl, ${dataManager.isActive}, isTaskRoot: $isTaskRoot, LaunchActivity.isAppActive(): ${LaunchActivity.isAppActive}")
        deepLinkUrl?.let { deepLinkStr ->
            if (dataManager.isActive != true) {
                // In this logged-out branch, guest-schedule and short links may open as web pages.
                // Every other link goes to the welcome screen, which gets the link data and a
                // redirected flag.
                Timber.d("deepLink: $deepLinkUrl")
                if (deepLinkStr.contains("/guest_portal/guests/schedule") || deepLinkStr.contains("short/")) {
                    openWebView()
                    return
                }
                val welcomeScreenIntent = Intent(this, WelcomeActivity::class.java)
                welcomeScreenIntent.data = intent?.data
                welcomeScreenIntent.putExtra("DEEP_LINK_REDIRECTED", true)
                if (deepLinkStr.contains("access/resetpwd/")) {
                    // Takes the text after the last "/", so ".../access/resetpwd/abc" gives "abc".
                    deepLinkUrl?.let { url ->
                        val hashCode = url.substring(url.lastIndexOf("/") + 1)
                        welcomeScreenIntent.putExtra("HASH_CODE", hashCode)
                    }
                }
                // Tells the welcome screen whether the link points to forms under "/pm/forms/".
                welcomeScreenIntent.putExtra("IS_STAFF_DEEPLINK_ENABLE", deepLinkStr.contains("/pm/forms/"))
                startActivity(welcomeScreenIntent)
                finish()
                return
            }
            // Concierge links come in three kinds, checked in order: product, service, then
            // vendor. Any other concierge link goes to checkDeepLink.
            if ((deepLinkStr.contains("/app/resident/concierge/categories/") || deepLinkStr.contains(
                    "/app/user/concierge/categories/"
                ))
            ) {
                if (deepLinkStr.contains("product_id=") && deepLinkStr.contains("?type=product")) {
                    // "product_id=" is 11 characters, so the id is everything after its last
                    // occurrence. ".../vendors/12?type=product&product_id=34" gives product id
                    // "34" and vendor id "12".
                    deepLinkProductVendorId = deepLinkStr.substring(deepLinkStr.lastIndexOf("product_id=") + 11)

                    deepLinkVendorDetailId = getContentId("/vendors/", "?type=product")
                    Timber.d("deepLinkProductVendorId: $deepLinkProductVendorId")
                    // Opens at once only when the app is already running under this screen, the
                    // user may be redirected, concierge access is granted and the intent has not
                    // been redirected already. Otherwise the kept ids wait for
                    // launchLandingActivity.
                    if (!isTaskRoot && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                        if (intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
                            openVendorProductsList()
                            finish()
                        }
                    }
                    return
                }
                if (deepLinkStr.contains("service_id=") && deepLinkStr.contains("?type=service")) {
                    // Same 11-character offset as the product case, for "service_id=". A link that
                    // ends right after "service_id=" gives an empty id and the not-found toast.
                    deepLinkServiceVendorId = deepLinkStr.substring(deepLinkStr.lastIndexOf("service_id=") + 11)

                    deepLinkVendorDetailId = getContentId("/vendors/", "?type=service")
                    Timber.d("deepLinkServiceVendorId: $deepLinkServiceVendorId")
                    Timber.d("HelloActivity: handleDeepLink: deepLinkServiceVendorId:: $deepLinkServiceVendorId : deepLinkUrl:: $deepLinkUrl")

                    deepLinkServiceVendorId?.let {
                        if (it.isNotEmpty()) {
                            if (!isTaskRoot && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                                if (intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
                                    openVendorServicesList()
                                    finish()
                                }
                            }
                            return
                        }
                    }
                    BaseUtil.showContentNotFoundToast(this)
                    return
                }
                if (deepLinkStr.contains("/vendors/")) {
                    // The vendor id is the last path part, so ".../categories/5/vendors/12" gives
                    // "12"; a trailing "/" gives empty and the not-found toast.
                    deepLinkVendorDetailId = deepLinkStr.substring(deepLinkStr.lastIndexOf("/") + 1)
                    Timber.d("deepLinkVendorDetailId: $deepLinkVendorDetailId")
                    Timber.d("HelloActivity: handleDeepLink: deepLinkVendorDetailId:: $deepLinkVendorDetailId : deepLinkUrl:: $deepLinkUrl")

                    deepLinkVendorDetailId?.let {
                        if (it.isNotEmpty()) {
                            if (!isTaskRoot && canRedirect() && isServiceCategoryAccess("concierge", false)) {
                                if (intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
                                    Timber.d("HelloActivity - handleDeepLink - deepLinkVendorDetailId: $deepLinkVendorDetailId")
                                    val bookingIntent = Intent(this, VendorServiceForBookingActivity::class.java)
                                    bookingIntent.putExtra("service_id", deepLinkVendorDetailId)
                                    bookingIntent.putExtra("DEEP_LINK_REDIRECTED", true)
                                    startActivity(bookingIntent)
                                    finish()
                                }
                            }
                            return
                        }
                    }
                    BaseUtil.showContentNotFoundToast(this)
                    return
                }
                checkDeepLink()
                return
            } else if ((deepLinkStr.contains("/guest_portal/guests/schedule") || deepLinkStr.contains("short/"))
            ) {
                // At task root nothing opens here; launchLandingActivity later opens the link as a
                // web page if its host passes the check.
                if (!isTaskRoot) {
                    openWebView()
                }
                return
            }
            if (deepLinkStr.contains("access/resetpwd/")) {
                // The hash is the last path part; the staff host opens for user type 3, otherwise
                // the resident host.
                deepLinkUrl?.let { url ->
                    val hashCode = url.substring(url.lastIndexOf("/") + 1)
                    val globeIntent: Intent = if (userType == 3) {
                        Intent(this@HelloActivity, StaffHostActivity::class.java)
                    } else {
                        Intent(this@HelloActivity, ResidentHostActivity::class.java)
                    }
                    globeIntent.putExtra("HASH_CODE", hashCode)
                    startActivity(globeIntent)
                }
                finish()
            } else if ((deepLinkStr.contains("nfc"))) {
                // The match ignores case; the access id is the text after the last "/", for
                // example ".../nfc/dooraccess/9" gives "9" with the door flag true.
                isDoorAccessViaNfc = deepLinkStr.contains("dooraccess", ignoreCase = true) || deepLinkStr.contains("elevator", ignoreCase = true)
                nfcAccessId = deepLinkStr.substring(deepLinkStr.lastIndexOf("/") + 1)
                val globeIntent: Intent = if (userType == 3) {
                    Intent(this@HelloActivity, StaffHostActivity::class.java)
                } else {
                    Intent(this@HelloActivity, ResidentHostActivity::class.java)
                }
                globeIntent.putExtra("NFC_ACCESS_ID", nfcAccessId)
                globeIntent.putExtra("NFC_TAG_REDIRECTED", true)
                globeIntent.putExtra("IS_DOOR_ACCESS_VIA_NFC", isDoorAccessViaNfc)
                startActivity(globeIntent)
                finish()

            } else if ((deepLinkStr.startsWith("com.example.portal://portal.example/iotasoauth2redirect?", ignoreCase = true))) {
                // The log records only whether a code came back, not its value.
                if (deepLinkUrl != null) {
                    val code = intent?.data?.getQueryParameter("code")
                    sollarixAuthToken = code
                    Timber.d("Sollarix code received: ${code != null}")
                }
                // The staff host gets no token; the resident host carries it as SOLLARIX_TOKEN.
                val intent = if (userType == 3) {
                    Intent(this@HelloActivity, StaffHostActivity::class.java)
                } else {
                    val ib = Intent(this@HelloActivity, ResidentHostActivity::class.java)
                    ib.putExtra("SOLLARIX_TOKEN", sollarixAuthToken)
                    ib
                }
                startActivity(intent)
                finish()
            } else if (deepLinkStr.contains("/fitness/")) {
                deepLinkFitness = deepLinkUrl
                // Immediate redirect needs the same non-root, may-redirect and not-yet-redirected
                // conditions. isLifestartIntegration is tried before the other fitness setting.
                if (!isTaskRoot && canRedirect()) {
                    if (intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
                        val isMindbodyEnable: Boolean = dbHelper.getValidateSettingPropertyData()?.isLifestartIntegration == true
                        if (isMindbodyEnable) {
                            val burbankListIntent = Intent(this, BurbankListActivity::class.java)
                            burbankListIntent.putExtra("DEEP_LINK_REDIRECTED", true)
                            startActivity(burbankListIntent)
                            finish()
                        } else if (dbHelper.getValidateSettingPropertyData()?.mindbodyPropertySettings?.isEnabled == true) {
                            val residentHostIntent = Intent(this, ResidentHostActivity::class.java)
                            residentHostIntent.putExtra("fitness.deeplink.url", deepLinkFitness)
                            startActivity(residentHostIntent)
                            finish()
                        }
                    }
                }
            } else if (deepLinkStr.contains("/pm/forms/")) {
                // With a "?", the id is the text between "/pm/forms/" and the first "?" after it,
                // for example ".../pm/forms/77?x=1" gives "77"; otherwise it is the last path
                // part.
                deepLinkFormId =
                    if (deepLinkUrl != null) {
                        if (deepLinkUrl!!.contains("?")) {
                            getContentId("/pm/forms/", "?")
                        } else {
                            deepLinkUrl?.let {
                                it.substring(deepLinkUrl!!.lastIndexOf("/") + 1)
                            }
                        }
                    } else {
                        null
                    }

                // A null or empty id shows the not-found toast. A valid id opens the form only off
                // task root with a link on an allowed host; this check does not test the user
                // type.
                Timber.d("HelloActivity: handleDeepLink: deepLinkFormId:: $deepLinkFormId : deepLinkUrl:: $deepLinkUrl")

                (if (deepLinkFormId == null) {
                    true
                } else {
                    deepLinkFormId!!.length == 0
                }).let { isDeepLinkFormIdMissing ->
                    if (isDeepLinkFormIdMissing) {
                        BaseUtil.showContentNotFoundToast(this)
                    } else {
                        if (!isTaskRoot && BaseUtil.isValidHostUrl(dataManager.baseUrl, deepLinkUrl)) {
                            val bookingIntent =
                                Intent(this, FormDetailsActivity::class.java)
                            bookingIntent.putExtra("service_id", deepLinkFormId)
                            startActivity(bookingIntent)
                            finish()
                        }
                    }
                }
            } else {
                // Links that match no known pattern are opened as web pages when that is allowed.
                checkDeepLink()
            }
        }
    }

    fun checkDeepLink() {
        // Skipped at task root, for empty links and for intents already marked as redirected;
        // launchLandingActivity covers the task-root case.
        deepLinkWebViewUrl?.let { url ->
            if (url.isNotEmpty() && !isTaskRoot) {
                if (intent != null && !intent.getBooleanExtra("DEEP_LINK_REDIRECTED", false)) {
                    launchWebViewForDeepLink()
                    finish()
                }
            }
        }
    }

    fun launchWebViewForDeepLink() {
        // Links whose host fails the check against the stored base URL are never opened.
        if (!BaseUtil.isValidHostUrl(dataManager.baseUrl, deepLinkUrl)) {
            return
        }
        Timber.d("Inside launching WebActivity when app active, deepLinkWebViewUrl: $deepLinkWebViewUrl")
        // Without a custom-tab session it starts one and waits 200 ms before opening. This method
        // does not close the screen; its callers do.
        if (WebViewHelper.customTabSession == null) {
            WebViewHelper.onStartConnection(this)

            // Making user to wait 200 ms
            Handler(Looper.getMainLooper())
                .postDelayed({
                    WebViewHelper.openWebUrl(this, deepLinkWebViewUrl, null, false, false)
                }, 200)
        } else {
            WebViewHelper.openWebUrl(this, deepLinkWebViewUrl, null, false, false)
        }
    }

    fun canRedirect(): Boolean {
        // Compares the stored user type text with "4", separate from the file-level Int userType.
        // The link's host must also pass the check.
        return dataManager.userType == "4" && BaseUtil.isValidHostUrl(dataManager.baseUrl, deepLinkUrl)
    }

    override fun onStart() {
        super.onStart()
        // Starting the connection on every start gives the later link-opening code a chance to
        // find a session ready.
        WebViewHelper.onStartConnection(this)
    }

    override fun showDialogAlert(alertText: String?, title: String) {
        Utils.showAlertDialog(
            this,
            title,
            alertText,
            resources.getString(R.string.common_ok),
            null,
            label@{
                // Pressing OK on the alert always leads to the welcome screen and closes this one.
                startActivity(
                    Intent(
                        this@HelloActivity,
                        WelcomeActivity::class.java
                    )
                )
                finish()
            },
            null,
            false,
            false
        )
    }

    fun getContentId(startMarker: String, endMarker: String): String? {
        // Both markers are quoted, so characters such as "?" match literally. The lazy group takes
        // the shortest text between them.
        val pattern =
            Pattern.compile(Pattern.quote(startMarker) + "(.*?)" + Pattern.quote(endMarker))
        var content: String? = null
        // Returns null when deepLinkUrl is null or the markers never appear in that order.
        deepLinkUrl?.let {
            val matcher = pattern.matcher(it)
            while (matcher.find()) {
                Timber.d("Matcher, group0: ${matcher.group(0)}, group1: ${matcher.group(1)}")
                // A successful find always fills group 1, possibly with an empty string, so the
                // first match is the one returned.
                content = matcher.group(1)
                if (content != null) {
                    break
                }
            }
        }
        return content
    }

    fun openWebView() {
        Timber.d("openWebView called, deepLinkUrl: $deepLinkUrl")
        // User is in logout state
        if (dataManager.isActive == false) {
            // Only an explicit false counts as logged out. The welcome screen opens, yet a link on
            // an allowed host still opens on top of it.
            startActivity(Intent(this, WelcomeActivity::class.java))
        }
        // Unlike launchWebViewForDeepLink, this method closes the screen itself on every path,
        // including a rejected host.
        if (!BaseUtil.isValidHostUrl(dataManager.baseUrl, deepLinkUrl)) {
            finish()
            return
        }
        if (WebViewHelper.customTabSession == null) {
            WebViewHelper.onStartConnection(this)

            // Making user to wait 200 ms
            Handler(Looper.getMainLooper())
                .postDelayed({
                    WebViewHelper.openWebUrl(this, deepLinkUrl, null, false, false)
                    finish()
                }, 200)
        } else {
            WebViewHelper.openWebUrl(this, deepLinkUrl, null, false, false)
            finish()
        }
    }

    fun openVendorProductsList() {
        Timber.d("openVendorProductsList")
        // The product id goes under "service_id" and the vendor id under "VENDOR_ID"; the
        // redirected flag stops that screen from being redirected again.
        val bookingIntent = Intent(this, ProductDetailsActivity::class.java)
        bookingIntent.putExtra("service_id", deepLinkProductVendorId)
        bookingIntent.putExtra("VENDOR_ID", deepLinkVendorDetailId)
        bookingIntent.putExtra("DEEP_LINK_REDIRECTED", true)
        startActivity(bookingIntent)
    }

    fun openVendorServicesList() {
        Timber.d("openVendorServicesList")
        // Same extras as the product case, passed as a Bundle through BaseUtil.startActivity.
        val extras = Bundle()
        extras.putString("service_id", deepLinkServiceVendorId)
        extras.putString("VENDOR_ID", deepLinkVendorDetailId)
        extras.putBoolean("DEEP_LINK_REDIRECTED", true)
        BaseUtil.startActivity(this, VendorServiceBookingDetailsStep1::class.java, extras)
    }

    override fun showTransition() {
        // Fades between this screen and the next.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun verifyIntentData(intent: Intent?) {
        Timber.d("HelloActivity - verifyIntentData - intent: ${intent}, data: ${intent?.data}, dataString: ${intent?.dataString}, host: ${intent?.data?.host}, scheme: ${intent?.data?.scheme}")
        // Only marks the screen to close when the check rejects the intent. Callers continue their
        // own steps afterward.
        if (BaseUtil.isInvalidDeepLinkIntent(baseContext, intent)) {
            finish()
        }
    }
}
