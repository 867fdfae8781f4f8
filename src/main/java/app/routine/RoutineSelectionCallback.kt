/*
 * Implements three unrelated callback interfaces over two untyped constructor values, and each
 * method casts them to the types it needs. As a Function it turns a routine Resource into
 * LiveData, and as a Realm transaction it stores a task result. As a range listener it validates a
 * date range chosen on a booking calendar and prices it. Callers must pass the pair of values
 * matching the interface they use, or the first cast fails.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType.BookingVendorServiceDailyActivity
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.CompleteTaskRepositoryImpl
import io.realm.Realm
import com.garlero.riseliving.models.common.tasks.ResultTasks
import java.util.Calendar

class RoutineSelectionCallback(private val firstValue: Any?, private val secondValue: Any?) :
    Function<Any?, Any?>, Realm.Transaction, OnRangeSelectedListener {

    override fun apply(o: Any?): Any? {
        var output = firstValue as MutableLiveData<Any?>
        val resource = o as Resource<RoutineWithTriggersAndActions>
        val repository = secondValue as RoutineRepositoryImpl
        val routineWithTriggersAndActions = resource.data

        // An error status or missing data both put an error Resource into output, using
        // UNKNOWN_ERROR_CODE when the resource carries none.
        if (resource.status == Status.ERROR || routineWithTriggersAndActions == null) {
            output.value = Resource.error(
                resource.message,
                false,
                resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        } else {
            // Push the actions' feature values first, then switch to the preview
            val actions: List<RoutineAction> = routineWithTriggersAndActions.actions
            // Actions without a feature are dropped; for example, features 5 and null with values
            // 1.0 and 0.5 give the single pair (5L, 1.0f).
            val featureValues: List<Pair<Long, Float>> = actions
                .mapNotNull { routineAction: RoutineAction -> routineAction.feature?.toLong()?.to(routineAction.value) }
            // On success the switchMap result is returned instead of output, and
            // RoutinePreviewSwitchFunction receives output to work with.
            return Transformations.switchMap(
                repository.featureRepository.updateFeatureValues(featureValues),
                RoutinePreviewSwitchFunction(output)
            )
        }
        return output as LiveData<Any?>?
    }

    override fun execute(realm: Realm) {
        val taskRepository = secondValue as CompleteTaskRepositoryImpl
        val taskResp = firstValue as ResultTasks
        // Only a valid result is copied into the helper's Realm, inserting it or updating the
        // stored object with the same primary key.
        if (taskResp.isValid){
            taskRepository.dbHelper.mRealm.copyToRealmOrUpdate(taskResp)
        }

    }

    override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
        val activity = firstValue as  BookingVendorServiceDailyActivity
        val decorator = secondValue as RangeDayDecorator
        // CalendarDay months are shifted up by one and both parts are zero-padded, so month 2 and
        // day 5 yield the suffix -03-05.
        activity.dateFrom="${dates[0].year}-${"%02d".format((dates[0].month + 1))}-${"%02d".format(dates[0].day)}"
        // The last element of dates is taken as the end of the range.
        val lastDateYear = dates[dates.size - 1].year
        val lastDateMonth = "%02d".format(dates[dates.size - 1].month+1)
        val lastDateDay = "%02d".format(dates[dates.size - 1].day)
        activity.dateTo="${lastDateYear}-${lastDateMonth}-${lastDateDay}"
        var containsBooked=false
        dates.forEach {
            containsBooked = activity.bookedDays.contains(it)
        }
        var containsNotWorkingDay=false
        // A day counts as non-working when its day of week is in holidays and the exact day is not
        // listed in specificWorkingDays.
        dates.forEach { it ->
            if(activity.holidays.contains(it.calendar[Calendar.DAY_OF_WEEK])) {
                if (!activity.specificWorkingDays.contains(it)) {
                    containsNotWorkingDay = true
                }
            }
        }
        var containsNullDate=false
        // containsNullDate becomes true when any selected day equals a booked day.
        dates.forEach {
            activity.bookedDays.forEach { it1->
                if (it == it1) {
                    containsNullDate = true
                }
            }
        }
        // A range touching a non-working or booked day clears the whole selection; otherwise the
        // first and last days are decorated and the price is recalculated from the count of
        // selected dates.
        if(containsNotWorkingDay || containsNullDate){
            activity.binding.mcvCalendar.clearSelection()
        }else {
            if (!containsBooked) {
                decorator.addFirstAndLast(dates[0], dates[dates.size - 1])
                activity.binding.mcvCalendar.invalidateDecorators()
                activity.countSelectedDays = activity.binding.mcvCalendar.selectedDates.size
                activity.calculatePrice()
            }
        }
    }

}
