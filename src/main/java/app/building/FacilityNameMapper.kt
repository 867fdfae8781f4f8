/*
 * Holds one untyped target and implements many unrelated callback interfaces. Each method casts
 * target to the type it needs, so only the methods that match the target's real type can run
 * without a ClassCastException. The methods share no state other than target. One maps a Building
 * Resource to its facility name, two update list or calendar selection in the UI objects they are
 * given, and the rest forward directly to the target.
 */
package app.building

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.WakeLockHolder
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.Building
import com.norvevik.mobileaccesscore.CredentialStore
import com.norvevik.mobileaccesscore.Debouncer
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.garlero.riseliving.ui.resident.events.addEvent.AllowedResidentsActivity
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.RvItemClickSupport
import io.reactivex.functions.Predicate
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.observer.ConnectionObserver
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FacilityNameMapper(
    private val target: Any,
) : Function<Resource<Building>, LiveData<Resource<String>>>,
    RvItemClickSupport.OnItemClickListener, SynchronizationGuard.CriticalSection<Any?>,
    Predicate<Any>,
    OnDateSelectedListener,
    Debouncer.Callback2, OnCompleteListener<Any?>, BleManagerHandler.ConnectionObserverRunnable {

    /**
     * Success with data writes the facility name, and an error forwards the message with
     * UNKNOWN_ERROR_CODE as the fallback. Loading, or success without data, keeps the previous
     * value. The same LiveData is returned every time.
     */
    override fun apply(buildingResource: Resource<Building>): LiveData<Resource<String>> {
        val facilityNameLiveData = target as MutableLiveData<Resource<String>>
        val building = buildingResource.data
        if (buildingResource.status === Status.SUCCESS && building != null) {
            facilityNameLiveData.value = Resource.success(building.getFacilityName())
        } else if (buildingResource.status === Status.ERROR) {
            facilityNameLiveData.value =
                Resource.error(buildingResource.message, null, buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return facilityNameLiveData
    }

    // For each item, remove it from selectedResidentList if user
    // click again on it. In case, it's an unselected item then
    // add it to the selectedResidentList only.
    @Override
    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        // Reads the activity's searchResult and selectedResidentList directly, so position must be
        // a valid index into searchResult.
        val activity = target as AllowedResidentsActivity
        val searchResult = activity.searchResult
        // Removal requires both that the id is in the list and that the item's flag is set. If
        // only one of these holds, the click falls through to the add branch.
        if (activity.selectedResidentList.contains(searchResult[position].getId()) &&
            searchResult[position].isSelected
        ) {
            activity.selectedResidentList.remove(searchResult[position].getId())
        } else {
            val residentId = searchResult[position].getId()
            // A null id is not added, but the item's selected flag is still flipped below.
            if (residentId != null) {
                activity.selectedResidentList.add(residentId)
            }
        }

        // invert selected
        searchResult[position].setSelected(!searchResult[position].isSelected)

        // notify adapter
        activity.adapter?.notifyItemChanged(position)
    }

    @Override
    override fun test(item: Any): Boolean {
        // target must be a Kotlin (Any) -> Boolean, and the predicate answers with whatever that
        // function returns.
        return (target as (Any) -> Boolean).invoke(item)
    }

    @Override
    override fun onDateSelected(materialCalendarView: MaterialCalendarView, calendarDay: CalendarDay, b: Boolean) {
        val controller = target as CalendarMultiDayController

        // refresh decorators
        controller.mcvCalendar.invalidateDecorators()
        val mcvCalendar = controller.mcvCalendar

        // countSelectedDays is never below 1. With no dates selected it is 1; otherwise it is the
        // count, so three selected dates give 3.
        controller.countSelectedDays = if (mcvCalendar.selectedDates.size == 0) 1 else mcvCalendar.selectedDates.size

        // When nothing is selected, for example after a click cleared the only selected date, the
        // clicked day is selected again so that the block below has a day to use.
        if (mcvCalendar.selectedDate == null) {
            mcvCalendar.setSelectedDate(calendarDay)
        }
        mcvCalendar.selectedDate?.let { currentDay ->
            currentDay.date
            currentDay.date

            // Both ends of the range get the same day, formatted as year-month-day with zero
            // padding. Month gets + 1 because CalendarDay months are zero-based here, so month 0
            // and day 5 become 01 and 05.
            controller.dateFrom = "${currentDay.year}-${"%02d".format(currentDay.month + 1)}-${"%02d".format(currentDay.day)}"
            controller.dateTo = "${currentDay.year}-${"%02d".format(currentDay.month + 1)}-${"%02d".format(currentDay.day)}"
            // The listener is called only after both dateFrom and dateTo have been set.
            controller.listener.onDateSelected()
        }
    }

    @Override
    override fun execute(): Any? {
        // The critical section's value is whatever loadClientMetrics on the target
        // ClientHealthMetricsStore returns.
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    @Override
    override fun onFire() {
        val service = target as OpenpathForegroundService
        // always false: the debounced action here is reloadTokensAndAcuConfigs
        if ("reloadTokensAndAcuConfigs" == "saveBatchUserAcuConfigs" && service.credentialStore != null) {
            synchronized(service) {
                // avoid concurrent mutation
                val clone: SparseArray<JSONObject> = service.acuConfigs.clone()
                val map = HashMap<String, String>()

                try {
                    // convert sparseArray<JsonObject> to HashMap<AcuOpal, JsonObject.toString()>
                    for (i in 0 until clone.size()) {
                        val acuConfig = clone.get(clone.keyAt(i))
                        map[acuConfig.optString("acuOpal")] = acuConfig.toString()
                    }
                    val credentialStore = service.credentialStore
                    val userOpal = service.userOpal
                    val executor: ExecutorService = Executors.newSingleThreadExecutor(CredentialStore.StoreThreadFactory())
                    executor.submit(Runnable { credentialStore.saveBatchAcuConfigs(map, userOpal) })
                    executor.shutdown()
                } catch (e: Exception) {
                    OpenpathLogging.e("error saving batch acuConfigs", e)
                }
            }
        }
    }

    @Override
    override fun run(connectionObserver: ConnectionObserver) {
        // target must be the BluetoothDevice that is reported to the observer as disconnecting.
        connectionObserver.onDeviceDisconnecting(target as BluetoothDevice)
    }

    @Override
    override fun onComplete(task: Task<Any?>) {
        // Whatever the task outcome, target is handed as an Intent to
        // WakeLockHolder.completeWakefulIntent.
        WakeLockHolder.completeWakefulIntent(target as Intent)
    }
}
