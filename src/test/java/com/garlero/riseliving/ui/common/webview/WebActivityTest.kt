package com.garlero.riseliving.ui.common.webview

import android.content.Intent
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.LargePhotoFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.utils.ViewUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * The in-app web view opens a page of the app's server with the session's credentials (the
 * server accepts the headers it sends), and a photo opens full screen over it and closes. With the
 * session run out and no server to renew it, the page is not loaded and the screen stops waiting.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun serverPageOpensWithSessionHeadersAndPhotoOpensFullScreen() {
        val server = HostLogin.logIn(HostLogin.RESIDENT, "Resident#2024pass")
        try {
            val page = server.baseUrl + "api/notifications/count"
            val web = Robolectric.buildActivity(WebActivity::class.java,
                Intent().putExtra("url", page).putExtra(PAGE_TITLE, "Notices")).setup().get()
            assertEquals("Notices", web.binding.toolbar.title.toString())
            val shadowWeb = shadowOf(web.binding.webView)
            assertEquals(page, shadowWeb.lastLoadedUrl)
            val headers = shadowWeb.lastAdditionalHttpHeaders
            assertTrue(headers["Authorization"]!!.startsWith("Bearer "))
            val connection = URL(page).openConnection() as HttpURLConnection
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            assertEquals(200, connection.responseCode)

            ViewUtil.showBigPhotoFragment(null, null, server.baseUrl + "uploads/profile/photo.jpg", web.supportFragmentManager)
            HostLogin.waitFor { web.supportFragmentManager.findFragmentByTag("LargePhotoFragment")?.isResumed == true }
            val photo = web.supportFragmentManager.findFragmentByTag("LargePhotoFragment") as LargePhotoFragment
            assertTrue(photo.dialog!!.isShowing)
            photo.requireView().findViewById<android.view.View>(R.id.close)!!.performClick()
            HostLogin.waitFor { web.supportFragmentManager.findFragmentByTag("LargePhotoFragment") == null }
            assertFalse(photo.isAdded)
        } finally {
            server.stop()
        }
    }

    @Test
    fun pageStopsWaitingWhenTheSessionCannotBeRenewed() {
        val server = HostLogin.logIn(HostLogin.RESIDENT, "Resident#2024pass")
        val page = server.baseUrl + "api/notifications/count"
        // The home check that the log-in sends stores the session's expiry when it lands, so it lands first.
        HostLogin.waitFor { App.dataManager.validateSettingLastValidateTimeStamp != null }
        // The server that would renew the session is gone, and the session's token has run out.
        server.stop()
        ShadowLooper.idleMainLooper()
        App.dataManager.authBearerTokenExpirationTime = System.currentTimeMillis() / 1000
        val web = Robolectric.buildActivity(WebActivity::class.java,
            Intent().putExtra("url", page).putExtra(PAGE_TITLE, "Notices")).setup().get()
        HostLogin.waitFor { !web.binding.progressBar.isShown }
        assertNull(shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
