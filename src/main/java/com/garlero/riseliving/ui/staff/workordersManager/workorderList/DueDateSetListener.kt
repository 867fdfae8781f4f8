/*
 * Turns a day picked in the date picker into a timestamp string stored as the fragment's due-date
 * start or end, and shows the fragment's converted form of it in the given TextView.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.widget.TextView
import com.garlero.riseliving.utils.LocaleHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat

class DueDateSetListener(
    private val isStart: Boolean,
    private val fragment: SearchCriteriaWorkOrdersFragment,
    private val dueDateTextView: TextView
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(dialog: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The 'Z' is a quoted literal, so the time is written in the formatter's default time zone
        // and merely labelled Z.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())

        // monthOfYear is zero-based, hence the +1; day 7 of month index 0 parses from
        // "7/1/<year>", giving midnight of that day.
        val date = SimpleDateFormat(
            "dd/MM/yyyy",
            LocaleHelper.getAppLocale()
        ).parse("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)

        if (date != null) {
            val formattedDate = format.format(date)
            // isStart picks which bound is set; the other bound is left untouched.
            if (isStart) {
                fragment.dueDateStartDate = formattedDate
            } else {
                fragment.dueDateEndDate = formattedDate
            }

            dueDateTextView.text = fragment.getConvertedDate(formattedDate)
        }
    }
}
