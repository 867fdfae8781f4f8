/*
 * Binds the OpenPath card in a RecyclerView. On construction it hands the view model to the
 * OpenPathHelper singleton, then picks a starting UI or starts a helper step from the helper's
 * current state and the DataManager flags. After that it follows the view model's state and
 * door-list LiveData to drive the progress bar, one status/action text view and a child door
 * fragment. The helper posts state strings and the holder only reacts to them, apart from the
 * helper calls made on clicks. The text view's tag records what a click means, and onShowHideClick
 * dispatches on that tag.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.holder

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvevik.mobileaccesscore.OpenpathItem
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.setButtonTextFromResource
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathDoorFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Tag values for tvShowHideDoor. The class body compares against string literals equal to these
 * constants, not the constants themselves.
 */
const val TAG_HIDE_DOOR = "hideDoor"

const val TAG_SHOW_DOOR = "showDoor"

const val TAG_AUTHORIZING = "authorizing"

const val TAG_RETRY_DOOR_LIST: String = "retry_door_list"

const val TAG_REGISTER: String = "register"

const val TAG_NO_DOOR_EXIST: String = "noDoorExist"

const val TAG_PROVISIONING: String = "provisioning"

class OpenPathViewHolder(
    val context: Context,
    itemView: View,
    private val dataManager: DataManager,
    private val fragmentManager: FragmentManager,
    openPathViewModel: OpenPathViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView)
{
    private var transaction: FragmentTransaction? = null
    /**
     * Created once per holder by loadOpenPathDoorFragment; while it is null no door list has been
     * shown by this holder.
     */
    private var openPathDoorFragment: OpenPathDoorFragment? = null
    /**
     * The safe casts leave a view null when the layout lacks it, and every later use of that view
     * is then skipped.
     */
    private val pbOpenPathLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    private val tvShowHideDoor: TextView? = itemView.findViewById<View>(R.id.tvShowHideDoor) as? TextView
    private val flOpenPathDoor: FrameLayout? = itemView.findViewById<View>(R.id.flOpenPathDoor) as? FrameLayout
    private val tvMobileId: TextView? = itemView.findViewById<View>(R.id.tvMobileId) as? TextView

    private val locationService: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    /**
     * Lazy and nullable; a device without a Bluetooth adapter counts as enabled in the permission
     * check below.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    init
    {
        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvPropertyName: TextView? = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
        pbOpenPathLoading?.gone()

        // This has to run before the state branching so that whatever the helper posts reaches
        // this holder's view model.
        OpenPathHelper.getInstance(context.applicationContext).updateOpenPathModel(openPathViewModel)

        tvShowHideDoor?.setOnClickListener {
            onShowHideClick()
        }

        tvUserName?.text = dataManager.userName
        tvPropertyName?.text = dataManager.propertyName
        setUserId()
        Timber.d("getOpenPathDoorList, openPathState: ${OpenPathHelper.getInstance(context.applicationContext).openPathState}, OpenPathDoorList Size: ${OpenPathHelper.getInstance(context.applicationContext).openPathDoorList.size}")
        // The order of this chain matters: a running reset comes first, then token age, then the
        // helper's in-flight states, then the stored flags. Example: a token created 10 days ago
        // with state IDEAL shows "setting up" and calls resetOpenPathSetup. A created time of 0,
        // which the helper's clearOpenPathData writes, skips the age check.
        if (OpenPathHelper.getInstance(context.applicationContext).openPathState == "RESET_PROGRESS")
        {
            showLoading()
            tvShowHideDoor?.let {
                it.text = itemView.context.getString(R.string.mka_setting_up)
            }
        }
        else if (dataManager.openPathTokenCreatedTime > 0 && BaseUtil.daysDifferenceFromCurrentTime(dataManager.openPathTokenCreatedTime) > 7)
        {
            // If the mobile token is older than 7 days, clear open path setup again from the beginning.
            showLoading()
            tvShowHideDoor?.setButtonTextFromResource(context, R.string.mka_setting_up)
            // The helper posts RESET_PROGRESS with postValue, so it reaches the state observer
            // registered further down in this constructor.
            OpenPathHelper.getInstance(context.applicationContext).resetOpenPathSetup()
        }
        else if (OpenPathHelper.getInstance(context.applicationContext).openPathState == "REGISTER_PROGRESS")
        {
            startRegisterProcess()
        }
        else if (OpenPathHelper.getInstance(context.applicationContext).openPathState == "MOBILE_TOKEN_PROGRESS")
        {
            showOpenPathTokenProcess()
        }
        else if (OpenPathHelper.getInstance(context.applicationContext).openPathState == "PROVISION_PROCESSING")
        {
            startOpenPathProvisioningProcess()
        }
        else if (OpenPathHelper.getInstance(context.applicationContext).openPathState == "SCANNING_PROGRESS")
        {
            startOpenPathServiceProcess()
        }
        else if (dataManager.isOpenPathUserRegistered() == false)
        {
            // Shows the register button; its "register" tag makes a click call registerUser.
            showRegister()
        }
        else if (dataManager.getOpenPathMobileAccessToken()?.isNotEmpty() == true)
        {
            // A token without provisioning calls callProvision, which posts PROVISION_PROCESSING,
            // or fetches a token again if the stored one is empty.
            if (dataManager.isOpenPathProvisionSet() == false)
            {
                // If we are here , We have a mobile token now we need to start provisioning
                OpenPathHelper.getInstance(context.applicationContext).callProvision()
            }
            else
            {
                // If We have provisioned , start scanning door if no door list saved
                if (OpenPathHelper.getInstance(context.applicationContext).openPathDoorList.isNullOrEmpty())
                {
                    // With no cached doors, startOpenPath posts SCANNING_PROGRESS and switches
                    // user after a 1.5 s delay; the door list then arrives through the door-list
                    // observer.
                    OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
                }
                else
                {
                    // Cached doors are shown at once, without waiting for a new scan.
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    hideLoading()
                    tvShowHideDoor?.setButtonTextFromResource(context, R.string.hide_door)
                    tvShowHideDoor?.tag = "hideDoor"
                    // Load openPath Door Fragment
                    loadOpenPathDoorFragment(OpenPathHelper.getInstance(context.applicationContext).openPathDoorList)
                    showFrame()
                }
            }
        }
        else
        {
            // We have no saved OpenPath Token, So get new token.
            OpenPathHelper.getInstance(context.applicationContext).getOpenPathToken()
            showOpenPathTokenProcess()
        }

        // Removes every observer that lifecycleOwner holds on the state LiveData before this
        // holder adds its own, so an earlier holder sharing the owner stops reacting. The check
        // looks only at active observers.
        if (openPathViewModel?.observeOnOpenPathState()?.hasActiveObservers() == true)
        {
            openPathViewModel.observeOnOpenPathState().removeObservers(lifecycleOwner)
        }
        openPathViewModel?.observeOnOpenPathState()?.observe(lifecycleOwner) { openPathState ->
            Timber.d("observeOnOpenPathState, openPathState: $openPathState")
            // Refreshed on every state because a successful provision stores the OpenPath user id
            // in DataManager.
            setUserId()
            when (openPathState)
            {
                "REGISTER_PROGRESS" ->
                {
                    startRegisterProcess()
                }

                "MOBILE_TOKEN_PROGRESS" ->
                {
                    showOpenPathTokenProcess()
                }

                "PROVISION_PROCESSING" ->
                {
                    startOpenPathProvisioningProcess()
                }

                "RESET_PROGRESS" ->
                {
                    showOpenPathReset()
                }

                "PROVISION_FAILED" ->
                {
                    // Clears the helper's stored data, unprovisions if it was provisioned, then
                    // shows a button whose "provisioning" tag restarts through startOpenPath.
                    OpenPathHelper.getInstance(context.applicationContext).callUnProvision()
                    showOpenPathProvision()
                }

                "SCANNING_PROGRESS" ->
                {
                    startOpenPathServiceProcess()
                }

                "SCANNING_FAILED" ->
                {
                    hideDoorListButton()
                    showOpenPathServiceError()
                }

                "SCANNING_SUCCESS" ->
                {
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                    // With no fragment or an empty list, hideDoorListButton sets "showDoor" and
                    // hideFrame then replaces it. The end result is frame hidden, text "no door
                    // exist" and tag "noDoorExist", so clicks do nothing.
                    if (openPathDoorFragment?.openPathItemList.isNullOrEmpty())
                    {
                       hideDoorListButton()
                       hideFrame()
                    }
                }

                "REGISTER_FAILED" ->
                {
                    showRegister()
                }

                "MOBILE_TOKEN_FAILED" ->
                {
                    showAuthenticate()
                }

                "RESTART_SCANNING" ->
                {
                    // Scanning restarts only for a provisioned setup; otherwise this state is
                    // ignored.
                    if (dataManager.isOpenPathProvisionSet() == true)
                    {
                        startOpenPathServiceProcess()
                        // Start OpenPath SDK
                        OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
                    }
                }
            }
        }

        openPathViewModel?.observeOnOpenPathDoorList()?.observe(lifecycleOwner) {openPathDoorList ->
            Timber.d("observeOnOpenPathDoorList, openPathDoorList: ${openPathDoorList.size}")
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            // loadDoorList and showFrame set the same text and tag, and showFrame also makes the
            // frame visible; an empty list collapses to the "no door exist" state.
            if (openPathDoorList.isNotEmpty())
            {
               loadDoorList()
               loadOpenPathDoorFragment(openPathDoorList)
               showFrame()
            }
            else
            {
               hideFrame()
            }
        }

        // Any permission or adapter change only refreshes the door fragment, through the method
        // below.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }
    }

    private fun hideFrame()
    {
        hideLoading()
        flOpenPathDoor?.gone()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.no_door_exist)
        tvShowHideDoor?.tag = "noDoorExist"
    }

    private fun loadDoorList()
    {
        hideLoading()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    private fun onBluetoothLocationPermissionChanges()
    {
        val locationPermission = BaseUtil.locationPermission
        val isPermitted = ContextCompat
                .checkSelfPermission(context, locationPermission) == PackageManager.PERMISSION_GRANTED
                && (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == true)
                && (locationService == null || locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true)

        Timber.d("onBluetoothLocationPermissionChanges: $isPermitted")
        // The door list is refreshed only while the frame is visible and the setup is provisioned;
        // other states wait for the next door-list update.
        if (flOpenPathDoor?.isVisible() == true && dataManager.isOpenPathProvisionSet() == true)
        {
            openPathDoorFragment?.updateDoorList()
        }
    }

    private fun showAuthenticate()
    {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.authenticate_open_path)
        tvShowHideDoor?.tag = "authorizing"
    }

    private fun showOpenPathProvision()
    {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.openpath_start_provision)
        tvShowHideDoor?.tag = "provisioning"
    }

    private fun showOpenPathReset()
    {
        showLoading()
        tvShowHideDoor?.let {
            it.text = itemView.context.getString(R.string.mka_setting_up)
        }
    }

    private fun showOpenPathServiceError()
    {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.common_retry)
        tvShowHideDoor?.tag = "retry_door_list"
    }

    private fun onShowHideClick()
    {
        // Tags without a branch here, such as "noDoorExist" or no tag at all, make clicks do
        // nothing. The register step registers the user; the provisioning and authorizing steps
        // restart through startOpenPath.
        when (tvShowHideDoor?.tag)
        {
            "showDoor" ->
            {
                // Expands the door list again and flips the tag, so the next click collapses it.
                tvShowHideDoor?.setButtonTextFromResource(context, R.string.hide_door)
                tvShowHideDoor?.tag = "hideDoor"
                flOpenPathDoor?.visible()
            }
            "hideDoor" ->
            {
                hideDoorListButton()
            }
            "register" ->
            {
                showLoading()
                OpenPathHelper.getInstance(context.applicationContext).registerUser()
            }
            "provisioning" ->
            {
                showLoading()
                OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
            }
            "authorizing" ->
            {
                showLoading()
                OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
            }
            "retry_door_list" ->
            {
                showLoading()
                tvShowHideDoor?.setButtonTextFromResource(context, R.string.authorizing_open_path)
                OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
            }

            "retry_register" ->
            {
                showLoading()
                tvShowHideDoor?.setButtonTextFromResource(context, R.string.openpath_creating_account)
                OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
            }
            "retry_token" ->
            {
                showLoading()
                tvShowHideDoor?.setButtonTextFromResource(context, R.string.authorizing_open_path)
                OpenPathHelper.getInstance(context.applicationContext).startOpenPath()
            }
        }
    }

    /**
     * Public so outside code can collapse the list; it leaves the tag at "showDoor", so the next
     * click expands it again.
     */
    fun hideDoorListButton()
    {
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.show_door)
        tvShowHideDoor?.tag = "showDoor"
        flOpenPathDoor?.gone()
    }

    fun hideLoading()
    {
        pbOpenPathLoading?.gone()
    }

    /**
     * The fragment is added only on the first call and later calls just pass the new list.
     * commitAllowingStateLoss lets the add go ahead after the activity has saved its state, but
     * then the add is not part of that saved state.
     */
    private fun loadOpenPathDoorFragment(openPathDoorList: ArrayList<OpenpathItem>)
    {
        if (openPathDoorFragment == null)
        {
            // Create new fragment and transaction
            openPathDoorFragment = OpenPathDoorFragment.newInstance()
            transaction = fragmentManager.beginTransaction()

            openPathDoorFragment?.let { fragment ->
                transaction?.add(R.id.flOpenPathDoor, fragment, OpenPathDoorFragment::class.java.simpleName)
                transaction?.commitAllowingStateLoss()
            }
        }
        openPathDoorFragment?.setDoorList(openPathDoorList)
    }

    /**
     * An id of 0 means no OpenPath user id is stored yet, so the previous text is kept.
     */
    private fun setUserId()
    {
        Timber.d("setUserId, dataManager.getOpenPathUserId(): ${dataManager.getOpenPathUserId()}")
        if (dataManager.getOpenPathUserId() != 0) {
            tvMobileId?.text = dataManager.getOpenPathUserId().toString()
        }
    }

    private fun showFrame()
    {
        // show door list
        flOpenPathDoor?.visible()
        hideLoading()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.hide_door)
        tvShowHideDoor?.tag = "hideDoor"
    }

    private fun showLoading()
    {
        pbOpenPathLoading?.visible()
    }

    /**
     * This and the other progress helpers below change only the spinner and text, not the tag, so
     * a click while loading still acts on the previous tag.
     */
    private fun showOpenPathTokenProcess()
    {
        showLoading()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.authorizing_open_path)
    }

    private fun showRegister()
    {
        hideLoading()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.register)
        tvShowHideDoor?.tag = "register"
    }

    /**
     * Shown while the helper is in PROVISION_PROCESSING.
     */
    private fun startOpenPathProvisioningProcess()
    {
        showLoading()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.start_provision)
    }

    private fun startOpenPathServiceProcess()
    {
        showLoading()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.processing)
    }

    private fun startRegisterProcess()
    {
        showLoading()
        tvShowHideDoor?.setButtonTextFromResource(context, R.string.openpath_creating_account)
    }
}
