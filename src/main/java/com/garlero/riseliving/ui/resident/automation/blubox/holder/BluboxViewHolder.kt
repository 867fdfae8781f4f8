/*
 * Runs the BluBox card of the mobile key list: fetch login credentials, log in or refresh the
 * login, generate the mobile credential, sync person cards, then scan for doors. The constructor
 * registers observers on the two view models and calls initiateBluboxSetup, which reads the
 * BluboxHelper singleton's state name and starts the step it names. Each observer handles a step's
 * Loading, Success or Failure, updating the card and moving the helper to the next state. The
 * single text view tvShowHideDoor doubles as door toggle, login button and retry button; its tag
 * selects what onClick does.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.holder

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BluboxItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.view.TAG
import com.garlero.riseliving.ui.resident.automation.blubox.view.BluboxDoorListFragment
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Each of these values is used as a tag of tvShowHideDoor, but onClick and the showLogin calls
 * compare or pass the same text as literals, so changing a value here means changing those
 * literals too.
 */
const val TAG_GENERATE_CREDENTIAL_RETRY: String = "generate_credential_retry"

const val TAG_SYNC_PERSON_CARD_RETRY: String = "sync_person_card_retry"

const val TAG_REFRESH_LOGIN_RETRY: String = "refresh_login_retry"

const val TAG_LOGIN: String = "login"

const val TAG_LOGIN_CREDENTIAL: String = "login_credentials"

const val TAG_BLUBOX_SHOW_DOOR = "showDoor"

const val TAG_BLUBOX_HIDE_DOOR = "hideDoor"

class BluboxViewHolder(
    private val context: Context,
    private val activity: MkaListActivity,
    itemView: View,
    private val binding: BluboxItemBinding,
    private val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    private val bluboxViewModel: BluboxViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Last credentials fetched by the credentials observer, kept so a tap on the login-tagged
     * button can call bluboxLogin again; both stay empty until a fetch succeeds with login data.
     */
    var userEmail: String = ""
    var userPassword: String = ""
    /**
     * Created on the first device discovery result and then reused; while it is added or visible,
     * the state observer does not show the connecting progress.
     */
    var bluboxDoorFragment: BluboxDoorListFragment? = null
    /**
     * Main-looper handler shared by restartScanning and the hide-door click, so hiding the doors
     * can cancel every pending scan restart.
     */
    private val restartScanHandler = Handler(Looper.getMainLooper())

    init {
        // Initialize local variables
        BluetoothAdapter.getDefaultAdapter()
        val systemService = itemView.context.getSystemService(Context.LOCATION_SERVICE)
        val locationManager = systemService as LocationManager

        binding.pbBluboxLoading.gone()
        BluboxHelper.getInstance(context).updateBluboxViewModel(bluboxViewModel)
        // Set all click listeners
        binding.tvShowHideDoor.setOnClickListener(this)
        binding.ivLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tordafen_logo))
        binding.tvUserName.text = dataManager.userName
        // Display BluBox card information
        displayBluBoxCardInformation()

        // Removes every observer this lifecycle owner has on the state LiveData before adding this
        // holder's, so one owner does not end up with two state observers; skipped when no
        // observer is active.
        if (bluboxViewModel?.observeOnBluboxState()?.hasActiveObservers() == true) {
            bluboxViewModel.observeOnBluboxState().removeObservers(lifecycleOwner)
        }

        // The connecting text shows only for SCANNING_PROGRESS while the door list fragment is
        // neither added nor visible, so a rescan does not cover the doors with a progress view.
        bluboxViewModel?.observeOnBluboxState()?.observe(lifecycleOwner) { bluboxState ->
            val isDisplayed = bluboxState == "SCANNING_PROGRESS" && bluboxDoorFragment?.isVisible != true && bluboxDoorFragment?.isAdded != true
            if (isDisplayed) {
                showLoading()
                binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.blubox_establishing_connection)
            }
            // The set-up's next step: credentials generated, then the person cards synced and shown.
            when (bluboxState) {
                "GENERATE_CREDENTIALS_PROGRESS" -> bluboxViewModel.generateCredential()
                "GET_PERSONCARDS_PROGRESS" -> bluboxViewModel.syncPersonCard()
                "GENERATE_CREDENTIALS_SUCCESS" -> BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_PROGRESS")
                "GET_PERSONCARDS_SUCCESS" -> {
                    hideLoading()
                    displayBluBoxCardInformation()
                }
            }
        }
        // Any new value from the permission LiveData, whatever it holds, restarts the setup from
        // the helper's current state.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            initiateBluboxSetup()
        }
        // distinctUntilChanged drops a result equal to the one before it, so an identical result
        // does not start a second login.
        bluboxViewModel?.bluBoxLoginCredentialLiveData?.distinctUntilChanged()?.observe(lifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {
                    displayBluBoxLoginProcess()
                }
                is Result.Success -> {
                    val loginData = response.data.loginData
                    // With no login data in the response nothing more happens here, and the card
                    // keeps showing the authorizing progress.
                    if (loginData != null) {
                        val email = loginData.email
                        userEmail = email ?: ""
                        val password = loginData.password
                        userPassword = password ?: ""
                        bluboxViewModel.bluboxLogin(userEmail, userPassword)
                    }
                }
                is Result.Failure -> {
                    // The button is tagged login_credentials, so a tap fetches the credentials
                    // again instead of retrying the stored ones.
                    showLogin("login_credentials", response.exception.message)
                }
            }
        }
        bluboxViewModel?.bluboxLoginEvent?.distinctUntilChanged()?.observe(lifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {
                    displayBluBoxLoginProcess()
                }
                is Result.Success -> {
                    onLoginSuccess()
                }
                is Result.Failure -> {
                    // Tagged login, so a tap retries bluboxLogin with the stored email and
                    // password.
                    showLogin("login", response.exception.message)
                }
            }
        }
        // Generate device credentials
        bluboxViewModel?.generateBluboxCredentialEvent?.distinctUntilChanged()?.observe(lifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {
                    showLoading()
                    binding.tvBluboxState.text =  Utils.getStringWithEllipsize(context, R.string.blubox_generating_credentials)
                }
                is Result.Success -> {
                    // Mark mobile credential generated flag true
                    BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                    BluboxHelper.getInstance(context).updateState("GENERATE_CREDENTIALS_SUCCESS")
                }

                is Result.Failure -> {
                    // The FAILED state lets a later initiateBluboxSetup call resume with
                    // generateCredential when no login or refresh is due; the retry button does
                    // the same on tap.
                    BluboxHelper.getInstance(context).updateState("GENERATE_CREDENTIALS_FAILED")
                    showRetry(
                        response.exception.message ?: context.resources.getString(R.string.common_retry),
                        TAG_GENERATE_CREDENTIAL_RETRY
                    )
                }
            }
        }
        bluboxViewModel?.bluboxRefreshLoginEvent?.distinctUntilChanged()?.observe(lifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {
                    displayBluBoxLoginProcess()
                }
                is Result.Success -> {
                    onLoginSuccess()
                }
                is Result.Failure -> {
                    // Only a BluboxApiException carries an SDK error type; any other failure gives
                    // a null type and takes the else branch.
                    val exception = response.exception as? BluboxApiException
                    val exceptionType = exception?.bluBoxError?.type

                    Timber.d("BluboxViewHolder - observeRefreshLoginResponse - exception type: $exceptionType")

                    // Types listed in loginFailedErrorList show the login button tagged
                    // login_credentials so a tap fetches credentials again; every other failure
                    // only sets the helper's state to REFRESH_LOGIN.
                    if (exception != null &&
                        BluboxHelper.getInstance(context).loginFailedErrorList.contains(exception.bluBoxError?.type)
                    ) {
                        displayBluBoxCardInformation()
                        showLogin("login_credentials", exception.message)
                    } else {
                        BluboxHelper.getInstance(context).updateState("REFRESH_LOGIN")
                    }
                }
            }
        }

        bluboxViewModel?.syncPersonCardEvent?.distinctUntilChanged()?.observe(lifecycleOwner) { response ->
            when (response) {
                is Result.Loading -> {
                    showLoading()
                    binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.blubox_syncing_catds)
                }

                is Result.Success -> {
                    // Mark mobile credential generated flag true
                    BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                    BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_SUCCESS")
                }

                is Result.Failure -> {
                    // As with credential generation, the FAILED state makes a later
                    // initiateBluboxSetup call sync again when no login or refresh is due.
                    BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_FAILED")
                    showRetry(
                        response.exception.message ?: context.resources.getString(R.string.common_retry),
                        TAG_SYNC_PERSON_CARD_RETRY
                    )
                }
            }
        }

        // Every discovery result refreshes the door list and schedules another scan 3000 ms later,
        // so scanning repeats while results keep arriving; hiding the doors cancels the pending
        // restart.
        bluboxViewModel?.mutableDeviceDiscoveryData?.observe(lifecycleOwner) {
            loadBluboxDoorFragment(it)
            restartScanning()
        }

        // Setup continues from the helper's stored state, so a helper already past IDEAL resumes
        // at its step instead of initializing the SDK again.
        initiateBluboxSetup()
    }

    private fun displayBluBoxLoginProcess() {
        showLoading()
        binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.dallanex_authorizing_user)
    }

    /**
     * Three outcomes: a pending credential reset restarts setup through the helper; without
     * received credentials the helper verifies them while the progress bar shows; otherwise the
     * credential counts as generated and the state jumps straight to GET_PERSONCARDS_SUCCESS,
     * skipping generation and sync.
     */
    private fun onLoginSuccess() {
        if (BluboxHelper.getInstance(context).isResetCredentialNeeded) {
            BluboxHelper.getInstance(context).resetBluboxSetup()
        } else {
            if (!dataManager.isBluboxCredentialReceived) {
                binding.pbBluboxLoading.visible()
                BluboxHelper.getInstance(context).verifyAvailableBluboxCredentials()
            } else {
                BluboxHelper.getInstance(context).isMobileCredentialGenerated = true
                BluboxHelper.getInstance(context).updateState("GET_PERSONCARDS_SUCCESS")
            }
        }
    }

    /**
     * An empty card number or issuer falls back to the mka_not_set text; called again after person
     * cards sync and before a refresh-login prompt.
     */
    fun displayBluBoxCardInformation() {
        binding.tvCardNumber.text =
            dataManager.bluBoxCardNumber.ifEmpty {
                itemView.resources.getString(R.string.mka_not_set)
            }
        binding.tvIssuedBy.text =
            dataManager.bluBoxIssuedBy.ifEmpty { itemView.resources.getString(R.string.mka_not_set) }
    }

    /**
     * Hides only the state text and progress; the action button stays as it is, so callers show it
     * themselves when needed.
     */
    private fun hideLoading() {
        binding.tvBluboxState.gone()
        binding.pbBluboxLoading.gone()
    }

    /**
     * Reached from init, the permission observer and itself. In IDEAL it initializes the SDK and,
     * when a login or refresh is due, calls itself so the else branch starts that call; that
     * second call leaves IDEAL handling only if the helper's state has changed by then. Otherwise
     * credentials come first, then a refresh, and only with a current login does the state pick
     * generate, sync or scan.
     */
    fun initiateBluboxSetup() {
        val bluboxState = BluboxHelper.getInstance(context).getBluboxCurrentState()

        Timber.d("BluboxViewHolder - initiateBluboxSetup - " +
                "bluBoxState: $bluboxState, dataManager.isBluboxUserLoggedIn: ${dataManager.isBluboxUserLoggedIn}")

        if (bluboxState == "IDEAL") {
            showLoading()
            binding.tvBluboxState.text = Utils.getStringWithEllipsize(context, R.string.blubox_initializing)
            val blueboxHelper = BluboxHelper.getInstance(context)
            blueboxHelper.registerDeviceStateObserver()
            blueboxHelper.startBluSDKService()
            blueboxHelper.initializeBluboxSDK(activity)
            blueboxHelper.updateUserPreference()
            // Run the setup again once the SDK is initialized, unless a logged-in user needs no refresh
            if (!dataManager.isBluboxUserLoggedIn ||
                (
                        (
                                dataManager.bluboxTokenTime > 0 &&
                                        BaseUtil.daysDifferenceFromCurrentTime(
                                            dataManager.bluboxTokenTime
                                        ) >= -1
                        )
                                ||
                                blueboxHelper.isRefreshLoginRequired
                        )
            ) {
                initiateBluboxSetup()
            }
        } else {
            // Not logged in fetches credentials first. With bluboxTokenTime 0 no refresh is done;
            // with a stored time, a BaseUtil day difference of -1 or more calls refreshLogin while
            // -2 does not, unless the helper sets isRefreshLoginRequired.
            if (!dataManager.isBluboxUserLoggedIn) {
                bluboxViewModel?.getBluBoxLoginCredentials()
            } else if (
                (
                        dataManager.bluboxTokenTime > 0 &&
                                BaseUtil.daysDifferenceFromCurrentTime(
                                    dataManager.bluboxTokenTime
                                ) >= -1
                        ) ||
                BluboxHelper.getInstance(context).isRefreshLoginRequired
            ) {
                bluboxViewModel?.refreshLogin()
            } else {
                // RESET_CREDENTIAL is handled like a failed or running sync; any state not listed,
                // including the success states, starts nothing.
                when (bluboxState) {
                    "GENERATE_CREDENTIALS_FAILED", "GENERATE_CREDENTIALS_PROGRESS" -> {
                        bluboxViewModel?.generateCredential()
                    }
                    "GET_PERSONCARDS_FAILED",
                    "RESET_CREDENTIAL",
                    "GET_PERSONCARDS_PROGRESS" -> {
                        bluboxViewModel?.syncPersonCard()
                    }
                    "SCANNING_PROGRESS" -> {
                        scanDoors()
                    }
                }
            }
        }
    }

    /**
     * Tags decide the action: the two door tags toggle the list, the other five repeat the step
     * that failed; an unknown or null tag does nothing.
     */
    override fun onClick(v: View?) {
        // Showing or hiding doors works offline; every other action needs a connection
        if (v?.tag != "hideDoor" && v?.tag != "showDoor" && !BaseUtil.checkConnection(context)) {
            SnackbarUtil.displaySnackbar(
                v,
                context.resources.getString(R.string.common_enable_internet),
            )
            return
        }
        when {
            v?.tag == "hideDoor" -> {
                binding.tvShowHideDoor.visible()
                binding.tvShowHideDoor.text = context.resources.getString(R.string.show_door)
                binding.tvShowHideDoor.tag = "showDoor"
                binding.flBluboxDoor.gone()
                // Hiding cancels every pending restart posted by restartScanning before stopping
                // discovery, so no delayed scan starts behind the hidden list.
                restartScanHandler.removeCallbacksAndMessages(null)
                BluboxHelper.getInstance(context).stopDeviceDiscovery()
            }
            // Showing only reveals the door container; it neither starts a scan nor posts a
            // restart.
            v?.tag == "showDoor" -> {
                binding.tvShowHideDoor.text = context.resources.getString(R.string.hide_door)
                binding.tvShowHideDoor.tag = "hideDoor"
                binding.flBluboxDoor.visible()
            }
            v?.tag == "login" -> {
                bluboxViewModel?.bluboxLogin(userEmail, userPassword)
            }
            v?.tag == "generate_credential_retry" -> {
                bluboxViewModel?.generateCredential()
            }
            v?.tag == "sync_person_card_retry" -> {
                bluboxViewModel?.syncPersonCard()
            }
            v?.tag == "refresh_login_retry" -> {
                bluboxViewModel?.refreshLogin()
            }
            v?.tag == "login_credentials" -> {
                bluboxViewModel?.getBluBoxLoginCredentials()
            }
        }
    }

    private fun loadBluboxDoorFragment(doorList: ArrayList<BluBoxDeviceInformation>) {
        // The door list is added to the card once; later scans only replace its doors.
        if (bluboxDoorFragment == null) {
            bluboxDoorFragment = BluboxDoorListFragment.newInstance()
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved, at the cost of it possibly being lost on restore.
            fragmentManager.beginTransaction().add(R.id.flBluboxDoor, bluboxDoorFragment!!, TAG).commitAllowingStateLoss()
        }
        bluboxDoorFragment?.setDoorList(doorList)
    }

    // 'device discovery data' observer - Restart device discovery again
    private fun restartScanning() {
        val handler = restartScanHandler
        // Each call posts its own restart 3000 ms after the discovery result; the restart stops
        // discovery before scanning again.
        handler.postDelayed({
            // Start device discovery again after the delay
            BluboxHelper.getInstance(context).stopDeviceDiscovery()
            scanDoors()
        }, 3000)
    }

    /**
     * Called for SCANNING_PROGRESS and by each restart. It clears the progress views, then scans
     * only when the SDK exists and reports Bluetooth both on and authorized; otherwise only the
     * key number shows.
     */
    private fun scanDoors() {
        hideLoading()
        binding.tvBluboxState.gone()
        binding.tvKeyOrderNumber.visible()
        val blueboxHelper = BluboxHelper.getInstance(context)

        if (blueboxHelper.bluIdSDK?.isBluetoothTurnedON() == true &&
            blueboxHelper.bluIdSDK?.isBluetoothAuthorized() == true
        ) {
            blueboxHelper.isBluboxScanning = true
            // Sets the MkaViewModel's mobile key setup value to true before gesture authentication
            // and the scan start.
            mkaViewModel?.observeOnMobileKeySetup()?.value = true
            blueboxHelper.startGestureBaseAuthentication()
            blueboxHelper.scanDevices()
        }
    }

    /**
     * Shows a one-based number: position 0 gives the key string followed by a space and 1.
     */
    fun setKeyCardNumber(position: Int) {
        binding.tvKeyOrderNumber.text = itemView.context.resources.getString(R.string.key) + " " + (position + 1)
    }

    /**
     * Hides the action button while a step runs so it cannot be tapped mid-step.
     */
    private fun showLoading() {
        binding.tvShowHideDoor.gone()
        binding.tvBluboxState.visible()
        binding.pbBluboxLoading.visible()
    }

    /**
     * The loginType becomes the button's tag: login retries the stored credentials,
     * login_credentials fetches them again; a null message falls back to blubox_login_failed.
     */
    private fun showLogin(loginType: String, errorMessage: String?) {
        hideLoading()
        with(binding.tvShowHideDoor) {
            visible()
            text = itemView.context.resources.getString(R.string.blubox_login)
            tag = loginType
        }
        SnackbarUtil.displaySnackbar(
            binding.tvShowHideDoor,
            errorMessage
                ?: itemView.context.resources.getString(R.string.blubox_login_failed)
        )
    }

    /**
     * The tag names the step a tap repeats; callers pass the error message, or the common_retry
     * text when it is null.
     */
    private fun showRetry(message: String, tag: String) {
        hideLoading()
        binding.tvBluboxState.gone()
        binding.tvShowHideDoor.visible()
        binding.tvShowHideDoor.text = itemView.context.resources.getString(R.string.common_retry)
        binding.tvShowHideDoor.tag = tag
        SnackbarUtil.displaySnackbar(binding.tvShowHideDoor, message)
    }

}
