/*
 * Handles a pick in the custom-repeat picker by storing the unit code on the activity, resetting
 * that unit's count to 1 and showing it as a plural string. Codes 1, 2 and 3 stand for days, weeks
 * and months. Only the weekly unit shows the weekday selector.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.visible

class NewEventActivityCustomRepeatFragmentListener(private val activity: NewEventActivity) : PickerRepeatFragment.FragmentListener {
    override fun onSetValue(value: String, code: Int) {
        // Re-picking the unit already in force does nothing, so the chosen count and weekday
        // layout are kept.
        if (activity.customRepeatType == code) {
            return
        }
        activity.customRepeatType = code
        activity.binding.tvCustomRepeatType.text = value
        // The weekday controls are hidden first and shown again only in the code 2 branch, so any
        // other code leaves them hidden.
        activity.binding.daySelectorWeakly.gone()
        activity.binding.tvWeekRepeatSelection.gone()
        activity.binding.ivRepeatWeekDayMandatorySelection.gone()
        activity.binding.llHowLongRepeat.visible()
        if (code == 1) {
            activity.repeatingDays = 1
            activity.binding.tvHowLongRepeat.text = activity.resources.getQuantityString(
                R.plurals.common_days_count,
                activity.repeatingDays,
                activity.repeatingDays
            )
        } else if (code == 2) {
            activity.repeatingWeeks = 1
            activity.binding.tvHowLongRepeat.text = activity.resources.getQuantityString(
                R.plurals.common_week_count,
                activity.repeatingWeeks,
                activity.repeatingWeeks
            ).lowercase(LocaleHelper.appLocale)
            activity.binding.daySelectorWeakly.visible()
            activity.binding.tvWeekRepeatSelection.visible()
            activity.binding.ivRepeatWeekDayMandatorySelection.visible()
        } else if (code == 3) {
            activity.repeatingMonth = 1
            activity.binding.tvHowLongRepeat.text = activity.resources.getQuantityString(
                R.plurals.common_months_count,
                activity.repeatingMonth,
                activity.repeatingMonth
            )
        }
    }
}
