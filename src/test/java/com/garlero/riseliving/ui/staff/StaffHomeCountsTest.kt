/*
 * Two Robolectric tests with a plain Application cover the staff home's counts. The first observes
 * NotificationCountViewModel's count forever and posts two task-count responses with the same
 * allTasksCount. It expects the observed values to follow myTaskCount, 3 then 0. The second calls
 * setUnreadCount on one TextView with each feature key. It checks that the count is joined by a
 * space to the open, pending or unread string.
 */
package com.garlero.riseliving.ui.staff

import android.app.Application
import android.widget.TextView
import com.garlero.riseliving.models.staff.notification.NotificationCountResponse
import com.garlero.riseliving.ui.staff.features.views.setUnreadCount
import com.garlero.riseliving.ui.staff.homeNavigation.viewmodel.NotificationCountViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The staff home's counts: what the features grid posts reaches the host's my-tasks badge, and
 * each tile labels its count by the kind of feature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaffHomeCountsTest {

    @Test
    fun featureCountsHandTheHostTheStaffMembersOpenTasks() {
        val viewModel = NotificationCountViewModel()
        val badge = ArrayList<Int>()
        // observeForever needs no lifecycle owner, so each value is recorded as soon as it is set.
        viewModel.getNotificationCount().observeForever { badge.add(it) }

        // allTasksCount stays 7 in both responses, so badge reading [3, 0] shows it follows
        // myTaskCount and that a zero is still delivered.
        viewModel.getMutableTaskCountLiveData().value = NotificationCountResponse().apply { allTasksCount = 7; myTaskCount = 3 }
        viewModel.getMutableTaskCountLiveData().value = NotificationCountResponse().apply { allTasksCount = 7; myTaskCount = 0 }

        assertEquals(listOf(3, 0), badge)
    }

    @Test
    fun tilesLabelTheirCountByFeature() {
        val context = RuntimeEnvironment.getApplication()
        val view = TextView(context)
        val open = context.getString(com.garlero.riseliving.R.string.common_open)
        val pending = context.getString(com.garlero.riseliving.R.string.common_pending)
        val unread = context.getString(com.garlero.riseliving.R.string.common_unread)

        // The same view is reused and each call replaces its text; for example, 2 with "wo" gives
        // "2 " followed by the open string.
        setUnreadCount(view, 2, "wo")
        assertEquals("2 $open", view.text.toString())
        setUnreadCount(view, 4, "tasks")
        assertEquals("4 $open", view.text.toString())
        setUnreadCount(view, 5, "pckg")
        assertEquals("5 $pending", view.text.toString())
        setUnreadCount(view, 1, "rsvt")
        assertEquals("1 $pending", view.text.toString())
        setUnreadCount(view, 9, "chat")
        assertEquals("9 $unread", view.text.toString())
    }
}
