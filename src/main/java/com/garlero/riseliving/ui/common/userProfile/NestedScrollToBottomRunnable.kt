package com.garlero.riseliving.ui.common.userProfile

import android.view.View
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment

/**
 * Scrolls the detail screen of EventDetailsFragment (classId 1) to its end, where the comment
 * input is.
 */
class NestedScrollToBottomRunnable(private val receiver: Any, private val classId: Int) : Runnable {
    override fun run() {
        (receiver as EventDetailsFragment).binding?.nestedScroll?.fullScroll(View.FOCUS_DOWN)
    }
}
