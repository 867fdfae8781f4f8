/*
 * Builds and shows the material date and time picker dialogs used for scheduling. Each dialog gets
 * the app locale, the shared button texts, the accent colour and its min/max limits. Picked values
 * go back through caller lambdas, as yyyy-MM-dd strings or as a Date with its format.
 * showDatePicker stores the last non-extension dialog in startDatePicker, and a later extension
 * call caps its max date at that dialog's max date, so the order of these calls matters.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.format.DateFormat

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

class TimeDatePickerController(
    baseActivity: BaseActivity,
    var context: Context,
    val dbHelper: DBHelper
) {
    var activity: BaseActivity = baseActivity
    private var startDatePicker: DatePickerDialog? = null
    /**
     * One second before construction time; showSpecificDatePicker uses it as the lower bound.
     */
    val minDate: Calendar = Calendar.getInstance()
    /**
     * Holds today as yyyy-MM-dd from construction and is not refreshed afterwards.
     */
    var currentDate = ""

    init {
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        currentDate = sdf.format(Calendar.getInstance().time)
        minDate.timeInMillis = System.currentTimeMillis() - 1000
    }

    // When extending, the max date may not go past the max date of the start date picker
    private fun getMaxDate(dateCalendar: Calendar, foundExtendedDate: Boolean): Calendar? {
        // When no start dialog is stored, after(null) is false, so the computed date is kept.
        return if (foundExtendedDate && dateCalendar.after(startDatePicker?.maxDate)) {
            startDatePicker?.maxDate
        } else dateCalendar
    }

    private fun setCalendarMaxDate(
        myCalendar: DatePickerDialog,
        validity: Int,
        foundExtendedDate: Boolean
    ) {
        val calendar: Calendar = Calendar.getInstance()
        // When extending, the limits count from the dialog's own min date instead of now, so
        // callers must set minDate before this runs, as showDatePicker does.
        if (foundExtendedDate) calendar.time = myCalendar.minDate.time

        // Validity codes work as follows: 1 allows only the base day, 2 adds 6 days, 3 adds 29, 5
        // adds 182 and 6 adds 364. Any other value leaves the dialog's max date untouched. For
        // example, code 2 from 10 March gives a max of 16 March.
        when (validity) {
            1 -> {
                myCalendar.maxDate = calendar
            }
            2 -> {
                calendar.add(Calendar.DAY_OF_YEAR, 6)
                myCalendar.maxDate = getMaxDate(calendar, foundExtendedDate)

            }
            3 -> {
                calendar.add(Calendar.DAY_OF_YEAR, 29)
                myCalendar.maxDate = getMaxDate(calendar, foundExtendedDate)
            }
            5 -> {
                calendar.add(Calendar.DAY_OF_YEAR, 182)
                myCalendar.maxDate = getMaxDate(calendar, foundExtendedDate)
            }
            6 -> {
                calendar.add(Calendar.DAY_OF_YEAR, 364)
                myCalendar.maxDate = getMaxDate(calendar, foundExtendedDate)
            }
        }
    }

    fun showDatePicker(
        visitorPassValidity: Int,
        getMinimumDate: () -> Calendar,
        getClockDate: () -> Date?,
        saveDate: (selectedDate: String) -> Unit,
        isVisitorAdvancePassCreationEnabled: Boolean = false) {


        val calendar = Calendar.getInstance()
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                // set keeps the current time of day, but only the date part is formatted.
                selectedDate.set(year, monthOfYear, dayOfMonth)
                saveDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.time))
            }

        // getClockDate supplies the preselected day. When it returns null, the dialog opens on the
        // library's default date.
        val date = getClockDate()
        val datePickerDialog: DatePickerDialog =
            if (date != null) {
                calendar.time = date
                DatePickerDialog.newInstance(
                    onDateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            else {
                DatePickerDialog.newInstance(onDateSetListener)
            }

        datePickerDialog.locale = LocaleHelper.getAppLocale()
        datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        // The min date is set before setCalendarMaxDate because the extension path reads it back
        // as its base.
        datePickerDialog.minDate = getMinimumDate()

        setCalendarMaxDate(datePickerDialog, visitorPassValidity, isVisitorAdvancePassCreationEnabled)
        datePickerDialog.accentColor = ContextCompat.getColor(context, R.color.dividerColor)

        // Only a non-extension dialog is stored, so its max date becomes the ceiling for later
        // extension pickers.
        if (!isVisitorAdvancePassCreationEnabled)
            startDatePicker = datePickerDialog
        datePickerDialog.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    fun showSpecificDatePicker(specificDateServer:String?,visitorPassValidity: Int, saveDate: (selectedDate: String) -> Unit) {
        val calendar = Calendar.getInstance()
        // A null server date falls back to today in the same yyyy-MM-dd format.
        val specificDate = specificDateServer
            ?: TimeUtil.getTodayByFormat("yyyy-MM-dd")


        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(year, monthOfYear, dayOfMonth)
                saveDate(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.time))
            }

        val sdf = SimpleDateFormat("yyyy-MM-dd",Locale.US)
        // A date that cannot be parsed is ignored, and the dialog opens on today because calendar
        // still holds the current instant.
        try {
            val date = sdf.parse(specificDate)
            if(date!=null) {
                calendar.time = date
            }
        }

        catch (_:Exception) {
        }
        val datePickerDialog =
            DatePickerDialog.newInstance(
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

        datePickerDialog.locale = LocaleHelper.getAppLocale()
        datePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        datePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        // Uses the fixed minDate from construction and never the extension path, so the max date
        // counts from now.
        datePickerDialog.minDate = minDate

        setCalendarMaxDate(datePickerDialog, visitorPassValidity, false)
        datePickerDialog.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        datePickerDialog.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    @Suppress("DEPRECATION")
    fun showTimePicker(
        minimumTime:String? = null,
        getClockTime: () -> String,
        saveTime: (sdf: SimpleDateFormat, date: Date) -> Unit
    ) {

        val calendar = Calendar.getInstance()

        val config = Configuration()
        config.setLocale(LocaleHelper.getAppLocale())
        context.createConfigurationContext(config)
        // The pattern comes from TimeUtil.getTimePostfix. The same sdf parses incoming strings and
        // is passed to saveTime, so saved and reread values share one format.
        val sdf = SimpleDateFormat(TimeUtil.getTimePostfix(context),Locale.US)
        val onTimeSetListener =
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, second ->
                val selectedTime = Calendar.getInstance()
                // Only hour, minute and second are replaced, so the Date passed to saveTime
                // carries today's date.
                selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                selectedTime.set(Calendar.MINUTE, minute)
                selectedTime.set(Calendar.SECOND, second)
                saveTime(sdf, selectedTime.time)
            }

        // getClockTime must return text matching the sdf pattern, because SimpleDateFormat.parse
        // throws ParseException otherwise and nothing here catches it.
        val date = sdf.parse(getClockTime())
        if(date!=null) {
            calendar.time = date
        }
        val timePickerDialog = TimePickerDialog.newInstance(
            onTimeSetListener,
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            DateFormat.is24HourFormat(context)
        )
        timePickerDialog.setLocale(LocaleHelper.getAppLocale())
        timePickerDialog.setCancelText(context.resources.getString(R.string.common_cancel))
        timePickerDialog.setOkText(context.resources.getString(R.string.common_ok))
        timePickerDialog.accentColor = ContextCompat.getColor(context, R.color.dividerColor)
        Timber.d("Inside Setting min time")
        val minCalendar = Calendar.getInstance()
        // A minimum is applied only when minimumTime is given, and only the hour, minute and
        // second of the parsed value set the limit.
        if(minimumTime!=null) {
            val minDate = sdf.parse(minimumTime)
            if (minDate != null) {

                minCalendar.time = minDate
                timePickerDialog.setMinTime(minCalendar[Calendar.HOUR_OF_DAY], minCalendar[Calendar.MINUTE], minCalendar[Calendar.SECOND])
            }
        }
        timePickerDialog.show(activity.supportFragmentManager, "Timepicker's Dialog")
    }
}
