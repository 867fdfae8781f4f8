package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The token window off the production server: more than 5 minutes left sends calls as they are,
 * 2 to 5 minutes left refreshes in the background, 1 minute or less holds calls until a refresh.
 */
@RunWith(RobolectricTestRunner::class)
class ApiHelperTokenWindowTest {
    private val server = HostLogin.logIn()

    @After
    fun stop() = server.stop()

    @Test
    fun refreshStartsInsideTheWindowOnly() {
        val now = System.currentTimeMillis() / 1000
        App.dataManager.authBearerTokenExpirationTime = now + 30
        assertTrue(ApiHelper.isRefreshTokenExpired())
        HostLogin.waitFor { App.dataManager.authBearerTokenExpirationTime > now + 5 * 60 }

        App.dataManager.authBearerTokenExpirationTime = now + 3 * 60 + 30
        assertFalse(ApiHelper.isRefreshTokenExpired())
        HostLogin.waitFor { App.dataManager.authBearerTokenExpirationTime != now + 3 * 60 + 30 }

        App.dataManager.authBearerTokenExpirationTime = now + 10 * 60 + 30
        assertFalse(ApiHelper.isRefreshTokenExpired())
        Thread.sleep(500)
        HostLogin.waitFor { true }
        assertEquals(now + 10 * 60 + 30, App.dataManager.authBearerTokenExpirationTime)
    }
}
