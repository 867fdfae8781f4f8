/*
 * Builds the staff screen for adding or editing an emergency work order, binding a description
 * field, a unit picker and, for the office app type, a suite autocomplete to
 * AddEditEmergencyWorkOrderViewModel. onViewCreated copies the fragment arguments into the view
 * model's request, wires the description counter and the host activity's send icon, and in edit
 * mode seeds the request from SharedWorkOrderViewModel, loads units and listens on EventBus for
 * OnPropertyChanged. Suite text changes pass through a 750 ms main-thread Handler debounce into
 * getSuiteList, whose LiveData observer rebuilds the suite lists. toolbarSendIconClickEvent checks
 * the suite and description, submits, and on success stores the returned item in the shared view
 * model and navigates back.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddEditEmergencyWorkOrderBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditEmergencyWorkOrderRequest
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.onTextChanged
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.common.rxBus.OnPropertyChanged
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorderAddEmergency.viewModel.AddEditEmergencyWorkOrderViewModel
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Created through newInstance; the arguments bundle is read once in onViewCreated, and the view
 * model outlives the view, so request state set there persists across view recreation.
 */
class AddEditEmergencyWorkOrderFragment : BaseFragment() {

    /**
     * Each suite keystroke posts this and removes the previous post. It is also removed when a
     * suite is picked, when an edited order's suite is restored, and in onDestroyView and
     * onDestroy, so a search cannot run after the view is gone.
     */
    val runnable = Runnable {
        getSuiteList()
    }

    /**
     * Assigned in onCreateView. Every later access goes through ?. or let, so a call made without
     * an inflated view skips the UI work.
     */
    private var binding: FragmentAddEditEmergencyWorkOrderBinding? = null
    /**
     * Latest suite text typed by the user. It is sent as the query by getSuiteList and matched
     * case-insensitively against returned names. It starts empty, so the first office-type load
     * queries with an empty string.
     */
    private var suiteSearchItem = ""
    /**
     * Bound to the main looper so the debounced runnable runs on the UI thread, where it touches
     * views and LiveData.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only in edit mode, from the shared view model. Its id is passed to
     * addEditEmergencyWorkOrder, so in add mode that argument is null; its suite, unit and
     * description prefill the form.
     */
    private var workOrderDataItem: WorkOrderItemData? = null
    val addEditEmergencyWOViewModel by viewModels<AddEditEmergencyWorkOrderViewModel>()
    private val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()
    /**
     * Keeps every unit from the last unit response, not just those of the current property, so
     * OnPropertyChanged can refilter by the new property without a new request.
     */
    private val unitModelList = ArrayList<UnitModel>()
    /**
     * True only after an edited order's own suite has been written into edSuit. It lets validation
     * accept that text even when it is missing from suiteNameList. Each suite success resets it to
     * false before rebuilding.
     */
    private var isExistingSuite = false
    /**
     * Becomes true inside the text listener on the first suite edit. Until then every success
     * result takes the setup branch that attaches listeners; after that, results take the matching
     * branch.
     */
    private var isSuiteTextChangeListenerAdded = false
    /**
     * Holds the EventBus subscription made in edit mode; disposed and cleared in onDestroyView so
     * the callback stops writing to the old binding.
     */
    private var propertyChangeDisposable: Disposable? = null

    /**
     * Observes the suite list once and requests the suites matching the current search text.
     */
    private fun getSuiteList() {
        // The observer is attached only when none is active, so repeated calls from the debounce
        // or from property changes reuse one observer. Every call still reaches getSuites below.
        if (!addEditEmergencyWOViewModel.suitesListLiveData.hasActiveObservers()) {
            addEditEmergencyWOViewModel.suitesListLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    Result.Loading -> {
                        binding?.pbSuites?.visible()
                    }

                    is Result.Success -> {
                        // The payload is cast without a check. suitInfo may be null, and then the
                        // lists remain as resetSuites left them, all empty.
                        val suiteList = (it.data as SuitesListResponse).suitListData.suitInfo

                        binding?.let { suitBinding ->
                            addEditEmergencyWOViewModel.apply {
                                // Clearing first means the lists mirror only the latest response.
                                // suiteNameList and suiteIdList are filled in the same loop, so
                                // index i of each refers to the same suite.
                                resetSuites()
                                isExistingSuite = false
                                suiteList?.let { suitInfo ->
                                    suitesList.addAll(suitInfo)
                                    suitInfo.forEach {
                                        suiteNameList.add(it.name)
                                        suiteIdList.add(it.id)
                                    }

                                    // The adapter receives a copy because ArrayAdapter.clear in
                                    // the text listener empties the list it was given; handing it
                                    // suiteNameList directly would wipe the view model's names on
                                    // the next keystroke.
                                    val mutableNameList = mutableListOf<String>()
                                    mutableNameList.addAll(suiteNameList)

                                    if (isSuiteTextChangeListenerAdded) {
                                        // After typing, an exact case-insensitive match adopts
                                        // that suite's id and canonical name. For example, typing
                                        // "suite 4a" against "Suite 4A" stores "Suite 4A" and its
                                        // id; with no match, the typed text is kept and suiteId is
                                        // null.
                                        val existingSuite = suitesList.find { suit ->
                                            suit.name.equals(suiteSearchItem, ignoreCase = true)
                                        }

                                        if (existingSuite != null) {
                                            selectedSuiteName = existingSuite.name
                                            addEditEmergencyWORequest.suiteId = existingSuite.id
                                        } else {
                                            selectedSuiteName = suiteSearchItem
                                            addEditEmergencyWORequest.suiteId = null
                                        }

                                        context?.let { contextValue ->
                                            suitBinding.edSuit.setAdapter(
                                                ArrayAdapter(
                                                    contextValue,
                                                    R.layout.simple_list_item_1_black,
                                                    mutableNameList
                                                )
                                            )
                                        }

                                        // The popup opens only for a non-empty query with at least
                                        // one result, so clearing the field never pops up the full
                                        // list.
                                        if (suiteSearchItem.isNotEmpty() && suitInfo.isNotEmpty()) {
                                            suitBinding.edSuit.showDropDown()
                                        }
                                    } else {
                                        // The listener closes the popup and empties the old
                                        // adapter on each edit, so stale suggestions are not shown
                                        // while the debounced search is pending.
                                        suitBinding.edSuit.onTextChanged { searchText ->
                                            binding?.edSuit?.dismissDropDown()
                                            (binding?.edSuit?.adapter as? ArrayAdapter<*>)?.clear()
                                            isSuiteTextChangeListenerAdded = true
                                            suiteSearchItem = searchText
                                            // Debounce the suite search while the user is typing
                                            handler.removeCallbacks(runnable)
                                            handler.postDelayed(runnable, 750L)
                                        }

                                        // The position is applied straight to suiteNameList and
                                        // suiteIdList, which share indexes. The range checks stop
                                        // an out-of-range position from throwing. Removing the
                                        // runnable cancels a search that setting the picked text
                                        // may have queued.
                                        suitBinding.edSuit.setOnItemClickListener { _, _, position, _ ->

                                            if (position in 0 until suiteNameList.size) {
                                                addEditEmergencyWOViewModel.selectedSuiteName = suiteNameList[position]
                                            }
                                            if (position in 0 until suiteIdList.size) {
                                                addEditEmergencyWOViewModel.addEditEmergencyWORequest.suiteId = suiteIdList[position]
                                            }
                                            handler.removeCallbacks(runnable)
                                        }

                                        // Restores the edited order's suite only when its id and
                                        // name are both present and the response returned at least
                                        // one suite. If writing the text fires the text listener
                                        // just added, the removeCallbacks below cancels the queued
                                        // search so the restored name is not re-queried.
                                        workOrderDataItem?.suite?.id?.let { suweId ->
                                            workOrderDataItem?.suite?.name?.let { suiteName ->
                                                if (!suiteIdList.isNullOrEmpty()) {
                                                    suitBinding.edSuit.setText(suiteName)
                                                    addEditEmergencyWORequest.suiteId = suweId
                                                    selectedSuiteName = suiteName
                                                    isExistingSuite = true
                                                    handler.removeCallbacks(runnable)
                                                }
                                            }
                                        }

                                        // The adapter is set after the restore, so the dropdown
                                        // offers the full response list in the order returned.
                                        context?.let { contextValue ->
                                            suitBinding.edSuit.setAdapter(
                                                ArrayAdapter(
                                                    contextValue,
                                                    R.layout.simple_list_item_1_black,
                                                    mutableNameList
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // Progress is hidden even when binding is null or the response had no
                        // suites.
                        binding?.pbSuites?.gone()
                    }

                    is Result.Failure -> {
                        displayError(it.exception.message)
                        binding?.pbSuites?.gone()
                    }
                }
            }
        }

        // Runs on every call, including the first one that only registered the observer, so the
        // observer handles this request's emissions.
        addEditEmergencyWOViewModel.getSuites(suiteSearchItem)
    }

    companion object {
        /**
         * A null bundle leaves arguments null, and onViewCreated then skips reading them: the
         * property comes from no extra, and isEdit stays at its default.
         */
        fun newInstance(bundle: Bundle? = null) =
            AddEditEmergencyWorkOrderFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_edit_emergency_work_order,
            container,
            false,
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when the fragment is no longer attached, so nothing below touches
        // resources or the activity.
        if (!isAdded) {
            return
        }
        binding?.let { binding ->
            arguments?.let {
                // Property falls back to dataManager.propertyId when the extra is missing.
                // getBoolean yields false for an absent "add_edit_item", so a bundle without it
                // opens add mode.
                addEditEmergencyWOViewModel.addEditEmergencyWORequest.propertyId = it.getString("property_id") ?: dataManager.propertyId
                addEditEmergencyWOViewModel.addEditEmergencyWORequest.unitsId = it.getString("unit_id_extra")
                addEditEmergencyWOViewModel.residentId = it.getString("resident_id")
                addEditEmergencyWOViewModel.isEdit = it.getBoolean("add_edit_item")
            }

            // All wiring, including binding.viewModel at the end, sits inside this context check;
            // with no context, the form gets no listeners.
            context?.let { context ->
                binding.tiUnitNumber.hint = BaseUtil.getUnitString(context)

                // Description edits drive the counter and the send icon. The icon is greyed and
                // disabled just below, until text is entered.
                binding.edDescription.onTextChanged {
                    onDescriptionTextChanged(it)
                }

                (activity as? StaffHostActivity)?.binding?.ivSend?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.dividerListsGrey,
                    ),
                )
                (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = false

                // Suite controls are wired and the first suite load starts only when the
                // rise_app_type string resource is "office". Other builds never fill
                // suiteNameList.
                if (resources.getString(R.string.rise_app_type) == "office") {
                    addEditEmergencyWOViewModel.isOfficeType = true
                    binding.ivSuit.setOnClickListener {
                        binding.edSuit.showDropDown()
                    }

                    // Focusing the suite field opens the dropdown and hides the keyboard, steering
                    // selection toward the list.
                    binding.edSuit.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && !binding.edSuit.isPopupShowing) {
                            binding.edSuit.showDropDown()
                            hideKeyboard(binding.edSuit)
                        }
                    }
                    getSuiteList()
                }

                // In edit mode the shared view model's item replaces the property and unit ids
                // taken from the arguments above, because these assignments run after them.
                if (addEditEmergencyWOViewModel.isEdit) {
                    binding.let { edit ->
                        addEditEmergencyWOViewModel.apply {
                            addEditEmergencyWORequest.apply {
                                workOrderDataItem = sharedWorkOrderViewModel.workOrderItemData
                                propertyId = workOrderDataItem?.propertyId
                                unitsId = workOrderDataItem?.unitsId
                                suiteId = workOrderDataItem?.suiteId
                                description = workOrderDataItem?.description
                            }

                            // hideProgress runs for every emission, and Loading immediately shows
                            // it again, so only one indicator state remains.
                            unitListEvent.observe(viewLifecycleOwner) {
                                hideProgress()
                                when (it) {
                                    is Result.Loading -> showProgress()

                                    is Result.Success -> {
                                        val unitListResponse =
                                            (it.data as UnitListResponse).unitListData

                                        unitListResponse?.let { response ->
                                            response.result?.let { data ->
                                                unitModelList.clear()
                                                unitModelList.addAll(data)
                                                unitNameList.clear()
                                                unitIdList.clear()
                                                binding.let {
                                                    // Only units of the request's property are listed.
                                                    // Names and ids are added independently, so they
                                                    // line up index for index only for units that have
                                                    // both values.
                                                    data.filter { unit ->
                                                        unit.propertyId == addEditEmergencyWORequest.propertyId
                                                    }.forEach {
                                                        it.unitNumber?.let { unitNumber ->
                                                            unitNameList.add(unitNumber)
                                                        }
                                                        it.id?.let { unitId ->
                                                            unitIdList.add(unitId)
                                                        }
                                                    }
                                                    this@AddEditEmergencyWorkOrderFragment.context?.let { context ->
                                                        edit.etUnitNumber.setAdapter(
                                                            ArrayAdapter(
                                                                context,
                                                                R.layout.simple_list_item_1_black,
                                                                unitNameList,
                                                            )
                                                        )
                                                    }
                                                    edit.etUnitNumber.setOnItemClickListener { parent, _, position, _ ->
                                                        val selectedUnitItem = parent.getItemAtPosition(position) as String
                                                        // The name is looked up by value rather than by
                                                        // position, because the dropdown may show a filtered
                                                        // subset. With duplicate unit numbers, indexOf
                                                        // returns the first; for example two "101" entries
                                                        // both map to the first id.
                                                        val positionOfItem = unitNameList.indexOf(selectedUnitItem)

                                                        if (positionOfItem in 0 until unitIdList.size) {
                                                            addEditEmergencyWORequest.unitsId = unitIdList[positionOfItem]
                                                        }
                                                        // Picking a unit clears all suite state and empties
                                                        // edSuit, so a suite chosen earlier is not submitted
                                                        // with the new unit.
                                                        resetSuites()

                                                        binding?.edSuit?.setText("")
                                                    }

                                                    binding.ivUnitNumber.setOnClickListener {
                                                        binding.etUnitNumber.showDropDown()
                                                    }


                                                    // Writes the edited order's unit number after the
                                                    // adapter is in place.
                                                    workOrderDataItem?.let { workOrder ->
                                                        edit.etUnitNumber.setText(workOrder.unit?.unitNumber)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    is Result.Failure -> displayError(it.exception.message)
                                }
                            }
                            // Both requests are made after the observer is attached, so their
                            // results reach the handler above.
                            getUnitList()
                            verifyAndUpdateUnitList()

                            // Property-change events are subscribed only when the request has a
                            // property id.
                            if (!addEditEmergencyWORequest.propertyId.isNullOrEmpty()) {
                                propertyChangeDisposable = EventBus.events.subscribe(
                                    Consumer {
                                        when (it) {
                                            is OnPropertyChanged -> {
                                                unitNameList.clear()
                                                suitesList.clear()
                                                suiteNameList.clear()
                                                suiteIdList.clear()
                                                selectedSuiteName = ""
                                                unitIdList.clear()
                                                // A fresh request replaces the old one. It keeps the
                                                // typed description, takes the new property id and
                                                // picks that property's first unit from
                                                // unitModelList, or null when it has none.
                                                addEditEmergencyWORequest = AddEditEmergencyWorkOrderRequest()
                                                addEditEmergencyWORequest.apply {
                                                    propertyId = it.id
                                                    unitsId = unitModelList.find { unit -> unit.propertyId == it.id }?.id
                                                    suiteId = null
                                                    description = edit.edDescription.text.toString()
                                                }

                                                edit.apply {
                                                    unitModelList.filter { unit ->
                                                        unit.propertyId == it.id
                                                    }.forEach {
                                                        unitNameList.add(it.unitNumber ?: "")
                                                        unitIdList.add(it.id ?: "")
                                                    }
                                                    // Shows the first unit and leaves it out of the
                                                    // dropdown. For example, units 101, 102 and 103 give
                                                    // the text "101" and the choices 102 and 103. With
                                                    // no context, return@apply skips setAdapter, but the
                                                    // suite reload below still runs.
                                                    etUnitNumber.setText(unitNameList.firstOrNull() ?: "")
                                                    etUnitNumber.setAdapter(
                                                        context?.let { context ->
                                                            ArrayAdapter(
                                                                context,
                                                                R.layout.simple_list_item_1_black,
                                                                unitNameList.filter { unitName ->
                                                                    unitName != etUnitNumber.text.toString()
                                                                },
                                                            )
                                                        }
                                                            ?: return@apply,
                                                    )
                                                }
                                                if (addEditEmergencyWOViewModel.isOfficeType) {
                                                    getSuiteList()
                                                }
                                            }
                                        }
                                    }
                                    ,
                                )
                            }

                            // Passes the existing description so the 1500-character limit is
                            // applied together with the edited text.
                            Utils.setEditTextMaxLength(binding.edDescription, 1500, workOrderDataItem?.description)
                        }
                    }
                } else {
                    Utils.setEditTextMaxLength(binding.edDescription, 1500)
                }
                binding.viewModel = addEditEmergencyWOViewModel
            }
        }
    }

    /**
     * Updates the remaining character counter and enables the send icon only when a description is entered.
     */
    private fun onDescriptionTextChanged(text: String) {
        // The counter is computed from the field's current length: 1480 characters shows 20. In
        // edit mode, reaching exactly 0 sets a single 1500 LengthFilter as the field's only
        // filter.
        binding?.edDescription?.text?.let { description ->
            val remainingLength = 1500 - description.length
            binding?.tvDescriptionTextCount?.text = remainingLength.toString()
            if (addEditEmergencyWOViewModel.isEdit && remainingLength == 0) {
                binding?.edDescription?.filters = arrayOf(InputFilter.LengthFilter(1500))
            }
        }
        // The send icon is enabled and coloured exactly when the text is non-empty; whitespace
        // alone counts as text.
        if (binding != null) {
            (activity as? StaffHostActivity)?.let { hostActivity ->
                context?.let { context ->
                    hostActivity.binding.ivSend.isEnabled = text.isNotEmpty()
                    hostActivity.binding.ivSend.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (text.isNotEmpty()) R.color.dividerColor else R.color.dividerListsGrey,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Validates the form and submits the emergency work order.
     */
    override fun toolbarSendIconClickEvent() {
        // Offline taps only show a message. Online, the send icon is disabled to block repeat
        // taps, and every failed check below re-enables it before returning.
        binding?.let { binding ->
            if (checkConnection(context)) {
                (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = false
                hideKeyboard(binding.root)

                // When isBuildingEngineEnabled returns true, a suite is required: empty text with
                // no loaded suites, or text that matches no loaded name and was not restored from
                // the edited order, fails. Otherwise an empty suite passes, and only non-empty
                // unmatched text fails.
                if (addEditEmergencyWOViewModel.isBuildingEngineEnabled() == true) {
                    if (binding.edSuit.text.toString().isEmpty() && addEditEmergencyWOViewModel.suiteNameList.isNullOrEmpty()) {
                        displayError(resources.getString(R.string.workorder_no_suits))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    } else if (!addEditEmergencyWOViewModel.suiteNameList.contains(binding.edSuit.text.toString()) && !isExistingSuite) {
                        displayError(resources.getString(R.string.workorder_invalid_suit))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    } else if (binding.edDescription.text.toString().length > 1500) {
                        displayError(resources.getString(R.string.workorder_description_max_length))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    }
                } else {
                    if (binding.edSuit.text.toString().isNotEmpty() && !addEditEmergencyWOViewModel.suiteNameList.contains(binding.edSuit.text.toString()) && !isExistingSuite) {
                        displayError(resources.getString(R.string.workorder_invalid_suit))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    } else if (binding.edDescription.text.toString().length > 1500) {
                        displayError(resources.getString(R.string.workorder_description_max_length))
                        (activity as? StaffHostActivity)?.binding?.ivSend?.isEnabled = true
                        return
                    }
                }

                // The submit observer is attached once. On success it shows the response message,
                // stores the returned item in the shared view model, posts "workOrderUpdated" in
                // edit mode, and then goes back.
                if (!addEditEmergencyWOViewModel.workOrderDataLiveData.hasActiveObservers()) addEditEmergencyWOViewModel.workOrderDataLiveData.observe(viewLifecycleOwner) {
                    hideProgress()
                    when (it) {
                        is Result.Loading -> showProgress()

                        is Result.Success -> {
                            val response = it.data as AddEditWorkOrderResponse
                            displayError(response.message)
                            sharedWorkOrderViewModel.workOrderItemData = response.workOrderItemData

                            if (addEditEmergencyWOViewModel.isEdit) {
                                setFragmentResult("workOrderUpdated", Bundle())
                            }
                            activity?.onBackPressed()
                        }

                        is Result.Failure -> displayError(it.exception.message)
                    }
                }
                // The id is null in add mode, and in edit mode it is the edited order's id.
                addEditEmergencyWOViewModel.addEditEmergencyWorkOrder(workOrderDataItem?.id)
            } else {
                displayError(resources.getString(R.string.common_enable_internet))
            }
        }
    }

    /**
     * Clears names, ids and suite objects together so the three lists stay equal in length, and
     * drops the chosen id and name so no stale suite is submitted.
     */
    private fun resetSuites() {
        addEditEmergencyWOViewModel.apply {
            suiteNameList.clear()
            suiteIdList.clear()
            addEditEmergencyWORequest.suiteId = null
            selectedSuiteName = ""
            suitesList.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view each time the fragment resumes.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffSubmitEmergencyWorkOrder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending search and ends the EventBus subscription, since both write to the
        // view being destroyed.
        handler.removeCallbacks(runnable)
        propertyChangeDisposable?.dispose()
        propertyChangeDisposable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending search again when the fragment itself is destroyed.
        handler.removeCallbacks(runnable)
    }
}
