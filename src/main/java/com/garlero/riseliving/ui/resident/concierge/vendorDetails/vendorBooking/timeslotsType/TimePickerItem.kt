/*
 * Holds one time slot for the picker: its shown time and date, booked and holiday flags, and
 * vendor scheduling data.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import com.garlero.riseliving.models.resident.concierge.BusinessHour

import io.realm.RealmList

data class TimePickerItem(
    val time: String,
    val numberDayOfWeek: Int,
    val businessHours: RealmList<BusinessHour>? = null,
    val minTimeAllowed: Int,
    val vendorServiceId: String,
    val date: String,
    val isBooked: Boolean,
    val isHoliday: Boolean?
)
