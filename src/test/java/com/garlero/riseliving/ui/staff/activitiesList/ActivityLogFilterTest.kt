/*
 * Two Robolectric tests drive the staff activities list and its filter against the server that
 * HostLogin.logIn returns, stopping it in each finally block. Each builds the list with activity
 * type 1, taps ivSearch, and finds the filter fragment by tag on the list's fragment manager.
 * These tags must match the ones the screens use.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.Intent
import android.widget.NumberPicker
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The activity log's tile lists the added entries, and its filter narrows the list to the
 * entries whose title holds the typed words. Its type picker, closed once, opens again and sets the type.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityLogFilterTest {

    @Test
    fun titleFilterNarrowsTheList() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            HostLogin.request(server, "POST", "rise_api/addActivityApp", """{"services_category_id":"59968018535167e485f8b12c",
                "title":"Boiler check","content":"Pressure normal after the service visit.","type":1}""", token)
            // The log's tile (activity type 1) lists the entries the add form sends under the log's other id.
            val list = Robolectric.buildActivity(ActivitiesListActivity::class.java, Intent().putExtra(ACTIVITY_TYPE, 1)).setup().get()
            // Lays the recycler out first so its children exist, then reads each attached child's
            // tvTitle. As a set, row order and duplicate titles do not count.
            fun titles(): Set<String> {
                HostLogin.layOut(list.binding.rvData)
                return (0 until list.binding.rvData.childCount).map { list.binding.rvData.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }.toSet()
            }
            HostLogin.waitFor { titles() == setOf("Boiler check", "Lobby light out") }

            HostLogin.click(list.binding.root, R.id.ivSearch)
            val filter = list.supportFragmentManager.findFragmentByTag("search_criteria_activities_fragment") as SearchCriteriaActivitiesFragment
            // Lowercase "boiler" must still keep "Boiler check", so the filter is expected to
            // ignore case.
            HostLogin.type(filter.requireView(), R.id.etTitle, "boiler")
            HostLogin.click(filter.requireView(), R.id.tvDone)
            HostLogin.waitFor { titles() == setOf("Boiler check") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun typePickerOpensAgainAfterItIsClosed() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val list = Robolectric.buildActivity(ActivitiesListActivity::class.java, Intent().putExtra(ACTIVITY_TYPE, 1)).setup().get()
            HostLogin.click(list.binding.root, R.id.ivSearch)
            val filter = list.supportFragmentManager.findFragmentByTag("search_criteria_activities_fragment") as SearchCriteriaActivitiesFragment
            // A lambda, not a value, so each call taps the type row again and returns the picker
            // view found afresh by tag.
            val picker = {
                HostLogin.click(filter.requireView(), R.id.llType)
                HostLogin.await { list.supportFragmentManager.findFragmentByTag(PickerTypeFragment.TAG)?.view }
            }
            HostLogin.click(picker(), R.id.btnCancel)
            // The cancelled picker must be gone from the manager before the second tap, or the
            // reopen would find the old view.
            HostLogin.waitFor { list.supportFragmentManager.findFragmentByTag(PickerTypeFragment.TAG) == null }
            val again = picker()
            // Picker value 1 shows the incident label, while the filter keeps type 2: the stored
            // type is one above the picker's value.
            again.findViewById<NumberPicker>(R.id.picker).value = 1
            HostLogin.click(again, R.id.btnSet)
            assertEquals(list.getString(R.string.activity_incident), filter.requireView().findViewById<TextView>(R.id.tvType).text.toString())
            assertEquals(2, filter.type)
        } finally {
            server.stop()
        }
    }
}
