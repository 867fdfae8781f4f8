package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.category.Materials
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel.SharedEstimateViewModel
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * J31 estimates: a signed-in staff member opens the estimate report form for a resident's work
 * order, the material row the material screen hands back (estimate mode) appears, and saving sends
 * the estimate; the server then holds it with that material and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditEstimateReportTest {
    private val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)

    @After
    fun stop() = server.stop()

    @Test
    fun staffSavesEstimateWithMaterial() {
        val residentToken = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val workOrderId = residentWorkOrder(residentToken)
        val host = Robolectric.buildActivity(StaffHostActivity::class.java).setup().get()
        HostLogin.await { App.dbHelper.getFeatureBySlugFromDB("wom") }
        val form = AddEditEstimateReportFragment.newInstance(Bundle().apply {
            putString("service_id", workOrderId)
            putString("property_id", App.dataManager.propertyId)
        })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, form)
        val save = HostLogin.await { form.view?.findViewById<View>(R.id.btnSaveEstimateReport)?.takeIf { it.isShown } }
        assertFalse(save.isEnabled)

        // As AddEditMaterialFragment returns an estimate material: 2 at $10 with no taxes.
        ViewModelProvider(host)[SharedEstimateViewModel::class.java].mutableMaterialItem.postValue(Material().apply {
            materialId = "material-1"; quantity = 2f; unitCost = 10f; materialCost = 20f; totalCost = 20f
            material = Materials().apply { name = "Copper pipe" }
        })
        HostLogin.waitFor { save.isEnabled }
        // Its row names the material.
        HostLogin.viewWithText({ form.view?.also { HostLogin.layOut(it) } }, "Copper pipe")
        save.performClick()

        val estimate = HostLogin.await {
            HostLogin.request(server, "GET", "api/workorders/$workOrderId", bearer = residentToken).getAsJsonObject("data")
                .get("estimation")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asJsonObject
        }
        assertEquals(20.0, estimate.get("cost").asDouble, 0.001)
        assertEquals("material-1", estimate.getAsJsonArray("materials")[0].asJsonObject.get("material_id").asString)
        // The form closes once the answer arrives.
        HostLogin.waitFor { !form.isResumed }
    }

    /** A normal work order the seeded resident sends (multipart, the details as JSON in "data"). */
    private fun residentWorkOrder(token: String): String {
        val connection = URL(server.baseUrl + "api/workorders/normal/store").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=wo")
        connection.outputStream.use {
            it.write("--wo\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n{\"description\":\"The door sticks.\"}\r\n--wo--\r\n".toByteArray())
        }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
            .getAsJsonObject("data").get("_id").asString
    }
}
