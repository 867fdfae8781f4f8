package com.dallanex.nfcsdk.logger

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * An extension method. This will receive the epoch time and create the [Date] object.
 *
 * @return A Date.
 */
fun Long.toDate(): Date {
    // Takes milliseconds since the epoch.
    return Date(this)
}

/**
 * An extension method. This will receive the [Date] object and convert to SimpleDateFormat.
 *
 * @param toFormat Need to receive a date string format.
 * @return A Date String.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toDateString(
    toFormat: String? = "yyyy-MM-dd"
): String {
    // Formats in the device's default time zone and locale; a null pattern makes SimpleDateFormat
    // throw.
    return SimpleDateFormat(toFormat).format(this);
}
