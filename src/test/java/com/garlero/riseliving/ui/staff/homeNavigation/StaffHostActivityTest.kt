package com.garlero.riseliving.ui.staff.homeNavigation

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.AddEditNormalWorkOrderFragment
import com.garlero.riseliving.ui.staff.contactList.ContactDetailsFragment
import com.garlero.riseliving.ui.staff.contactList.ContactListActivity
import com.garlero.riseliving.ui.staff.features.views.FeaturesFragment
import com.garlero.riseliving.ui.staff.workorderAddEmergency.view.AddEditEmergencyWorkOrderFragment
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view.SelectResidentFragment
import com.garlero.riseliving.utils.FlavorUtil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in staff member reaches the staff host from HelloActivity; its tabs follow the work
 * order features, and a tile of the home features grid opens its screen; the contact list opens
 * on its residents, a staff contact of the list opens its detail, and a search for a name nobody has
 * says "No results". The header's avatar opens the staff member's profile. The header's send icon
 * sends the shown form (a new work order).
 */
@RunWith(RobolectricTestRunner::class)
class StaffHostActivityTest {

    @Test
    fun tabsFollowWorkOrderFeaturesAndGridTileOpensItsScreen() {
        val server = HostLogin.logIn(HostLogin.STAFF, "Staff#2024pass")
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val menu = host.binding.bottomNavigationView.menu
            assertEquals(listOf(R.id.navigation_features, R.id.navigation_my_task, R.id.navigation_my_workorders, R.id.navigation_unassigned_workorders),
                (0 until menu.size()).map { menu.getItem(it).itemId })

            val grid = host.supportFragmentManager.fragments.filterIsInstance<FeaturesFragment>().single()
            val list = grid.binding!!.veilRecyclerView.recyclerView
            val contactsName = FlavorUtil.getPropertyContacts(host)
            // The log-in loads both contact lists, so the screen opens on lists already loaded.
            HostLogin.waitFor { App.dataManager.isResidentUsersLoaded() && App.dataManager.isStaffUsersLoaded() }
            HostLogin.waitFor { HostLogin.layOut(list); (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvFeatureName)!!.text == contactsName } }
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvFeatureName)!!.text == contactsName }.performClick()
            val contacts = shadowOf(host).nextStartedActivity
            assertEquals(ContactListActivity::class.java.name, contacts?.component?.className)
            // The contact list opens on the property's residents: its first tab lists them, with no switch of tabs,
            // though, as on a phone, the work the screen sets off as it is created runs before its first layout.
            val opening = Robolectric.buildActivity(ContactListActivity::class.java, contacts).create()
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            val screen = opening.start().postCreate(null).resume().visible().get()
            // A contact reads as one row: the avatar beside the name.
            val resident = HostLogin.viewWithText({ screen.adapter.getFragment(0).view }, "Rita Resident")
            assertEquals(0, screen.binding.vpPager.currentItem)
            val (avatar, name) = listOf(R.id.ivAvatar, R.id.tvUserName).map { HostLogin.box(resident.findViewById(it)) }
            assertTrue(HostLogin.beside(avatar, name))
            // The staff page lists the property's staff A-Z; the filter's Z-A, once applied, reverses them.
            val sheet = screen.binding.layoutContactFilterBottomSheet
            val staffNames = { HostLogin.rows(screen.adapter.getFragment(1).view)?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvUserName)?.text?.toString()?.substringBefore(" (") } } }
            screen.binding.vpPager.currentItem = 1
            HostLogin.waitFor { staffNames() == listOf("Dana Doyle", "Sam Staff") }
            // No staff row looks picked: the mark at the row's end stays hidden.
            val staffRows = HostLogin.rows(screen.adapter.getFragment(1).view)!!
            assertTrue((0 until staffRows.childCount).none { staffRows.getChildAt(it).findViewById<View>(R.id.ivDone).isShown })
            // A search for a name nobody has says so; cleared, the list is back.
            screen.binding.etSearchQuery.setText("Nobody Byname")
            val noResults = screen.adapter.getFragment(1).requireView().findViewById<TextView>(R.id.tvNoResults)
            assertTrue(noResults.isShown)
            assertEquals("No results", noResults.text.toString())
            screen.binding.etSearchQuery.setText("")
            assertTrue(!noResults.isShown)
            sheet.sortNameReverse.performClick()
            assertTrue(!sheet.sortName.isChecked)
            sheet.btnApply.performClick()
            HostLogin.waitFor { staffNames() == listOf("Sam Staff", "Dana Doyle") }
            // A staff row opens the contact's detail over the list.
            HostLogin.rows(screen.adapter.getFragment(1).view)!!.getChildAt(1).performClick()
            val detail = HostLogin.await { screen.supportFragmentManager.findFragmentByTag(ContactDetailsFragment::class.java.simpleName)?.view?.takeIf { it.isShown } }
            assertEquals("Dana Doyle", detail.findViewById<TextView>(R.id.tvName).text.toString().trim())
            assertEquals("dana@harborview.example", detail.findViewById<TextView>(R.id.tvEmail).text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun avatarOpensTheProfile() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            assertTrue(host.binding.ivProfile.isShown)
            host.binding.ivProfile.performClick()
            val pin = HostLogin.await { host.findViewById<TextView>(R.id.tvUniquePinCode)?.text?.toString()?.replace(" ", "")?.takeIf { it.isNotEmpty() } }
            assertEquals("715204", pin)
        } finally {
            server.stop()
        }
    }

    @Test
    fun headerSendSendsTheShownWorkOrderForm() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val host = HostLogin.openHost() as StaffHostActivity
            // The new work order form as the resident step opens it (SelectResidentFragment).
            val form = AddEditNormalWorkOrderFragment.newInstance(Bundle().apply {
                putString("unit_id_extra", resident.get("units_id").asString)
                putString("resident_id", resident.get("_id").asString)
                putBoolean(SelectResidentFragment.IS_RESIDENT_FACING, true)
                putString("toolbarType", "toolbarWithBackIcon")
                putString("title", host.getString(R.string.workorder_new))
                putBoolean("isDisplaySendIcon", true)
                putBoolean("isVisibleBottomTabs", false)
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, form)
            val root = HostLogin.await { form.view }
            // The form has loaded the staff that can be assigned, and answered its first ask for a default
            // assignee (no category yet), before the category is picked, as a user takes that long.
            HostLogin.waitFor { form.addEditWOViewModel.staffAndAssignmentGroupsList.any { it.isStaff } && form.addEditWOViewModel.assigneeResponseEvent.value is Result.Success<*> }
            // The form is written from its fields as their labels name them.
            fun field(label: Int): EditText {
                fun find(view: View): TextInputLayout? = if (view is TextInputLayout && view.isShown && view.hint?.toString() == host.getString(label)) view
                    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
                return find(root)!!.editText!!
            }
            HostLogin.waitFor {
                field(R.string.common_category).setText("Plumbing")
                root.findViewById<RecyclerView>(R.id.rvCustomQuestion).let { HostLogin.layOut(it); it.childCount > 0 }
            }
            field(R.string.workorder_problem).setText("Leaking faucet")
            // The category's default assignee is offered.
            HostLogin.waitFor { field(R.string.assign_to).text.startsWith("Dana Doyle") }
            field(R.string.reservations_details_description).setText("Water drips under the kitchen sink.")
            root.findViewById<RecyclerView>(R.id.rvCustomQuestion).getChildAt(0)
                .findViewById<EditText>(R.id.etShortQuestion).setText("Under the sink")
            assertTrue(host.binding.ivSend.isShown)
            host.binding.ivSend.performClick()
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val stored = HostLogin.await {
                HostLogin.request(server, "GET", "api/workorders", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("results").map { it.asJsonObject }.firstOrNull { it.get("name").asString == "Leaking faucet" }
            }
            assertEquals("Water drips under the kitchen sink.", stored.get("description").asString)
            assertEquals(resident.get("units_id").asString, stored.get("units_id").asString)
        } finally {
            server.stop()
        }
    }

    @Test
    fun headerSendSendsTheEmergencyWorkOrderDescription() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val host = HostLogin.openHost() as StaffHostActivity
            // The emergency form as the unit step opens it (SelectUnitFragment).
            val form = AddEditEmergencyWorkOrderFragment.newInstance(Bundle().apply {
                putString("unit_id_extra", resident.get("units_id").asString)
                putString("toolbarType", "toolbarWithBackIcon")
                putString("title", host.getString(R.string.workorder_emergency))
                putBoolean("isDisplaySendIcon", true)
                putBoolean("isVisibleBottomTabs", false)
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, form)
            HostLogin.type(HostLogin.await { form.view }, R.id.edDescription, "Smoke in the hallway.")
            host.binding.ivSend.performClick()
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val stored = HostLogin.await {
                HostLogin.request(server, "GET", "api/workorders", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("results").map { it.asJsonObject }.firstOrNull { it.get("description")?.asString == "Smoke in the hallway." }
            }
            assertEquals(resident.get("units_id").asString, stored.get("units_id").asString)
        } finally {
            server.stop()
        }
    }
}
