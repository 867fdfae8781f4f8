/*
 * Handles floor-list responses for ElevatorFragment. On every emission it first empties the
 * fragment's ongoing floor id and name lists, then fills the going-to picker, shows a no-floor
 * state, or shows an error text. When floors exist and both the Schindler physical-presence
 * setting and an NFC tap hold, a circular countdown is started. Its finish is observed through
 * ElevatorStartTimeOutObserver on the fragment's view lifecycle.
 */
package com.garlero.riseliving.ui.resident.schindler

import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.ui.common.circularProgressTimer.TimeFormatEnum
import com.garlero.riseliving.visible

class FloorResponseObserver(private val fragment: ElevatorFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val floorResponse = value as FloorResponse
        fragment.hideProgress()
        // Both lists are cleared before any branch runs, so an error or empty response leaves them
        // empty instead of holding floors from an earlier response.
        fragment.onGoingFloorIdList.clear()
        fragment.onGoingFloorNameList.clear()
        when {
            floorResponse.errorMessage.isNullOrEmpty() -> {
                if (!floorResponse.floorList.isNullOrEmpty()) {
                    fragment.updateOnGoingToFloorResponse(
                        fragment.context?.resources?.getString(R.string.elevator_select_going_to_floor),
                        floorResponse
                    )
                    // The stored position and the picker's value are both set to 1 so they stay in
                    // step.
                    fragment.onGoingFloorPosition = 1
                    fragment.fragmentCallElevatorBinding?.mvpGoingTo?.value = 1
                    fragment.fragmentCallElevatorBinding?.tvCallElevator?.visible()
                    if (fragment.dbHelper.isSchindlerPhyicalPresence && fragment.isNfcTap()) {
                        //START THE LOADING TIMER
                        fragment.fragmentCallElevatorBinding?.pbTimer?.visible()
                        // When startTimer does not report true, including when pbTimer is null, a
                        // listener is set with 30 in SECONDS and 1L, and the timer is started
                        // again. The finish observer is bound to viewLifecycleOwner so it stops
                        // once the view is destroyed.
                        if (fragment.fragmentCallElevatorBinding?.pbTimer?.startTimer(
                                fragment.timerViewModel
                            ) != true
                        ) {
                            fragment.fragmentCallElevatorBinding?.pbTimer?.setCircularTimerListener(
                                ElevatorStartTimeOutListener(), 30L, TimeFormatEnum.SECONDS, 1L
                            )
                            fragment.fragmentCallElevatorBinding?.pbTimer?.startTimer(fragment.timerViewModel)
                            // observe on timer finish
                            fragment.timerViewModel.observeOnTimerFinish().observe(
                                fragment.viewLifecycleOwner,
                                ElevatorStartTimeOutObserver(fragment)
                            )
                        }
                    }
                } else {
                    // With no floors, the position resets to 0 and the server's msg is passed with
                    // a null response. Only NFC taps also get the noFloorAlertBottomSheet.
                    if (fragment.isNfcTap()) {
                        fragment.onGoingFloorPosition = 0
                        fragment.updateOnGoingToFloorResponse(floorResponse.msg, null)
                        fragment.noFloorAlertBottomSheet.show(
                            fragment.childFragmentManager,
                            "noFloorAlertBottomSheet"
                        )
                    } else {
                        fragment.onGoingFloorPosition = 0
                        fragment.updateOnGoingToFloorResponse(floorResponse.msg, null)
                    }
                }
            }
            else -> {
                // On error, the picker is hidden in favour of the static labels. The empty-floor
                // text shows the server error, falling back to the no-floor-found string when it
                // is empty.
                fragment.fragmentCallElevatorBinding?.mvpGoingTo?.gone()
                fragment.fragmentCallElevatorBinding?.tvGoingTo?.visible()
                fragment.fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.text =
                    floorResponse.errorMessage.takeUnless { it.isNullOrEmpty() }
                        ?: fragment.context?.resources?.getString(
                            R.string.elevator_access_no_floor_found
                        )
                fragment.fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.visible()
            }
        }
    }
}
