/*
 * Acts both as a date-set listener for an event form and as a switchMap function for loading
 * routine rooms, giving its four values the roles the class KDoc lists. When a date is picked, the
 * date is stored in display format. An all-day event then gets its end-date fields filled and the
 * controller notified. Otherwise a time picker is shown, with a minimum time that depends on
 * whether the date is today. As a function, the first successful unit id starts a room lookup
 * mapped by RoutineRoomsMapper, and errors are written into data together with the pending
 * routine.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.PendingRoutine
import com.garlero.riseliving.ui.resident.events.addEvent.TimeDatePickerController
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Serves two callbacks and reads the captured values differently for each:
 * as a [Function] they are the routine live data, the pending routine, the unit-id-loaded flag and the repository;
 * as a date listener they are the picker controller, the selected date, the time picker and the minimum-time calendar.
 */
class RoutinePickerHandler(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
): DatePickerDialog.OnDateSetListener, Function<Resource<Long?>, Any> {

    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val controller = first as TimeDatePickerController
        val date = second as Ref.ObjectRef<String>
        // The picker's month is zero-based, so one is added. For example, 3 becomes 4.
        val month = monthOfYear + 1
        // Parts are not padded, so day 5 of month 4 gives "5/4/" followed by the year.
        val selectedDate = "$dayOfMonth/$month/$year"
        date.element = selectedDate
        // The unpadded form set just above is replaced right away by the display format that later
        // comparisons use.
        date.element = TimeUtil.convertFormatToFormat("dd/MM/yyyy", "EEE MMM d, yyyy", selectedDate)
        if (controller.binding.switchAllDayEvent.isChecked) {
            controller.binding.tvEndDate.text = date.element
            controller.endtDateViewAllDay = date.element
            // The server date is built from the same unpadded parts and normalised to yyyy-MM-dd.
            val serverDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd",
                "yyyy-MM-dd",
                "$year-$month-$dayOfMonth"
            )
            // The stored end time is the end of that day in the property's time zone, not the
            // device's.
            controller.endtDateServerAllDay = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                serverDate,
                controller.activity.dataManager.propertyTimezone
            )
            // Checks against the maximum time before the listener is told a date was picked.
            controller.checkTimeLowerMaximum()
            controller.onDateSelectListener?.onDateSelected()
        } else {
            // Today is detected by comparing strings in the same display format as the selected
            // date.
            val isToday = TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") == date.element
            val timePickerDialog = third as TimePickerDialog
            if (!isToday) {
                // For any day other than today, the earliest allowed time is midnight.
                timePickerDialog.setMinTime(0, 0, 0)
            } else {
                // For today, the earliest allowed time comes from the given calendar.
                val calendar = fourth as Calendar
                timePickerDialog.setMinTime(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)
                )
                // The initial selection is set to that time only when the controller's
                // endtDateView is not empty.
                if (controller.endtDateView.length > 0) {
                    timePickerDialog.setInitialSelection(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND)
                    )
                }
            }
            timePickerDialog.show(controller.activity.supportFragmentManager, "Timepickerdialog")
        }
    }

    override fun apply(unitIdResource: Resource<Long?>): Any {
        val data = first as MutableLiveData<Resource<*>>
        val fetchedRoutine = second as PendingRoutine
        val unitIdLoaded = third as Ref.BooleanRef
        // A value that doesn't match the function role fails at these casts.
        val repository = fourth as RoutineRepositoryImpl
        // data is returned whenever no room lookup starts.
        var getRoomsForUnitLiveData: LiveData<*> = data
        val unitId = unitIdResource.data

        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            // The flag is shared across emissions, so only the first successful unit id triggers
            // getUnorderedRoomsForUnit.
            if (!unitIdLoaded.element) {
                unitIdLoaded.element = true
                val unitAndTemporaryPermissions = true
                // RoutineRoomsMapper gets a fresh flag of its own, separate from unitIdLoaded.
                getRoomsForUnitLiveData = Transformations.switchMap(
                    repository.roomRepository.getUnorderedRoomsForUnit(unitId, unitAndTemporaryPermissions),
                    RoutineRoomsMapper(data, fetchedRoutine, repository, Ref.BooleanRef())
                )
            }
        } else if (unitIdResource.status == Status.ERROR) {
            // The error keeps the pending routine as its data, so observers don't lose it.
            data.value = Resource.error(
                unitIdResource.message,
                fetchedRoutine,
                unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return getRoomsForUnitLiveData
    }
}
