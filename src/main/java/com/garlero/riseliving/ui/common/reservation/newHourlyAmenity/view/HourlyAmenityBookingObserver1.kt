/*
 * Handles LiveData emissions for two screens, chosen by classId. With classId 0, a
 * slot-availability response replaces the hourly slot list of HourlyAmenityBookingFragment and
 * refreshes its adapter. Any other classId treats the value as a VisitState for
 * GuestDetailsScheduleActivity. Start and end time states open the time picker. Date states open
 * date pickers whose range is bounded by the property's visitor pass validity setting. A pass-type
 * state launches TimeSelectActivity, and a delete state removes the visit from the activity's
 * list. The value and the target are cast without checks, so each instance must be paired with the
 * matching LiveData and screen.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.content.Intent
import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.EndDateServerProvider
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.EndDateMinimumDateProvider
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.EndDateSelectedListener
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.EndTimeTextProvider
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.EndTimePickerAction
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.SpecificDateSelectedListener
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.CurrentCalendarProvider
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.StartDateServerProvider
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.StartDateSelectedListener
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.StartTimeTextProvider
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.StartTimePickerAction
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.TimeSelectActivity
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.VisitState
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.visible
import java.util.Calendar

class HourlyAmenityBookingObserver1(private val target: Any?, private val classId: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (classId)
        {
            0 ->
            {
                val response = t as ListSlotAvailabilityResponse
                val fragment = target as HourlyAmenityBookingFragment

                // The loader is hidden whatever the outcome, before the response is checked.
                fragment.fragmentNewBookingBinding?.pbLoader?.gone()
                if (response.slotsList != null && response.message.isNullOrEmpty()) {
                    fragment.fragmentNewBookingBinding?.rvSlot?.visible()
                    // Clearing first means the adapter shows only the latest slots instead of an
                    // accumulated list.
                    fragment.hourlySlotsList.clear()
                    response.slotsList?.let { fragment.hourlySlotsList.addAll(it) }
                    fragment.hourlySlotAdapter?.notifyDataSetChanged()
                } else {
                    fragment.displayError(response.message)
                }
            }
            else ->
            {
                // The cast is unchecked, so the generic type argument is not verified at runtime.
                val visitState = t as VisitState<VisitInfo>
                val activity = target as GuestDetailsScheduleActivity

                when (visitState)
                {
                    is VisitState.StartTime -> activity.timeDatePickerController.showTimePicker(null, StartTimeTextProvider(visitState.info), StartTimePickerAction(activity, visitState.info))
                    is VisitState.EndTime -> activity.timeDatePickerController.showTimePicker(visitState.info.startTime.toString(), EndTimeTextProvider(visitState.info), EndTimePickerAction(activity, visitState.info))
                    is VisitState.SpecificDate ->
                    {
                        // Each date picker opens only when property settings and
                        // visitorPassValidity are both present; otherwise the state is ignored.
                        val settingPropertyData = activity.dbHelper.validateSettingPropertyData
                        if (settingPropertyData != null && settingPropertyData.visitorPassValidity != null) {
                            val visitorAdvancePassDuration = settingPropertyData.visitorPassValidity?.toInt()
                            activity.timeDatePickerController.showSpecificDatePicker(visitState.info.specificDateServer, visitorAdvancePassDuration!!, SpecificDateSelectedListener(activity, visitState.info))
                        }
                    }
                    is VisitState.StartDate ->
                    {
                        val settingPropertyData = activity.dbHelper.validateSettingPropertyData
                        if (settingPropertyData != null && settingPropertyData.visitorPassValidity != null) {
                            activity.timeDatePickerController.showDatePicker(settingPropertyData.visitorPassValidity?.toInt()!!, CurrentCalendarProvider, StartDateServerProvider(visitState.info), StartDateSelectedListener(activity, visitState.info))
                        }
                    }
                    is VisitState.EndDate ->
                    {
                        val settingPropertyData = activity.dbHelper.validateSettingPropertyData
                        if (settingPropertyData != null && settingPropertyData.visitorPassValidity != null) {
                            val visitorAdvancePassDuration = settingPropertyData.visitorPassValidity?.toInt()
                            val selectedDate = Calendar.getInstance()

                            // set max days for pass expiration
                            var maxValidity = visitorAdvancePassDuration
                            if (activity.isVisitorAdvancePassCreationEnabled) {
                                maxValidity = activity.visitorAdvancePassDuration
                                if (activity.visitorAdvancePassDuration > 3) {
                                    maxValidity = (activity.visitorAdvancePassDuration).plus(1)
                                }
                                val maxDate = Calendar.getInstance()
                                // The setting's validity code sets how far ahead maxDate lies.
                                // Codes not listed leave maxDate at the current moment.
                                when (visitorAdvancePassDuration) {
                                    2 -> maxDate.add(Calendar.DAY_OF_YEAR, 6) //add 6 days
                                    3 -> maxDate.add(Calendar.MONTH, 1) //add 1 month
                                    5 -> maxDate.add(Calendar.MONTH, 6) //add 6 months
                                    6 -> maxDate.add(Calendar.YEAR, 1) //add 1 year
                                }
                                // use the current date if the start date is after the max date
                                selectedDate.time = if (DateUtils.getDateByFormat(
                                        "yyyy-MM-dd",
                                        visitState.info.startDateServer
                                    )?.after(maxDate.time) == true && visitorAdvancePassDuration != 4
                                ) {
                                    Calendar.getInstance().time
                                } else {
                                    DateUtils.getDateByFormat(
                                        "yyyy-MM-dd",
                                        visitState.info.startDateServer
                                    )
                                }
                            }
                            activity.timeDatePickerController.showDatePicker(maxValidity!!, EndDateMinimumDateProvider(selectedDate), EndDateServerProvider(visitState.info), EndDateSelectedListener(activity, visitState.info), activity.isVisitorAdvancePassCreationEnabled)
                        }
                    }
                    is VisitState.PassType ->
                    {
                        activity.viewModel.visitInfo = visitState.info
                        // indexOf compares with equals, so the visit counts as first only when it
                        // equals the element at position 0.
                        val isFirstVisit = activity.visitList.indexOf(visitState.info) == 0
                        // The launched screen receives the visit's pass type, a guest-scheduling
                        // flag and whether this is the first visit. The chosen visit is stored in
                        // the view model beforehand.
                        val intent = Intent(activity, TimeSelectActivity::class.java).putExtra("time_type", visitState.info.visitorPassType).putExtra("is_guest_scheduling", true).putExtra("is_first_visit", isFirstVisit)
                        activity.startForResult.launch(intent)
                    }
                    is VisitState.DeleteVisit ->
                    {
                        val indexToRemove = activity.visitList.indexOf(visitState.info)
                        // indexOf returns −1 for a visit not in the list, and this check then
                        // makes the delete a no-op.
                        if (indexToRemove >= 0 && indexToRemove < activity.visitList.size) {
                            activity.visitList.removeAt(indexToRemove)
                            // When only one visit is left after removal, it is expanded.
                            if (activity.visitList.size == 1)
                            {
                                val firstVisit = activity.visitList[0]
                                firstVisit.expanded = true
                            }
                            // The whole adapter is refreshed rather than only the removed
                            // position.
                            activity.adapter.notifyDataSetChanged()
                        }
                    }
                    else ->
                    {
                    }
                }

            }
        }
    }

}
