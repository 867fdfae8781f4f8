package com.garlero.riseliving.ui.common.userProfile

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7: at a property with personal QR codes the resident expands the profile card and sees the QR
 * code the server drew for them.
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
        } finally {
            server.stop()
        }
    }
}
