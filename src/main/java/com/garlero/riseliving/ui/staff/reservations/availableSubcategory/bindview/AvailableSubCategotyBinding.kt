/*
 * Data-binding adapters that turn a non-calendar amenity item into a coloured availability label
 * and a maximum reservation time text.
 */
package com.garlero.riseliving.ui.staff.reservations.availableSubcategory.bindview

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("reservationStatus")
fun bindReservationStatus(tvStatus: TextView, amenityNonCalendarItem: AmenityNonCalendarItem?) {
    // A null item, or an isAvailable that is false or null, is shown as booked in the tomato
    // colour.
    if (amenityNonCalendarItem?.isAvailable == true) {
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.green))
        tvStatus.text = tvStatus.context.resources.getString(R.string.common_available)
    } else {
        tvStatus.setTextColor(ContextCompat.getColor(tvStatus.context, R.color.residentTomatoTwo))
        tvStatus.text = tvStatus.context.resources.getString(R.string.common_booked)
    }
}

@BindingAdapter("maxReservationTime")
fun bindReservationTime(tvTime: TextView, amenityNonCalendarItem: AmenityNonCalendarItem?) {
    // A null item, or any type other than "minutes" or "hours", leaves the text as it was.
    if (amenityNonCalendarItem?.maxTimeReservationType == "minutes") {
        amenityNonCalendarItem.maxTimeReservation?.toInt()?.let {
            tvTime.text = BaseUtil.getTimeInMinutes(tvTime.context, it)
        }
    } else if (amenityNonCalendarItem?.maxTimeReservationType == "hours") {
        amenityNonCalendarItem.maxTimeReservation?.toInt()?.let {
            // Integer division by 60 rounds down, so 150 gives 2 and any value under 60 gives 0.
            tvTime.text = BaseUtil.getTimeInHours(tvTime.context, it / 60) // convert minutes to hours
        }
    }
}
