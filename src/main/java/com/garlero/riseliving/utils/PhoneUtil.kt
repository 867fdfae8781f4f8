package com.garlero.riseliving.utils

import java.util.Calendar

/**
 * Date ranges the staff's phone-side pickers offer.
 */
object PhoneUtil {

    /**
     * Today and every day of the month that follows (today up to the same date next month).
     */
    fun getCustomSelectableDatesWithOneMonthView(): Array<Calendar> {
        val days = arrayListOf<Calendar>()
        val day = Calendar.getInstance()
        val end = (day.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        while (!day.after(end)) {
            days.add(day.clone() as Calendar)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days.toTypedArray()
    }
}
