package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.App
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call

/**
 * The token window off the production server: 1 minute or less left counts as expired and refreshes,
 * up to 5 minutes left counts as valid but refreshes in the background, more is valid. A call held
 * for an expired token goes out when the refresh that is running ends, whatever started it.
 */
@RunWith(RobolectricTestRunner::class)
class ApiHelperTokenWindowTest {
    private val server = HostLogin.logIn()

    /** Waits for a refresh still running to end: an end left on the main looper never runs, and the next test would find it running. */
    @After
    fun stop() {
        var ended = false
        ApiHelper.requestUpdateToken(assetType = "ASSET_API_REQUEST", onAssetsReloadListener = object : OnAssetsReloadListener {
            override fun onSuccessListener(isRefreshTokenSuccess: Boolean) { ended = true }
        })
        HostLogin.waitFor { ended }
        server.stop()
    }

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

    @Test
    fun callHeldForAnExpiredTokenGoesOutWithTheBackgroundRefresh() {
        val now = System.currentTimeMillis() / 1000
        App.dataManager.authBearerTokenExpirationTime = now + 3 * 60 + 30
        assertFalse(ApiHelper.isRefreshTokenExpired())
        // While that refresh runs the token comes within a minute of its end: the call waits for it.
        App.dataManager.authBearerTokenExpirationTime = now + 30
        var doors: DoorBeaconAccessResponse? = null
        ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.getDoorsAccessList(), object : OnCallbackListener<DoorBeaconAccessResponse> {
            override fun onResponse(response: DoorBeaconAccessResponse?) { doors = response }
            override fun onFailure(call: Call<DoorBeaconAccessResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {}
        })
        HostLogin.waitFor { doors != null }
    }
}
