/*
 * Shows a staff screen with two door-list tabs and drives a Schlage SDK flow one step at a time.
 * The view model publishes two streams: a state string that drives progress snackbars and records
 * a failed step for retry in onContentLoadStart, and an operation value that selects which
 * SchlageHelper call to make next. Bluetooth and GPS broadcast receivers and an RxJava event bus
 * feed back into checkBluetoothAndLocation and startSchlageSdkScan, which update an info banner
 * and start a door scan only when the checks pass. A revoked-credentials flag from dataManager
 * hides the tabs, pager and search menu, blocks the start of the flow in onCreate and blocks
 * recording a retry. The receivers and the bus subscription set up in onCreate are released in
 * onDestroy.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.Manifest
import android.app.SearchManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityStaffMkaListBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.events.list.view.adapter.EventPagerAdapter
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.receiver.GPSLocationReceiver
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.schlage.staff.COMMON_DOOR_TYPE
import com.garlero.riseliving.ui.resident.automation.schlage.staff.SchlageStaffDoorFragment
import com.garlero.riseliving.ui.resident.automation.schlage.staff.UNITS_DOOR_TYPE
import com.garlero.riseliving.ui.resident.automation.schlage.viewmodels.SchlageViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Also implements the tab listener, but only reselection does anything. It forwards to the
 * fragment of the reselected tab.
 */
class StaffMkaListActivity : BaseActivityToolbarWithBackground(), TabLayout.OnTabSelectedListener {

    /**
     * The same instance is handed to SchlageHelper in onCreate. That is why the helper's progress
     * and next-step values reach the observers registered below.
     */
    private val schlageViewModel: SchlageViewModel by viewModels()

    private var binding: ActivityStaffMkaListBinding? = null
    private var tabPagerAdapter: EventPagerAdapter? = null

    private var searchView: SearchView? = null
    private var searchViewIsExpanded = false
    /**
     * Holds the name of the last failed step. Every state update clears it, and onContentLoadStart
     * reads it to choose the retry call. An empty value means there is nothing to retry.
     */
    private var actionToBePerformed: String = ""

    /**
     * Both fragments are created along with the activity. Their order in addFragment fixes the tab
     * positions: 0 for common doors and 1 for units.
     */
    private val commonDoorListFragment: SchlageStaffDoorFragment = SchlageStaffDoorFragment.newInstance(COMMON_DOOR_TYPE)
    private val unitsDoorListFragment: SchlageStaffDoorFragment = SchlageStaffDoorFragment.newInstance(UNITS_DOOR_TYPE)
    private var disposable: Disposable? = null

    private var progressSnackbar: Snackbar? = null
    private var locationService: LocationManager? = null
    private var gpsLocationBroadcastReceiver: GPSLocationReceiver? = null
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var bluetoothAdapter: BluetoothAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and then set as the content view. Later view
        // access goes through the nullable binding.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_staff_mka_list, null, false)
        setContentView(binding?.root)
        binding?.toolbar?.let { setToolbar(it) }

        IntegrationHelper.getInstance(this).initApp(application as App)
        IntegrationHelper.getInstance(this).updateMkaActivityLink(this)
        IntegrationHelper.getInstance(this).initDataHelper(dbHelper, dataManager)

        // The view model is reset before SchlageHelper receives it on the next line.
        schlageViewModel.resetPreviousInstances()
        SchlageHelper.getInstance(applicationContext).updateSchlageViewModel(schlageViewModel)

        tabPagerAdapter = EventPagerAdapter(baseContext, supportFragmentManager)
        binding?.tlSchlageDoorTabs?.setTabTextColors(ContextCompat.getColor(baseContext, R.color.inactiveTabTextColor), ContextCompat.getColor(baseContext, R.color.activeTabTextColor))
        binding?.vpPager?.setSwipeLocked(true)

        binding?.tlSchlageDoorTabs?.visible()

        // The order of these calls decides the tab indices that onTabReselected later resolves
        // through getFragment.
        tabPagerAdapter?.addFragment(getString(R.string.schlage_common_door_tab), commonDoorListFragment)
        tabPagerAdapter?.addFragment(BaseUtil.getUnitsString(this), unitsDoorListFragment)
        binding?.tlSchlageDoorTabs?.addOnTabSelectedListener(this)
        binding?.vpPager?.adapter = tabPagerAdapter
        // setupWithViewPager builds its tabs from the adapter's titles, so the adapter must be
        // assigned to the pager first, as done on the line above.
        binding?.let { it.tlSchlageDoorTabs?.setupWithViewPager(it.vpPager) }
        binding?.tvEnable?.setOnClickListener { enableBluetooth() }
        locationService = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The fields are always null in a fresh instance, so each onCreate registers one receiver
        // of each kind. onDestroy unregisters both and sets them back to null.
        if (bluetoothBroadcastReceiver == null) {
            bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
            // The raw action string is the value of BluetoothAdapter.ACTION_STATE_CHANGED, so the
            // receiver fires whenever the Bluetooth adapter turns on or off.
            val intentFilter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            registerReceiver(bluetoothBroadcastReceiver, intentFilter)   //  Register broadcast receiver
        }

        if (gpsLocationBroadcastReceiver == null) {
            gpsLocationBroadcastReceiver = GPSLocationReceiver()
            val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            registerReceiver(gpsLocationBroadcastReceiver, intentFilter) //  Register broadcast receiver
        }

        // The subscription is kept so onDestroy can dispose it. A GPS or Bluetooth toggle retries
        // the scan, closes the progress dialog and refreshes the banner. Only the
        // credential-delete branch explicitly switches to the UI thread.
        disposable = EventBus.getEvents().subscribe({ event ->
            Timber.d("StaffMkaListActivity - addObservableEventBus - Event : ${event.event}")

            when (event.event) {
                "event_gps_location_on", "event_gps_location_off",
                "event_bluetooth_on", "event_bluetooth_off" -> {
                    startSchlageSdkScan()
                    hideProgAlertDialog()
                    checkBluetoothAndLocation()
                }

                "EVENT_LOCATION_PERMISSION" -> {
                    checkBluetoothAndLocation()
                }

                "EVENT_SCHLAGE_CREDENTIALS_DELETE" -> {
                    if (dataManager.isSchlageCredentialsRevoked() == true) {
                        runOnUiThread { checkCredentialsRevokeStatus() }

                    }
                }
            }
        }, { throwable ->
            Timber.d("StaffMkaListActivity - addObservableEventBus - throwable : $throwable")
        })

        // Observers already attached for this owner are removed before observing again. This stops
        // each state from being handled twice.
        if (schlageViewModel.observeOnSchlageState().hasActiveObservers()) {
            schlageViewModel.observeOnSchlageState().removeObservers(this)
        }
        schlageViewModel.observeOnSchlageState().observe(this, { schlageState ->
            Timber.d("StaffMkaListActivity - observeOnSchlageState - schlageState: $schlageState")

            // The field is cleared first so that only a failure state leaves a retry pending. Any
            // later progress or success state cancels an earlier failure's retry.
            actionToBePerformed = ""

            when (schlageState) {
                "INITIALIZE_PROGRESS" -> {
                    // Each progress state replaces the stored snackbar. Only the most recent one
                    // is dismissed when a failure or success arrives.
                    progressSnackbar = displayProgressSnackbar(resources.getString(R.string.initializing_schlage), Snackbar.LENGTH_SHORT)
                }

                "GENERATE_CREDENTIALS_PROGRESS" -> {
                    progressSnackbar = displayProgressSnackbar(resources.getString(R.string.getting_credentials), Snackbar.LENGTH_SHORT)
                }

                "REGISTER_PROGRESS" -> {
                    progressSnackbar = displayProgressSnackbar(resources.getString(R.string.registering_device), Snackbar.LENGTH_SHORT)
                }

                "FETCH_RIGHTS_PROGRESS" -> {
                    progressSnackbar = displayProgressSnackbar(resources.getString(R.string.fetching_rights), Snackbar.LENGTH_SHORT)
                }

                "FETCH_PAYLOADS_PROGRESS" -> {
                    progressSnackbar = displayProgressSnackbar(resources.getString(R.string.fetching_payloads), Snackbar.LENGTH_SHORT)
                }

                "SCANNING_PROGRESS" -> {
                    progressSnackbar = displayProgressSnackbar(resources.getString(R.string.scanning_doors), Snackbar.LENGTH_SHORT)
                }

                "INITIALIZE_FAILED",
                "REGISTER_FAILED",
                "FETCH_RIGHTS_FAILED",
                "GENERATE_CREDENTIALS_FAILED",
                "SCANNING_FAILED",
                "FETCH_PAYLOADS_FAILED" -> {
                    // On any failure the progress snackbar is dismissed. When credentials are not
                    // revoked, the state is stored for retry; for example, "FETCH_RIGHTS_FAILED"
                    // makes onContentLoadStart call fetchRights. The state matched a literal here,
                    // so it is non-null.
                    progressSnackbar?.dismiss()

                    if (dataManager.isSchlageCredentialsRevoked() == false) {
                        actionToBePerformed = schlageState!!

                        showSnackBarWithAction(message = resources.getString(R.string.operation_failed_try_again))
                    }
                }

                "SCANNING_SUCCESS" -> {
                    progressSnackbar?.dismiss()
                }

                else -> {
                }
            }
        })

        // Each CAN_CALL value names the step the helper may run next, and this observer issues
        // that call. Values not listed are ignored.
        schlageViewModel.observeOnStaffSchlageSdkOperation().observe(this, Observer { schlageSdkOperation ->
            when (schlageSdkOperation) {
                BaseUtil.SchlageSDKConst.CAN_CALL_INITIALIZE -> {
                    SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
                }

                BaseUtil.SchlageSDKConst.CAN_CALL_GENERATE_CREDENTIALS -> {
                    SchlageHelper.getInstance(applicationContext).generateCredentials()
                }

                BaseUtil.SchlageSDKConst.CAN_CALL_REGISTER -> {
                    SchlageHelper.getInstance(applicationContext).enrollDevice()
                }

                BaseUtil.SchlageSDKConst.CAN_CALL_FETCH_PAYLOAD -> {
                    SchlageHelper.getInstance(applicationContext).fetchCredentialPayload()
                }

                BaseUtil.SchlageSDKConst.CAN_CALL_FETCH_RIGHT -> {
                    SchlageHelper.getInstance(applicationContext).fetchRights()
                }

                BaseUtil.SchlageSDKConst.CAN_CALL_SEARCH_DEVICE -> {
                    startSchlageSdkScan()
                }
            }
        })

        //Initializing sdk as soon as screen is opened and user credentials haven't been revoked.
        if (dataManager.isSchlageCredentialsRevoked() == false) {
            // Take a registered user whose expiry-time difference exceeds 5: the SDK is
            // initialised and rights are fetched directly. With a difference of 3, or with an
            // unregistered user, the flow starts over from getSchlageConfigInfo.
            if (dataManager.isUserRegisteredOnSchlage() && BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.getGetSchlageCredentialsExpiryTime()) > 5) {
                SchlageHelper.getInstance(applicationContext).initializeSchlageSDK()
                SchlageHelper.getInstance(applicationContext).fetchRights()
            } else {
                SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
            }
        }

        // Runs whatever the flag's value, so the visibility of the views and the menu always
        // matches the revoked state when the screen opens.
        checkCredentialsRevokeStatus()
    }

    /**
     * Called when the back or home button of the toolbar is pressed.
     * @return Boolean
     */

    override fun onSupportNavigateUp(): Boolean {
        // While the search field has focus, Up collapses the search instead of leaving the screen.
        // searchViewIsExpanded follows focus through the listener set in onCreateOptionsMenu.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array counts as denied. The requestCode is not checked, so every
        // permission result takes this path. On denial the three Bluetooth permissions are
        // requested again if the system can still ask for all of them; otherwise the user is sent
        // to settings.
        val isPermissionGranted = grantResults.isNotEmpty() && isRequestedPermissionGranted(grantResults)
        if (isPermissionGranted) {
            enableBluetooth()
        } else {
            if (canAskPermission(Manifest.permission.BLUETOOTH_SCAN) && canAskPermission(Manifest.permission.BLUETOOTH_CONNECT) && canAskPermission(
                    Manifest.permission.BLUETOOTH_ADVERTISE
                )
            ) {
                checkBluetoothPermission()
            } else {
                BaseUtil.startSettingForPermission(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffMobileKeyAccess)
        // Rechecks on every resume, because the user may have changed permissions, GPS or
        // Bluetooth while away from the screen.
        checkBluetoothAndLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bus subscription is disposed before the receivers are torn down, so a late toggle
        // event no longer reaches this activity.
        disposable?.dispose()
        IntegrationHelper.getInstance(this).removeMkaComponent()
        if (bluetoothBroadcastReceiver != null) {   // Destroy broadcast receiver
            // unregisterReceiver throws if the receiver is not registered. The exception is only
            // logged, and the field is cleared either way.
            try {
                unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            bluetoothBroadcastReceiver = null
        }
        if (gpsLocationBroadcastReceiver != null) {   // Destroy gps location broadcast receiver
            try {
                unregisterReceiver(gpsLocationBroadcastReceiver)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            gpsLocationBroadcastReceiver = null
        }
        hideProgAlertDialog()
    }

    /**
     * Check all types of location and bluetooth permissions and display info accordingly.
     */
    fun checkBluetoothAndLocation() {
        // The checks run in sequence, and each one that fails overwrites the banner text, so the
        // last failing check decides the message. With Bluetooth and GPS both off, the combined
        // message wins. With Bluetooth off and only the nearby permission missing, the
        // nearby-permission message shows. When credentials are revoked, the banner is left
        // untouched.
        if (dataManager.isSchlageCredentialsRevoked() == false) {
            binding?.clInfo?.gone()
            // A null locationService skips the GPS-provider test, leaving only the permission
            // test.
            if (!isForegroundLocationPermissionGranted() || (locationService != null && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false)) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.text = resources.getString(R.string.mobile_key_access_location_permission)
            }

            // The adapter is fetched again on each call and stored for enableBluetooth. When it is
            // null, both Bluetooth-enabled checks below are skipped.
            val bluetoothManager: BluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothAdapter = bluetoothManager.adapter

            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter!!.isEnabled) {
                    binding?.clInfo?.visible()
                    binding?.tvInfo?.text = resources.getString(R.string.mobile_key_access_bluetooth_permission)
                }
            }

            if (!BaseUtil.isBluetoothPermissionGranted(this)) {
                binding?.clInfo?.visible()
                binding?.tvInfo?.text = resources.getString(R.string.mka_nearby_permission_android_12_higher)
            }

            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter!!.isEnabled) {
                    if (!isForegroundLocationPermissionGranted() || (locationService != null && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false)) {
                        binding?.clInfo?.visible()
                        binding?.tvInfo?.text = resources.getString(R.string.mobile_key_access_location_and_bluetooth_permission)
                    }
                }
            }
        }
    }

    /**
     * Acts only when checkBluetoothPermission returns true. The enable request is also sent when
     * the adapter is still null. If the enable intent cannot start, the Bluetooth settings screen
     * is opened instead, and a second failure is only logged.
     */
    private fun enableBluetooth() {
        if (checkBluetoothPermission()) {
            if (bluetoothAdapter == null || bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
                val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                try {
                    startActivity(enableBTIntent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    try {
                        val i = Intent()
                        i.action = Settings.ACTION_BLUETOOTH_SETTINGS
                        startActivity(i)
                    } catch (ex1: java.lang.Exception) {
                        ex1.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)

        val filterMenuItem = menu.findItem(R.id.action_search)
        filterMenuItem?.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.icon_color))
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The search view comes from the menu item's action view. If the item is missing,
        // searchView keeps its earlier value, which may be null, and the setup below is skipped.
        filterMenuItem?.let { searchView = it.actionView as SearchView }

        if (searchView != null) {
            // The inner text field is found by id and cast with as?. A missing view or one of
            // another type leaves the hint and colours unchanged.
            val editText: EditText? = searchView?.findViewById<View>(R.id.search_src_text) as? EditText
            editText?.hint = resources.getString(R.string.mka_search_doors)
            editText?.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            editText?.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))

            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            searchViewIsExpanded = hasFocus
        }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Every keystroke posts the full query to the device-filter LiveData. Submitting
                // does nothing beyond consuming the event.
                schlageViewModel.observeOnDeviceFilter().postValue(query)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_done)?.isVisible = false
        // The done action is always hidden. Search appears only when credentials are not revoked,
        // and invalidateOptionsMenu in checkCredentialsRevokeStatus reapplies this.
        menu.findItem(R.id.action_search)?.isVisible = dataManager.isSchlageCredentialsRevoked() == false

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Uses the tab's position and falls back to the pager's current item. With 2 fragments the
        // valid range is 0..1, so position 1 reaches the units fragment. A null adapter gives the
        // empty range 0 until 0, and a null position matches no range, so nothing happens in
        // either case.
        val currentItem = tab?.position ?: binding?.vpPager?.currentItem
        val validRange = 0 until (tabPagerAdapter?.count ?: 0)

        if (currentItem in validRange) {
            currentItem?.let {
                val eventListBaseFragment = tabPagerAdapter?.getFragment(it)
                eventListBaseFragment?.onTabReselected()
            }
        }
    }

    /**
     * Called when schlage states can be retrieved
     * */
    override fun onContentLoadStart() {
        super.onContentLoadStart()

        // Re-runs only the step that failed, as recorded by the state observer. An empty or
        // unknown value does nothing. A scan retry still goes through the permission checks in
        // startSchlageSdkScan.
        when (actionToBePerformed) {
            "GENERATE_CREDENTIALS_FAILED" -> SchlageHelper.getInstance(applicationContext).generateCredentials()
            "INITIALIZE_FAILED" -> SchlageHelper.getInstance(applicationContext).getSchlageConfigInfo()
            "FETCH_PAYLOADS_FAILED" -> SchlageHelper.getInstance(applicationContext).fetchCredentialPayload()
            "REGISTER_FAILED" -> SchlageHelper.getInstance(applicationContext).enrollDevice()
            "FETCH_RIGHTS_FAILED" -> SchlageHelper.getInstance(applicationContext).fetchRights()
            "SCANNING_FAILED" -> startSchlageSdkScan()
        }
    }

    private fun checkCredentialsRevokeStatus() {
        // When credentials are revoked, the tabs, shadow and pager are hidden and the revoked
        // message is shown. Otherwise the reverse applies. The menu is then rebuilt so that
        // onPrepareOptionsMenu hides or shows search to match.
        binding?.tlSchlageDoorTabs?.setVisible(dataManager.isSchlageCredentialsRevoked() == false)
        binding?.tabsShadow?.setVisible(dataManager.isSchlageCredentialsRevoked() == false)

        binding?.vpPager?.setVisible(dataManager.isSchlageCredentialsRevoked() == false)
        binding?.tvMobileKeyCredentialRevoked?.setVisible(dataManager.isSchlageCredentialsRevoked() == true)
        invalidateOptionsMenu()
    }

    fun startSchlageSdkScan() {
        // Scans only when SchlageHelper allows a search and IntegrationHelper reports the needed
        // permissions; otherwise the call does nothing. The bus events, the operation stream, the
        // retry path and the permission callback all call it.
        if (SchlageHelper.getInstance(applicationContext).canSchlageDeviceSearchPerformed() && IntegrationHelper.getInstance(applicationContext).hasLocationBluetoothPermission()) {
            SchlageHelper.getInstance(applicationContext).searchDevices()
        }
    }

    fun hasLocationPermission(): Boolean {
        // From API 31 onward, and on older versions when background-location integration is
        // enabled, the combined Bluetooth and location check is used. Otherwise only the plain
        // location permission is checked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //For sdk 31 and above
            isBluetoothLocationPermissionGranted()
        } else if (dbHelper.isBgLocationIntegration()) { //For sdk < 31 when integration is enabled.
            isBluetoothLocationPermissionGranted()
        } else { //For sdk < 31 when integration is disabled.
            isPermissionGranted(locationPermission)
        }
    }
}
