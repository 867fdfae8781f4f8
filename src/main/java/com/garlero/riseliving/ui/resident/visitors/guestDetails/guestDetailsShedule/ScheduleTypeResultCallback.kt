/*
 * Applies the result of the schedule-type picker to the visit currently held in
 * viewModel.visitInfo. It reads time_type, maps that value to schedulingType and option, and fills
 * that type's date fields. It then sets default start and end times, copies schedulingType and
 * option into the visit, and refreshes its adapter row. visitInfo must be set before the picker
 * returns and is cleared at the end, so each result edits one visit only.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.app.Activity
import android.text.format.DateFormat
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.utils.TimeUtil
import timber.log.Timber

class ScheduleTypeResultCallback(private val activity: GuestDetailsScheduleActivity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            Timber.d("resultCode SCHEDULE_TYPE_SELECT_ACTION")
            if (data != null) {
                // A missing extra gives 0. A null intent leaves timeType at its previous value.
                activity.timeType = data.getIntExtra(
                    "time_type",
                    0
                )
            }

            // Only when the edited visit is the first entry of visitList can the add-visit button
            // be hidden.
            if (activity.visitList[0] == activity.viewModel.visitInfo) {
                activity.hideAddVisitButtonOnIndefinitePassType(activity.viewModel.visitInfo, activity.timeType)
            }
            // A timeType outside 1 to 6 leaves schedulingType and option as they were, but the
            // default times below still apply.
            when (activity.timeType) {
                1 -> activity.schedulingType = 1
                2 -> {
                    activity.viewModel.visitInfo?.apply {
                        startDateServer = activity.timeDatePickerController.currentDate
                        endDateServer = activity.timeDatePickerController.currentDate
                        // Server dates use yyyy-MM-dd and display dates use MM/dd/yyyy, so
                        // currentDate must already be in yyyy-MM-dd for the conversion.
                        startDate = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", activity.timeDatePickerController.currentDate)
                        endDate = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", activity.timeDatePickerController.currentDate)
                    }
                    activity.schedulingType = 2
                    activity.option = 1
                }
                3 -> {
                    activity.viewModel.visitInfo?.apply {
                        val startDate = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
                        // The end date is today plus 7 days. When
                        // isVisitorAdvancePassCreationEnabled is on, it becomes null and falls
                        // back to today, so start and end match.
                        var endDate: String? = TimeUtil.addDaysToDate(startDate, "yyyy-MM-dd", 7)
                        startDateServer = startDate
                        if (activity.isVisitorAdvancePassCreationEnabled) {
                            endDate = null
                        }
                        endDateServer = endDate ?: startDate
                        val displayStartDate = TimeUtil.getCurrentDateWithFormat("MM/dd/yyyy")
                        val displayEndDate: String? = if (activity.isVisitorAdvancePassCreationEnabled) {
                            null
                        } else {
                            // The display end date follows the same rule as the server end date,
                            // so both forms stay in step.
                            TimeUtil.addDaysToDate(displayStartDate, "MM/dd/yyyy", 7)
                        }
                        this.startDate = displayStartDate
                        this.endDate = displayEndDate ?: displayStartDate
                    }
                    // This option clears the visit's selected days.
                    activity.viewModel.visitInfo?.days = null
                    activity.schedulingType = 2
                    activity.option = 2
                }
                4 -> {
                    activity.viewModel.visitInfo?.apply {
                        val startDate = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
                        // Works like the weekly case but with a 30-day span, and sets dayOfMonth
                        // to "0".
                        var endDate: String? = TimeUtil.addDaysToDate(startDate, "yyyy-MM-dd", 30)
                        startDateServer = startDate
                        if (activity.isVisitorAdvancePassCreationEnabled) {
                            endDate = null
                        }
                        endDateServer = endDate ?: startDate
                        val displayStartDate = TimeUtil.getCurrentDateWithFormat("MM/dd/yyyy")
                        val displayEndDate: String? = if (activity.isVisitorAdvancePassCreationEnabled) {
                            null
                        } else {
                            TimeUtil.addDaysToDate(displayStartDate, "MM/dd/yyyy", 30)
                        }
                        this.startDate = displayStartDate
                        this.endDate = displayEndDate ?: displayStartDate
                    }
                    activity.schedulingType = 2
                    activity.option = 3
                    activity.viewModel.visitInfo?.dayOfMonth = "0"
                }
                5 -> {
                    activity.schedulingType = 3
                }
                6 -> {
                    // The specific date is stored in server form and in display form, both taken
                    // from the picker's current date.
                    activity.viewModel.visitInfo?.specificDateServer = activity.timeDatePickerController.currentDate
                    activity.viewModel.visitInfo?.specificDate = TimeUtil.convertToDisplayFormat(activity.timeDatePickerController.currentDate)
                    activity.schedulingType = 4
                }
            }

            // Set default times from the property settings, or from the device's clock format
            val visitInfo = activity.viewModel.visitInfo
            val visitorDefaultStartTime = activity.dbHelper.validateSettingPropertyData?.visitorDefaultStartTime
            val visitorDefaultEndTime = activity.dbHelper.validateSettingPropertyData?.visitorDefaultEndTime
            // If either property default is missing, both times fall back to 8 AM and 6 PM,
            // formatted for the device's 24-hour or 12-hour setting.
            if (visitorDefaultStartTime.isNullOrEmpty() || visitorDefaultEndTime.isNullOrEmpty()) {
                if (DateFormat.is24HourFormat(activity.applicationContext)) {
                    visitInfo?.startTime = "08:00"
                    visitInfo?.endTime = "18:00"
                } else {
                    visitInfo?.startTime = "08:00 AM"
                    visitInfo?.endTime = "06:00 PM"
                }
            } else {
                // Both server defaults are present here; each is converted to the local display
                // time format.
                activity.dbHelper.validateSettingPropertyData?.visitorDefaultStartTime?.let {
                    visitInfo?.startTime = TimeUtil.getTimeFromServerTimeLocalBased(it, activity)
                }
                activity.dbHelper.validateSettingPropertyData?.visitorDefaultEndTime?.let {
                    visitInfo?.endTime = TimeUtil.getTimeFromServerTimeLocalBased(it,activity)
                }
            }
            activity.viewModel.visitInfo?.schedulingType = activity.schedulingType
            activity.viewModel.visitInfo?.option = activity.option
            // The visit's row is found by its position in visitList, so the refresh must run
            // before visitInfo is cleared on the next line.
            activity.adapter.notifyItemChanged(activity.visitList.indexOf(activity.viewModel.visitInfo))
            activity.viewModel.visitInfo = null
            Timber.d("timeType " + activity.timeType)
        }
    }
}
