/*
 * Feeds EventFilterViewModel a list that mixes type filters with a date filter, then edits the
 * chosen names with add, remove and clear. After each step it checks the current value of
 * eventTypeFilterNameList.
 */
package com.garlero.riseliving.ui.common.events

import android.app.Application
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.ui.common.community.filter.viewmodel.EventFilterViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The event list's filter screen keeps the chosen event types as names: each once, and only the
 * three type filters, whatever other filters the list holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventFilterViewModelTest {

    @Test
    fun eventTypeNamesComeOnlyFromTypeFiltersAndNeverRepeat() {
        val viewModel = EventFilterViewModel()
        viewModel.updateList(arrayListOf(
            NewsFeedFilter("PAST_EVENT_TYPE_FILTER", "Past events"),
            NewsFeedFilter("EVENT_DATE_FILTER", "Mar 3 - Mar 5", startDate = "2026-03-03", endDate = "2026-03-05"),
            NewsFeedFilter("I_AM_ATTENDING_EVENT_TYPE_FILTER", "I'm attending")
        ))
        // The date filter's label is left out, and the type names keep the order of the input
        // list.
        assertEquals(listOf("Past events", "I'm attending"), viewModel.eventTypeFilterNameList.value)

        // Adding a name already held leaves one copy, and a new name is appended at the end.
        viewModel.addEventTypeNames("Past events")
        viewModel.addEventTypeNames("My submissions")
        // Removing drops the matching name, so the result is Past events followed by My
        // submissions.
        viewModel.removeEventTypeNames("I'm attending")
        assertEquals(listOf("Past events", "My submissions"), viewModel.eventTypeFilterNameList.value)

        viewModel.clearAllEventTypes()
        // Clearing leaves an empty list rather than null.
        assertEquals(emptyList<String>(), viewModel.eventTypeFilterNameList.value)
    }
}
