/*
 * Observes LiveData responses and routes each one, by the classId given at construction, to one of
 * three handlers. classId 0 fills an ElevatorFragment's current-floor picker from a terminal
 * response, classId 1 passes an assignment detail Result to an AddAssignmentFragment, and any
 * other value stores or rejects an OpenPath mobile token on an OpenPathHelper. The target and the
 * response are both cast to the types that classId implies, so they must match it or the cast
 * throws ClassCastException.
 */
package com.garlero.riseliving.ui.resident.schindler

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.utils.BaseUtil

class ElevatorFragmentObserver(
    private val target: Any,
    private val classId: Int
) : Observer<Any> {

    /**
     * This method is called when the data associated with the live data changes.
     * It calls the corresponding observer based on the class ID.
     *
     * @param response The new data.
     */
    override fun onChanged(response: Any) {
        // The same classId chooses both casts, so the target and the emitted response must belong
        // to the same case.
        when (classId) {
            0 ->
                terminalDetailsObserver(
                target as ElevatorFragment,
                response as TerminalResponse
                )
            1 ->
                observerAssignmentDetailResponse(
                    target as AddAssignmentFragment,
                    response as Result<*>
                )
            else ->
                openPathTokenDataObserver(
                    target as OpenPathHelper,
                    response as AddOpenPathUserResponse
                )
        }
    }

    /**
     * Observer function for terminal details response.
     * Handles the logic for processing the terminal response.
     *
     * @param targetFragment The target ElevatorFragment.
     * @param response The TerminalResponse object.
     */
    private fun terminalDetailsObserver(
        targetFragment: ElevatorFragment,
        response: TerminalResponse
    ) {
        // The progress indicator is hidden first, so the error path and the success path both
        // dismiss it.
        targetFragment.hideProgress()
        if (!response.errorMessage.isNullOrEmpty()) run {
            targetFragment.currentFloorNotFound(response.errorMessage)
        } else {
            // Both lists are cleared before they are refilled, so a repeated emission does not add
            // duplicates and the two lists keep matching indices.
            targetFragment.terminalIdList.clear()
            targetFragment.terminalNameList.clear()
            if (!response.data?.terminalList.isNullOrEmpty()) run {
                // placeholder entry prompting the user to select the current floor
                targetFragment.terminalIdList.add("-1")
                targetFragment.context?.resources?.getString(R.string.elevator_access_select_current_floor)
                    ?.let { targetFragment.terminalNameList.add(element = it) }

                // A terminal is skipped when its id or its name is null, so the two lists stay
                // index-aligned; for example, terminals (a, Lobby), (null, X), (b, Roof) give ids
                // [-1, a, b] and names [prompt, Lobby, Roof].
                response.data?.terminalList?.map {
                    val terminalId = it.id
                    val terminalName = it.name
                    if (terminalId != null && terminalName != null) {
                        targetFragment.terminalIdList.add(terminalId)
                        targetFragment.terminalNameList.add(terminalName)
                    }
                }

                targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.minValue = 0

                // On an NFC tap, the position is the index of the terminal_id argument in the id
                // list, and indexOf returns -1 when it is absent; the picker is also disabled, so
                // the user cannot change the floor.
                if (targetFragment.isNfcTap()) {
                    targetFragment.terminalPosition = targetFragment.terminalIdList.indexOf(
                            targetFragment.arguments?.getString(
                                "terminal_id"
                            )
                        )
                    targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.isEnabled = false

                    // The range leaves out 0, the prompt entry, and -1, meaning not found; with
                    // ids [-1, a, b], terminal_id "b" gives 2 and selects that floor, while "z"
                    // gives -1 and hides the going-to views.
                    if (targetFragment.terminalPosition in 1 until targetFragment.terminalIdList.size) {
                        targetFragment.onCurrentFloorSelection()
                    } else {
                        targetFragment.fragmentCallElevatorBinding?.mvpGoingTo?.gone()
                        targetFragment.fragmentCallElevatorBinding?.tvGoingTo?.gone()
                        targetFragment.fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.gone()
                    }
                } else {
                    // Without an NFC tap, the first real terminal at index 1 is preselected, and
                    // the scroll listener lets the user pick another.
                    targetFragment.terminalPosition = 1
                    targetFragment.onCurrentFloorSelection()
                    targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setOnScrollListener(
                        targetFragment
                    )
                }

                // maxValue is size minus 1, so the picker spans the prompt and every kept
                // terminal; the value is set only after both bounds.
                targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.maxValue = targetFragment.terminalNameList.size - 1
                targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.value = targetFragment.terminalPosition
                targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.setFormatter(
                    targetFragment
                )

                targetFragment.fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.gone()
                targetFragment.fragmentCallElevatorBinding?.mvpCurrentFloor?.visible()
                targetFragment.fragmentCallElevatorBinding?.tvCurrentFloor?.visible()
            } else run {
                // An empty terminal list reports response.msg, not errorMessage.
                targetFragment.currentFloorNotFound(response.msg)
            }
        }
    }

    /**
     * Observer function for assignment detail response.
     * Handles the logic for processing the assignment detail response.
     *
     * @param targetFragment The target AddAssignmentFragment.
     * @param response The Result object containing the assignment detail.
     */
    private fun observerAssignmentDetailResponse(
        targetFragment: AddAssignmentFragment,
        response: Result<*>
    ) {
        // Only Success and Failure are handled here; any other Result emission does nothing.
        when (response) {
            is Result.Success -> {
                targetFragment.setDetails(response.data as AssignmentDetailResponse)
            }
            is Result.Failure -> {
                // A failure whose exception has no message shows no toast.
                response.exception.message?.let { targetFragment.toast(it) }
            }
        }
    }

    /**
     * Callback function for open path token data.
     * Handles the logic for processing the open path token data.
     *
     * @param helper The OpenPathHelper object.
     * @param response The AddOpenPathUserResponse object.
     */
    private fun openPathTokenDataObserver(
        helper: OpenPathHelper,
        response: AddOpenPathUserResponse
    ) {
        helper.logOpenPathInfo(
            "openPathTokenDataObserver - Token: ${
                response.openPathData?.token
            }"
        )
        // A null or empty token clears the reset flag, sets openPathState to REGISTER_SUCCESS and
        // posts MOBILE_TOKEN_FAILED to the state LiveData.
        if (response.openPathData?.token.isNullOrEmpty()) {
            helper.isResetInProgress = false
            response.msg?.let { helper.activityInstance?.showSnackBarMessage(it) }
            helper.openPathState = "REGISTER_SUCCESS"
            helper.openPathViewModel?.observeOnOpenPathState()?.postValue("MOBILE_TOKEN_FAILED")
        } else {
            // The token and its creation time in milliseconds are stored before callProvision
            // runs.
            helper.dataManager?.openPathMobileAccessToken = response.openPathData?.token
            helper.dataManager?.openPathTokenCreatedTime = BaseUtil.getCurrentTimeInMilliSecond()
            helper.openPathState = "MOBILE_TOKEN_SUCCESS"
            helper.openPathViewModel?.observeOnOpenPathState()?.postValue("MOBILE_TOKEN_SUCCESS")
            helper.callProvision()
        }
        // This runs after both branches and removes the observer held in
        // helper.openPathTokenDataObserver, so that observer gets no later token emissions.
        helper.mutableMobileAccessTokenResponseLiveData.removeObserver(helper.openPathTokenDataObserver)
    }
}
