package com.garlero.riseliving.ui.resident.packages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The resident's packages screen, opened in the host as its features tile opens it, lists
 * the unit's packages not picked up and picked in two tabs; a package opens its detail, where each
 * comment sent from its comment box is one row, reading its time at the property, and one comment of
 * the package's thread on the server, and marking it picked up there leaves it signed off on the server, which the detail
 * confirms before offering to mark it not picked up again.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentPackagesTest {

    @Test
    fun packagesAreListedByStatusAndOneIsPickedUp() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val packages = PackageFragment()
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_features, packages)
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_features

            val notPicked = rows(packages, 0)
            assertEquals(listOf("UPS"), notPicked.map { it.findViewById<TextView>(R.id.txtCarrier).text.toString() })
            assertEquals(listOf("FedEx"), rows(packages, 1).map { it.findViewById<TextView>(R.id.txtCarrier).text.toString() })

            notPicked[0].findViewById<View>(R.id.clChild).performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<PackageDetailFragment>().firstOrNull() }
            HostLogin.waitFor { detail.view?.let { "UPS" in HostLogin.shownTexts(it) } == true }
            val comments = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<CommentsFragment>().firstOrNull()?.view }
            // Top down on the screen: the package's rows in the scrolled post, each value beside its label (no unit
            // for a resident), the Activity heading, the comments and, at the foot, the comment box.
            val view = detail.requireView()
            val rows = listOf(R.id.tvResidentNameLabel to R.id.tvResidentName, R.id.txtCarrierLabel to R.id.txtCarrier, R.id.tvPackageLocationLabel to R.id.tvPackageLocation)
                .map { (label, value) -> view.findViewById<TextView>(label) to view.findViewById<TextView>(value) }
            assertEquals(listOf("Logged by" to "Dana Doyle", "Carrier" to "UPS", "Room" to "Mail Room"), rows.map { (label, value) -> label.text.toString() to value.text.toString() })
            assertFalse(view.findViewById<View>(R.id.tvUnitIdLabel).isShown)
            HostLogin.assertReadsTopDown(rows, listOf(R.id.nestedScroll, R.id.tvActivity, R.id.fcViewComment, R.id.etComment).map { view.findViewById(it) })
            val texts = listOf("Please leave it at the desk.", "I am home after six.")
            for (text in texts) {
                HostLogin.type(detail.requireView(), R.id.etComment, text)
                HostLogin.click(detail.requireView(), R.id.ivSend)
            }
            // Each send is one row.
            HostLogin.viewWithText({ detail.view }, "I am home after six.")
            assertEquals(2, HostLogin.rows(comments)!!.childCount)
            HostLogin.click(detail.requireView(), R.id.btnSignOff)

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val id = detail.serviceId
            val posted = HostLogin.await { HostLogin.request(server, "GET", "api/packages/$id/comments", bearer = token).getAsJsonArray("data").takeIf { it.size() > 1 } }
            assertEquals(texts, posted.map { it.asJsonObject.get("comment").asString })
            // A comment's row reads the time it was written at the property.
            val written = DateTimeFormatter.ofPattern("hh:mm a", Locale.US).format(Instant.parse(posted[0].asJsonObject.get("created").asString).atZone(ZoneId.of("America/Chicago")))
            assertEquals(written, HostLogin.await { HostLogin.rows(comments)?.getChildAt(0)?.findViewById<TextView>(R.id.tvCommentTime)?.takeIf { it.isShown }?.text?.toString() })
            HostLogin.waitFor { HostLogin.request(server, "GET", "api/packages/$id", bearer = token).get("is_signed").asBoolean }
            // The detail says so and, reloaded, offers to undo it, which marks the package not picked up again.
            HostLogin.viewWithText({ host.window.decorView }, "The package has been marked as picked up.")
            HostLogin.viewWithText({ detail.view }, "Mark as not picked up").performClick()
            HostLogin.viewWithText({ host.window.decorView }, "The package has been marked as not picked up.")
            assertEquals(false, HostLogin.request(server, "GET", "api/packages/$id", bearer = token).get("is_signed").asBoolean)
        } finally {
            server.stop()
        }
    }

    /** The rows the package tab at [page] shows once its list has loaded. */
    private fun rows(packages: PackageFragment, page: Int): List<View> = HostLogin.await {
        val list = packages.adapter?.getFragment(page)?.view?.findViewById<RecyclerView>(R.id.rvData) ?: return@await null
        HostLogin.layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.isNotEmpty() }
    }
}
