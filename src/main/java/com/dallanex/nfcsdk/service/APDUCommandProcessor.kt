/*
 * Builds the encrypted reply to an NFC reader's nonce command, and separately a signed public-key
 * payload over a stored nonce. processCommandNonceApdu starts a background IO coroutine and
 * returns at once. The coroutine reads the reader key and the identifiers from the parsed GATT
 * entries and looks up the site record. It then signs a fixed sequence of TLVs, derives keys from
 * an ephemeral key agreement, encrypts the packet and appends an 8-byte CMAC tag.
 * getTLVPacketPayload waits for that coroutine and returns the result, so it must run after
 * processCommandNonceApdu. All state lives in this singleton's mutable fields, which are shared
 * across calls and exposed through plain getters and setters.
 */
package com.dallanex.nfcsdk.service

import android.text.TextUtils
import android.util.Log
import com.dallanex.nfcsdk.KSNfcManager
import com.dallanex.nfcsdk.common.NFCServiceModel
import com.dallanex.nfcsdk.common.NfcUtils
import com.dallanex.nfcsdk.common.PlatformEncryptionKeyHelper
import com.dallanex.nfcsdk.common.TlvHelper
import com.dallanex.nfcsdk.constants.KSNFCError
import com.dallanex.nfcsdk.gattypes.GATTTypeData
import com.dallanex.nfcsdk.gattypes.GATTTypes
import com.dallanex.nfcsdk.logger.NFCLogger
import com.dallanex.nfcsdk.models.KSNfcStatus
import com.dallanex.nfcsdk.models.KencKmac
import com.dallanex.nfcsdk.models.NFCSiteNetworkData
import java.security.KeyPair
import java.security.PublicKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/*
 Purpose    - To process all the APDU file based on the GATT type
*/
object APDUCommandProcessor {

    /**
     * These TLVs and identifiers are rewritten by every run of the background work in
     * processCommandNonceApdu and read back through the getters below.
     */
    private var readerEPK_xTLV: ByteArray? = null
    private var endpointEPK_xTLV: ByteArray? = null
    private var readerIdentifierTLV: ByteArray? = null
    private var tIdentifier: ByteArray? = null
    private var readerSitePublicKeyFinal: PublicKey? = null
    private var readerPublicKeyFinal: PublicKey? = null
    /**
     * Holds the shared secret from the key agreement of the most recent successful run.
     */
    private var secretKey: ByteArray? = null
    private var tempNonce: ByteArray? = null
    /**
     * Assigned by processCommandNonceApdu; getSecureDataWithSignatureAndPublicKey dereferences it
     * with !!, so that call needs a prior processCommandNonceApdu.
     */
    private var platformEncryptionKeyHelper: PlatformEncryptionKeyHelper? = null
    private var signatureTLVBytes: ByteArray? = null

    private var ephemeralReaderKey: ByteArray? = null
    private var ephemeralReaderKey91: PublicKey? = null

    private var readerIdentifier: ByteArray? = null
    private var nonceTransactionIdentifier: ByteArray? = null
    /**
     * lateinit, so calling getTLVPacketPayload before any processCommandNonceApdu throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tlvPacketPayloadDeferred: Deferred<*>
    /**
     * Reset to null at the start of each processCommandNonceApdu run, so a failed site lookup
     * leaves the consumer with null rather than the previous packet.
     */
    private var tlvEncryptedPacket: ByteArray? = null


    /**
     * Signs tempNonce and encodes the device public key in two concurrent IO tasks, blocking the
     * caller until both finish. It then passes the public-key TLV followed by the signature TLV to
     * onDataReady, and does so only when both are non-empty. Otherwise the callback is never
     * invoked.
     */
    @Throws(InterruptedException::class)
    fun getSecureDataWithSignatureAndPublicKey(onDataReady: (ByteArray) -> Unit) {
        // These locals shadow the field of the same name, so this method leaves the object's
        // signatureTLVBytes unchanged.
        var signatureTLVBytes: ByteArray? = null
        var pkWholeByte: ByteArray? = null
        runBlocking {
            val signatureDeffered = CoroutineScope(Dispatchers.IO).async {
                val signatreNonWrapped = platformEncryptionKeyHelper!!.signatureWithoutAsn(tempNonce!!)
                signatureTLVBytes = TlvHelper.getTLV(GATTTypes.DigitalSignature, signatreNonWrapped)
            }
            val publicKeyDeferred = CoroutineScope(Dispatchers.IO).async {
                var pkBytes = platformEncryptionKeyHelper!!.getPublicKey()?.encoded
                NFCLogger.i("pkWholeByte" , NfcUtils.byteArrayToHexString(pkBytes!!))
                // The encoded key is reduced to its uncompressed point bytes before being wrapped
                // as a PublicKey TLV.
                pkBytes = TlvHelper.getUncompressedPublicKeyBytes(pkBytes!!)
                pkWholeByte = pkBytes
                pkWholeByte = TlvHelper.getTLV(GATTTypes.PublicKey, pkWholeByte!!)
            }

            // Both tasks are awaited before the locals are read; an exception inside either task
            // is rethrown here by await.
            signatureDeffered.await()
            publicKeyDeferred.await()

            if(pkWholeByte != null && pkWholeByte?.isNotEmpty() == true) {
                if (signatureTLVBytes != null && signatureTLVBytes?.isNotEmpty() == true) {
                    onDataReady(pkWholeByte!! + signatureTLVBytes!!)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the nonce-processing coroutine completes, then hands over
     * tlvEncryptedPacket. That value is null when no packet was built. An exception thrown inside
     * the coroutine is rethrown by await before the callback runs.
     */
    @Throws(InterruptedException::class)
    fun getTLVPacketPayload(onPayloadReady: (ByteArray?) -> Unit) {
        runBlocking {
            tlvPacketPayloadDeferred.await()
            onPayloadReady(tlvEncryptedPacket)
        }
    }

    /**
     * Builds the encrypted Auth0 response packet for the reader's nonce command in the background.
     *
     * @param gattTypes The GATT type entries parsed from the reader's command.
     * @param ephKeypair Ephemeral key pair whose private key derives the shared secret with the reader.
     * @param ePlatformEncryptionKeyHelper Helper holding the platform key used for signing and the device public key.
     * @param ephCardPublicKey Ephemeral card public key; bytes 1 to 32 are its x-coordinate.
     */
    fun processCommandNonceApdu(
        gattTypes: List<GATTTypeData>?,
        ephKeypair: KeyPair?,
        ePlatformEncryptionKeyHelper: PlatformEncryptionKeyHelper?,
        ephCardPublicKey: ByteArray
    ) {

        // Stored before the coroutine starts so that later calls to
        // getSecureDataWithSignatureAndPublicKey sign with the same helper.
        platformEncryptionKeyHelper = ePlatformEncryptionKeyHelper
        tlvEncryptedPacket = null
        try {
           // The block runs asynchronously, so this try only covers starting it. Failures inside
           // the block, such as a missing GATT entry hitting !!, are rethrown by await in
           // getTLVPacketPayload.
           tlvPacketPayloadDeferred = CoroutineScope(Dispatchers.IO).async {
                // For each type, firstOrNull takes the first matching entry, and later duplicates
                // are ignored.
                ephemeralReaderKey =  gattTypes?.firstOrNull { it.gattType == GATTTypes.Reader_EPK }?.data
                readerIdentifier = gattTypes?.firstOrNull { it.gattType == GATTTypes.ReaderIdentifier }?.data
                nonceTransactionIdentifier =  gattTypes?.firstOrNull { it.gattType == GATTTypes.NonceTransactionIdentifier }?.data
                var publicKeyHex: String? = ""
                NFCLogger.i("APDUCommandProcessor: processCommandNonceApdu :" , "Reader Ephemeral Key : ${NfcUtils.byteArrayToHexString(ephemeralReaderKey!!)} , and nonceTransactionIdentifier : ${NfcUtils.byteArrayToHexString(nonceTransactionIdentifier!!)}")

                // Only the first half of the reader identifier is the lookup key. For example, a
                // 16-byte identifier gives an 8-byte key, which is 16 hex characters. With an odd
                // length such as 9 bytes, midIndex is 4 and the middle byte is dropped. The full
                // identifier is still used in the TLV below.
                val midIndex = (readerIdentifier?.size ?: 0) / 2
                val readerIdentifierByte = ByteArray(midIndex)
                readerIdentifier!!.copyInto(readerIdentifierByte, destinationOffset = 0, startIndex = 0, endIndex = midIndex)
                val readerIdentifierHex = NfcUtils.byteArrayToHexString(readerIdentifierByte)
                var sitePublicKey: NFCSiteNetworkData?  =  NFCServiceModel.getSitePublicKeyByIdentifier(readerIdentifierHex)


                // A packet is built only when there is a site record with an NFC subscription and
                // a non-empty card key. Otherwise error 209 is sent and tlvEncryptedPacket stays
                // null.
                if (sitePublicKey != null && sitePublicKey.hasNFCSubscription && !TextUtils.isEmpty(sitePublicKey.cardKeyHex)) {

                    // A site record that passes the subscription check can still lack a public
                    // key; a null or blank key takes the error branch.
                    if (sitePublicKey?.publicKey != null && !sitePublicKey?.publicKey.isNullOrBlank()) {
                        NFCLogger.i("APDUCommandProcessor: processCommandNonceApdu :" , "Public Key found in DB: ${sitePublicKey?.publicKey} for identifier : ${NfcUtils.byteArrayToHexString(readerIdentifier ?: byteArrayOf())}")
                        publicKeyHex = sitePublicKey?.publicKey
                        // The stored hex key gets an ASN header so it can be decoded into
                        // readerSitePublicKeyFinal.
                        val siteDataArray: ByteArray = NfcUtils.hexStringToByteArray(publicKeyHex ?: "")
                        val finalPublicKeyBytes = TlvHelper.addAsnHeaderToPublicKey(siteDataArray)
                        readerSitePublicKeyFinal = TlvHelper.getPublicKeyFromHex(finalPublicKeyBytes)

                        readerIdentifierTLV = TlvHelper.getTLV(GATTTypes.ReaderIdentifier, readerIdentifier!!)
                        // ephCardPublicKey is read as an uncompressed point whose first byte is a
                        // prefix, so bytes 1 to 32 are the x-coordinate. An array shorter than 33
                        // bytes makes copyInto throw.
                        val endpointEPK_x = ByteArray(32).apply {
                            ephCardPublicKey.copyInto(this, destinationOffset = 0, startIndex = 1, endIndex = 33)
                        }
                        endpointEPK_xTLV = TlvHelper.getTLV(GATTTypes.Endpoint_EPK, endpointEPK_x)
                        val readerEPK_x = ByteArray(32).apply {
                            ephemeralReaderKey?.copyInto(this, 0, 1, 33)
                        }
                        readerEPK_xTLV = TlvHelper.getTLV(GATTTypes.Reader_EPK, readerEPK_x)
                        tIdentifier = TlvHelper.getTLV(GATTTypes.NonceTransactionIdentifier, nonceTransactionIdentifier!!)

                        Log.i("APDUCommandProcessor: processCommandNonceApdu :" , "CE EPK x-co-ordinate : ${NfcUtils.byteArrayToHexString(endpointEPK_x)}")
                        Log.i("APDUCommandProcessor: processCommandNonceApdu :" , "reader EPK x-co-ordinate : ${NfcUtils.byteArrayToHexString(readerEPK_x)}")
                        Log.i("APDUCommandProcessor: processCommandNonceApdu :" , "signatureDeviceFooterTLV : ${NfcUtils.byteArrayToHexString(signatureReaderFooterTLVAuth0!!)}")

                        // The signed message is reader identifier, endpoint x, reader x,
                        // transaction identifier, then the footer TLV. The receiver must rebuild
                        // the same order to verify the signature.
                        val SignatureApduTLVPacket = readerIdentifierTLV!! + endpointEPK_xTLV!! + readerEPK_xTLV!! +  tIdentifier!! + signatureReaderFooterTLVAuth0!!
                        //SDK signature generation and TLV of digital signature
                        val signatureWithOutASN = platformEncryptionKeyHelper?.signatureWithoutAsn(SignatureApduTLVPacket)
                        // This is null only when the helper is null or returns no signature; the
                        // !! when auth0Packet is built would then throw.
                        signatureTLVBytes = if (signatureWithOutASN != null) TlvHelper.getTLV(GATTTypes.SIGNATURE, signatureWithOutASN) else null

                        //Authentication TLV from DEVICE
                        val devicePublicKeyBytes = platformEncryptionKeyHelper?.getPublicKey()?.encoded
                        // The device key is stripped of its ASN header so the EndpointPK TLV
                        // carries only the raw key bytes.
                        val devicePublicKeyWithOutHeaderBytes = TlvHelper.removeASNHeaderFromPublicKeyBytes(devicePublicKeyBytes)
                        val devicePublicKeyTLVBytes = TlvHelper.getTLV(GATTTypes.EndpointPK, devicePublicKeyWithOutHeaderBytes)
                        Log.i("APDUCommandProcessor: processCommandNonceApdu :" , "devicePublicKeyTLVBytes : ${NfcUtils.byteArrayToHexString(devicePublicKeyTLVBytes)}")


                        //Complete the Auth0 packet with signature - TLV Packet wrapping
                        val auth0Packet = devicePublicKeyTLVBytes + signatureTLVBytes!!
                        // The reader's ephemeral key bytes become a PublicKey, which is combined
                        // with this side's ephemeral private key to produce secretKey.
                        ephemeralReaderKey91 = TlvHelper.getPublicKeyFromBytes91BHardcoded(
                            ephemeralReaderKey!!
                        )
                        secretKey = TlvHelper.generateSecretKeyApple(
                            ephKeypair?.private,ephemeralReaderKey91
                        )
                        // The KencKmac object acts as an out-parameter. appleSharedSecret fills
                        // kenc and krMac from the secret, the transaction identifier and both
                        // x-coordinates.
                        var kencKmac = KencKmac(null, null)
                        TlvHelper.appleSharedSecret(secretKey!!, nonceTransactionIdentifier!!,
                            readerEPK_x, endpointEPK_x,
                            kencKmac
                        )
                        // The working IV is a constant block encrypted with kenc under the
                        // all-zero IV; the plaintext packet is then encrypted with kenc under that
                        // derived IV.
                        val encryptIV = TlvHelper.aesEncryptionIV
                        val secretIV = TlvHelper.aesEncrypt(encryptIV, kencKmac.kenc!!, TlvHelper.aesEncryptionAllZerosIV)
                        val auth0Clear = TlvHelper.aesEncrypt(auth0Packet, kencKmac.kenc!!, secretIV!!)
                        // The MAC covers the zero-IV block followed by the ciphertext, and only
                        // the first 8 bytes of the CMAC are kept. For example, 80 bytes of
                        // ciphertext give an 88-byte packet.
                        val CAuth0 = TlvHelper.aesEncryptionAllZerosIV + auth0Clear!!
                        val T = TlvHelper.getAESCMAC(CAuth0, kencKmac.krMac!!).copyOfRange(0, 8)
                        val macValue = NfcUtils.byteArrayToHexString(T)
                        tlvEncryptedPacket = (auth0Clear) + T
                        Log.i(" payload  ", "${NfcUtils.byteArrayToHexString(tlvEncryptedPacket!!)}")
                    } else {
                        NFCLogger.i("APDUCommandProcessor: processCommandNonceApdu :" , "Public key not found for requested identifier : $readerIdentifierHex")
                        // tlvEncryptedPacket stays null here, so the reader receives no payload
                        // and the app gets the public-key-not-found error.
                        KSNfcManager.sendNfcUpdates(
                            KSNfcStatus.Error(
                                KSNFCError.NFC_ERROR_PUBLIC_KEY_NOT_FOUND,
                                "Public key not found for requested identifier : $readerIdentifierHex"
                            )
                        )
                    }

                } else {
                    // The card key itself is not written to the log
                    val info = if (sitePublicKey?.cardKeyHex.isNullOrEmpty()) "" else "****"
                    NFCLogger.i("APDUCommandProcessor: processCommandNonceApdu :" , "User's enterprise has not NFC subscribed or NFC card credential invalid : card - ${
                        info ?: ""
                    }")
                    // This branch covers a missing site record, a record without an NFC
                    // subscription, or an empty card key.
                    KSNfcManager.sendNfcUpdates(
                        KSNfcStatus.Error(
                            KSNFCError.NFC_ERROR_USER_NOT_SUBSCRIBED,
                            "User's enterprise has not NFC subscribed or NFC card credential invalid."
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Only an exception thrown while starting the coroutine reaches this handler.
            NFCLogger.e(" Enpacket  ", "${e.message}")
            e.printStackTrace()
        }
    }


    /**
     * The footer TLV is built once, on first access, and then reused as the last element of every
     * signed message.
     */
    private val signatureReaderFooterTLVAuth0 by lazy {
        TlvHelper.getTLV(GATTTypes.SIG_FOOTER, NfcUtils.hexStringToByteArray("4E887B4C"))
    }

    /**
     * These accessors expose the values from the latest run; a setter's value is overwritten by
     * the next processCommandNonceApdu run.
     */
    fun getReaderEPK_xTLV(): ByteArray? = readerEPK_xTLV

    fun setReaderEPK_xTLV(readerEPK_xTLV: ByteArray?) {
        this.readerEPK_xTLV = readerEPK_xTLV
    }

    fun getEndpointEPK_xTLV(): ByteArray? = endpointEPK_xTLV

    fun setEndpointEPK_xTLV(endpointEPK_xTLV: ByteArray?) {
        this.endpointEPK_xTLV = endpointEPK_xTLV
    }

    fun getReaderIdentifierTLV(): ByteArray? = readerIdentifierTLV

    fun setReaderIdentifierTLV(readerIdentifierTLV: ByteArray?) {
        this.readerIdentifierTLV = readerIdentifierTLV
    }



   /**
    * Within this object, readerPublicKeyFinal is assigned only through this setter.
    */
   fun getReaderPublicKeyFinal(): PublicKey? = readerPublicKeyFinal

   fun setReaderPublicKeyFinal(readerPublicKeyFinal: PublicKey?) {
        this.readerPublicKeyFinal = readerPublicKeyFinal
    }

    fun getReaderSitePublicKeyFinal(): PublicKey? = readerSitePublicKeyFinal

    fun setReaderSitePublicKeyFinal(readerSitePublicKeyFinal: PublicKey?) {
        this.readerSitePublicKeyFinal = readerSitePublicKeyFinal
    }




    fun getTIdentifier(): ByteArray? = tIdentifier

    fun setTIdentifier(tIdentifier: ByteArray?) {
        this.tIdentifier = tIdentifier
    }

    /**
     * Returns the shared secret of the last successful run, or null before one completes.
     */
    fun getSecretKey(): ByteArray? = secretKey

    fun setSecretKey(secretKey: ByteArray?) {
        this.secretKey = secretKey
    }

    fun getTempNonce(): ByteArray? = tempNonce

    /**
     * Must be called before getSecureDataWithSignatureAndPublicKey, which dereferences tempNonce
     * with !!.
     */
    fun setTempNonce(tempNonce: ByteArray?) {
        this.tempNonce = tempNonce
    }

}
