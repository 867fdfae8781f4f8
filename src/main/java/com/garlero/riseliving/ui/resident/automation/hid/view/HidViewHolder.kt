/*
 * Drives one RecyclerView row for an HID mobile-key card through its loading, error, retry and
 * reset screens. On construction it styles the action button and gives the view model to the
 * shared HidHelper. It then picks the first screen from HidHelper's hidState, or from DataManager
 * flags when that state is not one of four known values, and may start a HidHelper step. After
 * that, LiveData observers on HidViewModel and MkaViewModel switch the screen as state strings
 * arrive. The show methods all write the same status text, spinner and action button, so the last
 * call decides what is shown.
 */
package com.garlero.riseliving.ui.resident.automation.hid.view

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.hid.viewModel.HidViewModel
import com.garlero.riseliving.ui.resident.automation.ui.model.MobileAccessKey
import com.garlero.riseliving.ui.resident.automation.ui.viewModel.MkaViewModel
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.DateUtils
import timber.log.Timber

/**
 * Holds no state of its own beyond view references; progress is read from HidHelper, DataManager
 * and the two view models.
 */
class HidViewHolder(
    private val context: Context,
    itemView: View,
    private val dataManager: DataManager,
    hidViewModel: HidViewModel,
    private val mkaViewModel: MkaViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is found with a safe cast, so a missing view or one of another type becomes null,
     * and every later use goes through a null-safe call.
     */
    private val pbHidLoading: ProgressBar? = itemView.findViewById<View>(R.id.pbLoading) as? ProgressBar
    private val tvHidLoading: TextView? = itemView.findViewById<View>(R.id.tvLoadingInfo) as? TextView
    private val tvHidAction: TextView? = itemView.findViewById<View>(R.id.tvLogin) as? TextView
    private val tvKeyOrderNumber: TextView? = itemView.findViewById<View>(R.id.tvKeyOrderNumber) as? TextView
    private val tvExpirationDate: TextView? = itemView.findViewById<View>(R.id.tvExpirationDate) as? TextView
    private val tvMobileId: TextView? = itemView.findViewById<View>(R.id.tvMobileId) as? TextView
    private val tvCardCode: TextView? = itemView.findViewById<View>(R.id.tvCardCode) as? TextView
    private val clHidKeysInfo: ConstraintLayout? = itemView.findViewById<View>(R.id.clKeyInfo) as? ConstraintLayout

    /**
     * Resolved on first use; a null adapter counts as enabled in checkPermission.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        bluetoothManager?.adapter
    }

    /**
     * Read eagerly from the item view's context, unlike the Bluetooth adapter, which is resolved
     * lazily.
     */
    private val locationService: LocationManager? =
        itemView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        val ivLogo = itemView.findViewById<View>(R.id.ivLogo) as? ImageView

        val background = tvHidAction?.background
        (background as? GradientDrawable)?.run {
            // mutate() gives this button its own drawable state, so the corner radius does not
            // change other views that share the same background.
            mutate()
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_5dp).toFloat()
        }

        ivLogo?.setImageResource(R.drawable.seos)

        // Hands this row's view model to the singleton before any HidHelper step below is started.
        HidHelper.getInstance(context).updateHidViewModel(hidViewModel)

        // The action button's tag tells which step to repeat
        tvHidAction?.setOnClickListener {
            // The tag is set only by the error and reset screens; a click with any other tag, or
            // no tag, does nothing.
            when (it.tag) {
                "retry" -> {
                    showGetHidInfoProcess()
                    HidHelper.getInstance(context).updateEndpoint()
                }
                "reset" -> {
                    // Stored HID data is cleared before a fresh invitation code is requested.
                    dataManager.resetHidData()
                    showInvitationCodeProcess()
                    HidHelper.getInstance(context).getHidInvitationCode()
                }
                "invitation_code" -> {
                    showInvitationCodeProcess()
                    HidHelper.getInstance(context).getHidInvitationCode()
                }
            }
        }

        // A hidState that names a step in progress takes priority; only other values fall through
        // to the persisted flags.
        when (HidHelper.getInstance(context).hidState) {
            "RESET_PROGRESS" -> showHidCardReset()
            "INVITATION_CODE_SETUP_PROGRESS" -> showInvitationCodeProcess()
            "END_POINT_SETUP_PROGRESS" -> showEndPointSetupProcess()
            "END_POINT_UPDATE_PROGRESS" -> {
                showLoading()
                tvHidLoading?.text = itemView.context.getString(R.string.mka_getting_card_info)
                HidHelper.getInstance(context).updateEndpoint()
            }
            else -> {
                // Branch order matters: a stored code without an endpoint resumes setup, even when
                // the revoked flag is also set, because this check comes first.
                if (!dataManager.hidInvitationCode.isNullOrEmpty() && !dataManager.isHidEndPointSetup) {
                    showEndPointSetupProcess()
                    HidHelper.getInstance(context).setupInvitationCode(dataManager.hidInvitationCode)
                } else if (dataManager.isHidCardRevoked) {
                    showHidKeyRevokeReset()
                } else if (!dataManager.isHidEndPointSetup) {
                    showInvitationCodeProcess()
                    HidHelper.getInstance(context).getHidInvitationCode()
                } else {
                    // The endpoint is already known to be set here, so only connectivity decides;
                    // offline, the offline credential is fetched and no loading screen is shown.
                    if (dataManager.isHidEndPointSetup && !BaseUtil.checkConnection(context)) {
                        HidHelper.getInstance(context).getOfflineCredential()
                    } else {
                        showLoading()
                        tvHidLoading?.text = itemView.context.getString(R.string.mka_getting_card_info)
                        HidHelper.getInstance(context).updateEndpoint()
                    }
                }
            }
        }

        // Null states are skipped, and strings not listed leave the current screen unchanged.
        hidViewModel.observeOnHidState().observe(lifecycleOwner) { state ->
            Timber.d("observeOnHidState, hidState: $state")
            state?.let {
                when (it) {
                    "HID_RESETTING_PROGRESS" -> showHidCardReset()
                    "HID_INVITATION_CODE_SETUP_PROGRESS" -> showInvitationCodeProcess()
                    "HID_INVITATION_CODE_SETUP_SUCCESS" -> showEndPointSetupProcess()
                    "HID_INVITATION_CODE_SETUP_ERROR" -> showInvitationCodeError()
                    "HID_END_POINT_SETUP_SUCCESS" -> showGetHidInfoProcess()
                    "HID_END_POINT_SETUP_ERROR" -> {
                        // Clears the stored data, then offers a retry tagged to start over from
                        // getHidInvitationCode.
                        dataManager.resetHidData()
                        showInvitationCodeError()
                    }
                    "HID_REVOKE_SUCCESS" -> {
                        showHidKeyRevokeReset()
                        // If observeOnMobileKeySetup returns null, nothing is posted.
                        mkaViewModel.observeOnMobileKeySetup()?.postValue(false)
                    }
                    "HID_END_POINT_UPDATE_ERROR" -> {
                        showRetryOption()
                    }
                }
            }
        }

        // Only a null or empty list changes the screen; a non-empty list leaves it as it is.
        hidViewModel.observeOnHidKeysList()?.observe(lifecycleOwner) { keys ->
            if (keys.isNullOrEmpty()) {
                showAccessKeyGenerationMessage()
            }
        }

        // The emitted value is ignored; every emission triggers a fresh check of permission and
        // services.
        mkaViewModel.observeOnBluetoothLocationPermission().observe(lifecycleOwner) {
            onBluetoothLocationPermissionChanges()
        }
    }

    /**
     * Scanning starts only when checkPermission passes, the key-info panel is visible and the
     * endpoint is set.
     */
    private fun onBluetoothLocationPermissionChanges() {
        Timber.d("onBluetoothLocationPermissionChanges: ${checkPermission()}")
        if (checkPermission()) {
            if (clHidKeysInfo?.isVisible() == true && dataManager.isHidEndPointSetup) {
                HidHelper.getInstance(context).startScanning()
            }
        }
    }

    private fun showAccessKeyGenerationMessage() {
        // The status text is hidden and then shown again with new text, so it ends up visible; the
        // retry tag leads to showGetHidInfoProcess and updateEndpoint.
        tvHidLoading?.gone()
        pbHidLoading?.gone()
        with(tvHidLoading) {
            this?.text = itemView.context.getString(R.string.access_key_generation_in_progress)
            this?.visible()
        }

        with(tvHidAction) {
            this?.visible()
            this?.text = itemView.context.getString(R.string.common_retry)
            this?.tag = "retry"
        }
    }

    private fun showGetHidInfoProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_getting_card_info)
    }

    /**
     * Must run after showRetryOption, because it replaces that method's "retry" tag.
     */
    private fun showInvitationCodeError() {
        showRetryOption()
        tvHidAction?.tag = "invitation_code"
    }

    /**
     * Returns true only when the location permission is granted, the Bluetooth adapter is missing
     * or enabled, and the location service is missing or has GPS enabled. For example, with the
     * permission granted, no adapter and GPS off, the result is false.
     */
    fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                BaseUtil.getLocationPermission()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val bluetoothAdapter = bluetoothAdapter
            if (bluetoothAdapter == null || bluetoothAdapter.isEnabled) {
                val locationService = locationService
                if (locationService == null || locationService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A key with no mobileKey leaves every field as it was.
     */
    fun setHidKeyInformation(mobileAccessKey: MobileAccessKey) {

        val tvExpirationDate = tvExpirationDate
        mobileAccessKey.mobileKey?.let { mobileKey ->
            val clHidKeysInfo = clHidKeysInfo
            clHidKeysInfo?.bringToFront()
            clHidKeysInfo?.visible()
            with(context) {
                // A null or empty card number shows the "none" string.
                tvCardCode?.text = if (mobileKey.cardNumber.isNullOrEmpty()) {
                    resources.getString(R.string.none)
                } else {
                    mobileKey.cardNumber
                }
                try {
                    Timber.d("mobileKey.getEndDate().getTime(): ${mobileKey.endDate?.time}")
                    // A formatted result shorter than 6 characters makes the first substring
                    // throw, so the "none" string is shown.
                    val dateToFormat = DateUtils.getDateToFormat(
                        "MMM d yyyy",
                        mobileKey.endDate
                    )
                    // The two substrings join to at most the first 11 characters of the formatted
                    // date. A null result or any failure falls through to the catch, which shows the
                    // "none" string.
                    tvExpirationDate?.text = "${dateToFormat!!.substring(0, 6)}${
                        dateToFormat.substring(
                            6,
                            minOf(11, dateToFormat.length)
                        )
                    }"
                } catch (e: Exception) {
                    Timber.d("Exception: ${e.message}")
                    tvExpirationDate?.text = getString(R.string.none)
                }
                tvMobileId?.text = mobileKey.externalId
            }
        }
    }

    /**
     * The position is zero-based, so position 0 is shown as key number 1.
     */
    fun setKeyCardNumber(position: Int) {
        tvKeyOrderNumber?.text =
            context.getString(R.string.mka_key_number).format(position + 1)
    }

    /**
     * Like the other loading screens, it calls showLoading and then replaces that method's generic
     * text.
     */
    fun showEndPointSetupProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_setting_up_endpoint)
    }

    fun showHidCardReset() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_setting_up)
    }

    /**
     * The spinner stays hidden; a click on "reset" clears the data and requests a new invitation
     * code.
     */
    fun showHidKeyRevokeReset() {
        pbHidLoading?.gone()
        with(tvHidLoading) {
            this?.visible()
            this?.text = itemView.context.getString(R.string.common_support_reset_mobile_credential)
        }
        with(tvHidAction) {
            this?.visible()
            this?.text = itemView.context.getString(R.string.common_reset)
            this?.tag = "reset"
        }
    }

    fun showInvitationCodeProcess() {
        showLoading()
        tvHidLoading?.text = itemView.context.getString(R.string.mka_creating_virtual_key_card)
    }

    /**
     * Hides the action button, so no tagged step can be started while loading is shown.
     */
    fun showLoading() {
        with(tvHidLoading) {
            this?.text = itemView.context.getString(R.string.salto_setting_up)
            this?.visible()
        }
        pbHidLoading?.visible()
        tvHidAction?.gone()
    }

    /**
     * The "retry" tag makes a click show the card-info loading screen and call updateEndpoint.
     */
    fun showRetryOption() {
        tvHidLoading?.gone()
        pbHidLoading?.gone()
        with(tvHidLoading) {
            this?.text = itemView.context.getString(R.string.operation_failed_try_again)
            this?.visible()
        }

        with(tvHidAction) {
            this?.visible()
            this?.text = itemView.context.getString(R.string.common_retry)
            this?.tag = "retry"
        }
    }
}

/*
 * Tags
 */
const val TAG_INVITATION_CODE = "invitation_code"
/**
 * These values match the literal strings that the click handler compares against.
 */
const val TAG_RETRY = "retry"
const val TAG_RESET = "reset"
