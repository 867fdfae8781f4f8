/*
 * Turns the day picked in the date picker into two strings: a MM/dd/yyyy one shown in the due date
 * field, and a yyyy-MM-dd one that goes with the property timezone to getEndTimeOfDate, whose
 * result becomes the view model's formattedDueDate.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat

class DueDateSetListener(
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val fragment: AddEditNormalWorkOrderFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())

        // The picker's month is zero-based, so 1 is added; the built text has no zero padding,
        // e.g. day 5 with month index 2 gives "5/3/" plus the year, which the dd/MM/yyyy pattern
        // still parses.
        val toSend = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.getAppLocale()).parse(
            "$dayOfMonth" + "/" + (monthOfYear + 1) + "/" + year
        )

        // A null parse leaves both the due date field and formattedDueDate unchanged.
        if ((toSend != null)) {
            val dateToShow = TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MM/dd/yyyy",
                serverFormat.format(toSend)
            )
            val formattedToSend =
                TimeUtil.convertFormatToFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd",
                    serverFormat.format(toSend)
                )
            fragment.addEditWOViewModel.formattedDueDate =
                TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                    formattedToSend,
                    fragment.dataManager.propertyTimezone
                )
            binding.edDueDate.setText(dateToShow)
        }
    }
}
