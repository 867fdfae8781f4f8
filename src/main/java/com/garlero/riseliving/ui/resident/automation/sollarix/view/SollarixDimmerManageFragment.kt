/*
 * Shows one dimmer device and lets the user switch it on or off or set its level with a seek bar.
 * The room comes from the activity-scoped shared view model, and each emission updates the title,
 * seek bar and status, then closes any progress indicator. The button and the end of a drag both
 * go through updateDimmerLevel, which shows progress, asks the fragment-scoped view model to
 * update the device and observes the result. The dimmerLevel field holds the level last shown or
 * requested, and it decides what the status button sends.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixDimmerManageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import timber.log.Timber

class SollarixDimmerManageFragment : BaseFragment() {

    private var fragmentBinding: FragmentSollarixDimmerManageBinding? = null
    private val sollarixSmartHomeSharedViewModel by activityViewModels<SollarixSmartHomeSharedViewModel>()
    private val sollarixSmartHomeViewModel by viewModels<SollarixSmartHomeViewModel>()

    /**
     * Level of the device as this screen sees it; 0 means off. Both setCurrentStatus and
     * updateDimmerLevel write it.
     */
    private var dimmerLevel = 0
    private var sollarixRoom: SollarixRoom? = null
    /**
     * Built once, on first access in setCurrentStatus. It is mutated so that setting its color
     * does not change other views that share the same background.
     */
    private val ctaGradientDrawable by lazy {
        (fragmentBinding?.tvStatusCta?.background as? GradientDrawable)?.apply {
            mutate()
            context?.resources?.getDimensionPixelSize(R.dimen.dimen_4dp)?.toFloat()?.let { cornerRadius = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = FragmentSollarixDimmerManageBinding.inflate(inflater, container, false)
        context ?: return fragmentBinding?.root

        return fragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the resident screen name when the data manager reports a resident, and the staff
        // name otherwise.
        sendFirebaseAnalyticsScreenView(
            screenName = analyticsNames.residentSmartHomeDimmerScreen.takeIf { dataManager.isResident }
                ?: analyticsNames.staffSmartHomeDimmerScreen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Starts above 0, so turning the light on before any device data arrives never sends level
        // 0.
        fragmentBinding?.sbRange?.progress = 1
        // Works as a toggle: when off, it sends the seek bar's current position (for example 1 at
        // start), and otherwise it sends 0.
        fragmentBinding?.tvStatusCta?.setOnClickListener {
            updateDimmerLevel(
                dimmerLevel = if (dimmerLevel == 0) fragmentBinding?.sbRange?.progress ?: 0 else 0
            )
        }

        fragmentBinding?.sbRange?.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
                    when {
                        // A drag down to 0 is pushed back to 1. That setter calls this listener
                        // again with fromUser false, which runs setCurrentStatus(1), so dragging
                        // alone never turns the light off.
                        fromUser && progressValue == 0 -> fragmentBinding?.sbRange?.progress = 1
                        else -> setCurrentStatus(dimmerLevel = progressValue)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Timber.d("SollarixDimmerManageFragment - onStopTrackingTouch - progressValue: ${seekBar?.progress}, dimmerLevel: $dimmerLevel")
                    // Sends one request when the drag ends instead of one on every step.
                    updateDimmerLevel(dimmerLevel = dimmerLevel)
                }
            }
        )

        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.observe(viewLifecycleOwner) { sollarixRoom ->
            this.sollarixRoom = sollarixRoom
            fragmentBinding?.tvTitle?.text = sollarixRoom?.sollarixSmartDevice?.deviceName

            val dimmerLevel = sollarixRoom?.sollarixSmartDevice?.getDimmerLevel() ?: 0
            // Levels above 100 are shown only once the light feature exists and is no longer pending
            if (dimmerLevel > 100) {
                val feature = sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.features?.find { it.isLight }
                if (feature == null || feature.valuePending) return@observe
            }
            // An open progress indicator means a request is waiting. Levels above 100 get their
            // success message here, because updateDimmerLevel shows it only for 100 or less.
            if (isLoadingProgressShowing()) {
                displayMessage(context?.resources?.getString(R.string.sollarix_dimmer_level_updated_successfully))
            }

            hideProgress()
            // Setting progress fires onProgressChanged with fromUser false, which also calls
            // setCurrentStatus.
            fragmentBinding?.sbRange?.progress = dimmerLevel
            setCurrentStatus(dimmerLevel = dimmerLevel)
        }
    }

    private fun setCurrentStatus(dimmerLevel: Int) {
        this.dimmerLevel = dimmerLevel
        var ctaColorId = 0
        fragmentBinding?.tvStatusCta?.text = when (dimmerLevel) {
            0 -> {
                // Parks the seek bar at 3 while the device is off.
                fragmentBinding?.sbRange?.progress = 3
                ctaColorId = R.color.smart_home_turn_on
                context?.resources?.getString(R.string.sollarix_turn_on)
            }

            else -> {
                ctaColorId = R.color.quick_action_bg
                context?.resources?.getString(R.string.common_turn_off)
            }
        }

        fragmentBinding?.sbRange?.apply {
            // While off, the seek bar takes no input, so the status button is the only way to turn
            // the light on.
            isClickable = dimmerLevel > 0
            isEnabled = dimmerLevel > 0
        }

        // Skipped when the fragment has no context, so the status text and button color change
        // only while it is attached.
        context?.let { context ->
            fragmentBinding?.tvCurrentStatus?.text = sollarixRoom?.sollarixSmartDevice?.getDimmerDisplayStatus(context = context, dimmerLevel = dimmerLevel)
            ctaGradientDrawable?.mutate()
            ctaGradientDrawable?.setColor(ContextCompat.getColor(context, ctaColorId))
        }
    }

    fun updateDimmerLevel(dimmerLevel: Int) {
        // Does nothing until the shared view model has delivered a room.
        sollarixRoom?.let {
            Timber.d("SollarixDimmerManageFragment - updateDimmerLevel - progressValue: ${fragmentBinding?.sbRange?.progress}, dimmerLevel: $dimmerLevel")
            this.dimmerLevel = dimmerLevel
            showProgress(context?.resources?.getString(R.string.sollarix_dimmer_level_updating))
            // Each call observes its own result LiveData, tied to the view lifecycle.
            sollarixSmartHomeViewModel.updateDeviceStatus(
                sollarixSmartRoom = it,
                level = dimmerLevel
            ).observe(viewLifecycleOwner) { isSuccess ->
                Timber.d("SollarixDimmerManageFragment - updateDimmerLevel, isSuccess: $isSuccess")
                when {
                    isSuccess.not() -> {
                        hideProgress()
                        displayMessage(context?.resources?.getString(R.string.operation_failed_try_again))
                    }

                    // For levels above 100, progress stays open after success. The room observer
                    // closes it once the light feature reports a value that is no longer pending.
                    dimmerLevel <= 100 -> {
                        hideProgress()
                        displayMessage(context?.resources?.getString(R.string.sollarix_dimmer_level_updated_successfully))
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle? = null) =
            SollarixDimmerManageFragment().apply {
                // Arguments are set only when a bundle is given.
                bundle?.let { arguments = it }
            }
    }
}
