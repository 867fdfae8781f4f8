/*
 * Drives one RecyclerView row through lock-access setup: it fetches an SDK API key, then mobile
 * key data, then shows a register or login prompt, a scanning state or an open-lock button. A
 * single button, tvLoginSalto, does several jobs, and its tag records which one. The click
 * listener dispatches on that tag, and restartScanning acts only when the tag is "open_lock".
 * Setup state lives in the DataManager flags and the SaltoHelper singleton, which
 * initiateSaltoSetup reads to choose each step. LiveData observers and SaltoLockListener callbacks
 * feed their results back into the same display methods.
 */
package com.garlero.riseliving.ui.resident.automation.salto.holder

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.elririx.claysdk.api.error.ClayErrorCode
import com.elririx.claysdk.api.error.ClayException
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoLoginDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.view.SaltoRegisterDialogFragment
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil

// salto
const val TAG_RETRY = "retry"
/**
 * Tag values stored on tvLoginSalto pick its click action. The listener in init matches them by
 * literal strings, so changing a value here means changing it there too.
 */
const val TAG_GET_SDK_KEY = "TAG_GET_SDK_KEY"
const val TAG_LOGIN = "login"
const val TAG_REGISTER = "register"
const val TAG_OPEN_LOCK = "open_lock"
/**
 * Error codes compared with ClayException.errorCode in onFailure. The permission-denied codes and
 * the not-enabled codes are grouped into two separate lists below.
 */
const val COARSE_LOCATION_PERMISSION_DENIED_ERROR = 501
const val COARSE_LOCATION_NOT_ENABLED_ERROR = 502
const val FINE_LOCATION_PERMISSION_DENIED_ERROR = 504
const val FINE_LOCATION_NOT_ENABLED_ERROR = 505

/**
 * Every LiveData observer registered here is scoped to lifecycleOwner. Both view models are
 * nullable, and when one is null, the flows that depend on it are skipped without any message.
 */
class SaltoViewHolder(
    private val context: Context,
    itemView: View,
    val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    private val saltoViewModel: SaltoViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up with safe casts, so a layout missing an id leaves the field null and
     * every update to that view is skipped.
     */
    private val tvSaltoLoading: TextView? = itemView.findViewById(R.id.tvLoadingInfo) as? TextView
    private val pbSaltoLoading: ProgressBar? = itemView.findViewById(R.id.pbLoading) as? ProgressBar
    private val tvLoginSalto: TextView? = itemView.findViewById(R.id.tvLogin) as? TextView
    /**
     * The holder keeps one dialog instance of each kind and reuses it for every show() call.
     */
    private val saltoLoginDialogFragment = SaltoLoginDialogFragment()
    private val saltoRegisterDialogFragment = SaltoRegisterDialogFragment()
    private val locationPermissionError = arrayListOf(COARSE_LOCATION_PERMISSION_DENIED_ERROR, FINE_LOCATION_PERMISSION_DENIED_ERROR)
    private val deviceLocationPermissionError = arrayListOf(COARSE_LOCATION_NOT_ENABLED_ERROR, FINE_LOCATION_NOT_ENABLED_ERROR)
    /**
     * Resolved lazily on the first checkPermission call. It is null when there is no
     * BluetoothManager, and checkPermission treats null as passing.
     */
    private val bluetoothAdapter by lazy { (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter }
    private val locationService: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        // mutate() gives this view its own drawable state, so the corner radius change does not
        // reach other views that share the same background.
        val drawable = tvLoginSalto?.background as? GradientDrawable
        drawable?.mutate()
        drawable?.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
        tvLoginSalto?.setOnClickListener {
            // The tag set by showRegister, showLogin, showRetryOption, getSaltoSdkApiKey or
            // showOpenLock decides what a tap does. Any other tag, including null, does nothing.
            when (it.tag) {
                "retry", "TAG_GET_SDK_KEY" -> {
                    showLoading()
                    initiateSaltoSetup()
                }
                "register" -> {
                    // The register and login dialogs open only when checkPermission passes.
                    // Otherwise it shows a snackbar.
                    if (checkPermission(true)) {
                        showRegister()
                        saltoRegisterDialogFragment.show(fragmentManager, "NewSaltoRegisterDialogFragment")
                    }
                }
                "login" -> {
                    if (checkPermission(true)) {
                        showLogin()
                        saltoLoginDialogFragment.show(fragmentManager, "NewSaltoLoginDialogFragment")
                    }
                }
                "open_lock" -> {
                    restartScanning()
                }
            }
        }
        // If the helper reports a door-open still in progress, the row resumes the scanning
        // display and signals mobile key setup before the normal setup runs.
        if (SaltoHelper.getInstance(context.applicationContext).getSaltoCurrentState() ==
            "DOOR_OPEN_PROGRESS") {
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
        }
        // Registers lock callbacks first, then runs the setup decision, which may start view-model
        // requests for the API key or the mobile key data.
        addSaltoLockListener()
        initiateSaltoSetup()
        // If the registration LiveData already has active observers, the view model is reset and
        // this owner's observers are removed before a new one is added. This keeps one success
        // from being handled several times.
        saltoViewModel?.observeOnRegistrationSuccess()?.let {
            if (it.hasActiveObservers()) {
                saltoViewModel.reset()
                saltoViewModel.observeOnRegistrationSuccess().removeObservers(lifecycleOwner)
            }
        }
        saltoViewModel?.observeOnRegistrationSuccess()?.observe(lifecycleOwner) {
            SaltoHelper.getInstance(context.applicationContext).logSaltoInfo(
            "observeOnSaltoChanges - observeOnRegistrationSuccess, isRegistered: $it", this::class.java.simpleName)
            if (it) {
                // Registration succeeded
                if (dataManager.isSaltoUser()) {
                    // Salto user exist in dataManager so showing login button
                    showLogin()
                } else {
                    // Showing Register button
                    showRegister()
                }
                // Showing Salto Login Dialog
                saltoLoginDialogFragment.show(fragmentManager, "NewSaltoLoginDialogFragment")
            }
        }
        saltoViewModel?.observeOnLoginSuccess()?.observe(lifecycleOwner) {
            SaltoHelper.getInstance(context.applicationContext).logSaltoInfo(
            "observeOnSaltoChanges - observeOnLoginSuccess, isLoggedIn: $it", this::class.java.simpleName)
            // Both the emitted value and the stored logged-in flag must be true. A true emission
            // without the stored flag is ignored.
            if (it && dataManager.isSaltoUserLoggedIn()) {
                // User is logged-in
                // Starting Salto Scan to open the locks
                openLock()
                addSaltoLockListener()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }
        saltoViewModel?.observeOnLoginDialog()?.observe(lifecycleOwner) {
            if (it) {
                // Checking whether register dialog is visible
                if (saltoRegisterDialogFragment.isAdded && saltoRegisterDialogFragment.isVisible) {
                    // Dismissing Salto Registration dialog
                    saltoRegisterDialogFragment.dismiss()
                }
            }
        }
        // Any emission, whatever its value, calls restartScanning, which decides for itself
        // whether to act.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            restartScanning()
        }
    }

    /**
     * Both showRegister and showLogin hide the spinner, set the prompt text and set the button tag
     * that the click listener dispatches on.
     */
    private fun showRegister() {
        pbSaltoLoading?.gone()
        tvSaltoLoading?.visible()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_register)
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.register)
        tvLoginSalto?.tag = "register"
    }

    fun showLogin() {
        tvSaltoLoading?.gone()
        pbSaltoLoading?.gone()
        tvSaltoLoading?.visible()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_login)
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.common_login)
        tvLoginSalto?.tag = "login"
    }

    /**
     * Requests mobile key data using the stored endpoint ID and the helper's SDK public key.
     * Non-empty data marks the user logged in, hands the data to SaltoHelper and switches to
     * scanning. An empty result with action "salto_login" clears the helper's key data and the
     * DataManager state, then reruns initiateSaltoSetup. Any other empty or null result shows
     * retry.
     */
    fun getSaltoMkeyData() {
        showLoading()
        val saltoLoginRequest = SaltoLoginRequest()
        saltoLoginRequest.endpointId = dataManager.getEndPointID()
        saltoLoginRequest.saltoSDKPublicKey = SaltoHelper.getInstance(
            context.applicationContext).getSaltoPublicKey()
        saltoViewModel?.observeOnSaltoMkeyData(saltoLoginRequest)?.observe(lifecycleOwner) {
            val data = it
            SaltoHelper.getInstance(context.applicationContext).logSaltoInfo(
            "getSaltoMkeyData - observeOnSaltoMkeyData, saltoMkeyData exist: ${!data?.saltoMkeyData.isNullOrEmpty()}",
                this::class.java.simpleName)
            if (!data?.saltoMkeyData.isNullOrEmpty()) {
                // With login-required false and logged-in true, a later initiateSaltoSetup shows
                // neither the register prompt nor the login prompt for a stored user.
                dataManager.setSaltoLoginRequired(false)
                dataManager.setSaltoUserLoggedIn(true)
                SaltoHelper.getInstance(context.applicationContext).resetSaltoMkeyData(data?.saltoMkeyData)
                openLock()
                addSaltoLockListener()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            } else {
                if (data?.action == "salto_login") {
                    SaltoHelper.getInstance(context.applicationContext).resetSaltoMkeyData(null)
                    dataManager.resetSalto()
                    initiateSaltoSetup()
                } else {
                    showRetryOption()
                }
            }
        }
    }

    /**
     * Leaves the button tagged "retry", so a tap shows loading and reruns initiateSaltoSetup.
     * getSaltoSdkApiKey may retag it right afterwards.
     */
    private fun showRetryOption() {
        tvSaltoLoading?.gone()
        pbSaltoLoading?.gone()
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.operation_failed_try_again)
        tvSaltoLoading?.visible()
        tvLoginSalto?.visible()
        tvLoginSalto?.text = itemView.context.resources.getString(R.string.common_retry)
        tvLoginSalto?.tag = "retry"
    }

    /**
     * Returns true only when the location permission is granted, Bluetooth is absent or enabled,
     * and the LocationManager is absent or has GPS on. For example, with the permission granted
     * but Bluetooth off, it returns false. It then shows a snackbar if needPrompt is true, and
     * says nothing if it is false.
     */
    private fun checkPermission(needPrompt: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(context, BaseUtil.getLocationPermission()) == PackageManager.PERMISSION_GRANTED) {
            if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == true) {
                if (locationService == null || locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return true
                }
            }
        }
        if (needPrompt) {
            SnackbarUtil.displaySnackbar(
                tvSaltoLoading,
                context.resources.getString(R.string.salto_permission_error)
            )
        }
        return false
    }

    /**
     * Shows the scanning display: text and spinner visible, button hidden. This method only
     * changes views.
     */
    private fun openLock() {
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.scanning_for_locks)
        tvLoginSalto?.gone()
        tvSaltoLoading?.visible()
        pbSaltoLoading?.visible()
    }

    /**
     * Shows an idle button tagged "open_lock" with the given title. A later tap or permission
     * emission can then reach restartScanning.
     */
    private fun showOpenLock(title: String) {
        tvLoginSalto?.text = title
        tvLoginSalto?.tag = "open_lock"
        tvSaltoLoading?.visible()
        tvLoginSalto?.visible()
        pbSaltoLoading?.gone()
    }

    /**
     * Chooses the next step from stored state. With no API key, it fetches the key. For a user
     * with login not required but no key data in the helper, it fetches the data. For a non-user,
     * it shows register. For a user who needs login and is not logged in, it shows login. Example:
     * key present, user, login required, already logged in leaves the display unchanged.
     */
    fun initiateSaltoSetup() {
        SaltoHelper.getInstance(context.applicationContext).logSaltoInfo(
            "initiateSaltoSetup", this::class.java.simpleName)
        if (dataManager.getSaltoSdkApiKey().isNullOrEmpty()) {
            getSaltoSdkApiKey()
        } else {
            if (dataManager.isSaltoUser() && !dataManager.isSaltoLoginRequired() &&
                SaltoHelper.getInstance(context.applicationContext).getSaltoMkeyData().isNullOrEmpty()) {
                getSaltoMkeyData()
            } else {
                if (!dataManager.isSaltoUser()) {
                    showRegister()
                } else {
                    if (dataManager.isSaltoLoginRequired() && !dataManager.isSaltoUserLoggedIn()) {
                        showLogin()
                    }
                }
            }
        }
    }

    /**
     * A non-empty app_key is stored, the SDK is initialized and initiateSaltoSetup runs again,
     * this time past its first branch. A null response, null data or empty key shows retry.
     */
    fun getSaltoSdkApiKey() {
        showLoading()
        // Replaces the text that showLoading has just set.
        tvSaltoLoading?.text = Utils.getStringWithEllipsize(context, R.string.salto_initializing)
        saltoViewModel?.observeOnSaltoSdkApiKey()?.observe(lifecycleOwner) {
            val data = it
            SaltoHelper.getInstance(context.applicationContext).logSaltoInfo(
            "getSaltoSdkApiKey - observeOnSaltoSdkApiKey, saltoApiKey exist: ${!data?.data?.saltoApiKey.isNullOrEmpty()}",
                this::class.java.simpleName)
            if (!data?.data?.saltoApiKey.isNullOrEmpty()) {
                dataManager.setSaltoSdkApiKey(data?.data?.saltoApiKey)
                SaltoHelper.getInstance(context.applicationContext).initializeClaySDK()
                initiateSaltoSetup()
            } else {
                // Showing retry option to get sdk api key
                showRetryOption()
                // Retagged after showRetryOption. The click listener handles "retry" and
                // "TAG_GET_SDK_KEY" the same way, by showing loading and rerunning
                // initiateSaltoSetup.
                tvLoginSalto?.tag = "TAG_GET_SDK_KEY"
            }
        }
    }

    private fun showLoading() {
        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_setting_up)
        tvSaltoLoading?.visible()
        pbSaltoLoading?.visible()
        tvLoginSalto?.gone()
    }

    /**
     * Each call registers a new anonymous listener with the helper, and its callbacks update this
     * row's views. removeSaltoLockListener takes no argument, so which listener it removes is
     * decided inside SaltoHelper.
     */
    fun addSaltoLockListener() {
        SaltoHelper.getInstance(context.applicationContext)
            .addSaltoLockListener(object : SaltoLockListener {
            override fun onSDKInitError() {
                SaltoHelper.getInstance(context.applicationContext).logSaltoInfo(
                    "addSaltoLockListener - onSDKInitError", this@SaltoViewHolder::class.java.simpleName)
                // On SDK init error, the row shows the idle open-lock button plus a toast, so a
                // tap can attempt the scan again.
                tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.salto_permission_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            override fun onSaltoLockFound() {
            }

            override fun onFailure(exception: ClayException) {
                // A decrypt failure leads to the retry button, which reruns setup rather than
                // scanning. Every other error shows the open-lock button and differs only in the
                // snackbar text. Example: COARSE_LOCATION_NOT_ENABLED_ERROR shows the
                // location-not-enabled message. An unlisted code shows the exception's own
                // message, or no snackbar if that message is null.
                if (exception.errorCode == ClayErrorCode.DIGITAL_KEY_DECRYPT_FAILED.value) {
                    showRetryOption()
                } else {
                    if (locationPermissionError.contains(exception.errorCode)) {
                        tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                        showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                        SnackbarUtil.displaySnackbar(tvSaltoLoading, itemView.context.resources.getString(R.string.salto_location_permission_not_given))
                    } else {
                        if (deviceLocationPermissionError.contains(exception.errorCode)) {
                            tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                            showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                            SnackbarUtil.displaySnackbar(tvSaltoLoading, itemView.context.resources.getString(R.string.salto_location_not_enabled))
                        } else {
                            tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_key_access_card)
                            showOpenLock(itemView.context.resources.getString(R.string.open_lock))
                            exception.message?.let {
                                SnackbarUtil.displaySnackbar(tvSaltoLoading, it)
                            }
                        }
                    }
                }
            }

            override fun onLockOpenSuccess() {
                tvSaltoLoading?.text = itemView.context.resources.getString(R.string.salto_lock_open_success)
                // Retitled to restart scanning, but still tagged "open_lock", so the next tap goes
                // through restartScanning.
                showOpenLock(itemView.context.resources.getString(R.string.salto_restart_scan))
            }

            override fun onUserLoggedOut() {
                // After a logout, the setup decision runs again from whatever state is stored.
                initiateSaltoSetup()
            }
        })
    }

    fun removeSaltoLockListener() {
        SaltoHelper.getInstance(context.applicationContext).removeSaltoLockListener()
    }

    /**
     * Acts only when the silent permission check passes and the button is currently tagged
     * "open_lock". In any other state, calls from a tap or the permission observer do nothing.
     */
    fun restartScanning() {
        if (checkPermission(false) && tvLoginSalto?.tag == "open_lock") {
            openLock()
            // Re-attach the lock listener after a short delay
            Handler(Looper.getMainLooper()).postDelayed({ addSaltoLockListener() }, 1000)
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
        }
    }
}
