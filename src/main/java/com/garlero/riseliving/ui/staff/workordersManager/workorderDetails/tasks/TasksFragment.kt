/*
 * Shows a work order's tasks as a paged list. It overrides the paging hooks of its base class:
 * getListData requests a page and routes each successful result into setTasks, which merges it
 * into the tasks list the adapter reads. Tapping a row stores the task and its index in the
 * activity-scoped SharedTaskViewModel before opening the detail screen. The add button clears that
 * stored task before opening the form. When the shared model later emits an update, the observer
 * in onViewCreated replaces the row at the saved index or inserts the new task at the top.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTasksBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.common.workOrderDetails.viewModel.WorkOrderDetailViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.adapter.TaskAdapter
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

class TasksFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Stays null until onCreateView inflates it, so every access goes through a safe call.
     */
    private var binding: FragmentTasksBinding? = null
    /**
     * This same list instance is handed to TaskAdapter, so it is changed in place and each change
     * must be followed by an adapter notification.
     */
    val tasks = arrayListOf<ResultTasks>()
    /**
     * A single placeholder row appended while a page loads. Its showLoading flag is what
     * isLoadMoreInProgress reads and what setTasks uses to strip placeholders out.
     */
    val loadingItem = ResultTasks()
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    private val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()
    private val sharedWorkOrderViewModel: SharedWorkOrderViewModel by activityViewModels()
    private var serviceId: String = ""
    private var propertyId: String = ""
    /**
     * Index of the last tapped row, which the update observer uses to replace that row.
     */
    private var position = 0
    /**
     * Permission, pet and estimate flags saved by setTasks. They stay null until the first
     * successful page and are copied onto tasks inserted from update events.
     */
    private var workOrderData: Triple<Boolean?, Boolean?, Boolean?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If either argument is missing, the empty-string default is kept.
        arguments?.getString("service_id")?.let { serviceId = it }
        arguments?.getString("property_id")?.let { propertyId = it }
        binding = FragmentTasksBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnAdd?.setOnClickListener {
            // This is cleared so no previously tapped task is carried into the new task's form.
            sharedTaskViewModel.taskItem = null
            val bundle = Bundle()
            bundle.putString("service_id", serviceId)
            bundle.putString("property_id", propertyId)
            bundle.putBoolean("isEdit", false)
            bundle.putString("toolbarType", "toolbarWithBackIcon")
            bundle.putString("title", context?.resources?.getString(R.string.workorder_add_task))
            bundle.putBoolean("isDefaultToolbarVisible", true)
            bundle.putBoolean("isVisibleBottomTabs", false)
            HandleBackStack.addFragmentAndBackStack(
                HandleBackStack.activeMenu,
                AddEditTaskFragment.newInstance(bundle)
            )
        }
        // An id that matches a listed task replaces the row at the saved position with the shared
        // taskItem. If taskItem is null, the row is only removed. An unknown id instead inserts
        // taskItem at index 0, tagged with the saved work order flags.
        sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                val deletedItem =
                    tasks.singleOrNull { task -> task.id == it }
                deletedItem?.let { task ->
                    tasks.removeAt(position)
                    sharedTaskViewModel.taskItem?.let { item ->
                        tasks.add(position, item)
                    }
                } ?: kotlin.run {
                    sharedTaskViewModel.taskItem?.let { item ->
                        val workOrderTask = ServiceIdTasks()
                        workOrderTask.permissionToEnter = workOrderData?.first
                        workOrderTask.havePet = workOrderData?.second
                        workOrderTask.estimateNeeded = workOrderData?.third
                        item.workOrder = workOrderTask
                        tasks.add(0, item)
                    }
                }
                val isData = tasks.isNotEmpty()
                binding?.tvInfo?.setVisible(!isData)
            }
            // Runs even for a null or empty id, so the list is redrawn on every emission.
            recyclerViewAdapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Creates a new instance of the TasksFragment.
         *
         * @param args The arguments to be set to the new fragment.
         * @return A new instance of the TasksFragment with the provided arguments.
         */
        fun newInstance(args: Bundle): TasksFragment {
            val fragment = TasksFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // Only the last row is checked, because addLoaderInList appends the placeholder at the
        // end.
        return tasks[tasks.lastIndex].showLoading
    }

    override fun addLoaderInList() {
        // This guard keeps a second placeholder from being appended while one is already loading.
        if (!isLoadMoreInProgress())
            tasks.add(loadingItem)
    }

    override fun getDataListSize() = tasks.size

    override fun getListData(page: Int) {
        if (checkConnection(context)) {
            // Checking hasObservers stops each page request from adding another observer, so each
            // result is handled once.
            if (!workOrderDetailViewModel.taskListEvent.hasObservers())
                workOrderDetailViewModel.taskListEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        val data = it.data
                        // The inner tasks here is the page's results, not the fragment's list.
                        data.taskListResponseData?.results?.let { tasks ->
                            val workOrderData = Triple(
                                arguments?.getBoolean("permissionToEnter"),
                                arguments?.getBoolean("havePet"),
                                arguments?.getBoolean("estimateNeeded")
                            )
                            // getInt returns 0 for a missing key, so the status is null only when
                            // there are no arguments at all.
                            val workorderStatus = arguments?.getInt("workorderStatus")
                            setTasks(tasks, workorderStatus, workOrderData)
                        }
                        hideProgress()
                    }

                    is Result.Loading -> {
                        // Marks the placeholder as loading, so isLoadMoreInProgress reports true
                        // once it is the last row.
                        loadingItem.showLoading = true
                    }

                    is Result.Failure -> {
                        hideProgress()
                        // The exception is shown as a toast only when it carries a message.
                        it.exception.message?.let { message -> toast(message) }
                    }
                }
            }
            workOrderDetailViewModel.getTaskList(
                serviceId,
                propertyId,
                page,
                3
            )
        } else {
            val error = context?.resources?.getString(R.string.common_offline)
            displayError(error)
        }
    }

    override fun initAdapter() {
        // The adapter stays null when the fragment has no context.
        recyclerViewAdapter =
            context?.let {
                TaskAdapter(
                    it,
                    tasks,
                ) { item, index ->
                    position = index
                    sharedTaskViewModel.taskItem = item
                    val bundle = Bundle()
                    // The detail screen receives the task's own id under the service_id key.
                    bundle.putString("service_id", item.id)
                    bundle.putString("property_id", arguments?.getString("property_id"))
                    bundle.putInt("myTasks", arguments?.getInt("myTasks") ?: 0)
                    bundle.putBoolean("isDefaultToolbarVisible", false)
                    bundle.putBoolean("isVisibleBottomTabs", false)
                    HandleBackStack.addFragmentAndBackStack(
                        HandleBackStack.activeMenu,
                        TaskDetailFragment.newInstance(bundle)
                    )
                }
            }
    }

    /**
     * Sets the list of tasks to display in the RecyclerView.
     *
     * @param taskList The list of tasks to set, or null to reset pagination and re-add the current tasks.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTasks(
        taskList: ArrayList<ResultTasks>? = null,
        workOrderStatus: Int?,
        workOrderData: Triple<Boolean?, Boolean?, Boolean?>
    ) {
        // With no list given, the current tasks are copied, pagination is reset and the list is
        // cleared. The copy is then merged back below, which rebuilds the list from scratch.
        val items: ArrayList<ResultTasks> = taskList ?: kotlin.run {
            val itemsList = ArrayList<ResultTasks>()
            itemsList.addAll(tasks)
            resetPagination()
            tasks.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
            itemsList
        }
        this.workOrderData = workOrderData
        // Placeholder rows are dropped before the new items are merged.
        tasks.removeAll {
            it.showLoading
        }
        if (tasks.isNotEmpty())
            recyclerViewAdapter?.notifyDataSetChanged()

        onContentLoadEnd()
        // The add button appears only when the shared work order allows adding activities. Even
        // then, it is dimmed and disabled if the property setting turns tasks off.
        val allowAdding =
            sharedWorkOrderViewModel.workOrderItemData?.enableAddingActivities() == true
        if (allowAdding) {
            binding?.btnAdd?.visible()

            if (dbHelper.validateSettingPropertyData?.enableTasks == false) {
                binding?.btnAdd?.alpha = 0.5f
                binding?.btnAdd?.isEnabled = false
                binding?.btnAdd?.isClickable = false
            }
        } else { binding?.btnAdd?.gone()}
        if (items.isNotEmpty()) {
            // A page count of 1 is treated as the first page, so existing rows are cleared and a
            // fresh first page replaces them instead of being appended.
            if (numberOfPages == 1) {
                resetPagination()
                tasks.clear()
                recyclerViewAdapter?.notifyDataSetChanged()
            }
            for (i in items.indices) {
                val workOrderTaskData = ServiceIdTasks()
                workOrderTaskData.permissionToEnter = workOrderData.first
                workOrderTaskData.havePet = workOrderData.second
                workOrderTaskData.estimateNeeded = workOrderData.third
                items[i].workOrder = workOrderTaskData
                // Rows are matched by id, so repeats are skipped. For example, with A and B
                // listed, a page of B and C appends only C.
                if (tasks.none { it.id == items[i].id }) {
                    tasks.add(items[i])
                }
            }
            recyclerViewAdapter?.notifyDataSetChanged()
            // The counter only advances when a page returned items, so an empty page leaves it
            // unchanged.
            numberOfPages += 1
        }
        // The empty-state text appears only when no rows remain.
        binding?.tvInfo?.setVisible(tasks.isEmpty())
    }

    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)
        // The work order details are fetched again on back press, and false is returned.
        sharedWorkOrderViewModel.fetchWorkOrderDetails()
        return false
    }
}
