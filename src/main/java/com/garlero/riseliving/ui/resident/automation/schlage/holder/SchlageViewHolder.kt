/*
 * Drives one RecyclerView row that walks a resident through Schlage door-lock setup and shows the
 * resulting door list. The init block binds user and property labels, then starts setup or shows a
 * credential reset depending on DataManager. It next copies SchlageHelper's current state onto the
 * action button and subscribes to SchlageViewModel state and door-list LiveData. Each state
 * handler sets the button's text and string tag, and the click listener dispatches on that tag. A
 * retry restarts SDK setup, while the show and hide tags toggle a frame that hosts a
 * SchlageDoorFragment, created at most once per holder.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.holder

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible
import timber.log.Timber

class SchlageViewHolder(
    val context: Context,
    itemView: View,
    private val dataManager: DataManager,
    val fragmentManager: FragmentManager,
    schlageViewModel: SchlageViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created lazily by loadSchlageDoorFragment and read by the scan-success handler to decide
     * whether any nearby or online devices are already listed.
     */
    private var schlageDoorFragment: SchlageDoorFragment? = null
    private val pbSchlageLoading = itemView.findViewById<View>(R.id.pbSchlageLoading) as? ProgressBar
    private val tvShowHideDoor = itemView.findViewById<View>(R.id.tvShowHideDoor) as? TextView
    private val flSchlageDoor = itemView.findViewById<View>(R.id.flSchlageDoor) as? FrameLayout
    private val tvExpirationDate = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    /**
     * Holds the last transaction used to add the door fragment; it is assigned only when the
     * fragment is first created.
     */
    private var transaction: FragmentTransaction? = null
    /**
     * Resolved on first use; stays null when the system service is not a BluetoothManager, in
     * which case the status checks below see no adapter.
     */
    private val bluetoothAdapter by lazy {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothManager?.adapter
    }
    /**
     * Nullable, so the location check in the click listener yields null rather than true when the
     * service is missing, and the click falls through to the log message.
     */
    private val locationService = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    init {
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvPropertyName = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
        val ivLogo = itemView.findViewById<View>(R.id.ivLogo) as? ImageView
        pbSchlageLoading?.gone()

        // Hands this holder's view model to the app-wide helper instance, obtained with the
        // application context so the singleton does not hold the row's context.
        SchlageHelper.getInstance(context.applicationContext)?.updateSchlageViewModel(schlageViewModel)

        tvShowHideDoor?.setOnClickListener {
            // The "resetCredentials" tag makes the button inert here; no branch below handles it.
            if (it.tag != "resetCredentials") {
                // When checkValue returns "false" in any letter case, every click only collapses
                // the door list, whatever the tag, and skips the Bluetooth and location checks.
                if (!TextUtils.isEmpty(dataManager.checkValue()) && dataManager.checkValue().equals("false", true)) {
                    hideDoorListButton()
                } else {
                    val bluetoothStatus = BaseUtil.isBluetoothAdapterEnabled(bluetoothAdapter)
                    val locationStatus = locationService?.isLocationEnabled()
                    // Both statuses must be exactly true; a null from a missing service counts as
                    // off.
                    if (bluetoothStatus == true && locationStatus == true) {
                        // Failure tags set by showRetryOption, plus "register" and "noDoorExist",
                        // all restart setup through initiateSchlageSetup, while "initializing"
                        // calls initSdkInitializeProcess directly without resetting the setup and
                        // log LiveData first.
                        when (it.tag) {
                            "initializing" -> {
                                initSdkInitializeProcess()
                            }
                            "register" -> {
                                initiateSchlageSetup()
                            }
                            "fetchingRights" -> {
                                initiateSchlageSetup()
                            }
                            "fetchingPayloads" -> {
                                initiateSchlageSetup()
                            }
                            "gettingCredentials" -> {
                                initiateSchlageSetup()
                            }
                            "scanning" -> {
                                initiateSchlageSetup()
                            }
                            "hideDoor" -> {
                                hideDoorListButton()
                            }
                            "showDoor" -> {
                                // Sets the hide label and tag, makes the frame visible and adds
                                // the door fragment if it does not exist yet.
                                loadDoorList()
                                showFrame()
                                loadSchlageDoorFragment()
                            }
                            "noDoorExist" -> {
                                initiateSchlageSetup()
                            }
                        }
                    } else {
                        // Reports the problem through the mobile-key log LiveData instead of
                        // starting any setup step.
                        mkaViewModel?.observeOnMobileKeyLogs()?.postValue(context.getString(R.string.bluetooth_and_location_service_should_enabled))
                    }
                }
            }
        }

        tvUserName?.text = dataManager.getUserName()
        tvPropertyName?.text = dataManager.getPropertyName()
        ivLogo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_schlage_logo))
        setCredentialsExpiryInfo()
        // Compared with true so that a null result is treated as not revoked and setup starts.
        if (dataManager.isSchlageCredentialsRevoked() == true) {
            showSchlageCredentialsReset()
        } else {
            initSdkInitializeProcess()
        }
        Timber.d("SchlageViewHolder - initiateSchlageSetup - state: ${SchlageHelper.getInstance(context.applicationContext)?.schlageState}")
        // Syncs the button with the helper's state string at bind time; states not listed leave
        // the text set by the calls above.
        when (SchlageHelper.getInstance(context.applicationContext)?.schlageState) {
            "INITIALIZE_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.initializing_schlage)
            }
            "FETCH_RIGHTS_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.fetching_rights)
            }
            "SCANNING_PROGRESS" -> {
                searchingDevice()
            }
            "FETCH_PAYLOADS_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.fetching_payloads)
            }
            "REGISTER_PROGRESS" -> {
                setCredentialsExpiryInfo()
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.registering_device)
            }

            "GENERATE_CREDENTIALS_PROGRESS" -> {
                showLoading()
                tvShowHideDoor?.text = context.getString(R.string.getting_credentials)
            }
            else -> {}
        }

        // Clears observers that are tied to this lifecycle owner before adding a new one, so
        // rebinding rows on the same owner does not stack handlers; inactive observers stay when
        // none is active.
        if (schlageViewModel?.observeOnSchlageState()?.hasActiveObservers() == true) {
            schlageViewModel.observeOnSchlageState().removeObservers(lifecycleOwner)
        }
        schlageViewModel?.observeOnSchlageState()?.observe(lifecycleOwner) { schlageState ->
            Timber.d("SchlageViewHolder - observeOnSchlageState - schlageState: $schlageState")
            when (schlageState) {
                "SCANNING_PROGRESS" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    searchingDevice()
                }
                "SCANNING_SUCCESS" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    // Keeps the current door list on screen when the fragment already holds
                    // devices; otherwise the list is collapsed and the "no door exist" label and
                    // tag replace it.
                    if (!schlageDoorFragment?.deviceItemListNearby.isNullOrEmpty() ||
                        !schlageDoorFragment?.deviceItemListOnline.isNullOrEmpty()
                    ) {
                        return@observe
                    } else {
                        hideDoorListButton()
                        hideFrame()
                    }
                }
                "SCANNING_FAILED" -> {
                    showRetryOption("scanning")
                }
                "INITIALIZE_PROGRESS" -> {
                    startInitializeProcess()
                }
                "INITIALIZE_FAILED" -> {
                    showRetryOption("initializing")
                }
                "REGISTER_PROGRESS" -> {
                    setCredentialsExpiryInfo()
                    registeringDevice()
                }
                "REGISTER_FAILED" -> {
                    // A registration failure offers "Register" rather than a generic retry;
                    // clicking it runs the same setup restart.
                    showRegister()
                }
                "FETCH_RIGHTS_PROGRESS" -> {
                    fetchingRights()
                }
                "FETCH_RIGHTS_FAILED" -> {
                    showRetryOption("fetchingRights")
                }
                "FETCH_PAYLOADS_PROGRESS" -> {
                    fetchingPayloads()
                }
                "FETCH_PAYLOADS_FAILED" -> {
                    showRetryOption("fetchingPayloads")
                }
                "CREDENTIALS_REVOKED" -> {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    showSchlageCredentialsReset()
                }
                "GENERATE_CREDENTIALS_PROGRESS" -> {
                    gettingCredentials()
                }
                "GENERATE_CREDENTIALS_FAILED" -> {
                    showRetryOption("gettingCredentials")
                }
            }
        }

        // The LiveData carries a door count: any positive value shows and fills the frame, and
        // zero hides it behind the "no door exist" label.
        schlageViewModel?.observeOnSchlageDoorList()?.observe(lifecycleOwner) { size ->
            Timber.d("SchlageViewHolder - observeOnSchlageDoorList - SchlageDoorList Size: $size")
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            if (size > 0) {
                loadDoorList()
                loadSchlageDoorFragment()
                showFrame()
            } else {
                hideFrame()
            }
        }

        // Any permission change recomputes the status and may refresh the visible door list.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }
    }

    /**
     * A registered user whose stored expiry is more than 5 away by the helper's measure goes
     * straight to SDK initialization and fetching rights; anyone else, including a registered user
     * with 5 or less, starts from fetching the config info.
     */
    private fun initSdkInitializeProcess() {
        // Call initialize SDK
        if (dataManager.isUserRegisteredOnSchlage() &&
            BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.getSchlageCredentialsExpiryTime) > 5
        ) {
            SchlageHelper.getInstance(context.applicationContext)?.initializeSchlageSDK()
            // Call FETCH RIGHTS
            SchlageHelper.getInstance(context.applicationContext)?.fetchRights()
        } else {
            SchlageHelper.getInstance(context.applicationContext)?.getSchlageConfigInfo()
        }
    }

    private fun onBluetoothLocationPermissionChanges() {
        // Granted when coarse location is allowed and bluetooth and GPS are not switched off
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                bluetoothAdapter?.isEnabled != false &&
                locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) != false
        Timber.d("SchlageViewHolder - onBluetoothLocationPermissionChanges - isPermissionGranted: $isPermissionGranted")
        // The refresh only happens while the door frame is showing and the user is registered; the
        // computed flag above is only logged.
        if (flSchlageDoor != null && flSchlageDoor.isVisible() && dataManager.isUserRegisteredOnSchlage()) {
            schlageDoorFragment?.updateDoorList()
        }
    }

    private fun hideLoading() {
        pbSchlageLoading?.gone()
    }
    /**
     * Tags the button "resetCredentials", which the click listener ignores.
     */
    private fun showSchlageCredentialsReset() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.reset_credentials)
        tvShowHideDoor?.tag = "resetCredentials"
    }

    /**
     * Hiding the frame also relabels the button so a click restarts setup under the "noDoorExist"
     * tag.
     */
    private fun hideFrame() {
        hideLoading()
        flSchlageDoor?.gone()
        tvShowHideDoor?.text = context.getString(R.string.no_door_exist)
        tvShowHideDoor?.tag = "noDoorExist"
    }

    private fun loadDoorList() {
        hideLoading()
        tvShowHideDoor?.text = context.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    /**
     * Only hides the frame and does not touch the loading indicator.
     */
    private fun hideDoorListButton() {
        tvShowHideDoor?.text = context.getString(R.string.show_door)
        tvShowHideDoor?.tag = "showDoor"
        flSchlageDoor?.gone()
    }

    private fun initiateSchlageSetup() {
        // The reset-and-initialize block is passed to BaseUtil.checkResidentApiRequest; it clears
        // the setup flag and log text before calling initSdkInitializeProcess.
        BaseUtil.checkResidentApiRequest {
            // Initialize
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(false)
            mkaViewModel?.observeOnMobileKeyLogs()?.postValue("")
            initSdkInitializeProcess()
        }
    }

    /**
     * The progress helpers here and below change the text and spinner but leave the tag alone, so
     * a click during progress repeats the action of the previous tag.
     */
    private fun searchingDevice() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.scanning_doors)
    }

    private fun startInitializeProcess() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.initializing_schlage)
    }

    private fun fetchingPayloads() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.fetching_payloads)
    }

    private fun fetchingRights() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.fetching_rights)
    }

    private fun registeringDevice() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.registering_device)
    }

    private fun gettingCredentials() {
        showLoading()
        tvShowHideDoor?.text = context.getString(R.string.getting_credentials)
    }

    private fun loadSchlageDoorFragment() {
        // The null check keeps one fragment per holder; later calls do nothing, and the frame only
        // changes through visibility.
        if (schlageDoorFragment == null) {
            schlageDoorFragment = SchlageDoorFragment.newInstance()
            val transaction = fragmentManager.beginTransaction()
            this.transaction = transaction
            if (schlageDoorFragment != null) {
                this.transaction?.add(
                    R.id.flSchlageDoor,
                    schlageDoorFragment!!,
                    "SchlageDoorFragment"
                )
                // Commits without throwing if the fragment manager has already saved its state, at
                // the cost of possibly losing this addition on restore.
                this.transaction?.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Unlike loadDoorList, this also makes the frame visible; both set the same label and tag.
     */
    private fun showFrame() {
        flSchlageDoor?.visible()
        hideLoading()
        tvShowHideDoor?.text = context.getString(R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    private fun showRegister() {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.register)
        tvShowHideDoor?.tag = "register"
    }

    /**
     * The given tag is the failed step's name, so the next click reruns setup from the listener's
     * matching branch.
     */
    private fun showRetryOption(tag: String) {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.text = context.getString(R.string.common_retry)
        tvShowHideDoor?.tag = tag
    }

    private fun showLoading() {
        pbSchlageLoading?.visible()
    }

    private fun setCredentialsExpiryInfo() {
        val expiryTime = dataManager.getSchlageCredentialsExpiryTime
        // Zero marks that no expiry is stored and shows the "not set" string; any other value is
        // formatted with the full weekday, short month name, day and four-digit year.
        if (expiryTime != 0L) {
            tvExpirationDate?.text =
                TimeUtil.msToFormat(expiryTime, "EEEE, MMM d, yyyy")
        } else {
            tvExpirationDate?.text = context.resources.getString(R.string.mka_not_set)
        }
    }
}

/**
 * These names share their values with the string literals the holder compares and assigns as
 * button tags.
 */
const val TAG_SCHLAGE_INITIALIZING = "initializing"
const val TAG_SCHLAGE_GETTING_CREDENTIALS = "gettingCredentials"
const val TAG_SCHLAGE_FETCHING_RIGHTS = "fetchingRights"
const val TAG_SCHLAGE_FETCHING_PAYLOADS = "fetchingPayloads"
const val TAG_SCHLAGE_RESTART_SCANNING = "restartScanning"
const val TAG_SCHLAGE_REGISTERING = "register"
const val TAG_SCHLAGE_NO_DOOR_EXIST = "noDoorExist"
const val TAG_SCHLAGE_SCANNING = "scanning"
const val TAG_SCHLAGE_RESET_CREDENTIALS = "resetCredentials"
const val TAG_SCHLAGE_HIDE_DOOR = "hideDoor"
const val TAG_SCHLAGE_SHOW_DOOR = "showDoor"
