/*
 * Answers NFC reader command APDUs as an Android host card emulation service, running a select,
 * nonce, sign, response exchange inside processCommandApdu. Each APDU is turned into hex and
 * matched by substring against header constants; the first match in a fixed order picks the
 * branch. State carries between calls in fields: the ephemeral card key pair, the nonce made in
 * the nonce step, the session start time and readerSignatureVerified, which the sign step sets and
 * the response step requires and clears. The sign step reads values back through
 * APDUCommandProcessor after the nonce step has passed it the keys, and any exception yields
 * UNKNOWN_CMD_SW.
 */
package com.dallanex.nfcsdk.service

import android.content.Intent
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.dallanex.nfcsdk.KSNfcManager
import com.dallanex.nfcsdk.common.NfcUtils
import com.dallanex.nfcsdk.common.PlatformEncryptionKeyHelper
import com.dallanex.nfcsdk.common.TlvHelper
import com.dallanex.nfcsdk.constants.CommonConstants
import com.dallanex.nfcsdk.constants.KSNFCError
import com.dallanex.nfcsdk.gattypes.GATTTypeData
import com.dallanex.nfcsdk.gattypes.GATTTypes
import com.dallanex.nfcsdk.logger.NFCLogger
import com.dallanex.nfcsdk.models.KSNfcStatus
import com.dallanex.nfcsdk.preferences.KSSharedPrefsNFCUtil
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.util.Date
import javax.crypto.spec.SecretKeySpec

class HostCardEmulatorService : HostApduService() {

    private val TAG = "Host Card Emulator"
    /**
     * Reader public key parsed by createSecretKeyInBackground; it is set only by the PublicKey
     * branch of the nonce command.
     */
    private var publicKey: PublicKey? = null
    private var cardKeyPair: KeyPair? = null //CardPublic + Private Key. Card will send public key to reader to generate secret key
    /**
     * Reused by every nonce command while non-null, and replaced with a fresh pair at the end of
     * each sign command that builds a response, so the next exchange sends a new Endpoint_EPK.
     */
    var ephemeralCardKeyPair: KeyPair? = null
    /**
     * Raw card public key bytes with the ASN header removed; sent to the reader inside the
     * Endpoint_EPK TLV and passed to processCommandNonceApdu.
     */
    private var ephemeralCardPublicKey: ByteArray? = null
    /**
     * Parsed TLV list of the latest nonce or sign payload; each of those commands overwrites it
     * before reading it.
     */
    private var gattTypes: MutableList<GATTTypeData>? = null
    /**
     * Set only in the PublicKey branch of the nonce command; the ECDHEDigitalSignature branch of
     * the sign command verifies the reader's signature over these bytes.
     */
    private var generatedNonce: ByteArray? = null
    /**
     * Set on SELECT; the response step subtracts it from the current time to log the length of the
     * exchange in milliseconds.
     */
    private var startOT: Date? = null
    /**
     * Gate between sign and response: true only after a sign command has built its response, and
     * cleared by SELECT and by the response step, so each verified signature allows one unlock.
     */
    private var readerSignatureVerified = false

    /**
     * Status word 90 00, appended to every successful nonce, sign and SELECT reply and returned
     * alone by the hashed data and response steps.
     */
    private val SELECT_OK_SW = byteArrayOf(0x90.toByte(), 0x00.toByte())
    /**
     * Returned when a signature fails, the command is unknown, the response step comes without a
     * verified signature, or anything throws.
     */
    private val UNKNOWN_CMD_SW: ByteArray =
        NfcUtils.hexStringToByteArray(CommonConstants.UNKNOWN_CMD_SW_HEX)
    /**
     * Built on the first APDU that finds a card holder id, from the id present at that moment, and
     * kept for the lifetime of the service instance.
     */
    private var platformEncryptionKeyHelper: PlatformEncryptionKeyHelper? = null
    /**
     * Fixed at "01", so the check in the sign step always takes the site key branch; the same
     * value is sent to the reader in the SiteOrReaderKeyVersion TLV.
     */
    private val siteOrReaderKeyVersion = "01"

    /**
     * Built once per service instance; it is the whole SELECT reply body placed ahead of 90 00.
     */
    private val tlvProtocolVersion: ByteArray = TlvHelper.getTLV(
        GATTTypes.ProtocolVersion,
        NfcUtils.hexStringToByteArray(CommonConstants.PROTOCOL_VERSION_STR)
    )

    /**
     * Appended last to the bytes the reader's signature is checked over; built on first use by the
     * sign step.
     */
    private val signatureReaderFooterTLV: ByteArray by lazy {
        TlvHelper.getTLV(
            GATTTypes.SIG_FOOTER,
            NfcUtils.hexStringToByteArray("415D9569")
        )
    }

    /**
     * Runs on the calling thread. cardKeyPair is cleared first, so if parsing the reader key
     * throws, no key pair from an earlier exchange is left behind. It then stores the parsed
     * reader key, makes a new card key pair, and passes the card private key and reader key to
     * generateSecretKey.
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    private fun createSecretKeyInBackground(publicKey: ByteArray) {
        cardKeyPair = null
        this.publicKey = TlvHelper.getPublicKeyFromBytes91BHardcoded(publicKey)
        cardKeyPair = TlvHelper.generateKeyPair()
        TlvHelper.generateSecretKey(cardKeyPair!!.private, this@HostCardEmulatorService.publicKey!!)
    }

    /**
     * Only logs; no field is reset here, so the gate flag and key pair persist until the next
     * SELECT or sign command changes them.
     */
    override fun onDeactivated(reason: Int) {
        Log.d(TAG, "Deactivated: $reason")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Always returns a byte array, never null: a TLV body plus 90 00 on success, STATUS_FAILED for
     * a missing holder id or APDU, and UNKNOWN_CMD_SW for other failures. Each branch also reports
     * progress or errors through KSNfcManager.sendNfcUpdates.
     */
    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray {
        val context = application
        // Set on every call so the KSNfcManager updates below have a context even when this is the
        // first command.
        KSNfcManager.setContext(context)

        try {
            // Checked before the null APDU test, so with no card holder id even a null command
            // gets STATUS_FAILED and the INVALID_USER error.
            if (TextUtils.isEmpty(KSSharedPrefsNFCUtil.primaryUserCardHolderId)) {
                NFCLogger.i(
                    TAG,
                    "processCommandApdu : User card holder Id not found"
                )
                KSNfcManager.sendNfcUpdates(
                    KSNfcStatus.Error(
                        KSNFCError.NFC_ERROR_INVALID_USER,
                        "User card holder Id not found."
                    )
                )
                return NfcUtils.hexStringToByteArray(CommonConstants.STATUS_FAILED)
            } else {
                if (platformEncryptionKeyHelper == null) {
                    platformEncryptionKeyHelper =
                        PlatformEncryptionKeyHelper(KSSharedPrefsNFCUtil.primaryUserCardHolderId)
                }
            }

            // A null command ends here with STATUS_FAILED before any hex conversion is attempted.
            if (commandApdu == null) {
                KSNfcManager.sendNfcUpdates(
                    KSNfcStatus.Error(
                        KSNFCError.NFC_ERROR_COMMAND_NOT_FOUND,
                        "APDU Command not found."
                    )
                )
                return NfcUtils.hexStringToByteArray(CommonConstants.STATUS_FAILED)
            }

            Log.i(TAG, "processCommandApdu :Bytes Data From RE): ${commandApdu.contentToString()}")
            // Branches match by contains on this hex string, so a header constant found anywhere
            // in the command selects its branch; the when tests run top to bottom and the first
            // hit wins, so their order decides routing.
            val commandApduStr = NfcUtils.byteArrayToHexString(commandApdu)
            Log.i(TAG, "processCommandApdu : Data From RE): $commandApduStr")

            // Holds the four header bytes (CLA, INS, P1, P2), copied only for commands longer than
            // 6 bytes; bytes 4 and 5 stay zero. Example: a 10-byte APDU copies bytes 0 to 3. It is
            // used only for logging.
            val newApdu = ByteArray(6)
            if (commandApdu.size > 6) {
                System.arraycopy(commandApdu, 0, newApdu, 0, 4)
            }

            when {
                // Starts an exchange: records the start time, clears any earlier signature
                // approval and replies with the protocol version TLV followed by 90 00.
                commandApduStr.contains(CommonConstants.SELECT_APDU_HEADER) -> {
                    KSNfcManager.sendNfcUpdates(
                        KSNfcStatus.CommandProgress(
                            "APDU Header Command received."
                        )
                    )
                    startOT = Date()
                    readerSignatureVerified = false
                    Log.i(TAG, "processCommandApdu: SELECT APDU (From RE): $commandApduStr")
                    Log.i(
                        TAG,
                        "processCommandApdu: Response (CE) :" + NfcUtils.byteArrayToHexString(
                            tlvProtocolVersion
                        ) + NfcUtils.byteArrayToHexString(
                            SELECT_OK_SW
                        )
                    )
                    return NfcUtils.concatArrays(tlvProtocolVersion, SELECT_OK_SW)!!
                }

                // Nonce step: parses the reader's TLVs and replies either with the card ephemeral
                // key and key version (Reader_EPK) or with a card key and a fresh nonce
                // (PublicKey).
                commandApduStr.contains(CommonConstants.SELECT_APDU_HEADER_NONCE_FIDO) -> {
                    var secureData: ByteArray? = null
                    KSNfcManager.sendNfcUpdates(
                        KSNfcStatus.CommandProgress(
                            "APDU Header Nonce Command received."
                        )
                    )
                    Log.i(
                        TAG,
                        "processCommandApdu: APDU From RE): " + NfcUtils.byteArrayToHexString(
                            newApdu
                        )
                    )

                    Date()
                    // Takes the bytes after the 5-byte header (CLA, INS, P1, P2, Lc) and before
                    // the final Le byte. Example: a 20-byte APDU gives 14 bytes, indexes 5 to 18.
                    // A command under 6 bytes makes a negative size, which throws and is caught
                    // below.
                    val initialDataTLV = ByteArray(commandApdu.size - 6)
                    System.arraycopy(
                        commandApdu,
                        5,
                        initialDataTLV,
                        0,
                        commandApdu.size - 6
                    )
                    Log.i(
                        TAG,
                        "processCommandApdu: initial data tlv - ${
                            NfcUtils.byteArrayToHexString(
                                initialDataTLV
                            )
                        }"
                    )

                    gattTypes = TlvHelper.getValues(initialDataTLV)
                    Log.i(
                        TAG,
                        "processCommandApdu: initialDataTLV - ): ${
                            NfcUtils.byteArrayToHexString(
                                initialDataTLV
                            )
                        }"
                    )

                    // Without a NonceTransactionIdentifier TLV neither branch runs, secureData
                    // stays null, and the non-null assertion at the reply throws, so the reader
                    // gets UNKNOWN_CMD_SW.
                    if (!gattTypes.isNullOrEmpty() && gattTypes!!.any { it.gattType == GATTTypes.NonceTransactionIdentifier }) {
                        val nonceTransactionData =
                            gattTypes!!.firstOrNull { it.gattType == GATTTypes.NonceTransactionIdentifier }

                        when {
                            // Reader_EPK is tested first, so when both Reader_EPK and PublicKey
                            // TLVs are present this branch is taken.
                            !gattTypes.isNullOrEmpty() && gattTypes!!.any { it.gattType == GATTTypes.Reader_EPK } -> {
                                // Generate key pair and process the command APDU nonce
                                Log.d(
                                    TAG,
                                    "processCommandApdu: Block - Gatt type -> Reader EPK"
                                )

                                // A pair left from an earlier nonce command is reused; only the
                                // sign step swaps in a new one.
                                if (ephemeralCardKeyPair == null) {
                                    NFCLogger.d(
                                        TAG,
                                        "processCommandApdu: Device EphemeralCardKeyPair is null, creating new instance."
                                    )
                                    ephemeralCardKeyPair = TlvHelper.generateKeyPair()!!
                                }

                                // Strips the ASN header so only the raw key bytes go into the TLV.
                                ephemeralCardPublicKey =
                                    TlvHelper.removeASNHeaderFromPublicKeyBytes(
                                        ephemeralCardKeyPair?.public?.encoded
                                    )
                                Log.i(
                                    TAG,
                                    "CE ephemeralCardPublicKey Without ASN : ${
                                        NfcUtils.byteArrayToHexString(
                                            ephemeralCardPublicKey!!
                                        )
                                    }"
                                )

                                val tidReaderKeyVersion =
                                    TlvHelper.getTLV(
                                        GATTTypes.SiteOrReaderKeyVersion,
                                        NfcUtils.hexStringToByteArray(siteOrReaderKeyVersion)
                                    )
                                Log.i(
                                    TAG,
                                    "CE SiteOrReaderKeyVersion TLV: ${
                                        NfcUtils.byteArrayToHexString(
                                            tidReaderKeyVersion
                                        )
                                    }"
                                )

                                val completeEndpointEPK = TlvHelper.getTLV(
                                    GATTTypes.Endpoint_EPK,
                                    ephemeralCardPublicKey!!
                                )
                                // Reply body is the Endpoint_EPK TLV followed by the key version
                                // TLV; both are set before the processor call below, which adds
                                // nothing to the reply.
                                secureData = completeEndpointEPK + tidReaderKeyVersion
                                Log.i(
                                    TAG,
                                    "secureData TLV with ephemeralCardPublicKey and siteOrReaderKeyVersion: ${
                                        NfcUtils.byteArrayToHexString(
                                            secureData
                                        )
                                    }"
                                )
                                // Hands the reader TLVs, the card key pair and the raw public key
                                // to APDUCommandProcessor; the sign step later reads reader and
                                // endpoint values back through its getters.
                                APDUCommandProcessor.processCommandNonceApdu(
                                    gattTypes,
                                    ephemeralCardKeyPair,
                                    platformEncryptionKeyHelper,
                                    ephemeralCardPublicKey!!
                                )
                            }
                            !gattTypes.isNullOrEmpty() && gattTypes!!.any { it.gattType == GATTTypes.PublicKey } -> {
                                Log.i(
                                    TAG,
                                    "processCommandApdu: Block - Gatt type -> public key"
                                )
                                if (nonceTransactionData != null) {
                                    val publickeyTypeData =
                                        gattTypes?.firstOrNull { it.gattType == GATTTypes.PublicKey }
                                    nonceTransactionData.data
                                    // A fresh nonce on each such command; it is kept in the field
                                    // because the ECDHEDigitalSignature sign branch verifies
                                    // against it.
                                    generatedNonce = TlvHelper.createInitialNonce()
                                    val completeNonce = TlvHelper.getTLV(
                                        GATTTypes.Nonce,
                                        generatedNonce!!
                                    )

                                    val publicKey = publickeyTypeData?.data
                                    // This replaces both the stored reader key and cardKeyPair.
                                    // The sign command verifies against the SDK's own reader key,
                                    // not this one.
                                    createSecretKeyInBackground(publicKey!!)
                                    // Card public key from the pair just made, without its ASN
                                    // header; the reply is its EphemeralPublicKey TLV followed by
                                    // the Nonce TLV.
                                    val encodedCardPublicKey =
                                        TlvHelper.removeASNHeaderFromPublicKeyBytes(
                                            cardKeyPair?.public?.encoded
                                        )
                                    val completeEphemeralPK =
                                        TlvHelper.getTLV(
                                            GATTTypes.EphemeralPublicKey,
                                            encodedCardPublicKey
                                        )
                                    secureData = completeEphemeralPK + completeNonce
                                }
                            }
                        }
                    }

                    // Reached only when one branch above filled secureData; otherwise the
                    // assertion throws and the catch returns UNKNOWN_CMD_SW.
                    Log.i(
                        TAG,
                        "Response (CE) :" + NfcUtils.byteArrayToHexString(
                            secureData!!
                        ) + NfcUtils.byteArrayToHexString(
                            SELECT_OK_SW
                        )
                    )
                    return NfcUtils.concatArrays(secureData, SELECT_OK_SW)!!
                }

                // Sign step: checks the reader's signature, builds the secure reply and, on
                // success, sets the flag the response step needs.
                commandApduStr.contains(CommonConstants.SELECT_APDU_HEADER_SIGN) -> {
                    KSNfcManager.sendNfcUpdates(
                        KSNfcStatus.CommandProgress(
                            "APDU Header Sign Command received."
                        )
                    )
                    var secureData: ByteArray? = null
                    // Same payload slicing as the nonce step: drop the 5-byte header and the final
                    // Le byte.
                    val gatListPacketPayload = ByteArray(commandApdu.size - 6)
                    System.arraycopy(
                        commandApdu,
                        5,
                        gatListPacketPayload,
                        0,
                        commandApdu.size - 6
                    )
                    gattTypes = TlvHelper.getValues(gatListPacketPayload)
                    // Only a payload with exactly one TLV is handled; any other count skips both
                    // branches, leaves secureData null and ends in UNKNOWN_CMD_SW via the
                    // exception path.
                    if (gattTypes != null && gattTypes!!.size == 1) {
                        when {
                            !gattTypes.isNullOrEmpty() && gattTypes!!.any { it.gattType == GATTTypes.SIGNATURE } -> {
                                val digitalSignature =
                                    gattTypes!!.firstOrNull { it.gattType == GATTTypes.SIGNATURE }!!.data
                                Log.i(
                                    TAG,
                                    "processCommandApdu: digital Signature from reader - ${
                                        NfcUtils.byteArrayToHexString(
                                            digitalSignature!!
                                        )
                                    }"
                                )

                                // The raw signature is wrapped by addAsnHeaderInSignature into the
                                // form verifySignature takes.
                                val digitalSignatureWithASN =
                                    TlvHelper.addAsnHeaderInSignature(digitalSignature)

                                // Signed message is the reader identifier, endpoint EPK_x, reader
                                // EPK_x and transaction identifier TLVs, then the footer,
                                // concatenated in that order; the reader must have signed these
                                // exact bytes in this order.
                                val dataToBeVerified =
                                    APDUCommandProcessor.getReaderIdentifierTLV()!! + APDUCommandProcessor.getEndpointEPK_xTLV()!! + APDUCommandProcessor.getReaderEPK_xTLV()!! + APDUCommandProcessor.getTIdentifier()!! + signatureReaderFooterTLV

                                val isVerified = if (siteOrReaderKeyVersion == "01") {
                                    // These key bytes are only logged; verification below uses the
                                    // key object itself.
                                    val dataToBeVerifiedFinal =
                                        APDUCommandProcessor.getReaderSitePublicKeyFinal()?.encoded
                                    Log.i(
                                        TAG,
                                        "processCommandApdu: SiteOrReaderKeyVersion : ${
                                            NfcUtils.byteArrayToHexString(
                                                dataToBeVerifiedFinal!!
                                            )
                                        }"
                                    )
                                    Log.i(
                                        TAG,
                                        "processCommandApdu: digital Signature With ASN from reader- ${
                                            NfcUtils.byteArrayToHexString(
                                                digitalSignatureWithASN
                                            )
                                        }"
                                    )
                                    Log.i(
                                        TAG,
                                        "processCommandApdu: nonce - ${
                                            NfcUtils.byteArrayToHexString(
                                                dataToBeVerified
                                            )
                                        }"
                                    )
                                    TlvHelper.verifySignature(
                                        digitalSignatureWithASN,
                                        dataToBeVerified,
                                        APDUCommandProcessor.getReaderSitePublicKeyFinal()
                                    )

                                } else {
                                    TlvHelper.verifySignature(
                                        digitalSignatureWithASN,
                                        dataToBeVerified,
                                        APDUCommandProcessor.getReaderPublicKeyFinal()
                                    )

                                }
                                NFCLogger.i(
                                    TAG,
                                    "processCommandApdu: isverified : $isVerified"
                                )

                                // On failure the gate flag stays false, so a later response
                                // command is refused as well.
                                if (!isVerified) {
                                    KSNfcManager.sendNfcUpdates(
                                        KSNfcStatus.Error(
                                            KSNFCError.NFC_ERROR_SIGNATURE_INVALID,
                                            "Signature not verified."
                                        )
                                    )
                                    return UNKNOWN_CMD_SW
                                }
                                // secureData is used right after this call, so the callback must
                                // run before the call returns for a reply to be built.
                                APDUCommandProcessor.getTLVPacketPayload { sData: ByteArray? ->
                                    secureData = sData
                                }
                            }

                            else -> {
                                // Any single TLV other than SIGNATURE lands here; if it is not
                                // ECDHEDigitalSignature the assertion throws and the catch returns
                                // UNKNOWN_CMD_SW.
                                val ecddheTypeData =
                                    gattTypes?.firstOrNull { it.gattType == GATTTypes.ECDHEDigitalSignature }!!
                                val digitalSignature = ecddheTypeData.data
                                Log.i(
                                    TAG + " : NFC APDU Header Sign Command : ",
                                    "digitalSignature from reader : ${
                                        NfcUtils.byteArrayToHexString(
                                            digitalSignature!!
                                        )
                                    }"
                                )
                                val digitalSignatureWithASN =
                                    TlvHelper.addAsnHeaderInSignature(digitalSignature)
                                // This uses the nonce stored by the PublicKey branch of the
                                // nonce command (null here without that command) and the SDK's
                                // reader key, not the key the reader sent with it.
                                if (TlvHelper.verifySignature(
                                        digitalSignatureWithASN,
                                        generatedNonce,
                                        TlvHelper.getPublicKeyFromBytes91BHardcoded(NfcUtils.hexStringToByteArray(CommonConstants.READER_PUBLIC_KEY_HEX))
                                    )
                                ) {
                                    // Without a temp nonce in APDUCommandProcessor nothing is
                                    // built, secureData stays null, and the reply step throws into
                                    // the catch.
                                    if (APDUCommandProcessor.getTempNonce() != null) {
                                        APDUCommandProcessor.getSecureDataWithSignatureAndPublicKey { sData: ByteArray? ->
                                            secureData = sData
                                        }
                                        if (secureData != null) {
                                            // Encrypts the secure data with AES, using the
                                            // processor's secret key and the fixed
                                            // aesEncryptionIV, then wraps the ciphertext in its
                                            // own TLV as the reply body.
                                            val spec = SecretKeySpec(
                                                APDUCommandProcessor.getSecretKey(),
                                                "AES"
                                            )
                                            val iv =
                                                TlvHelper.aesEncryptionIV
                                            val encryptedPayload =
                                                TlvHelper.encrypt(secureData, iv, spec)
                                            secureData =
                                                TlvHelper.createEncryptedTlvTypeData(
                                                    encryptedPayload!!
                                                )
                                        } else { // error case
                                            Log.i(
                                                TAG,
                                                "processCommandApdu: secure data found null in Sign APDU command."
                                            )
                                        }
                                    } else {
                                        Log.i(
                                            TAG,
                                            "processCommandApdu: temp nonce data found null in Sign APDU command."
                                        )
                                    }
                                } else {
                                    Log.i("NFC APDU Header Sign Command", "Signature not verified")
                                    KSNfcManager.sendNfcUpdates(
                                        KSNfcStatus.Error(
                                            KSNFCError.NFC_ERROR_SIGNATURE_INVALID,
                                            "Signature not verified."
                                        )
                                    )
                                    return UNKNOWN_CMD_SW
                                }
                            }
                        }
                    }
                    // Every sign command that reaches here replaces the ephemeral pair, so the
                    // next nonce command sends a new key.
                    ephemeralCardKeyPair = TlvHelper.generateKeyPair()
                    Log.d(
                        TAG,
                        "Response (CE) :" + NfcUtils.byteArrayToHexString(
                            secureData!!
                        ) + NfcUtils.byteArrayToHexString(
                            SELECT_OK_SW
                        )
                    )
                    // Set only after the reply bytes exist; it is the single place that lets the
                    // next response command unlock.
                    readerSignatureVerified = true
                    return NfcUtils.concatArrays(secureData, SELECT_OK_SW)!!
                }

                // Acknowledged with 90 00 only; no state changes.
                commandApduStr.contains(CommonConstants.SEND_HASHEDDATA_APDU_DATA) -> {
                    KSNfcManager.sendNfcUpdates(
                        KSNfcStatus.CommandProgress(
                            "APDU Header Hashed Data Command received."
                        )
                    )
                    return SELECT_OK_SW
                }

                // Response step: refused unless a sign command verified the reader; the flag is
                // cleared at once so a repeated command cannot unlock twice.
                commandApduStr.contains(CommonConstants.SELECT_APDU_HEADER_RESPONSE) -> {
                    if (!readerSignatureVerified) {
                        KSNfcManager.sendNfcUpdates(
                            KSNfcStatus.Error(
                                KSNFCError.NFC_ERROR_SIGNATURE_INVALID,
                                "Signature not verified."
                            )
                        )
                        return UNKNOWN_CMD_SW
                    }
                    readerSignatureVerified = false
                    Date()
                    NFCLogger.i(
                        "Time Stamping",
                        "Total Time Taken: " + (Date().time - startOT!!.time)
                    )
                    val unlockStatus = KSNfcStatus.UnlockStatus(true)
                    // Unlock success goes out with the application passed along, unlike the other
                    // updates in this method.
                    KSNfcManager.sendNfcUpdates(unlockStatus, application)
                    return SELECT_OK_SW
                }

                else -> {
                    // Commands that match no header constant are reported as an invalid block and
                    // get UNKNOWN_CMD_SW.
                    KSNfcManager.sendNfcUpdates(
                        KSNfcStatus.Error(
                            KSNFCError.NFC_ERROR_INVALID_BLOCK,
                            "InValid Block."
                        )
                    )
                    NFCLogger.i(
                        "processAPDUCommand :",
                        "InValid Block."
                    )
                    return UNKNOWN_CMD_SW
                }
            }
        } catch (ex: Exception) {
            // Covers every failure above, including failed non-null assertions, bad slice sizes
            // and key or crypto errors; the reader always receives UNKNOWN_CMD_SW.
            NFCLogger.e("processAPDUCommand Exception :", ex.message)
            KSNfcManager.sendNfcUpdates(KSNfcStatus.Error(KSNFCError.NFC_ERROR_EXCEPTION, ex.message))
            return UNKNOWN_CMD_SW
        }
    }
}
