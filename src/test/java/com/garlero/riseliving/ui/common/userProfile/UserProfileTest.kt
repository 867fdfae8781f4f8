package com.garlero.riseliving.ui.common.userProfile

import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.orderHistoryList.list.OrderHistoryListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.rent.RentListActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The logged-in resident opens the profile from the header, sees their name, unit and package
 * PIN and resets the PIN to a new one from the server. The profile's "My orders" opens the
 * order history and "Manage payment methods" the payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = HostLogin.logIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun profileShowsPackagePinAndResetsIt() {
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        host.findViewById<android.view.View>(R.id.ivProfile).performClick()

        val pin = HostLogin.await { host.findViewById<TextView>(R.id.tvUniquePinCode)?.text?.toString()?.replace(" ", "")?.takeIf { it.isNotEmpty() } }
        assertEquals("482913", pin)
        // The card names the resident and their unit as the server has them.
        assertEquals(listOf("Rita Resident", "101"), listOf(R.id.tvResidentName, R.id.tvTenant).map { host.findViewById<TextView>(it).text.toString() })
        // The profile reads top down: the avatar with the name beside it, the PIN, then the options.
        HostLogin.waitFor {
            val (avatar, name, pinCode, options) = listOf(R.id.ivProfilePicture, R.id.tvResidentName, R.id.tvUniquePinCode, R.id.rvUserProfileOptions)
                .map { HostLogin.box(host.findViewById(it)) }
            name.left >= avatar.right && avatar.bottom <= pinCode.top && pinCode.bottom <= options.top
        }
        // The QR block is closed, so its spinner is not shown.
        assertFalse(host.findViewById<View>(R.id.progressBarExpandedQR).isShown)
        host.findViewById<android.view.View>(R.id.tvResetPinCode).performClick()
        val newPin = HostLogin.await { host.findViewById<TextView>(R.id.tvUniquePinCode).text.toString().replace(" ", "").takeIf { it != pin } }
        assertNotEquals(pin, newPin)

        // The avatar is in the header's toolbar, hidden while the profile is open; back shows it again,
        // and it opens the profile a second time.
        val avatar = host.findViewById<View>(R.id.ivProfile)
        assertFalse(avatar.isShown)
        host.onBackPressed()
        HostLogin.await { avatar.takeIf { it.isShown } }.performClick()
        HostLogin.await { host.findViewById<TextView>(R.id.tvUniquePinCode)?.takeIf { it.isShown }?.text?.toString()?.replace(" ", "")?.takeIf { it == newPin } }
    }

    @Test
    fun myOrdersAndPaymentMethodsOpenTheirScreens() {
        // Both options are offered to a resident whose property has concierge and payments.
        server.enable("Concierge", "concierge")
        server.enable("Pay", "pay")
        val host = HostLogin.openHost()
        host.findViewById<View>(R.id.ivProfile).performClick()
        val options = { host.findViewById<View>(R.id.rvUserProfileOptions)?.also { HostLogin.layOut(it) } }

        // Each option is one row: its word, and the arrow at the end of the same line.
        val myOrders = HostLogin.viewWithText(options, host.getString(R.string.user_my_orders))
        val arrow = HostLogin.box(myOrders.findViewById(R.id.ivArrowForward))
        assertTrue(HostLogin.box(myOrders.findViewById(R.id.tvUserProfileOptions)).let { arrow.left >= it.right && arrow.top < it.bottom && arrow.bottom > it.top })
        myOrders.performClick()
        val orders = shadowOf(host).nextStartedActivity
        assertEquals(OrderHistoryListActivity::class.java.name, orders?.component?.className)
        // With no order yet, My orders says so.
        val history = Robolectric.buildActivity(OrderHistoryListActivity::class.java, orders).setup().get()
        assertEquals("No results", HostLogin.await { history.findViewById<TextView>(R.id.tvNoResults).takeIf { it.isShown } }.text.toString())
        HostLogin.viewWithText(options, host.getString(R.string.common_manage_payment_methods)).performClick()
        assertEquals(RentListActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }
}
