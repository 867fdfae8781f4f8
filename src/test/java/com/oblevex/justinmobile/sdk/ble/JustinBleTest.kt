/*
 * Drives the BLE unlocking flow against a BleLock built in each test.
 * JustinBle.getInstance(app).startUnlocking receives a key retriever and result callbacks, and
 * lock.open then lets the exchange run. The callbacks record their outcome in local variables or
 * an Outcome, and the assertions read them only after open returns. The tests cover a normal
 * opening, a second start that is refused while the first runs, and a malformed status report that
 * ends in failure.
 */
package com.oblevex.justinmobile.sdk.ble

import android.app.Application
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's BLE opening with a Salto SVN key (SaltoSvnHelper): JustinBle.startUnlocking scans, connects to the lock
// found, exchanges the key and reports the lock's result.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JustinBleTest {
    @Test
    fun startUnlockingOpensTheLockFoundAndReportsItsResult() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The key array holds 16 bytes where index i holds i*7+1, so 1, 8, 15 and so on up to 106
        // at index 15.
        val lock = BleLock(app, byteArrayOf(0x11, 0x22, 0x33, 0x44), ByteArray(16) { (it * 7 + 1).toByte() })
        // Each byte becomes two uppercase hex digits, so the 16 bytes give a 32-character string;
        // index 1, value 8, gives "08".
        val key = lock.keyBytes.joinToString("") { "%02X".format(it) }
        // These captures are nullable so they stay null when their callback never fires, which the
        // assertions below tell apart.
        var asked: DigitalKeyRetrieveParams? = null
        var found = false
        var result: JustinResult? = null
        var failure: JustinException? = null

        JustinBle.getInstance(app).startUnlocking(
            object : IJustinBleDigitalKeyRetriever {
                override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                    asked = digitalKeyRetrieveParams
                    return DigitalKey(key)
                }
            },
            object : IJustinBleResultAndDiscoverCallbacks {
                override fun onDeviceFound() {
                    found = true
                }

                override fun onSuccess(justinResult: JustinResult) {
                    result = justinResult
                }

                override fun onFailure(ex: JustinException) {
                    failure = ex
                }
            },
        )
        // Every assertion reads the captures only after this call, so they see whatever the
        // callbacks set while the lock was being opened.
        lock.open(0x00)

        assertTrue(found)
        assertNotNull(asked)
        assertNull(failure)
        // result!! throws if onSuccess never ran, which fails the test before the group check.
        assertEquals(0, result!!.opResult)
        assertEquals(OpResult.Group.ACCEPTED, OpResult.getGroup(result!!.opResult))
    }

    @Test
    fun aSecondUnlockingWhileOneRunsIsRefusedToItsOwnCaller() {
        val app: Application = RuntimeEnvironment.getApplication()
        val lock = BleLock(app, byteArrayOf(0x11, 0x22, 0x33, 0x44), ByteArray(16) { (it * 7 + 1).toByte() })
        val first = Outcome()
        val second = Outcome()

        JustinBle.getInstance(app).startUnlocking(retrieverOf(lock), first)
        // This start goes to the same singleton before the lock is opened, so the first unlocking
        // is still running.
        JustinBle.getInstance(app).startUnlocking(retrieverOf(lock), second)
        lock.open(0x00)

        // The refusal reaches the second caller's callbacks with code 401, while the first
        // unlocking still completes with opResult 0.
        assertEquals(401, second.failure!!.errorCode)
        assertNull(second.result)
        assertNull(first.failure)
        assertEquals(0, first.result!!.opResult)
    }

    @Test
    fun aWronglyTaggedStatusReportFailsTheUnlocking() {
        val app: Application = RuntimeEnvironment.getApplication()
        val lock = BleLock(app, byteArrayOf(0x11, 0x22, 0x33, 0x44), ByteArray(16) { (it * 7 + 1).toByte() })
        val outcome = Outcome()

        JustinBle.getInstance(app).startUnlocking(retrieverOf(lock), outcome)
        // The test's name calls these two extra bytes a wrongly tagged status report; with them
        // the unlocking must end in onFailure and never in onSuccess.
        lock.open(0x00, byteArrayOf(0x06, 0x00))

        assertNotNull(outcome.failure)
        assertNull(outcome.result)
    }

    /**
     * Returns the lock's key as the same hex string that the first test builds.
     */
    private fun retrieverOf(lock: BleLock) = object : IJustinBleDigitalKeyRetriever {
        override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams) =
            DigitalKey(lock.keyBytes.joinToString("") { "%02X".format(it) })
    }

    /**
     * Records the last success or failure; device discovery is ignored.
     */
    private class Outcome : IJustinBleResultAndDiscoverCallbacks {
        var result: JustinResult? = null
        var failure: JustinException? = null

        override fun onDeviceFound() {}

        override fun onSuccess(justinResult: JustinResult) {
            result = justinResult
        }

        override fun onFailure(ex: JustinException) {
            failure = ex
        }
    }
}
