package com.garlero.riseliving.ui.common.userProfile

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.network.notifications.GettingIntentHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * At a property with personal QR codes the resident expands the profile card and sees the QR
 * code the server drew for them; the push of a new package PIN opens the profile on that code.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileQrCodeTest {

    @Test
    fun expandedProfileShowsTheServersQrCode() {
        val server = HostLogin.logIn()
        try {
            server.enable("QR Code", "qrrsvt")
            val host = HostLogin.openHost()
            // The host's settings check brings the feature in.
            HostLogin.waitFor { App.dbHelper.getFeatureBySlugFromDB("qrrsvt") != null }
            host.findViewById<View>(R.id.ivProfile).performClick()
            HostLogin.await { host.findViewById<View>(R.id.ivExpandProfile)?.takeIf { it.isShown } }.performClick()

            val qr = HostLogin.await { (host.findViewById<ImageView>(R.id.ivExpandedQRCode).drawable as? BitmapDrawable)?.bitmap }
            assertEquals(200, qr.width)
            assertEquals(View.GONE, host.findViewById<View>(R.id.progressBarExpandedQR).visibility)

            // The notification of a new package PIN, tapped, opens the host with the intent the push builds.
            val push = hashMapOf("category" to "User", "package_pin_code" to "482913")
            val intent = GettingIntentHelper.getIntentForResident(push, RuntimeEnvironment.getApplication(), App.dataManager)
            val pushed = Robolectric.buildActivity(ResidentHostActivity::class.java, intent).setup().get()

            // The profile opens its card on the QR code the server drew, a moment after it shows.
            HostLogin.await { pushed.findViewById<View>(R.id.ivExpandProfile) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val pushedQr = HostLogin.await { (pushed.findViewById<ImageView>(R.id.ivExpandedQRCode)?.takeIf { it.isShown }?.drawable as? BitmapDrawable)?.bitmap }
            assertEquals(200, pushedQr.width)
        } finally {
            server.stop()
        }
    }
}
