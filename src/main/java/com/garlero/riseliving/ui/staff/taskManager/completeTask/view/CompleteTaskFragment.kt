/*
 * Lets a staff member complete a task, or edit an earlier completion, by logging time, cost,
 * notes, parts, photos and meter readings. onViewCreated reads the task from the activity-scoped
 * shared view model. In edit mode it prefills from the task's closure or estimation, builds one
 * input per meter reading and requests the assignee's labor rate. Picker changes update the hours,
 * minutes and hoursEffort fields and recompute the cost from that rate. Submit copies all of this
 * into a CompleteTaskRequest, sends it through the view model, and returns the outcome to the
 * screen below as a fragment result.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCompleteTaskBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectFragment
import com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel.CompleteTaskViewModel
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel.SharedTaskViewModel
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * Extends the image-picking base fragment, whose selectedPhotoItem list and adapterPhoto hold the
 * chosen photos, and handles clicks for the add-pictures row, the time label and the submit
 * button.
 */
class CompleteTaskFragment : GettingImagesWithSelectFragment(), View.OnClickListener {

    /**
     * Recreated in every onViewCreated and bound to the layout, so the bound fields and the values
     * set on submit end up in the same object.
     */
    private lateinit var completeTaskRequest: CompleteTaskRequest
    private val completeTaskViewModel: CompleteTaskViewModel by viewModels()
    private val shareTaskViewModel: SharedTaskViewModel by activityViewModels()
    private var binding: FragmentCompleteTaskBinding? = null
    private var taskItem: ResultTasks? = null
    /**
     * Kept in the same order as taskItem.meterReadings; submit pairs the two lists by index.
     */
    private var editTextArrayList: ArrayList<AppCompatEditText>? = null
    private var isEdit: Boolean = false
    /**
     * Current picker values, read on submit as loggedHours and loggedMinutes.
     */
    private var hours = 0
    private var mins = 0
    /**
     * Stays null until the first labor-rate event arrives; until then picker changes do not touch
     * the cost fields.
     */
    private var laborRate: Float? = null

    /**
     * Shared by both pickers: stores the new value, then prices the time as rate per hour.
     * Example: rate 30, 2h 15m gives 30*2 = 60 plus 30/60*15 = 7.5, a total of 67.5, shown in the
     * cost field and summary as "2h 15m".
     */
    fun onValueChangeListenerImpl(newValue: Int, isHours: Boolean) {
        binding?.let {
            if (isHours) {
                hours = newValue
            } else {
                mins = newValue
            }
            if (laborRate != null) {
                val totalCostWithHours = laborRate!! * hours
                val totalCostWithMinutes =
                    ((laborRate!!) / 60 * mins) + totalCostWithHours
                if (totalCostWithMinutes > 0.00f) {
                    // Setting the cost text runs textWatcher synchronously, which writes
                    // tvAmountSummary; the next statement then overwrites it in grouped currency
                    // format.
                    it.etCost.setText(MathUtil.roundAndShowDouble(totalCostWithMinutes + .0, 2).toString())
                    it.tvHoursSummary.text = "${hours}h ${mins}m"
                    it.tvAmountSummary.text =
                        context?.resources?.getString(R.string.common_currency_dollar) +
                        MathUtil.roundAndShowDouble(
                            totalCostWithMinutes + .0, 2, "###,###,##0.00"
                        )
                    it.mainLayoutSummary.visible()
                } else {
                    it.etCost.setText("")
                    it.mainLayoutSummary.gone()
                }
            }
            // An empty hoursEffort means no time was chosen, and submit checks for that; otherwise
            // the value is zero-padded, so 2h 5m becomes "02:05".
            it.tvHoursEffort.text = if (hours == 0 && mins == 0) {
                hoursEffort = ""
                context?.resources?.getString(R.string.workorder_hours_effort_label)
            } else {
                hoursEffort = String.format("%02d", hours) + ":" + String.format("%02d", mins)
                context?.resources?.getQuantityString(
                    R.plurals.common_hours_count,
                    hours,
                    hours
                ) + " " + context?.resources?.getQuantityString(
                    R.plurals.common_minutes_count, mins,
                    mins
                )
            }
        }
    }

    /**
     * The "HH:mm" effort string sent with the request; empty means no time has been picked.
     */
    var hoursEffort: String = ""

    override fun onResume() {
        super.onResume()
        // The complete-task screen name is used only when the "isEdit" argument reads false. A
        // missing arguments bundle gives null and falls back to the edit-entry name.
        sendFirebaseAnalyticsScreenView(
            analyticsNames.staffTaskCompleteScreen.takeIf { arguments?.getBoolean("isEdit") == false }
                ?: analyticsNames.staffEditEntry
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment keeps the binding so later callbacks can reach
        // the views.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_complete_task, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the property's setting for required hours on closing tasks to the layout as a
        // binding variable.
        binding?.setIsHrRequired(completeTaskViewModel.getValidateSettingPropertyData()?.hrsMinRequiredClosingTasks)
        completeTaskRequest = CompleteTaskRequest()
        isEdit = arguments?.getBoolean("isEdit") ?: false
        binding?.rvPhoto?.let { initPhotoAdapter(false, it) }
        // The pickers offer 0 to 23 hours and 0 to 59 minutes (both start at 0).
        binding?.pickerHours?.maxValue = 23
        binding?.pickerMin?.maxValue = 59
        binding?.pickerHours?.value = 0
        binding?.pickerMin?.value = 0

        // Each picker reports through onValueChangeListenerImpl, with the flag telling hours from
        // minutes.
        binding?.pickerHours?.setOnValueChangedListener { _, _, newVal ->
            onValueChangeListenerImpl(newVal, true)
        }

        binding?.pickerMin?.value = mins

        binding?.pickerMin?.setOnValueChangedListener { _, _, newVal ->
            onValueChangeListenerImpl(newVal, false)
        }

        // The task comes from the activity-scoped view model, so it is the same object other
        // screens of the activity see.
        taskItem = shareTaskViewModel.taskItem
        binding?.let { binding ->
            binding.llAddPictures.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
            binding.tvHoursEffort.setOnClickListener(this)
            binding.etCost.addTextChangedListener(textWatcher)
            binding.tvLaborHours.text =
                Utils.getStringLabelWithColon(context, R.string.workorder_tasks_labour_hours)
            binding.tvLaborRate.text =
                Utils.getStringLabelWithColon(context, R.string.workorder_labor_rate)

            if (isEdit) {

                // Prefill from the closure, falling back to the estimation
                if (taskItem?.closure?.isNullOrEmpty() == false || taskItem?.estimation?.isNullOrEmpty() == false) {
                    // The closure's first entry wins and the estimation is the fallback. Example:
                    // "02:05" splits into "02", which parses to 2, and "05", which loses its
                    // leading zero and parses to 5; an unparsable part leaves that field as it
                    // was.
                    val dateIn = taskItem?.closure?.firstOrNull()?.hours ?: taskItem?.estimation?.firstOrNull()?.hours
                    if (dateIn?.isNotEmpty() == true) {
                        val onlyHoursStr = dateIn.substringBefore(":")
                        val onlyHours = onlyHoursStr.trim().toIntOrNull()
                        onlyHours?.let { hours = onlyHours }

                        val onlyMinutesStr = dateIn.substringAfter(":").removePrefix("0")
                        val onlyMinutes = onlyMinutesStr.trim().toIntOrNull()
                        onlyMinutes?.let { mins = onlyMinutes }
                    }
                }

                // In edit mode hoursEffort is always set, even to "00:00", so the missing-time
                // check on submit cannot block an edit.
                this@CompleteTaskFragment.binding?.pickerHours?.value = hours
                this@CompleteTaskFragment.binding?.pickerMin?.value = mins
                hoursEffort = String.format("%02d", hours) + ":" + String.format("%02d", mins)
                this@CompleteTaskFragment.binding?.tvHoursEffort?.text = resources.getQuantityString(
                    R.plurals.common_hours_count,
                    hours,
                    hours
                ) + " " + resources.getQuantityString(
                    R.plurals.common_minutes_count, mins,
                    mins
                )
                // Photos come from the closure, else the estimation. With neither, the list stays
                // empty, because the fallback is the list that was just cleared.
                selectedPhotoItem.clear()
                selectedPhotoItem.addAll(
                    taskItem?.closure?.firstOrNull()?.images ?: taskItem?.estimation?.firstOrNull()?.images ?: selectedPhotoItem
                )
                adapterPhoto?.updatePhotoList(selectedPhotoItem)
                // Notes, parts and cost each take the closure value, then the estimation value,
                // and otherwise keep the request's default.
                completeTaskRequest.notes = taskItem?.closure?.firstOrNull()?.notes
                    ?: taskItem?.estimation?.firstOrNull()?.notes?.toString() ?: completeTaskRequest.notes
                completeTaskRequest.partsUsed = taskItem?.closure?.firstOrNull()?.parts
                    ?: taskItem?.estimation?.firstOrNull()?.parts?.toString() ?: completeTaskRequest.partsUsed
                completeTaskRequest.cost =
                    taskItem?.closure?.firstOrNull()?.cost ?: taskItem?.estimation?.firstOrNull()?.cost?.toString()
                        ?: completeTaskRequest.cost
            }
            // Set in both modes before the request is bound, so the layout sees the task type from
            // the start.
            completeTaskRequest.taskType = taskItem?.taskType
            binding.taskItem = completeTaskRequest
            // Builds one grey edit text per meter reading, with the reading name as hint and any
            // saved value as text, and records each in editTextArrayList in the same order.
            if (!taskItem?.meterReadings.isNullOrEmpty()) {
                editTextArrayList = ArrayList()
                taskItem?.meterReadings?.forEach { item ->
                    val editText = AppCompatEditText(
                        ContextThemeWrapper(
                            context, R.style.GreyEditText
                        )
                    )
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Margins are 10dp on top, start and end; padding is 5dp at start and top and
                    // 15dp at the bottom.
                    lp.topMargin = ViewUtil.dpToPx(10, context)
                    lp.setMarginStart(ViewUtil.dpToPx(10, context))
                    lp.setMarginEnd(ViewUtil.dpToPx(10, context))
                    val paddingBottom = ViewUtil.dpToPx(15, context)
                    val padding = ViewUtil.dpToPx(5, context)
                    editText.setPadding(
                        padding,
                        padding,
                        0,
                        paddingBottom
                    )
                    editText.layoutParams = lp
                    editText.hint = item.reading
                    if (item.value?.isNotBlank() == true) editText.setText(item.value)
                    context?.let {
                        editText.setTextColor(ContextCompat.getColor(it, R.color.textColorPrimary))
                    }
                    binding.metersCont.addView(editText)
                    editTextArrayList?.add(editText)
                }
            }
        }
        completeTaskViewModel.laborRateEvent.observe(viewLifecycleOwner) { responseData ->
            laborRate =
                (responseData?.data?.rate ?: .0f)
            binding?.tvLaborRateVal?.text =
                if (laborRate != null) context?.resources?.getString(R.string.common_currency_dollar) +
                    MathUtil.roundAndShowDouble(
                        laborRate?.toDouble() ?: .0, 2, "###,###,##0.00"
                    ) else context?.resources?.getString(R.string.common_zero_dollar)
        }
        // The rate belongs to the assigned user, else the assigned group, else an empty id.
        completeTaskViewModel.getLaborRateStaff(taskItem?.assignedToUser?.id ?: taskItem?.assignedToGroup?.id ?: "")
    }

    override fun onClick(v: View?) {
        val binding = binding ?: return
        when (v?.id) {
            binding.llAddPictures.id -> showDialogSourceImage()

            binding.tvHoursEffort.id -> {
                // Tapping the time label shows or hides the picker panel.
                binding.llPickerHours.setVisible(!binding.llPickerHours.isVisible())
            }

            binding.btnSubmit.id -> {
                hideKeyboard(activity?.currentFocus)
                // Time is required only while the hours icon is visible and no time has been
                // picked. Because isSelectTimeDialog is true, OK just closes the alert and keeps
                // this screen.
                if (binding.ivHoursEffort.visibility == View.VISIBLE && hoursEffort.isEmpty()) {
                    val msg: String? = resources.getString(R.string.common_select_time)
                    val title: String = resources.getString(R.string.common_alert)
                    val isSelectTimeDialog = true
                    if (activity?.isFinishing == false)
                        context?.let { mConText ->
                            Utils.showAlertDialog(
                                mConText, title, msg.toString(),
                                mConText.resources.getString(R.string.common_ok), null,
                                { if (!isSelectTimeDialog) activity?.onBackPressed() }
                            )
                        }
                } else {
                    dataManager.getFirstName()?.let { completeTaskRequest.firstname = it }
                    dataManager.getLastName()?.let { completeTaskRequest.lastname = it }
                    completeTaskRequest.tasksId = taskItem?.id.toString()
                    completeTaskRequest.priority = taskItem?.priority ?: completeTaskRequest.priority
                    completeTaskRequest.loggedHours = hours
                    completeTaskRequest.loggedMinutes = mins
                    completeTaskRequest.hoursEffort = hoursEffort
                    completeTaskRequest.serviceId = taskItem?.serviceId.toString()
                    completeTaskRequest.propertyId = taskItem?.propertyId.toString()
                    // The completion time is the moment of the tap, in the format the server
                    // expects for completed tasks.
                    completeTaskRequest.taskCompleteDate =
                        TimeUtil.msToServerFormatCompleteTask(System.currentTimeMillis())
                    // Photos are appended only when the request already has an images list.
                    completeTaskRequest.images?.addAll(selectedPhotoItem)
                    taskItem?.meterReadings?.let { meterReadings ->
                        if (meterReadings.isNotEmpty()) {
                            completeTaskRequest.meterReadings = arrayListOf()
                            for (id in 0 until meterReadings.size) {
                                // Writes each field's text back into the task's own reading
                                // object, then copies that object into the request, pairing them
                                // by index.
                                meterReadings[id]?.value =
                                    editTextArrayList?.get(id)?.text.toString()
                                meterReadings[id]?.let { completeTaskRequest.meterReadings?.add(it) }
                            }
                        }
                    }
                    // Dropping earlier observers first keeps repeated submits from stacking
                    // observers, each of which would leave the screen.
                    completeTaskViewModel.completeTaskEvent.removeObservers(viewLifecycleOwner)
                    completeTaskViewModel.completeTaskEvent.observe(viewLifecycleOwner)
                    { completeTask ->
                        // The screen stays until the request has an outcome: leaving clears this
                        // view model and cancels the request (or its offline queueing).
                        if (completeTask is Result.Loading) return@observe
                        // An edit first hands back code 1032 with the updated task, which is null
                        // unless the result is Success, and then also code 1028; failures leave
                        // the screen too.
                        if (isEdit) {
                            handleBackPress(
                                1032,
                                bundleOf("taskItem" to (completeTask as? Result.Success)?.data?.taskResult)
                            )
                        }
                        handleBackPress(1028)
                    }
                    completeTaskViewModel.completeTask(completeTaskRequest, isEdit)
                }
            }
        }
    }

    /**
     * Only non-empty text that parses as a number updates the amount summary; clearing the field
     * leaves the last summary in place.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true) {
                val cost = s.toString().toDoubleOrNull() ?: return
                val totalCost = MathUtil.roundAndShowDouble(cost, 2)
                binding?.tvAmountSummary?.text =
                    context?.resources?.getString(R.string.common_currency_dollar) +
                    MathUtil.roundToDigit(totalCost.toFloat()).toString()
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    companion object {
        /**
         * The bundle carries the "isEdit" flag that onViewCreated and onResume read.
         */
        fun newInstance(bundle: Bundle) = CompleteTaskFragment().apply { arguments = bundle }
    }

    /**
     * Hands the result to the screen below under the request code, then leaves this screen; a
     * second call after the screen has left only hands its result on.
     */
    private fun handleBackPress(requestCode: Int, result: Bundle = Bundle()) {
        // The request code, as a string, is the result key the screen below listens for.
        parentFragmentManager.setFragmentResult(requestCode.toString(), result)
        // The host's own back handling pops the tab's stack; the dispatcher's fallback would close the host.
        if (isResumed) activity?.onBackPressed()
    }
}
