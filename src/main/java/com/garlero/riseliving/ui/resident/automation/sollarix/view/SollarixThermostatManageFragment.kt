/*
 * Lets a user view and change one thermostat. The activity-scoped shared view model publishes the
 * selected room, and each emission rebuilds the screen, stores the room in sollarixRoom and seeds
 * changeTempValue from the set point that fits the current mode. The step buttons move
 * changeTempValue by one and send it right away through the fragment-scoped view model. The heat
 * or cool set point feature id is chosen from the mode or, in Auto, from the highlighted side. In
 * Auto the two set point views keep each side's value in their tags, so switching sides restores
 * that value. Mode and fan mode are picked in a bottom sheet, and every request shows progress
 * until its LiveData result hides it and shows a success or failure message.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixThermostatManageBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import com.garlero.riseliving.utils.ViewUtil
import timber.log.Timber

class SollarixThermostatManageFragment : BaseFragment() {

    /**
     * Set in onCreateView; every view access in this class goes through safe calls on it.
     */
    private var fragmentSmartHomeThermostatBinding: FragmentSollarixThermostatManageBinding? = null
    /**
     * Scoped to the activity, so it outlives this fragment; it supplies the selected room's
     * LiveData and holds smartDeviceId.
     */
    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment; each update call returns its own LiveData that carries that
     * request's result.
     */
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()
    /**
     * Latest room from the shared LiveData. It stays null until the first emission, so bottom
     * sheets opened before then get empty lists and updates receive a null room.
     */
    private var sollarixRoom: SollarixRoom? = null
    /**
     * Pending target temperature. It is -1 until a refresh, then the mode's set point, and null
     * when the device reports no value for that set point; a null value makes the step buttons do
     * nothing.
     */
    private var changeTempValue: Int? = -1
    /**
     * Picks which Auto side the steps change. A refresh in Off, Heat or Cool resets it to true,
     * while a refresh in Auto keeps the last choice.
     */
    private var isHeatTempSelected: Boolean = true

    companion object {
        /**
         * Arguments are set only when a bundle is passed; otherwise the fragment keeps none.
         */
        fun newInstance(bundle: Bundle? = null): SollarixThermostatManageFragment {
            return SollarixThermostatManageFragment().apply {
                bundle?.let { arguments = it }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentSmartHomeThermostatBinding = FragmentSollarixThermostatManageBinding.inflate(inflater, container, false)
        context ?: return fragmentSmartHomeThermostatBinding?.root
        return fragmentSmartHomeThermostatBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so the device id it holds is cleared
        // here when the screen's view goes away.
        sollarixSmartHomeSharedViewModel.smartDeviceId = null
    }

    override fun onResume() {
        super.onResume()
        (if (dataManager.isResident) analyticsNames.residentSmartHomeThermostatScreen else null)?.let {
            sendFirebaseAnalyticsScreenView(it)
        } ?: sendFirebaseAnalyticsScreenView(analyticsNames.staffSmartHomeThermostatScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSmartHomeThermostatBinding?.apply {
            ivBack?.setOnClickListener {
                activity?.onBackPressed()
            }
            tvMode?.setOnClickListener {
                showThermostatModeBottomSheet()
            }
            // highlightHeatTemperature sets the flag itself and loads the heat tag into
            // changeTempValue, so the line above has no effect on the result.
            tvTargetHeatTemp?.setOnClickListener {
                if (isHeatTempSelected) isHeatTempSelected = true
                highlightHeatTemperature()
            }
            // highlightCoolTemperature sets the flag to false and loads the cool tag into
            // changeTempValue.
            tvTargetCoolTemp?.setOnClickListener {
                if (isHeatTempSelected) isHeatTempSelected = false
                highlightCoolTemperature()
            }
            tvFanMode?.setOnClickListener {
                showThermostatFanModeBottomSheet()
            }
            // Each tap sends a request at once, for example 72 becomes 71 and 71 is sent. A null
            // value stays null, and updateSetTemperature then skips the request.
            viewLowTemp?.setOnClickListener {
                changeTempValue = changeTempValue?.minus(1)
                updateSetTemperature()
            }
            viewHighTemp?.setOnClickListener {
                changeTempValue = changeTempValue?.plus(1)
                updateSetTemperature()
            }

            (tvMode?.background as? GradientDrawable)?.apply {
                // mutate gives this view its own drawable state, so the colour and radius set
                // below do not spread to other views that share the same background resource.
                mutate()
                context?.let { context ->
                    setColor(ContextCompat.getColor(context, R.color.quick_action_bg))
                    cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
                }
            }

            (tvFanMode?.background as? GradientDrawable)?.apply {
                mutate()
                context?.let { context ->
                    setColor(ContextCompat.getColor(context, R.color.quick_action_bg))
                    cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_4dp).toFloat()
                }
            }
        }
        // Refreshes the whole thermostat screen whenever the selected device changes
        sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.observe(viewLifecycleOwner) {
            sollarixRoom = it
            fragmentSmartHomeThermostatBinding?.tvCurrentTemp?.text = context?.let { context ->
                "${context.resources.getString(R.string.sollarix_thermostat_currently)} ${it?.sollarixSmartDevice?.getThermostatCurrentTemperature()}"
            }
            fragmentSmartHomeThermostatBinding?.tvMode?.text =
                "${context?.resources?.getString(R.string.common_select_mode)}: ${it.sollarixSmartDevice?.getThermostatCurrentMode()}"
            // Reset before the mode checks. Off and modes that match none of the branches keep -1,
            // and the target shows "-".
            changeTempValue = -1
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.gone()
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.gone()
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.visible()
            var setValue = "-"
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "-"
            fragmentSmartHomeThermostatBinding?.tvSetLabel?.text =
                context?.resources?.getString(R.string.sollarix_thermostat_set_temp_to)
            // Exact string match. Off hides the fan line, resets the Auto side to heat and, below,
            // disables both step buttons.
            if (it.sollarixSmartDevice?.getThermostatCurrentMode() == "Off") {
                fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "-"
                fragmentSmartHomeThermostatBinding?.tvFanMode?.gone()
                isHeatTempSelected = true
            } else {
                // The fan line is shown only when a fan mode exists. There is no else branch, so a
                // null fan mode leaves the view as the last refresh left it.
                it.sollarixSmartDevice?.getThermostatCurrentFanMode()?.let { mode ->
                    fragmentSmartHomeThermostatBinding?.tvFanMode?.visible()
                    fragmentSmartHomeThermostatBinding?.tvFanMode?.text =
                        "${context?.resources?.getString(R.string.common_fan_mode)}: $mode"
                }
                // Set points come from the device features as Int and are null when a feature or
                // its value is missing.
                val coolSetPoint =
                    it.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.value?.toInt()
                Timber.d("SollarixThermostatManageFragment - observeOnSollarixSmartDeviceThermostat, Current cool set point: $coolSetPoint")
                val heatSetPoint =
                    it.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.value?.toInt()
                Timber.d("SollarixThermostatManageFragment - observeOnSollarixSmartDeviceThermostat, Current heat set point: $heatSetPoint")
                // Cool is checked first and ignores case, so a mode name containing both words
                // seeds the cool set point.
                if (it.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Cool", true) == true) {
                    isHeatTempSelected = true
                    changeTempValue = coolSetPoint
                    setValue = "${coolSetPoint}°"
                } else if (it.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Heat", true) == true) {
                    isHeatTempSelected = true
                    changeTempValue = heatSetPoint
                    setValue = "${heatSetPoint}°"
                } else if (it.sollarixSmartDevice?.getThermostatCurrentMode() == "Auto") {
                    fragmentSmartHomeThermostatBinding?.tvSetLabel?.text =
                        context?.resources?.getString(R.string.sollarix_thermostat_set_temp__range_to)
                    // Heat is preferred as the seed, and cool is used only when the heat set point
                    // is null.
                    changeTempValue = heatSetPoint ?: coolSetPoint
                    fragmentSmartHomeThermostatBinding?.tvTargetTemp?.gone()
                    fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.visible()
                    fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.visible()
                    // The tags hold each side's value so the highlight methods and later steps can
                    // restore or update it without the device.
                    fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag = heatSetPoint
                    fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag = coolSetPoint
                    if (isHeatTempSelected) {
                        highlightHeatTemperature()
                    } else {
                        highlightCoolTemperature()
                    }
                    // In Auto this text goes to tvTargetTemp, which was just hidden, so only the
                    // two side views are visible.
                    setValue = "${heatSetPoint}° - ${coolSetPoint}°"
                }
                fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = setValue
            }
            // Steps are enabled for every mode except exactly "Off"; a null mode also enables
            // them.
            ViewUtil.setClickableButton(
                fragmentSmartHomeThermostatBinding?.viewLowTemp,
                it.sollarixSmartDevice?.getThermostatCurrentMode() != "Off"
            )
            ViewUtil.setClickableButton(
                fragmentSmartHomeThermostatBinding?.viewHighTemp,
                it.sollarixSmartDevice?.getThermostatCurrentMode() != "Off"
            )
        }
    }

    /**
     * Makes the cool side active in Auto. It loads the cool tag into changeTempValue, keeping the
     * current value if the tag is not an Int, then redraws both texts and anchors the step buttons
     * under the cool view.
     */
    fun highlightCoolTemperature() {
        isHeatTempSelected = false
        changeTempValue = fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag as? Int ?: changeTempValue
        setAutoCoolSelectedTemperature()
        updateAlignmentForTempActionButton(R.id.tvTargetCoolTemp)
        // Constraint id 0 is the parent id, so the cool view is centred horizontally below
        // tvTargetTemp.
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.startToStart = 0
            it.endToEnd = 0
            it.topToBottom = R.id.tvTargetTemp
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.layoutParams = it
        }
        // The heat view sits at the start of the cool view, vertically aligned with it, so the
        // pair reads heat / cool with cool centred.
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.endToStart = R.id.tvTargetCoolTemp
            it.topToTop = R.id.tvTargetCoolTemp
            it.bottomToBottom = R.id.tvTargetCoolTemp
            it.topToBottom = R.id.tvTargetTemp
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.layoutParams = it
        }
        // The active side gets the 40sp size and the other side 28sp; getDimension returns pixels,
        // which is why the unit is PX.
        context?.let {
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.resources.getDimension(R.dimen.textSize40sp)
            )
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.resources.getDimension(R.dimen.textSize28sp)
            )
        }
    }

    /**
     * Mirror of highlightCoolTemperature. The heat side becomes active, its tag seeds
     * changeTempValue and the cool view is placed at the end of the heat view.
     */
    fun highlightHeatTemperature() {
        isHeatTempSelected = true
        changeTempValue = fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag as? Int ?: changeTempValue
        setAutoHeatSelectedTemperature()
        updateAlignmentForTempActionButton(R.id.tvTargetHeatTemp)
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.startToStart = 0
            it.endToEnd = 0
            it.topToBottom = R.id.tvTargetTemp
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.layoutParams = it
        }
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.startToEnd = R.id.tvTargetHeatTemp
            it.topToTop = R.id.tvTargetHeatTemp
            it.bottomToBottom = R.id.tvTargetHeatTemp
            it.topToBottom = R.id.tvTargetTemp
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.layoutParams = it
        }
        context?.let {
            fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.resources.getDimension(R.dimen.textSize40sp)
            )
            fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.resources.getDimension(R.dimen.textSize28sp)
            )
        }
    }

    /**
     * Draws the pair with cool active. Cool shows the pending changeTempValue and heat shows its
     * stored tag, so heat tag 68 and pending 75 show "68° / " and "75°".
     */
    fun setAutoCoolSelectedTemperature() {
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.alpha = 1f
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.alpha = 0.6f
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.text = "${changeTempValue}°"
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.text =
            "${fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag as? Int}° / "
    }

    /**
     * Draws the pair with heat active. Heat shows changeTempValue and cool shows its tag with a
     * leading " / ".
     */
    fun setAutoHeatSelectedTemperature() {
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.alpha = 1f
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.alpha = 0.6f
        fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.text = "${changeTempValue}°"
        fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.text =
            " / ${fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag as? Int}°"
    }

    // Anchors the temperature step buttons below the given view
    fun updateAlignmentForTempActionButton(topToBottom: Int) {
        (fragmentSmartHomeThermostatBinding?.viewLowTemp?.layoutParams as? ConstraintLayout.LayoutParams)
            ?.topToBottom = topToBottom
        // Changing layout params in place does not trigger a new layout pass, so requestLayout is
        // needed to move the buttons.
        fragmentSmartHomeThermostatBinding?.viewLowTemp?.requestLayout()
        (fragmentSmartHomeThermostatBinding?.viewHighTemp?.layoutParams as? ConstraintLayout.LayoutParams)
            ?.topToBottom = topToBottom
        fragmentSmartHomeThermostatBinding?.viewHighTemp?.requestLayout()
    }

    /**
     * Opens the picker with the device's fan mode list, or an empty list when no room has arrived
     * yet. The chosen value is sent for sollarixRoom, and the result is shown as a message.
     */
    private fun showThermostatFanModeBottomSheet() {
        BottomSheetSollarixThermostatFragment(sollarixRoom?.sollarixSmartDevice?.getThermostatFanModeList() ?: arrayListOf()).also { fragment ->
            fragment.setListener(object : BottomSheetSollarixThermostatFragment.AttachmentActionListener {
                override fun onSetValue(value: Int) {
                    Timber.d("SollarixThermostatManageFragment - showThermostatFanModeBottomSheet - onSetValue, value: $value")
                    showProgress(context?.resources?.getString(R.string.sollarix_thermostat_fan_mode_updating))
                    // Each selection starts a new request and observes its own LiveData; the
                    // result hides the progress shown above.
                    sollarixSmartHomeViewModel.updateThermostatFanMode(value, sollarixRoom)
                        .observe(viewLifecycleOwner) { isSuccess ->
                            displayThermostatActionUpdateMessage(
                                isSuccess!!,
                                R.string.sollarix_thermostat_fan_mode_updated_successfully
                            )
                        }
                }
            })
            // The sheet receives position 1 here and 0 from the mode picker; the sheet reads this
            // value.
            fragment.arguments = Bundle().apply {
                putInt("position", 1)
            }
            fragment.show(parentFragmentManager, BottomSheetSollarixThermostatFragment::class.java.simpleName)
        }
    }

    private fun showThermostatModeBottomSheet() {
        // Same flow as the fan mode picker, using the mode list and the mode update call.
        BottomSheetSollarixThermostatFragment(sollarixRoom?.sollarixSmartDevice?.getThermostatModeList() ?: arrayListOf()).also { fragment ->
            fragment.setListener(object : BottomSheetSollarixThermostatFragment.AttachmentActionListener {
                override fun onSetValue(value: Int) {
                    Timber.d("SollarixThermostatManageFragment - showThermostatModeBottomSheet - onSetValue, value: $value")
                    showProgress(context?.resources?.getString(R.string.sollarix_thermostat_mode_updating))
                    sollarixSmartHomeViewModel.updateThermostatMode(value, sollarixRoom)
                        .observe(viewLifecycleOwner) { isSuccess ->
                            displayThermostatActionUpdateMessage(
                                isSuccess!!,
                                R.string.sollarix_thermostat_mode_updated_successfully
                            )
                        }
                }
            })
            fragment.arguments = Bundle().apply {
                putInt("position", 0)
            }
            fragment.show(parentFragmentManager, BottomSheetSollarixThermostatFragment::class.java.simpleName)
        }
    }

    /**
     * Sends changeTempValue as the new set point. In Auto it first stores the value in the
     * selected side's tag and redraws the pair, so switching sides later keeps the stepped value.
     */
    fun updateSetTemperature() {
        Timber.d("SollarixThermostatManageFragment - updateSetTemperature - changeTempValue: $changeTempValue, isHeatTempSelected: $isHeatTempSelected")
        // A null value sends nothing and shows no progress.
        changeTempValue?.let { temp ->
            fragmentSmartHomeThermostatBinding?.tvTargetTemp?.text = "${temp}°"
            // The cool view is visible only in Auto, so this block runs only for the range
            // display.
            if (fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible == true) {
                if (isHeatTempSelected) {
                    fragmentSmartHomeThermostatBinding?.tvTargetHeatTemp?.tag = changeTempValue
                    setAutoHeatSelectedTemperature()
                } else {
                    fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.tag = changeTempValue
                    setAutoCoolSelectedTemperature()
                }
            }
            showProgress(context?.resources?.getString(R.string.sollarix_thermostat_temperature_updating))
            // Heat is taken only when the mode name lacks Cool, matching the refresh order. In Auto
            // the cool view is visible, so the selected side decides which set point feature id is sent.
            if ((sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Heat", true) == true &&
                    sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Cool", true) != true) ||
                (fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible == true && isHeatTempSelected)
            ) {
                sollarixSmartHomeViewModel.updateThermostatSetTemperature(
                    temp,
                    sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.id
                ).observe(viewLifecycleOwner) {
                    displayThermostatActionUpdateMessage(it, R.string.sollarix_thermostat_temperature_updated_successfully)
                }
            } else if (sollarixRoom?.sollarixSmartDevice?.getThermostatCurrentMode()?.contains("Cool", true) == true ||
                fragmentSmartHomeThermostatBinding?.tvTargetCoolTemp?.isVisible == true
            ) {
                sollarixSmartHomeViewModel.updateThermostatSetTemperature(
                    temp,
                    sollarixRoom?.sollarixSmartDevice?.sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.id
                ).observe(viewLifecycleOwner) {
                    displayThermostatActionUpdateMessage(it, R.string.sollarix_thermostat_temperature_updated_successfully)
                }
            } else {
                // Reached for modes that contain neither word while not in Auto; no request is
                // made, so the progress shown above is hidden here.
                hideProgress()
            }
        }
    }

    /**
     * Shared result handler for mode, fan mode and temperature requests. It always hides progress
     * first, then shows the given success string or the generic failure string.
     */
    fun displayThermostatActionUpdateMessage(isSuccess: Boolean, messageId: Int) {
        Timber.d("SollarixThermostatManageFragment - displayThermostatActionUpdateMessage, isSuccess: $isSuccess")
        hideProgress()
        if (isSuccess) {
            displayMessage(context?.resources?.getString(messageId))
        } else {
            displayMessage(context?.resources?.getString(R.string.operation_failed_try_again))
        }
    }
}
