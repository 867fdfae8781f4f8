/*
 * Posts a first response to the "Move-in checklist" form straight through the forms API as
 * multipart data, with the first question's first option set to "Spot 12". It then opens the
 * Submitted list and replays the detail intent that list starts. It waits for the saved answer to
 * load, changes it to "Spot 14" and saves. Finally it polls the server until the first submitted
 * response carries the new value and checks that there is still one response.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * A resident who answered a form whose responses may be edited opens it from the Submitted
 * list, changes the answer and saves; the server holds the one response with the new answer.
 */
@RunWith(RobolectricTestRunner::class)
class FormEditTest {

    @Test
    fun residentEditsSubmittedForm() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // first fails the test if no form in the results carries this title.
            val form = HostLogin.request(server, "GET", "rise_api/api/forms", bearer = token).getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("title").asString == "Move-in checklist" }
            val questions = form.getAsJsonArray("questions")
            // The form's own question JSON is filled in and sent back as the answer, so the posted
            // shape matches what the form lists.
            questions[0].asJsonObject.getAsJsonArray("options")[0].asJsonObject.addProperty("value", "Spot 12")
            val connection = URL(server.baseUrl + "rise_api/api/forms/${form.get("_id").asString}/response").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $token")
            // The boundary "form" must match the delimiters written into the body: "--form" opens
            // the single questionsModel part and "--form--" closes the body.
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=form")
            connection.outputStream.use {
                // The JsonArray is serialized by its string form inside the template, which is the
                // questions JSON as the server sent it plus the added value.
                it.write("--form\r\nContent-Disposition: form-data; name=\"questionsModel\"\r\n\r\n$questions\r\n--form--\r\n".toByteArray())
            }
            // A 200 here confirms the earlier answer exists before the UI is driven.
            assertEquals(200, connection.responseCode)

            // IS_SUBMIT_FORM set to true opens the list of submitted forms, not pending ones.
            val submitted = Robolectric.buildActivity(FormsListActivity::class.java, Intent().putExtra(IS_SUBMIT_FORM, true)).setup().get()
            HostLogin.viewWithText({ submitted.window.decorView.also { HostLogin.layOut(it) } }, "Move-in checklist").performClick()
            // Robolectric records started intents instead of launching them, so the intent the
            // list started is built into a FormDetailsActivity here.
            val detail = Robolectric.buildActivity(FormDetailsActivity::class.java, shadowOf(submitted).nextStartedActivity).setup().get()
            val detailView = { detail.window.decorView.also { HostLogin.layOut(it) } }
            // The takeIf keeps the block null until the field holds the earlier answer, so the
            // edit replaces loaded data and not a blank field.
            val answer = HostLogin.await { detailView().findViewById<EditText>(R.id.etShortQuestion)?.takeIf { it.text.toString() == "Spot 12" } }
            answer.setText("Spot 14")
            HostLogin.await { detailView().findViewById<View>(R.id.btnSave)?.takeIf { it.isShown } }.performClick()

            // The lambda fetches the form again on each call, so every poll and the final count
            // see the server's current state.
            val responses = { HostLogin.request(server, "GET", "rise_api/api/forms/${form.get("_id").asString}", bearer = token)
                .getAsJsonObject("result").getAsJsonArray("submittedResponses") }
            HostLogin.waitFor {
                responses()[0].asJsonObject.getAsJsonArray("questions")[0].asJsonObject.getAsJsonArray("options")[0].asJsonObject
                    .get("value").asString == "Spot 14"
            }
            // A count of one shows the save changed the existing response instead of adding a
            // second one.
            assertEquals(1, responses().size())
        } finally {
            server.stop()
        }
    }
}
