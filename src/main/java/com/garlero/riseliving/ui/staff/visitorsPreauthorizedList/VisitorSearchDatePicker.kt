/*
 * Builds and shows the library date picker from the preauthorized-visitor search screen. Its
 * callback writes the fragment's selectedDate and the date label, so both change only after the
 * user confirms a day.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import com.garlero.riseliving.R
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Opens the date picker on today, limited to selectableDays; options are
 * [dark theme, vibrate]. The picked day becomes selectedDate ("yyyy-MM-dd") and is shown.
 */
fun VisitorPreauthorizedSearchFragment.openDatePickerDialog(options: Array<Boolean>, selectableDays: Array<Calendar>) {
    val current = Calendar.getInstance()
    val dialog = DatePickerDialog.newInstance(
        { _, year, monthOfYear, dayOfMonth ->
            selectedDate = String.format(LocaleHelper.getAppLocale(), "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            binding?.tvSelectedDate?.text = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", selectedDate)
        },
        current[Calendar.YEAR],
        current[Calendar.MONTH],
        current[Calendar.DAY_OF_MONTH]
    )
    // A short options array falls back to false, so an empty array gives a light, non-vibrating
    // picker.
    dialog.isThemeDark = options.getOrElse(0) { false }
    dialog.vibrate(options.getOrElse(1) { false })
    dialog.selectableDays = selectableDays
    dialog.locale = LocaleHelper.getAppLocale()
    dialog.setCancelText(getString(R.string.common_cancel))
    dialog.setOkText(getString(R.string.common_ok))
    // Shown through the child fragment manager, so the dialog belongs to this fragment.
    dialog.show(childFragmentManager, "Datepickerdialog")
}
