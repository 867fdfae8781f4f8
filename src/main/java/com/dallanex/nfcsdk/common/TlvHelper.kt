/*
 * Packs and parses one-byte-type, one-byte-length TLV records keyed by GATTTypes, and wraps JCA
 * and Bouncy Castle primitives for P-256 key pairs, ECDH, SHA-256, HKDF, AES-CBC, AES-GCM,
 * AES-CMAC and ECDSA. Incoming byte streams go through getValues, which calls getValue once per
 * record and looks up each type byte in a map filled once from the enum. Raw 65-byte public keys
 * get a fixed 26-byte prefix so KeyFactory can read them as X.509 keys, and
 * removeASNHeaderFromPublicKeyBytes or getUncompressedPublicKeyBytes strip it again at the same
 * offset. appleSharedSecret returns its derived keys by writing them into the KencKmac it is
 * given.
 */
package com.dallanex.nfcsdk.common

import com.dallanex.nfcsdk.common.NfcUtils.byteArrayToHexString
import com.dallanex.nfcsdk.common.NfcUtils.hexStringToByteArray
import com.dallanex.nfcsdk.gattypes.GATTTypeData
import com.dallanex.nfcsdk.gattypes.GATTTypes
import com.dallanex.nfcsdk.logger.NFCLogger
import com.dallanex.nfcsdk.models.KencKmac
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.SignatureException
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyAgreement
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.Mac
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.macs.CMac
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter

object TlvHelper {
    /**
     * Maps each enum constant's value text to the constant; getValue looks up Utils.toHex of a
     * record's first byte here, so a type byte whose hex text matches no value resolves to null.
     */
    private val map = LinkedHashMap<String, GATTTypes>()
    /**
     * A public mutable var shared by every caller of this object, so reassigning it affects all
     * later users.
     */
    var aesEncryptionIV = byteArrayOf(0x80.toByte(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    /**
     * Sixteen bytes, the AES block length that CBC IvParameterSpec requires.
     */
    val aesEncryptionAllZerosIV = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

    init {
        // Constants are put in declaration order, so if two constants share a value text, the
        // later one overwrites the earlier.
        for (types in enumValues<GATTTypes>()) {
            map[types.value] = types
        }
    }

    /**
     * Converts a raw 64-byte r||s ECDSA signature into a DER SEQUENCE of two INTEGERs, the form
     * SHA256withECDSA verification expects; longer input is assumed already encoded and returned
     * as is, and input shorter than 64 bytes makes copyOfRange throw.
     */
    fun addAsnHeaderInSignature(signature: ByteArray): ByteArray {
        if (signature.size > 64) return signature
        val signature1 = stripLeadingZeros(signature.copyOfRange(0, 32))
        val signature2 = stripLeadingZeros(signature.copyOfRange(32, 64))
        val firstBitX = (signature1[0].toInt() and 0xFF)
        NFCLogger.i("addAsnHeaderInSignature : firstBitX : ", firstBitX.toString())
        val firstBitY = (signature2[0].toInt() and 0xFF)
        NFCLogger.i("addAsnHeaderInSignature : firstBitY : ", firstBitY.toString())
        // DER INTEGERs are signed, so a first byte above 127 needs a 0x00 prefix. Example: r
        // starting 0x9A stays 32 bytes and gets xLength 33; s starting 0x00 0x12 strips to 31
        // bytes with yLength 31.
        val xLength = (if ((firstBitX > 127)) signature1.size + 1 else signature1.size)
        val yLength = (if ((firstBitY > 127)) signature2.size + 1 else signature2.size)
        val signature2Length = xLength + 4 + yLength
        // Six header bytes: SEQUENCE tag and length plus a tag and length for each INTEGER. With
        // xLength 33 and yLength 31 the array is 70 bytes and byte 1 holds 68. The largest case,
        // 33+33+4, stays below 128, so one length byte suffices.
        val derSignature = ByteArray(xLength + 6 + yLength)
        derSignature[0] = 0x30.toByte()
        derSignature[1] = signature2Length.toByte()
        derSignature[2] = 0x02.toByte()
        derSignature[3] = xLength.toByte()
        if (xLength > signature1.size) {
            derSignature[4] = 0x00.toByte()
        }
        // The value starts at 5 when a pad byte occupies index 4, otherwise at 4; the s INTEGER
        // below is placed the same way, offset by xLength.
        System.arraycopy(signature1, 0, derSignature, if ((xLength == signature1.size)) 4 else 5, signature1.size)
        derSignature[4 + xLength] = 0x02.toByte()
        derSignature[5 + xLength] = yLength.toByte()
        if (yLength > signature2.size) {
            derSignature[6 + xLength] = 0x00.toByte()
        }
        System.arraycopy(signature2, 0, derSignature, if ((yLength == signature2.size)) (6 + xLength) else (7 + xLength), signature2.size)
        return derSignature
    }

    /**
     * Keeps at least one byte, so an all-zero half becomes a single 0x00 and the caller's index 0
     * read always exists.
     */
    private fun stripLeadingZeros(value: ByteArray): ByteArray {
        var start = 0
        while (start < value.size - 1 && value[start].toInt() == 0) start++
        return value.copyOfRange(start, value.size)
    }

    /**
     * Prepends a fixed 26-byte prefix, so a 65-byte uncompressed point becomes 91 bytes that
     * X509EncodedKeySpec accepts; null input throws from the !!.
     */
    fun addAsnHeaderToPublicKey(publicKeyArray: ByteArray?): ByteArray {
        val rfc5480AsnHeader = NfcUtils.hexStringToByteArray("3059301306072A8648CE3D020106082A8648CE3D030107034200")
        return rfc5480AsnHeader + publicKeyArray!!
    }

    /**
     * Encrypts with AES-CBC after zero-padding the data to a whole number of blocks; any failure,
     * such as a bad key or IV length, prints the stack trace and returns null.
     */
    fun aesEncrypt(dataToBeEncrypted: ByteArray, secretKey: ByteArray, IV: ByteArray): ByteArray? {
        NFCLogger.d("initiating AES  data ", NfcUtils.byteArrayToHexString(dataToBeEncrypted))
        NFCLogger.d("initiating AES  IV ", NfcUtils.byteArrayToHexString(IV))
        try {
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            val blockSize = cipher.blockSize
            val plainTextBytes = dataToBeEncrypted
            var plainTextLength = plainTextBytes.size
            // Example: 20 bytes pad to 32, while 32 bytes stay 32 with no extra block, so trailing
            // zeros cannot be told apart from padding after decryption.
            if (plainTextLength % blockSize != 0) {
                plainTextLength += (blockSize - plainTextLength % blockSize)
            }
            val plainText = ByteArray(plainTextLength)
            System.arraycopy(plainTextBytes, 0, plainText, 0, plainTextBytes.size)
            val keySpec = SecretKeySpec(secretKey, "AES")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(IV))
            return cipher.doFinal(plainText)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Derives session keys: SHA-256 over shared secret, counter and transaction identifier gives
     * the HKDF-SHA256 input key, the info string binds both ephemeral x coordinates, fixed bytes
     * and two protocol-version TLVs, and 80 bytes of output are sliced into 16-byte kenc (bytes
     * 0–15), 16-byte krMac (32–47) and two local slices.
     */
    fun appleSharedSecret(
        sharedKeyBytes: ByteArray, transactionIdentifier: ByteArray,
        reader_ePK_x: ByteArray, device_ePK_x: ByteArray, kMacModel: KencKmac
    ) {
        val count = 1
        // The counter bytes come from BitConverter's encoding of 1 and sit between the shared
        // secret and the transaction identifier in the hashed input.
        val counter = BitConverter.getBytes(count)

        val kdfInput = sharedKeyBytes + counter + transactionIdentifier

        val currentProtocolVersion = "0200"
        val supportedProtocolVersion = "0200"
        val protocolVersion = GATTTypes.ProtocolVersion

        // Both records use the ProtocolVersion type, so each is 4 bytes: type, length 2, then the
        // two version bytes.
        val currentProtocolVersionTlv = getTLV(protocolVersion, hexStringToByteArray(currentProtocolVersion))
        val supportedProtocolVersionTlv = getTLV(protocolVersion, hexStringToByteArray(supportedProtocolVersion))
        val info = reader_ePK_x + device_ePK_x + transactionIdentifier +
                hexStringToByteArray("5E") +
                hexStringToByteArray("0001") +
                hexStringToByteArray("566F6C6174696C65") +
                currentProtocolVersionTlv + supportedProtocolVersionTlv
        NFCLogger.d("CE", "info (info <-  reader_ePK.x || device.ePK.x || transaction identifier || interface byte || flag" +
                "||Volatile+Persistent||5C ||02||currentProtocalVersion|| 5C|| 02 ||" +
                "supportedProtocalVersion) \n" + NfcUtils.byteArrayToHexString(info))
        var digest: MessageDigest?
        try {
            digest = MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            digest = null
            e.printStackTrace()
        }
        // If SHA-256 is unavailable, digest stays null and this !! throws instead of returning.
        val kdfData = digest!!.digest(kdfInput)
        val keyingMaterialLength = 80
        val keyingMaterial = ByteArray(keyingMaterialLength)

        // HKDF runs with no salt; the info bytes must match the peer's exactly or the derived keys
        // differ.
        val hkdf = HKDFParameters(kdfData, null, info)
        val hkdfGenerator = HKDFBytesGenerator(SHA256Digest())
        hkdfGenerator.init(hkdf)
        hkdfGenerator.generateBytes(keyingMaterial, 0, keyingMaterialLength)

        // Fresh arrays replace any keys the model held before, so earlier references keep the old
        // values.
        kMacModel.kenc = ByteArray(16)
        val kmac = ByteArray(16)
        kMacModel.krMac = ByteArray(16)
        val krRange = ByteArray(32)

        System.arraycopy(keyingMaterial, 0, kMacModel.kenc!!, 0, 16)
        System.arraycopy(keyingMaterial, 16, kmac, 0, 16)
        System.arraycopy(keyingMaterial, 32, kMacModel.krMac!!, 0, 16)
        System.arraycopy(keyingMaterial, 48, krRange, 0, 32)
    }
    
    /**
     * Builds a 3-byte header (first byte of the EncryptedDataPacket type, then 0x01, 0x01)
     * followed by the data; unlike getTLV there is no length byte.
     */
    fun createEncryptedTlvTypeData(encryptedData: ByteArray): ByteArray {
        val typeValue = byteArrayOf(hexStringToByteArray(GATTTypes.EncryptedDataPacket.value)[0])
        val whichOChar = byteArrayOf(0x01.toByte())
        val version = byteArrayOf(0x01.toByte())
        return typeValue + whichOChar + version + encryptedData
    }

    /**
     * Returns 16 bytes from a new SecureRandom instance on every call.
     */
    fun createInitialNonce(): ByteArray {
        val rd = SecureRandom() // creating SecureRandom object
        val arr = ByteArray(16) // creating byte array of 16 byte
        rd.nextBytes(arr)
        return arr
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * AES-GCM with a 128-bit tag; JCA returns the ciphertext with the 16-byte tag appended, and
     * exceptions propagate instead of yielding null.
     */
    fun encrypt(input: ByteArray?, iv: ByteArray?, sKey: Key?): ByteArray? {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, sKey, GCMParameterSpec(128, iv))
        return cipher.doFinal(input)
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    fun generateKeyPair(): KeyPair? {
        // Each call creates a fresh P-256 key pair.
        val keyPairGenerator = KeyPairGenerator.getInstance("EC")
        keyPairGenerator.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
        return keyPairGenerator.generateKeyPair()
    }

    /**
     * Runs ECDH and returns SHA-256 of the raw shared secret (32 bytes); any exception, including
     * a key of the wrong type, returns null.
     */
    fun generateSecretKey(privateKey: PrivateKey, publicKey: PublicKey): ByteArray? {
        return try {
            val keyAgreement = KeyAgreement.getInstance("ECDH")
            keyAgreement.init(privateKey)
            keyAgreement.doPhase(publicKey, true)
            val secretKeySpec = keyAgreement.generateSecret("AES")
            val secretKeyBytes = secretKeySpec.encoded
            var digest: MessageDigest?
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                digest = null
            }
            val out = digest!!.digest(secretKeyBytes)
            out
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same agreement as generateSecretKey but returns the raw shared secret unhashed, the form
     * appleSharedSecret hashes together with its counter and transaction identifier.
     */
    fun generateSecretKeyApple(privateKey: PrivateKey?, publicKey: PublicKey?): ByteArray? {
        return try {
            val keyAgreement = KeyAgreement.getInstance("ECDH")
            keyAgreement.init(privateKey)
            keyAgreement.doPhase(publicKey, true)
            val secretKeySpec = keyAgreement.generateSecret("AES")
            val secretKeyBytes = secretKeySpec.encoded
            secretKeyBytes
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Computes a 16-byte AES-CMAC with Bouncy Castle; a key that is not a valid AES length throws
     * from init rather than returning.
     */
    fun getAESCMAC(data: ByteArray, key: ByteArray?): ByteArray {
        val cipher = AESEngine()
        val keyParam = KeyParameter(key)
        val mac: Mac = CMac(cipher)
        mac.init(keyParam)
        mac.update(data, 0, data.size)
        val result = ByteArray(16)
        mac.doFinal(result, 0)
        return result
    }

    /**
     * Expects DER-encoded PKCS#8 bytes; failure is logged and yields null.
     */
    fun getPrivateKey(privateKey: ByteArray?): PrivateKey? {
        return try {
            val spec = PKCS8EncodedKeySpec(privateKey)
            val kf = KeyFactory.getInstance("EC")
            kf.generatePrivate(spec)
        } catch (e: Exception) {
            NFCLogger.i("TLVHelper", "Error in re-generating private key.." + e.message)
            null
        }
    }

    /**
     * Takes a raw 65-byte point, adds the prefix and builds an EC PublicKey; any failure prints
     * the stack trace and returns null.
     */
    fun getPublicKeyFromBytes91BHardcoded(pubKey: ByteArray): PublicKey? {
        return try {
            val publicKeyBytes = addAsnHeaderToPublicKey(pubKey)
            NFCLogger.d("ephemeral public key", NfcUtils.byteArrayToHexString(publicKeyBytes))
            val keyFactory = KeyFactory.getInstance("EC")
            val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
            keyFactory.generatePublic(publicKeySpec)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Expects complete X.509 key bytes with no prefix added here.
     */
    fun getPublicKeyFromHex(pubKey: ByteArray?): PublicKey? {
        return try {
            val keyFactory = KeyFactory.getInstance("EC")
            val publicKeySpec = X509EncodedKeySpec(pubKey)
            keyFactory.generatePublic(publicKeySpec)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Uses the first byte parsed from the type's hex value and a single length byte, which keeps
     * only the low 8 bits of the size. Example: a 2-byte value gives a 4-byte record.
     */
    fun getTLV(type: GATTTypes, pkBytes: ByteArray): ByteArray {
        val tlv = ByteArray(2 + pkBytes.size)
        tlv[0] = hexStringToByteArray(type.value)[0]
        tlv[1] = pkBytes.size.toByte()
        System.arraycopy(pkBytes, 0, tlv, 2, pkBytes.size)
        return tlv
    }

    /**
     * Returns the 65 bytes at offset 26 of an encoded key; null or input shorter than 91 bytes is
     * caught and gives null.
     */
    fun getUncompressedPublicKeyBytes(b: ByteArray?): ByteArray? {
        var publicKeyBytes: ByteArray? = null
        try {
            val headerBytes = ByteArray(26)
            System.arraycopy(b!!, 0, headerBytes, 0, 26)
            val keyBytes = ByteArray(65)
            System.arraycopy(b, 26, keyBytes, 0, 65)
            publicKeyBytes = keyBytes
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return publicKeyBytes
    }

    /**
     * Parses the record at the start of the buffer. The declared length is capped at the bytes
     * present, so [type, 0x10, then 5 bytes] yields length 5. Only the listed types get their
     * value copied; any other type, including an unknown byte that resolves to null, gets a
     * zero-filled array of that length so getValues still advances correctly.
     */
    fun getValue(pkBytes: ByteArray): GATTTypeData {
        val type = if (pkBytes.isNotEmpty()) map[Utils.toHex(byteArrayOf(pkBytes[0]))] else null
        val length = if (pkBytes.size >= 2) minOf(pkBytes[1].toInt() and 0xFF, pkBytes.size - 2) else 0
        val value = ByteArray(length)

        when (type) {
            GATTTypes.PublicKey,
            GATTTypes.Nonce, GATTTypes.IVMobileNonce, GATTTypes.ReaderIdentifier,
            GATTTypes.Reader_EPK, GATTTypes.NonceTransactionIdentifier,
            GATTTypes.Endpoint_EPK,
            GATTTypes.EndpointPK,
            GATTTypes.DigitalSignature,
            GATTTypes.SIGNATURE,
            GATTTypes.Response,
            GATTTypes.SourceGUID,
            GATTTypes.FacilityKeyIdentifier,
            GATTTypes.ECDHEDigitalSignature,
            GATTTypes.ProtocolVersion,
            GATTTypes.EphemeralPublicKey,
            GATTTypes.ObfuscatedPublicKey -> {
                System.arraycopy(pkBytes, 2, value, 0, length)
            }

            else -> {
            }
        }

        return GATTTypeData(type, value)
    }

    fun getValues(data: ByteArray): MutableList<GATTTypeData> {
        val pkObjectList: MutableList<GATTTypeData> = ArrayList()
        var startIndex = 0
        // Stops once fewer than two bytes remain. Each step advances by value size plus 2, so a
        // zero-length record still moves forward and a truncated last record consumes the rest.
        while (data.size - startIndex >= 2) {
            val arr = ByteArray(data.size - startIndex)
            System.arraycopy(data, startIndex, arr, 0, arr.size)
            val pkData = getValue(arr)
            pkObjectList.add(pkData)
            startIndex += pkData.data!!.size + 2
        }
        return pkObjectList
    }

    /**
     * Inverse of addAsnHeaderToPublicKey: throws on null or on input shorter than 91 bytes, where
     * getUncompressedPublicKeyBytes returns null instead.
     */
    fun removeASNHeaderFromPublicKeyBytes(pkBytes: ByteArray?): ByteArray {
        val result = ByteArray(65)
        System.arraycopy(pkBytes!!, 26, result, 0, 65)
        return result
    }

    /**
     * SHA256withECDSA expects a DER signature, so raw 64-byte signatures must pass through
     * addAsnHeaderInSignature first; a malformed encoding can throw SignatureException instead of
     * returning false.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class)
    fun verifySignature(signature: ByteArray?, data: ByteArray?, pk: PublicKey?): Boolean {
        val ecdsaVerify = Signature.getInstance("SHA256withECDSA")
        ecdsaVerify.initVerify(pk)
        ecdsaVerify.update(data)
        return ecdsaVerify.verify(signature)
    }
}
