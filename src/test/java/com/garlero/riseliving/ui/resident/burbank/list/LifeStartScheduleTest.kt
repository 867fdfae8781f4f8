package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import com.garlero.riseliving.network.LifeStartServiceHelper
import com.garlero.riseliving.ui.resident.burbank.details.ClassDetailsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J47 (LifeStart): a signed-in resident, past the app's start, opens the LifeStart schedule (its calendar included), picks
 * a class and books it from the class screen; the LifeStart service then holds the enrolment.
 */
@RunWith(RobolectricTestRunner::class)
class LifeStartScheduleTest {

    @Test
    fun residentBooksAClassFromTheSchedule() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
                .putString("lifestart_base_url", server.baseUrl).commit()
            HostLogin.openHost()
            val schedule = Robolectric.buildActivity(BurbankListActivity::class.java).setup().get()
            HostLogin.viewWithText({ schedule.findViewById<View>(R.id.rvData)?.also { HostLogin.layOut(it) } }, "Spin").performClick()

            val opened = HostLogin.await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ClassDetailsActivity::class.java.name } }
            val details = Robolectric.buildActivity(ClassDetailsActivity::class.java, opened).setup().get()
            assertEquals("Spin", details.findViewById<Toolbar>(R.id.toolbar).title.toString())
            HostLogin.click(details.window.decorView, R.id.btnBookNow)
            HostLogin.await { details.findViewById<View>(R.id.clLifeStartAlert).takeIf { it.isShown } }

            val request = GetClassesLifeStartRequest().apply { emailAddress = HostLogin.RESIDENT }
            val classes = LifeStartServiceHelper.getApi(app)
                .getClasses("/harborview/classes", mapOf("Authorization" to "Basic YOUR_LIFESTART_CREDENTIALS"), request).execute().body()!!
            assertTrue(classes.first { it.name == "Spin" }.isEnrolled == true)
        } finally {
            server.stop()
        }
    }
}
