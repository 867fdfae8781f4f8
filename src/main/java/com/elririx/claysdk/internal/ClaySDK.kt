/*
 * Implements the SDK. On construction it makes sure a Base64 private key is stored for the
 * installation UID and imports the Base64 API public key. An incoming Base64 digital key is split
 * in two, signature-checked against that API key, decrypted with the stored private key and
 * hex-encoded into a Justin DigitalKey. sendDigitalKey hands the checked key to a lazily created
 * JustinBle unlock run. initializeHCEService registers a retriever that repeats the same checks
 * whenever the HCE service asks for a key.
 */
package com.elririx.claysdk.internal

import android.content.Context
import android.util.Base64
import com.elririx.claysdk.api.IClaySDK
import com.elririx.claysdk.api.IDigitalKeyCallback
import com.elririx.claysdk.api.error.ClayErrorCode
import com.elririx.claysdk.api.error.ClayException
import com.elririx.claysdk.internal.shared_preferences.ISharedPreferences
import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.hce.IJustinHceDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.hce.JustinHce
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.virgilsecurity.sdk.crypto.VirgilCrypto
import com.virgilsecurity.sdk.crypto.VirgilKeyPair
import com.virgilsecurity.sdk.crypto.VirgilPublicKey
import com.virgilsecurity.sdk.crypto.exceptions.CryptoException
import com.virgilsecurity.sdk.crypto.exceptions.VerificationException
import java.nio.charset.StandardCharsets
import java.util.LinkedList

class ClaySDK(
    private val mContext: Context,
    private val mCrypto: VirgilCrypto,
    private val mSharedPreferences: ISharedPreferences,
    apiKey: String?,
    private val mInstallationUID: String
) : IClaySDK {
    companion object {
        private val DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )
    }

    /**
     * Set only in the init block, and construction throws if the import fails, so signature checks
     * never run without it being assigned.
     */
    private val apiPublicKey: VirgilPublicKey?
    private var mDeviceManager: JustinBle? = null

    @Throws(ClayException::class)
    fun fetchKeyPair(): VirgilKeyPair {
        // Reads the Base64 private key string that init stored under the installation UID; null
        // and empty get separate error codes.
        val privateKey = mSharedPreferences.getPrivateKey(mInstallationUID)
        when {
            privateKey == null -> {
                throw ClayException(ClayErrorCode.PRIVATE_KEY_IS_NULL)
            }
            privateKey.isEmpty() -> {
                throw ClayException(ClayErrorCode.PRIVATE_KEY_IS_EMPTY)
            }
        }
        val privateBytes = Base64.decode(privateKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        return try {
            // The import yields a whole key pair, so getPublicKey can derive the public key from
            // the stored private key alone; any import failure becomes INVALID_PRIVATE_KEY.
            mCrypto.importPrivateKey(privateBytes)!!
        } catch (e: Exception) {
            throw ClayException(ClayErrorCode.INVALID_PRIVATE_KEY)
        }
    }

    @Throws(ClayException::class)
    fun getDigitalKey(digitalKey: String): DigitalKey {
        val exchangeKey: ByteArray
        val data: ByteArray
        try {
            // Malformed Base64 raises IllegalArgumentException, which the catch below turns into
            // INVALID_BASE64_DIGITAL_KEY.
            val bytes = Base64.decode(digitalKey, Base64.DEFAULT)
            val rawKeyParts: MutableList<ByteArray> = LinkedList()
            // ISO-8859-1 maps every byte to one char and back, so binary parts survive splitting
            // as strings. Trailing empty pieces are dropped, so A<sep>B<sep> gives A, B and an
            // empty piece, leaving two parts. Pieces after the second are ignored.
            val parts = String(bytes, StandardCharsets.ISO_8859_1)
                .split(Regex(String(Config.CUSTOM_PARAM_KEY_SIGNATURE, StandardCharsets.ISO_8859_1)))
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (parts.size < 2) {
                throw ClayException(ClayErrorCode.INVALID_DIGITAL_KEY)
            }
            rawKeyParts.add(parts[0].toByteArray(StandardCharsets.ISO_8859_1))
            rawKeyParts.add(parts[1].toByteArray(StandardCharsets.ISO_8859_1))

            if (rawKeyParts.size < 2) {
                throw ClayException(ClayErrorCode.INVALID_BASE64_DIGITAL_KEY)
            }
            exchangeKey = rawKeyParts[0]
            data = rawKeyParts[1]
            // The first part is checked as a signature over the second under the API public key,
            // and a mismatch gives INVALID_BASE64_DIGITAL_KEY.
            if(!mCrypto.verifySignature(exchangeKey, data, apiPublicKey)){
                throw ClayException(ClayErrorCode.INVALID_BASE64_DIGITAL_KEY)
            }
        } catch (e: IllegalArgumentException) {
            throw ClayException(ClayErrorCode.INVALID_BASE64_DIGITAL_KEY)
        } catch (e: VerificationException) {
            throw ClayException(ClayErrorCode.INVALID_BASE64_DIGITAL_KEY)
        }
        // Reached only after the signature check passes, so decryption is attempted only on data
        // signed under the API key.
        val decryptedData = decryptData(exchangeKey, data)
        val clayDigitalKey = try {
            DigitalKey(decryptedData)
        } catch (e: Exception) {
            throw ClayException(ClayErrorCode.INVALID_DIGITAL_KEY)
        }
        // Parsing can succeed yet yield a key the Justin model reports as not valid, and such a
        // key is rejected too.
        if (!clayDigitalKey.isValid) {
            throw ClayException(ClayErrorCode.INVALID_DIGITAL_KEY)
        }
        return clayDigitalKey
    }

    @Throws(ClayException::class)
    private fun decryptData(exchangeKey: ByteArray, encryptedData: ByteArray): String {
        // Re-reads and re-imports the stored private key on every call instead of caching it.
        val clayKeyPair: VirgilKeyPair = fetchKeyPair()
        val decryptedData: ByteArray = try {
            mCrypto.decrypt(encryptedData, clayKeyPair.privateKey)!!
        } catch (e: Exception) {
            throw ClayException(ClayErrorCode.DIGITAL_KEY_DECRYPT_FAILED)
        }
        val decryptedDataChars = CharArray(decryptedData.size * 2)
        var digit: Int

        // Upper-case hex encoding of the decrypted bytes
        for (i in decryptedData.indices) {
            // Masking with 0xFF undoes sign extension. Byte -85 becomes 171, whose high nibble 10
            // gives 'A' and whose low nibble 11 gives 'B'. Each byte therefore yields exactly two
            // chars.
            digit = decryptedData[i].toInt() and 0xFF
            decryptedDataChars[i * 2] = DIGITS[digit ushr 4]
            decryptedDataChars[i * 2 + 1] = DIGITS[digit and 0x0F]
        }

        return String(decryptedDataChars)
    }

    @Throws(ClayException::class)
    override fun getPublicKey(): String {
        val clayKeyPair: VirgilKeyPair = fetchKeyPair()
        return try {
            val publicKeyData = mCrypto.exportPublicKey(clayKeyPair.publicKey)!!
            // Android Base64.DEFAULT wraps long output and ends with a newline, the same format
            // used when the private key was stored.
            Base64.encodeToString(publicKeyData, Base64.DEFAULT)
        } catch (e: CryptoException) {
            throw ClayException(ClayErrorCode.INVALID_PRIVATE_KEY)
        }
    }

    @Throws(ClayException::class)
    override fun initializeHCEService(key: String, callback: IDigitalKeyCallback) {
        try{
        // The key string is checked inside retrieve, so a bad key fails only when the HCE service
        // requests it, not during initialization. onLockFound fires before that check.
        JustinHce.initialize(mContext, object : IJustinHceDigitalKeyRetriever {
            override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                callback.onLockFound()
                return getDigitalKey(key)
            }
        }, HCEDiscoveryCallback(callback), false)
        }
        catch (e: Exception) {
            // Justin failures go to the callback with their numeric code mapped by forInt, where
            // unknown codes become INTERNAL_ERROR; any other exception is thrown as
            // INTERNAL_ERROR.
            if(e is JustinException){
                callback.onFailure(ClayException(ClayErrorCode.forInt(e.errorCode)))
            }
            else{
                throw ClayException(ClayErrorCode.INTERNAL_ERROR)
            }
        }
    }

    @Throws(ClayException::class)
    override fun sendDigitalKey(key: String, callback: IDigitalKeyCallback) {
        // Validating first means a bad key throws before any Bluetooth work starts.
        val clayDigitalKey = getDigitalKey(key)
        if (mDeviceManager == null) {
            try {
                // If this throws, mDeviceManager stays null, so the next call tries again.
                mDeviceManager = JustinBle.getInstance(
                    mContext
                )
            } catch (e: JustinException) {
                throw ClayException(e)
            }
        }

        try {
            mDeviceManager?.startUnlocking(object : IJustinBleDigitalKeyRetriever {
                override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                    // Returns the key already checked above, so no decryption happens on the
                    // Bluetooth path.
                    return clayDigitalKey
                }
            }, BLEDiscoveryCallback(callback))
        } catch (e: java.lang.Exception) {
            // Only failures thrown synchronously by startUnlocking land here; unlock outcomes are
            // delivered through BLEDiscoveryCallback.
            throw ClayException(ClayErrorCode.INTERNAL_ERROR)
        }
    }

    init {
        try {
            // A key pair is generated only when nothing is stored, so an installation UID keeps
            // its key across instances. An empty stored string is left as it is and later fails in
            // fetchKeyPair.
            val sharedPreferencesPrivateKey = mSharedPreferences.getPrivateKey(mInstallationUID)
            if (sharedPreferencesPrivateKey == null) {
                val clayKeyPair = mCrypto.generateKeyPair()
                val privateKeyData = mCrypto.exportPrivateKey(clayKeyPair.privateKey)
                val privateKeyString = Base64.encodeToString(privateKeyData, Base64.DEFAULT)
                mSharedPreferences.savePrivateKey(privateKeyString, mInstallationUID)
            }
        } catch (e: Exception) {
            throw ClayException(
                ClayErrorCode.INVALID_API_PUBLIC_KEY
            )
        }
        // Runs after key provisioning, so a rejected API key still leaves a stored private key;
        // any failure here makes the constructor throw INVALID_API_PUBLIC_KEY.
        try {
            if (apiKey == null || apiKey.isEmpty()) {
                throw ClayException(ClayErrorCode.EMPTY_API_PUBLIC_KEY)
            }
            val apiBytes = Base64.decode(apiKey, Base64.DEFAULT)
            apiPublicKey = mCrypto.importPublicKey(apiBytes)
        } catch (e: Exception) {
            throw ClayException(
                ClayErrorCode.INVALID_API_PUBLIC_KEY
            )
        }
    }
}
