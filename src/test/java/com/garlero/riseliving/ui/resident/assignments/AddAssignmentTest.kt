package com.garlero.riseliving.ui.resident.assignments

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.EditText
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.assignments.view.AssignmentsListFragment
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignmentsActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.SelectResidentAssignmentsActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.SelectUnitAssignmentsActivity
import com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments.AddAssignmentFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A staff member starts a new assignment from the list, picks unit 101 and its resident, then
 * the category, fills its form (description, the category's custom field, expiration date) and
 * submits it; the server holds the new assignment for that unit and resident.
 */
@RunWith(RobolectricTestRunner::class)
class AddAssignmentTest {

    @Test
    fun staffPicksCategoryFillsFormAndSubmits() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            // The assignments list loads the property's categories into the app's cache, which the category step lists.
            val host = HostLogin.openHost()
            val list = AssignmentsListFragment.newInstance(Bundle().apply {
                putString("title", "Assignments")
                putBoolean("isVisibleBottomTabs", false)
                putString("toolbarType", "toolbarWithBackIcon")
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, list)
            // The list holds them once they are in the cache (its add button is shown from the start).
            HostLogin.waitFor { list.assignmentsCategories.any { it.name == "Parking Permit" } }

            // The list's add button opens the unit step (the property's units from the server), whose Next opens the
            // resident step; its Next hands unit 101 and the resident tapped back to the list, which opens the category step.
            val resident = HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            HostLogin.click(list.requireView(), R.id.btnAddNewEntry)
            val unitStep = shadowOf(host).nextStartedActivityForResult.intent
            val units = Robolectric.buildActivity(SelectUnitAssignmentsActivity::class.java, unitStep).setup().get()
            HostLogin.viewWithText({ units.window.decorView.also { HostLogin.layOut(it) } }, "101").performClick()
            HostLogin.click(units.window.decorView, R.id.btnNext)
            val residentStep = shadowOf(units).nextStartedActivityForResult.intent
            val residents = Robolectric.buildActivity(SelectResidentAssignmentsActivity::class.java, residentStep).setup().get()
            HostLogin.viewWithText({ residents.window.decorView.also { HostLogin.layOut(it) } }, "Rita Resident").performClick()
            HostLogin.click(residents.window.decorView, R.id.btnNext)
            // Each step's answer goes back to the screen that opened it, as Android hands it back.
            shadowOf(units).receiveResult(residentStep, shadowOf(residents).resultCode, shadowOf(residents).resultIntent)
            shadowOf(host).receiveResult(unitStep, shadowOf(units).resultCode, shadowOf(units).resultIntent)
            val steps = Robolectric.buildActivity(CategoryAssignmentsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val stepsView = { steps.window.decorView.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(stepsView, "Parking Permit").performClick()
            HostLogin.click(stepsView(), R.id.btnNext)
            val shown = { steps.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments }
            val form = HostLogin.await { shown().filterIsInstance<AddAssignmentFragment>().firstOrNull()?.view?.also { HostLogin.layOut(it) } }
            HostLogin.type(form, R.id.etDescription, "Blue sedan in spot 12")
            HostLogin.await { form.findViewById<EditText>(R.id.etField) }.setText("HV-2041")
            HostLogin.click(form, R.id.llExpirationDate)
            val picker = HostLogin.await { ShadowDialog.getLatestDialog() as? DatePickerDialog }
            picker.updateDate(2031, 5, 30)
            HostLogin.click(picker.window!!.decorView, android.R.id.button1)
            HostLogin.click(form, R.id.tvDone)

            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val added = HostLogin.await {
                HostLogin.request(server, "GET", "api/assignments", bearer = token).getAsJsonArray("results").firstOrNull()?.asJsonObject
            }
            assertEquals("Blue sedan in spot 12", added.get("description").asString)
            assertEquals("Parking Permit", added.getAsJsonObject("assignment_category").get("name").asString)
            assertTrue(added.get("expiration_date").asString.startsWith("2031-06-30"))
            assertEquals("HV-2041", added.getAsJsonArray("assignment_custom_fields")[0].asJsonObject.get("value").asString)
            assertEquals(resident.get("units_id").asString, added.get("units_id").asString)
            assertEquals(resident.get("_id").asString, added.get("resident_id").asString)
            // The form closes on the server's answer.
            HostLogin.waitFor { shown().none { it is AddAssignmentFragment } }
        } finally {
            server.stop()
        }
    }
}
