package com.dallanex.nfcsdk.service

import android.app.Application
import android.os.Looper
import com.dallanex.nfcsdk.KSNfcManager
import com.dallanex.nfcsdk.callbacks.KSNfcServiceStatusCallback
import com.dallanex.nfcsdk.common.NfcUtils
import com.dallanex.nfcsdk.common.PlatformEncryptionKeyHelper
import com.dallanex.nfcsdk.common.TlvHelper
import com.dallanex.nfcsdk.models.KSNfcStatus
import com.dallanex.nfcsdk.preferences.KSSharedPrefsNFCUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The phone as an NFC card: the SDK's host card emulation service answering a reader's APDUs, the
 * reader played by the test through Android's HostApduService entry point.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostCardEmulatorServiceTest {

    private val updates = mutableListOf<KSNfcStatus>()
    private lateinit var app: Application

    /** SELECT of the SDK's application id, as a reader sends it first. */
    private val selectApdu = NfcUtils.hexStringToByteArray("00A4040007A000000858010100")

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        KSNfcManager.initializeNFC(app)
        KSNfcManager.registerNFCCallback(object : KSNfcServiceStatusCallback {
            override fun onResponse(response: KSNfcStatus) {
                updates.add(response)
            }
        })
    }

    private fun send(apdu: ByteArray?): String {
        val service = Robolectric.buildService(HostCardEmulatorService::class.java).create().get()
        val reply = service.processCommandApdu(apdu, null)
        shadowOf(Looper.getMainLooper()).idle()
        return NfcUtils.byteArrayToHexString(reply).uppercase()
    }

    @Test
    fun selectIsAnsweredWithTheProtocolVersionOnceACardholderIsRegistered() {
        KSSharedPrefsNFCUtil.putString("primary_user_card_holder_id", "5f1c2a90-7d4e-4b8a-9c1e-2a6f3b8d1001")

        // Protocol version TLV (tag 5C, length 2, version 0200), then 9000.
        assertEquals("5C0202009000", send(selectApdu))
        assertTrue(updates.contains(KSNfcStatus.CommandProgress("APDU Header Command received.")))
    }

    @Test
    fun withoutARegisteredCardholderEveryCommandIsRefused() {
        assertEquals("6F00", send(selectApdu))
        assertEquals(KSNfcStatus.Error(200, "User card holder Id not found."), updates.last())

        // The refusal is written to the NFC module's log, which the SDK's log export appends.
        val log = File(app.filesDir, "Logs/nfclog.txt")
        assertTrue(log.readText().contains("processCommandApdu : User card holder Id not found"))
    }

    @Test
    fun aMissingCommandIsReportedAsError201() {
        KSSharedPrefsNFCUtil.putString("primary_user_card_holder_id", "5f1c2a90-7d4e-4b8a-9c1e-2a6f3b8d1001")

        assertEquals("6F00", send(null))
        assertEquals(KSNfcStatus.Error(201, "APDU Command not found."), updates.last())
    }

    @Test
    fun aSignatureWhoseRStartsWithAZeroByteKeepsItsValueBetweenRawAndDer() {
        // Raw r||s as the reader gets it: r starts with 0x00 (31 bytes in DER), s with 0x80 (a pad byte).
        val raw = "00" + "11".repeat(31) + "80" + "22".repeat(31)
        val der = "3044" + "021F" + "11".repeat(31) + "022100" + "80" + "22".repeat(31)

        val rawFromDer = PlatformEncryptionKeyHelper.removeAsnHeaderFromSignature(NfcUtils.hexStringToByteArray(der))
        assertEquals(raw, NfcUtils.byteArrayToHexString(rawFromDer).uppercase())
        val derFromRaw = TlvHelper.addAsnHeaderInSignature(NfcUtils.hexStringToByteArray(raw))
        assertEquals(der, NfcUtils.byteArrayToHexString(derFromRaw).uppercase())
    }
}
