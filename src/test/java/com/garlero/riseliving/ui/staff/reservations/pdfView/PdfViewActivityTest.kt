/*
 * Tests that a PDF attached to an event comment opens in PdfViewActivity from the resident's event
 * detail. Each test gets a staff token, finds the Rooftop Summer Party event id, and posts a
 * multipart comment carrying one or two PDF parts over a raw HttpURLConnection. Then the host
 * opens the community tab, the second event row and an attachment row of the comments. The first
 * test starts the viewer under the stub's store lock and checks the cached file and the toast. The
 * second checks only that the started intent's pdf_url names the tapped file.
 */
package com.garlero.riseliving.ui.staff.reservations.pdfView

import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * A PDF the staff attached to an event's comments opens, from the resident's comment list, in
 * the PDF viewer, which downloads it from the server into its cache. (Drawing the page is the
 * platform's PdfRenderer, which can't run on the JVM: it reports an error the viewer shows.)
 */
@RunWith(RobolectricTestRunner::class)
class PdfViewActivityTest {

    /**
     * A one-page PDF kept as a string, so it can go into the multipart body as text and be
     * compared with readText after the download.
     */
    private val pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    @Test
    fun commentDocumentOpensInTheViewer() {
        val server = HostLogin.logIn()
        try {
            // The staff's comment on "Rooftop Summer Party", with the floor plan as its document.
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val eventId = HostLogin.request(server, "GET", "api/events", bearer = staff).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("title").asString == "Rooftop Summer Party" }.get("_id").asString
            // The comment is posted by hand as multipart/form-data: a data part holding the JSON
            // comment and a documents part holding the PDF, each opened by the b0 boundary.
            val post = URL(server.baseUrl + "api/events/$eventId/comments").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.setRequestProperty("Authorization", "Bearer $staff")
            post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
            post.outputStream.use {
                // A blank CRLF line ends each part's headers, and the closing --b0-- ends the
                // whole body; the boundary must match the one in the Content-Type header.
                it.write(("--b0\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n{\"comment\":\"Floor plan\"}\r\n" +
                    "--b0\r\nContent-Disposition: form-data; name=\"documents\"; filename=\"floor-plan.pdf\"\r\n" +
                    "Content-Type: application/pdf\r\n\r\n$pdf\r\n--b0--\r\n").toByteArray())
            }
            // A 200 answer confirms the comment exists before the app is opened, so the event's
            // comments include the document.
            assertEquals(200, post.responseCode)

            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            // The event list sits inside a top-level fragment's child manager, hence the flatMap
            // over each fragment's children.
            val events = HostLogin.await { host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventListFragment>().firstOrNull()?.view }
            // Waiting for a child count of 2 ensures both event rows are laid out before the
            // second one is tapped.
            HostLogin.await { HostLogin.rows(events)?.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
            val event = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }
            // Waiting for the comments fragment's view makes sure the comment list exists before
            // its attachment row is searched.
            HostLogin.await { event.childFragmentManager.fragments.filterIsInstance<CommentsFragment>().firstOrNull()?.view }
            val detail = event.requireView()
            // layOut runs inside the block so the attachment list has child views; child 0 is the
            // first and only document.
            HostLogin.await { HostLogin.layOut(detail); detail.findViewById<RecyclerView>(R.id.rvCommentImages)?.getChildAt(0) }.performClick()

            // The started activity is only recorded as an intent, so the viewer is built by hand
            // from that intent below.
            val opened = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == PdfViewActivity::class.java.name } }
            // The viewer starts its download in onCreate but listens for its end only from onResume; on a
            // device the answer comes long after that. The stub answers at once, so it holds the answer
            // (its requests run under its store's lock) until the viewer is resumed.
            val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
            // setup runs onCreate through onResume inside the synchronized block, so the download
            // request made in onCreate blocks on the lock until the viewer is resumed.
            val viewer = synchronized(store) { Robolectric.buildActivity(PdfViewActivity::class.java, opened).setup().get() }
            // The download is expected in the viewer's cache directory under the attachment's file
            // name.
            val cached = File(viewer.cacheDir, "floor-plan.pdf")
            // Both conditions are needed: the file can appear before the toast that reports the
            // outcome.
            HostLogin.waitFor { cached.exists() && ShadowToast.getTextOfLatestToast() != null }
            // The cached text must equal the posted PDF exactly, so nothing was added or cut
            // during the download.
            assertEquals(pdf, cached.readText())
            // The latest toast must be the downloaded message, the one shown when the download
            // finishes.
            assertEquals(viewer.getString(R.string.common_file_downloaded), ShadowToast.getTextOfLatestToast())
        } finally {
            server.stop()
        }
    }

    @Test
    fun theTappedOfTwoCommentDocumentsOpens() {
        val server = HostLogin.logIn()
        try {
            // One staff comment on "Rooftop Summer Party" with two documents; the resident taps the second.
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val eventId = HostLogin.request(server, "GET", "api/events", bearer = staff).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("title").asString == "Rooftop Summer Party" }.get("_id").asString
            val post = URL(server.baseUrl + "api/events/$eventId/comments").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.setRequestProperty("Authorization", "Bearer $staff")
            post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
            post.outputStream.use {
                // joinToString adds one documents part per name in list order, so floor-plan.pdf
                // becomes the first attachment and house-rules.pdf the second.
                it.write(("--b0\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n{\"comment\":\"Plans\"}\r\n" +
                    listOf("floor-plan.pdf", "house-rules.pdf").joinToString("") { name ->
                        "--b0\r\nContent-Disposition: form-data; name=\"documents\"; filename=\"$name\"\r\n" +
                            "Content-Type: application/pdf\r\n\r\n$pdf\r\n"
                    } + "--b0--\r\n").toByteArray())
            }
            assertEquals(200, post.responseCode)

            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            val events = HostLogin.await { host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventListFragment>().firstOrNull()?.view }
            HostLogin.await { HostLogin.rows(events)?.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
            val event = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }
            HostLogin.await { event.childFragmentManager.fragments.filterIsInstance<CommentsFragment>().firstOrNull()?.view }
            val detail = event.requireView()
            // Child 1 is the second attachment row, the one for house-rules.pdf.
            HostLogin.await { HostLogin.layOut(detail); detail.findViewById<RecyclerView>(R.id.rvCommentImages)?.getChildAt(1) }.performClick()

            val opened = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == PdfViewActivity::class.java.name } }
            // Only the intent is checked here: the last path segment of pdf_url must name the
            // tapped file, and the viewer is never started.
            assertEquals("house-rules.pdf", opened.getStringExtra("pdf_url")?.substringAfterLast('/'))
        } finally {
            // Stopped in finally so the server shuts down even when an await or assertion fails.
            server.stop()
        }
    }
}
