package com.garlero.riseliving.di.module

import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After the log-in the backend's session cookies go with every call to the base URL, with the
 * XSRF token and no Bearer header; a call to another host carries none of them.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleHeadersTest {
    private val server = HostLogin.logIn()

    @After
    fun stop() = server.stop()

    @Test
    fun sessionCookiesGoToTheBaseUrlOnly() {
        var sent: Request? = null
        val client = NetworkModule.okHttpClient!!.newBuilder().addInterceptor { chain ->
            sent = chain.request()
            chain.proceed(chain.request())
        }.build()

        client.newCall(Request.Builder().url(server.baseUrl + "api/app/notifications").build()).execute().close()
        assertEquals(true, sent!!.headers("Cookie").any { it.startsWith("token=") })
        assertEquals(false, sent!!.header("X-XSRF-TOKEN").isNullOrEmpty())
        assertNull(sent!!.header("Authorization"))

        client.newCall(Request.Builder().url(server.baseUrl.replace("127.0.0.1", "localhost") + "api/app/notifications").build()).execute().close()
        assertEquals(emptyList<String>(), sent!!.headers("Cookie"))
        assertNull(sent!!.header("X-XSRF-TOKEN"))
    }
}
