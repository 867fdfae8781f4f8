/*
 * Shows the mobile-key screen, with one card for each access-control integration the property has
 * enabled, all held in a RecyclerView adapter. It keeps a scanning banner and a start/stop scan
 * button in step with Bluetooth, GPS and the location, nearby-device and notification permissions,
 * and sends permission results back into those checks. onCreate wires the integration helpers, the
 * view models and the broadcast receivers before it adds the cards, so addMKACard and
 * checkBluetoothAndLocation find the adapter and location service ready. Scan state lives in the
 * tag of tvScanMode, which setScanMode turns into text, while checkKeysSetup decides whether the
 * scanning view shows at all. Any event-bus event and every onResume with keys present re-run the
 * checks, and onDestroy undoes the registrations made in onCreate and onResume.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityKeysListBinding
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.gone
import com.garlero.riseliving.interfaces.OnDbCacheLoadListener
import com.garlero.riseliving.isGone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.ActivityForResultsConstants
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.viewmodel.BluboxViewModel
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.dallanex.viewModel.DallanexViewModel
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.salto.viewModel.SaltoViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.resident.automation.vingcard.viewModel.VingCardViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Lists the mobile-key cards for each integration. It also receives Dallanex BLE reader callbacks
 * and forwards them to DallanexHelper.
 */
class MkaListActivity : BaseActivityToolbarWithBackground(), KSBLECallback {
    private lateinit var binding: ActivityKeysListBinding
    /**
     * Activity-scoped view models. Each one is handed to MkaListAdapter in onCreate, so the cards
     * and this activity observe the same instances.
     */
    private val mkaViewModel: MkaViewModel by viewModels()
    private val hidViewModel: HidViewModel by viewModels()
    private val vingCardViewModel: VingCardViewModel by viewModels()
    private val saltoViewModel: SaltoViewModel by viewModels()
    private val saltoSvnViewModel: SaltoSvnViewModel by viewModels()
    private val openPathViewModel: OpenPathViewModel by viewModels()
    private val schlageViewModel: SchlageViewModel by viewModels()
    private val dallanexViewModel: DallanexViewModel by viewModels()
    private val bluboxViewModel: BluboxViewModel by viewModels()

    /**
     * Built lazily so the click listener can call dismiss on this same instance, which the
     * property refers to from inside its own initializer. The two actions reset the list, and only
     * the action constants matched here do anything.
     */
    val mkaKeyActionBottomSheet: MkaKeyOptionBottomSheetFragment by lazy {
        MkaKeyOptionBottomSheetFragment.Builder(this@MkaListActivity)
            .setActionClickListener { action -> when (action) {
                MkaKeyOptionBottomSheetFragment.ACTION_DELETE -> {
                    mkaKeyActionBottomSheet.dismiss()
                    mkaKeyDeleteAction()
                }

                MkaKeyOptionBottomSheetFragment.ACTION_REGENERATE -> {
                    mkaKeyActionBottomSheet.dismiss()
                    mkaKeyRegenerateAction()
                }
            } }
            .build()
    }

    /**
     * Null until onCreate builds it. Every use goes through ?., so any call made before then adds,
     * clears or counts nothing.
     */
    private var adapter: MkaListAdapter? = null

    /**
     * Filled in by checkBluetoothAndLocation. enableBluetooth treats a null value the same as a
     * disabled adapter and asks to turn Bluetooth on.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Each receiver is created and registered at most once in onCreate, and is unregistered and
     * set back to null in onDestroy.
     */
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null

    /**
     * Must be set before addMKACard runs, because the checkBluetoothAndLocation calls it makes
     * read GPS state through this field.
     */
    private var locationService: LocationManager? = null

    private val restartScanRunnableCode = object : Runnable {
        override fun run() {
            if (dbHelper.isHidSubscriptionOrPerpetual()) {
                HidHelper.getInstance(this@MkaListActivity).startScanning()
            } else {
                VingCardHelper.getInstance(this@MkaListActivity).startScanning()
            }
            binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
            setScanMode()
            scanRestartHandler.removeCallbacks(this)
        }
    }

    private val scanRestartHandler = Handler(Looper.getMainLooper())
    /**
     * The event-bus subscription from onCreate, disposed in onDestroy so events stop reaching a
     * destroyed activity.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the last notification dialog so a new one can dismiss it first, which keeps at most
     * one on screen.
     */
    private var notificationPermissionAlertDialog : AlertDialog? = null

    /**
     * Order matters here: the helpers are linked, the adapter is created and locationService is
     * set before addMKACard, and initUi and checkKeysSetup run after the cards exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKeysListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar)

        // Gives IntegrationHelper the app, this activity and the data helpers before any later
        // call asks it to start or stop scanning.
        IntegrationHelper.getInstance(this).initApp((application as App))
        IntegrationHelper.getInstance(this).updateMkaActivityLink(this)
        IntegrationHelper.getInstance(this).updateActivityLink(this)
        IntegrationHelper.getInstance(this).initDataHelper(dbHelper, dataManager)

        // isActive is nullable, so only an explicit true initializes OpenPath here. Null and false
        // both skip it.
        val isAlreadyExclusiveProperty = dataManager.isActive()
        if (isAlreadyExclusiveProperty == true) {
            if (dbHelper.isOpenPathProperty()) {
                OpenPathHelper.getInstance(this).initializeOpenPath((application as App))
            }
        }

        if (dbHelper.isHidSubscriptionOrPerpetual()) {
            // When the helper returns no LiveData, nothing is observed and HID key changes do not
            // re-run checkKeysSetup.
            hidViewModel.observeOnHidKeysList()?.observe(this) { checkKeysSetup() }
        }

        if (dbHelper.isVingCardProperty()) {
            vingCardViewModel.observeOnVingcardKeysList()?.observe(this) { keys ->
                // The keys go on the VingCard card (as MkaListActivityVingcardKeysHandler does).
                if (!keys.isNullOrEmpty()) adapter?.setHidVingcardKeyInfo("TYPE_VINGCARD", keys)
                checkKeysSetup()
            }
        }

        if (dbHelper.isDallanexProperty()) {
            // Cancelling the Dallanex PIN screen re-runs checkKeysSetup so the scanning view
            // reflects the current keys.
            dallanexViewModel.pinScreenCancelLiveData.observe(this) { checkKeysSetup() }
        }

        // Both mobile-key setup changes and key clicks come from MkaViewModel. A click opens the
        // key options sheet.
        mkaViewModel.observeOnMobileKeySetup().observe(this) { checkKeysSetup() }
        mkaViewModel.observeOnMobileKeyClickEvent().observe(this) {
            // Skips show when the sheet is already added, so a second tap does not add the same
            // fragment instance twice.
            if (!mkaKeyActionBottomSheet.isAdded) {
                mkaKeyActionBottomSheet.show(supportFragmentManager, mkaKeyActionBottomSheet.tag)
            }
        }

        binding.rvData.layoutManager = WrapContentLinearLayoutManager(this)
        // Zero durations make card adds, removals and rebuilds apply at once, without item
        // animations.
        binding.rvData.itemAnimator?.changeDuration = 0
        binding.rvData.itemAnimator?.removeDuration = 0
        binding.rvData.itemAnimator?.addDuration = 0
        binding.rvData.itemAnimator?.moveDuration = 0
        adapter = MkaListAdapter(
            activity = this,
            context = this,
            fragmentManager = supportFragmentManager,
            dbHelper = dbHelper,
            dataManager = dataManager,
            hidViewModel = hidViewModel,
            vingCardViewModel = vingCardViewModel,
            saltoViewModel = saltoViewModel,
            saltoSvnViewModel = saltoSvnViewModel,
            openPathViewModel = openPathViewModel,
            dallanexViewModel = dallanexViewModel,
            schlageViewModel = schlageViewModel,
            bluboxViewModel = bluboxViewModel,
            mkaViewModel = mkaViewModel,
            lifecycleOwner = this)
        binding.rvData.adapter = adapter

        locationService = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // After the revoked toast shows once, the flag is cleared, so the same check in initUi
        // does not show it a second time.
        if (dbHelper.isVingCardProperty()) {
            if (dataManager.isShowVingCardKeyRevokedMessage() == true) {
                Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                dataManager.setShowVingCardKeyRevokedMessage(false)
            }
        }

        if (dbHelper.isSaltoProperty()) {
            SaltoHelper.getInstance(applicationContext).initializeClaySDK()
        }

        // Adds the cards and, through its checkBluetoothAndLocation calls, sets the first banner
        // and scan state.
        addMKACard()

        // Listens for Bluetooth on/off and location provider changes for as long as the activity
        // lives.
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothBroadcastReceiver, intentFilter)
        }
        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            registerReceiver(gpsLocationBroadcastReceiver, intentFilter)
        }

        // Any event on the bus re-runs the Bluetooth and location checks. Errors are only logged,
        // and the subscription ends on error.
        disposable = EventBus.getEvents().subscribe({ checkBluetoothAndLocation() }, { Timber.e(it) })

        initUi()

        // A caller can ask, through this extra, for the Bluetooth enable prompt to show as soon as
        // the screen opens.
        if (intent?.getBooleanExtra("ENABLE_BLUETOOTH", false) == true) {
            enableBluetooth()
        }

        // Runs once after setup so the scanning view is right before any LiveData update arrives.
        checkKeysSetup()
    }

    /**
     * The tag on tvScanMode holds the scan state, and this turns it into text. Without
     * location/Bluetooth permission the text reads "not scanning" even when the tag says scanning.
     */
    fun setScanMode() {
        val hasPermission = IntegrationHelper.getInstance(this@MkaListActivity)
            .hasLocationBluetoothPermission()
        if (hasPermission){
            if (binding.tvScanMode.tag == "TAG_SCAN_MODE_SCANNING") {
                binding.tvScanMode.text = getString(R.string.scanning)
            } else {
                binding.tvScanMode.text = getString(R.string.not_scanning)
            }
        } else {
            binding.tvScanMode.text = getString(R.string.not_scanning)
        }
    }

    /**
     * Does anything only on VingCard properties. It empties the list, reattaches the adapter so
     * every row is rebound, adds the cards again, revokes the credentials and re-checks the
     * scanning view.
     */
    private fun mkaKeyDeleteAction() {
        Timber.d("MkaListActivity - mkaKeyDeleteAction")
        if (dbHelper.isVingCardProperty()) {
            adapter?.clearAdapterList()
            binding.rvData.adapter = adapter
            addMKACard()
            IntegrationHelper.getInstance(this).revokeMobileAccessCredentials()
            checkKeysSetup()
        }
    }

    /**
     * Runs for any property type: it resets both the HID and the VingCard setup, whichever
     * integrations are enabled, after rebuilding the cards.
     */
    private fun mkaKeyRegenerateAction() {
        Timber.d("MkaListActivity - mkaKeyRegenerateAction")
        adapter?.clearAdapterList()
        binding.rvData.adapter = adapter
        addMKACard()
        HidHelper.getInstance(this).resetHidSetup()
        VingCardHelper.getInstance(this).resetVingCardSetup()
        checkKeysSetup()
    }

    /**
     * Each integration can only turn showScanningView on, with one exception: saved VingCard
     * credentials can turn it back off. Schlage is consulted only when nothing earlier turned the
     * view on. Users without mobile access leave the view untouched.
     */
    fun checkKeysSetup() {
        if (dataManager.isUserAllowedMobileAccess() != true) {
            return
        }

        var showScanningView = false

        var hidCardsAvailable = false
        if (dbHelper.isHidSubscriptionOrPerpetual() && adapter?.getAdapterList()?.isNotEmpty() == true) {
            // If the list turns null at this point, the whole method returns and the scanning view
            // keeps its previous visibility.
            for (mobileAccessKey in adapter?.getAdapterList() ?: return) {
                if (mobileAccessKey.mobileKey != null) {
                    hidCardsAvailable = true
                    break
                }
            }
        }
        showScanningView = hidCardsAvailable

        // This scans the same adapter list as the HID loop. For example, a list where no card has
        // a mobileKey, with VingCard credentials saved, hides the view even when HID set it to
        // true.
        if (dbHelper.isVingCardProperty()) {
            adapter?.getAdapterList()?.let { adapterList ->
                var vingCardAvailabilityAvailable = false
                for (mobileAccessKey in adapterList) {
                    if (mobileAccessKey.mobileKey != null) {
                        vingCardAvailabilityAvailable = true
                        break
                    }
                }
                // Saved VingCard credentials decide the scanning view on their own
                if (dataManager.isVingCardCredentialsSaved()) {
                    showScanningView = vingCardAvailabilityAvailable
                }
            }
        }

        // Any stored Salto key data is enough to show the scanning view.
        if (dbHelper.isSaltoProperty()) {
            val saltoKeyData = SaltoHelper.getInstance(applicationContext).getSaltoMkeyData()
            if (!saltoKeyData.isNullOrEmpty()) {
                showScanningView = true
            }
        }

        // Salto SVN counts only when remote locks may also be shown.
        if (dbHelper.isSaltoSvnProperty() && dbHelper.canShowSaltoSvnRemoteLocks()) {
            val saltoKeyData = SaltoSvnHelper.getInstance(this@MkaListActivity).getSaltoMkeyData()
            if (!saltoKeyData.isNullOrEmpty()) {
                showScanningView = true
            }
        }

        // An active Blubox scan always shows the view, and the scan label switches to scanning
        // only in the progress state.
        if (dbHelper.isBluboxProperty()) {
            if (BluboxHelper.getInstance(this).isBluboxScanning) {
                if (BluboxHelper.getInstance(this).getBluboxCurrentState() == "SCANNING_PROGRESS") {
                    binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                    setScanMode()
                }
                showScanningView = true
            }
        }

        if (dbHelper.isOpenPathProperty() && OpenPathHelper.getInstance(this).isOpenPathServiceStarted()) {
            showScanningView = true
        }

        // Progress marks the scan as running. Failed and success both show the view but mark it
        // not scanning. Any other state leaves the view hidden.
        if (dbHelper.isSchlageProperty()) {
            if (showScanningView.not()) {
                when (SchlageHelper.getInstance(this).schlageState) {
                    "SCANNING_PROGRESS" -> {
                        showScanningView = true
                        binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                        setScanMode()
                    }
                    "SCANNING_FAILED",
                    "SCANNING_SUCCESS" -> {
                        showScanningView = true
                        binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
                        setScanMode()
                    }

                    else -> {
                    }
                }
            }
        }

        // clScanningView ends up visible or gone on every path past the mobile-access check.
        if (showScanningView) {
            binding.clScanningView.visible()
        } else {
            binding.clScanningView.gone()
        }
    }

    /**
     * The two checks are separate, so a pre-Android 6 user with no Dallanex GUID gets both
     * messages. The GUID check does not depend on mobile access.
     */
    fun checkDallanexOsVersion() {
        if (dataManager.isUserAllowedMobileAccess() == true && dbHelper.isDallanexProperty() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val msg = resources.getString(R.string.integration_min_os_error, resources.getString(R.string.dallanex_label))
            displaySnackBarAction(msg)
        }

        // An empty or missing Dallanex user GUID means the user is not registered with Dallanex.
        if (dbHelper.isDallanexProperty() && dataManager.getDallanexUserGUID().isNullOrEmpty()) {
            showSnackBarMessage(resources.getString(R.string.dallanex_user_not_registered))
        }
    }

    /**
     * Warns users with mobile access that OpenPath needs Android 6 or later. On those versions
     * addMKACard adds no OpenPath card.
     */
    fun checkOpenPathOsVersion() {
        if (dataManager.isUserAllowedMobileAccess() == true &&
            dbHelper.isOpenPathProperty() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            val msg = resources.getString(R.string.integration_min_os_error, resources.getString(R.string.openpath_label))
            displaySnackBarAction(msg)
        }
    }

    /**
     * Same minimum-version warning as above, for Schlage properties.
     */
    fun checkSchlageOsVersion() {
        if (dataManager.isUserAllowedMobileAccess() == true &&
            dbHelper.isSchlageProperty() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            val msg = resources.getString(R.string.integration_min_os_error, resources.getString(R.string.schlage_label))
            displaySnackBarAction(msg)
        }
    }

    /**
     * Does nothing unless checkBluetoothPermission returns true. The system prompt is skipped only
     * when a fetched adapter is already enabled.
     */
    fun enableBluetooth() {
        if (checkBluetoothPermission()) {
            // A null adapter (not yet fetched) counts as disabled, so the prompt still shows.
            if (bluetoothAdapter == null || (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled)) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                try {
                    startActivity(enableBtIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the enable request cannot start, this falls back to the Bluetooth
                    // settings screen. A second failure is only logged.
                    try {
                        val intent = Intent()
                        intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                        startActivity(intent)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * From Android 12, or for background-location integrations, this uses the combined
     * Bluetooth/location check. Otherwise only the foreground location permission counts.
     */
    fun hasLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || dbHelper.isBgLocationIntegration()) {
            isBluetoothLocationPermissionGranted()
        } else {
            isPermissionGranted(locationPermission)
        }
    }

    /**
     * Each block below can overwrite tvInfo, so the last matching message wins. The scan state is
     * then chosen from that final message.
     */
    fun checkBluetoothAndLocation() {
        binding.clInfo.gone()

        // Tells observers of this LiveData that the permission state may have changed, on every
        // call, before any of the checks.
        mkaViewModel.observeOnBluetoothLocationPermission().postValue(true)
        // When integration is disabled, only the no-results message is set. Scanning, the buttons
        // and the banner are left as they were.
        if (!dbHelper.isIntegrationEnabledProperty()) {
            binding.tvNoResults.text = getString(R.string.mobile_key_access_disable)
            binding.tvNoResults.visible()
        } else {
            binding.tvNoResults.gone()

            // True only on Android 10 and 11 for background-location integrations, with foreground
            // location granted, GPS on, background location denied and not asked before.
            var isLocationAllowAllTheTimeRequired = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S && dbHelper.isBgLocationIntegration()) {
                if (isPermissionGranted(locationPermission)) {
                    if (locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                        if (!isPermissionGranted(backgroundPermission)) { // permission not granted
                            if (dataManager.isLocationBackgroundPermissionAsked()) { // already asked
                                isLocationAllowAllTheTimeRequired = false
                            } else {
                                isLocationAllowAllTheTimeRequired = true
                            }
                        }
                    }
                }
            }

            // This message is the one exception among the banners: the branch at the end of the
            // method still starts scanning for it.
            if (isLocationAllowAllTheTimeRequired) {
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()
                binding.tvInfo.text = resources.getString(R.string.mobile_key_access_location_permission_all_time)
            } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !isPermissionGranted(locationPermission)) ||
                locationService != null && !locationService!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                // The first test applies below Android 12 only, while a disabled GPS provider
                // triggers this on any version. On Android 12 and later, missing foreground
                // location is handled by the nearby-permission block.
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()

                // The Android 10+ wording applies to background-location integrations with GPS on,
                // meaning the location permission itself is what is missing.
                binding.tvInfo.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    dbHelper.isBgLocationIntegration() && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    resources.getString(R.string.mka_location_permission_android_10_higher)
                } else {
                    resources.getString(R.string.mobile_key_access_location_permission)

                }
            }

            // Fetched fresh on every call and stored for enableBluetooth. On devices without
            // Bluetooth it stays null and this block is skipped.
            bluetoothAdapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()

                binding.tvInfo.text = resources.getString(R.string.mobile_key_access_bluetooth_permission)
            }

            // On Android 12 and later, missing Bluetooth or foreground location permission
            // replaces any earlier message with the nearby-devices one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (!BaseUtil.isBluetoothPermissionGranted(this) ||
                        !isPermissionGranted(locationPermission))) {
                binding.btnModeOpens.alpha = 0.5f
                binding.btnModeOpens.isEnabled = false
                binding.clInfo.visible()

                binding.tvInfo.text = resources.getString(R.string.mka_nearby_permission_android_12_higher)
            }

            (bluetoothAdapter)?.let {
                // With Bluetooth off and location also missing, one combined message replaces the
                // Bluetooth-only or nearby one. For example, Bluetooth off plus GPS off ends with
                // the combined text.
                if (!it.isEnabled) {
                    val isLocationAlsoMissing = isLocationAllowAllTheTimeRequired ||
                        !isForegroundLocationPermissionGranted() ||
                        locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false

                    if (isLocationAlsoMissing) {
                        binding.btnModeOpens.alpha = 0.5f
                        binding.btnModeOpens.isEnabled = false
                        binding.clInfo.visible()

                        binding.tvInfo.text = resources.getString(R.string.mobile_key_access_location_and_bluetooth_permission)
                    }
                }
            }

            // Scanning is decided from the banner that is left. No banner, or only the
            // all-the-time message, starts scanning. Any other message stops it and dims the
            // button.
            if (binding.clInfo.isVisible()) {
                if (binding.tvInfo.text == resources.getString(R.string.mobile_key_access_location_permission_all_time)) {
                    binding.btnStartStopScanning.visible()
                    binding.btnStartStopScanning.alpha = 1.0f
                    binding.btnStartStopScanning.isClickable = true
                    IntegrationHelper.getInstance(this).startScanning()
                    binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                    setScanMode()
                } else {
                    // At alpha 0.6 and not clickable, the button stays visible but cannot start a
                    // scan until a later call clears the banner.
                    binding.btnStartStopScanning.visible()
                    binding.btnStartStopScanning.alpha = 0.6f
                    binding.btnStartStopScanning.isClickable = false
                    IntegrationHelper.getInstance(this).stopScanning()
                    binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
                    setScanMode()
                }
            } else {
                binding.btnStartStopScanning.visible()
                binding.btnStartStopScanning.alpha = 1.0f
                binding.btnStartStopScanning.isClickable = true
                IntegrationHelper.getInstance(this).startScanning()
                binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                setScanMode()
            }

            // The notification prompt shows only when no other banner is up, on Android 13 and
            // later. Scanning has already started at this point.
            if (binding.clInfo.isGone() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!isPermissionGranted(postNotificationPermission)) {
                    binding.clInfo.visible()
                    binding.tvInfo.text = resources.getString(R.string.mobile_key_access_notification_permission)
                }
            }
        }
    }

    /**
     * Sets up the click handlers and runs the one-time checks. onCreate calls it after the cards
     * are added.
     */
    override fun initUi() {
        Timber.d("MkaListActivity:: initUi ${dbHelper.isIntegrationEnabledProperty()} -- ${dataManager.isUserWantsUseMobileAccess()}")

        // Only an explicit false for the user's mobile-access choice triggers the setup check.
        // Null skips it.
        if (dbHelper.isIntegrationEnabledProperty() && dataManager.isUserWantsUseMobileAccess() == false) {
            IntegrationHelper.getInstance(this).checkIntegrationSetup()
        }

        if (dbHelper.isVingCardProperty()) {
            val isRevoked = dataManager.isVingCardKeyWasRevoked()
            if (isRevoked == true) {
                if (dataManager.isShowVingCardKeyRevokedMessage() == true) {
                    Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                    dataManager.setShowVingCardKeyRevokedMessage(false)
                }
            }
        }

        // HID reuses the VingCard revoked text, and the flag is cleared so the toast shows once.
        if (dbHelper.isHidSubscriptionProperty() && dataManager.isHidCardRevoked() && dataManager.isNeedToShowHidKeyRevokedMsg()) {
            Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
            dataManager.setNeedToShowHidKeyRevokedMsg(false)
        }

        if (dbHelper.isSchlageProperty()) {
            val isRevoked = dataManager.isSchlageCredentialsRevoked()
            if (isRevoked == true) {
                if (dataManager.isShowSchlageCredentialsRevokedMessage() == true) {
                    Toast.makeText(applicationContext, resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                    dataManager.setShowSchlageCredentialsRevokedMessage(false)
                }
            }
        }

        // From Android 6 the tap goes through the runtime location permission request first. Older
        // versions go straight to the Bluetooth prompt.
        binding.tvEnable.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkLocationPermission()
            } else {
                enableBluetooth()
            }
        }

        // Toggles scanning using the tag as the current state, then refreshes the label.
        binding.btnStartStopScanning.setOnClickListener {
            if (binding.tvScanMode.tag == "TAG_SCAN_MODE_SCANNING") {
                IntegrationHelper.getInstance(this).stopScanning()
                binding.tvScanMode.tag = "TAG_SCAN_MODE_NOT_SCANNING"
                setScanMode()
            } else {
                IntegrationHelper.getInstance(this).startScanning()
                binding.tvScanMode.tag = "TAG_SCAN_MODE_SCANNING"
                setScanMode()
            }
        }

        // Each check may show its own snackbar, so more than one message can appear together.
        checkDallanexOsVersion()
        checkSchlageOsVersion()
        checkOpenPathOsVersion()
    }

    /**
     * Each enabled integration adds its own card and re-runs checkBluetoothAndLocation(). Dallanex,
     * OpenPath and Schlage need Android 6+, and Blubox needs Android 8+.
     */
    fun addMKACard() {
        // Every matching block calls checkBluetoothAndLocation, so with N cards it runs N times.
        // For example, a Salto plus HID property runs it twice, and the last run sets the final
        // banner.
        if (dataManager.isUserAllowedMobileAccess() == true) {
            if (dbHelper.isSaltoProperty()) {
                adapter?.addSaltoItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }

            if (dbHelper.isSaltoSvnProperty()) {
                adapter?.addSaltoSvnItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }

            if (dbHelper.isDallanexProperty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                adapter?.addDallanexItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }

            if (dbHelper.isHidSubscriptionOrPerpetual()) {
                adapter?.addHidItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }

            if (dbHelper.isVingCardProperty()) {
                adapter?.addVingCardItem()
                binding.tvNoResults.gone()
                checkBluetoothAndLocation()
            }

            if (dbHelper.isOpenPathProperty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    adapter?.addOpenPathItem()
                    binding.tvNoResults.gone()
                    checkBluetoothAndLocation()
                }
            }

            if (dbHelper.isSchlageProperty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    adapter?.addSchlageItem()
                    binding.tvNoResults.gone()
                    checkBluetoothAndLocation()
                    // Loads the cached Schlage devices and hands them to SchlageHelper. A null
                    // response is passed on as is.
                    dbHelper.getCacheArrayList(object : OnDbCacheLoadListener<SchlageDevice> {
                        override fun onResponse(response: ArrayList<SchlageDevice>?) {
                            SchlageHelper.getInstance(applicationContext).updateSchlageOnlineDeviceCacheList(response)
                        }
                    })
                }
            }

            if (dbHelper.isBluBoxUserAndProperty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    adapter?.addBluboxItem()
                    binding.tvNoResults.gone()
                    checkBluetoothAndLocation()
                }
            }
        }

        // The no-results message shows when integration is off or when the adapter reports no
        // keys. It shows even for users without mobile access.
        if (!dbHelper.isIntegrationEnabledProperty() || adapter?.keysIsExist() == false) {
            binding.tvNoResults.text = getString(R.string.mobile_key_access_disable)
            binding.tvNoResults.visible()
        }
    }

    /**
     * The reader SDK calls this activity back, and each result goes to DallanexHelper, which holds
     * the Dallanex logic.
     */
    override fun onBLEReaderScan(ksBleReaderModel: KSBLEReaderModel?) {
        DallanexHelper.getInstance(applicationContext).onBLEReaderScan(ksBleReaderModel)
    }

    override fun onError(ksBleReaderErrorModel: KSBLEReaderErrorModel?) {
        DallanexHelper.getInstance(applicationContext).onError(ksBleReaderErrorModel)
    }

    @Deprecated("Deprecated in Java")
    override fun notifyState(model: KSBLEReaderErrorModel?) {
    }

    /**
     * Calls the interface's default first, then forwards the unlock to DallanexHelper.
     */
    override fun onReaderUnlocked(ksBleReaderModel: KSBLEReaderModel?) {
        super.onReaderUnlocked(ksBleReaderModel)
        DallanexHelper.getInstance(applicationContext).onReaderUnlocked(ksBleReaderModel)
    }

    @Deprecated("Deprecated in Java")
    override fun onReaderProcessUpdate(ksBleReaderModel: KSBLEReaderModel?) {
    }

    /**
     * Undoes onCreate's subscriptions and receivers, and onResume's Dallanex reader registration.
     */
    override fun onDestroy() {
        super.onDestroy()

        disposable?.dispose()

        adapter?.removeSubscription()

        IntegrationHelper.getInstance(this).removeMkaComponent()

        // unregisterReceiver throws if the receiver is not registered, so failures are only logged
        // and the field is still cleared.
        bluetoothBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }
        gpsLocationBroadcastReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            gpsLocationBroadcastReceiver = null
        }

        hideProgAlertDialog()
        // Pairs with the registerReaderCallback call in onResume.
        DallanexHelper.getInstance(applicationContext).getDallanexReaderInteractor()?.unregisterReaderCallback()
    }

    /**
     * Dispatches on the request code. Dallanex codes only notify the view model, while the others
     * re-run the permission flow or the Bluetooth/location checks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val requestedRequestCode = DallanexHelper.getInstance(this).getDallanexPermissionRequestCode()
        // Request code 1002 is handled exactly like the Dallanex permission code. Both only notify
        // the Dallanex view model, whatever the results.
        if (requestCode == requestedRequestCode || requestCode == 1002) {
            Timber.d("onRequestPermissionsResult Called, getDallanexPermissionRequestCode: $requestCode")
            dallanexViewModel.observeOnDallanexPermissionResult().postValue(true)
        } else {
            // For request code 11, the first three results must all be granted. Fewer than three
            // permissions, or no results, means nothing happens.
            if (requestCode == 11) {
                if (grantResults.isNotEmpty() && permissions.size > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[2] == PackageManager.PERMISSION_GRANTED
                    ) {
                        // With the three granted but foreground location still missing, location
                        // is requested next. Otherwise Bluetooth is enabled and OpenPath and
                        // Schlage are told to restart scanning.
                        if (!isPermissionGranted(locationPermission)) {
                            checkLocationPermission()
                        } else {
                            enableBluetooth()
                            checkBluetoothAndLocation()
                            openPathViewModel.observeOnOpenPathState().postValue("RESTART_SCANNING")
                            schlageViewModel.observeOnSchlageState().postValue("RESTART_SCANNING")
                        }
                    } else {
                        // If all three Bluetooth permissions can still be asked for, the request
                        // is made again. Otherwise, on Android 12 and later, the user is sent to
                        // the app settings.
                        if (canAskPermission(Manifest.permission.BLUETOOTH_SCAN) && canAskPermission(Manifest.permission.BLUETOOTH_CONNECT) &&
                            canAskPermission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        ) {
                            checkBluetoothPermission()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkBluetoothPermission()) {
                                BaseUtil.startSettingForPermission(this)
                            } else {
                                checkBluetoothAndLocationPermission()
                            }
                        }
                    }
                }
            } else {
                // For request code 10 with two or more permissions, granting either of the first
                // two is enough. If both are denied, none of the later branches run.
                if (requestCode == 10) {
                    if (grantResults.isNotEmpty() && permissions.size > 1) {
                        if (isPermissionGranted(permissions[0]) || isPermissionGranted(permissions[1])) {
                            enableBluetooth()
                            checkBluetoothAndLocation()
                            openPathViewModel.observeOnOpenPathState().postValue("RESTART_SCANNING")
                            schlageViewModel.observeOnSchlageState().postValue("RESTART_SCANNING")
                        }
                    } else if (grantResults.isNotEmpty() && isPermissionGranted(permissions[0])) {
                        if (checkBluetoothPermission()) {
                            enableBluetooth()
                            checkBluetoothAndLocation()
                            openPathViewModel.observeOnOpenPathState().postValue("RESTART_SCANNING")
                            schlageViewModel.observeOnSchlageState().postValue("RESTART_SCANNING")
                        }
                    } else if (permissions.isNotEmpty() && !isPermissionGranted(permissions[0]) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                    ) {
                        // Reached when the first permission was denied but a rationale may still
                        // be shown, meaning the user did not pick "don't ask again".
                        Timber.d("MkaListActivity - Inside the condition, permissions[0]: ${permissions[0]}")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkBluetoothPermission()) {
                            BaseUtil.startSettingForPermission(this)
                        } else {
                            checkBluetoothAndLocationPermission()
                        }
                    }
                } else if (requestCode == ActivityForResultsConstants.MKA_SERVICE_NOTIFICATION_PERMISSION_REQUEST) {
                    if (grantResults.isNotEmpty() && isRequestedPermissionGranted(grantResults)) {
                        checkBluetoothAndLocation()
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, postNotificationPermission)) {
                            ActivityCompat.requestPermissions(this, arrayOf(postNotificationPermission), ActivityForResultsConstants.MKA_SERVICE_NOTIFICATION_PERMISSION_REQUEST)
                        } else {
                            dataManager.setCanAskNotificationPermission(false)
                            showNotificationPermissionDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after onCreate and on each return to the screen.
     */
    override fun onResume() {
        super.onResume()

        // Logs a screen view on every resume, whether or not keys exist.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentMobileKeyAccess)

        // Re-runs the checks on return, for example from settings, because Bluetooth, GPS or
        // permissions may have changed. The Dallanex reader callback is registered only when keys
        // exist.
        if (adapter?.keysIsExist() == true) {
            checkBluetoothAndLocation()
            DallanexHelper.getInstance(this@MkaListActivity).checkDallanexIntegration()
            DallanexHelper.getInstance(applicationContext).getDallanexReaderInteractor()?.registerReaderCallback(this@MkaListActivity)
        }
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it replaces any open dialog with one
     * that opens the app settings or just closes.
     */
    fun showNotificationPermissionDialog() {
        if (!isFinishing) {
            notificationPermissionAlertDialog?.let { dismissDialog(it) }
            notificationPermissionAlertDialog = Utils.showAlertDialog(this, resources.getString(R.string.mobile_key_access_notification_permission_alert_title),
                resources.getString(R.string.mobile_key_access_notification_permission_alert_message),
                resources.getString(R.string.common_settings),
                resources.getString(R.string.common_not_now),
                { BaseUtil.startSettingForPermission(this@MkaListActivity) },
                { notificationPermissionAlertDialog?.let { dismissDialog(it) } })
        }
    }
}

/**
 * The activity writes and compares these same strings as literals on tvScanMode.tag, so both must
 * change together or the scan-state checks stop matching.
 */
const val TAG_SCAN_MODE_SCANNING = "TAG_SCAN_MODE_SCANNING"
const val TAG_SCAN_MODE_NOT_SCANNING = "TAG_SCAN_MODE_NOT_SCANNING"
