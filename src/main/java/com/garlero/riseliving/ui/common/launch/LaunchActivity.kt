/*
 * Decides where the app goes after the splash screen. It first sets up the IntegrationHelper
 * singleton. Then it either opens a push-notification target right away, runs a home-check request
 * for an active session, or starts a delayed timer to HelloActivity or WelcomeActivity. Navigation
 * can be triggered by lifecycle callbacks, EventBus events and server callbacks, and three fields
 * keep them in step. isScreenVisible stops a trigger from navigating while the screen is paused.
 * canProceedInApp lets onResume finish a navigation that was put off. navigationTimer stops a
 * second timer from being scheduled.
 */
package com.garlero.riseliving.ui.common.launch

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityLaunchBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.notifications.GettingIntentHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.EmulationDetection
import com.garlero.riseliving.utils.RootedDeviceDetection

import io.reactivex.disposables.Disposable

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class LaunchActivity : BaseActivity(), BaseServerDataHelper.Listener, OnDBDataLoadedListener {

    companion object {
        /**
         * Set to true in onCreate whenever the immediate push redirect is not taken. isAppActive
         * is only another name that reads and writes this same field.
         */
        var IS_APP_LAUNCHED = false

        var isAppActive: Boolean
            get() = IS_APP_LAUNCHED
            set(value) {
                IS_APP_LAUNCHED = value
            }
    }

    /*
    Variables
    -----------------------------------------------------------------------------------------------
    */
    private lateinit var launchActivityBinding: ActivityLaunchBinding

    /**
     * True only between onResume and onPause. A trigger that arrives while it is false just sets
     * canProceedInApp and leaves navigation to onResume.
     */
    private var isScreenVisible: Boolean = false
    /**
     * Set after a successful home check, after an offline login with stored credentials, or after
     * either upgrade-dialog button is pressed. onResume checks it to start navigation that was put
     * off.
     */
    private var canProceedInApp: Boolean = false
    private var disposable: Disposable? = null
    /**
     * Holds the most recently scheduled navigation timer. A non-null value tells onResume that
     * navigation is already under way. onDestroy cancels it.
     */
    private var navigationTimer: Timer? = null


    /*
       -------------------------------------------------------------------------------------------
       |                                  Life Cycle Methods                                     |
       -------------------------------------------------------------------------------------------
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*Check app execution on emulated or rooted devices*/

        EmulationDetection.isEmulatedDevice
        RootedDeviceDetection.checkRootedDevice(this)


        // The layout is inflated with no parent and then set as the content view, so the binding's
        // root is the whole screen.
        launchActivityBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_launch, null, false)
        setContentView(launchActivityBinding.root)

        // Each bringToFront puts its view above its siblings, so the call order leaves the logo on
        // top, the eclipse below it and the splash image lowest.
        launchActivityBinding.ivSplash.bringToFront()
        launchActivityBinding.bgEclipse.bringToFront()
        launchActivityBinding.ivLogo.bringToFront()

        // These IntegrationHelper calls run before any navigation decision. onUserDataFailed later
        // asks the same instance whether offline credentials exist.
        applicationContext?.let {
            /*Initializing Open Path*/
            IntegrationHelper.getInstance(it).initApp(application as App)
            IntegrationHelper.getInstance(it).updateActivityLink(this)
            IntegrationHelper.getInstance(it).initDataHelper(dbHelper, dataManager)
            IntegrationHelper.getInstance(it).initializeOpenPath(application as App)
        }

        // The push target opens immediately only when all four conditions hold: opened from a
        // push, session active, more than one activity in the history, and no forced upgrade
        // dialog showing. For example, a push that cold-starts the app with a history size of 1
        // takes the else branch and goes through the home check first.
        if (intent.getBooleanExtra("is_open_from_push", false) &&
            dataManager.isActive == true && App.activityHistoryList.size > 1 &&
            !AppUpgradeBottomSheet.isForceDialogShowing()) {
            redirectAsPerPushNotification()
        } else {
            isAppActive = true
            // With an active session the home check runs. The result arrives in onUserDBDataSaved
            // or onUserDataFailed, which decide how to navigate.
            if (dataManager.isActive == true) {
                onContentLoadStart()
            } else {
                if (intent.getBooleanExtra("is_open_from_push", false)) {
                    redirectAsPerPushNotification()
                } else {
                    // startDelay defaults to 800 ms. The timer thread is not a daemon. isActive is
                    // read again when the task fires, not now. For example, with no extra and an
                    // inactive session, WelcomeActivity starts after 800 ms and this activity
                    // finishes.
                    val delay = intent.getLongExtra("startDelay", 800)
                    Timer("SettingUp", false).also { navigationTimer = it }.schedule(object : TimerTask() {
                        override fun run() {
                            if (dataManager.isActive == true) {
                                startActivity(Intent(this@LaunchActivity, HelloActivity::class.java))
                            } else {
                                Timber.d("WelcomeActivity")
                                startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                            }
                            finish()
                        }
                    }, delay)
                }
            }
        }

        // Carries the upgrade dialog's answers. If the user picks "next time" while the screen is
        // visible, navigation starts right away. Otherwise canProceedInApp lets onResume start it.
        // Choosing upgrade only sets the flag.
        disposable = EventBus.events.subscribe({ event ->
            when (event.event) {
                "EVENT_APP_UPDATE_NEXT_TIME_CLICKED" -> {
                    if (isScreenVisible) {
                        /*If app launch from push notification*/
                        if (intent.getBooleanExtra("is_open_from_push", false)) {
                            redirectAsPerPushNotification()
                        } else {
                            val delay = intent.getLongExtra("startDelay", 800)
                            Timer("SettingUp", false).also { navigationTimer = it }.schedule(object : TimerTask() {
                                override fun run() {
                                    if (dataManager.isActive == true) {
                                        startActivity(Intent(this@LaunchActivity, HelloActivity::class.java))
                                    } else {
                                        Timber.d("WelcomeActivity")
                                        startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                                    }
                                    finish()
                                }
                            }, delay)
                        }
                    }
                    // This is also set after navigation has already started. onResume still won't
                    // repeat it, because its guard needs navigationTimer to be null and the
                    // activity not finishing.
                    canProceedInApp = true
                }

                "EVENT_APP_UPDATE_UPGRADE_CLICKED" -> {
                    canProceedInApp = true
                }
            }
        }, { throwable ->
            Timber.d("LaunchActivity, throwable : $throwable")
        })

        // Reset every time the screen is created.
        dataManager.assignmentApiCalled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription and cancelling the timer stop a pending task or event from
        // starting another activity after this one is destroyed.
        disposable?.dispose()
        navigationTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        isScreenVisible = false
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.launchActivity)
        isScreenVisible = true
        /*Continue once the app is allowed to proceed*/
        if (canProceedInApp && navigationTimer == null && !isFinishing) {
            /*If app launch from push notification*/
            if (intent.getBooleanExtra("is_open_from_push", false)) {
                redirectAsPerPushNotification()
            } else {
                val delay = intent.getLongExtra("startDelay", 800)
                Timer("SettingUp", false).also { navigationTimer = it }.schedule(object : TimerTask() {
                    override fun run() {
                        if (dataManager.isActive == true) {
                            startActivity(Intent(this@LaunchActivity, HelloActivity::class.java))
                        } else {
                            Timber.d("WelcomeActivity")
                            startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                        }
                        finish()
                    }
                }, delay)
            }
        }
    }


    /*
    -----------------------------------------------------------------------------------------------
    |                              Network call Method                                              |
    -----------------------------------------------------------------------------------------------
    */
    override fun onContentLoadStart() {
        // This activity is passed in more than one argument role. The results come back through
        // the listener callbacks below.
        BaseServerDataHelper.getHomeCheckAndSave(this@LaunchActivity, true, this@LaunchActivity,
            dataManager, this)
    }

    override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
        // When an update is available, navigation stops here. The message and store URL go to
        // checkLoginAndValidateSettingsStatus, falling back to BaseUtil.playMarketPath when the
        // response has no URL. Navigation then waits for an EventBus event from the upgrade
        // dialog.
        if (homeCheckResponse.appUpdateAvailable) {
            val message = homeCheckResponse.appUpdateMessage
            val storeUrl = homeCheckResponse.playStoreUrl ?: BaseUtil.playMarketPath
            BaseServerDataHelper.checkLoginAndValidateSettingsStatus(this, "app_update_available", message, storeUrl, false)
        } else {
            /*Write call to save selected buid data*/
            if (homeCheckResponse.usersData != null) {
                App.baseServerDataHelper.loadBaseInfoFromServerAndSaveToDB(this, dataManager, dbHelper)
            }

            canProceedInApp = true
            if (isScreenVisible) {
                /*If app launch from push notification*/
                if (intent.getBooleanExtra("is_open_from_push", false)) {
                    redirectAsPerPushNotification()
                } else {
                    val delay = intent.getLongExtra("startDelay", 800)
                    Timer("SettingUp", false).also { navigationTimer = it }.schedule(object : TimerTask() {
                        override fun run() {
                            if (dataManager.isActive == true) {
                                startActivity(Intent(this@LaunchActivity, HelloActivity::class.java))
                            } else {
                                Timber.d("WelcomeActivity")
                                startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                            }
                            finish()
                        }
                    }, delay)
                }
            }
        }
    }

    /**
     * Empty. This screen acts only on onUserDBDataSaved and onUserDataFailed.
     */
    override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {

    }

    override fun onUserDataFailed(errorMessage: String) {
        // If a forced upgrade dialog is showing or the device is online, the error is shown (when
        // non-empty) and the screen stays put. If it is offline, stored offline credentials let
        // the app proceed as if the check had succeeded.
        if (AppUpgradeBottomSheet.isForceDialogShowing() || isOnline()) {
            if (errorMessage.isNotEmpty()) {
                showSnackBarWithAction(errorMessage)
            }
        } else {
            if (IntegrationHelper.getInstance(applicationContext)
                    .isOfflineCredentialExist(dataManager, dbHelper)
            ) {
                canProceedInApp = true
                if (isScreenVisible) {
                    /*If app launch from push notification*/
                    if (intent.getBooleanExtra("is_open_from_push", false)) {
                        redirectAsPerPushNotification()
                    } else {
                        val delay = intent.getLongExtra("startDelay", 800)
                        Timer("SettingUp", false).also { navigationTimer = it }.schedule(object : TimerTask() {
                            override fun run() {
                                if (dataManager.isActive == true) {
                                    startActivity(Intent(this@LaunchActivity, HelloActivity::class.java))
                                } else {
                                    Timber.d("WelcomeActivity")
                                    startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                                }
                                finish()
                            }
                        }, delay)
                    }
                }
            } else {
                if (errorMessage.isNotEmpty()) {
                    showSnackBarWithAction(errorMessage)
                }
            }
        }

    }


    /*Redirect from push notification*/
    fun redirectAsPerPushNotification() {
        val intent: Intent
        // A kiosk call forwards every call extra to CallActivity.
        if (this.intent.getBooleanExtra("IS_KIOSK_CALL", false)) {
            intent = Intent(this, CallActivity::class.java).apply {
                putExtra("IS_KIOSK_CALL", true)
                putExtra("twilio_access_token", this@LaunchActivity.intent.getStringExtra("twilio_access_token"))
                putExtra("room_name", this@LaunchActivity.intent.getStringExtra("room_name"))
                putExtra("guest_id", this@LaunchActivity.intent.getStringExtra("guest_id"))
                putExtra("kiosk_id", this@LaunchActivity.intent.getStringExtra("kiosk_id"))
                putExtra("service_id", this@LaunchActivity.intent.getStringExtra("service_id"))
                putExtra("guest_name", this@LaunchActivity.intent.getStringExtra("guest_name"))
            }

            val roomName = dataManager.callNotificationRoom
            // With no stored notification room, the call screen is skipped. The usual timed
            // navigation is scheduled instead, and the method returns without starting
            // CallActivity.
            if (roomName == null || roomName.isEmpty()) {
                val delay = this.intent.getLongExtra("startDelay", 800)
                Timer("SettingUp", false).also { navigationTimer = it }.schedule(object : TimerTask() {
                    override fun run() {
                        if (dataManager.isActive == true) {
                            startActivity(Intent(this@LaunchActivity, HelloActivity::class.java))
                        } else {
                            Timber.d("WelcomeActivity")
                            startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                        }
                        finish()
                    }
                }, delay)
                return
            }
        } else if (this.intent.getBooleanExtra("is_summary_notification", false)) {
            intent = GettingIntentHelper.getSummaryNotificationIntent(this, dataManager.isResident)
        } else {
            // Copies each top-level key of the remote_message JSON into a string map using
            // getString. If the JSON is malformed, the error is printed and whatever was collected
            // before it, possibly nothing, is used.
            val data = HashMap<String, String>()
            try {
                if (this.intent.hasExtra("remote_message")) {
                    val jsonObject = JSONObject(this.intent.getStringExtra("remote_message"))
                    val mJsonArray = jsonObject.names()
                    if (mJsonArray != null) {
                        for (i in 0 until mJsonArray.length()) {
                            val keyValue = mJsonArray.getString(i)
                            data[keyValue] = jsonObject.getString(keyValue)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // A message_size above 1 picks the multiple-notification target. The default of 1
            // picks a single-notification target by role: staff when the user is not a resident,
            // otherwise resident.
            intent = if (this.intent.getIntExtra("message_size", 1) > 1) {
                GettingIntentHelper.getMultipleNotificationIntent(this, data,
                    dataManager.isResident
                )
            } else {
                if (!dataManager.isResident) {
                    GettingIntentHelper.getIntentForStaff(data, this, dataManager)
                } else {
                    GettingIntentHelper.getIntentForResident(data, this, dataManager)
                }
            }
        }
        // Finishing after the start removes the launch screen from the back stack.
        startActivity(intent)
        finish()
    }

}
