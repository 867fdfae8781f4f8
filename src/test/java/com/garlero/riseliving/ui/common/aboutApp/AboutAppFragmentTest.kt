/*
 * Logs in, opens the host and reaches About the app from the profile's options list. The test then
 * clicks each row by its label and checks the activity that gets started. Each check takes its
 * started intent from the host's shadow, which removes that intent from the queue, so each click
 * is matched with the intent it produced. The rate row asks first, and only its Yes button opens
 * the store.
 */
package com.garlero.riseliving.ui.common.aboutApp

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.FlavorUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile's "About the app" opens the privacy policy and the terms and offers to rate the app; saying yes opens its store page. */
@RunWith(RobolectricTestRunner::class)
class AboutAppFragmentTest {

    @Test
    fun rateTheAppOpensTheStore() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as FragmentActivity
            host.findViewById<View>(R.id.ivProfile).performClick()
            // The options list is looked up again on each call and laid out, so its rows exist
            // before their text is searched.
            val options = { host.findViewById<View>(R.id.rvUserProfileOptions)?.also { HostLogin.layOut(it) } }
            HostLogin.viewWithText(options, host.getString(R.string.common_about_the_app)).performClick()
            // Polled until the About fragment is attached and its view exists.
            val about = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<AboutAppFragment>().firstOrNull()?.view }

            // Each row holds its words: privacy and terms open their pages, rate the app asks first.
            for ((row, url) in listOf(R.string.common_privacy_policy to FlavorUtil.privacyPolicyUrl, R.string.common_terms_and_conditions to FlavorUtil.termsConditionUrl)) {
                HostLogin.viewWithText({ about }, host.getString(row)).performClick()
                // The privacy and terms pages are opened with the page address in the "url" extra.
                assertEquals(url, HostLogin.await { shadowOf(host).nextStartedActivity }.getStringExtra("url"))
            }
            // The rate text has to sit in the clRateTheApp row, and clicking it shows a dialog
            // rather than starting an activity.
            assertEquals(R.id.clRateTheApp, HostLogin.viewWithText({ about }, host.getString(R.string.common_rate_the_app)).apply { performClick() }.id)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
            // Activities started with other actions are passed over until one with ACTION_VIEW
            // appears.
            val store = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
            assertEquals(BaseUtil.getPlayMarketPath(), store.dataString)
        } finally {
            server.stop()
        }
    }
}
