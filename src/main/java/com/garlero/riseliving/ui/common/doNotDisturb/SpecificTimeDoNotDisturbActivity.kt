/*
 * Lets the user choose the start and end times of a do-not-disturb window. onCreate inflates the
 * layout, wires both time rows through initUi, then fills the two labels from the
 * DoNotDisturbModel stored under the current user id. Tapping a row calls showTimePicker, which
 * reads that row's label to set the dialog's starting time and writes the picked time back into
 * the same label. The two labels therefore hold the chosen times between calls.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.content.res.Configuration
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityDoNotDisturbSpecificDateBinding
import com.garlero.riseliving.ui.base.BaseActivityToolbarWithBackground
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class SpecificTimeDoNotDisturbActivity : BaseActivityToolbarWithBackground() {

    lateinit var binding: ActivityDoNotDisturbSpecificDateBinding

    var startTime = ""
    var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoNotDisturbSpecificDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()

        // With as?, a missing record or a result of another type gives null, so both labels are
        // set to null text.
        val model = dbHelper.getObjectByField(fieldName = "userId", dataManager.userId, DoNotDisturbModel()) as? DoNotDisturbModel
        binding.apply {
            tvStartTime.text = model?.startTime
            tvEndTime.text = model?.endTime
        }

    }

    override fun onResume() {
        super.onResume()
        // The screen name sent depends on whether the user is a resident or staff, and it is sent
        // again on every resume.
        if (dataManager.isResident) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentSpecificTimeDoNotDisturb)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffSpecificTimeDoNotDisturb)
        }
    }

    override fun initUi() {
        binding.llStartTime.setOnClickListener {
            showTimePicker(true)
        }

        binding.llEndTime.setOnClickListener {
            showTimePicker(false)
        }

        setToolbar(binding.toolbar)

        binding.btnSubmit.setOnClickListener {
        }
    }

    /**
     * isStartTime chooses which label sets the dialog's starting time and which label receives the
     * picked time.
     */
    fun showTimePicker(isStartTime: Boolean) {
        // Starts at the current time and is replaced below only if the label's text parses.
        val calendar = Calendar.getInstance()

        val config = Configuration()
        config.setLocale(LocaleHelper.getAppLocale())
        baseContext.createConfigurationContext(config)
        // The same pattern is used to read the label and to format the picked time, so a label
        // written here can be parsed on the next tap.
        val dateFormat = SimpleDateFormat(TimeUtil.getTimePostfix(applicationContext), LocaleHelper.getAppLocale())
        // An empty or unparsable label throws, and the catch discards it so the dialog opens at
        // the current time instead.
        try {
            val currentDate = if(isStartTime) {
                dateFormat.parse(binding.tvStartTime.text.toString())
            } else {
                dateFormat.parse(binding.tvEndTime.text.toString())
            }
            currentDate?.let {
                calendar.time = currentDate
            }
        } catch (_: Exception) {}

        // The callback rebuilds a Date from hour and minute through an HH:mm parse (for example 9
        // and 5 give "9:5", read as 09:05) and shows it in the label's pattern; the last argument
        // makes the dialog follow the device's 12/24-hour setting.
        val dpd = TimePickerDialog.newInstance(
            { _, hourOfDay, minuteOfHour, _ ->
                val dateAfterFormat = SimpleDateFormat("HH:mm", LocaleHelper.getAppLocale()).parse("$hourOfDay:$minuteOfHour")
                dateAfterFormat?.let {
                    if(isStartTime) {
                        binding.tvStartTime.text = dateFormat.format(dateAfterFormat)
                    } else {
                        binding.tvEndTime.text = dateFormat.format(dateAfterFormat)
                    }
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(applicationContext)
        )
        dpd.setLocale(LocaleHelper.getAppLocale())
        dpd.setCancelText(resources.getString(R.string.common_cancel))
        dpd.setOkText(resources.getString(R.string.common_ok))
        dpd.accentColor = ContextCompat.getColor(this, R.color.dividerColor)
        dpd.show(supportFragmentManager, "Timepickerdialog")
    }
}
