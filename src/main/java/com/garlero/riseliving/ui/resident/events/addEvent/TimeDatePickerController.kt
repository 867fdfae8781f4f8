/*
 * Drives the date and time dialogs of an event form and keeps each chosen moment in two forms:
 * display text for the binding and a UTC string for the server. For the start and for the end, a
 * date dialog opens first. When the all-day switch is on, its callback finishes the pick.
 * Otherwise it opens a time dialog whose callback appends the time and converts the result. After
 * every start or end pick, checkTimeLowerMaximum compares the stored server strings and sets
 * isTimeValid, and then the registered listener is notified. The repeat pickers require the
 * activity to be a NewEventActivity.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerHowLongRepeatFragment
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment
import android.content.Context
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityNewEventBinding
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds all picked values in public mutable fields, so each dialog reopens on the last pick and a
 * later pick of the other bound can change isTimeValid.
 */
class TimeDatePickerController(baseActivity: BaseActivity,
                               var context: Context,
                               var binding: ActivityNewEventBinding
) {

    var activity : BaseActivity = baseActivity
    /**
     * checkTimeLowerMaximum parses these all-day values with the same pattern as the timed ones,
     * so whatever getStartTimeOfDate and getEndTimeOfDate return must match it.
     */
    var startDateServerAllDay : String = ""
    var endtDateServerAllDay : String = ""
    /**
     * Written by the time callbacks in "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" form, with the wall time
     * taken in the property time zone and formatted in UTC.
     */
    var startDateServer : String = ""
    var endtDateServer : String = ""
    /**
     * All-day display text in "EEE MMM d, yyyy" form; when non-empty it seeds the next dialog and
     * takes precedence over the timed text.
     */
    var startDateViewAllDay : String = ""
    var endtDateViewAllDay : String = ""
    /**
     * Timed display text: the date text, two spaces, then "hh:mm a".
     */
    var startDateView : String = ""
    var endtDateView : String = ""
    /**
     * Start of the chosen repeat end day in the property time zone; only showRepeatDatePicker sets
     * it, and it is not validated here.
     */
    var repeatEndDateServer : String = ""

    /**
     * Starts true and changes only inside checkTimeLowerMaximum, so it keeps its old value
     * whenever that method's parsing throws.
     */
    var isTimeValid: Boolean = true

    /**
     * Null until setOnDateSelectedListener is called; until then picks update state and the
     * binding without notifying anyone.
     */
    private var onDateSelectListener: OnDateSelectedListener? = null

    interface OnDateSelectedListener {
        fun onDateSelected()
    }

    /**
     * Validates the end against the start using whichever pair of server strings matches the
     * all-day switch at call time, and stores the verdict in isTimeValid.
     */
    fun checkTimeLowerMaximum() {

        try {

            val startDate: Date?
            val endDate: Date?

            var diff : Long
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())

            // The switch state is read now, not when the values were picked, so toggling it
            // changes which pair is compared.
            if (binding.switchAllDayEvent.isChecked) {
                startDate = simpleDateFormat.parse(startDateServerAllDay)
                val startTime: Long = startDate?.time ?: 0
                endDate = simpleDateFormat.parse(endtDateServerAllDay)
                val endTime: Long = endDate?.time ?: 0
                diff = (endTime - startTime)

                // All-day allows equal bounds: a difference of 0 ms counts as valid.
                isTimeValid = diff >= 0
            } else {
                startDate = simpleDateFormat.parse(startDateServer)
                val startTime: Long = startDate?.time ?: 0
                endDate = simpleDateFormat.parse(endtDateServer)
                val endTime: Long = endDate?.time ?: 0
                diff = (endTime - startTime)

                // Timed events need the end strictly after the start: for example, a start and end
                // both at 10:00 give a difference of 0, which is invalid.
                isTimeValid = diff > 0
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /*
    * Set the listener for the date select
    * */
    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        // Only one listener is kept; a second call replaces the first.
        this.onDateSelectListener = listener
    }

    /*
    * End date time picker
    * */
    fun setEndDateTimePicker() {

        var currentDate : String
        val selectedAppLocale = LocaleHelper.getAppLocale()
        // Changes the JVM-wide default locale to the app locale before the dialogs are built.
        Locale.setDefault(selectedAppLocale)
        val config = context.resources.configuration
        config.setLocale(selectedAppLocale)
        context.createConfigurationContext(config)

        // Defaults to the current moment, then is moved to the stored end so the dialogs open on
        // the previous pick.
        val calendar = Calendar.getInstance()

        if (endtDateView.isNotEmpty()) {
            val currentDate = parsePickerText(endtDateView, selectedAppLocale)
            if (currentDate != null) {
                calendar.time = currentDate
            }
        }

        // Checked after the timed text, so if both are set the all-day date wins and the
        // calendar's time is midnight.
        if (endtDateViewAllDay.isNotEmpty()) {
            var currentDate =
                SimpleDateFormat("EEE MMM d, yyyy", selectedAppLocale).parse(endtDateViewAllDay)
            if (currentDate != null) {
                calendar.time = currentDate
            }
        }
        // Cleared here; the date callback fills it with the chosen date text before the time
        // callback appends the time.
        currentDate = ""

        val timePicker = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, _ ->

                val df = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                val f = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
                val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())

                // Builds a Date from the picker's 24-hour values only to reformat them: for
                // example, 21 and 30 become "21:30", and f then formats that as "09:30 PM".
                val d = df.parse("$hourOfDay:$minute")

                if (d != null) {
                    val result = f.format(d)
                    currentDate = "$currentDate  $result"

                    binding.tvEndDate.text = currentDate
                    endtDateView = currentDate

                    val conversionFormat = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
                    val sharedPreferences = context.getSharedPreferences(
                        "loginData",
                        Context.MODE_PRIVATE
                    )
                    // Reads the property zone ID from the "loginData" preferences;
                    // TimeZone.getTimeZone falls back to GMT for an unknown ID.
                    val timezone = sharedPreferences.getString("property_timezone", "")
                    conversionFormat.timeZone = TimeZone.getTimeZone(timezone)
                    // Parses the display text as wall time in the property zone. For example,
                    // 09:30 PM in a zone five hours behind UTC becomes 02:30 on the next day when
                    // formatted in UTC below.
                    val date = conversionFormat.parse(currentDate)
                    simpleDate.timeZone = TimeZone.getTimeZone("UTC")
                    if (date != null) {
                        endtDateServer = simpleDate.format(date)
                    }

                    // Runs only after endtDateServer is updated, so the comparison sees the new
                    // end; the listener is told afterward.
                    checkTimeLowerMaximum()

                    onDateSelectListener?.onDateSelected()
                }
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        )

        timePicker.setLocale(selectedAppLocale)
        timePicker.setCancelText(context.resources.getString(R.string.common_cancel))
        timePicker.setOkText(context.resources.getString(R.string.common_ok))

        // Presets the clock only when a timed end already exists; otherwise the picker uses its
        // constructor values.
        if (endtDateView.isNotEmpty()) {
            timePicker.setInitialSelection(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                calendar[Calendar.SECOND])
        }
        // One second before now. It is the starting minimum, so times already past cannot be
        // chosen until a date callback sets a different limit.
        val calendarNow = Calendar.getInstance()
        calendarNow.timeInMillis = System.currentTimeMillis() - 1000
        timePicker.setMinTime(
            calendarNow[Calendar.HOUR_OF_DAY],
            calendarNow[Calendar.MINUTE],
            calendarNow[Calendar.SECOND]
        )

        // The date dialog is the entry point. Its callback either completes an all-day end or
        // hands off to the time dialog.
        val datePicker = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->

                var currentDateNow = "$dayOfMonth/${monthOfYear + 1}/$year"
                // monthOfYear is zero-based, hence the +1. For example, 2 becomes month 3 in the
                // "dd/MM/yyyy" string.
                currentDateNow = TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy",
                    "EEE MMM d, yyyy",
                    currentDateNow
                )

                // Decides at pick time whether the end needs a time at all.
                if (binding.switchAllDayEvent.isChecked) {
                    binding.tvEndDate.text = currentDateNow
                    endtDateViewAllDay = currentDateNow

                    var conversionCurrentDate =
                        "$year-${monthOfYear + 1}-$dayOfMonth"
                    conversionCurrentDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd",
                        "yyyy-MM-dd",
                        conversionCurrentDate
                    )

                    // The all-day end is the end of the chosen day in the property time zone.
                    conversionCurrentDate =
                        TimeUtilsPropertyTimeZone.getEndTimeOfDate(conversionCurrentDate, activity.dataManager.propertyTimezone)

                    // No time dialog follows in all-day mode, so the server end is final here.
                    endtDateServerAllDay = conversionCurrentDate

                    checkTimeLowerMaximum()

                    onDateSelectListener?.onDateSelected()
                } else {
                    // Compares the chosen date with today in the same text format: if they match,
                    // earlier times of today stay blocked; otherwise any time from midnight is
                    // allowed.
                    if (TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") == currentDateNow) {
                        timePicker.setMinTime(
                            calendarNow[Calendar.HOUR_OF_DAY],
                            calendarNow[Calendar.MINUTE],
                            calendarNow[Calendar.SECOND]
                        )

                        // For today, an existing end selection is replaced by now so that the
                        // clock does not open below its minimum.
                        if (endtDateView.isNotEmpty()) {
                            timePicker.setInitialSelection(
                                calendarNow[Calendar.HOUR_OF_DAY],
                                calendarNow[Calendar.MINUTE],
                                calendarNow[Calendar.SECOND])
                        }
                    } else {
                        timePicker.setMinTime(0, 0, 0)
                    }
                    // The time set next is appended to the chosen date.
                    currentDate = currentDateNow
                    // Shown from inside the date callback; the end is only stored once the time
                    // callback runs.
                    timePicker.show(activity.supportFragmentManager, "Timepickerdialog")
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        datePicker.setLocale(selectedAppLocale)
        // Blocks days before today.
        datePicker.setMinDate(Calendar.getInstance())

        datePicker.setCancelText(context.resources.getString(R.string.common_cancel))
        datePicker.setOkText(context.resources.getString(R.string.common_ok))
        datePicker.accentColor =
            ContextCompat.getColor(context, R.color.colorAccent)

        // Only the date dialog is shown here; the time dialog opens from its callback.
        datePicker.show(activity.supportFragmentManager, "Datepickerdialog")
    }

    /*
    * Start date time picker
    *  */
    fun setStartDateTimePicker() {
        // Mirrors setEndDateTimePicker, but writes the start fields and tvStartDate, and uses
        // getStartTimeOfDate for the all-day start.
        var currentDate : String
        val selectedAppLocale = LocaleHelper.getAppLocale()
        Locale.setDefault(selectedAppLocale)
        val config = context.resources.configuration
        config.setLocale(selectedAppLocale)
        context.createConfigurationContext(config)

        val calendar = Calendar.getInstance()
        // The timed display text seeds the picker: "hh:mm a" as the pickers store it, or "HH:mm"
        // as an edited event's text is on a 24-hour device.
        if (startDateView.isNotEmpty()) {

            val currentDate = parsePickerText(startDateView, selectedAppLocale)
            if (currentDate != null) {
                calendar.time = currentDate
            }
        }

        // As for the end, the all-day text overrides the timed text when both are set.
        if (startDateViewAllDay.isNotEmpty()) {
            var currentDate =
                SimpleDateFormat("EEE MMM d, yyyy", selectedAppLocale).parse(startDateViewAllDay)
            if (currentDate != null) {
                calendar.time = currentDate
            }
        }
        // The date callback below assigns this directly, so the time callback appends to the
        // chosen date.
        currentDate = ""

        val timePicker = TimePickerDialog.newInstance(
            { _, hourOfDay, minute, _ ->

                val df = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale())
                val f = SimpleDateFormat("hh:mm a", LocaleHelper.getAppLocale())
                val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())

                val d = df.parse("$hourOfDay:$minute")

                if (d != null) {
                    val result = f.format(d)
                    // Produces the same two-space layout as the end text, which conversionFormat
                    // below must still parse.
                    currentDate = "$currentDate  $result"

                    binding.tvStartDate.text = currentDate
                    startDateView = currentDate

                    val conversionFormat = SimpleDateFormat("EEE MMM d, yyyy hh:mm a", LocaleHelper.getAppLocale())
                    val sharedPreferences = context.getSharedPreferences(
                        "loginData",
                        Context.MODE_PRIVATE
                    )
                    val timezone = sharedPreferences.getString("property_timezone", "")
                    conversionFormat.timeZone = TimeZone.getTimeZone(timezone)
                    val date = conversionFormat.parse(currentDate)
                    simpleDate.timeZone = TimeZone.getTimeZone("UTC")
                    if (date != null) {
                        // Stored before checkTimeLowerMaximum, so the check compares the new start
                        // with the current end.
                        startDateServer = simpleDate.format(date)
                    }

                    checkTimeLowerMaximum()

                    onDateSelectListener?.onDateSelected()
                }
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        )

        timePicker.setLocale(selectedAppLocale)
        timePicker.setCancelText(context.resources.getString(R.string.common_cancel))
        timePicker.setOkText(context.resources.getString(R.string.common_ok))

        val calendarNow = Calendar.getInstance()
        calendarNow.timeInMillis = System.currentTimeMillis() - 1000

        // Here the initial selection is set before the minimum time, which is the reverse of the
        // order in the end picker.
        if (startDateView.isNotEmpty()) {
            timePicker.setInitialSelection(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                calendar[Calendar.SECOND])
        }

        timePicker.setMinTime(
            calendarNow[Calendar.HOUR_OF_DAY],
            calendarNow[Calendar.MINUTE],
            calendarNow[Calendar.SECOND]
        )

        val datePicker = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->

                currentDate = "$dayOfMonth/${monthOfYear + 1}/$year"
                currentDate = TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy",
                    "EEE MMM d, yyyy",
                    currentDate
                )

                // In all-day mode the start becomes the start of the chosen day in the property
                // zone, and no time is asked.
                if (binding.switchAllDayEvent.isChecked) {
                    binding.tvStartDate.text = currentDate
                    startDateViewAllDay = currentDate

                    var conversionCurrentDate =
                        "$year-${monthOfYear + 1}-$dayOfMonth"
                    conversionCurrentDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd",
                        "yyyy-MM-dd",
                        conversionCurrentDate
                    )

                    conversionCurrentDate =
                        TimeUtilsPropertyTimeZone.getStartTimeOfDate(conversionCurrentDate, activity.dataManager.propertyTimezone)

                    // Start of the day; together with the end of the day from the end picker, a
                    // single-day all-day event has a positive difference.
                    startDateServerAllDay = conversionCurrentDate

                    checkTimeLowerMaximum()

                    onDateSelectListener?.onDateSelected()
                } else {
                    // The same today test as in the end picker decides between now and midnight as
                    // the earliest selectable time.
                    if (TimeUtil.getCurrentDateWithFormat("EEE MMM d, yyyy") == currentDate) {

                        timePicker.setMinTime(
                            calendarNow[Calendar.HOUR_OF_DAY],
                            calendarNow[Calendar.MINUTE],
                            calendarNow[Calendar.SECOND]
                        )

                        if (startDateView.isNotEmpty()) {
                            timePicker.setInitialSelection(
                                calendarNow[Calendar.HOUR_OF_DAY],
                                calendarNow[Calendar.MINUTE],
                                calendarNow[Calendar.SECOND])
                        }
                    } else {
                        timePicker.setMinTime(0, 0, 0)
                    }
                    // Once the date is chosen, the timed start is only complete after this
                    // dialog's callback runs.
                    timePicker.show(activity.supportFragmentManager, "Timepickerdialog")
                }
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        datePicker.setLocale(selectedAppLocale)
        datePicker.setCancelText(context.resources.getString(R.string.common_cancel))
        datePicker.setOkText(context.resources.getString(R.string.common_ok))

        datePicker.setMinDate(Calendar.getInstance())
        datePicker.accentColor =
            ContextCompat.getColor(context, R.color.colorAccent)

        datePicker.show(activity.supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Opens on the date shown in tvRepeatEndDate, or on today when it is empty. The callback
     * updates that text and repeatEndDateServer, but does not run validation or the listener.
     */
    fun showRepeatDatePicker() {
        val now = Calendar.getInstance()

        if (binding.tvRepeatEndDate.text.isNotEmpty()){
            // Parses with the same pattern the callback writes below, so a previously picked
            // repeat end round-trips.
            val currentDate =
            SimpleDateFormat("EEE MMM d, yyyy", LocaleHelper.getAppLocale())
                .parse(binding.tvRepeatEndDate.text.toString())
            if (currentDate != null) {
                now.time = currentDate
            }
        }

        val dpd = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth ->
            val date = "$dayOfMonth/${monthOfYear + 1}/$year"
            binding.tvRepeatEndDate.text =
                TimeUtil.convertFormatToFormat(
                    "dd/MM/yyyy",
                    "EEE MMM d, yyyy",
                    date
                )

            var conversionCurrentDate =
                "$year-${monthOfYear + 1}-$dayOfMonth"
            conversionCurrentDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd",
                "yyyy-MM-dd",
                conversionCurrentDate
            )

            // Uses the start of the chosen day in the property time zone, like the all-day start.
            repeatEndDateServer =
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(conversionCurrentDate, activity.dataManager.propertyTimezone)!!

        }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])

        dpd.setLocale(LocaleHelper.getAppLocale())
        dpd.setCancelText(context.resources.getString(R.string.common_cancel))
        dpd.setOkText(context.resources.getString(R.string.common_ok))
        // Days before today cannot be chosen as the repeat end.
        dpd.setMinDate(Calendar.getInstance())
        dpd.accentColor =
            ContextCompat.getColor(context, R.color.colorAccent)
        dpd.show(activity.supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Alias kept for callers; it opens the same flow as setStartDateTimePicker.
     */
    fun showStartDatePicker() = setStartDateTimePicker()

    fun showEndDatePicker() = setEndDateTimePicker()

    fun showRepeatEndDatePicker() = showRepeatDatePicker()

    /**
     * Requires activity to be a NewEventActivity, because the cast throws otherwise. Opens the
     * repeat choice with the activity's current repeatType and false as the flag.
     */
    fun showRepeatPicker() {
        val newEventActivity = activity as NewEventActivity
        PickerRepeatFragment(newEventActivity.repeatType, false, NewEventActivityRepeatFragmentListener(newEventActivity))
            .show(activity.supportFragmentManager, PickerRepeatFragment.TAG)
    }

    /**
     * Opens the same fragment type with customRepeatType and true, and reports back through a
     * separate listener class.
     */
    fun showCustomRepeatTypePicker() {
        val newEventActivity = activity as NewEventActivity
        PickerRepeatFragment(newEventActivity.customRepeatType, true, NewEventActivityCustomRepeatFragmentListener(newEventActivity))
            .show(activity.supportFragmentManager, PickerRepeatFragment.TAG)
    }

    /**
     * Also starts from customRepeatType; the cast has the same precondition as above.
     */
    fun showHowLongRepeatPicker() {
        val newEventActivity = activity as NewEventActivity
        PickerHowLongRepeatFragment(newEventActivity.customRepeatType, NewEventActivityHowLongRepeatFragmentListener(newEventActivity))
            .show(activity.supportFragmentManager, PickerHowLongRepeatFragment.TAG)
    }

    // The pickers store "hh:mm a" text; an edited event's text is "HH:mm" on a 24-hour device.
    private fun parsePickerText(text: String, locale: Locale): Date? = try {
        // Tries the 12-hour form first because the pickers in this class write that form.
        SimpleDateFormat("EEE MMM d, yyyy hh:mm a", locale).parse(text)
    } catch (e: ParseException) {
        // Reached only when the 12-hour parse throws. If this parse fails too, the ParseException
        // propagates to the picker method that called it.
        SimpleDateFormat("EEE MMM d, yyyy HH:mm", locale).parse(text)
    }
}
