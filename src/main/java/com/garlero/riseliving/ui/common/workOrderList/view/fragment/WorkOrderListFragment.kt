/*
 * Shows a paged list of work orders in a RecyclerView, fetched through WorkOrderListViewModel or,
 * with no connection, taken from its local cache. For staff users it also builds a row of status
 * chips (open, optionally completed, closed) and opens a search-criteria dialog whose selections,
 * with the chips, become query parameters in getListData. Results come back as Result events
 * observed in initAdapter; setWorkOrderList rewrites localized messages, merges and de-duplicates
 * the page into workOrderList, and advances numberOfPages. workOrderList is the one list shared by
 * the adapter, the loader placeholder logic and the de-duplication. Any change to the chips or the
 * search dialog clears or reloads that list.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentWorkOrderListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.common.workorders.workOrderList.WorkOrderListResponse
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderList.view.adapter.WorkOrderListAdapter
import com.garlero.riseliving.ui.common.workOrderList.viewmodel.WorkOrderListViewModel
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateAdapter
import com.garlero.riseliving.ui.resident.events.filterDate.FilterDateItem
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.SearchCriteriaWorkOrdersFragment
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * The arguments written by newInstance, "workorder_type" and "type_wo", are read again in
 * getListData to pick the category filter and the assigned-to filter.
 */
class WorkOrderListFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Null until onCreateView inflates the layout, so every use goes through a safe call.
     */
    private var binding: FragmentWorkOrderListBinding? = null
    /**
     * Only created in onViewCreated when userType is 3. For other users it stays null, and every
     * assigned-to step is skipped through the safe calls.
     */
    private var assignedToFragment: AssignedToFragment? = null

    /**
     * Holds "WO_EMPTY", "WO_ENABLE" or "WO_DISABLE" for the normal tab, as computed in
     * setCompletedWorkOrderTab and then passed to setCompletedWOTab.
     */
    var completeTabStatusForNormalWO: String? = "WO_EMPTY"
    /**
     * Same three states as the normal-tab field, kept separately for the emergency tab.
     */
    var completeTabStatusForEmergencyWO: String? = "WO_EMPTY"

    var filterAdapter: FilterDateAdapter? = null
    /**
     * Chip order is open, then completed if enabled, then closed. setCompletedWOTab depends on
     * this order: it adds or removes the completed chip at index 1, judged by a size of 2 or 3.
     */
    private val filterList = arrayListOf<FilterDateItem>()
    /**
     * This same list instance is handed to WorkOrderListAdapter, so each change here is followed
     * by a notify call on recyclerViewAdapter.
     */
    private val workOrderList = arrayListOf<WorkOrderItemData>()
    private var currentTabName: String = ""
    /**
     * One shared placeholder row for "loading more". addLoaderInList appends it, a Loading event
     * sets its showLoading flag, and removeLoadMoreLoader drops every row whose flag is true.
     */
    private val loadingItem = WorkOrderItemData()
    // 3 is the staff user type
    private var userType: Int = 3
    /**
     * Set once a server page has been applied. After that, the offline branch of getListData stops
     * adding cached rows to the list.
     */
    private var isServerDataLoaded = false

    /**
     * Scoped to the activity, so another screen can post to workOrderListUpdate and trigger a
     * reload here.
     */
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private val workOrderListViewModel: WorkOrderListViewModel by viewModels()

    /**
     * Both dialogs are created once per fragment instance, so their selections survive between
     * openings and can be read by getListData.
     */
    private val searchFragment = SearchCriteriaWorkOrdersFragment()
    private val createdByFragment = CreatedByFragment()

    /**
     * Receives callbacks from the search-criteria dialog and turns them into list reloads or
     * selection resets.
     */
    private val searchFragmentListener = object : SearchCriteriaFragment.SearchFragmentListener {
        override fun onViewCreated() {
        }

        // Clears the list and resets paging first, so the new query starts again from the first
        // page. It then recomputes the completed chip for the chosen properties before fetching.
        override fun onClickSearch() {
            clearList()
            setCompletedWorkOrderTab()
            showShimmerEffect()
            getListData(numberOfPages)
        }

        override fun onClickAssignedTo() {
            // The listener is set again on each click before showing, so the done callback always
            // writes into the current searchFragment.
            assignedToFragment?.setListener(object : AssignedToFragment.Listener {
                override fun onClickDone() {
                    searchFragment.staffNameAssignedList = ""
                    assignedToFragment?.selectedStaffOrGroupList?.forEach {
                        // Builds a label with a separator before each name. With "A" and "B"
                        // selected, the text becomes " \n A \n B".
                        if (it.isSelected) searchFragment.staffNameAssignedList =
                            searchFragment.staffNameAssignedList + " \n " + it.name
                    }
                    searchFragment.fragmentSearchCriteriaBinding?.tvAssignegTo?.text =
                        searchFragment.staffNameAssignedList
                }
            })
            assignedToFragment?.apply {
                // Returns early if the dialog is already added or visible, so the same dialog
                // fragment is never shown twice.
                if (isAdded || dialog?.isShowing == true) return
                show(this@WorkOrderListFragment.childFragmentManager, "AssignedToFragment")
            }
        }

        override fun onClickCreatedBy() {
            createdByFragment.setListener(object : CreatedByFragment.Listener {
                override fun onClickDone() {
                    searchFragment.staffNameList = ""
                    // isSelected is compared with true because it may be null. Unselected and null
                    // entries are both left out of the label.
                    createdByFragment.staffList.filter { it.isSelected == true }
                        .forEach { searchFragment.staffNameList = searchFragment.staffNameList + " \n " + it.name }
                    searchFragment.fragmentSearchCriteriaBinding?.tvCreatedBy?.text =
                        searchFragment.staffNameList
                }
            })
            if (createdByFragment.isAdded || createdByFragment.dialog?.isShowing == true) return
            createdByFragment.show(childFragmentManager, "search_criteria_search")
        }

        // Clears the selections in both staff pickers and the dialog's checkboxes. It does not
        // reload the list.
        override fun oClicknReset() {
            createdByFragment.clearList()
            assignedToFragment?.clearList()
            searchFragment.resetCheckBoxList()
        }

        // Performs the same reset as the reset callback.
        override fun onClearAll() {
            createdByFragment.clearList()
            assignedToFragment?.clearList()
            searchFragment.resetCheckBoxList()
        }

        override fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {
            super.onPropertySelected(selectedPropertyIds)
            // Passes the property ids chosen in the search dialog on to the assigned-to picker.
            // Nothing happens when that picker was never created.
            assignedToFragment?.setAssignedToPropertyId(selectedPropertyIds)
        }

    }


    /**
     * Resets paging and empties the shared list, then redraws the adapter so no stale rows stay on
     * screen.
     */
    private fun clearList() {
        resetPagination()
        workOrderList.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
    }


    companion object {
        /**
         * workOrderType 1 or 2 selects a fixed service category in getListData. typeWO 2 requests
         * unassigned work orders, and typeWO 1 may limit the list to the current user.
         */
        fun newInstance(workOrderType: Int, typeWO: Int): WorkOrderListFragment {
            val args = Bundle()

            args.putInt("workorder_type", workOrderType)

            args.putInt("type_wo", typeWO)

            val fragment = WorkOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_work_order_list,
            container,
            false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The stored user type is a string. A null or non-numeric value keeps the default of 3.
        val userType = dataManager.userType?.toIntOrNull()
        if(userType!=null) {
            this.userType = userType
        }
        // Requested on every view creation, before the staff-only setup. It runs only while a
        // context is available.
        context?.let { BaseServerDataHelper(it).getAssignmentGroups(null, dataManager = dataManager) }
        if (isAdded) {
            // For staff the picker is created with the current "type_wo" argument, so it follows
            // the tab this list was created for.
            if (this.userType == 3) assignedToFragment =
                AssignedToFragment.newInstance(
                    1,
                    arguments?.getInt("type_wo"),
                    true
                )
            setSpaceItemDecoration()
            binding?.userType = this.userType

            if (this.userType == 3) {
                context?.let {
                    // The open chip starts out selected, so the first request asks for open
                    // statuses.
                    filterList.add(
                        FilterDateItem(
                            it.getString(R.string.workorder_open),
                            "",
                            true,
                            "WO_OPEN"
                        )
                    )
                    // The completed chip is only added when the account-wide flag is exactly true.
                    if (dataManager.isCompleteWorkOrderEnable == true) {
                        filterList.add(
                            FilterDateItem(
                                it.getString(R.string.common_completed),
                                "",
                                false,
                                "WO_COMPLETED"
                            )
                        )
                    }
                    filterList.add(
                        FilterDateItem(
                            it.getString(R.string.workorder_closed),
                            "",
                            false,
                            "WO_CLOSED"
                        )
                    )
                    // Chip taps are passed back as positions to the position-based onItemClicked.
                    filterAdapter = FilterDateAdapter(filterList, it, "WORK_ORDER") { position ->
                        onItemClicked(position)
                    }
                    val staggeredHorizontalLayoutManager =
                        WrapContentLinearLayoutManager(
                            it,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    this.binding?.rvWOChipView?.apply {
                        adapter = filterAdapter
                        isNestedScrollingEnabled = false
                        layoutManager = staggeredHorizontalLayoutManager
                    }
                }
            }
        }
        // Every update posted to the shared view model restarts content loading for this list.
        sharedWorkOrderViewModel.workOrderListUpdate.observe(viewLifecycleOwner) {
            onContentLoadStart()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    // Toggles a filter chip, keeps at least one selected and reloads the list
    private fun onItemClicked(position: Int) {
        // Several chips can be selected at once; each one adds its own status parameters in
        // getListData. Example: with only open selected, tapping open leaves no selection, so open
        // is selected again, and the list still reloads.
        if (position >= 0 && position < filterList.size) {
            filterList[position].isSelected = !filterList[position].isSelected
            if (filterList.none { it.isSelected }) {
                filterList.first().isSelected = true
                filterAdapter?.notifyItemChanged(0)
            }
            filterAdapter?.notifyItemChanged(position)
            // Reloads only when online; otherwise it shows the enable-internet message and keeps
            // the current rows.
            if (checkConnection(context)) {
                onContentLoadStart()
            } else {
                displayError(context?.resources?.getString(R.string.common_enable_internet))
            }
        }
    }

    /**
     * Residents always get the resident detail screen. Staff get the staff detail screen only when
     * isTenantApprovalNotRequired is true; otherwise nothing opens. Both screens are pushed onto
     * the back stack of the active menu.
     */
    fun openWorkDetailFragment(
        serviceId: String?,
        propertyId: String?,
        residentId: String?,
        isTenantApprovalNotRequired: Boolean = true
    ) {
        val bundle = Bundle()
        bundle.putString("service_id", serviceId)
        bundle.putString("property_id", propertyId)
        bundle.putString("resident_id", residentId)
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        if (dataManager.isResident) {
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                WorkOrderResidentDetailFragment.newInstance(bundle)
            )
        } else if (isTenantApprovalNotRequired) {
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.getActiveMenu(),
                WorkOrderStaffDetailFragment.newInstance(bundle)
            )
        }
    }

    /**
     * The resident id is the first notifyIdDetail entry, or null when that list is null or empty.
     * Any exception while opening is shown as a toast instead.
     */
    private fun onItemClicked(value: WorkOrderItemData) {
        try {
            openWorkDetailFragment(
                value.id,
                value.propertyId,
                if (value.notifyIdDetail.isNullOrEmpty()) null else value.notifyIdDetail?.first()
            )
        } catch (exception: Exception) {
            context?.let {
                toast(it.resources.getString(R.string.common_error_opening_screen))
            }
        }
    }

    /**
     * The count includes the loader placeholder while it is in the list.
     */
    override fun getDataListSize(): Int {
        return workOrderList.size
    }

    override fun addLoaderInList() {
        // Prevents a second placeholder: it is added only when the last row is not already a
        // loading row.
        if (!isLoadMoreInProgress()) {
            workOrderList.add(loadingItem)
        }
    }

    private fun removeLoadMoreLoader() {
        // Removes by the showLoading flag rather than by position, so each loader row is dropped
        // wherever it ended up after merging.
        workOrderList.removeAll { it.showLoading == true }
        if (workOrderList.isNotEmpty()) recyclerViewAdapter?.notifyDataSetChanged()
        onContentLoadEnd()
    }

    /**
     * Decides from the last row only, because addLoaderInList always appends the placeholder at
     * the end.
     */
    override fun isLoadMoreInProgress(): Boolean {
        return workOrderList[workOrderList.size - 1].showLoading == true
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setCompletedWorkOrderTab() {
        if (dataManager.isSuperStaff == true) {
            val associatedProperties = searchFragment.associatedProperties
            val selectedList = associatedProperties.filter { it.isSelected == true }
            var isCompleteWorkOrderEnable = false
            for (it in selectedList) {
                isCompleteWorkOrderEnable =
                    it.property?.isCompleteWorkOrderEnabled ?: false
                if (isCompleteWorkOrderEnable) break
            }
            // The tab is found by comparing currentTabName with localized strings, so the name
            // must be passed in the same language the resources resolve to.
            if (currentTabName == context?.resources?.getString(R.string.common_normal)) {
                completeTabStatusForNormalWO =
                    if (selectedList.isEmpty()) "WO_EMPTY" else if (isCompleteWorkOrderEnable) "WO_ENABLE" else "WO_DISABLE"
                setCompletedWOTab(completeTabStatusForNormalWO)
            } else if (currentTabName == context?.resources?.getString(R.string.common_emergency)) {
                completeTabStatusForEmergencyWO =
                    if (selectedList.isEmpty()) "WO_EMPTY" else if (isCompleteWorkOrderEnable) "WO_ENABLE" else "WO_DISABLE"
                setCompletedWOTab(completeTabStatusForEmergencyWO)
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun setWorkOrderList(response: WorkOrderListResponse?) {
        if (response != null && response.workOrderListResponseData != null
            && response.workOrderListResponseData?.workOrderItemDataList != null
        ) {
            if (numberOfPages == 1) {
                resetPagination()
                workOrderList.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
            // Once any server page has been applied, offline cache rows are no longer merged in.
            isServerDataLoaded = true
            for (value in response.workOrderListResponseData?.workOrderItemDataList!!) {
                // Only rows that carry a message key get their text replaced. Other rows keep the
                // message sent by the server.
                if (value.messageKey?.isNotEmpty() == true) {
                    var message = value.message
                    val messageDynamicChars = value.messageDynamicChars
                    val messageDynamicTranslation = value.messageDynamicTranslationList
                    // The return value is not used, so this step can only take effect through the
                    // two lists passed in.
                    Utils.fetchUpdatedDynamicChars(messageDynamicChars, messageDynamicTranslation)
                    // Keys are matched in lower case. An unknown key, or a key whose placeholder
                    // check fails, leaves the server message unchanged.
                    when (value.messageKey?.lowercase()) {
                        "workorder_normal_created_message" -> {
                            // Formats with one placeholder, and only when the check with count 1
                            // passes, so get(0) is guarded.
                            if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 1)) {
                                message = context?.resources?.getString(
                                    R.string.workorder_normal_created_message,
                                    messageDynamicChars?.get(0)
                                )
                            }
                        }

                        "workorder_closed_service_help_message" -> {
                            message =
                                context?.resources?.getString(R.string.workorder_closed_service_help_message)
                        }

                        "workorder_reopened_message" -> {
                            message = context?.resources?.getString(R.string.workorder_reopened_message)
                        }

                        "workorder_completed_message" -> {
                            message =
                                context?.resources?.getString(R.string.workorder_completed_message)
                        }

                        "workorder_accepted_message" -> {
                            message = context?.resources?.getString(R.string.workorder_accepted_message)
                        }
                        "workorder_closed_message" -> {
                            message = context?.resources?.getString(R.string.workorder_closed_message)
                        }
                        "workorder_payment_updated_message" -> {
                            message = context?.resources?.getString(R.string.workorder_payment_updated_message)
                        }
                        "workorder_normal_created_for_message" -> {
                            // Needs two placeholders, so it is guarded with count 2 before reading
                            // indexes 0 and 1.
                            if (BaseUtil.isMessageDynamicCharExist(messageDynamicChars, 2)) {
                                message = context?.resources?.getString(
                                    R.string.workorder_normal_created_for_message,
                                    messageDynamicChars?.get(0), messageDynamicChars?.get(1))
                            }
                        }
                    }
                    value.message = message
                }
            }
            workOrderList.addAll(response.workOrderListResponseData?.workOrderItemDataList!!)
            // Keeps the first row seen for each id. Example: the list holds A and B, and the page
            // returns B and C; the result is A, B, C, with the earlier B kept. Rows with a null id
            // share one key, so only the first of them survives.
            val uniqueValues = HashSet<String?>()
            val resultList = ArrayList<WorkOrderItemData>()
            workOrderList.forEach {
                if (uniqueValues.add(it.id)) {
                    resultList.add(it)
                }
            }
            workOrderList.clear()
            workOrderList.addAll(resultList)
            recyclerViewAdapter?.notifyDataSetChanged()
            // Advances only after a page was applied, so a failed or empty response asks for the
            // same page next time.
            numberOfPages += 1
        }
        if (response?.message?.isNotEmpty() == true) {
            binding?.tvNoResults?.text = response.message
        }
        // The no-results label is shown whenever the list ends up empty, with the server message
        // if one was sent.
        binding?.tvNoResults?.setVisible(workOrderList.isEmpty())
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The adapter shares workOrderList and receives the super-staff flag, userType and the
     * enhanced-billing setting. The observer registered here handles every fetch result for this
     * view.
     */
    override fun initAdapter() {
        recyclerViewAdapter = context?.let {
            WorkOrderListAdapter(
                it,
                workOrderList,
                dataManager.isSuperStaff == true,
                userType,
                dbHelper.validateSettingPropertyData?.enhancedBillingEnabled
            ) { item -> onItemClicked(item) }
        }
        workOrderListViewModel.workOrderListEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    // Only flags the placeholder row. It is added to the list by addLoaderInList,
                    // not here.
                    loadingItem.showLoading = true
                }
                is Result.Success -> {
                    // The page is merged before the loader is removed, so the redraw and
                    // onContentLoadEnd in removeLoadMoreLoader come after the new rows are in
                    // place.
                    setWorkOrderList(result.data as WorkOrderListResponse?)
                    removeLoadMoreLoader()
                }
                is Result.Failure -> {
                    removeLoadMoreLoader()
                    // Uses the exception message when there is one, otherwise a generic error
                    // string.
                    displayError(result.exception.message ?: context?.resources?.getString(R.string.common_something_went_wrong))
                }
            }
        }
    }

    override fun getListData(page: Int) {
        if (checkConnection(context)) {
            // Parameter names are URL-encoded: %5B is "[" and %5D is "]", so
            // "filters%5Bassigned_to%5D" means filters[assigned_to]. A trailing %5B%5D marks an
            // array parameter that may be set several times.
            val requestHelper = RequestHelper("/api/workorders?")
            // The page number comes from numberOfPages, with 10 rows per page.
            requestHelper.setParam("page", numberOfPages)
            requestHelper.setParam("per_page", 10)
            var typeId: String? = null
            // workorder_type 1 or 2 maps to a fixed category id. Any other value sends no category
            // filter.
            if (arguments?.getInt("workorder_type") == 1) {
                typeId = "5629c4a03949c780667d5c5d"
            } else if (arguments?.getInt("workorder_type") == 2) {
                typeId = "5629c4763949c780667d5c5c"
            }
            if (typeId != null) requestHelper.setParam(
                "filters%5Bservices_category_id%5D",
                typeId
            )
            // Staff only. type_wo 2 asks for unassigned work orders. Otherwise, when the
            // super-staff flag is true or null, or the "wom" feature is found, the user filter is
            // added only for type_wo 1. In every other case the list is limited to the current
            // user.
            if (userType == 3) {
                if (arguments?.getInt("type_wo") == 2) {
                    requestHelper.setParam(
                        "filters%5Bassigned_to%5D",
                        "unassigned_wo"
                    )
                } else if (dataManager.isSuperStaff != false || workOrderListViewModel.getFeatureBySlugFromDB(
                        "wom") != null) {
                    if (arguments?.getInt("type_wo") == 1) {
                        requestHelper.setParam(
                            "filters%5Bassigned_to%5D",
                            "${dataManager.userId}"
                        )
                    }
                } else requestHelper.setParam(
                    "filters%5Bassigned_to%5D",
                    "${dataManager.userId}"
                )
                // Search-dialog filters are added only after the dialog has been shown at least
                // once.
                if (searchFragment.isWasShowed) {
                    searchFragment.associatedProperties
                        .filter { searchPropertyFilterUiData -> searchPropertyFilterUiData.isSelected == true }
                        .forEach { searchPropertyFilterUiData ->
                            searchPropertyFilterUiData.propertyId?.let { propertyId ->
                                requestHelper.setParam(
                                    "filters%5Bproperty_id%5D%5B%5D",
                                    propertyId
                                )
                            }
                        }
                    searchFragment.selectedWOCategoryItem?.id?.let { id ->
                        requestHelper.setParam(
                            "filters%5Bcategory_id%5D",
                            id
                        )
                    }
                    searchFragment.selectedWOProblemItem?.id?.let { id ->
                        requestHelper.setParam(
                            "filters%5Bproblem_id%5D",
                            id
                        )
                    }
                    if (searchFragment.unitId.isNotEmpty()) requestHelper.setParam(
                        "filters%5Bunits_id%5D",
                        searchFragment.unitId
                    )
                    if (searchFragment.serviceId.isNotEmpty()) requestHelper.setParam(
                        "filters%5Bservice_number%5D",
                        searchFragment.serviceId
                    )
                    if (searchFragment.yardiWorkOrderId.isNotEmpty()) requestHelper.setParam(
                        "filters%5Byardi_workorder_id%5D",
                        searchFragment.yardiWorkOrderId
                    )
                    if (searchFragment.startDate.isNotEmpty()) {
                        // The dialog stores dates in the ISO UTC format shown here. Each is cut to
                        // a plain day and then widened to the start of that day in the property's
                        // time zone.
                        val startDate =
                            TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd",
                                searchFragment.startDate
                            )
                        requestHelper.setParam(
                            "filters%5Bstartdate%5D",
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                                startDate,
                                searchFragment.dataManager.propertyTimezone
                            )
                        )
                    }
                    if (searchFragment.endDate.isNotEmpty()) {
                        val endDate =
                            TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd",
                                searchFragment.endDate
                            )
                        // End dates are widened to the end of the day instead, so the chosen end
                        // day is included in the range.
                        requestHelper.setParam(
                            "filters%5Benddate%5D",
                            TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                                endDate,
                                searchFragment.dataManager.propertyTimezone
                            )
                        )
                    }
                    if (searchFragment.dueDateStartDate.isNotEmpty()) {
                        val dueDateStartDate =
                            TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd",
                                searchFragment.dueDateStartDate
                            )
                        requestHelper.setParam(
                            "filters%5Bdue_startdate%5D",
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                                dueDateStartDate,
                                searchFragment.dataManager.propertyTimezone
                            )
                        )
                    }
                    if (searchFragment.dueDateEndDate.isNotEmpty()) {
                        val dueDateEndDate =
                            TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd",
                                searchFragment.dueDateEndDate
                            )
                        requestHelper.setParam(
                            "filters%5Bdue_enddate%5D",
                            TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                                dueDateEndDate,
                                searchFragment.dataManager.propertyTimezone
                            )
                        )
                    }
                    // Each selected chip adds its statuses. Open adds 1, 2 and 0, plus 6 for
                    // category type 1; completed adds 4; closed adds 3.
                    filterList.forEach { filterItem ->
                        if (filterItem.isSelected) {
                            when (filterItem.filterType) {
                                "WO_OPEN" -> {
                                    requestHelper.setParam(
                                        "filters%5Bwork_order_status%5D%5B%5D",
                                        1
                                    )
                                    requestHelper.setParam(
                                        "filters%5Bwork_order_status%5D%5B%5D",
                                        2
                                    )
                                    requestHelper.setParam(
                                        "filters%5Bwork_order_status%5D%5B%5D",
                                        0
                                    )
                                    if (typeId == "5629c4a03949c780667d5c5d") {
                                        requestHelper.setParam(
                                            "filters%5Bwork_order_status%5D%5B%5D",
                                            6
                                        )
                                    }
                                    // Approval statuses are sent only together with the open chip.
                                    // Example: with 1 and 2 selected, the values 1, 2 and 0 are
                                    // all sent.
                                    searchFragment.approvalStatusFilter.forEach { value ->
                                        requestHelper.setParam(
                                            "filters%5Bapproval_status%5D%5B%5D",
                                            value
                                        )
                                    }
                                    if (searchFragment.approvalStatusFilter.contains(
                                            1
                                        ) && searchFragment.approvalStatusFilter.contains(
                                            2
                                        )
                                    ) requestHelper.setParam(
                                        "filters%5Bapproval_status%5D%5B%5D",
                                        0
                                    )
                                }

                                "WO_COMPLETED" -> {
                                    requestHelper.setParam(
                                        "filters%5Bwork_order_status%5D%5B%5D",
                                        4
                                    )
                                }

                                "WO_CLOSED" -> {
                                    requestHelper.setParam(
                                        "filters%5Bwork_order_status%5D%5B%5D",
                                        3
                                    )
                                }
                            }
                        }
                    }
                    createdByFragment.staffList.filter { etpastafflist -> etpastafflist.isSelected == true }
                        .forEach { createdByFilterItem ->
                            requestHelper.setParam(
                                "filters%5Busers_id%5D%5B%5D",
                                createdByFilterItem.id
                            )
                        }
                    // Only the first selected assigned-to entry is sent, under the staff key or
                    // the group key depending on isStaff.
                    assignedToFragment?.selectedStaffOrGroupList?.firstOrNull { etpastafflist -> etpastafflist.isSelected == true }
                        ?.let { assignedFilterItem ->
                            requestHelper.setParam(
                                if (assignedFilterItem.isStaff) "filters%5Bassigned_to%5D" else "filters%5Bassigned_to_group%5D",
                                assignedFilterItem.id
                            )
                        }
                }
            } else requestHelper.setParam(
                "filters%5Bproperty_id%5D%5B%5D",
                dataManager.propertyId
            )
            // The view model also receives the chip list, paging and tab arguments alongside the
            // built request.
            workOrderListViewModel.getWorkOrderList(
                requestHelper,
                filterList,
                searchFragment.isWasShowed,
                numberOfPages,
                userType,
                arguments?.getInt("workorder_type"),
                arguments?.getInt("type_wo")
            )
        } else {
            // Offline path. Cached rows for the current chips and tab are added only if no server
            // page was applied yet, skipping ids already present, and each one is announced as an
            // insert at the end.
            val workOrderList = workOrderListViewModel.getListFromLocalCache(filterList, arguments?.getInt("workorder_type"), arguments?.getInt("type_wo"))
            if (!isServerDataLoaded) {
                workOrderList.forEach { value ->
                    val existingValue = this.workOrderList.find { it.id == value.id }
                    if (existingValue == null) {
                        this.workOrderList.add(value)
                        recyclerViewAdapter?.notifyItemInserted(this.workOrderList.size - 1)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCompletedWOTab(statusForCompletedWO: String?) {
        context?.let {
            if (statusForCompletedWO == "WO_EMPTY") {
                if (dataManager.isCompleteWorkOrderEnable == false && filterList.size == 3) filterList.removeAt(
                    1
                ) else if (dataManager.isCompleteWorkOrderEnable == true && filterList.size == 2) filterList.add(
                    1,
                    FilterDateItem(
                        it.getString(R.string.common_completed),
                        "",
                        false,
                        "WO_COMPLETED"
                    )
                )
            } else {
                if (statusForCompletedWO == "WO_DISABLE" && filterList.size == 3) filterList.removeAt(
                    1
                ) else if (statusForCompletedWO == "WO_ENABLE" && filterList.size == 2) filterList.add(
                    1,
                    FilterDateItem(
                        it.getString(R.string.common_completed),
                        "",
                        false,
                        "WO_COMPLETED"
                    )
                )
            }
            filterList.forEach { value -> value.isSelected = false }
            if (filterList.isNotEmpty()) filterList[0].isSelected = true
            filterAdapter?.notifyDataSetChanged()
        }
    }

    fun showSearchCriteriaDialog(workOrderFragment: WorkOrderFragment, currentTabName: String) {
        // Returns early if the dialog is already added or visible, so it is never shown twice.
        if (searchFragment.isAdded || searchFragment.dialog?.isShowing == true) return
        // Stored here so setCompletedWorkOrderTab can later tell which tab the search was made on.
        this@WorkOrderListFragment.currentTabName = currentTabName
        searchFragment.setListener(searchFragmentListener)

        // Tells the dialog "OPEN" when the first chip is selected and "CLOSE" otherwise, and
        // whether the normal tab is active.
        searchFragment.isOpenWO(
            if (filterList.first().isSelected) "OPEN" else "CLOSE",
            currentTabName == context?.resources?.getString(R.string.common_normal))
        searchFragment.show(childFragmentManager, "search_criteria_search")
    }

}
