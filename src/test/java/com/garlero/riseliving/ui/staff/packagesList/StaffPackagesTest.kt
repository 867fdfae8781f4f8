package com.garlero.riseliving.ui.staff.packagesList

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.packageDetails.PackageLocationByFragment
import com.garlero.riseliving.ui.staff.packageDetails.PackageSignatureFragment
import com.garlero.riseliving.utils.signature.views.SignaturePad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A staff member's package home lists the property's packages not picked up and picked in
 * its tabs; a package opens its detail, where it is moved to another room and signed off with a
 * signature drawn on the pad. The server then holds it in that room, signed, with the signature, and
 * the photo taken from its comment box among its comments.
 */
@RunWith(RobolectricTestRunner::class)
class StaffPackagesTest {

    @Test
    fun packageIsMovedAndSignedOffWithASignature() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as androidx.fragment.app.FragmentActivity
            val home = PackageHomeFragment.newInstance(null)
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, home)

            val notPicked = rows(home, 0)
            assertEquals(listOf("UPS"), notPicked.map { it.findViewById<TextView>(R.id.txtCarrier).text.toString() })
            assertEquals(listOf("FedEx"), rows(home, 1).map { it.findViewById<TextView>(R.id.txtCarrier).text.toString() })

            notPicked[0].performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<PackageDetailFragment>().firstOrNull() }
            HostLogin.waitFor { detail.view?.let { "UPS" in HostLogin.shownTexts(it) } == true }
            val id = detail.serviceId
            // Top down on the screen: the package's rows in the scrolled post, each value beside its label, the Activity heading, the
            // comments and, at the foot, the comment box.
            val view = detail.requireView()
            val rows = listOf(R.id.tvResidentNameLabel to R.id.tvResidentName, R.id.tvUnitIdLabel to R.id.tvUnitId,
                R.id.txtCarrierLabel to R.id.txtCarrier, R.id.tvPackageLocationLabel to R.id.tvPackageLocation)
                .map { (label, value) -> view.findViewById<TextView>(label) to view.findViewById<TextView>(value) }
            assertEquals(listOf("Resident" to "Rita Resident", "Unit" to "101", "Carrier" to "UPS", "Room" to "Mail Room"),
                rows.map { (label, value) -> label.text.toString() to value.text.toString() })
            HostLogin.assertReadsTopDown(rows, listOf(R.id.nestedScroll, R.id.tvActivity, R.id.fcViewComment, R.id.etComment).map { view.findViewById(it) })

            detail.fragmentPackageDetailBinding.clChangeLocation.performClick()
            val rooms = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<PackageLocationByFragment>().firstOrNull() }
            HostLogin.viewWithText({ rooms.view }, "Parcel Lockers").performClick()
            // One tap moves the package once: the room it was in is no longer selected.
            assertEquals(listOf("Parcel Lockers"), rooms.packageRoomList.filter { it.isSelectedRoom }.map { it.name })
            HostLogin.waitFor { parcel(server, id).getAsJsonObject("package_room").get("name").asString == "Parcel Lockers" }

            // The signature icon steps aside while a comment is typed.
            val signature = detail.requireView().findViewById<View>(R.id.ivSignature)
            HostLogin.type(detail.requireView(), R.id.etComment, "Fragile")
            assertFalse(signature.isShown)
            HostLogin.type(detail.requireView(), R.id.etComment, "")
            assertTrue(signature.isShown)
            // The signature and camera icons draw an image, so they take room on the screen.
            val camera = detail.requireView().findViewById<View>(R.id.ivCamera)
            HostLogin.waitFor { signature.width > 0 && signature.height > 0 && camera.width > 0 && camera.height > 0 }
            // A photo taken with the camera reaches the package's comments.
            HostLogin.takePhoto(host, detail.requireView())
            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/packages/$id/comments", bearer = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD))
                    .getAsJsonArray("data").any { it.asJsonObject.getAsJsonArray("images").size() == 1 }
            }
            signature.performClick()
            val pad = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<PackageSignatureFragment>().firstOrNull()?.view }
            // The pad leaves Clear and Done on the screen, under it.
            val board = pad.findViewById<SignaturePad>(R.id.signaturePad)
            HostLogin.waitFor { board.height > 0 }
            assertTrue(listOf(R.id.tvClear, R.id.tvDone).map { HostLogin.box(pad.findViewById(it)) }
                .all { it.height() > 0 && it.top >= HostLogin.box(board).bottom && it.bottom <= pad.rootView.height })
            sign(board)
            HostLogin.click(pad, R.id.tvDone)
            HostLogin.waitFor { parcel(server, id).get("is_signed").asBoolean }
            assertTrue(parcel(server, id).get("signature_image").asString.endsWith(".png"))
            // Back on the list, the tab of packages not picked up, now empty, says so.
            host.onBackPressed()
            val none = HostLogin.await { home.adapter?.getFragment(0)?.view?.findViewById<TextView>(R.id.tvNoResults)?.takeIf { it.isShown } }
            assertEquals("No results", none.text.toString())
            // It stands on the screen, over the empty list, not pushed under it.
            assertTrue(HostLogin.box(none).let { it.height() > 0 && it.bottom <= none.rootView.height })
        } finally {
            server.stop()
        }
    }

    private fun parcel(server: server.StubServer, id: String) =
        HostLogin.request(server, "GET", "api/packages/$id", bearer = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD))

    /** A stroke across the pad, as a finger draws it. */
    private fun sign(pad: SignaturePad) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 500f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0))
        }
    }

    /** The rows the package tab at [page] shows once its list has loaded. */
    private fun rows(home: PackageHomeFragment, page: Int): List<View> = HostLogin.await {
        val list = home.adapter?.getFragment(page)?.view?.findViewById<RecyclerView>(R.id.rvData) ?: return@await null
        HostLogin.layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.isNotEmpty() }
    }
}
