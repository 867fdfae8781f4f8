/*
 * Drives one mobile-key card in a RecyclerView for the Salto SVN door-access flow. It shows the
 * user, the property and the key expiry, and it uses a single text view as both status label and
 * action button, whose tag ("open_lock", "retry" or "register") decides what a tap does. The
 * card's look follows state strings observed from the view model: setting up, creating account,
 * retry, register or ready to open. It also follows the door list, which mounts a door fragment,
 * and permission changes. Each unlock attempt registers a SaltoLockListener on the shared helper,
 * and that listener posts the dialog-closed flag and picks a toast or card state from the error
 * code.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view.holder

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDigitalKeyDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDoorOpenDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoSvnDoorFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Both view models are nullable, and every use is null-safe, so without them the card skips
 * observing and posting but still binds names and handles taps. Observers are tied to
 * lifecycleOwner, not to the holder, so they stay active for as long as that owner does.
 */
class SaltoSvnViewHolder(
    private val context: Context,
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val dataManager: DataManager,
    private val saltoSvnViewModel: SaltoSvnViewModel?,
    private val mkaViewModel: MkaViewModel?,
    private val lifecycleOwner: LifecycleOwner
): RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up with safe casts, so a missing id or a view of another type gives null
     * and that part of the card is skipped rather than crashing.
     */
    private val pbSaltoLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    /**
     * This view is both the status text and the button, and its tag is what the click listener in
     * init checks.
     */
    private val tvShowHideDoor: TextView? = itemView.findViewById<View>(R.id.tvShowHideDoor) as? TextView
    private val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
    private val tvPropertyName: TextView? = itemView.findViewById<View>(R.id.tvPropertyName) as? TextView
    private val flSaltoSvnDoor: FrameLayout? = itemView.findViewById<View>(R.id.flSaltoSvnDoor) as? FrameLayout
    private val flActivateDigitalKey: FrameLayout? = itemView.findViewById<View>(R.id.flActivateDigitalKey) as? FrameLayout
    private val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView

    /**
     * Kept only so the door fragment can be added once. Both fields stay null until the first
     * non-empty door list arrives.
     */
    private var transaction: FragmentTransaction? = null
    private var saltoSvnDoorFragment: SaltoSvnDoorFragment? = null

    /**
     * Resolved on first use. A null adapter, meaning no BluetoothManager, counts as passing in
     * checkPermission, so devices without one are not blocked here.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    /**
     * Like the Bluetooth adapter, a null value is treated by checkPermission as GPS being
     * available.
     */
    private val locationService: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Membership in this list picks the permission-not-given toast in the lock listeners'
     * onFailure.
     */
    private val locationPermissionError: ArrayList<Int> = arrayListOf(COARSE_LOCATION_PERMISSION_DENIED_ERROR, FINE_LOCATION_PERMISSION_DENIED_ERROR)

    /**
     * Membership in this list picks the location-not-enabled toast. It is checked only after the
     * permission list fails to match.
     */
    private val deviceLocationPermissionError: ArrayList<Int> = arrayListOf(COARSE_LOCATION_NOT_ENABLED_ERROR, FINE_LOCATION_NOT_ENABLED_ERROR)

    init {

        pbSaltoLoading?.gone()

        // The view model is passed to the shared helper before any other helper call in this
        // block.
        context.saltoHelper().updateSaltoSvnViewModel(saltoSvnViewModel)

        tvShowHideDoor?.setOnClickListener {

            // A missing tag becomes an empty string, which matches none of the three branches, so
            // a tap on an untagged view does nothing.
            val showHideDoorTag = tvShowHideDoor.tag?.toString() ?: ""

            if (showHideDoorTag == "open_lock") {

                // This checks without a snackbar. On failure the card only changes its text to
                // restart-scan and keeps the open_lock tag, so the next tap runs this same check
                // again.
                if (!checkPermission(false)) {

                    pbSaltoLoading?.gone()
                    tvShowHideDoor.text = ""
                    // The string is read through the door frame's context. If that frame is
                    // missing, the text stays empty from the line above.
                    if (flSaltoSvnDoor?.context != null) {
                        tvShowHideDoor.setText(flSaltoSvnDoor.context.getString(R.string.salto_restart_scan))
                        tvShowHideDoor.tag = "open_lock"
                    }
                } else {

                    val saltoMkeyData = context.saltoHelper().getSaltoMkeyData()

                    // A missing key or a failed key state asks for a new key instead of trying to
                    // unlock. The card then changes only through the state observer.
                    if (saltoMkeyData.isNullOrEmpty() || context.saltoHelper().getSaltoCurrentState() == "MKEY_FAIL") {
                        context.saltoHelper().getNewMkeyData()
                    } else {

                        tvShowHideDoor.visible()

                        context.saltoHelper().logSaltoSvnInfo(
                            message = "Register Process Check - Mkey data available checking for other callbacks", tag = "SaltoSvnViewHolder"
                        )
                        // Only a fresh key or registration success starts an unlock with the
                        // dialog. Any other state with a saved key goes to restartScanning.
                        if (context.saltoHelper().getSaltoCurrentState() == "MKEY_SUCCESS"
                            || context.saltoHelper().getSaltoCurrentState() == "REGISTER_SUCCESS"
                        ) {

                            // Posted before the listener is set, so an outcome that comes at once
                            // still closes the door-opening dialog shown below.
                            saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(false)
                            // A new listener object is passed to the helper on every qualifying
                            // tap.
                            context.saltoHelper().addSaltoLockListener(
                                object : SaltoLockListener {

                                    override fun onFailure(exception: JustinException?) {
                                        context.saltoHelper()
                                            .logSaltoSvnInfo(
                                                message = "addSaltoLockListener - onFailure, exception msg: ${exception?.message}",
                                                tag = "SaltoSvnViewHolder"
                                            )

                                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)

                                        // Error code 402 stops the scan and turns the button into
                                        // a retry button. The retry tap later asks for a new key.
                                        if (exception != null && exception.errorCode == 402) {
                                            saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                                            saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                            showRetryOption()

                                        } else if (exception != null && exception.errorCode == 410) {
                                            // Error code 410 only shows a toast and leaves the
                                            // card as it is.
                                            Toast.makeText(
                                                context,
                                                context.resources.getString(R.string.salto_no_lock_found),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            // With a null exception, errorCode is null and matches
                                            // neither list. The flow then reaches the last branch,
                                            // where there is no message, so it resets the card
                                            // without a toast.
                                            if (exception?.errorCode in locationPermissionError) {
                                                showMkeyCard()
                                                Toast.makeText(
                                                    context,
                                                    context.resources.getString(R.string.salto_location_permission_not_given),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                if (exception?.errorCode in deviceLocationPermissionError) {
                                                    showMkeyCard()
                                                    Toast.makeText(
                                                        context,
                                                        context.resources.getString(R.string.salto_location_not_enabled),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    // Any other code resets the card to the restart-scan
                                                    // look and shows the SDK's message, if there is one.
                                                    showMkeyCard()
                                                    exception?.message?.let {
                                                        Toast.makeText(
                                                            context,
                                                            it,
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    override fun onLockOpenSuccess() {

                                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                        Toast.makeText(
                                            context,
                                            context.resources.getString(R.string.salto_lock_open_success),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    // Finding a lock needs no UI change here.
                                    override fun onSaltoLockFound() {

                                    }

                                    // Stops the scan, closes the dialog and clears the card.
                                    // resetOnUserNotExist then reruns setup, which can start
                                    // registration again.
                                    override fun onUserLoggedOut() {

                                        saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                        resetOnUserNotExist()
                                    }
                                }
                            )
                            // The unlock animation shows while the lock opens. Every outcome of the
                            // listener above posts dialog-closed, which dismisses it.
                            Handler(Looper.getMainLooper()).post {
                                SaltoDoorOpenDialog.newInstance().show(fragmentManager, "SaltoDoorOpenDialog")
                            }
                        } else {
                            context.saltoHelper()
                                .logSaltoSvnInfo(
                                    message = "Register Process Check - restartScanning with new mkey data and other callbacks", tag = "SaltoSvnViewHolder"
                                )
                            // restartScanning acts only when key data is present, which is always
                            // true on this branch.
                            restartScanning()
                        }
                    }
                }
            }
            else if (showHideDoorTag == "retry") {
                // Switches the card to the "creating account" look and asks the helper for a
                // new key.
                pbSaltoLoading?.visible()
                tvShowHideDoor.gone()
                tvShowHideDoor.text = ""
                // startRegisterProcess makes the text view visible again after the gone above. The
                // net result is a visible creating-account label with a spinner.
                startRegisterProcess()
                context.saltoHelper().getNewMkeyData()
            }
            else if (showHideDoorTag == "register") {
                // The spinner shows and the button hides until a later state such as
                // REGISTER_SUCCESS or REGISTER_FAIL reaches the observer below.
                pbSaltoLoading?.visible()
                tvShowHideDoor.gone()
                tvShowHideDoor.text = ""
                context.saltoHelper().registerUser()
            }
        }

        // Opens the digital key dialog with shouldUnlock false. Nothing happens without the
        // permission checks and a saved key.
        flActivateDigitalKey?.setOnClickListener {
            startDigitalKeyAccess(false)
        }
        tvUserName?.text = dataManager.getUserName()
        tvPropertyName?.text = dataManager.getPropertyName()
        // Shows the key card's expiry, or hides it when no expiry is stored.
        setExpirationDate()

        // A saved key puts the card straight into the open-lock state and tells MkaViewModel that
        // setup is done. initiateSaltoSetup below can still move it to another state.
        if (context.saltoHelper().getSaltoMkeyData().isNullOrEmpty().not()) {
            openLock()
            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)

            context.saltoHelper().logSaltoSvnInfo(
                message = "getDailyNewCredential - getTodayByFormat: ${TimeUtil.getTodayByFormat("yyyyMMdd")}",
                tag = "SaltoSvnViewHolder"
            )

            /** Refresh the Salto mobile key data when it was not saved today. */
            if (context.saltoHelper().getSaltoMkeyData().isNullOrEmpty().not()
                && (dataManager.getSaltoSvnMkeySavedDate().isEmpty() || dataManager.getSaltoSvnMkeySavedDate() != TimeUtil.getTodayByFormat("yyyyMMdd"))) {
                // The refresh runs only when a view model exists. The saved-date check compares
                // two strings in yyyyMMdd form, so any difference, including an empty saved date,
                // triggers it.
                if (saltoSvnViewModel != null) {
                    saltoSvnViewModel.observeOnSaltoMkeyData()
                }
            }
        }
        // Runs after the saved-key handling, so its state-based choices take priority in the final
        // look of the card.
        initiateSaltoSetup()

        //Observe on Salto current state.
        saltoSvnViewModel?.observeOnSaltoState()?.observe(
            lifecycleOwner
        ) { observedSaltoState ->
            context.saltoHelper()
                .logSaltoSvnInfo(
                    message = "observeOnSaltoState - observedSaltoState: $observedSaltoState",
                    tag = "SaltoSvnViewHolder"
                )
            // The state is a plain string. "STOP_SCAN", which this class posts into the same
            // LiveData, and any unknown value fall to the empty else and change nothing here.
            when (observedSaltoState) {
                "MKEY_PROGRESS" -> {
                    showCardSettingUp()
                }
                "MKEY_SUCCESS", "REGISTER_SUCCESS" -> {
                    // Marks the card ready and refreshes the expiry, because a new key can carry a
                    // new expiration.
                    openLock()
                    setExpirationDate()
                    mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                }
                "MKEY_FAIL" -> {
                    // A failed key fetch leaves a retry button, and its tap requests a new key.
                    showRetryOption()
                }
                "REGISTER_FAIL" -> {
                    // A failed registration leaves a register button, and its tap calls
                    // registerUser.
                    showRegister()
                }
                "REGISTER_PROGRESS" -> {
                    startRegisterProcess()
                }
                "REGISTER_REQUIRED" -> {
                    // The user has to register again, so the card is cleared and setup starts
                    // over.
                    resetOnUserNotExist()
                }
                "UNLOCK_TRIGGER_EVENT" -> {
                    context.saltoHelper().logSaltoSvnInfo(
                        message = "Open Lock",
                        tag = "SaltoSvnViewHolder"
                    )
                    // This path shows the snackbar on failure. Unlike the tap path it neither
                    // posts dialog-closed false nor shows SaltoDoorOpenDialog before adding its
                    // listener.
                    if (checkPermission(true)) {
                        if (context.saltoHelper().getSaltoMkeyData().isNullOrEmpty().not()) {
                            // Its handlers match those of the tap path: 402 leads to retry, 410 to
                            // the no-lock toast, then the location lists and finally the SDK
                            // message.
                            context.saltoHelper().addSaltoLockListener(
                                object : SaltoLockListener {
                                    override fun onLockOpenSuccess() {
                                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                        Toast.makeText(
                                            context,
                                            context.resources.getString(R.string.salto_lock_open_success),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    override fun onFailure(exception: JustinException?) {
                                        context.saltoHelper().logSaltoSvnInfo(
                                            message = "addSaltoLockListener - onFailure, exception msg: ${exception?.message}",
                                            tag = "SaltoSvnViewHolder"
                                        )
                                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                        if (exception != null && exception.errorCode == 402) {
                                            saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                                            saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                            showRetryOption()
                                        } else if (exception != null && exception.errorCode == 410) {
                                            Toast.makeText(
                                                context,
                                                context.resources.getString(R.string.salto_no_lock_found),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            if (exception?.errorCode in locationPermissionError) {
                                                showMkeyCard()
                                                Toast.makeText(
                                                    context,
                                                    context.resources.getString(R.string.salto_location_permission_not_given),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                if (exception?.errorCode in deviceLocationPermissionError) {
                                                    showMkeyCard()
                                                    Toast.makeText(
                                                        context,
                                                        context.resources.getString(R.string.salto_location_not_enabled),
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    showMkeyCard()
                                                    exception?.message?.let {
                                                        Toast.makeText(
                                                            context,
                                                            it,
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    override fun onSaltoLockFound() {

                                    }

                                    override fun onUserLoggedOut() {
                                        saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                                        resetOnUserNotExist()
                                    }
                                }
                            )
                        } else {
                            // No key data, so the trigger is closed out by stopping the scan and
                            // dismissing any open-door dialog.
                            saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                            saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                        }
                    } else {
                        // The permission check failed, and the scan and dialog are closed the same
                        // way after the snackbar.
                        saltoSvnViewModel?.observeOnSaltoState()?.postValue("STOP_SCAN")
                        saltoSvnViewModel?.mutableIsOpenDoorDialogClosedLiveData?.postValue(true)
                    }
                }
                else -> {

                }
            }

        }

        //Observer on Salto Doors List.
        saltoSvnViewModel?.observeOnSaltoSvnDoorList()?.observe(
            lifecycleOwner
        ) { doorList ->
            context.saltoHelper().logSaltoSvnInfo(
                message = "observeOnSaltoSvnDoorList - saltoSvnDoorList: ${doorList.size}",
                tag = "SaltoSvnViewHolder"
            )

            // Check the size of the door list and manage UI accordingly
            if (doorList.isNotEmpty()) {

                // Hide the loading state before showing the door list
                loadDoorList()

                // Initialize the SaltoSvnDoorFragment if not already done
                if (saltoSvnDoorFragment == null) {
                    // Created at most once per holder. Later lists only replace the fragment's
                    // data.
                    saltoSvnDoorFragment = SaltoSvnDoorFragment.newInstance()
                    transaction = fragmentManager.beginTransaction()

                    // Add the fragment only once to avoid multiple additions
                    saltoSvnDoorFragment?.let {
                        // The fragment goes into this holder's flSaltoSvnDoor container through
                        // the given FragmentManager.
                        transaction?.add(R.id.flSaltoSvnDoor, it, "SaltoSvnDoorFragment")
                        // commitAllowingStateLoss lets the add go through even after the host has
                        // saved its state, at the cost of the add not being kept in saved state.
                        transaction?.commitAllowingStateLoss()
                    }
                }
                // Set the new door list to the fragment
                saltoSvnDoorFragment?.setDoorList(doorList)

                // Show the frame container
                showFrame()
            } else {
                // If door list is empty, hide the frame container
                hideFrame()
            }
        }
        //Observe on location and bluetooth permission, and handle open lock CTA.
        mkaViewModel?.observeOnBluetoothLocationPermission()?.observe(lifecycleOwner, {
            // Any emission, whatever its value, reruns openLock. That changes the card only while
            // the helper's door list is empty.
            openLock()
        })
    }

    /**
     * This function checks the location permission, bluetooth and GPS state before proceeding to use bluetooth functionality.
     */
    fun checkPermission(shouldShowError: Boolean): Boolean {
        // All three must hold: runtime location permission, Bluetooth on or no adapter, and GPS on
        // or no LocationManager. For example, granted permission with Bluetooth off returns false.
        if (ContextCompat.checkSelfPermission(
                context, BaseUtil.getLocationPermission()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // "isEnabled == true" is used because the property access is null-safe even after the
            // null check.
            if (bluetoothAdapter == null || bluetoothAdapter?.isEnabled == true) {
                if (locationService == null || locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return true
                }
            }
        }
        // Only callers that pass true get feedback, and the snackbar is anchored on the status
        // text view.
        if (shouldShowError) {
            SnackbarUtil.displaySnackbar(tvShowHideDoor, context.resources.getString(R.string.salto_permission_error))
        }
        return false
    }

    /**
     * Restarts Salto Svn scanning by fetching the door listing again.
     */
    private fun restartScanning() {
        context.saltoHelper().logSaltoSvnInfo(
            message = "restartScanning - Restart scanning",
            tag = "SaltoSvnViewHolder"
        )
        // With no key nothing happens, not even logging past the line above. With a key the doors
        // are fetched, and the card becomes ready only if permissions pass.
        if (context.saltoHelper().getSaltoMkeyData().isNullOrEmpty().not()) {
            //Fetch door listing.
            context.saltoHelper().fetchDoorsListing(true)

            if (checkPermission(false)) {
                openLock()
                mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
            }
        }
    }

    /**
     * Shows the setting up state and requests new mobile key data.
     */
    private fun getSaltoMkeyData() {
        // The setting-up look shows right away, and the new key is reported later through the
        // state observer.
        showCardSettingUp()
        context.saltoHelper().getNewMkeyData()

    }

    /**
     * The `initiateSaltoSetup` function checks the current state of the Salto MKA setup and performs
     * various actions based on the state.
     */
    private fun initiateSaltoSetup() {
        context.saltoHelper().logSaltoSvnInfo(
            message = "initiateSaltoSetup",
            tag = "SaltoSvnViewHolder"
        )

        // The priority order is: registration in progress, key fetch in progress, not yet a Salto
        // user, no saved key, key expiring soon, and door-open in progress. The first that matches
        // wins.
        if (context.saltoHelper().getSaltoCurrentState() == "REGISTER_PROGRESS") {
            startRegisterProcess()
        } else {
            if (context.saltoHelper().getSaltoCurrentState() == "MKEY_PROGRESS") {
                showCardSettingUp()
            } else {
                // A non-user is both shown the creating-account look and registered right away.
                if (!dataManager.isSaltoSvnUser()) {
                    startRegisterProcess()
                    context.saltoHelper().registerUser()
                } else {
                    if (dataManager.isSaltoSvnUser() && context.saltoHelper().getSaltoMkeyData().isNullOrEmpty()) {
                        getSaltoMkeyData()
                    } else if (dataManager.getSaltoSvnMkeyExpiration() > 0 && BaseUtil.minutesDifferenceFromCurrentTimeInMs(dataManager.getSaltoSvnMkeyExpiration()) < 5) {
                        getSaltoMkeyData()
                    } else {
                        // Only this state makes the card ready here. Other states leave the
                        // current look.
                        if (context.saltoHelper().getSaltoCurrentState() == "DOOR_OPEN_PROGRESS") {
                            openLock()
                            mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
                        }
                    }
                }
            }
        }
        // This runs after the block above whatever path it took. A user whose saved key is not
        // near expiry gets the digital key dialog automatically, including when the door-open
        // branch just ran.
        if (dataManager.isSaltoSvnUser()) {
            if (!(dataManager.getSaltoSvnMkeyExpiration() > 0 && BaseUtil.minutesDifferenceFromCurrentTimeInMs(
                    dataManager.getSaltoSvnMkeyExpiration()
                ) < 5)
            ) {
                if (context.saltoHelper().getSaltoMkeyData().isNullOrEmpty().not()) {
                    startDigitalKeyAccess(false)
                }
            }
        }
    }

    /**
     * The `startRegisterProcess` function shows the account creation state on the key card.
     */
    private fun startRegisterProcess() {
        pbSaltoLoading?.visible()
        // Visible again even if hideIndicator hid it before, so the creating-account text can be
        // seen.
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setText(context.resources.getString(R.string.salto_creating_account))
    }

    /**
     * The above function is used to alter the UI interface of the key card to display the "setting up" state.
     */
    private fun showCardSettingUp() {
        // Used both for the MKEY_PROGRESS state and before requesting a new key.
        pbSaltoLoading?.visible()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setText(context.resources.getString(R.string.salto_setting_up))
    }

    /**
     * This function hides the loading state and the indicator and marks it for opening the lock when no doors are listed.
     */
    private fun openLock() {
        // When the helper already lists doors, the door fragment is the UI and this changes
        // nothing, not even the tag.
        if (context.saltoHelper().saltoSvnDoorsList.isEmpty()) {
            pbSaltoLoading?.gone()
            hideIndicator()
            // The tag is set while the view is hidden, so a tap is possible only once something
            // shows the view again.
            tvShowHideDoor?.tag = "open_lock"
        }
    }

    /**
     * The function `hideIndicator()` is used to hide the indicator for the SaltoMka card component.
     */
    private fun hideIndicator() {
        tvShowHideDoor?.text = ""
        tvShowHideDoor?.gone()
    }

    /**
     * Called from init and after each key or registration success, so the expiry matches the
     * latest stored value.
     */
    private fun setExpirationDate() {
        context.saltoHelper().logSaltoSvnInfo(
            message = "Setting Up Expiration Date",
            tag = "SaltoSvnViewHolder"
        )
        val expirationDate = dataManager.getSaltoSvnMkeyExpiration()
        // 0 means no expiry is stored, and the activate-key frame is hidden. Otherwise the date is
        // formatted as the weekday name, short month, day and four-digit year.
        if (expirationDate != 0L) {
            flActivateDigitalKey?.visible()
            tvExpirationDate?.text = TimeUtil.msToFormat(expirationDate, "EEEE, MMM d, yyyy")
        } else {
            flActivateDigitalKey?.gone()
        }
    }

    /**
     * The function starts the digital key access process for unlocking a door using the Salto SVN system.
     *
     * @param shouldUnlock A boolean value that determines whether the door should be unlocked or not.
     */
    private fun startDigitalKeyAccess(shouldUnlock: Boolean) {
        // A failed check shows the snackbar. Missing key data returns silently.
        if (checkPermission(true)) {
            if (context.saltoHelper().getSaltoMkeyData().isNullOrEmpty().not()) {
                context.saltoHelper().logSaltoSvnInfo(
                    message = "Activate Digital Key Tap Start - getSaltoCurrentState: ${context.saltoHelper().getSaltoCurrentState()}",
                    tag = "SaltoSvnViewHolder"
                )

                // shouldUnlock is passed to the dialog as given. Every call shown here passes
                // false.
                val saltoDigitalKeyDialog = SaltoDigitalKeyDialog.newInstance(shouldUnlock)
                // Logged on a freshly created instance before show, so it records the pre-show
                // state of the dialog.
                context.saltoHelper().logSaltoSvnInfo(
                    message = "setOnClickListener - isAdded: ${saltoDigitalKeyDialog.isAdded}, isVisible: ${saltoDigitalKeyDialog.isVisible}, dialog: ${saltoDigitalKeyDialog.dialog}, isShowing: ${saltoDigitalKeyDialog.dialog?.isShowing}",
                    tag = "SaltoSvnViewHolder"
                )
                // Posting delays show until the current main-thread work, such as the click or
                // observer callback, has finished.
                Handler(Looper.getMainLooper()).post {
                    saltoDigitalKeyDialog.show(fragmentManager, "SaltoDigitalKeyDialog")
                }
            }
        }
    }

    private fun showMkeyCard() {
        // As in openLock, nothing happens when doors are already listed.
        if (context.saltoHelper().saltoSvnDoorsList.isEmpty()) {
            pbSaltoLoading?.gone()
            hideIndicator()
            // The restart-scan text is set after hideIndicator has hidden the view. Meanwhile the
            // open_lock tag already routes the next tap to the unlock path.
            tvShowHideDoor?.setText(context.resources.getString(R.string.salto_restart_scan))
            tvShowHideDoor?.tag = "open_lock"
        }
    }

    /**
     * Makes the view visible with retry text, and its tap requests new key data.
     */
    private fun showRetryOption() {
        pbSaltoLoading?.gone()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setText(context.resources.getString(R.string.common_retry))
        tvShowHideDoor?.tag = "retry"
    }

    /**
     * Makes the view visible with register text, and its tap calls registerUser.
     */
    private fun showRegister() {
        pbSaltoLoading?.gone()
        tvShowHideDoor?.visible()
        tvShowHideDoor?.setText(context.resources.getString(R.string.register))
        tvShowHideDoor?.tag = "register"
    }

    /**
     * Clears the door area, the status and the expiry, and resets the door fragment's adapter if
     * the fragment exists. It then reruns initiateSaltoSetup, which can register the user again or
     * fetch a new key.
     */
    private fun resetOnUserNotExist() {
        flSaltoSvnDoor?.gone()
        hideIndicator()
        tvExpirationDate?.setText(context.resources.getString(R.string.mka_not_set))
        flActivateDigitalKey?.gone()
        saltoSvnDoorFragment?.resetRecyclerViewAdapter()
        initiateSaltoSetup()
        // Posts true even though the key has just been cleared.
        mkaViewModel?.observeOnMobileKeySetup()?.postValue(true)
    }

    /**
     * Displays the SaltoSvnDoorFragment inside the frame container.
     */
    private fun showFrame() {
        // Showing the door list replaces the status text and the spinner.
        flSaltoSvnDoor?.visible()
        pbSaltoLoading?.gone()
        hideIndicator()
    }

    /**
     * Hides the SaltoSvnDoorFragment from the frame container.
     */
    private fun hideFrame() {
        // An empty list hides the door area and the status text, leaving only the name, the
        // property and the expiry.
        pbSaltoLoading?.gone()
        flSaltoSvnDoor?.gone()
        hideIndicator()
    }

    /**
     * Called when a non-empty door list is received.
     */
    private fun loadDoorList() {
        // The door fragment is set up only after this clears the loading look.
        pbSaltoLoading?.gone()
        hideIndicator()
    }
}

/** Returns the Salto helper bound to the application context. */
private fun Context.saltoHelper(): SaltoSvnHelper = SaltoSvnHelper.getInstance(applicationContext)

/**
 * 501 and 504 make up locationPermissionError, and 502 and 505 make up
 * deviceLocationPermissionError. Both lists are matched against JustinException.errorCode.
 */
const val COARSE_LOCATION_PERMISSION_DENIED_ERROR: Int = 501

const val COARSE_LOCATION_NOT_ENABLED_ERROR: Int = 502

const val FINE_LOCATION_PERMISSION_DENIED_ERROR: Int = 504

const val FINE_LOCATION_NOT_ENABLED_ERROR: Int = 505

/**
 * These hold the same strings as the tag literals that the click handler compares.
 */
const val TAG_REGISTER: String = "register"

const val TAG_RETRY: String = "retry"

const val TAG_OPEN_LOCK: String = "open_lock"

const val TAG_NO_DOOR_EXIST: String = "noDoorExist"
