/*
 * Binds one Dallanex mobile key row. The init block fills the user details and picks a first
 * display from DallanexHelper's current state and the device's Bluetooth, GPS and
 * location-permission status. It then observes the view model's state LiveData and redraws the
 * status text and progress bar for each posted state. The text's tag records which display is
 * showing, and a tap retries setup only when the tag is retry. A reader listener registered with
 * DallanexHelper turns reader errors into the open-lock card.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex.holder

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.interfaces.DallanexReaderListener
import com.garlero.riseliving.ui.resident.automation.dallanex.view.DallanexPinVerifyFragment
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.views.SnackbarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tag values set on the status text; the click handler reads back only TAG_RETRY.
 */
const val TAG_OPEN_LOCK = "open_lock"
const val TAG_REGISTERING_USER = "TAG_REGISTERING_USER"
const val TAG_AUTHORISING_USER = "TAG_AUTHORISING_USER"
const val TAG_DALLANEX_SDK_REGISTER = "TAG_DALLANEX_SDK_REGISTER"
const val TAG_KEY_NAME = "TAG_KEY_NAME"
const val TAG_RETRY = "retry"
const val TAG_NO_KEY_AVAILABLE = "TAG_NO_KEY_AVAILABLE"

class DallanexViewHolder(
    val context: Context,
    itemView: View,
    dataManager: DataManager,
    dallanexViewModel: DallanexViewModel,

    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both views may be missing from the layout; every use goes through a safe call, so such a row
     * shows no status.
     */
    private val tvDallanexLoading: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    private val pbDallanexLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar

    var dallanexPosition = 0

    /**
     * Lazy and nullable. A device without Bluetooth gives null, which checkPermission does not
     * treat as Bluetooth being off.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    private val locationService: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        (itemView.findViewById<View>(R.id.tvUserName) as? TextView)?.text = dataManager.userName
        (itemView.findViewById<View>(R.id.tvPropertyName) as? TextView)?.text = dataManager.propertyName
        (itemView.findViewById<View>(R.id.tvEmail) as? TextView)?.text = dataManager.userEmail

        // The helper is a single process-wide instance, and each holder hands it its view model,
        // so state posts go to the view model of the most recently created holder.
        DallanexHelper.getInstance(context.applicationContext)?.updateDallanexViewModel(dallanexViewModel)

        tvDallanexLoading?.setOnClickListener {
            // Every tap unregisters the reader callback, whatever the text shows; it is registered
            // again on DALLANEX_BLE_SUCCESS.
            removeDallanexLockListener()
            tvDallanexLoading.text?.let { message ->
                if (tvDallanexLoading.tag == TAG_RETRY) {
                    DallanexHelper.getInstance(context.applicationContext)?.retryDallanexSDKSetup()
                }
            }
        }

        Timber.d("DallanexViewHolder, dallanexState: ${DallanexHelper.getInstance(context.applicationContext)?.dallanexState}, dallanexUserGUID: ${dataManager.dallanexUserGUID}")
        Timber.d("initiateDallanexSetup, dataManager.hasDallanexAccessProfile: ${dataManager.hasDallanexAccessProfile}")
        // Without a user GUID no Dallanex setup starts; the holder only shows the no-key message.
        if (!dataManager.dallanexUserGUID.isNullOrEmpty()) {
            // The first display follows the helper's current state. Login or registration in
            // progress shows progress. Logged-in or BLE-init states start BLE when permissions
            // allow and otherwise show the open-lock card. Any other state starts the integration.
            if (DallanexHelper.getInstance(context.applicationContext)?.dallanexState == DallanexHelper.DallanexState.LOG_IN_PROGRESS) {
                showDallanexUserAuthorizing()
            } else if (DallanexHelper.getInstance(context.applicationContext)?.dallanexState == DallanexHelper.DallanexState.REGISTER_DALLANEX_PROGRESS) {
                showLoading()
            } else if (DallanexHelper.getInstance(context.applicationContext)?.dallanexState == DallanexHelper.DallanexState.INIT_BLE
                || DallanexHelper.getInstance(context.applicationContext)?.dallanexState == DallanexHelper.DallanexState.LOGGED_IN_SUCCESS) {
                // false means no snackbar. Without location permission, Bluetooth or GPS, the row
                // offers the open-lock card instead of starting BLE.
                if (checkPermission(false)) {
                    DallanexHelper.getInstance(context.applicationContext)?.initBLE()
                    showLoading()
                } else {
                    showDallanexKeyCard()
                }
            }  else if (DallanexHelper.getInstance(context.applicationContext)?.dallanexState == DallanexHelper.DallanexState.DOOR_OPEN_PROGRESS) {
                if (checkPermission(false)) {
                    openLock()
                } else {
                    showDallanexKeyCard()
                }
            } else {
                showDallanexUserAuthorizing()
                DallanexHelper.getInstance(context.applicationContext)?.initDallanexIntegration()
            }
        } else {
            setLoadingTextFont()
            pbDallanexLoading?.gone()
            tvDallanexLoading?.visible()
            tvDallanexLoading?.text = context.getString(R.string.no_mobile_key_available)
            tvDallanexLoading?.tag = "TAG_NO_KEY_AVAILABLE"
        }
        // Takes effect only if the helper already has a logged-in user. This is why
        // DALLANEX_BLE_SUCCESS registers the listener again.
        addDallanexLockListener()
        // reset replaces both LiveData objects, so earlier observers stay on the old ones and stop
        // getting posts; removeObservers then works on the new object.
        if (dallanexViewModel.observeOnDallanexState().hasActiveObservers()) {
            dallanexViewModel.reset()
            dallanexViewModel.observeOnDallanexState().removeObservers(lifecycleOwner)
        }
        dallanexViewModel.observeOnDallanexState().observe(lifecycleOwner) { dallanexState ->
            Timber.d("observeOnDallanexState, dallanexState: $dallanexState")
            dallanexState?.let {
                when (dallanexState) {
                    // REGISTER_DALLANEX_FAILED only offers retry, while LOG_IN_FAILED also opens the
                    // PIN dialog.
                    DallanexHelper.DallanexState.REGISTER_DALLANEX_FAILED -> showDallanexRegisterOption()
                    DallanexHelper.DallanexState.LOG_IN_FAILED -> showDallanexRegisterFailed()
                    // BLE is ready: the key label shows, the reader listener is registered now
                    // that login has succeeded, and true is posted to the MKA view model's mobile
                    // key setup LiveData.
                    DallanexHelper.DallanexState.DALLANEX_BLE_SUCCESS -> {
                        openLock()
                        addDallanexLockListener()
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    }
                    DallanexHelper.DallanexState.DALLANEX_BLE_ERROR -> {
                        showDallanexKeyCard()
                    }
                    DallanexHelper.DallanexState.REGISTER_DALLANEX_PROGRESS -> {
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        showLoading()
                    }
                    DallanexHelper.DallanexState.LOG_IN_PROGRESS -> showDallanexUserAuthorizing()
                    DallanexHelper.DallanexState.LOGGED_IN_SUCCESS -> openLock()
                    // Shows the same registering display as REGISTER_DALLANEX_PROGRESS after a
                    // session reset.
                    DallanexHelper.DallanexState.REGISTER_REQUIRED -> {
                        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        showLoading()
                    }
                    else -> {}
                }
            }
        }

        // The posted value is ignored; any post forwards the permission result to the SDK.
        dallanexViewModel.observeOnDallanexPermissionResult().observe(lifecycleOwner) {
            Timber.d("observeOnDallanexPermissionResult")
            DallanexHelper.getInstance(context.applicationContext)?.updateSDKPermissionResult()
        }

        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }
    }

    /**
     * When permissions are back and the user is logged in, the key label is shown at once and
     * again after 1000 ms on the main looper, unless the text currently reads as scanning for
     * locks.
     */
    private fun onBluetoothLocationPermissionChanges() {
        Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission(false)}")
        if (checkPermission(false)) {
            Timber.d("onBluetoothLocationPermissionChanges, isUserLoggedIn: ${DallanexHelper.getInstance(context.applicationContext)?.isUserLoggedIn()}, dallanexState: ${DallanexHelper.getInstance(context.applicationContext)?.dallanexState}")
            if (DallanexHelper.getInstance(context.applicationContext)?.isUserLoggedIn() == true) {
                if (checkPermission(false)) {
                    if (tvDallanexLoading?.text != null && (tvDallanexLoading.text != context.resources.getString(R.string.scanning_for_locks))) {
                        openLock()
                        Handler(Looper.getMainLooper()).postDelayed({
                            openLock()
                        }, 1000)
                    }
                }
            }
        } else {
            // Losing permission changes the row only while a door opening is in progress.
            if (DallanexHelper.getInstance(context.applicationContext)?.dallanexState == DallanexHelper.DallanexState.DOOR_OPEN_PROGRESS) {
                showDallanexKeyCard()
            }
        }
    }

    /**
     * The register tag replaces the retry tag that showRetryOption set, so a tap on this text does
     * not retry. The PIN dialog opens each time LOG_IN_FAILED is posted.
     */
    private fun showDallanexRegisterFailed() {
        showRetryOption()
        tvDallanexLoading?.text = context.getString(R.string.dallanex_register)
        tvDallanexLoading?.tag = "TAG_DALLANEX_SDK_REGISTER"
        DallanexPinVerifyFragment().show(fragmentManager, "DallanexPinVerifyFragment")
    }

    private fun showDallanexRegisterOption() {
        showRetryOption()
        tvDallanexLoading?.text = context.getString(R.string.dallanex_register)
        tvDallanexLoading?.tag = "TAG_DALLANEX_SDK_REGISTER"
    }

    /**
     * A new listener object replaces the helper's previous one on every call.
     */
    fun addDallanexLockListener() {
        DallanexHelper.getInstance(
            context.applicationContext
        )?.registerReaderCallBack(object : DallanexReaderListener {
            override fun onNotifyStateError(
                errorCode: Int?, error: String?
            ) {
                // Codes 0 and 7 are ignored, and a null code shows the card. The card is drawn on
                // the main thread because the helper may call from an SDK thread.
                if (errorCode != 0 && errorCode != 7) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showDallanexKeyCard()
                    }
                }
            }

            override fun onDallanexLockFound() {
            }
        })
    }

    /**
     * Returns false when location permission is missing, Bluetooth is off or GPS is off;
     * displayMessage adds a snackbar in that case.
     */
    private fun checkPermission(displayMessage: Boolean): Boolean {
        // A missing Bluetooth adapter or location service does not block access
        if ((ContextCompat.checkSelfPermission(context, BaseUtil.locationPermission) != PackageManager.PERMISSION_GRANTED ||
                    bluetoothAdapter?.isEnabled == false) ||
            locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            if (displayMessage) {
                SnackbarUtil.displaySnackbar(
                    tvDallanexLoading,
                    context.resources.getString(R.string.salto_permission_error)
                )
            }
            return false
        }
        return true
    }

    /**
     * Null when the layout has no status text.
     */
    fun getDallanexCurrentDisplayableStatus() = tvDallanexLoading?.text?.toString()

    /**
     * Does nothing before login, so a state post that arrives too early leaves the previous
     * display.
     */
    private fun openLock() {
        if (DallanexHelper.getInstance(context.applicationContext)?.isUserLoggedIn() == true) {
            tvDallanexLoading?.setTypeface(null, Typeface.NORMAL)
            tvDallanexLoading?.setTextColor(ContextCompat.getColor(context, R.color.black))
            // The label counts from 1: dallanexPosition 0 shows the key string followed by " 1", and
            // position 2 shows it followed by " 3".
            tvDallanexLoading?.text = (context.resources.getString(R.string.key) + " " + (dallanexPosition + 1))
            tvDallanexLoading?.tag = "TAG_KEY_NAME"
            tvDallanexLoading?.visible()
            pbDallanexLoading?.gone()
        }
    }

    fun removeDallanexLockListener() {
        DallanexHelper.getInstance(context.applicationContext)?.unregisterReaderCallback()
    }

    /**
     * The font is loaded from assets again on every call.
     */
    private fun setLoadingTextFont() {
        tvDallanexLoading?.setTextColor(ContextCompat.getColor(context, R.color.dark_sky_blue))
        tvDallanexLoading?.setTypeface(
            Typeface.createFromAsset(
                tvDallanexLoading.context?.assets,
                "fonts/sf_pro_display_bold.ttf"
            )
        )
    }

    /**
     * Ends with the open-lock prompt, tagged open_lock, with the progress bar hidden.
     */
    private fun showDallanexKeyCard() {
        setLoadingTextFont()
        tvDallanexLoading?.text = context.getString(R.string.dallanex_key_access_card)
        val value = context.resources.getString(R.string.open_lock)
        setLoadingTextFont()
        tvDallanexLoading?.text = value
        tvDallanexLoading?.tag = "open_lock"
        tvDallanexLoading?.visible()
        pbDallanexLoading?.gone()
    }

    private fun showDallanexUserAuthorizing() {
        setLoadingTextFont()
        tvDallanexLoading?.text = Utils.getStringWithEllipsize(context, R.string.dallanex_authorizing_user)
        tvDallanexLoading?.visible()
        pbDallanexLoading?.visible()
        tvDallanexLoading?.tag = "TAG_AUTHORISING_USER"
    }

    private fun showLoading() {
        setLoadingTextFont()
        tvDallanexLoading?.text = Utils.getStringWithEllipsize(context, R.string.dallanex_registering_user)
        tvDallanexLoading?.visible()
        pbDallanexLoading?.visible()
        tvDallanexLoading?.tag = "TAG_REGISTERING_USER"
    }

    /**
     * The retry tag makes a tap call retryDallanexSDKSetup.
     */
    private fun showRetryOption() {
        setLoadingTextFont()
        tvDallanexLoading?.gone()
        pbDallanexLoading?.gone()
        tvDallanexLoading?.text = context.getString(R.string.common_retry)
        tvDallanexLoading?.visible()
        tvDallanexLoading?.tag = "retry"
    }
}
