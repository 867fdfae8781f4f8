/*
 * Data binding adapters that turn reservation detail values into TextView text and visibility. The
 * text and visibility adapters hide a view for null or empty strings. The id, amount and booked-by
 * adapters put a string resource label in front of the value. bookingsDate picks one of several
 * date and time layouts from the amenity's booking type and the reservation's from and to times,
 * all parsed from the server pattern ending in 'Z' through TimeUtil. Each adapter runs when its
 * bound layout attribute changes and writes the view again from its current value.
 */
package com.garlero.riseliving.ui.resident.reservations.details.view

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.staff.details.ReservationsDetailsResponse
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

import timber.log.Timber

/**
 * Sets the text and shows the view only for a non-empty value; null or "" collapses the view with
 * gone() and leaves its previous text in place.
 */
@BindingAdapter("textValue")
fun bindTextView(textView: TextView, textValue: String?) {
    if (!textValue.isNullOrEmpty()) {
        textView.text = textValue
        textView.visible()
    } else {
        textView.gone()
    }
}

/**
 * Only toggles visibility from whether the value is empty; the text itself has to come from
 * another binding.
 */
@BindingAdapter("textVisibility")
fun bindTextViewViewVisibility(view: TextView, textValue: String?) {
    if (!textValue.isNullOrEmpty()) {
        view.visible()
    } else {
        view.gone()
    }
}

@BindingAdapter("bookingId")
fun bindBookingId(tvBookingId: TextView, bookingId: String?) {
    // The label comes from resources, so it follows the device language, and is joined to the id
    // with a single space.
    val typeString = tvBookingId.resources.getString(R.string.reservation_id)
    tvBookingId.text = "$typeString $bookingId"
}

@BindingAdapter("bookingsDate")
fun bindBookingsDate(tvDate: TextView, reservationData: ReservationsDetailsResponse.ReservationData?) {
    // The creation date is written first as a fallback. It stays on screen when timefrom or timeto
    // is null, or when formatting below throws, because each later assignment happens only after
    // its whole string has been built.
    tvDate.text = reservationData?.created?.let { TimeUtil.getDateFromLists(it) }
    reservationData?.let {
        try {
            // Both bounds must be non-null before the fallback text is replaced.
            it.timefrom?.let { timefrom ->
                it.timeto?.let { timeto ->
                    if (TimeUtil.isSameDate(tvDate.context, timefrom, timeto)) {
                        // Same-day reservation: weekday and date, then a start to end time range,
                        // except full-day daywise bookings, which show only the date. Here and in
                        // the other time ranges the end time is passed through addMinutesToTime12h
                        // with 1 before it is formatted.
                        tvDate.text =
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "EEEE MMMM d",
                                timefrom
                            ) +
                                    if (it.amenity?.bookingType == "daywise" &&
                                        it.amenity?.isFulldayBooking == true
                                    ) {
                                        ""
                                    } else {
                                        ", " + TimeUtil.getTimeFromServerTime(
                                            timefrom,
                                            tvDate.context
                                        ) +
                                                " - " + TimeUtil.getTimeFromServerTime(
                                            TimeUtil.addMinutesToTime12h(
                                                1,
                                                timeto
                                            ), tvDate.context
                                        )
                                    }
                    } else if (it.amenity?.bookingType == "daywise" &&
                        it.amenity?.isFulldayBooking == true
                    ) {
                        // Multi-day full-day daywise booking: a date range with no times.
                        tvDate.text =
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "EEEE MMMM d",
                                timefrom
                            ) +
                                    " - " + TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d",
                                timeto
                            )
                    } else if (it.amenity?.bookingType == "hourly" &&
                        (it.reservationTimingsList?.size ?: 0) > 1
                    ) {
                        // Hourly booking with more than one timing entry on different dates: a
                        // date range followed by one time range built from timefrom and timeto.
                        tvDate.text =
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "EEEE MMMM d",
                                timefrom
                            ) + " - " + TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d",
                                timeto
                            ) + ", " + TimeUtil.getTimeFromServerTime(
                                timefrom,
                                tvDate.context
                            ) +
                                " - " + TimeUtil.getTimeFromServerTime(
                            TimeUtil.addMinutesToTime12h(
                                1,
                                timeto
                            ), tvDate.context
                        )
                    } else {
                        // Any other multi-day booking: each bound is shown as its own date
                        // followed by its time.
                        tvDate.text =
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "EEEE MMMM d",
                                timefrom
                            ) + ", " +
                                    TimeUtil.getTimeFromServerTime(timefrom, tvDate.context) +
                                    " - " +
                                    TimeUtil.convertFormatToFormatWithTimezone(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE MMMM d", timeto
                                    ) + ", " +
                                    TimeUtil.getTimeFromServerTime(
                                        TimeUtil.addMinutesToTime12h(
                                            1,
                                            timeto
                                        ), tvDate.context
                                    )
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; the view keeps whatever text was last assigned.
            e.printStackTrace()
            Timber.e("ReservationBindingAdapter - bindBookingsDate - errMessage: ${e.message}")
        }
    }
}

@BindingAdapter("confirmDate")
fun bindConfirmDate(tvConfirmDate: TextView, confirmDate: String?) {
    // A null date leaves both the text and the visibility unchanged, so a view that starts out
    // gone stays gone.
    confirmDate?.let {
        tvConfirmDate.text =
            TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, MMM d", it)

        tvConfirmDate.visible()
    }
}

@BindingAdapter("amountDue")
fun bindAmountDue(tvAmountDue: TextView, amountDue: Double?) {
    val typeString = Utils.getStringLabelWithColon(tvAmountDue.context, R.string.common_amount_due)
    // The amount is rounded to two decimals by MathUtil and placed after the colon label with a
    // dollar sign; the escaped $ in the template produces a literal dollar character.
    tvAmountDue.text = "$typeString $${amountDue?.let { MathUtil.roundAndShowDouble(it, 2) }}"
}

@BindingAdapter("userDetail")
fun bindBookedBy(tvBookedBy: TextView, userDetail: UsersId?) {
    // Colon label followed by the user's display name.
    tvBookedBy.text = "${Utils.getStringLabelWithColon(tvBookedBy.context, R.string.reservation_booked_by)} ${userDetail?.userDisplayName}"
}
