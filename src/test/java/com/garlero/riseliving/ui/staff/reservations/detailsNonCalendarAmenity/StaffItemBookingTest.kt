/*
 * Drives a staff host from the amenity list to one item's detail, then books that item twice
 * through two unit pickers and checks the backend after each. The first path picks unit 101, taps
 * the toolbar Done, answers the dialog with its positive button and then picks the resident, so
 * the reservation is looked up under the resident's user id. The second path builds the plain unit
 * picker from the first picker's arguments and answers with the negative button, so the
 * reservation is looked up under the signed-in user's id. Both lookups match the item id read from
 * the detail fragment's arguments.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.common.selectUnit.views.SelectUnitFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.reservations.availableSubcategory.AvailableSubCategoryFragment
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectResidentReservationsFragment
import com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations.SelectUnitReservationsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Non-calendar booking for a resident: a signed-in staff member picks an item of an amenity
 * with no calendar (a bike), books it, picks unit 101 and its resident with the toolbar's Done; the
 * backend then holds the item lent to that resident.
 */
@RunWith(RobolectricTestRunner::class)
class StaffItemBookingTest {

    @Test
    fun staffBookAnItemForAResident() {
        // The server is stopped in the finally block at the end, so a failed assertion still shuts
        // it down.
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val amenities = AmenityListFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, amenities)
            // The last of the five rows.
            val list = HostLogin.await { HostLogin.rows(amenities.view)?.takeIf { it.adapter!!.itemCount == 5 } }
            // A RecyclerView only has child views for rows on screen, so the block scrolls to the
            // fifth row and lays the list out before the text is searched.
            HostLogin.viewWithText({ list.scrollToPosition(4); HostLogin.layOut(list); list }, "Bikes").performClick()
            val items = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AvailableSubCategoryFragment>().firstOrNull() }
            HostLogin.viewWithText({ HostLogin.rows(items.view) }, "Cargo Bike").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<NonCalendarAmenityDetailFragment>().firstOrNull() }
            // The takeIf keeps the wait going while the button exists but is not yet shown.
            HostLogin.await { detail.view?.findViewById<View>(R.id.btnBookNow)?.takeIf { it.isShown } }.performClick()

            val units = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<SelectUnitReservationsFragment>().firstOrNull() }
            HostLogin.viewWithText({ HostLogin.rows(units.view) }, "101").performClick()
            // Done belongs to the host's toolbar binding, not to the picker fragment, so it is
            // reached through host.binding.
            HostLogin.await { host.binding.tvDone.takeIf { it.isShown } }.performClick()
            // Asked whether the booking is for a resident of the unit: yes.
            HostLogin.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            val residents = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<SelectResidentReservationsFragment>().firstOrNull() }
            HostLogin.viewWithText({ HostLogin.rows(residents.view) }, "Rita Resident").performClick()
            // The same toolbar Done already served the unit picker, so the isVisible check holds
            // the tap until the resident picker is the one on screen.
            HostLogin.await { host.binding.tvDone.takeIf { it.isShown && residents.isVisible } }.performClick()

            // The resident's id is read from the server under the resident's own credentials, so
            // the reservation query below can filter on it.
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("_id").asString
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // The booked item is identified by this argument of the detail fragment, which is
            // compared with each reservation's item_id.
            val cargoBike = detail.requireArguments().getString("amenity_non_calendar_sub_item_id")
            // The percent-encoded brackets in the query form the filters[users_id] parameter, so
            // only that resident's reservations come back.
            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/reservations?filters%5Busers_id%5D=$resident", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("results").any { it.asJsonObject.get("item_id")?.asString == cargoBike }
            }

            // The plain unit picker, given the same amenity: No (not for a resident) books the item for unit 101 alone.
            val plain = SelectUnitFragment.newInstance(units.requireArguments())
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, plain)
            HostLogin.viewWithText({ HostLogin.rows(plain.view) }, "101").performClick()
            HostLogin.await { host.binding.tvDone.takeIf { it.isShown && plain.isVisible } }.performClick()
            // The safe cast and takeIf keep the wait going while the latest dialog is missing, is
            // not an AlertDialog, or is not yet showing.
            HostLogin.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            HostLogin.waitFor {
                // With No there is no resident, so the reservation is looked up under
                // App.dataManager.userId.
                HostLogin.request(server, "GET", "api/reservations?filters%5Busers_id%5D=${App.dataManager.userId}", bearer = token)
                    .getAsJsonObject("data").getAsJsonArray("results").any { it.asJsonObject.get("item_id")?.asString == cargoBike }
            }
        } finally {
            server.stop()
        }
    }
}
