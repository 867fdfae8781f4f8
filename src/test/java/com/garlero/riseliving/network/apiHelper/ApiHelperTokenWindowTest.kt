package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The token window off the production server: 1 minute or less left counts as expired and refreshes,
 * up to 5 minutes left counts as valid but refreshes in the background, more is valid.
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
        // The new expiry comes with the refresh's cookies, before its answer ends the refresh (until then a
        // further trigger is dropped); a listener held for the refresh hears of that end.
        var refreshed = false
        assertTrue(ApiHelper.isRefreshTokenExpired(assetType = "ASSET_API_REQUEST", onAssetsReloadListener = object : ApiHelper.OnGetTokenDoneListener {
            override fun sessionRestoreOnTokenDone() { refreshed = true }
        }))
        HostLogin.waitFor { refreshed }
        assertTrue(App.dataManager.authBearerTokenExpirationTime > now + 5 * 60)

        App.dataManager.authBearerTokenExpirationTime = now + 3 * 60 + 30
        assertFalse(ApiHelper.isRefreshTokenExpired())
        HostLogin.waitFor { App.dataManager.authBearerTokenExpirationTime != now + 3 * 60 + 30 }

        App.dataManager.authBearerTokenExpirationTime = now + 10 * 60 + 30
        assertFalse(ApiHelper.isRefreshTokenExpired())
    }
}
