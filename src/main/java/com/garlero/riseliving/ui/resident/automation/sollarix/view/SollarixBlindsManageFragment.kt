/*
 * Shows and sets the blind level of one Sollarix room. A room arrives from the activity-scoped
 * shared view model, its blinds level is stored in blindsLevel and setCurrentStatus renders it.
 * User input from the seek bar or the two buttons changes that field, and updateBlindLevel then
 * sends it through the fragment-scoped view model. In the shown code, setCurrentStatus is the one
 * place that clamps the level to 0..100 and sets the label and button states. Nothing is sent
 * until the shared live data has delivered a room.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSollarixBlindsManageBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeSharedViewModel
import com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel.SollarixSmartHomeViewModel
import timber.log.Timber

class SollarixBlindsManageFragment : BaseFragment() {

    companion object {
        /**
         * Arguments are set only when a bundle is passed; with null the fragment keeps no
         * arguments.
         */
        fun newInstance(bundle: Bundle? = null) = SollarixBlindsManageFragment().apply {
            bundle?.let { arguments = it }
        }
    }


    var fragmentBinding: FragmentSollarixBlindsManageBinding? = null
    /**
     * Holds the last level shown or chosen, 0 to 100 after setCurrentStatus; updateBlindLevel is
     * called with this value, not the seek bar's raw progress.
     */
    var blindsLevel: Int = 0
    /**
     * Set only by the shared live data observer; while it is null, updateBlindLevel does nothing.
     */
    private var sollarixRoom: SollarixRoom? = null

    private val sollarixSmartHomeSharedViewModel: SollarixSmartHomeSharedViewModel by activityViewModels()
    private val sollarixSmartHomeViewModel: SollarixSmartHomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentBinding = FragmentSollarixBlindsManageBinding.inflate(inflater, container, false)
        if (context == null) return fragmentBinding?.root
        return fragmentBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentSmartHomeBlindsScreen.takeIf { dataManager.isResident }
            ?: analyticsNames.staffSmartHomeBlindsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  .....  view element called from xml  .....  //
        fragmentBinding?.run {
            ivBack.setOnClickListener { activity?.onBackPressed() }
            sbRange.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Programmatic progress changes, including the reset just below, arrive with
                    // fromUser false and stop here, so the reset does not re-enter this branch.
                    if (!fromUser) return
                    if (fromUser && progress <= 0) {
                        // Dragging to 0 puts the thumb at 2, while the level and label stay at 0,
                        // which shows as the open label.
                        fragmentBinding?.sbRange?.progress = 2
                        setCurrentStatus(0)
                    } else
                        setCurrentStatus(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
                // The level is sent once per drag, on release, using blindsLevel as the last
                // onProgressChanged left it.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Timber.d("SollarixBlindsManageFragment - onStopTrackingTouch - blindsLevel: $blindsLevel, progressValue: ${seekBar?.progress}")
                    updateBlindLevel(level = blindsLevel)
                }
            })
            // These buttons change the stored level and labels, then send an update request
            // with that level.
            shcTurnOn.setOnClickListener { setCurrentStatus(blindsLevel = 100); updateBlindLevel(level = blindsLevel) }
            shcTurnOff.setOnClickListener { setCurrentStatus(blindsLevel = 0); updateBlindLevel(level = blindsLevel) }

            //  .....  data observer  .....  //
            sollarixSmartHomeSharedViewModel.smartHomeDeviceLiveData.observe(viewLifecycleOwner) { sollarixRoom ->
                this@SollarixBlindsManageFragment.sollarixRoom = sollarixRoom
                // A room with no device, or a device with no level, counts as 0.
                this@SollarixBlindsManageFragment.blindsLevel = sollarixRoom.sollarixSmartDevice?.getBlindsLevel() ?: 0

                Timber.d("SollarixBlindsManageFragment - onViewCreated: $sollarixRoom,  blindsLevel: $blindsLevel")
                // Only the field, the label and the buttons follow the room here; the seek bar
                // position is not set.
                setCurrentStatus(blindsLevel = blindsLevel)
            }
        }
    }

    fun updateBlindLevel(level: Int) {
        // Skipped when no room has arrived yet, so the button and seek bar handlers send nothing
        // before the first emission.
        sollarixRoom?.run {
            val loaderMessage =
                context?.resources?.getString(R.string.sollarix_blind_level_updating)

            showProgress(message = loaderMessage)

            //  .....  data observer  .....  //
            sollarixSmartHomeViewModel.updateDeviceStatus(sollarixSmartRoom = this, level = level)
                .observe(viewLifecycleOwner) { isSuccess ->
                    Timber.d("SollarixBlindsManageFragment - updateBlindLevel, isSuccess: $isSuccess")
                    // The loader shown above is hidden on both success and failure, before the
                    // result message appears.
                    hideProgress()

                    val message = context?.resources?.getString(
                        if (isSuccess) R.string.sollarix_blind_level_updated_successfully else R.string.operation_failed_try_again
                    )
                    displayMessage(message = message)
                }

        }
    }

    /**
     * Worked example: 150 stores 100, shows the closed label, activates turn-off and deactivates
     * turn-on; 45 stores 45 and shows "45%" with both buttons active.
     */
    private fun setCurrentStatus(blindsLevel: Int) {
        this@SollarixBlindsManageFragment.blindsLevel = blindsLevel

        Timber.d("SollarixBlindsManageFragment - setCurrentStatus - progressValue: ${fragmentBinding?.sbRange?.progress}, blindsLevel: $blindsLevel")
        fragmentBinding?.tvCurrentStatus?.text =
            if (blindsLevel <= 0) {
                this@SollarixBlindsManageFragment.blindsLevel = 0
                context?.resources?.getString(R.string.common_open)
            } else if (blindsLevel >= 100) {
                this@SollarixBlindsManageFragment.blindsLevel = 100
                context?.resources?.getString(R.string.common_closed)
            } else
                "$blindsLevel%"
        // These compare the argument, not the clamped field; the results match because clamping
        // never moves a value across 0 or 100.
        fragmentBinding?.shcTurnOff?.toggleDeviceActiveState(activeStatus = blindsLevel > 0)
        fragmentBinding?.shcTurnOn?.toggleDeviceActiveState(activeStatus = blindsLevel < 100)
    }
}
