package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the visitor category events while the activity is at least started
suspend fun GuestDetailsScheduleActivity.observeVisitorCategoryList() {
    // Collection stops when the activity is stopped and restarts on start, with a new collector
    // each time.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        visitorViewModel.visitorCategoryListEvent.collect(
            GuestDetailsScheduleVisitorCategoryCollector(
                this@observeVisitorCategoryList
            )
        )
    }
}
