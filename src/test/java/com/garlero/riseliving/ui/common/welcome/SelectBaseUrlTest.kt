/*
 * Drives the hidden server picker from start to finish. Five logo clicks on WelcomeActivity start
 * SelectBaseUrlActivity, and the picker is built from the intent that start recorded. The test
 * lays out the list, picks the row at position 3 and confirms with the done menu item. It then
 * checks the stored base_url preference, the host the resident API client now targets, and that
 * the picker finishes.
 */
package com.garlero.riseliving.ui.common.welcome

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.welcome.selectBaseUrl.SelectBaseUrlActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Five taps on the welcome logo open the server picker; the chosen server becomes `base_url` and the API's address. */
@RunWith(RobolectricTestRunner::class)
class SelectBaseUrlTest {

    @Test
    fun fiveLogoTapsPickTheServer() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        repeat(5) { HostLogin.click(welcome.window.decorView, R.id.ivLogo) }
        // Robolectric records started activities without launching them, so the picker is built
        // from this captured intent and keeps its extras.
        val picker = shadowOf(welcome).nextStartedActivity
        assertEquals(SelectBaseUrlActivity::class.java.name, picker.component?.className)

        val select = Robolectric.buildActivity(SelectBaseUrlActivity::class.java, picker).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.rvData)
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this fixed 1080 by 1920 pass findViewHolderForAdapterPosition would return null and the
        // !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.rbUrl).performClick()
        shadowOf(select).clickMenuItem(R.id.action_done)

        val baseUrl = select.getSharedPreferences("loginData", Context.MODE_PRIVATE).getString("base_url", null)
        assertEquals("https://uat.serverhost.example/", baseUrl)
        // request() exposes the call's URL without sending it, so this checks that the client was
        // rebuilt for the chosen host, with no network involved.
        assertEquals("uat.serverhost.example", App.serverResidentAPI.getQRCode().request().url.host)
        assertTrue(select.isFinishing)
    }
}
