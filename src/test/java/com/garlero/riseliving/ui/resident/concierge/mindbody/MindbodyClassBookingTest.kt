package com.garlero.riseliving.ui.resident.concierge.mindbody

import android.app.Application
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.BookClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.CancelClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.MindbodyRegisterButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.usecase.PayForClassButtonUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClasses
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/**
 * J47 fitness classes: the class list and replies as the backend (stubs/server) sends them, read
 * into the app's models, decide the detail screen's buttons through the app's use cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MindbodyClassBookingTest {

    private lateinit var server: StubServer
    private lateinit var token: String
    private val gson = Gson()

    @Before
    fun setUp() {
        server = StubServer(0)
        val login = request("POST", "api/app/login", """{"email":"resident@harborview.example","password":"Resident#2024pass"}""")
        token = login.second.first { it.startsWith("token=") }.substringAfter("token=").substringBefore(";")
    }

    @After
    fun tearDown() = server.stop()

    private fun request(method: String, path: String, body: String? = null): Triple<Int, List<String>, String> {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (::token.isInitialized) connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return Triple(code, connection.headerFields.entries.filter { it.key.equals("Set-Cookie", true) }.flatMap { it.value }, text)
    }

    private fun tomorrowsClasses(): List<MindbodyClasses> {
        val day = LocalDate.now().plusDays(1)
        val reply = request("GET", "api/mindbody/classes?start_date=$day&end_date=$day")
        assertEquals(200, reply.first)
        return gson.fromJson(reply.third, MindbodyClassesListResponse::class.java).data
    }

    @Test
    fun registeringThenBookingAndCancellingChangesTheButtons() {
        val register = MindbodyRegisterButtonUseCase()
        val book = BookClassButtonUseCase()
        val cancel = CancelClassButtonUseCase()
        val pay = PayForClassButtonUseCase()

        var yoga = tomorrowsClasses().first { it.className == "Morning Yoga" }
        // Not registered with the studio: registering is offered, booking is not.
        assertFalse(yoga.isPaymentRequired)
        assertTrue(register.shouldShowMindbodyRegisterButton(false, yoga, null))
        assertFalse(book.shouldShowBookClass(yoga, yoga.totalBooked, null))
        assertFalse(pay.shouldShowPayForClass(null, yoga, yoga.totalBooked, "x"))
        assertEquals(400, request("POST", "api/mindbody/class/book", """{"class_id":"${yoga.id}"}""").first)

        val registered = gson.fromJson(request("POST", "api/mindbody/user/register").third, MindbodyRegisterUserResponse::class.java)
        val mindbodyUserId = registered.data?.userId
        assertNotNull(mindbodyUserId)

        yoga = tomorrowsClasses().first { it.id == yoga.id }
        assertFalse(register.shouldShowMindbodyRegisterButton(false, yoga, mindbodyUserId))
        assertTrue(book.shouldShowBookClass(yoga, yoga.totalBooked, mindbodyUserId))
        assertFalse(cancel.shouldShowCancelClass(yoga, mindbodyUserId))

        assertEquals(200, request("POST", "api/mindbody/class/book", """{"class_id":"${yoga.id}"}""").first)
        yoga = tomorrowsClasses().first { it.id == yoga.id }
        assertTrue(yoga.isEnrolled)
        assertEquals(1, yoga.totalBooked)
        assertFalse(book.shouldShowBookClass(yoga, yoga.totalBooked, mindbodyUserId))
        assertTrue(cancel.shouldShowCancelClass(yoga, mindbodyUserId))
        // Booking twice is refused.
        assertEquals(400, request("POST", "api/mindbody/class/book", """{"class_id":"${yoga.id}"}""").first)

        assertEquals(200, request("POST", "api/mindbody/class/cancel", """{"class_id":"${yoga.id}"}""").first)
        yoga = tomorrowsClasses().first { it.id == yoga.id }
        assertFalse(yoga.isEnrolled)
        assertTrue(book.shouldShowBookClass(yoga, yoga.totalBooked, mindbodyUserId))
    }

    @Test
    fun aFullClassOffersNoBooking() {
        request("POST", "api/mindbody/user/register")
        val hiit = tomorrowsClasses().first { it.className == "HIIT" }
        // The class has room for two: filling it leaves no spot for the same resident's view.
        assertEquals(200, request("POST", "api/mindbody/class/book", """{"class_id":"${hiit.id}"}""").first)
        val full = hiit.copy(totalBooked = hiit.maxCapacity, isEnrolled = false)
        assertFalse(BookClassButtonUseCase().shouldShowBookClass(full, full.totalBooked, "mb-1"))
        assertFalse(PayForClassButtonUseCase().shouldShowPayForClass("https://pay.example", full.copy(isPaymentRequired = true), full.totalBooked, "mb-1"))
    }

    @Test
    fun unknownClassAndBadDatesAreRefused() {
        assertEquals(404, request("GET", "api/mindbody/class?class_id=999999").first)
        assertEquals(400, request("GET", "api/mindbody/classes?start_date=2026-13-40").first)
        val day = LocalDate.now().plusDays(1)
        assertEquals(400, request("GET", "api/mindbody/classes?start_date=$day&end_date=${day.minusDays(2)}").first)
    }
}
