/*
 * First opens the Submitted list before anything is submitted and checks that its no-results text
 * is shown and lies on screen. It then opens the pending list as the features tile does, picks
 * "Move-in checklist", fills its short-answer field and saves. It reads the answer back from the
 * server through the form's service_id. Last, it opens a fresh Submitted list and looks for the
 * form's title there.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A resident opens Forms as the features tile opens it, picks the pending form, answers its
 * required question and submits it; the server holds the answer and the form is listed under
 * Submitted, which until then says it has none, on a phone's screen.
 */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    /**
     * The qualifiers give Robolectric a 411 by 891 dp screen, so the on-screen check below runs at
     * a phone's size.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun residentSubmitsPendingForm() {
        val server = HostLogin.logIn()
        try {
            val none = Robolectric.buildActivity(FormsListActivity::class.java, Intent().putExtra(IS_SUBMIT_FORM, true)).setup().get()
            val empty = HostLogin.await {
                // The first shown tvNoResults among the fragments' views is taken only once no
                // layout is pending, so its position is measured after layout.
                none.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<TextView>(R.id.tvNoResults) }.firstOrNull { it.isShown && !it.isLayoutRequested }
            }
            assertEquals(none.getString(R.string.common_no_results), empty.text.toString())
            // getGlobalVisibleRect returns true only when some part of the view falls within the
            // visible window.
            assertTrue(empty.getGlobalVisibleRect(Rect()))

            val forms = Robolectric.buildActivity(FormsListActivity::class.java).setup().get()
            val formsView = { forms.window.decorView.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(formsView, "Move-in checklist").performClick()
            val opened = shadowOf(forms).nextStartedActivity
            assertEquals(FormDetailsActivity::class.java.name, opened.component!!.className)

            val detail = Robolectric.buildActivity(FormDetailsActivity::class.java, opened).setup().get()
            val detailView = { detail.window.decorView.also { HostLogin.layOut(it) } }
            val answer = HostLogin.await { detailView().findViewById<EditText>(R.id.etShortQuestion) }
            answer.setText("Spot 12, level 2")
            HostLogin.await { detailView().findViewById<View>(R.id.btnSave)?.takeIf { it.isShown } }.performClick()

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // The service_id extra the list put in the intent is the form's id in the API path.
            val formId = opened.getStringExtra("service_id")
            val response = HostLogin.await {
                HostLogin.request(server, "GET", "rise_api/api/forms/$formId", bearer = token).getAsJsonObject("result")
                    .getAsJsonArray("submittedResponses").firstOrNull()?.asJsonObject
            }
            // The answer sits at questions[0].options[0].value, the same place the short-answer
            // field fills.
            assertEquals("Spot 12, level 2", response.getAsJsonArray("questions")[0].asJsonObject
                .getAsJsonArray("options")[0].asJsonObject.get("value").asString)

            val submitted = Robolectric.buildActivity(FormsListActivity::class.java,
                Intent().putExtra(IS_SUBMIT_FORM, true)).setup().get()
            // This fresh Submitted list is built after the submit, and finding the title in it is
            // the last check.
            HostLogin.viewWithText({ submitted.window.decorView.also { HostLogin.layOut(it) } }, "Move-in checklist")
        } finally {
            server.stop()
        }
    }
}
