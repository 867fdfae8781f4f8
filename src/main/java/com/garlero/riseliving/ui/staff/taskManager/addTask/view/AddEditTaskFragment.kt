/*
 * Builds the staff form for creating a task or editing an existing one, and submits it through
 * AddEditTaskViewModel. onViewCreated reads the arguments and fills the shared AddEditTaskRequest,
 * either with the current user (add) or from the task held in SharedTaskViewModel (edit). It then
 * loads assignment groups, and initUi wires the assignee, priority and deadline pickers, the text
 * validation and the view-model events. Pickers write straight into the request, except the
 * deadline, which is kept apart in finishBeforeServer. A saved task is pushed back to the shared
 * view model before the screen closes.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.App
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentAddEditTaskBinding
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.workorders.ValidationFieldItem
import com.garlero.riseliving.ui.staff.searchFilter.AssignedToFragment
import com.garlero.riseliving.ui.staff.searchFilter.Staff
import com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel.AddEditTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Arguments come from newInstance, using the keys "service_id", "property_id" and "isEdit".
 */
class AddEditTaskFragment : BaseFragment() {

    private var binding: FragmentAddEditTaskBinding? = null
    /**
     * Empty when the argument is missing; it is passed unchanged to addEditTask.
     */
    private var serviceID = ""
    private var propertyID = ""
    private var isEdit = false
    private var isAssignedToStaff = false
    /**
     * Starts at 1. In edit mode it takes the task's priority, and the priority picker replaces it
     * with the chosen code.
     */
    private var taskPriority = 1
    /**
     * Deadline in the server pattern built by the time picker. In edit mode it starts as the
     * task's raw finishBefore, because the request only holds the display-formatted date.
     */
    private var finishBeforeServer = ""
    /**
     * One entry per text field registered in initValidationItem; each starts invalid and is
     * updated by text changes.
     */
    private val validationFields = ArrayList<ValidationFieldItem>()
    private val addEditTaskViewModel: AddEditTaskViewModel by viewModels()
    private val sharedTaskViewModel: SharedTaskViewModel by activityViewModels()
    val addEditTaskRequest: AddEditTaskRequest = App.appComponent.getAddEditTaskRequest()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding stays null until this runs, so every later access goes through binding?.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_task, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The screen name follows isEdit, which is read in onViewCreated, so it reflects the
        // arguments by the time the fragment resumes.
        sendFirebaseAnalyticsScreenView(
            analyticsNames.staffEditTaskScreen.takeIf { isEdit } ?: analyticsNames.staffAddTaskScreen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // unpack arguments
        arguments?.let { bundle ->
            serviceID = bundle.getString("service_id") ?: ""
            propertyID = bundle.getString("property_id") ?: ""
            isEdit = bundle.getBoolean("isEdit")
        }

        // load assignment groups from the server, then set up the UI either way

        context?.let {
            // initUi runs whether the groups load or fail, so the form is wired in both cases;
            // initUi itself returns early if the fragment has been detached by then.
            BaseServerDataHelper(it).getAssignmentGroups(null, object : BaseServerDataHelper.AssignmentGroupsListener {
                override fun onAssignmentGroupsLoaded() {
                    initUi()
                }


                override fun onAssignmentGroupsFailed() {
                    initUi()
                }
            }, dataManager)
        }


        // Add mode shows the creator's name and avatar and binds the request as it stands.
        if (!isEdit) {
            binding?.let { b ->
                b.userDetailLayout.visible()
                b.tvUserName.text = dataManager.getUserName()

                context?.let {
                    ViewUtil.loadAvatarImage(dataManager.getAvatar(), dataManager.getSymbolName(), b.ivAvatar, it, progressBar = b.progressBarAvatar)
                }


                b.taskItem = addEditTaskRequest
            }
        } else {
            // If the shared view model holds no task, nothing is copied and the form is left
            // unbound.
            sharedTaskViewModel.taskItem?.let {
                addEditTaskRequest.apply {
                    description = it.description
                    title = it.title
                    privateNote = it.privateNote
                    assignedTo = it.assignedTo
                    // isAssignedToStaff is only set in initUi and onClickDone, so the task item
                    // decides here whether assignedToGroup copies assignedTo.
                    assignedToGroup = if (it.assignedToGroup != null || it.assignedToUser == null) it.assignedTo else assignedToGroup
                    // The request keeps a display-formatted date; the server string is kept
                    // separately in finishBeforeServer.
                    finishBefore = context?.let { c ->
                        it.getDateInDDDMMYYYSlashFormatWithoutTimeZone(c, it.finishBefore)
                    }
                    // An edit is recorded as assigned by the current user, not the task's original
                    // assigner.
                    assignedBy = dataManager.getUserId() ?: ""
                    assignedByName = dataManager.getUserName()
                    priority = it.priority
                    taskType = it.taskType
                }

                // A null priority keeps the current value of taskPriority.
                taskPriority = it.priority?.toInt() ?: taskPriority
                finishBeforeServer = it.finishBefore ?: finishBeforeServer
                binding?.taskItem = addEditTaskRequest
            }
        }
    }

    private fun initUi() {
        if (!isAdded || view == null) return
        // assignedPriority is null in add mode, so taskPriority == assignedPriority is false
        // there. In edit mode it is true only for priority 3. The same flag goes to the assignee
        // dialog and to the priority picker.
        val assignedPriority = if (isEdit) 3 else null
        val assignedToFragment = AssignedToFragment.newInstance(
            1,
            2,
            taskPriority == assignedPriority
        )
        if (isEdit) {
            val taskItem = sharedTaskViewModel.taskItem
            // A task counts as assigned to staff when it has a user and no group. For example, a
            // task with both a user and a group gives false.
            isAssignedToStaff = taskItem?.assignedToUser != null
            isAssignedToStaff = if (taskItem?.assignedToGroup != null) {
                false
            } else {
                isAssignedToStaff
            }
            // Preselects the task's current assignee in the dialog, using the flag just computed
            // to mark it as staff or as a group.
            assignedToFragment.setSelectedStaffId(Staff(
                taskItem?.assignedToUser?.userDisplayName ?: "",
                taskItem?.assignedTo ?: "",
                true,
                isAssignedToStaff,
                !isAssignedToStaff
            ))

            // disable the priority field when editing a task with priority 3
            if (taskItem?.priority?.toInt() == 3){
                context?.let {
                    ViewUtil.setClickableTextView(binding?.tvPriority, it, false)
                }
            }

            // set name of assigned you for edit task
            binding?.tvAsignStaff?.text = taskItem?.assignedToUser?.userDisplayName
        }

        // The dialog receives a list holding only the property id from the arguments, which is
        // empty if that argument was missing.
        val propertiesIdList: ArrayList<String> = ArrayList()
        propertiesIdList.add(propertyID)
        assignedToFragment.setAssignedToPropertyId(propertiesIdList)

        binding?.llAssignedToStaffBlock?.setOnClickListener {
            assignedToFragment.show(parentFragmentManager, AssignedToFragment.TAG)
        }

        assignedToFragment.setListener(object : AssignedToFragment.Listener {
            override fun onClickDone() {
                // Only the first selected entry is used. A null list, or one with nothing
                // selected, leaves the label and the request unchanged.
                val staffs = assignedToFragment.selectedStaffOrGroupList
                if (staffs != null) {
                    val defaultStaff = staffs.firstOrNull { it.isSelected }
                    if (defaultStaff != null) {
                    binding?.tvAsignStaff?.text = defaultStaff.name
                        // In edit mode a group choice goes to assignedToGroup and a staff choice
                        // to assignedTo. In add mode every choice is stored in assignedTo.
                        if (isEdit) {
                            isAssignedToStaff = defaultStaff.isStaff
                            if (isAssignedToStaff) {
                                addEditTaskRequest.assignedTo = defaultStaff.id
                            } else {
                                addEditTaskRequest.assignedToGroup = defaultStaff.id
                            }
                        } else {
                            addEditTaskRequest.assignedTo = defaultStaff.id
                        }
                    }
                }
            }
        })


        binding?.llPriority?.setOnClickListener {
            showPickerPriority(taskPriority == assignedPriority)
        }

        binding?.btnAddEdit?.setOnClickListener {
            // No local check is done here; the outcome comes back through taskDetailsEvent.
            addEditTaskViewModel.addEditTask(isEdit, finishBeforeServer, serviceID, addEditTaskRequest)
        }

        binding?.llDate?.setOnClickListener {
            val configuration = Configuration()
            configuration.setLocale(LocaleHelper.getAppLocale())
            context?.createConfigurationContext(configuration)
            val now = Calendar.getInstance()
            // the date picker stores the chosen day, the time picker then appends the time
            var dateInDDDMMYYYSlashFormat = ""
            // 'Z' is quoted, so it is written as a literal letter. The time is formatted in the
            // formatter's default zone, not converted to UTC.
            val datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

            val timePickDialog: TimePickerDialog = TimePickerDialog.newInstance(
                { view, hourOfDay, minute, second ->
                    val hour24Format =
                        SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                    val hour12Format =
                        SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())

                    val sdfIncome =
                        SimpleDateFormat(
                            datePattern,
                            LocaleHelper.getAppLocale()
                        )
                    val sdfOutput = SimpleDateFormat(
                        "dd/MM/yyyy hh:mm a",
                        LocaleHelper.getAppLocale()
                    )

                    // Example: 14:07 is parsed from "14:7" and appended as "  02:07 PM", giving
                    // "5/3/2024  02:07 PM".
                    val date = hour24Format.parse("$hourOfDay:$minute")
                    date?.let {
                        dateInDDDMMYYYSlashFormat += "  " + hour12Format.format(date)


                        // The label shows the chosen date and time in the longer weekday form; the
                        // server value is built separately below.
                        var date = TimeUtil.convertFormatToFormat(
                            "dd/MM/yyyy hh:mm a",
                            "EEE, MMM d, yyyy hh:mm a",
                            dateInDDDMMYYYSlashFormat
                        )
                        binding?.tvFinish?.text = date




                        // The same string is parsed back and re-emitted in datePattern. If parsing
                        // yields null, finishBeforeServer keeps its previous value.
                        val parsedDate = sdfOutput.parse(dateInDDDMMYYYSlashFormat)
                        parsedDate?.let {
                            date = sdfIncome.format(parsedDate)
                            finishBeforeServer = date
                        }
                    }

                }, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false
            )
            timePickDialog.setLocale(LocaleHelper.getAppLocale())
            timePickDialog.setCancelText(resources.getString(R.string.common_cancel))
            timePickDialog.setOkText(resources.getString(R.string.common_ok))

            val datePicDialog: DatePickerDialog = DatePickerDialog.newInstance(
                { v, year, monthOfYear, dayOfMonth ->
                    dateInDDDMMYYYSlashFormat = "$dayOfMonth/${(monthOfYear + 1)}/$year"
                    // The time dialog only opens after a day is chosen, so the time callback
                    // always has a date to append to.
                    timePickDialog.show(childFragmentManager, "Timepickerdialog")
                },
                now[Calendar.YEAR],
                now[Calendar.MONTH],
                now[Calendar.DAY_OF_MONTH]
            )
            datePicDialog.locale = LocaleHelper.getAppLocale()
            datePicDialog.setCancelText(resources.getString(R.string.common_cancel))
            datePicDialog.setOkText(resources.getString(R.string.common_ok))
            context?.let {
                datePicDialog.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
            }
            // Days before today cannot be picked.
            datePicDialog.minDate = Calendar.getInstance()
            datePicDialog.show(childFragmentManager, "Datepickerdialog")
        }

        binding?.let { b ->
            initValidationItem(b.etEnterTitle, resources.getString(R.string.workorder_invalid_title))
            initValidationItem(b.tvPriority, resources.getString(R.string.workorder_invalid_priority))
            initValidationItem(b.tvAsignStaff, resources.getString(R.string.workorder_invalid_assign_to_staff))
            initValidationItem(b.etEnterDescription, resources.getString(R.string.workorder_invalid_task_description))
            initValidationItem(b.tvFinish, resources.getString(R.string.workorder_invalid_deadline))
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        addEditTaskViewModel.taskDetailsEvent.observe(viewLifecycleOwner) { event ->
             when (event) {
                is AddEditTaskActions.SetProgressBarStatus -> setProgressBarStatus(event.progressBarIsAnimate)
                is AddEditTaskActions.TaskSaved -> {
                    // The progress bar is stopped before the screen closes.
                    setProgressBarStatus(false)
                    // The work order's tasks tab, the task lists and the task's detail read the
                    // saved task from the shared view model on this event; then the form closes.
                    sharedTaskViewModel.taskItem = event.task
                    sharedTaskViewModel.updateTasksDetailEvent.value = event.task?.id
                    activity?.onBackPressed()
                }
                is AddEditTaskActions.ShowErrorToast -> showErrorToast(event.titleMessage, event.descriptionMessage)
            }
        }
    }


    //========================Default methods for validation===================================
    private fun initValidationItem(view: TextView, errorName: String) {
        // Each field starts invalid. Lookups later match on view id, so two fields with the same
        // id would share one entry.
        validationFields.add(ValidationFieldItem(false, errorName, view.id))

        // textChanges emits the current text on subscribe, so text already bound in edit mode
        // marks the field valid right away. distinctUntilChanged only lets through flips between
        // empty and non-empty.
        val disposable = RxTextView.textChanges(view)
            .map { it.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe { isValid ->
                validationFields.firstOrNull {  it.idField == view.id }?.isValid = isValid
            }

        // The subscription is handed to rxAddSubscription.
        rxAddSubscription(disposable!!)
    }





    /**
     * canUpdatePriority is false in add mode and true only when editing a priority-3 task.
     */
    private fun showPickerPriority(canUpdatePriority: Boolean) {
        val pickerPriorityFragment = PickerPriorityFragment()
        pickerPriorityFragment.setListener(object : PickerPriorityFragment.FragmentListener{
            override fun onSetValue(value: String, code: Int) {
                // The numeric code goes to the request, and the text is shown in the label.
                taskPriority = code
                // set priority filed in addEditTaskRequest
                addEditTaskRequest.priority = taskPriority
                binding?.tvPriority?.text = value
            }
        })
        pickerPriorityFragment.canUpdatePriority = canUpdatePriority
        pickerPriorityFragment.show(parentFragmentManager, PickerPriorityFragment.TAG)
    }

    companion object {
        /**
         * The bundle is expected to carry "service_id", "property_id" and "isEdit"; missing keys
         * fall back to "" and false.
         */
        fun newInstance(bundle: Bundle): AddEditTaskFragment {
            return AddEditTaskFragment().apply {
                arguments = bundle
            }
        }
    }
}
