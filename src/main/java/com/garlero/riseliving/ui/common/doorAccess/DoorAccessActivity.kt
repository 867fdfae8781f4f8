/*
 * Shows the doors the user can open in a pager that cannot be swiped, with a second elevators page
 * and tabs when any lift exists. For residents with beacons enabled, the Bluetooth and location
 * permissions are checked first. Once Bluetooth is on, the beacon service starts, the door data is
 * fetched through the view model, and checkResponseStatus builds or refreshes the pages. While
 * Bluetooth is off, an enable block replaces tabs and pager, and Bluetooth on/off events from the
 * event bus switch between the two. The toolbar search, shown only to non-residents, filters both
 * pages at once, and its hint follows the selected tab.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.app.AlertDialog
import android.app.SearchManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityDoorAccessBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.ui.common.doorAccess.viewModel.DoorAccessViewModel
import com.garlero.riseliving.ui.common.receiver.BluetoothBroadCastReceiver
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DoorAccessActivity : BaseActivityToolbarWithBackground() {
    private lateinit var binding: ActivityDoorAccessBinding
    /**
     * Latest fetched doors, shared by both pages and by the fragment-loaded callback. It is
     * cleared and refilled in place on each non-empty response rather than replaced.
     */
    val doorAccessList = ArrayList<DoorBeaconItem>()
    private var isBluetoothEnabled = false
    private var disposable: Disposable? = null
    /**
     * Set when the app settings screen is opened, so that onResume checks the permissions again
     * once on return.
     */
    private var isSettingOpened = false
    var searchView: SearchView? = null
    var searchEditText: EditText? = null
    /**
     * Follows search focus, so the up button can collapse the search before it leaves the screen.
     */
    private var searchViewIsExpanded = false
    /**
     * Created only on the first non-empty response; while null, checkResponseStatus builds the
     * pages, and afterwards it only refreshes them.
     */
    private var adapter: DoorAccessPagerAdapter? = null
    private var bluetoothBroadcastReceiver: BluetoothBroadCastReceiver? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    var doorAccessViewModel: DoorAccessViewModel? = null
    var doorAccessFragment: DoorAccessFragment? = null
    /**
     * Stays null unless the first non-empty response held a type-4 door.
     */
    private var liftAccessFragment: DoorAccessFragment? = null

    override fun initUi() {
        super.initUi()
        binding.vpPager.setSwipeLocked(true)
        // Uses the default access title when the launching intent has no "title" extra. The
        // activity's title, not the toolbar's own, as the action bar puts the activity's title back.
        title = intent?.getStringExtra("title") ?: resources.getString(R.string.access_title)
        // Tapping the enable text opens the system Bluetooth settings screen.
        binding.tvEnableBluetooth.setOnClickListener { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before initUi runs, since initUi uses it.
        binding = (DataBindingUtil.inflate(layoutInflater, R.layout.activity_door_access, null, false) as ActivityDoorAccessBinding).apply {
            setContentView(root)
        }
        // Scoped to this activity, so it outlives configuration changes.
        doorAccessViewModel = ViewModelProvider(this)[DoorAccessViewModel::class.java]
        setToolbar(binding.toolbar)
        initUi()
        // isBeaconEnable is nullable, so only an explicit true counts. Everyone else skips
        // permissions and Bluetooth and loads the data directly in the else branch.
        if (isResident() && dataManager.isBeaconEnable == true) {
            verifyBluetoothLocationPermission()
            // Registered at most once per instance for adapter state changes; onDestroy
            // unregisters it.
            if (bluetoothBroadcastReceiver == null) {
                bluetoothBroadcastReceiver = BluetoothBroadCastReceiver()
                val intentFilter = IntentFilter((BluetoothAdapter.ACTION_STATE_CHANGED))
                registerReceiver(bluetoothBroadcastReceiver, intentFilter)
            }
            //Receiver for bluetooth changes while app is open
            disposable = EventBus.events.subscribe(
                { event: Event ->
                    Timber.d("DoorAccessActivity, Event : ${event.event}")
                    // "Off" always hides the pages behind the enable block. "On" reloads only
                    // while that block is showing, so an "on" event while the pages are already
                    // visible does not fetch again.
                    when (event.event) {
                        "event_bluetooth_off" -> showBluetoothEnableBlock()
                        "event_bluetooth_on" -> {
                            if (binding.bluetoothEnableBlock.isVisible) {
                                hideBluetoothEnableBlock()
                            }
                        }
                        else -> {
                        }
                    }
                }
            ) { throwable: Throwable -> Timber.d("DoorAccessActivity, throwable : $throwable") }
        } else {
            hideBluetoothEnableBlock()
        }
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Starts beacons and loads data only when Bluetooth is on; otherwise checkBluetooth has
        // already shown the enable block.
        if (checkBluetooth()) {
            startBeaconService()
            hideBluetoothEnableBlock()
        }
    }

    private fun checkBluetooth(): Boolean {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        // False when the device has no adapter or it is switched off. Both the adapter and the
        // result are kept in fields.
        isBluetoothEnabled = bluetoothAdapter != null && bluetoothAdapter?.isEnabled == true
        if (!isBluetoothEnabled) {
            showBluetoothEnableBlock()
        }
        Timber.d("DoorAccessActivity isBluetoothEnabled: $isBluetoothEnabled")
        return isBluetoothEnabled
    }


    /**
     * Besides showing the pager, this starts the beacon service and, when checkConnection passes,
     * hides tabs and pager behind a progress dialog and fetches the door data.
     */
    private fun hideBluetoothEnableBlock() {
        binding.bluetoothEnableBlock.gone()
        binding.vpPager.visible()
        startBeaconService()
        if (checkConnection()) {
            binding.tlTabs.gone()
            binding.vpPager.gone()
            showProgAlertDialog()
            // Each answer goes to checkResponseStatus. That method dismisses the progress dialog
            // itself on the empty and refresh paths; on the first build,
            // DoorAccessActivityFragmentLoaded dismisses it.
            doorAccessViewModel?.getDoorAccessData("DOOR_ACCESS_MAIN", dataManager)?.observe(this) { response ->
                checkResponseStatus(
                    mContext = this,
                    status = response,
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Null when this user never subscribed, so nothing is disposed.
        disposable?.dispose()
        if (isResident()) {
            // Only residents with beacons enabled ever register a receiver; for other residents it
            // is still null here.
            if (bluetoothBroadcastReceiver != null) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered; the error is only printed and the field is cleared anyway.
                    unregisterReceiver(bluetoothBroadcastReceiver)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                bluetoothBroadcastReceiver = null
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The search view is set up only when the inflated menu has the search item.
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            // search_src_text is the AppCompat SearchView's inner text field, used here for its
            // colours and hint.
            searchEditText = searchView?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text) as EditText
            searchEditText?.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
            searchEditText?.setHintTextColor(ContextCompat.getColor(this, R.color.textHintColor))
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            // Starts with the doors hint, matching the first page.
            setSearchViewHint(false)
        }

        searchView?.setOnQueryTextFocusChangeListener { _: View?, hasFocus: Boolean -> searchViewIsExpanded = hasFocus }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting is consumed and does nothing more; filtering happens on every text
                // change instead.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Both pages filter on the same text. The lift page is null when no lift exists,
                // so only the doors page filters then.
                doorAccessFragment?.searchDoorAccess(newText)
                liftAccessFragment?.searchDoorAccess(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val doneUser = menu.findItem(R.id.action_done)
        val search = menu.findItem(R.id.action_search)
        doneUser?.isVisible = false
        // Search shows only for non-residents, and the done item is always hidden.
        search?.isVisible = !dataManager.isResident
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // With search focused, the first up press collapses the search and a second leaves the
        // screen.
        if (searchViewIsExpanded) {
            searchView?.onActionViewCollapsed()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * Fills the access_search_door format with the doors or elevators word, lowercased in the
     * app's locale.
     */
    fun setSearchViewHint(isLiftAccessSelected: Boolean) {
        searchEditText?.hint = String.format(
            resources.getString(R.string.access_search_door),
            (if (isLiftAccessSelected) resources.getString(R.string.access_elevators) else resources.getString(R.string.access_doors)).lowercase(LocaleHelper.getLocale())
        )
    }


    /**
     * The override of onRequestPermissionsResult is deprecated, so its warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            11 -> {
                // Acts only when more than two permissions were asked. All of the first three must
                // be granted; then location is requested if it is still missing, otherwise the
                // service starts. Any denial shows the settings dialog.
                if (grantResults.isNotEmpty() && permissions.size > 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        if (!isPermissionGranted(locationPermission)) {
                            checkLocationPermission()
                        } else {
                            startService()
                        }
                    } else {
                        showDialogForAccessPermission()
                    }
                }
            }
            10 -> {
                // With two or more permissions asked, either of the first two being granted is
                // enough. With one, it must be granted and the Bluetooth permission must also
                // hold. Empty results, as with an interrupted request, show the settings dialog.
                if (grantResults.isNotEmpty() && permissions.size > 1) {
                    if (isPermissionGranted(permissions[0]) || isPermissionGranted(permissions[1])) {
                        startService()
                    } else {
                        showDialogForAccessPermission()
                    }
                } else if (grantResults.isNotEmpty() && isPermissionGranted(permissions[0])) {
                    if (checkBluetoothPermission()) {
                        startService()
                    }
                } else {
                    showDialogForAccessPermission()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen view reported under a name chosen by role.
        if (dataManager.isResident) sendFirebaseAnalyticsScreenView(analyticsNames.residentDoorAccess) else sendFirebaseAnalyticsScreenView(
            analyticsNames.staffDoorAccess
        )

        // Runs only after settings were opened from the permission dialog. The flag is cleared
        // first, so a later resume does not check again.
        if (isSettingOpened) {
            isSettingOpened = false
            verifyBluetoothLocationPermission()
        }
    }


    private fun verifyBluetoothLocationPermission() {
        if (isBluetoothForegroundLocationPermissionGranted()) {
            startService()
        } else {
            // Hides the enable block while the permissions are being asked for.
            binding.bluetoothEnableBlock.gone()
            checkBluetoothAndLocationPermission()
        }
    }

    private fun startService() {
        if (checkBluetooth()) {
            startBeaconService()
            hideBluetoothEnableBlock()
        }
    }


    /**
     * Hides tabs, pager and no-results text so that only the block shows, and posts false to the
     * view model's Bluetooth/location LiveData.
     */
    private fun showBluetoothEnableBlock() {
        binding.tlTabs.gone()
        binding.vpPager.gone()
        binding.tvNoResults.gone()
        binding.bluetoothEnableBlock.visible()

        doorAccessViewModel?.observeOnBluetoothAndLocation()?.postValue(false)
    }


    /**
     * Shows the fetched doors: a doors page and, when a door is a lift (type 4), an elevators page
     * under tabs. Each page gets the list once its fragment is up. An empty or failed answer shows
     * its message instead.
     */
    private fun checkResponseStatus(mContext: Context, status: DoorBeaconAccessResponse) {
        val doorList = status.doorList
        if (doorList.isNullOrEmpty()) {
            hideProgAlertDialog()
            binding.vpPager.gone()
            binding.tlTabs.gone()
            // A missing or empty error message falls back to no_door_exist.
            binding.tvNoResults.text = status.errorMessage?.takeIf { it.isNotEmpty() } ?: mContext.getString(R.string.no_door_exist)
            binding.tvNoResults.visible()
            return
        }
        // Refilled in place, because the fragments and callbacks read this same list.
        doorAccessList.clear()
        doorAccessList.addAll(doorList)
        // Whether a lift page exists is decided only here, on the first build, so lifts appearing
        // in a later response add no page.
        if (adapter == null) {
            adapter = DoorAccessPagerAdapter(mContext, supportFragmentManager)
            doorAccessFragment = DoorAccessFragment.newInstance(false).also { adapter?.addFragment(it) }
            // E.g. types [1, 4] give two pages with elevators at tab position 1; types [1, 1] give
            // the doors page alone, and its tabs stay hidden.
            if (doorList.any { it.type == 4 }) {
                liftAccessFragment = DoorAccessFragment.newInstance(true).also { adapter?.addFragment(it) }
            }
            binding.vpPager.adapter = adapter
            binding.tlTabs.setupWithViewPager(binding.vpPager)
            val tabSelected = DoorAccessActivityTabSelected(this)
            binding.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) = tabSelected(tab)
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // The doors page receives its list only after it reports that it has loaded, not here.
            doorAccessViewModel?.mutableDoorAccessFragmentLoaded?.observe(this, Observer(DoorAccessActivityFragmentLoaded(this)))
            // Each true on this flag refills the lift page with the current list.
            doorAccessViewModel?.mutableLiftAccessFragmentLoaded?.observe(this) { isFragmentLoaded ->
                if (isFragmentLoaded) liftAccessFragment?.setListData(doorAccessList)
            }
        } else {
            hideProgAlertDialog()
            doorAccessFragment?.setListData(doorAccessList)
            liftAccessFragment?.setListData(doorAccessList)
        }
        // Tabs show only when there are two pages.
        if (liftAccessFragment != null) binding.tlTabs.visible() else binding.tlTabs.gone()
        binding.vpPager.visible()
    }

    /**
     * Opens this app's system settings, where the permissions are granted; they are checked again
     * on return.
     */
    private fun navigateToSettings() {
        // Set before leaving, so that onResume runs the permission check again on return.
        isSettingOpened = true
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    private fun showDialogForAccessPermission() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // From Android 12 onward, a missing Bluetooth permission makes the dialog ask for
        // Bluetooth. Otherwise, and on older versions, it asks for location services.
        val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!BaseUtil.isBluetoothPermissionGranted(this)) resources.getString(R.string.common_enable_bluetooth_permission) else null
        } else {
            null
        } ?: resources.getString(R.string.common_enable_location_services)

        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!BaseUtil.isBluetoothPermissionGranted(this)) resources.getString(R.string.common_for_use_door_access_you_need_bluetooth) else null
        } else {
            null
        } ?: resources.getString(R.string.common_for_use_door_access_you_need_location)
        alertDialogBuilder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.common_update_settings)) { _, _ -> navigateToSettings() }
            .setNegativeButton(resources.getString(R.string.common_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Cancelling closes this whole screen, not just the dialog.
                finish()
            }.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialogBuilder.show()
    }
}
