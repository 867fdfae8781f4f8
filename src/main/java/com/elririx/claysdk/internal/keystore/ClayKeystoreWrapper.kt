/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android Keystore, and carries
 * ciphertext as Base64 text. The init block loads the keystore and prepares a cipher in decrypt
 * mode for the fixed alias, creating the key pair on first use through getKeyForAlias. encrypt and
 * decrypt also go through getKeyForAlias and then re-initialise the same cipher field for their
 * own direction, so each call changes the cipher state that later calls see. When Config reports
 * the keystore unsupported, both methods return their input unchanged. An exception inside either
 * method makes it return null.
 */
package com.elririx.claysdk.internal.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.elririx.claysdk.internal.ClaySDKLog.Companion.logError
import com.elririx.claysdk.internal.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.security.auth.x500.X500Principal

internal class ClayKeystoreWrapper : IClayKeystoreWrapper {
    /**
     * Stays null if loading failed; getKeyForAlias then generates nothing and just returns the
     * alias.
     */
    override val keystore: KeyStore?
    override var cipher: Cipher? = null

    override fun encrypt(input: String?, alias: String?): String? {
        var encryptedString = input
        if (Config.Keystore.isSupported()) {
            try {
                val keyForAlias = getKeyForAlias(alias)
                if (keyForAlias == null) {
                    Log.e(
                        TAG,
                        "Could not get/create key for alias com.elririx.sdk.privatekey"
                    )
                    // Without a key nothing can be encrypted, so null is returned, as for any
                    // exception below.
                    return null
                }

                // The cipher is null when the init block could not build one, so a fresh one is
                // created here before encrypting.
                if (cipher == null) {
                    cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                }
                if (cipher != null) {
                    // Encryption needs only the public key, which is read from the certificate
                    // stored for this alias.
                    val publicKey = keystore?.getCertificate(keyForAlias)?.publicKey
                    cipher?.init(Cipher.ENCRYPT_MODE, publicKey)
                }

                val outputStream = ByteArrayOutputStream()
                val cipherOutputStream = CipherOutputStream(outputStream, cipher)
                cipherOutputStream.write(input?.toByteArray(StandardCharsets.UTF_8))
                // Closing the stream finishes the cipher operation, so the output bytes are
                // complete only after close().
                cipherOutputStream.close()
                val bytes = outputStream.toByteArray()
                // Base64.DEFAULT inserts line breaks, which Base64.decode in decrypt accepts.
                encryptedString = Base64.encodeToString(bytes, Base64.DEFAULT)
            } catch (e: Exception) {
                logError(TAG, e)
                encryptedString = null
            }
        }

        return encryptedString
    }

    override fun decrypt(input: String?, alias: String?): String? {
        var decryptedString = input

        if (Config.Keystore.isSupported()) {
            try {
                val keyForAlias = getKeyForAlias(alias)
                if (keyForAlias == null) {
                    Log.e(TAG, "Could not get/create key for alias $alias")
                    // Unlike encrypt, a missing key hands back the input, still encrypted, instead
                    // of null.
                    return input
                }

                // Unlike encrypt, no cipher is created here. It is re-initialised only if the init
                // block or an earlier encrypt call produced one.
                val privateKey = keystore?.getKey(alias, null) as PrivateKey?
                if (cipher != null) {
                    cipher?.init(Cipher.DECRYPT_MODE, privateKey)
                }

                val inputStream = ByteArrayInputStream(Base64.decode(input, Base64.DEFAULT))
                val cipherInputStream = CipherInputStream(inputStream, cipher)
                val values = ArrayList<Byte>()

                // Reads decrypted bytes one at a time until read() returns -1, then copies them
                // into an array for UTF-8 decoding.
                while (true) {
                    val nextByte: Int
                    if ((cipherInputStream.read().also { nextByte = it }) == -1) {
                        break
                    }
                    values.add(nextByte.toByte())
                }

                val bytes = ByteArray(values.size)

                for (i in bytes.indices) {
                    bytes[i] = values[i]
                }

                decryptedString = String(bytes, 0, bytes.size, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                logError(TAG, e)
                decryptedString = null
            }
        }
        return decryptedString
    }

    // Returns the key name and creates a key pair if it doesn't exist in the keystore
    fun getKeyForAlias(alias: String?): String? {
        // A null alias yields null, which encrypt and decrypt treat as having no key.
        if (alias == null)
            return null

        var keyFrom = alias

        try {
            // With a null keystore the test is null == false, which is false, so no pair is
            // generated and the alias is returned unchanged.
            if (keystore?.containsAlias(alias) == false) {
                val now = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The key is valid from the moment it is created until 50 years later.
                end.add(Calendar.YEAR, 50)

                // The padding and block mode allowed here must match the RSA/ECB/PKCS1Padding
                // transformation used by the cipher, or cipher init rejects the key.
                val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setCertificateSubject(X500Principal("CN=Sample Company, O=Android Authority, C=NL"))
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setKeyValidityStart(now.time)
                    .setKeyValidityEnd(end.time)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                    .build()

                // Generating through the AndroidKeyStore provider stores the pair under the alias,
                // so later containsAlias calls find it.
                val keyGenerator = KeyPairGenerator.getInstance(
                    Config.getKeyAlgorithmRSA(),
                    "AndroidKeyStore"
                )
                keyGenerator.initialize(keyGenParameterSpec)
                keyGenerator.generateKeyPair()
            }
        } catch (e: Exception) {
            logError(TAG, e)
            // Any failure while checking or creating the key returns null, so callers stop before
            // touching the cipher.
            keyFrom = null
        }

        return keyFrom
    }

    init {
        var ks: KeyStore? = null
        try {
            ks = KeyStore.getInstance("AndroidKeyStore")
            // The keystore must be loaded before use. Any of the four caught failures leaves
            // keystore null.
            ks.load(null, null)
        } catch (e: KeyStoreException) {
            logError("Error", e)
            ks = null
        } catch (e: CertificateException) {
            logError("Error", e)
            ks = null
        } catch (e: NoSuchAlgorithmException) {
            logError("Error", e)
            ks = null
        } catch (e: IOException) {
            logError("Error", e)
            ks = null
        }

        // keystore must be set before the cipher step below, because getKeyForAlias and getKey
        // read it.
        this.keystore = ks
        var mCipher: Cipher? = null

        try {
            val newCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // On first construction this also creates the key pair for the fixed alias.
            val keyForAlias = getKeyForAlias("com.elririx.sdk.privatekey")
            val privateKey = keystore?.getKey(keyForAlias, null) as PrivateKey?
            newCipher.init(Cipher.DECRYPT_MODE, privateKey)
            // Only a fully initialised cipher is kept. Any failure leaves cipher null, and encrypt
            // later creates a new one.
            mCipher = newCipher
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "Error when obtaining a cipher >> " + e.localizedMessage)
        } catch (e: NoSuchPaddingException) {
            Log.e(TAG, "Error when obtaining a cipher >> " + e.localizedMessage)
        } catch (e: InvalidKeyException) {
            Log.e(TAG, "Invalid Key Exception")
        } catch (e: KeyStoreException) {
            Log.e(TAG, "KeyStoreException")
        } catch (e: UnrecoverableEntryException) {
            Log.e(TAG, "UnrecoverableEntryException")
        } catch (e: NullPointerException) {
            Log.e(TAG, "NullPointerException")
        } catch (e: Exception) {
            Log.e(TAG, e.javaClass.simpleName)
        }

        cipher = mCipher
    }

    companion object {
        private const val TAG = "ClayKeystoreWrapper"
    }
}
