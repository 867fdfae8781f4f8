/*
 * Two small extensions: a Long of epoch milliseconds becomes a Date, and a Date is formatted with
 * a SimpleDateFormat pattern that defaults to year-month-day.
 */
package com.dallanex.dormakabaSDK.logger

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Date

internal fun Long.toDate(): Date = Date(this)

@SuppressLint("SimpleDateFormat")
internal fun Date.toDateString(pattern: String? = "yyyy-MM-dd"): String {
    val formatter = SimpleDateFormat(pattern)
    return formatter.format(this)
}
