/*
 * Lets a resident pick a current-floor terminal and a destination floor on two number pickers,
 * then sends an elevator call through SchindlerViewModel. The terminal list fills parallel id and
 * name lists and the current-floor picker; each terminal selection then loads that terminal's
 * destination floors into the second picker. The call button, or a confirmed recent item, goes to
 * callElevator, whose observer shows a retry sheet on a null result. terminalPosition and
 * onGoingFloorPosition index into these parallel lists and change when a picker stops scrolling. A
 * "terminal_id" argument marks an NFC-tap launch that fixes the current floor.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCallElevatorBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorItem
import com.garlero.riseliving.models.resident.schindler.TerminalResult
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.GenericAdapter
import com.garlero.riseliving.ui.common.bottomSheet.AlertBottomSheetFragment
import com.garlero.riseliving.ui.common.circularProgressTimer.viewModel.TimerViewModel
import com.garlero.riseliving.ui.resident.schindler.viewmodel.SchindlerViewModel
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import kotlin.collections.ArrayList

class ElevatorFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated and null before that, so every use goes through a safe call.
     */
    private var schindlerViewModel: SchindlerViewModel? = null
    var fragmentCallElevatorBinding: FragmentCallElevatorBinding? = null

    private val currentFloorZoomFragment = CurrentFloorZoomFragment()
    private val gotoFloorZoomFragment = CurrentFloorZoomFragment()

    /**
     * terminalIdList and terminalNameList are filled in step, so index i matches in both; a
     * terminal with a null id or name is left out of both.
     */
    private val terminalIdList = ArrayList<String>()
    private val terminalNameList = ArrayList<String>()
    /**
     * Index of the selected terminal in the two lists above, set from the NFC argument or from the
     * current-floor picker once it stops scrolling.
     */
    private var terminalPosition = 0

    /**
     * After each floor response, index 0 holds the placeholder id "-1", followed by the ids of the
     * returned floors.
     */
    private val onGoingFloorIdList = ArrayList<String>()
    val onGoingFloorNameList = ArrayList<String>()
    /**
     * Reset to 0 whenever a new terminal is chosen, so the destination picker starts on the
     * placeholder entry.
     */
    private var onGoingFloorPosition: Int = 0

    /**
     * Adapter click positions index into this list.
     */
    var recentElevatorList = arrayListOf<RecentElevatorItem>()
    val recentElevatorAdapter =
        GenericAdapter<RecentElevatorItem>(R.layout.item_recent_elevator)

    private val timerViewModel by viewModels<TimerViewModel>()

    /**
     * Built on first use; its button only dismisses the sheet.
     */
    private val timeOutBottomSheet: AlertBottomSheetFragment by lazy {
        AlertBottomSheetFragment.Builder(context)
            .setMessage(R.string.elevator_nfc_tap_timeout_error)
            .setActionBtnLabel(R.string.common_done)
            .setActionClickListener {
                timeOutBottomSheet.dismiss()
            }
            .build()
    }

    /**
     * The action navigates back only when isCaliforniaCompliance holds; otherwise this listener
     * does nothing.
     */
    private val noFloorAlertBottomSheet: AlertBottomSheetFragment by lazy {
        AlertBottomSheetFragment.Builder(context)
            .setMessage(R.string.elevator_no_accessible_floor_nfc_error)
            .setActionBtnLabel(R.string.common_done)
            .setActionClickListener {
                if (isCaliforniaCompliance()) {
                    activity?.onBackPressed()
                }
            }
            .build()
    }

    /**
     * Shown when a call returns null; its button re-registers the recent-call observer through
     * getRecentElevator.
     */
    private val callElevatorErrorBottomSheet: AlertBottomSheetFragment by lazy {
        AlertBottomSheetFragment.Builder(context)
            .setMessage(R.string.elevator_retry_nfc_tap)
            .setActionBtnLabel(R.string.common_done)
            .setActionClickListener {
                getRecentElevator()
            }
            .build()
    }

    /**
     * Clears and refills the same list instance, so click positions index into the contents last
     * received.
     */
    private val recentElevatorListObserver = Observer<List<RecentElevatorItem>?> { recentElevators ->
        recentElevatorList.clear()
        recentElevators?.let { recentElevatorList.addAll(it) }
        recentElevatorAdapter.addItems(recentElevatorList)
    }

    private val terminalListObserver = Observer<List<TerminalResult>?> { terminalList ->
        hideProgress()
        // A null or empty terminal list hides the current-floor picker and shows the default
        // no-floor text.
        if (terminalList.isNullOrEmpty()) {
            currentFloorNotFound("")
            return@Observer
        }
        terminalIdList.clear()
        terminalNameList.clear()
        terminalList.forEach { terminal ->
            val terminalId = terminal.id
            val terminalName = terminal.name
            if (terminalId != null && terminalName != null) {
                terminalIdList.add(terminalId)
                terminalNameList.add(terminalName)
            }
        }
        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.gone()
        // With names ["Lobby","P1","P2"] the picker spans 0..2 and shows those names instead of
        // numbers.
        fragmentCallElevatorBinding?.mvpCurrentFloor?.maxValue = terminalNameList.size - 1
        fragmentCallElevatorBinding?.mvpCurrentFloor?.minValue = 0
        fragmentCallElevatorBinding?.mvpCurrentFloor?.displayedValues = terminalNameList.toTypedArray()
        if (isNfcTap()) {
            // indexOf gives -1 when the tapped id is not in the list, and coerceAtLeast turns that
            // into 0: ids ["t1","t2","t3"] with "t2" give 1, with "t9" give 0. The picker is then
            // locked on that terminal.
            terminalPosition = terminalIdList.indexOf(arguments?.getString("terminal_id")).coerceAtLeast(0)
            fragmentCallElevatorBinding?.mvpCurrentFloor?.isEnabled = false
        }
        fragmentCallElevatorBinding?.mvpCurrentFloor?.value = terminalPosition
        // Scroll state 0 is NumberPicker's idle state, so the terminal is committed and
        // destinations reloaded only after scrolling stops.
        fragmentCallElevatorBinding?.mvpCurrentFloor?.setOnScrollListener { picker, scrollState ->
            if (scrollState == 0) {
                terminalPosition = picker.value
                onCurrentFloorSelection()
            }
        }
        // Loads destinations for the initial selection without waiting for a scroll.
        onCurrentFloorSelection()
    }

    private val onGoingFloorListObserver = Observer<FloorResponse?> { floorResponse ->
        hideProgress()
        // Cleared before rebuilding so floors of a previously chosen terminal do not remain.
        onGoingFloorIdList.clear()
        onGoingFloorNameList.clear()
        updateOnGoingToFloorResponse("", floorResponse)
    }

    /**
     * Any non-null response counts as success and only hides the progress indicator.
     */
    private val callElevatorObserver = Observer<Any?> { response ->
        hideProgress()
        if (response == null) {
            callElevatorErrorBottomSheet.show(childFragmentManager, AlertBottomSheetFragment::class.java.simpleName)
        }
    }

    companion object {
        /**
         * The bundle may carry "terminal_id", which isNfcTap checks.
         */
        fun newInstance(bundle: Bundle?): ElevatorFragment {
            val fragment = ElevatorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentCallElevatorBinding = FragmentCallElevatorBinding.inflate(inflater, container, false)

        context?.let {
        } ?: return fragmentCallElevatorBinding?.root

        return fragmentCallElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        schindlerViewModel = ViewModelProvider(this)[SchindlerViewModel::class.java]

        // Progress stays up until the terminal list observer calls hideProgress.
        showProgress()

        // The recent-calls list is set up and observed only when physical presence is not
        // required.
        if (!dbHelper.isSchindlerPhyicalPresence()) {
            val wrapLinearLayout = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            fragmentCallElevatorBinding?.rvRecentElevatorView?.adapter = recentElevatorAdapter
            fragmentCallElevatorBinding?.rvRecentElevatorView?.isNestedScrollingEnabled = false
            fragmentCallElevatorBinding?.rvRecentElevatorView?.layoutManager = wrapLinearLayout
            //adapter item click listener
            recentElevatorAdapter.onListItemViewClickListener = object : GenericAdapter.OnListItemViewClickListener {
                override fun onClick(view: View, position: Int) {
                    recentElevatorConfirmation(recentElevatorList[position])
                }
            }
            if (!dbHelper.isSchindlerPhyicalPresence()) {
                schindlerViewModel?.recentElevatorRequestList?.observe(
                    viewLifecycleOwner, recentElevatorListObserver
                )
            }
        }

        // The terminal list drives the rest of the screen and is observed whatever the
        // physical-presence setting.
        schindlerViewModel?.terminalList?.observe(viewLifecycleOwner,terminalListObserver)
        onClick()
    }

    /**
     * Registers the recent-call observer under the same physical-presence condition as
     * onViewCreated.
     */
    private fun getRecentElevator() {
        if (!dbHelper.isSchindlerPhyicalPresence()) {
            schindlerViewModel?.recentElevatorRequestList?.observe(
                viewLifecycleOwner, recentElevatorListObserver
            )
        }
    }

    // Physical presence is required and the screen was opened from an NFC tap
    private fun isCaliforniaCompliance(): Boolean {
        return dbHelper.isSchindlerPhyicalPresence() && isNfcTap()
    }

    /**
     * The message is the resource text followed by "current → destination", e.g. "… Lobby → 12".
     * Yes sends the two ids, with "" for a missing one, and carSelection true, so isNFC is left
     * unset.
     */
    private fun recentElevatorConfirmation(item: RecentElevatorItem) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(
            "${context?.resources?.getString(R.string.elevator_access_recent_elevator_call_message)} ${item.currentFloor?.name} \u2192 ${item.destinationFloor?.displayName}"
        )
            .setTitle(context?.resources?.getString(R.string.elevator_access_confirm_request))
            .setPositiveButton(context?.resources?.getString(R.string.common_yes)) { _, _ ->
                callElevator(item.currentFloor?.id ?: "", item.destinationFloor?.id ?: "", true)
            }
            .setNegativeButton(context?.resources?.getString(R.string.common_no)) { dialog, _ ->
                dialog.dismiss()
            }
        builder.create().show()
    }

    private fun onClick() {
        fragmentCallElevatorBinding?.tvCallElevator?.setOnClickListener {
            // Both lists must be non-empty and both positions in range before
            // they are read.
            if (terminalIdList.size > 0 && onGoingFloorIdList.size > 0 && terminalIdList.size > terminalPosition && onGoingFloorIdList.size > onGoingFloorPosition) {
                // With the destination picker on index 0, the placeholder id "-1" is sent as the
                // floor id.
                callElevator(
                    terminalIdList[terminalPosition],
                    onGoingFloorIdList[onGoingFloorPosition],
                    false
                )
            } else {
                // On an NFC launch the button does nothing while the lists are not ready;
                // otherwise the no-floor message is shown.
                if (isNfcTap().not()) {
                    currentFloorNotFound("")
                }
            }
        }
    }

    private fun isNfcTap(): Boolean {
        // Only the key's presence marks an NFC launch; its value is read separately by the
        // terminal observer.
        return arguments?.containsKey("terminal_id") == true
    }

    private fun onCurrentFloorSelection() {
        showProgress()
        onGoingFloorPosition = 0
        val terminalId = terminalIdList[terminalPosition]
        // Each selection observes a new LiveData returned for that terminal id.
        schindlerViewModel?.getOnGoingFloorList(terminalId)?.observe(viewLifecycleOwner,onGoingFloorListObserver)
    }

    private fun updateOnGoingToFloorResponse(nfcTerminalName: String?, floorResponse: FloorResponse?) {
        // Adds the index-0 placeholder. The only caller passes "" as the name, so floors A (id f1)
        // and B (id f2) give ids ["-1","f1","f2"] and names ["","A","B"].
        onGoingFloorIdList.add("-1")
        nfcTerminalName?.let { onGoingFloorNameList.add(it) }

        // Ids and names are each added only when non-null.
        floorResponse?.floorList?.forEach {
            it.id?.let { floorId -> onGoingFloorIdList.add(floorId) }
            it.name?.let { floorName -> onGoingFloorNameList.add(floorName) }
        }

        // Once scrolling stops, stores the destination index and passes the destination name and
        // the current picker's displayed name, or "" when it has none, to the zoom view.
        fragmentCallElevatorBinding?.mvpGoingTo?.setOnScrollListener { picker, scrollState ->
            val currentFloorName =
                if (!TextUtils.isEmpty(fragmentCallElevatorBinding?.mvpCurrentFloor?.displayedValues?.get(
                        fragmentCallElevatorBinding?.mvpCurrentFloor?.value ?: 0
                    ))
                ) {
                    fragmentCallElevatorBinding?.mvpCurrentFloor?.displayedValues?.get(
                        fragmentCallElevatorBinding?.mvpCurrentFloor?.value ?: 0
                    )
                } else {
                    ""
                }
            if (scrollState == 0) {
                onGoingFloorPosition = picker.value
                gotoFloorZoomFragment.initView(onGoingFloorNameList[picker.value], currentFloorName)
                gotoFloorZoomFragment.isInitialize = true
            }
        }

        // Exceptions from picker setup are caught and printed instead of ending the screen.
        try {
            fragmentCallElevatorBinding?.mvpGoingTo?.value = onGoingFloorPosition
            // For names ["","A","B"] maxValue is 2.
            fragmentCallElevatorBinding?.mvpGoingTo?.maxValue = onGoingFloorNameList.size - 1
            // Returns the name shown for each value and also refreshes the zoom view each time a
            // value is formatted.
            fragmentCallElevatorBinding?.mvpGoingTo?.setFormatter { value ->
                val currentFloorName =
                    if (!TextUtils.isEmpty(fragmentCallElevatorBinding?.mvpCurrentFloor?.displayedValues?.get(
                            fragmentCallElevatorBinding?.mvpCurrentFloor?.value ?: 0
                        ))
                    ) {
                        fragmentCallElevatorBinding?.mvpCurrentFloor?.displayedValues?.get(
                            fragmentCallElevatorBinding?.mvpCurrentFloor?.value ?: 0
                        )
                    } else {
                        ""
                    }
                gotoFloorZoomFragment.initView(onGoingFloorNameList[value], currentFloorName)
                gotoFloorZoomFragment.isInitialize = true
                onGoingFloorNameList[value]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragmentCallElevatorBinding?.tvEmptyOngoingFloor?.gone()
        fragmentCallElevatorBinding?.mvpGoingTo?.visible()
        fragmentCallElevatorBinding?.tvGoingTo?.visible()
        // Stays visible but disabled when the response has no floors, leaving only the placeholder
        // entry.
        fragmentCallElevatorBinding?.mvpGoingTo?.isEnabled =
            !floorResponse?.floorList.isNullOrEmpty()
    }

    /**
     * A recent-call selection (carSelection true) leaves isNFC at the request's default; a button
     * call records whether the screen came from an NFC tap.
     */
    private fun callElevator(terminalId: String, floorId: String, carSelection: Boolean) {
        showProgress()
        val callElevatorRequest: CallElevatorRequest = CallElevatorRequest()
        callElevatorRequest.terminalId = terminalId
        callElevatorRequest.floorId = floorId
        if (!carSelection) {
            callElevatorRequest.isNFC = isNfcTap()
        }
        schindlerViewModel?.callElevatorRequest(callElevatorRequest)?.observe(
            viewLifecycleOwner, callElevatorObserver
        )
    }

    /**
     * A null or empty message falls back to the default no-floor string; the current-floor picker
     * is hidden and its empty-state text shown.
     */
    private fun currentFloorNotFound(msg: String?) {
        fragmentCallElevatorBinding?.mvpCurrentFloor?.gone()
        fragmentCallElevatorBinding?.tvCurrentFloor?.visible()
        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.text = if (msg.isNullOrEmpty()) context?.resources?.getString(
             R.string.elevator_access_no_floor_found
             ) else msg
        fragmentCallElevatorBinding?.tvEmptyCurrentFloor?.visible()

    }

}
