/*
 * One LiveData Observer handles responses for two screens, with the integer id choosing the branch
 * and the casts of both value and target. Branch 0 handles an event save for NewEventActivity. An
 * error shows a snackbar; an edit with a message shows that message and schedules a runnable two
 * seconds later; any other success returns the event id as the activity result and finishes. Every
 * other id handles slot availability for SlotBasedAmenityBookingFragment: it replaces the slot
 * list, caches a copy per selected date, shows a no-slots message when the list is empty, or shows
 * an error when the list is null.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.device.DelayedMessageRunnable
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible

/**
 * Shared observer: [classId] selects which screen's response handler runs for [target].
 */
class NewEventActivityObserver(
    private val target: Any, private val classId: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when(classId){
            0 -> {
                val response = value as EventDetailResponse

                val activity = target as NewEventActivity

                // The progress indicator is hidden first, whatever the outcome.
                activity.hideProgress()
                if (!response.errorMessage.isNullOrEmpty()) {
                    activity.displayErrorSnackBar(response.errorMessage)
                } else {
                    // The event is stored only when eventData is present, and the store runs
                    // asynchronously, so the UI path below does not wait for it.
                    response.eventData?.let { it -> activity.dbHelper.saveObjectToDBAsync(it) }
                    // Only an edit that carries a message takes this path. A new event, or an edit
                    // without a message, goes to the result-and-finish branch.
                    if (response.isEventEdit == true && !response.message.isNullOrEmpty()) {

                        val title =
                            if (response.message == null) "" else response.message.toString()
                        val isEdit = response.isEventEdit == true

                        SnackbarUtil.displaySnackbar(
                            activity.findViewById(android.R.id.content),
                            title,
                        )

                        // The 2000 ms delay on the main looper leaves the snackbar visible before
                        // the runnable runs with the edit flag, the activity and the message.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedMessageRunnable(
                                isEdit,
                                2,
                                activity,
                                title
                            ), 2000
                        )


                    } else {
                        val returnIntent = Intent()
                        // If eventData is null, the service_id extra is put as null.
                        returnIntent.putExtra("service_id", response.eventData?.id)
                        // The result must be set before finish() for the caller to receive it.
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        activity.finish()
                    }
                }
            }

            else -> {
                val eventsResponse = value as ListSlotAvailabilityResponse

                val fragment = target as SlotBasedAmenityBookingFragment

                fragment.fragmentSlotBookingBinding?.pbLoader?.gone()
                // The refresh is posted to the refresh layout's queue, so it runs later on the UI
                // thread and not inline with this callback.
                fragment.fragmentSlotBookingBinding?.refreshLayout?.post { fragment.refreshEventList() }
                // A null slot list goes to displayError with the response message. An empty but
                // non-null list still counts as success and reaches the no-slots message.
                eventsResponse.slotsList?.let {

                    // The shared list is refilled in place and the adapter is then told to redraw.
                    fragment.slotsList.clear()
                    fragment.slotsList.addAll(it)
                    fragment.slotAmenityAdapter?.notifyDataSetChanged()

                    // Cache a copy of the slots for the selected date
                    val slotLabel: ArrayList<SlotDetail> =
                        ArrayList<SlotDetail>()

                    // A separate list is cached because the next response calls clear() on
                    // fragment.slotsList, which would otherwise empty the cached entry as well.
                    slotLabel.addAll(fragment.slotsList)

                    // The cache is keyed by the selected date, so a new response for the same date
                    // replaces the earlier entry.
                    fragment.cacheSlotListMap.put( fragment.calendarOneDayController.selectedDate, slotLabel)

                    if (fragment.slotsList.isEmpty())
                    {
                        // When no slots come back, the no-slots text is shown with the date view
                        // formatted into the string resource.
                        fragment.fragmentSlotBookingBinding?.tvNoAvailableSlot?.visible()
                        fragment.fragmentSlotBookingBinding?.tvNoAvailableSlot?.text =
                            String.format(fragment.resources
                                .getString(R.string.reservation_no_time_slots_available),fragment.calendarOneDayController.dateView,fragment)
                    }
                }?:fragment.displayError(eventsResponse.message)
            }
        }
    }
}
