package com.garlero.riseliving.ui.resident.visitors

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import android.app.AlertDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.visitors.addGuestManually.AddGuestManuallyActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList.BulkGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity
import com.garlero.riseliving.ui.resident.visitors.confirmGuestDetails.ConfirmGuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestInfoActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestActionsDialog
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.GuestDetailsActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment
import com.garlero.riseliving.utils.SwipeRevealLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A resident enters a guest by hand from the pre-authorized list's add and confirms it on the
 * confirm screen (as a picked contact is), the server adds the guest and the schedule screen opens
 * for it; the pre-authorized list then shows the guest, whose detail opens from it with the guest's name, edits the
 * guest's name and deletes the authorization. On the bulk screen a resident adds two guests, one from the toolbar's
 * add and one from its Add guest button, and goes on with Next: both are stored and listed as valid (a name typed in a
 * guest's edit form there stays across a trip to the background), and on the
 * pre-authorized list a search typed in the toolbar's search bar lists one of them alone, and closing the bar lists
 * both again. Rebuilt after a rotation, the pre-authorized list's search still filters it, and the guest detail
 * closes its open actions, which its edit opens again to delete the guest.
 */
@RunWith(RobolectricTestRunner::class)
class GuestsTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun residentAddsEditsAndDeletesPreAuthorizedGuest() {
        val server = HostLogin.logIn()
        try {
            // The guest is entered by hand from the pre-authorized list's add.
            val guests = Robolectric.buildActivity(VisitorsPagerActivity::class.java).setup().get()
            // No visit yet: the history tab says so.
            val none = HostLogin.await { guests.supportFragmentManager.fragments.filterIsInstance<VisitorsHistoryFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.tvNoResults)?.takeIf { it.isShown } }
            assertEquals("No results", none.text.toString())
            // Nor a guest: the pre-authorized tab says so too.
            val noGuest = HostLogin.await { guests.supportFragmentManager.fragments.filterIsInstance<GuestListFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.tvNoResults)?.takeIf { it.isShown } }
            assertEquals("No results", noGuest.text.toString())
            HostLogin.click(guests.window.decorView, R.id.btnAddGuest)
            HostLogin.viewWithText({ guests.supportFragmentManager.findFragmentByTag("add_guest_picker")?.view },
                guests.getString(R.string.visitor_enter_manually)).performClick()
            val manual = shadowOf(guests).nextStartedActivityForResult.intent
            val entry = Robolectric.buildActivity(AddGuestManuallyActivity::class.java, manual).setup().get()
            HostLogin.type(entry.window.decorView, R.id.etFirstName, "Dana")
            HostLogin.type(entry.window.decorView, R.id.etLastName, "Whitfield")
            HostLogin.type(entry.window.decorView, R.id.etEmailName, "dana.whitfield@example.com")
            HostLogin.viewWithText({ entry.window.decorView }, entry.getString(R.string.common_next)).performClick()
            shadowOf(guests).receiveResult(manual, shadowOf(entry).resultCode, shadowOf(entry).resultIntent)

            val confirm = Robolectric.buildActivity(ConfirmGuestDetailsActivity::class.java, HostLogin.await {
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?.takeIf { it.component?.className == ConfirmGuestDetailsActivity::class.java.name }
            }).setup().get()
            HostLogin.click(confirm.window.decorView, R.id.tvNext)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            val schedule = HostLogin.await {
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?.takeIf { it.component?.className == GuestDetailsScheduleActivity::class.java.name }
            }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val stored = HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token)
                .getAsJsonArray("results").single().asJsonObject
            assertEquals("dana.whitfield@example.com", stored.get("email").asString)
            assertEquals(stored.get("guest_id").asString, schedule.getStringExtra("guest_id"))

            val visitors = Robolectric.buildActivity(VisitorsPagerActivity::class.java).setup().get()
            // On a phone's screen the guest and Add guest stand in the window.
            val guest = HostLogin.viewWithText({ visitors.window.decorView }, "Dana Whitfield")
            assertTrue(listOf(guest, visitors.findViewById(R.id.btnAddGuest)).all { it.getGlobalVisibleRect(Rect()) })
            guest.performClick()

            // The guest's detail opens from the list; its actions delete the authorization.
            val detail = Robolectric.buildActivity(GuestDetailsActivity::class.java, shadowOf(visitors).nextStartedActivity).setup().get()
            val detailView = { detail.window.decorView.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(detailView, "dana.whitfield@example.com")
            // The guest's name stays once the detail's second call (the guest's contacts) has answered too.
            HostLogin.waitFor { detail.loadingProgressDialog?.isShowing != true }
            assertEquals("Dana Whitfield", detail.findViewById<TextView>(R.id.tvUserName).text.toString())

            // Edit info: the guest's last name is corrected.
            HostLogin.click(detailView(), R.id.ivEdit)
            val editActions = HostLogin.await { detail.supportFragmentManager.findFragmentByTag(GuestActionsDialog.TAG) as? DialogFragment }
            HostLogin.click(HostLogin.await { editActions.view }, R.id.llEditInfo)
            val edit = Robolectric.buildActivity(EditGuestInfoActivity::class.java,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
            HostLogin.type(edit.window.decorView, R.id.etLastName, "Whitfield-Ross")
            HostLogin.click(edit.window.decorView, R.id.tvConfirm)
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token).getAsJsonArray("results")
                    .single().asJsonObject.get("lastname").asString == "Whitfield-Ross"
            }

            HostLogin.click(detailView(), R.id.ivEdit)
            val actions = HostLogin.await { detail.supportFragmentManager.findFragmentByTag(GuestActionsDialog.TAG) as? DialogFragment }
            HostLogin.click(HostLogin.await { actions.view }, R.id.llDelete)
            HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token).getAsJsonArray("results").isEmpty
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun namesCorrectedOnTheConfirmScreenAreStoredWithoutTheirSpaces() {
        val server = HostLogin.logIn()
        try {
            // A picked contact's details are confirmed; the names, corrected there, end with a space.
            val confirm = Robolectric.buildActivity(ConfirmGuestDetailsActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ConfirmGuestDetailsActivity::class.java)
                    .putExtra("first_name", "Dana").putExtra("email", "dana.whitfield@example.com")).setup().get()
            HostLogin.type(confirm.window.decorView, R.id.etFirstName, "Dana ")
            HostLogin.type(confirm.window.decorView, R.id.etLastName, "Whitfield ")
            HostLogin.click(confirm.window.decorView, R.id.tvNext)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val stored = HostLogin.await {
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token).getAsJsonArray("results")
                    .singleOrNull()?.asJsonObject
            }
            assertEquals(listOf("Dana", "Whitfield"), listOf(stored.get("firstname").asString, stored.get("lastname").asString))
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentSendsBulkGuests() {
        val server = HostLogin.logIn()
        try {
            val bulkRun = Robolectric.buildActivity(BulkGuestsActivity::class.java).setup()
            val bulk = bulkRun.get()
            assertEquals("Add multiple guests", bulk.findViewById<Toolbar>(R.id.toolbar).title.toString())
            shadowOf(bulk).clickMenuItem(R.id.action_add)
            HostLogin.viewWithText({ bulk.supportFragmentManager.findFragmentByTag("add_bulk_guest_picker")?.view },
                bulk.getString(R.string.visitor_enter_manually)).performClick()
            enterBulkGuest(bulk, "Dana", "dana.whitfield@example.com")
            HostLogin.click(bulk.window.decorView, R.id.btnAddNewEntry)
            enterBulkGuest(bulk, "Omar", "omar.reyes@example.com")
            // Each guest's first and last name read on one line, and a gap stands between the two guests' cards.
            val listed = HostLogin.rows(bulk.window.decorView)!!.let { list -> (0..1).map { list.getChildAt(it) } }
            val (first, last) = listOf(R.id.tvFirstName, R.id.tvLastName).map { HostLogin.box(listed[0].findViewById(it)) }
            val (card, next) = listed.map { HostLogin.box(it.findViewById(R.id.layout)) }
            assertTrue(first.right <= last.left && first.top == last.top && card.bottom < next.top)
            // Omar's edit form keeps a name typed there across a trip to the background; back leaves Omar as he was.
            listed[1].findViewById<SwipeRevealLayout>(R.id.swipeLayout).open(false)
            listed[1].findViewById<View>(R.id.tvEditFirstName).performClick()
            val edit = HostLogin.await { bulk.supportFragmentManager.findFragmentByTag("edit_guest")?.view }
            HostLogin.type(edit, R.id.etFirstName, "Omari")
            bulkRun.pause().stop().restart().start().resume()
            assertEquals("Omari", edit.findViewById<TextView>(R.id.etFirstName).text.toString())
            HostLogin.click(edit, R.id.ivBack)
            shadowOf(bulk).clickMenuItem(R.id.action_next)

            val validRun = Robolectric.buildActivity(ValidGuestsActivity::class.java, shadowOf(bulk).nextStartedActivity).setup()
            val valid = validRun.get()
            assertEquals("Add multiple guests", valid.findViewById<Toolbar>(R.id.toolbar).title.toString())
            val validView = { valid.findViewById<View>(R.id.rvDataValid).also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(validView, "dana.whitfield@example.com")
            HostLogin.viewWithText(validView, "omar.reyes@example.com").performClick()
            // The valid list's edit form keeps a name typed there across a trip to the background; back leaves Omar as he was.
            val validEdit = HostLogin.await { valid.supportFragmentManager.findFragmentByTag("editValidGuestFragment")?.view }
            HostLogin.type(validEdit, R.id.etFirstName, "Omari")
            validRun.pause().stop().restart().start().resume()
            assertEquals("Omari", validEdit.findViewById<TextView>(R.id.etFirstName).text.toString())
            HostLogin.click(validEdit, R.id.ivBack)
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            assertEquals(listOf("dana.whitfield@example.com", "omar.reyes@example.com"),
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token)
                    .getAsJsonArray("results").map { it.asJsonObject.get("email").asString })

            // On Preauthorized, part of a name typed in the open search bar lists that guest alone once the bar's
            // 1 s debounce (RxJava's timer, not the looper's) has passed; an emptied query lists both again, and so does
            // closing the bar on a filtered list.
            val visitors = Robolectric.buildActivity(VisitorsPagerActivity::class.java).setup().get()
            val names = { HostLogin.rows(visitors.window.decorView)?.let { HostLogin.shownTexts(it) }.orEmpty().filter { it.endsWith(" Guest") } }
            HostLogin.waitFor { names() == listOf("Dana Guest", "Omar Guest") }
            HostLogin.click(visitors.window.decorView, R.id.ivSearch)
            HostLogin.type(visitors.window.decorView, R.id.etSearchQuery, "oma")
            HostLogin.waitFor { names() == listOf("Omar Guest") }
            // With the bar still open, History then Preauthorized: no search icon stands over the bar, and a name
            // typed there still filters the list.
            val tabs = visitors.findViewById<TabLayout>(R.id.visitorsHistoryTabs)
            tabs.getTabAt(1)!!.view.performClick()
            tabs.getTabAt(0)!!.view.performClick()
            HostLogin.type(visitors.window.decorView, R.id.etSearchQuery, "dan")
            HostLogin.waitFor { names() == listOf("Dana Guest") }
            assertFalse(visitors.findViewById<View>(R.id.ivSearch).isShown)
            HostLogin.type(visitors.window.decorView, R.id.etSearchQuery, "")
            HostLogin.waitFor { names() == listOf("Dana Guest", "Omar Guest") }
            HostLogin.type(visitors.window.decorView, R.id.etSearchQuery, "oma")
            HostLogin.waitFor { names() == listOf("Omar Guest") }
            HostLogin.click(visitors.window.decorView, R.id.ivCloseSearch)
            HostLogin.waitFor { names() == listOf("Dana Guest", "Omar Guest") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun searchFiltersTheListAfterTheScreenIsRebuilt() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            for ((name, email) in listOf("Dana" to "dana.whitfield@example.com", "Omar" to "omar.reyes@example.com")) {
                HostLogin.request(server, "POST", "rise_api/api/guests", """{"firstname":"$name","lastname":"Guest","email":"$email"}""", token)
            }
            // The device turns: the rebuilt screen's search filters the list the pager brought back.
            val run = Robolectric.buildActivity(VisitorsPagerActivity::class.java).setup().recreate()
            val visitors = run.get()
            val names = { HostLogin.rows(visitors.window.decorView)?.let { HostLogin.shownTexts(it) }.orEmpty().filter { it.endsWith(" Guest") } }
            HostLogin.waitFor { names() == listOf("Dana Guest", "Omar Guest") }
            HostLogin.click(visitors.window.decorView, R.id.ivSearch)
            HostLogin.type(visitors.window.decorView, R.id.etSearchQuery, "oma")
            HostLogin.waitFor { names() == listOf("Omar Guest") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun guestActionsOpenAgainAfterTheDetailIsRebuilt() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val guest = HostLogin.request(server, "POST", "rise_api/api/guests",
                """{"firstname":"Dana","lastname":"Whitfield","email":"dana.whitfield@example.com"}""", token).getAsJsonObject("guest_data")
            val run = Robolectric.buildActivity(GuestDetailsActivity::class.java,
                Intent().putExtra("service_id", guest.get("schedule_id").asString)).setup()
            HostLogin.viewWithText({ run.get().window.decorView }, "dana.whitfield@example.com")
            HostLogin.click(run.get().window.decorView, R.id.ivEdit)
            HostLogin.await { run.get().supportFragmentManager.findFragmentByTag(GuestActionsDialog.TAG)?.view }
            // The device turns with the actions open: the rebuilt screen closes them, and its edit opens them again.
            run.recreate()
            val detail = run.get()
            HostLogin.waitFor { detail.supportFragmentManager.findFragmentByTag(GuestActionsDialog.TAG) == null }
            HostLogin.viewWithText({ detail.window.decorView }, "dana.whitfield@example.com")
            HostLogin.click(detail.window.decorView, R.id.ivEdit)
            HostLogin.click(HostLogin.await { detail.supportFragmentManager.findFragmentByTag(GuestActionsDialog.TAG)?.view }, R.id.llDelete)
            HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor {
                HostLogin.request(server, "POST", "rise_api/VisitorsListForProperty", "{}", token).getAsJsonArray("results").isEmpty
            }
        } finally {
            server.stop()
        }
    }

    /** Fills the bulk screen's guest form, adds the guest with its Next and closes the form. */
    private fun enterBulkGuest(bulk: BulkGuestsActivity, firstName: String, email: String) {
        val form = HostLogin.await { bulk.supportFragmentManager.findFragmentByTag("newBulkGuestFragment")?.view }
        HostLogin.type(form, R.id.etFirstName, firstName)
        HostLogin.type(form, R.id.etLastName, "Guest")
        HostLogin.type(form, R.id.etEmail, email)
        HostLogin.click(form, R.id.tvNext)
        HostLogin.click(form, R.id.ivBack)
    }
}
