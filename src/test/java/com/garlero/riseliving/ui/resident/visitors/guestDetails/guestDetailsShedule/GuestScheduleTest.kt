package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ListView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.visitor.VisitorCategoryFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * After a resident confirms a new guest, the schedule screen that opens takes the visit's
 * host, picked by name from the unit's residents, a note to staff and the guest's category, picked
 * from the category list over the screen; saving stores the schedule with the guest and returns to
 * the visitors list. Edited again, the schedule shows the saved note, and its edit icon stays; its
 * changed note is saved, and the guest's detail shows the category and the note. A visit's pass type, time and
 * dates open their pickers: the picks are shown on the visit and saved, as is a visit deleted; a weekly
 * visit's days, tapped on its grid, are saved and shown picked when edited again, and the guest's detail
 * reads each visit's dates or days.
 */
@RunWith(RobolectricTestRunner::class)
class GuestScheduleTest {

    @Test
    fun residentSavesTheNewGuestsSchedule() {
        val server = HostLogin.logIn()
        try {
            val confirm = Robolectric.buildActivity(ConfirmGuestDetailsActivity::class.java, Intent().apply {
                putExtra("first_name", "Dana")
                putExtra("last_name", "Whitfield")
                putExtra("email", "dana.whitfield@example.com")
                putExtra("phone", "")
            }).setup().get()
            HostLogin.click(confirm.window.decorView, R.id.tvNext)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val opened = HostLogin.await {
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?.takeIf { it.component?.className == GuestDetailsScheduleActivity::class.java.name }
            }
            val schedule = Robolectric.buildActivity(GuestDetailsScheduleActivity::class.java, opened).setup().get()
            val screen = schedule.window.decorView

            HostLogin.type(screen, R.id.etNoteToStaff, "Please call up when she arrives")
            // The host: the resident picks their own name from the host field's suggestions, the
            // unit's residents. Robolectric draws no drop-down, so the pick is handed to the field as
            // its drop-down hands it: the name's text, then the field's item listener.
            HostLogin.waitFor { (schedule.binding.actHost.adapter?.count ?: 0) > 0 }
            val suggestions = ListView(schedule).apply { adapter = schedule.binding.actHost.adapter }
            schedule.binding.actHost.setText(suggestions.getItemAtPosition(0).toString(), false)
            schedule.binding.actHost.onItemClickListener.onItemClick(suggestions, null, 0, 0)
            // The category: Delivery, from the list shown over the schedule; its Done goes back to the schedule.
            HostLogin.waitFor { schedule.visitorViewModel.getVisitorDataList() != null }
            HostLogin.click(screen, R.id.clGuestCategory)
            val categories = HostLogin.await { schedule.supportFragmentManager.fragments.filterIsInstance<VisitorCategoryFragment>().singleOrNull()?.view }
            HostLogin.viewWithText({ categories.also { HostLogin.layOut(it) } }, "Delivery").performClick()
            HostLogin.click(categories, R.id.ivDone)
            assertFalse(schedule.isFinishing)
            assertEquals("Delivery", schedule.binding.tvCategory.text.toString())
            HostLogin.click(screen, R.id.btnSaveChanges)

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val guest = HostLogin.await {
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token).getAsJsonArray("results")
                    .single().asJsonObject.takeIf { !it.get("notes").isJsonNull }
            }
            assertEquals("Please call up when she arrives", guest.get("notes").asString)
            assertEquals("delivery", guest.get("category").asString)
            assertEquals(App.dataManager.getUserId(), guest.get("resident_id").asString)
            // The invite-sent message stays up for two seconds, then the visitors list opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(VisitorsPagerActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

            // As the guest's detail opens it to edit the schedule.
            val edit = Robolectric.buildActivity(GuestDetailsScheduleActivity::class.java, Intent().apply {
                putExtra("service_id", guest.get("schedule_id").asString)
                putExtra("guest_id", guest.get("guest_id").asString)
                putExtra("is_edit_guest", true)
            }).setup().get()
            HostLogin.waitFor { edit.binding.etNoteToStaff.text.toString() == "Please call up when she arrives" }
            assertNotNull(edit.binding.etNoteToStaff.compoundDrawables[2])
            HostLogin.type(edit.window.decorView, R.id.etNoteToStaff, "Leave parcels with the concierge")
            HostLogin.click(edit.window.decorView, R.id.btnSaveChanges)
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token).getAsJsonArray("results")
                    .single().asJsonObject.get("notes").asString == "Leave parcels with the concierge"
            }

            // The guest's detail shows each label beside its value (the category's and the note's), and no floor or suite.
            val detail = Robolectric.buildActivity(GuestDetailsActivity::class.java, Intent().apply {
                putExtra("service_id", guest.get("schedule_id").asString)
                putExtra("guest_id", guest.get("guest_id").asString)
            }).setup().get()
            HostLogin.waitFor { detail.guestDetailsResponse != null }
            val shown = HostLogin.shownTexts(detail.window.decorView)
            assertEquals(listOf("Delivery", "Leave parcels with the concierge"),
                listOf(shown[shown.indexOf("Category:") + 1], shown[shown.indexOf("Special instructions:") + 1]))
            assertTrue("Floor:" !in shown && "Suite:" !in shown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentChangesAVisitsTimeAndDatesAndDeletesAVisit() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val guest = HostLogin.request(server, "POST", "rise_api/api/guests",
                """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", token).getAsJsonObject("guest_data")
            val day = { days: Long -> LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) }
            // Today's visit, a daily one for the coming week, a specific day's and another today's.
            HostLogin.request(server, "POST", "rise_api/addGuestScheduling", """{"guest_id":"${guest.get("guest_id").asString}",
                "category":"guest","visits":[{"scheduling_type":1,"start_time":"08:00 AM","end_time":"06:00 PM"},
                {"scheduling_type":2,"option":1,"start_date":"${day(0)}","end_date":"${day(7)}","start_time":"08:00 AM","end_time":"06:00 PM"},
                {"scheduling_type":4,"specific_date":"${day(3)}","start_time":"08:00 AM","end_time":"06:00 PM"},
                {"scheduling_type":1,"start_time":"08:00 AM","end_time":"06:00 PM"}]}""", token)
            val open = { activity: Class<out android.app.Activity> -> Robolectric.buildActivity(activity, Intent().apply {
                putExtra("service_id", guest.get("schedule_id").asString)
                putExtra("guest_id", guest.get("guest_id").asString)
                putExtra("is_edit_guest", true)
            }).setup().get() }
            var edit = open(GuestDetailsScheduleActivity::class.java) as GuestDetailsScheduleActivity
            HostLogin.waitFor { edit.visitList.size == 4 }
            // A visit's row, bound anew (its binding would set the texts on the next loop).
            val row = { i: Int -> edit.binding.rvVisitDetails.also { HostLogin.layOut(it) }
                .findViewHolderForAdapterPosition(i).let { it as VisitInfoRVAdapter.VisitInfoViewHolder }.binding.apply { executePendingBindings() } }
            val picked = { id: Int, dialog: androidx.fragment.app.DialogFragment -> dialog.requireView().findViewById<View>(id).performClick()
                shadowOf(Looper.getMainLooper()).idle() }
            val picker = { HostLogin.await { edit.supportFragmentManager.fragments.lastOrNull()?.takeIf { it.isAdded && it.view != null } } }

            // A visit's pass type, tapped on the pass-type screen (today, daily, weekly...).
            val passType = { i: Int, type: Int -> row(i).tvPassType.performClick()
                val types = shadowOf(edit).nextStartedActivityForResult
                val typeScreen = Robolectric.buildActivity(TimeSelectActivity::class.java, types.intent).setup().get()
                typeScreen.findViewById<ListView>(R.id.lvPassTypes).let { it.performItemClick(it, type, type.toLong()) }
                shadowOf(edit).receiveResult(types.intent, shadowOf(typeScreen).resultCode, shadowOf(typeScreen).resultIntent) }
            // The cells of a weekly visit's day grid drawn as picked (on the picked background).
            val pickedDays = { grid: GridView -> (0 until grid.childCount).filter { grid.getChildAt(it).findViewById<View>(R.id.layout)
                .background.constantState == edit.getDrawable(R.drawable.week_day_item_selected_bg)!!.constantState } }
            // The first visit becomes a daily pass.
            passType(0, 1)
            assertEquals(edit.getString(R.string.common_daily), row(0).tvPassType.text.toString())
            // The first visit's start moves to 1:15 PM on the time picker.
            row(0).tvStartTime.performClick()
            val time = picker() as TimePickerDialog
            time.requireView().findViewById<RadialPickerLayout>(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker).setTime(Timepoint(13, 15))
            picked(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok, time)
            assertEquals("01:15 PM", row(0).tvStartTime.text.toString())
            // The daily visit, opened, runs from tomorrow to five days on.
            row(1).ivExpandIcon.performClick()
            for ((view, days) in listOf({ row(1).tvStartDate } to 1L, { row(1).tvEndDate } to 5L)) {
                view().performClick()
                val date = picker() as DatePickerDialog
                LocalDate.now().plusDays(days).let { date.onDayOfMonthSelected(it.year, it.monthValue - 1, it.dayOfMonth) }
                picked(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok, date)
            }
            assertEquals(listOf(day(1), day(5)), listOf(row(1).tvStartDate.text.toString(), row(1).tvEndDate.text.toString()))
            // The last visit becomes weekly, on the Tuesdays and Thursdays tapped on its day grid.
            passType(3, 2)
            row(3).ivExpandIcon.performClick()
            for (cell in listOf(1, 3)) row(3).daySelectorWeekly.let { it.performItemClick(it.getChildAt(cell), cell, cell.toLong()) }
            assertEquals(listOf(1, 3), pickedDays(row(3).daySelectorWeekly))
            row(2).tvDeleteVisit.performClick()
            assertEquals(3, edit.visitList.size)
            HostLogin.click(edit.window.decorView, R.id.btnSaveChanges)

            val visits = { HostLogin.request(server, "POST", "rise_api/guestDetail", """{"schedule_id":"${guest.get("schedule_id").asString}"}""", token)
                .getAsJsonObject("results").getAsJsonArray("visits").map { it.asJsonObject } }
            HostLogin.waitFor { visits().size == 3 }
            assertEquals(listOf("01:15 PM", 1, day(1), day(5)), listOf(visits()[0].get("start_time").asString,
                visits()[0].get("option").asInt, visits()[1].get("start_date").asString, visits()[1].get("end_date").asString))
            assertEquals(listOf(2, """["Tuesday","Thursday"]"""), listOf(visits()[2].get("option").asInt, visits()[2].get("days").toString()))
            // Edited again, the weekly visit's grid shows its days picked.
            edit = open(GuestDetailsScheduleActivity::class.java) as GuestDetailsScheduleActivity
            HostLogin.waitFor { edit.visitList.size == 3 }
            row(2).ivExpandIcon.performClick()
            assertEquals(listOf(1, 3), pickedDays(row(2).daySelectorWeekly))
            // The guest's detail reads each visit's own line: the daily visit its dates, the weekly one its days.
            val detail = open(GuestDetailsActivity::class.java)
            HostLogin.viewWithText({ detail.window.decorView }, "${day(1)} - ${day(5)}")
            HostLogin.viewWithText({ detail.window.decorView }, "Tuesday, Thursday")
        } finally {
            server.stop()
        }
    }
}
