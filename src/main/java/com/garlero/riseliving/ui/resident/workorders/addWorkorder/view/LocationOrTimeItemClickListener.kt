/*
 * Handles taps in two lists chosen by classId: with 0 it copies the tapped location's name and id
 * into the work order view model; otherwise it edits a start/end slot range on a concierge
 * TimePickerController. Slot positions there are one-based (adapter position plus one), with 255
 * meaning unset. After updating the range it turns the chosen slot labels into UTC server
 * timestamps, drops the range if any slot inside it is booked, refreshes the adapter and notifies
 * the controller's listener.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.TimePickerController
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel
import com.garlero.riseliving.utils.LocaleHelper
import java.text.SimpleDateFormat
import java.util.TimeZone

class LocationOrTimeItemClickListener(
    private val target: Any,
    private val classId: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when(classId) {
            // Location picked in the work order form
            0 -> {
                val model = target as AddEditNormalWorkOrderViewModel
                // Names and ids are parallel lists checked separately, so a size mismatch can
                // update one without the other.
                if ((position >= 0) && (position < model.locationNameList.size)) {
                    model.selectedLocationName = model.locationNameList[position]
                }

                if ((position >= 0) && (position < model.locationIdList.size)) {
                    model.addEditNormalWorkOrderRequest.locationId = model.locationIdList[position]
                }
            }

            // Time slot picked in the concierge booking time picker; 255 marks an unselected position
            else -> {
                val controller = target as TimePickerController
                // Taps on booked slots are ignored entirely: no range change, no refresh and no
                // listener callback.
                if (!controller.timeList[position].isBooked) {
                    // With no start, a tap sets the start; tapping the current start clears it;
                    // tapping any other slot sets the end, or clears the end if that slot already
                    // is the end.
                    if (controller.startTimePosition != 255) {
                        if (controller.startTimePosition != position + 1) {
                            controller.endTimePosition = if (controller.endTimePosition == position + 1) 255 else position + 1
                        } else {
                            controller.startTimePosition = if (controller.startTimePosition == position + 1) 255 else position + 1
                        }
                    } else {
                        controller.startTimePosition = if (controller.startTimePosition == position + 1) 255 else position + 1
                    }
                    // These two swaps keep start at or below end. Example: start 4, end unset,
                    // tapping adapter position 1 sets end to 2, and the first swap gives start 2,
                    // end 4. Clearing start while end is 6 gives start 255, end 6; the first swap
                    // is skipped and the second promotes it to start 6, end 255.
                    if (controller.startTimePosition > controller.endTimePosition) {
                        if (controller.startTimePosition != 255) {
                            val temp = controller.startTimePosition
                            controller.startTimePosition = controller.endTimePosition
                            controller.endTimePosition = temp
                        }
                    }
                    if (controller.startTimePosition > controller.endTimePosition) {
                        if (controller.endTimePosition != 255) {
                            val temp = controller.startTimePosition
                            controller.startTimePosition = controller.endTimePosition
                            controller.endTimePosition = temp
                        }
                    }

                    if (controller.endTimePosition == 0) {
                        controller.timeList[position].state = !controller.timeList[position].state
                    }
                    // Slot labels are read as wall-clock times in the vendor's timezone when one
                    // is named, with a 12- or 24-hour pattern matching the device setting, then
                    // written in UTC, so the literal Z suffix is accurate.
                    val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                    timeFormat.timeZone = TimeZone.getTimeZone("UTC")
                    var timeZoneTimeFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", LocaleHelper.getAppLocale())
                    if (DateFormat.is24HourFormat(controller.context)) {
                        timeZoneTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", LocaleHelper.getAppLocale())
                    }
                    controller.mVendorService?.timezone?.name?.let {
                        timeZoneTimeFormat.timeZone = TimeZone.getTimeZone(it)
                    }

                    if (controller.startTimePosition != 255) {
                        val startTimeToSet = (controller.startTimePosition - 1)

                        controller.startTimeView = controller.timeList[startTimeToSet]!!.value
                        // The parsed text is dateServer, a space, then the slot label, so
                        // dateServer must be yyyy-MM-dd and labels must follow the time pattern
                        // picked above.
                        val convertedDate = timeZoneTimeFormat.parse("${controller.dateServer} ${controller.timeList[controller.startTimePosition - 1]!!.value}")
                        if(convertedDate != null) {
                            controller.timeFromServer = timeFormat.format(convertedDate)
                        }
                    }
                    if (controller.endTimePosition != 255) {
                        val endTimeToSet = (controller.endTimePosition - 1)

                        controller.endTimeView = controller.timeList[endTimeToSet]!!.value
                        val convertedDate = timeZoneTimeFormat.parse("${controller.dateServer} ${controller.timeList[controller.endTimePosition - 1]!!.value}")
                        if(convertedDate != null) {
                            controller.timeToServer = timeFormat.format(convertedDate)
                        }
                    }

                    // If any slot from start to end inclusive is booked, both ends go back to
                    // unset; e.g. start 2 and end 5 with slot 3 booked clears the range.
                    if ((controller.startTimePosition != 255) && (controller.endTimePosition != 255)) {
                        if ((controller.startTimePosition <= controller.endTimePosition)) {
                            for (i in controller.startTimePosition..controller.endTimePosition) {
                                if (controller.timeList[i - 1]!!.isBooked) {
                                    controller.startTimePosition = 255
                                    controller.endTimePosition = 255
                                    break
                                }
                            }
                        }
                    }
                    controller.timePickerAdapter?.notifyDataSetChanged()
                    controller.mListener.onTimeTimePicked()
                }
            }
        }
    }
}
