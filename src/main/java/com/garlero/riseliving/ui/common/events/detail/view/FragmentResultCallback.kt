package com.garlero.riseliving.ui.common.events.detail.view

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentEventDetailsBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view.SelectPropertyFragment

class FragmentResultCallback(private val fragment: BaseFragment, private val classId: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // classId picks which fragment type is expected; a mismatched fragment throws
        // ClassCastException on the cast.
        when (classId) {
            /**
             * This case checks if the result of an activity is [Activity.RESULT_OK] to add an event to the calendar.
             *
             * If the result is [Activity.RESULT_OK], it sets the icon of the [FragmentEventDetailsBinding.ivAddEventToCalendar] to [R.drawable.ic_added_to_calendar].
             * If the result is [Activity.RESULT_CANCELED], it sets the icon of the [FragmentEventDetailsBinding.ivAddEventToCalendar] to [R.drawable.ic_calendar_add].
             */
            0 -> {
                val eventDetailsFragment = fragment as EventDetailsFragment
                // Result codes other than OK and CANCELED leave the icon as it is.
                if (result.resultCode == Activity.RESULT_OK) {
                    eventDetailsFragment.binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_added_to_calendar)
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    eventDetailsFragment.binding?.ivAddEventToCalendar?.setImageResource(R.drawable.ic_calendar_add)
                }
            }
            else -> {
                // Voice search result: put the first recognized phrase into the search field and search for it
                val selectPropertyFragment = fragment as SelectPropertyFragment
                // Cancelled or empty recognition results change neither the search field nor the
                // search.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: ArrayList<String>? = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (!data.isNullOrEmpty()) {
                        val spokenText = data.first()
                        selectPropertyFragment.binding?.etSearchQuery?.setText(spokenText)
                        selectPropertyFragment.search(spokenText)
                    }
                }
            }
        }
    }
}
