/*
 * Runs the app's LifeStart client against a StubServer that is created anew for each test. setUp
 * stores that server's address in the "loginData" preferences, so the client built in each test
 * body calls the stub. Each test calls getClasses or registerClass with the same Authorization
 * header and an e-mail-only request body, then checks status codes and the returned class fields.
 * tearDown stops the server after every test.
 */
package com.garlero.riseliving.ui.resident.burbank

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.models.common.burbank.GetClassesLifeStartRequest
import com.garlero.riseliving.network.LifeStartServiceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/**
 * LifeStart classes (the schedule and class screens' calls): the app's LifeStart client, pointed
 * at the stub server through its "lifestart_base_url" setting, lists the club's classes and
 * enrols the resident; the service knows residents only by e-mail address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeStartClassesTest {

    private lateinit var server: StubServer
    private val headers = mapOf("Authorization" to "Basic YOUR_LIFESTART_CREDENTIALS")

    @Before
    fun setUp() {
        server = StubServer(0)
        val context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the setting is stored before the test body builds the
        // client; apply() would write in the background.
        context.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
            .putString("lifestart_base_url", server.baseUrl).commit()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds the body for both calls; only emailAddress is set, and every other field keeps its
     * default.
     */
    private fun request(email: String) = GetClassesLifeStartRequest().apply { emailAddress = email }

    @Test
    fun listingAndEnrollingInAClass() {
        val api = LifeStartServiceHelper.getApi(RuntimeEnvironment.getApplication())
        val resident = request("resident@harborview.example")

        // body()!! fails the test with a NullPointerException if the call returned no body, as on
        // an error status.
        val classes = api.getClasses("/harborview/classes", headers, resident).execute().body()!!
        val spin = classes.first { it.name == "Spin" }
        // isEnrolled is nullable; comparing it with true makes a missing value count as not
        // enrolled.
        assertFalse(spin.isEnrolled == true)
        // Start times come in the form the schedule's sections read.
        assertTrue(spin.start!!.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}""")))

        val enrolled = api.registerClass("/harborview/class/${spin.ID}/register", headers, resident).execute()
        assertEquals(200, enrolled.code())
        assertTrue(enrolled.body()!!.isEnrolled == true)
        // Enrolling takes one seat: a list showing 10 available slots must come back as 9 in the
        // enrolment response.
        assertEquals(spin.availableSlots!! - 1, enrolled.body()!!.availableSlots)

        // Enrolling twice is refused; the list now shows the enrolment.
        assertEquals(400, api.registerClass("/harborview/class/${spin.ID}/register", headers, resident).execute().code())
        val again = api.getClasses("/harborview/classes", headers, resident).execute().body()!!
        assertTrue(again.first { it.ID == spin.ID }.isEnrolled == true)

        // Unregistering uses the same registerClass call, with an "/unregister" path in place of
        // "/register".
        assertEquals(200, api.registerClass("/harborview/class/${spin.ID}/unregister", headers, resident).execute().code())
    }

    @Test
    fun anUnknownAddressOrClubIsRefused() {
        val api = LifeStartServiceHelper.getApi(RuntimeEnvironment.getApplication())
        // An e-mail address the service doesn't know gets 500 here, while an unknown club in the
        // path gets 404.
        assertEquals(500, api.getClasses("/harborview/classes", headers, request("nobody@example.com")).execute().code())
        assertEquals(404, api.getClasses("/otherclub/classes", headers, request("resident@harborview.example")).execute().code())
    }
}
