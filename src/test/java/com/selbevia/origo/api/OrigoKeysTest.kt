/*
 * Exercises the Origo wrapper types against the MobileKeysApi singleton, which setUp initializes
 * only while it is not yet initialized. Scan settings are read back through aamsRef, and the
 * reader controller is wrapped around the SDK's own controller. Endpoint setup, update and
 * unregister report through Answer callbacks, and OrigoMobileKeysException turns SDK errors into
 * OrigoMobileKeysApiErrorCode values. Because the api is shared, endpoint state left by one test
 * can carry into later ones. Two checks stand apart from the api: ProviderResponseAdapter's
 * mapping of a failed result, and InMemoryCookieJar keeping cookies from two responses.
 */
package com.selbevia.origo.api

import android.app.Application
import android.app.Notification
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import com.selbevia.origo.analytics.data.remote.InMemoryCookieJar
import com.selbevia.origo.api.ble.OrigoBluetoothMode
import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoScanConfiguration
import com.selbevia.origo.api.ble.OrigoTapOpeningTrigger
import com.selbevia.origo.api.hce.OrigoNfcConfiguration
import com.selbevia.origo.network.provider.OrigoDataProvider
import com.selbevia.origo.network.provider.ProviderResponseAdapter
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Origo calls the app makes (HidHelper's start-up settings, the reader controller, the key list and
 * the error codes it branches on) over the device SDK. OrigoMobileKeysApi itself can't run: it builds
 * OrigoMobileKeysImpl, whose strings are hidden behind the missing decoders, so these go one step below it.
 * The SDK's analytics client keeps its cookies in InMemoryCookieJar; its provider calls (OrigoDataProvider)
 * report a failed call through their error callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrigoKeysTest {

    /**
     * This is a getter, so each use reads the Robolectric application again rather than caching
     * one.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt in each setUp and read by the scan and reader tests; it reaches the api only in a
     * setUp where initialize actually runs.
     */
    private lateinit var scanConfiguration: OrigoScanConfiguration

    @Before
    fun setUp() {
        // As HidHelper.initializeOrigoSdk builds them.
        val triggers = MutableList<OrigoOpeningTrigger>(1) { OrigoTapOpeningTrigger(context) }
        // The lock service codes 1 and 2 come back from aamsRef as the list [1, 2].
        scanConfiguration = OrigoScanConfiguration.Builder(triggers.toTypedArray(), arrayOf(1, 2))
            .setAllowBackgroundScanning(true)
            .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL)
            .build()
        val apiConfiguration = OrigoApiConfiguration.Builder()
            .setApplicationId("APP-ID")
            .setApplicationDescription("test")
            .setNfcParameters(OrigoNfcConfiguration.Builder().unsafeSetAttemptNfcWithScreenOff(true).build())
            .build()
        val api = MobileKeysApi.getInstance()
        // The guard skips initialize once the shared api is set up, so the configurations from a
        // later setUp don't reach it.
        if (!api.isInitialized) api.initialize(context, apiConfiguration.aamsRef, scanConfiguration.aamsRef)
    }

    @Test
    fun scanConfiguration_carriesTheAppsTriggersCodesAndTuning() {
        val aams = scanConfiguration.aamsRef
        assertEquals(listOf(1, 2), aams.lockServiceCodes)
        assertTrue(aams.allowBackgroundScanning())
        assertEquals(BluetoothMode.DUAL, aams.bluetoothMode)
        // single() throws unless exactly one trigger was kept.
        assertTrue(aams.rootOpeningTrigger.openingTriggers.single() is TapOpeningTrigger)
        // HidHelper.startScanning tunes the scan through aamsRef.
        aams.scanMode = ScanMode.OPTIMIZE_PERFORMANCE
        aams.rssiSensitivity = RssiSensitivity.LOW
        assertEquals(ScanMode.OPTIMIZE_PERFORMANCE, aams.scanMode)
        assertEquals(RssiSensitivity.LOW, aams.rssiSensitivity)
    }

    @Test
    fun dataProvider_failedCallWithoutMessage_reachesTheErrorCallback() {
        var code: OrigoMobileKeysApiErrorCode? = null
        var text: String? = null
        val callback = object : OrigoDataProvider.ErrorCallback {
            override fun onError(errorCode: OrigoMobileKeysApiErrorCode, response: Any?, message: String) {
                code = errorCode
                text = message
            }
        }
        // As OrigoApiClient hands on a failed call whose exception has no message.
        ProviderResponseAdapter(callback).onResult(-1, null, null)
        assertEquals(OrigoMobileKeysApiErrorCode.INTERNAL_ERROR, code)
        assertEquals("", text)
    }

    @Test
    fun readerController_startsAndStopsForegroundScanning() {
        // Wraps the SDK's own controller together with the scan configuration built in setUp.
        val controller = OrigoReaderConnectionController(
            MobileKeysApi.getInstance().readerConnectionController, scanConfiguration
        )
        // HCE is enabled before scanning starts and disabled after it stops; isScanning must
        // follow the start and the stop.
        controller.enableHce()
        controller.startForegroundScanning(Notification())
        assertTrue(controller.isScanning)
        controller.stopScanning()
        controller.disableHce()
        assertFalse(controller.isScanning)
        try {
            // A null notification must throw IllegalArgumentException and leave scanning off,
            // which is why the check sits inside the catch.
            controller.startForegroundScanning(null)
            fail("scanning without a foreground notification")
        } catch (expected: IllegalArgumentException) {
            assertFalse(controller.isScanning)
        }
    }

    @Test
    fun invitationCode_setsUpTheEndpointAndItsKey_unregisterRemovesIt() {
        val keys = MobileKeysApi.getInstance().mobileKeys
        val result = Answer()
        // completed is read right after this call, so the test relies on the callback running
        // before endpointSetup returns.
        keys.endpointSetup(result, "AB12-CD34-EF56-GH78", EndpointSetupConfiguration.Builder().build())
        assertTrue(result.completed)
        assertTrue(keys.isEndpointSetupComplete)

        // As the key list screens wrap them.
        val listed = keys.listMobileKeys().map { OrigoMobileKey(it) }
        assertEquals("AB12-CD34-EF56-GH78", listed.single().externalId)
        assertNull(listed.single().cardNumber)

        val unregistered = Answer()
        // Unregistering leaves no endpoint, which the endpoint update test relies on if it runs
        // after this one.
        keys.unregisterEndpoint(unregistered)
        assertTrue(unregistered.completed)
        try {
            keys.listMobileKeys()
            fail("keys listed after unregister")
        } catch (e: MobileKeysException) {
            // The wrapper maps the SDK's error to ENDPOINT_NOT_SETUP.
            assertEquals(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, OrigoMobileKeysException(e).errorCode)
        }
    }

    @Test
    fun badInvitationCode_failsWithTheCodeTheAppResetsOn() {
        val result = Answer()
        MobileKeysApi.getInstance().mobileKeys.endpointSetup(result, "not-a-code", EndpointSetupConfiguration.Builder().build())
        // A malformed code reports through the failure callback, so completed stays false and
        // error is set.
        assertFalse(result.completed)
        // HidHelper.handleMobileKeysTransactionFailed resets HID on this code.
        assertEquals(OrigoMobileKeysApiErrorCode.INVALID_INVITATION_CODE, OrigoMobileKeysException(result.error!!).errorCode)
    }

    @Test
    fun endpointUpdate_beforeSetUp_failsWithEndpointNotSetUp() {
        val result = Answer()
        // Needs an endpoint that was never set up or has been unregistered; error!! throws if
        // completion was reported instead of failure.
        MobileKeysApi.getInstance().mobileKeys.endpointUpdate(result)
        assertEquals(OrigoMobileKeysApiErrorCode.ENDPOINT_NOT_SETUP, OrigoMobileKeysException(result.error!!).errorCode)
    }

    @Test
    fun analyticsCookieJar_keepsTheSessionCookieWhenALaterResponseSetsAnother() {
        // Both cookies are parsed for the same URL, so loadForRequest returns them together.
        val url = "https://127.0.0.1/".toHttpUrl()
        val jar = InMemoryCookieJar()
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "session=abc")!!))
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "region=eu")!!))
        // Both cookies come back in the order they were saved: the second response adds to the jar
        // rather than replacing its contents.
        assertEquals(listOf("session=abc", "region=eu"), jar.loadForRequest(url).map { "${it.name}=${it.value}" })
    }

    /**
     * Records which of the two callbacks ran; completed stays false and error stays null until one
     * does.
     */
    private class Answer : MobileKeysCallback {
        var completed = false
        var error: MobileKeysException? = null
        override fun handleMobileKeysTransactionCompleted() {
            completed = true
        }

        override fun handleMobileKeysTransactionFailed(e: MobileKeysException) {
            error = e
        }
    }
}
