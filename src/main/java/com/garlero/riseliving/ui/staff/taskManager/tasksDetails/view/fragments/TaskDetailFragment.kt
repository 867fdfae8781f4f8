/*
 * Shows one staff task in detail. The ids come from the fragment arguments. Online, the details
 * come through TaskDetailsViewModel, and offline the task cached in SharedTaskViewModel.taskItem
 * is shown instead; either way setDetailsData fills the screen. Action buttons reach onClick,
 * which opens confirm dialogs or pushes edit and complete screens onto HandleBackStack. Delete and
 * close results go to handler objects; an accept result and the shared updateTasksDetailEvent both
 * rerun onContentLoadStart, and the shared event does so only while isTaskDeleted is false.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.toUpperCaseWithLocale
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentTaskDetailsBinding
import com.garlero.riseliving.models.common.tasks.MeterReading
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks
import com.garlero.riseliving.ui.base.BaseFragmentWithComment
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.sharedWorkOrder.SharedWorkOrderViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.completeTask.view.CompleteTaskFragment
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel.TaskDetailsViewModel
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ImageSliderListAdapter
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import io.realm.RealmList

/**
 * Detail screen for one task. It also acts as the click listener for all six action buttons, and
 * it hosts a child CommentsFragment for the task's comments.
 */
class TaskDetailFragment : BaseFragmentWithComment(), View.OnClickListener {

    /**
     * Null only before onCreateView assigns it, which is why every view access goes through a safe
     * call.
     */
    var binding: FragmentTaskDetailsBinding? = null
    /**
     * The last task passed to setDetailsData. The edit, complete and accept actions read it, so
     * those actions do nothing until a first load has finished.
     */
    private var taskDetails: ResultTasks? = null
    /**
     * Filled from the "service_id" argument. It is the id sent with the details, delete, close and
     * accept requests and the id used for comments.
     */
    var taskId: String = ""
    private var propertyId: String = ""

    /**
     * Scoped to this fragment. The two view models below are scoped to the activity, so other
     * screens in the same activity share them.
     */
    private val taskDetailViewModel: TaskDetailsViewModel by viewModels()
    val sharedTaskViewModel by activityViewModels<SharedTaskViewModel>()
    val sharedWorkOrderViewModel by activityViewModels<SharedWorkOrderViewModel>()

    /**
     * Created once by initTaskCommentFragment, so reloads do not stack up more comment fragments.
     */
    private var taskCommentsFragment : CommentsFragment? = null
    /**
     * While true, events from the shared task view model no longer start a reload.
     */
    var isTaskDeleted = false
    // region :: Setup
    companion object {

        /**
         * The bundle is expected to carry "service_id" and "property_id", which onViewCreated
         * reads.
         */
        fun newInstance(bundle: Bundle): TaskDetailFragment {
            val fragment = TaskDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_details, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the resident screen name when the user is a resident and the staff screen name
        // otherwise.
        sendFirebaseAnalyticsScreenView(analyticsNames.residentTaskDetails.takeIf { dataManager.isResident } ?: analyticsNames.staffTaskDetails)
    }

    //region :: LifeCycle Method
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key leaves the id as an empty string rather than null.
        arguments?.let {
            taskId = it.getString("service_id", "")
            propertyId = it.getString("property_id", "")
        }
        binding?.apply {
            tvTaskDetailUnitNumber.text = BaseUtil.getUnitNumberString(context)
            btnCompleteTask.setOnClickListener(this@TaskDetailFragment)
            btnTaskEdit.setOnClickListener(this@TaskDetailFragment)
            btnTaskDelete.setOnClickListener(this@TaskDetailFragment)
            btnTaskClose.setOnClickListener(this@TaskDetailFragment)
            btnEditEntry.setOnClickListener(this@TaskDetailFragment)
            btnAcceptTask.setOnClickListener(this@TaskDetailFragment)
            toolbar?.ivBack?.setOnClickListener { activity?.onBackPressed() }
        }
        // Starts at a count of zero until the comment count LiveData emits.
        binding?.tvComments?.text = resources.getQuantityString(R.plurals.common_comment_count, 0, 0)
        binding?.commentLayout?.clCommentBlock?.setPadding(0,0, resources.getDimensionPixelSize(R.dimen.dimen_15dp),0)
        // The comment block stays hidden until initTaskCommentFragment shows it after a successful
        // render.
        binding?.commentLayout?.clCommentBlock?.gone()
        // Starts the first load; onContentLoadStart goes on to getTaskDetails.
        onContentLoadStart()
        commentSharedViewModel?.observeOnCommentCount()?.observe(this.viewLifecycleOwner){
            binding?.tvComments?.text = resources.getQuantityString(R.plurals.common_comment_count,it, it)
        }
        // Another screen, such as the edit or complete screen, can raise this event to make this
        // one reload.
        sharedTaskViewModel.updateTasksDetailEvent.observe(viewLifecycleOwner) {
            if (!isTaskDeleted)
                onContentLoadStart() }
    }

    /**
     * Before leaving, asks the shared work order view model to fetch again, so a work order screen
     * underneath shows the task's changes. It returns false after the base handling.
     */
    override fun onBackPressedAction(fragment: Fragment, activeMenuId: Int): Boolean {
        super.onBackPressedAction(fragment, activeMenuId)
        sharedWorkOrderViewModel.fetchWorkOrderDetails()
        return false
    }

    // endregion
    //endregion

    //  region :: Overridden Methods
    override fun onClick(view: View?) {
        // Both complete and edit entry open CompleteTaskFragment; isEdit is true only when the
        // edit entry button was tapped.
        binding?.let {
            when (view?.id) {
                it.btnCompleteTask.id,
                it.btnEditEntry.id -> { getCompleteTaskFragment(isEdit = view.id == it.btnEditEntry.id) }

                it.btnTaskEdit.id -> { getEditTaskFragment() }
                it.btnAcceptTask.id -> { showDialogAcceptTask() }
                // Delete and close need a context to build their dialogs, so without one the tap
                // is ignored.
                it.btnTaskDelete.id -> { context?.let { context -> showDialogDeleteTask(context) } }
                it.btnTaskClose.id -> { context?.let { context -> showDialogCloseTask(context) } }
            }
        }
    }
    // endregion

    // region :: Private Methods
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        getTaskDetails()
    }

    /**
     * The OK button only acts when a connection is available. It shows the progress overlay and
     * then sends the delete request; cancel does nothing.
     */
    private fun showDialogDeleteTask(context: Context) {
        Utils.showAlertDialog(
            context,
            message = context.resources.getString(R.string.workorder_task_delete_confirmation),
            positiveButtonText = context.resources.getString(R.string.common_ok),
            negativeButtonText = context.resources.getString(R.string.common_cancel),
            positiveCallback = {
                if (checkConnection(context)) {
                    showProgressBar()
                    deleteTask()
                }
            },
            negativeCallback = {}
        )
    }

    /**
     * Same flow as delete, but ends in a close request.
     */
    private fun showDialogCloseTask(context: Context) {
        Utils.showAlertDialog(
            context,
            message = context.resources.getString(R.string.workorder_task_close_confirmation),
            positiveButtonText = context.resources.getString(R.string.common_ok),
            negativeButtonText = context.resources.getString(R.string.common_cancel),
            positiveCallback = {
                if (checkConnection(context)) {
                    showProgressBar()
                    closeTask()
                }
            },
            negativeCallback = {}
        )
    }

    private fun deleteTask() {
        // The observer is attached before the request, so the result is handled by
        // DeleteTaskResultHandler.
        taskDetailViewModel.getTaskDeleteEvent().observe(viewLifecycleOwner, DeleteTaskResultHandler(this)::invoke)
        taskDetailViewModel.deleteTask(taskId)
    }

    private fun closeTask() {
        // Attaches the result observer first, then sends the close request.
        observeCloseTaskResponse()
        // 3 is the closed task status
        taskDetailViewModel.closeTaskStaff(taskId, 3)
    }

    private fun observeCloseTaskResponse() {
        taskDetailViewModel.getCloseTaskEvent().observe(viewLifecycleOwner, CloseTaskResponseHandler(this)::invoke)
    }

    private fun observeUpdateTaskAssigneeResponse() {
        // After an accept, the whole screen reloads so the new assignee and buttons are shown.
        taskDetailViewModel.getAcceptTaskEvent().observe(viewLifecycleOwner) {
            onContentLoadStart()
        }
    }

    private fun observeTaskDetailResponse() {
        taskDetailViewModel.getTaskDetailsEvent().observe(viewLifecycleOwner, TaskDetailResponseHandler(this)::invoke)
    }

    fun showProgressBar() {
        // Raises the overlay above the scroll content so it is not drawn underneath.
        binding?.progress?.bringToFront()
        binding?.progress?.visible()
    }

    /**
     * Hides every action button together with the description and completed-date rows.
     */
    fun hideViewsVisiblity() {
        binding?.apply {
            btnAcceptTask.gone()
            btnCompleteTask.gone()
            btnTaskEdit.gone()
            btnTaskDelete.gone()
            btnTaskClose.gone()
            llDescription.gone()
            llTaskCompletedDate.gone()
        }
    }

    /**
     * Online, the user needs at least one of the four work order service categories. Without any
     * of them, a toast is shown and the screen backs out before any request. Offline, the cached
     * shared task is shown without a request.
     */
    fun getTaskDetails() {
        // Attached before the request so the response reaches TaskDetailResponseHandler.
        observeTaskDetailResponse()
        if (checkConnection(context)) {
            if (!isServiceCategoryAccess("wom", false) && !isServiceCategoryAccess("ewo", false) && !isServiceCategoryAccess("pmwo", false) && !isServiceCategoryAccess("nwo", false) ) {
                context?.let {
                    toast(it.resources.getString(R.string.common_no_service_access_permission))
                }
                activity?.onBackPressed();
                return;
            }
            taskDetailViewModel.getDetails(taskId)
        } else {
            setDetailsData(sharedTaskViewModel.taskItem)
        }
    }

    /**
     * Opens the work order the task belongs to, on the active tab's stack.
     */
    private fun navigateToWorkOrder(context: Context, workOrder: ServiceIdTasks?) {
        // With no linked work order the tap does nothing.
        workOrder ?: return
        val bundle = Bundle()
        bundle.putString("service_id", workOrder.id)
        bundle.putString("property_id", workOrder.propertyId)
        bundle.putBoolean("isDefaultToolbarVisible", false)
        bundle.putBoolean("isVisibleBottomTabs", false)
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, WorkOrderStaffDetailFragment.newInstance(bundle))
    }

    /**
     * Builds the image slider URLs from the first closure entry's images, followed by the first
     * estimation entry's images. For example, two closure images and one estimation image give
     * three URLs in that order. Null URLs are kept here and filtered out when the adapter is
     * built.
     */
    private fun getUrlList(taskDetail: ResultTasks): ArrayList<String?> {
        val list: ArrayList<String?> = arrayListOf()
        if (taskDetail.closure.isNotEmpty()) {
            taskDetail.closure.first()?.images?.forEach { image -> list.add(image.url) }
        }
        if (!taskDetail.estimation.isNullOrEmpty()) {
            taskDetail.estimation?.first()?.images?.forEach { image -> list.add(image.url) }
        }
        return list
    }

    /**
     * Runs after setClosingSection and writes to the same cost, parts, notes and hours views. When
     * both entries exist, the estimation values are the ones left on screen.
     */
    private fun setEstimationSection(taskDetail: ResultTasks?) {
        taskDetail ?: return
        binding?.let {
            if (!taskDetail.estimation.isNullOrEmpty()) {
                if (taskDetail.taskCloseDate?.isNotEmpty() == true) {
                    it.tvTaskClosedDate.text = context?.let { TimeUtil.getDateFromTaskDetails(taskDetail.taskCloseDate!!,it) }
                }
                // Unlike the closing section, this shows the closed-date row even when no close
                // date is set.
                binding?.llTaskClosedDate?.visible()
                val cost = taskDetail.estimation?.first()?.cost
                val parts = taskDetail.estimation?.first()?.parts
                val notes = taskDetail.estimation?.first()?.notes
                val hours = taskDetail.estimation?.first()?.hours
                setClosureAndEstimations(cost, parts, notes, hours)
            }
        }
    }

    /**
     * Fills the shared cost, parts, notes and hours views from the first closure entry, and shows
     * the closed-date row only when a close date exists.
     */
    private fun setClosingSection(taskDetail: ResultTasks?) {
        taskDetail ?: return
        binding?.let {
            if (!taskDetail.closure.isNullOrEmpty()) {
                if (taskDetail.taskCloseDate?.isNotEmpty() == true) {
                    it.tvTaskClosedDate.text = context?.let { TimeUtil.getDateFromTaskDetails(taskDetail.taskCloseDate!!,it) }
                    binding?.llTaskClosedDate?.visible()
                }
                val cost = taskDetail.closure?.first()?.cost
                val parts = taskDetail.closure?.first()?.parts
                val notes = taskDetail.closure?.first()?.notes
                val hours = taskDetail.closure?.first()?.hours
                setClosureAndEstimations(cost, parts, notes, hours)
            }
        }
    }

    /**
     * Priority 1 shows an upper-cased high label in red and 2 an upper-cased low label in green.
     * Priority 3 is the PM case: a grey PM label, and the pet row is hidden. Any other value
     * leaves the label as it was.
     */
    private fun setPriority(taskDetail: ResultTasks?) {
        taskDetail ?: return
        binding?.let {
            when (taskDetail.priority) {
                1 -> {
                    it.tvPriotity.text = context?.resources?.getString(R.string.common_high)?.toUpperCaseWithLocale()
                    context?.let { context -> it.tvPriotity.setTextColor(ContextCompat.getColor(context, R.color.red)) }
                }
                2 -> {
                    it.tvPriotity.text = context?.resources?.getString(R.string.common_low)?.toUpperCaseWithLocale()
                    context?.let { context -> it.tvPriotity.setTextColor(ContextCompat.getColor(context, R.color.green)) }
                }
                3 -> {
                    it.tvPriotity.text = context?.resources?.getString(R.string.common_pm)
                    context?.let { context -> it.tvPriotity.setTextColor(ContextCompat.getColor(context, R.color.grey)) }
                    it.llPet.gone()
                }
            }
        }
    }

    /**
     * Writes one closure or estimation entry into the summary views.
     */
    private fun setClosureAndEstimations(cost: String?, parts: String?, notes: String?, hours: String?) {
        binding?.let {
            // A null cost leaves the cost text unchanged and an empty cost clears it. Otherwise
            // the cost is parsed as a double and formatted to two decimals with the grouped
            // pattern, after a leading space and the currency string.
            if (cost != null) {
                if (cost.isNotEmpty()) {
                    it.tvCost.text = " ${context?.resources?.getString(R.string.common_currency_dollar)} ${MathUtil.roundAndShowDouble(cost.toDouble(), 2, "###,###,##0.00")}"
                } else {
                    it.tvCost.text = ""
                }
            }
            it.tvParts.text = " $parts"
            it.tvNotesClosure.text = " $notes"
            // Hours arrive as "H:MM" text. Each side loses one leading zero and falls back to "0"
            // when nothing is left. For example, "02:05" gives hour 2 and minute 5, "00:30" gives
            // hour 0 and minute 30, and null gives 0 and 0. Without a colon, substringAfter and
            // substringBefore both return the whole string, so "3" gives 3 hours and 3 minutes.
            val min = hours?.substringAfter(":")?.removePrefix("0")?.takeIf { it.isNotEmpty() } ?: "0"
            val hour = hours?.substringBefore(":")?.removePrefix("0")?.takeIf { it.isNotEmpty() } ?: "0"
            it.tvHours.text = "${context?.resources?.getQuantityString(R.plurals.common_hours_count, hour.toInt(), hour.toInt())} ${
                    context?.resources?.getQuantityString(R.plurals.common_minutes_count, min.toInt(), min.toInt())}"
            binding?.llHours?.visible()
        }
    }

    /**
     * Renders a task on screen. It runs both for a network response and for the offline cached
     * task. Any exception is printed and stops the render, so the views already set stay as they
     * are.
     */
    fun setDetailsData(taskDetailsResponse: ResultTasks?) {
        taskDetailsResponse ?: return
        try {
            taskDetails = taskDetailsResponse
            var symbolName = ""
            taskDetailsResponse.assignedToUser?.let {
                binding?.tvAssignedTo?.text = it.userDisplayName
                symbolName = it.symbolName ?: ""
            }
            // When both a user and a group are set, the group is processed last, so its name with
            // the group marker and its first letter win.
            taskDetailsResponse.assignedToGroup?.let {
                binding?.tvAssignedTo?.text = it.name+context?.resources?.getString(R.string.common_group_indicator)
                symbolName = it.name?.take(1).toString()
            }
            binding?.apply {
                toolbar.apply {
                    toolbar.tvDate.text = TimeUtil.getDateFromLists(taskDetailsResponse.created)
                    toolbar.tvUserName.text = taskDetailsResponse.title
                    context?.let {
                        ViewUtil.loadAvatarImage(taskDetailsResponse.assignedToUser?.profileImg ?: "", symbolName, toolbar.ivAvatar, it, toolbar.progressBarAvatar)
                    }
                }
            }
            if (!taskDetailsResponse.description.isNullOrEmpty()) {
                // Newlines become spaces so the description shows as one flowing paragraph.
                binding?.tvTaskDescription?.text = if(taskDetailsResponse.description?.contains("\n") == true) taskDetailsResponse.description?.replace("\n"," ") else taskDetailsResponse.description
            }
            // The steps, meters, equipment and location sections only appear for priority 3 tasks.
            // Steps are numbered from 1, for example "1) Check filter", "2) ...".
            if (taskDetailsResponse.priority == 3 && !taskDetailsResponse.pmTaskInfo?.steps.isNullOrEmpty()) {
                val stepList: ArrayList<String?> = arrayListOf()
                var count = 1
                taskDetailsResponse.pmTaskInfo?.steps?.forEach { step ->
                    stepList.add("${count++}) ${step.step}")
                }
                addTextToCont(list = stepList, list1 = null, cont = binding?.stepsCont)
                binding?.tvSteps?.visible()
            }
            if (taskDetailsResponse.priority == 3 && !taskDetailsResponse.meterReadings.isNullOrEmpty()) {
                val meterList: ArrayList<String?> = arrayListOf()
                // Only meter ids are collected here; addTextToCont looks up each id in the full
                // readings list to build its line.
                taskDetailsResponse.meterReadings?.forEach { meter ->
                    meter.id?.let { meterList.add(it) }
                }
                addTextToCont(list = meterList, list1 = taskDetailsResponse.meterReadings, cont = binding?.metersCont)
                binding?.tvMeters?.visible()
            }
            if (taskDetailsResponse.priority == 3 && taskDetailsResponse.equipment != null  ) {
                binding?.tvEquipment?.text = taskDetailsResponse.equipment?.name
                binding?.llEquipment?.visible()
                if(!taskDetailsResponse.equipment?.identification.isNullOrEmpty()){
                    binding?.tvIdentificationValue?.text = taskDetailsResponse.equipment?.identification
                    binding?.llIdentification?.visible()
                }
            }
            if (taskDetailsResponse.priority == 3 && taskDetailsResponse.pmTaskInfo?.location?.isNotEmpty() == true) {
                binding?.tvLocationValue?.text = taskDetailsResponse.pmTaskInfo?.location
                binding?.llLocation?.visible()
            }

            // Status runs before the closing and estimation sections. Those sections and
            // setPriority only ever show views or set text and colour, so none of them undoes the
            // button choices.
            setDataAsPerTaskStatus(taskDetailsResponse)
            setClosingSection(taskDetailsResponse)
            setEstimationSection(taskDetailsResponse)
            setPriority(taskDetailsResponse)
            binding?.apply {
                // With no image URLs the slider is hidden. Otherwise an adapter over the non-null
                // URLs is attached, together with its page indicator.
                var adapter: ImageSliderListAdapter? = null
                val list = getUrlList(taskDetailsResponse)
                if (list.isEmpty()) {
                    vpImages.gone()
                } else {
                    vpImages.visible()
                    context?.let {
                        adapter = ImageSliderListAdapter(it, ArrayList(list.filterNotNull()), childFragmentManager,false)
                    }
                    vpImages.adapter = adapter
                    indicator.setIndicatorViewPager(vpImages)
                }

                tvWorkorderId.paintFlags = tvWorkorderId.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                tvWorkorderId.setOnClickListener {
                    context?.let {
                        navigateToWorkOrder(it, taskDetailsResponse.workOrder)
                    }
                }
                // Ends the loading state from onContentLoadStart by hiding the overlay and
                // revealing the content and toolbar.
                progress.invisible()
                tvComments.visible()
                nestedScroll.visible()
                toolbar.clTopBar.visible()

                taskDetail = taskDetailsResponse
                isSuperStaff = dataManager.isSuperStaff
                // Edit and delete are offered only while the status is 1. A work order manager
                // always gets them at that status; anyone else gets them only as the assigned user
                // or as a member of the assigned group.
                isTaskEditDeleteVisible = if (taskDetailViewModel.isWorkOrderManager()) taskDetailsResponse.taskStatus == 1 else ((taskDetailsResponse.assignedTo == dataManager.userId || taskDetailsResponse.assignedToGroup?.associatedUsersList?.contains(dataManager.userId) == true) && taskDetailsResponse.taskStatus == 1)
                // Applies the binding variables now rather than on the next frame, so the layout
                // reflects them at once.
                executePendingBindings()
            }

            initTaskCommentFragment(taskId = taskId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the container's children with one text row per entry, with 10dp margins above and
     * below. When list1 is null, each entry is shown as it is. Otherwise each entry is a meter id:
     * it must match exactly one reading, or single throws and the catch in setDetailsData ends the
     * render. The row then reads "reading: value", with an empty value when it is null.
     */
    private fun addTextToCont(list: ArrayList<String?>, list1 : RealmList<MeterReading>?, cont: LinearLayout?){
        cont?.visible()
        cont?.removeAllViewsInLayout()
        list.forEach {
            val textView = TextView(context)
            val linearParam: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            linearParam.topMargin = ViewUtil.dpToPx(10,context)
            linearParam.bottomMargin = ViewUtil.dpToPx(10,context)
            textView.layoutParams = linearParam
            context?.let { textView.setTextColor(ContextCompat.getColor(it, R.color.inactiveTabTextColor)) }
            textView.text = list1?.let { meterList -> meterList.single { meter -> meter.id == it }.let { meter -> "${meter.reading}: ${meter.value ?: ""}"} } ?: it
            cont?.addView(textView)
        }
    }

    /**
     * A null id returns before anything is shown. The child fragment is added into fcViewComment
     * only the first time, and later reloads just show the comment views again.
     */
    private fun initTaskCommentFragment(taskId: String?) {
        if (taskId == null) return
        if (taskCommentsFragment == null) {
            val fragment = CommentsFragment.newInstance(taskId, "566fdf5d3949c780667d72d5", true, false)
            taskCommentsFragment = fragment
            taskCommentsFragment?.let { childFragmentManager.beginTransaction().replace(R.id.fcViewComment, fragment).commit() }
        }
        binding?.tvComments?.visible()
        binding?.commentLayout?.clCommentBlock?.visible()
    }

    override fun scrollToView(){
        scrollToCommentBlock()
    }

    override fun scrollToCommentBlock(){
        // Both steps are posted so they run after the pending layout. The scroll view first jumps
        // to the bottom, then focus moves to the comment block.
        binding?.nestedScroll?.post { binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN) }
        binding?.nestedScroll?.post { binding?.commentLayout?.clCommentBlock?.requestFocus() }
    }

    private fun showDialogAcceptTask(){
        // Skips the dialog when the activity is finishing. The message differs for members of the
        // assigned group. On OK, the progress overlay is shown and the accept observer is attached
        // before the assignee change is sent.
        activity?.let {activity ->
            if (!activity.isFinishing) {
                context?.let {
                    Utils.showAlertDialog(
                        it,
                        message = if (taskDetails?.assignedToGroup?.associatedUsersList?.contains(dataManager.userId) == true) it.resources.getString(R.string.workorder_task_accept_question) else it.resources.getString(R.string.workorder_accept_task_warning_ask),
                        positiveButtonText = it.resources.getString(R.string.common_ok),
                        negativeButtonText = it.resources.getString(R.string.common_cancel),
                        positiveCallback = {
                            showProgressBar()
                            observeUpdateTaskAssigneeResponse()
                            taskDetailViewModel.changeTaskAssignee(taskId)
                        },
                        negativeCallback = {}
                    )
                }
            }
        }
    }

    /**
     * Puts the current task into the shared view model, then pushes the edit screen onto the
     * active tab's back stack with the task id and the property id.
     */
    private fun getEditTaskFragment(){
        taskDetails?.let {
            sharedTaskViewModel.taskItem = it
            val bundle = Bundle().apply {
                putString("service_id", it.id)
                putString("property_id", propertyId)
                putBoolean("isEdit", true)
                putString("toolbarType", "toolbarWithBackIcon")
                putString("title", context?.resources?.getString(R.string.workorder_edit_task))
                putBoolean("isDefaultToolbarVisible", true)
                putBoolean("isVisibleBottomTabs", false)
            }
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, AddEditTaskFragment.newInstance(bundle))
        }
    }

    /**
     * Shares the task the same way, but the bundle carries no task id. The title is the complete
     * text for a new entry and the edit entry text when editing; it also falls back to edit entry
     * if the complete text cannot be resolved.
     */
    private fun getCompleteTaskFragment(isEdit : Boolean){
        taskDetails?.let {
            sharedTaskViewModel.taskItem = it
            val bundle = Bundle().apply {
                putString("property_id", propertyId)
                putBoolean("isEdit", isEdit)
                putString("toolbarType", "toolbarWithBackIcon")
                putString("title", (if (isEdit) null else context?.resources?.getString(R.string.workorder_complete_task)) ?: context?.resources?.getString(R.string.workorder_edit_entry))
                putBoolean("isDefaultToolbarVisible", true)
                putBoolean("isVisibleBottomTabs", false)
            }
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, CompleteTaskFragment.newInstance(bundle))
        }
    }

    /**
     * Chooses the status label and colour and which action buttons to show. Any status other than
     * 1, 2 or 3 changes nothing.
     */
    fun setDataAsPerTaskStatus(taskDetailsResponse: ResultTasks) {
        binding?.apply {
            when (taskDetailsResponse.taskStatus) {
                1 -> {
                    toolbar.tvStatus.text = context?.resources?.getString(R.string.common_in_progress)
                    context?.let {
                        toolbar.tvStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                        tvTaskStatus.setTextColor(ContextCompat.getColor(it, R.color.yellow))
                    }
                    tvTaskStatus.text = context?.resources?.getString(R.string.common_in_progress)
                    // True when the task is assigned to a user alone and not to a group.
                    val isTaskAssignToSuperStaffOnly = taskDetailsResponse.assignedToUser != null && taskDetailsResponse.assignedToGroup == null
                    // A work order manager who is not the assignee can accept the task. So can a
                    // member of the assigned group when the task is not assigned to a user alone.
                    // Only a user who is the sole assignee can complete it, and everyone else gets
                    // neither button.
                    if (taskDetailViewModel.isWorkOrderManager() && taskDetailsResponse.assignedTo != dataManager.userId){
                        btnAcceptTask.visible()
                        btnCompleteTask.gone()
                    }else if (!isTaskAssignToSuperStaffOnly && taskDetailsResponse.assignedToGroup?.associatedUsersList?.contains(dataManager.userId) == true ){
                        btnAcceptTask.visible()
                        btnCompleteTask.gone()
                    }else  if (isTaskAssignToSuperStaffOnly && taskDetailsResponse.assignedTo == dataManager.userId){
                        btnCompleteTask.visible()
                        btnAcceptTask.gone()
                    }else {
                        btnCompleteTask.gone()
                        btnAcceptTask.gone()
                    }
                }
                2 -> {
                    toolbar.tvStatus.text = context?.resources?.getString(R.string.common_completed)
                    context?.let { toolbar.tvStatus.setTextColor(ContextCompat.getColor(it, R.color.green)) }
                    tvTaskStatus.text = context?.resources?.getString(R.string.common_completed)
                    context?.let { tvTaskStatus.setTextColor(ContextCompat.getColor(it, R.color.green)) }
                    tvTaskCompletedDate.text = context?.let { TimeUtil.getDateFromTaskDetails(taskDetailsResponse.taskCompleteDate, it) }
                    // Editing a completed entry is only offered when there is a closure or an
                    // estimation to edit.
                    if ((taskDetailsResponse.closure.isNullOrEmpty()) && (taskDetailsResponse.estimation.isNullOrEmpty())) {
                        btnEditEntry.gone()
                    }
                    else{
                        btnEditEntry.visible()
                    }
                    btnAcceptTask.gone()
                    btnCompleteTask.gone()
                }
                // A closed task offers no actions: edit entry, complete and accept are all hidden.
                3 -> {
                    toolbar.tvStatus.text = context?.resources?.getString(R.string.common_closed)
                    context?.let { toolbar.tvStatus.setTextColor(ContextCompat.getColor(it, R.color.red)) }
                    tvTaskStatus.text = context?.resources?.getString(R.string.common_closed)
                    context?.let { tvTaskStatus.setTextColor(ContextCompat.getColor(it, R.color.red)) }
                    btnEditEntry.gone()
                    btnCompleteTask.gone()
                    btnAcceptTask.gone()
                }
            }
        }
    }
}
// endregion
