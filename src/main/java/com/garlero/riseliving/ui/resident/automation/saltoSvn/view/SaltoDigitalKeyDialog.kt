/*
 * Shows a digital key dialog whose key button checks device readiness and then opens a door-open
 * dialog as a child fragment. On each tap, openSaltoUnlockScreen checks that Bluetooth is on, the
 * location permission is granted and the GPS provider is enabled. If any check fails it shows a
 * snackbar; otherwise it posts the show of a fresh SaltoDigitalKeyDoorOpenDialog. The
 * activity-scoped SaltoSvnViewModel is shared with other screens: this dialog dismisses itself
 * when the observed state becomes "STOP_SCAN". An argument flag can trigger the unlock flow
 * automatically once the view is laid out.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.view

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogSaltoDigitalKeyBinding
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

/**
 * Arguments key for the flag that makes onViewCreated start the unlock flow without a tap.
 */
const val OPEN_DIGITAL_KEY_ACTIVE_SCREEN = "OPEN_DIGITAL_KEY_ACTIVE_SCREEN"

class SaltoDigitalKeyDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; every later access is null-safe, so calls made before inflation do
     * nothing.
     */
    var fragmentBinding: DialogSaltoDigitalKeyBinding? = null
    private val saltoSvnViewModel by activityViewModels<SaltoSvnViewModel>()

    private val locationService by lazy {
        context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    private val bluetoothAdapter by lazy {
        (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    companion object {
        /**
         * The flag goes into the arguments Bundle, which the fragment framework restores when it
         * recreates the fragment, so the auto-open choice survives recreation.
         */
        fun newInstance(isOpenDigitalKeyActiveScree: Boolean = false): SaltoDigitalKeyDialog {
            val dialog = SaltoDigitalKeyDialog()
            val args = Bundle()
            args.putBoolean(OPEN_DIGITAL_KEY_ACTIVE_SCREEN, isOpenDigitalKeyActiveScree)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Returns true only when this dialog is added and visible, the given dialog is neither visible
     * nor added nor showing, and the activity is not finishing.
     */
    fun isKeyDoorOpenDialogShowing(dialog: BaseDialogFragment): Boolean {
        return isAdded &&
                isVisible &&
                !dialog.isVisible &&
                !dialog.isAdded &&
                (dialog.dialog == null || dialog.dialog?.isShowing == false) &&
                activity?.isFinishing == false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentBinding = DialogSaltoDigitalKeyBinding.inflate(inflater, container, false)
        context ?: return fragmentBinding?.root
        return fragmentBinding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundDrawable = fragmentBinding?.ivDigitalKey?.background as? GradientDrawable
        // Mutating first keeps the color change from reaching other views that share the same
        // drawable state.
        backgroundDrawable?.mutate()
        context?.let {
            backgroundDrawable?.setColor(ContextCompat.getColor(it, R.color.dark_sky_blue))
        }

        fragmentBinding?.ivBack?.bringToFront()
        fragmentBinding?.ivBack?.requestFocus()

        fragmentBinding?.ivBack?.setOnClickListener { dismiss() }
        fragmentBinding?.ivDigitalKey?.setOnClickListener { openSaltoUnlockScreen() }
        fragmentBinding?.ivDigitalKeyIcon?.setOnClickListener { openSaltoUnlockScreen() }
        fragmentBinding?.ivHelpIcon?.setOnClickListener {
            SnackbarUtil.displaySnackbar(fragmentBinding?.root, getString(R.string.coming_soon))
        }

        // distinctUntilChanged means a repeated "STOP_SCAN" value triggers only one dismissal.
        saltoSvnViewModel
            .observeOnSaltoState()
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { saltoState ->
                if (saltoState == "STOP_SCAN") {
                    // Allowing state loss lets dismissal proceed even if the observer fires after
                    // state is saved.
                    dismissAllowingStateLoss()
                }
            }

        if (arguments?.getBoolean(OPEN_DIGITAL_KEY_ACTIVE_SCREEN) == true) {
            // Posting defers the flow until the current view setup has finished.
            view.post { openSaltoUnlockScreen() }
        }
    }

    fun openSaltoUnlockScreen() {
        saltoSvnViewModel.mutableIsOpenDoorDialogClosedLiveData.postValue(false)

        // A missing context yields true, which is treated the same as a denied permission and so
        // shows the snackbar.
        val isLocationPermissionUsers =
            context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    BaseUtil.locationPermission,
                ) != PackageManager.PERMISSION_GRANTED
            } ?: true
        // If the LocationManager is null, the comparison gives false, so GPS is not treated as
        // disabled; the Bluetooth check behaves the same for a null adapter.
        val isLocationProviderDisabled =
            locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false

        if (bluetoothAdapter?.isEnabled == false ||
            isLocationPermissionUsers ||
            isLocationProviderDisabled
        ) {
            SnackbarUtil.displaySnackbar(
                fragmentBinding?.ivDigitalKey,
                context?.resources?.getString(R.string.salto_permission_error),
            )
        } else {
            val saltoDigitalKeyDoorOpenDialog = SaltoDigitalKeyDoorOpenDialog.newInstance()
            if (isKeyDoorOpenDialogShowing(saltoDigitalKeyDoorOpenDialog)) {
                val handler = Handler(Looper.getMainLooper())
                val runnable =
                    Runnable {
                        // The state may change before the posted runnable runs, for example if
                        // this dialog is dismissed, so the runnable repeats the check.
                        if (isKeyDoorOpenDialogShowing(saltoDigitalKeyDoorOpenDialog)) {
                            saltoDigitalKeyDoorOpenDialog.show(
                                childFragmentManager,
                                SaltoDigitalKeyDoorOpenDialog::class.java.simpleName,
                            )
                        }
                    }
                handler.post(runnable)
            }
        }
    }
}
