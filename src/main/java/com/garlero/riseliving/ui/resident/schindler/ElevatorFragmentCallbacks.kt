package com.garlero.riseliving.ui.resident.schindler

import android.content.Intent
import android.content.res.Configuration
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbActivity
import com.garlero.riseliving.ui.common.doNotDisturb.DoNotDisturbTimeSetListener
import com.garlero.riseliving.ui.common.doNotDisturb.SpecificTimeDoNotDisturbActivity
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.MaterialNumberPicker
import com.garlero.riseliving.utils.RvItemClickSupport
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import java.util.Date

class ElevatorFragmentCallbacks(
    private val target: Any,
    private val classId: Int
) : RvItemClickSupport.OnItemClickListener, MaterialNumberPicker.Formatter {
    /**
     * Handles the item click event in the RecyclerView.
     * Calls the appropriate method based on the classId.
     *
     * @param recyclerView The RecyclerView instance.
     * @param position The position of the clicked item.
     * @param view The clicked view.
     */
    override fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View) {
        // Position handling depends on classId: 1 means DoNotDisturbActivity, and any other value
        // casts the target to CreatedByFragment.
        when (classId) {
            1 ->
                doNotDisturbActivityLogger(
                    target as DoNotDisturbActivity,
                    position
                )
            else ->
                createByOnItemClicked(target as CreatedByFragment,
                    position
                )
        }
    }

    /**
     * Formats the given value as the ongoing floor name at that index.
     * Falls back to the first entry when the value is outside 1 until the list size.
     *
     * @param value The value to be formatted.
     * @return The formatted value as a string.
     */
    override fun format(value: Int): String {
        // Formatting always treats the target as ElevatorFragment, whatever classId is.
        target as ElevatorFragment
        // Index 0 is shown for 0 and out-of-range values, so onGoingFloorNameList must hold at
        // least one entry or this throws.
        return if (value in 1 until target.onGoingFloorNameList.size) target.onGoingFloorNameList[value] else target.onGoingFloorNameList[0]
    }

    /**
     * Handles the item click event in the Do Not Disturb activity.
     * Starts the SpecificTimeDoNotDisturbActivity if the position is 7.
     * Opens a TimePickerDialog if the position is 6.
     * Otherwise sets the date for the selected item, offset from the current time.
     *
     * @param target The DoNotDisturbActivity instance.
     * @param position The position of the clicked item.
     */
    private fun doNotDisturbActivityLogger(
        target: DoNotDisturbActivity,
        position: Int
    ) {
        // Rows 6 and 7 are fixed actions. Every other row holds an offset in its date field.
        when (position) {
            7 -> {
                target.startActivity(
                    Intent(
                        target,
                        SpecificTimeDoNotDisturbActivity::class.java
                    )
                )
            }
            6 -> {
                val dName = target.doNotDisturbList[position].name

                // Opening Time Picker
                val now: Calendar = Calendar.getInstance()
                val config = Configuration()
                val localeHelper: LocaleHelper = LocaleHelper
                config.setLocale(localeHelper.getAppLocale())
                target.baseContext.createConfigurationContext(config)
                // The picker opens at the current hour and minute and follows the device 24-hour
                // setting.
                val tpd = TimePickerDialog.newInstance(
                    DoNotDisturbTimeSetListener(
                        target, dName
                    ),
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(
                        target.applicationContext
                    )
                )
                // The app locale is applied so picker labels match the rest of the app rather than
                // the system language.
                tpd.setLocale(localeHelper.getAppLocale())
                tpd.setCancelText(target.resources.getString(R.string.common_cancel))
                tpd.setOkText(target.resources.getString(R.string.common_ok))
                tpd.setAccentColor(
                    ContextCompat.getColor(
                        target,
                        R.color.dividerColor
                    )
                )
                tpd.show(
                    target.supportFragmentManager,
                    "Timepickerdialog"
                )
            }
            else -> {
                // date.time is used as a duration added to now. For example, 3,600,000 ms sets a
                // time one hour ahead.
                target.setDate(
                    target.doNotDisturbList[position].name,
                    Date(
                        System.currentTimeMillis() + target.doNotDisturbList[position].date.time
                    )
                )
            }
        }
    }

    /**
     * Handles the item click event in the CreatedByFragment.
     * Toggles the selected state of the item at the specified position.
     *
     * @param target The CreatedByFragment instance.
     * @param position The position of the clicked item.
     */
    private fun createByOnItemClicked(
        target: CreatedByFragment,
        position: Int
    ) {
        // Each click flips the selection, so a second click on the same row deselects it.
        target.searchResult[position].isSelected = !target.searchResult[position].isSelected
        // The whole list is rebound, since only the item's flag changed and no position is passed.
        target.adapter?.notifyDataSetChanged()
    }
}
