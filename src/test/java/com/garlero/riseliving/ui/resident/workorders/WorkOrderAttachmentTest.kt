/*
 * A Robolectric test adds a PDF to an existing work order. residentWorkOrder sends a normal order,
 * and WorkOrderResidentDetailFragment opens with its _id. The attachment link opens
 * BottomSheetAttachmentFragment as a child of the detail. The sheet's PDF row must start an
 * ACTION_OPEN_DOCUMENT picker, whose result is fed back with a small file from the cache
 * directory. The server must then hold exactly one document ending in that file name, and the
 * detail must hold it in documentsList and show it as one row.
 */
package com.garlero.riseliving.ui.resident.workorders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetAttachmentFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A resident opens an open work order, taps its attachment link and uploads a PDF from the
 * attachment sheet; the backend holds the document and the detail lists it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkOrderAttachmentTest {

    @Test
    fun residentAddsPdfToOpenWorkOrder() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val id = residentWorkOrder(server, token, "normal", "The closet door came off its hinge.").get("_id").asString

            val host = HostLogin.openHost() as ResidentHostActivity
            val detail = WorkOrderResidentDetailFragment.newInstance(Bundle().apply {
                putString("service_id", id)
                putBoolean("isDefaultToolbarVisible", false)
                putBoolean("isVisibleBottomTabs", false)
            })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            // Waiting for the description means the detail has loaded before the attachment link
            // is looked for.
            HostLogin.waitFor { detail.view?.let { "The closet door came off its hinge." in HostLogin.shownTexts(it) } == true }

            HostLogin.await { detail.binding.tvUploadAttachment.takeIf { it.isShown } }.performClick()
            // The sheet is looked up among the detail's child fragments and its view is awaited,
            // so the click lands only once the sheet is inflated.
            val sheet = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<BottomSheetAttachmentFragment>().firstOrNull()?.view }
            HostLogin.click(sheet, R.id.tvUploadPDF)
            // Robolectric records the activity started for a result; its intent is both checked
            // and passed back to receiveResult, so the result answers that same request.
            val picker = shadowOf(host).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // The file needs only a PDF header and end marker; its name is what the server's url
            // is checked against.
            val pdf = File(host.cacheDir, "hinge-quote.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
            shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

            // takeIf yields null while the documents array is empty, so the array taken has at
            // least one entry.
            val documents = HostLogin.await {
                HostLogin.request(server, "GET", "api/workorders/$id", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("documents").takeIf { it.size() > 0 }
            }
            assertEquals(1, documents.size())
            assertTrue(documents[0].asJsonObject.get("url").asString.endsWith("hinge-quote.pdf"))
            // The detail loads again and lists the server's copy of the document.
            HostLogin.waitFor { detail.documentsList.singleOrNull()?.url?.endsWith("hinge-quote.pdf") == true }
            // documentsList is the fragment's data, while the RecyclerView's visibility and
            // adapter count are what the screen shows, so both are checked.
            assertTrue(detail.binding.rvAttachment.isShown)
            assertEquals(1, detail.binding.rvAttachment.adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }
}
