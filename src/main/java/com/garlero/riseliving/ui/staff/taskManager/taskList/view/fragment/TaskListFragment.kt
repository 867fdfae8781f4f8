/*
 * Shows one priority tab of the staff task list and keeps it in step with a local cache, the
 * server and the task screens that share its activity. Once the assignment groups request ends,
 * initUi wires the filter dialogs and observers and reads the cached tasks. onTaskListReceived
 * then shows them and, when online with no pending offline operations, calls getListData, whose
 * answer comes back through onServerTaskListReceived. The one taskList instance is shared with the
 * adapter and the view model, so every change is made in place and followed by an adapter notify
 * call. Events from SharedTaskViewModel change, add or hand off single rows without a reload.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTaskListBinding
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.taskManager.SearchCriteriaTasksFragment
import com.garlero.riseliving.ui.staff.taskManager.TasksFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.adapter.TaskListAdapter
import com.garlero.riseliving.ui.staff.taskManager.taskList.viewModel.TaskListViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class TaskListFragment : BaseFragmentWithScrollRecyclerView() {

    companion object {
        /**
         * The priority argument decides both the priority filter sent to the server and where
         * onUpdateTaskItem inserts new rows, while isMyTasks selects the cached list and
         * preselects the current user.
         */
        fun newInstance(priority: Int,isMyTasks:Boolean,type: Int): TaskListFragment {
            val fragment = TaskListFragment()
            val bundle = Bundle()
            bundle.putInt("priority", priority)
            bundle.putBoolean("isMyTasks", isMyTasks)
            bundle.putInt("type_wo", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The three filter dialogs are null until initUi runs; they are either taken from a parent
     * TasksFragment, so every tab shares one filter state, or built for this fragment alone.
     */
    var searchFragment: SearchCriteriaTasksFragment? = null
    var assignedToFragment: AssignedToFragment? = null
    var createdByFragment: CreatedByFragment? = null
    private var listener: Listener? = null
    /**
     * Set in initUi and read by onClickSearch to decide who runs the search.
     */
    var parentTaskFragment: Fragment ?= null
    var totalItemCount: Int = 0
    var isServerDataLoaded = false
    /**
     * While true, only tasks whose taskStatus is not 4 are kept as rows here; while false, only
     * status 4 tasks are kept; others are handed to the shared view model.
     */
    var isOpenTask = true
    var binding: FragmentTaskListBinding ?= null
    /**
     * The same instance goes to the adapter and to getTaskList, so it is only ever mutated, never
     * replaced.
     */
    val taskList = ArrayList<ResultTasks>()
    /**
     * A single spinner row, added by addLoaderInList and removed when a server answer arrives.
     */
    private val loadingItem = ResultTasks().apply { showLoading = true }
    private val taskListViewModel: TaskListViewModel by viewModels()
    /**
     * Scoped to the activity, so the detail screen and the other tabs see the same events and
     * taskItem.
     */
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_task_list, container, false)
       return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { cntx ->

            if (!taskListViewModel.taskListEvent.hasActiveObservers()) {
                taskListViewModel.taskListEvent.observe(viewLifecycleOwner, ::onServerTaskListReceived)
            }

            // Both callbacks call initUi, so the list still appears when the groups fail to load.
            val requestAssignmentGroup = BaseServerDataHelper(cntx)
            requestAssignmentGroup.getAssignmentGroups(null,object : BaseServerDataHelper.AssignmentGroupsListener {
                override fun onAssignmentGroupsFailed() {
                    initUi()
                }

                override fun onAssignmentGroupsLoaded() {
                    initUi()
               }
            },dataManager)
        }
    }

    // Runs once the assignment groups request ends, whether it succeeded or not
    private fun initUi() {
        // The request callback can arrive after the fragment has been detached, when
        // parentFragment and viewLifecycleOwner can no longer be used.
        if (isAdded) {
            parentTaskFragment = parentFragment
            // With no parent, the safe cast gives null and the three dialogs stay null, so no
            // filters are sent and assigned-to checks find nothing.
            if (parentFragment == null || parentFragment is TasksFragment) {
                (parentTaskFragment as? TasksFragment)?.let {
                    searchFragment = it.searchFragment
                    assignedToFragment = it.assignedToFragment
                    createdByFragment = it.createdByFragment
                }
            } else {
                assignedToFragment = AssignedToFragment.newInstance(1, 2, arguments?.getInt("priority") == 3)
                // The flag is true only when isMyTasks is stored as false; with no arguments the
                // comparison with null gives false.
                searchFragment = SearchCriteriaTasksFragment.newInstance(arguments?.getBoolean("isMyTasks") == false)
                createdByFragment = CreatedByFragment()
            }

            setSpaceItemDecoration()
            // Offline, no offline-finished observer is attached and the load indicator is not
            // started.
            if (checkConnection(view?.context)) {
                sharedTaskViewModel.offlineOperationFinishedEvent.observe(viewLifecycleOwner,
                    ::onOfflineOperationFinished
                )

                // While offline operations are still pending, the start waits for
                // offlineOperationFinishedEvent instead.
                if (sharedTaskViewModel.operationsCount == 0) {
                    super.onContentLoadStart()
                }
            }

            val isMyTasks = arguments?.getBoolean("isMyTasks", false)
            getTaskListFromLocalCache(isMyTasks)
            if (isMyTasks == true){
                // Preselecting the current user makes the assigned-to filter in getListData and
                // the hand-off check in onUpdateTaskItem act on this user's tasks.
                assignedToFragment?.selectedStaffOrGroupList?.find { it.id ==  dataManager.userId}?.apply { isSelected = true }
            }
            sharedTaskViewModel.taskItemCloseEvent.observe(viewLifecycleOwner, ::onTaskItemClosed)
            // The detail and the add/edit form hand on the server's copy of the task: it takes the place
            // of the task held with the same id, so onUpdateTaskItem finds it and redraws it in place.
            sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) {
                sharedTaskViewModel.taskItem?.let { task -> taskList.replaceAll { if (it.id == task.id) task else it }; onUpdateTaskItem(task) }
            }
        }
    }

    private fun onUpdateTaskItem(tasks: ResultTasks) {
        try {
            // && binds tighter than ||, so this reads (open tab and status not 4) or (closed tab
            // and status 4): a task of the other kind goes to the else branch.
            if (isOpenTask && tasks.taskStatus != 4 || !isOpenTask && tasks.taskStatus == 4) {
                val myTaskAssignedStaff = assignedToFragment?.selectedStaffOrGroupList?.find { it.isSelected }
                // A selected staff entry is compared through currentUserId rather than its own id;
                // a selected group is compared by its id.
                val groupId: String? = if (myTaskAssignedStaff?.isStaff == true) {
                    currentUserId
                } else {
                    myTaskAssignedStaff?.id
                }

                var isDelete = false
                // A task that no longer matches the selected assignee, and is not marked
                // isOtherTask, is handed off as if removed.
                if (myTaskAssignedStaff?.isSelected == true && (tasks.isOtherTask != true && tasks.assignedTo != groupId)) {
                    isDelete = true
                }

                // Handed-off and deleted tasks return early, so binding.notifyChange is not called
                // for them.
                if (isDelete || tasks.isTaskDeleted == 1) {
                    if (tasks.isTaskDeleted == 1){
                        tasks.showMessage = context?.resources?.getString(R.string.item_deleted_message)
                    }
                    sharedTaskViewModel.updateTaskAdapterItem(tasks)
                    return
                }

                // Found by ResultTasks equality; a task that is not found is treated as new and
                // inserted.
                val indexOf = taskList.indexOf(tasks)
                if (indexOf != -1) {
                    taskList[indexOf] = tasks
                    recyclerViewAdapter?.notifyItemChanged(indexOf)
                } else {
                    // add new item if not found in list
                    val position = if (taskList.size > 1) {
                        when (arguments?.getInt("priority")) {
                            1, 3 -> taskList.indexOfFirst { ((it.serverTime ?: 0) >= (tasks.serverTime ?: 0) && it.isHighPriority != true && it.isHlPriority != true) }
                                .takeIf {it != -1} ?: taskList.size

                            2 -> taskList.indexOfFirst { ((it.serverTime ?: 0) >= (tasks.serverTime ?: 0) && it.isHighPriority == true && it.isHlPriority != true) }
                                .takeIf {it != -1} ?: taskList.size

                            4 -> taskList.indexOfFirst { ((it.serverTime ?: 0) >= (tasks.serverTime ?: 0) && it.isHlPriority == true) }
                                .takeIf {it != -1} ?: taskList.size
                            else -> 0
                        }
                    } else {
                        // With at most one row, a task of the tab's own kind goes to the top and
                        // any other to the end; an unknown priority always gives 0.
                        when (arguments?.getInt("priority")) {
                            1, 3 -> if (tasks.isHlPriority != true && tasks.isHighPriority != true) {
                                0
                            } else {
                                taskList.size
                            }
                            2 -> if (tasks.isHlPriority != true && tasks.isHighPriority == true) {
                                0
                            } else {
                                taskList.size
                            }
                            4 -> if (tasks.isHlPriority == true) {
                                0
                            } else {
                                taskList.size
                            }
                            else -> 0
                        }
                    }
                    taskList.add(position, tasks)
                    recyclerViewAdapter?.notifyItemInserted(position)
                    // scrollToPosition is nullable and is only called when set.
                    scrollToPosition?.invoke(position)
                }
            } else {
                sharedTaskViewModel.updateTaskAdapterItem(tasks)
            }

            binding?.notifyChange()
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * isRefreshModel is set and the task is passed as the change payload, which lets the adapter
     * update the row without a full rebind; a task not in the list is ignored.
     */
    private fun onTaskItemClosed(tasks: ResultTasks) {
        val indexOf = this.taskList.indexOf(tasks)
        if (indexOf != -1) {
            tasks.isRefreshModel = true
            this.taskList[indexOf] = tasks
            this.recyclerViewAdapter?.notifyItemChanged(indexOf, tasks)
        }
    }

    /**
     * Starts the load indicator that initUi held back while offline operations were pending.
     */
    fun onOfflineOperationFinished(isFinished: Boolean) {
        if (isFinished) {
            super.onContentLoadStart()
        }
    }

    /**
     * Called by the local cache. An empty result clears the list only when online, so offline users
     * keep the cached items.
     */
    private fun onTaskListReceived(taskList: List<ResultTasks>?) {
        if (!taskList.isNullOrEmpty()) {
            this.taskList.clear()
            this.taskList.addAll(taskList)
            recyclerViewAdapter?.apply {
                notifyDataSetChanged()
                totalItemCount = itemCount
            }
        } else {
            if (checkConnection(context)) {
                this.taskList.clear()
            }
            totalItemCount = this.taskList.size
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        // Set even though this data comes from the cache.
        isServerDataLoaded = true
        if (isRefresh) {
            super.onContentLoadFinish()
        } else {
            super.onContentLoadStart()
        }

        // The server is asked for page 1 only online with no pending offline operations; otherwise
        // the load ends here, through the listener when refreshing.
        if (checkConnection(context) && sharedTaskViewModel.operationsCount == 0) {
            getListData(1)
        } else if (isRefresh) {
            if (listener != null) {
                listener!!.onLoadListFinish()
            }
        } else {
            super.onContentLoadSuccess(true)
        }
    }

    /**
     * The server's answer, whose page the view model has already merged into taskList: the list is
     * redrawn (an empty one shows its message), paging moves on to the page after those held (neither
     * the load's end nor the base list advances it) and the load ends. Nothing more is asked of the
     * server here.
     */
    private fun onServerTaskListReceived(result: Result<TaskListResponse>) {
        // Loading results are skipped so the spinner row stays until a final result.
        if (result is Result.Loading) return
        taskList.remove(loadingItem)
        (result as? Result.Success)?.data?.taskListResponseData?.let {
            // Example: page limit 20, 45 rows held, listCount 45 gives isLastPage true and
            // numberOfPages 45 / 20 + 1 = 3. A failed result skips this but still redraws and
            // stops loading.
            isLastPage = taskList.size >= it.listCount
            numberOfPages = taskList.size / getPageLimitCount() + 1
        }
        totalItemCount = taskList.size
        recyclerViewAdapter?.notifyDataSetChanged()
        checkDataListEmpty()
        stopLoading()
        onLoadMoreCompleted()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onLoadListFinish()
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Load-more counts as running while the last row is the spinner row.
        return taskList[taskList.size - 1].showLoading
    }

    override fun getListData(nextPageIndex: Int) {

        // At least one of the four service categories is required; without any, an error is shown
        // and nothing is sent.
        if (isServiceCategoryAccess("wom", false) || isServiceCategoryAccess("ewo", false) || isServiceCategoryAccess("pmwo", false) || isServiceCategoryAccess("nwo", false)) {
            // Offline, no request is made and no error is shown.
            if (checkConnection(view?.context)) {

                // Filter keys are sent URL-encoded, e.g. filters[priority][]
                val requestHelper = RequestHelper("/api/tasks?")
                // The page sent is numberOfPages; nextPageIndex only goes to the view model.
                requestHelper.setParam("page", numberOfPages.toString())
                requestHelper.setParam("filters%5Bpriority%5D%5B%5D", (arguments?.getInt("priority")?.toString() ?: "0"))

                // Filters are added only once the search dialog has been shown; before that only
                // page and priority are sent.
                if (searchFragment != null && searchFragment?.isWasShowed == true) {
                    // Checkboxes 0, 1 and 2 map to statuses 1, 2 and 3; the key is repeated for
                    // each checked box to form an array.
                    if (searchFragment?.checkBoxList?.get(0)?.isChecked == true) {
                        requestHelper.setParam("filters%5Btask_status%5D%5B%5D", "1")
                    }
                    if (searchFragment?.checkBoxList?.get(1)?.isChecked == true) {
                        requestHelper.setParam("filters%5Btask_status%5D%5B%5D", "2")
                    }
                    if (searchFragment?.checkBoxList?.get(2)?.isChecked == true) {
                        requestHelper.setParam("filters%5Btask_status%5D%5B%5D", "3")
                    }
                    if (searchFragment!!.unitId.isNotEmpty()){
                        requestHelper.setParam("filters%5Bunits_id%5D%5B%5D", searchFragment!!.unitId)
                    }
                    if (searchFragment!!.startDate.isNotEmpty()){
                        requestHelper.setParam("filters%5Bstartdate%5D", searchFragment!!.startDate)
                    }
                    if (searchFragment!!.endDate.isNotEmpty()){
                        requestHelper.setParam("filters%5Benddate%5D", searchFragment!!.endDate)
                    }
                    if (searchFragment!!.serviceId.isNotEmpty()){
                        // The task id is uppercased with the app locale before it is sent.
                        requestHelper.setParam("filters%5Btask_id%5D%5B%5D", searchFragment!!.serviceId.uppercase(LocaleHelper.appLocale))
                    }
                    searchFragment!!.associatedProperties.filter { it.isSelected }.forEach {
                        val propertyId = it.propertyId
                        if (propertyId != null) {
                            requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
                        }
                    }

                    if (createdByFragment != null){
                        createdByFragment!!.staffList?.let {
                            it.filter { it.isSelected }.forEach {
                                requestHelper.setParam("filters%5Bassigned_by%5D%5B%5D", it.id)
                            }
                        }
                    }

                    if (assignedToFragment != null){
                        assignedToFragment!!.selectedStaffOrGroupList?.let {
                            // Only the first selected assignee is sent, under the staff key or the
                            // group key depending on isStaff.
                            it.find { it.isSelected }?.let {
                                val assignedKey = if (it.isStaff) "filters%5Bassigned_to%5D%5B%5D" else "filters%5Bassigned_to_group%5D%5B%5D"
                                requestHelper.setParam(assignedKey, it.id)
                            }
                        }
                    }
                }
                taskListViewModel.getTaskList(
                    requestHelper,
                    searchFragment?.isWasShowed ?: false,
                    arguments?.getInt("priority") ?: 0,
                    arguments?.getBoolean("isMyTasks", false) ?: false,
                    nextPageIndex,
                    taskList
                )
            }
        } else {
            val errorMessage = context?.resources?.getString(R.string.common_no_service_access_permission)
            displayError(errorMessage)
        }
    }

    fun getTaskListFromLocalCache(isMyTask: Boolean?) {
        // Each call adds another observer bound to the view lifecycle; initUi calls it once.
        taskListViewModel.getTaskListFromLocal(isMyTask == true,arguments?.getInt("priority") ?: 0).observe(viewLifecycleOwner, ::onTaskListReceived)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun addLoaderInList() {
        // The guard keeps a second spinner row from being added.
        if (!isLoadMoreInProgress()) {
            taskList.add(loadingItem)
        }
    }

    override fun getDataListSize(): Int {
        return taskList.size
    }

    override fun initAdapter() {
        // The adapter gets the live taskList, so the notify calls in this class are what redraw
        // it.
        recyclerViewAdapter = TaskListAdapter(requireContext(), dataManager, taskList) { item ->
            onItemClicked(item)
        }
    }

    private fun onItemClicked(tasks: ResultTasks) {
        // Stored so the detail screen and the updateTasksDetailEvent handler work with this same
        // task.
        sharedTaskViewModel.taskItem = tasks
        val bundle = Bundle()
        bundle.putString("service_id", tasks.id)
        bundle.putString("property_id", tasks.propertyId)
        bundle.putInt("myTasks", arguments?.getInt("myTasks") ?: 0)
        bundle.putString("toolbarType", "toolbarWithBackIcon")
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        // The detail screen is pushed onto the back stack of the active menu.
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, TaskDetailFragment.newInstance(bundle))
    }

    /**
     * Paging is reset before the list is cleared, so the request uses the page number that
     * resetPagination leaves.
     */
    fun onSearchClicked() {
        resetPagination()
        taskList.clear()
        recyclerViewAdapter?.notifyDataSetChanged()
        getListData(numberOfPages)
    }

    /**
     * Receives the search dialog's callbacks when this fragment shows it through
     * showSearchCriteriaDialog.
     */
    val searchFragmentListener = object : SearchCriteriaFragment.SearchFragmentListener {
        override fun onClickAssignedTo() {
            // The listener is set again on each click; Done rebuilds the names shown, each
            // selected name with a " \n " prefix, so "A" and "B" give " \n A \n B".
            assignedToFragment?.mListener = object : AssignedToFragment.Listener {
                override fun onClickDone() {
                    searchFragment?.apply { staffNameAssignedList = "" }
                    assignedToFragment?.let { assignedTo ->
                        assignedTo.selectedStaffOrGroupList?.forEach {
                            if (it.isSelected) {
                                searchFragment?.apply { staffNameAssignedList = staffNameAssignedList + " \n " + it.name }
                            }
                        }
                    }
                    searchFragment?.fragmentSearchCriteriaBinding?.tvAssignegTo?.text = searchFragment?.staffNameAssignedList
                }
            }

            assignedToFragment?.let {
                // The dialog is shown only when it is not attached and not on screen, so a repeat
                // click does not show it twice.
                if (!it.isAdded && (it.dialog == null || it.dialog != null && !it.dialog!!.isShowing)) {
                    it.show(childFragmentManager, "AssignedToFragment")
                }
            }
        }

        override fun onClickCreatedBy() {
            createdByFragment?.setListener(object : CreatedByFragment.Listener {
                override fun onClickDone() {
                    searchFragment?.apply { staffNameList = "" }
                    createdByFragment?.staffList?.filter { it.isSelected }?.forEach {
                        searchFragment?.apply {
                            staffNameList = staffNameList + " \n " + it.name
                        }
                    }
                    searchFragment?.fragmentSearchCriteriaBinding?.tvCreatedBy?.text =
                        searchFragment?.staffNameList
                }
            })
            // Same guard as for the assigned-to dialog.
            if (createdByFragment?.isAdded == true || createdByFragment?.dialog?.isShowing == true) return
            createdByFragment?.show(childFragmentManager, "search_criteria_search")
        }

        override fun onClickSearch() {
            // With a TasksFragment parent the search goes through its onSearchClicked; with no
            // parent the safe cast gives null and nothing runs.
            if (parentTaskFragment is TasksFragment || parentTaskFragment == null) {
                (parentTaskFragment as? TasksFragment)?.onSearchClicked()
            } else {
                onSearchClicked()
            }
        }

        // Reset and clear-all clear the same two staff lists and the status checkboxes.
        override fun oClicknReset() {
            createdByFragment?.clearList()
            assignedToFragment?.clearList()
            searchFragment?.resetCheckBoxList()
        }

        override fun onClearAll() {
            createdByFragment?.clearList()
            assignedToFragment?.clearList()
            searchFragment?.resetCheckBoxList()
        }

        override fun onPropertySelected(selectedPropertyIds: ArrayList<String>) {
            super.onPropertySelected(selectedPropertyIds)
            // The chosen property ids are passed on to the assigned-to dialog.
            assignedToFragment?.setAssignedToPropertyId(selectedPropertyIds)
        }

        override fun onViewCreated() {
        }
    }
    /**
     * Does nothing when searchFragment is null, for example before initUi has run.
     */
    fun showSearchCriteriaDialog() {
        searchFragment?.let {
            if (!it.isAdded) {
                if (it.dialog == null || (it.dialog != null && !it.dialog!!.isShowing)) {
                    // The listener is attached and the dialog shown only when it is not already up.
                    it.setListener(searchFragmentListener)
                    it.show(childFragmentManager, "search_criteria_search")
                }
            }
        }
    }

}
