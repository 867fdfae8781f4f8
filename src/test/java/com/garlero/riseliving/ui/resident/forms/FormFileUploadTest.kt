/*
 * Opens the pending "Lease documents" form and taps its file-upload button, then picks the PDF
 * option in the attachment bottom sheet. It checks that a document-picker intent was started for a
 * result, and answers that intent with a content Uri whose bytes come from the shadow content
 * resolver. It checks that the attachment stays after the question's row is bound again, then
 * submits. Last, it polls the server until a submitted response exists and compares its file list.
 */
package com.garlero.riseliving.ui.resident.forms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.resident.forms.formsDetails.FormDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A resident opens the pending form whose question asks for a file, uploads a PDF picked in
 * the document picker and submits the form; the server holds the response with the file.
 */
@RunWith(RobolectricTestRunner::class)
class FormFileUploadTest {

    @Test
    fun residentUploadsFileAndSubmitsForm() {
        val server = HostLogin.logIn()
        try {
            // Built without IS_SUBMIT_FORM, so this is the pending list the form is picked from.
            val forms = Robolectric.buildActivity(FormsListActivity::class.java).setup().get()
            HostLogin.viewWithText({ forms.window.decorView.also { HostLogin.layOut(it) } }, "Lease documents").performClick()
            // The intent is kept both to build the detail screen and for its service_id extra,
            // which names the form in the API query.
            val opened = shadowOf(forms).nextStartedActivity
            val detail = Robolectric.buildActivity(FormDetailsActivity::class.java, opened).setup().get()
            val detailView = { detail.window.decorView.also { HostLogin.layOut(it) } }

            HostLogin.await { detailView().findViewById<View>(R.id.btnFileUploadField)?.takeIf { it.isShown } }.performClick()
            // The block yields null until a BottomSheetAttachmentFragment with a created view is
            // in the detail's fragment manager.
            val sheet = HostLogin.await { detail.supportFragmentManager.fragments.filterIsInstance<BottomSheetAttachmentFragment>().firstOrNull()?.view }
            HostLogin.click(sheet, R.id.tvUploadPDF)
            val pick = shadowOf(detail).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
            // The document the picker hands back.
            val picked = Uri.parse("content://com.android.providers.downloads.documents/document/lease.pdf")
            // The supplier lets the app read these bytes from the picked Uri under Robolectric,
            // where no document provider backs it.
            shadowOf(detail.contentResolver).registerInputStreamSupplier(picked) { "%PDF-1.4 signed lease".byteInputStream() }
            // The result is delivered against the very intent the picker was started with, as a
            // RESULT_OK carrying the picked Uri as data.
            shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
            HostLogin.await { detailView().findViewById<View>(R.id.tvFileUploadFieldAttachments)?.takeIf { it.isShown } }
            // The question's row bound again (as when it scrolls off and back) keeps the picked file.
            detailView().findViewById<RecyclerView>(R.id.rvData).adapter!!.notifyDataSetChanged()
            // A file list adapter with exactly one item after the rebind means the picked file was
            // neither lost nor added twice.
            HostLogin.await { detailView().findViewById<RecyclerView>(R.id.filesCont)?.takeIf { it.adapter?.itemCount == 1 } }
            HostLogin.await { detailView().findViewById<View>(R.id.btnSave)?.takeIf { it.isShown } }.performClick()

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val files = HostLogin.await {
                HostLogin.request(server, "GET", "rise_api/api/forms/${opened.getStringExtra("service_id")}", bearer = token)
                    .getAsJsonObject("result").getAsJsonArray("submittedResponses").firstOrNull()?.asJsonObject
            }.getAsJsonArray("questions")[0].asJsonObject.getAsJsonArray("options")[0].asJsonObject.getAsJsonArray("files")
            // A one-entry list also shows that nothing but the picked PDF was stored with the
            // answer.
            assertEquals(listOf("/uploads/forms/lease.pdf"), files.map { it.asString })
        } finally {
            server.stop()
        }
    }
}
