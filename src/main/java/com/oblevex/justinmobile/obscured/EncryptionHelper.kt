/*
 * Wraps JCA ciphers for two uses: AES encryption and decryption with a caller-supplied key, IV,
 * mode and padding, and RSA encryption and decryption with a key pair held in the Android KeyStore
 * under an alias. The AES paths build a transformation string from the three enums and turn any
 * GeneralSecurityException into IllegalStateException after logging it. The RSA paths go through
 * getKeyStore, which creates a self-signed key pair with generateSelfCertificate when the alias is
 * absent, so the first call for a new alias also provisions its key. They return null when no key
 * store or no private key entry is available.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.security.KeyPairGeneratorSpec
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.io.IOException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

class EncryptionHelper {

  companion object {

    /**
     * Sixteen bytes, the IV length CBC mode requires for AES's 16-byte block when passed to
     * encrypt or decrypt.
     */
    private val DEFAULT_IV =
      byteArrayOf(0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte(),
        0xff.toByte())

    /**
     * Returns the shared array itself rather than a copy, so writing into the result changes what
     * every later caller gets.
     */
    fun getDefaultIv(): ByteArray {
      return DEFAULT_IV
    }

    /**
     * Encrypt a buffer using AES with the given cipher mode & padding
     *
     * @param input plain text buffer to encrypt
     * @param key secret key for the Cipher operation
     * @param iv initialization vector
     * @param cipherMode Mode to use to init the cipher
     * @param padding Cipher padding to use
     * @return encrypted buffer
     */
    @JvmOverloads
    @JvmStatic
    fun encrypt(
      input: ByteArray,
      key: ByteArray?,
      iv: ByteArray,
      cipherMode: CipherMode,
      padding: CipherPadding = CipherPadding.NoPadding
    ): ByteArray {
      // A null or empty key makes SecretKeySpec throw IllegalArgumentException, which is not a
      // GeneralSecurityException and so escapes the catch below unwrapped.
      try {
        val algorithm = CipherAlgorithm.AES
        val skeySpec = SecretKeySpec(key, algorithm.toString())
        // With the only enum values this gives "AES/CBC/NoPadding"; with NoPadding the input
        // length must be a multiple of 16, otherwise doFinal throws IllegalBlockSizeException,
        // which is wrapped below.
        val transformation = String.format("%1\$s/%2\$s/%3\$s", algorithm, cipherMode.toString(), padding)
        val cipher = Cipher.getInstance(transformation)
        // The key must be 16, 24 or 32 bytes and the IV 16 bytes; otherwise init throws
        // InvalidKeyException or InvalidAlgorithmParameterException, both wrapped as
        // IllegalStateException.
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv))
        return cipher.doFinal(input)
      } catch (e: GeneralSecurityException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Error encrypting AES 128", e)
        throw IllegalStateException(e)
      }
    }

    /**
     * Mirrors encrypt, but without JvmStatic it is reached from Java through the Companion object
     * rather than as a static method.
     */
    @JvmOverloads
    fun decrypt(
      input: ByteArray,
      key: ByteArray?,
      iv: ByteArray,
      cipherMode: CipherMode,
      padding: CipherPadding = CipherPadding.NoPadding
    ): ByteArray {
      try {
        val algorithm = CipherAlgorithm.AES
        val skeySpec = SecretKeySpec(key, algorithm.toString())
        val transformation = String.format("%1\$s/%2\$s/%3\$s", algorithm, cipherMode.toString(), padding)

        val cipher = Cipher.getInstance(transformation)
        // Plaintext is only recovered with the same key, IV and transformation used to encrypt;
        // with NoPadding the output is exactly as long as the input.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(iv))
        return cipher.doFinal(input)
      } catch (e: GeneralSecurityException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Error decrypting AES 128", e)
        throw IllegalStateException(e)
      }
    }

    /**
     * Generates a new SecretKey using AES encryption. 256-bit length
     *
     * @return a new random encryption key
     */
    @Deprecated("Use specific length key methods. See <code>generate256bitKey()</code> and\n      <code>generate128bitKey()</code>",
      ReplaceWith("generate256bitKey()", "com.oblevex.justinmobile.sdk.util.commons.encryption.SaltoEncryptor.Companion.generate256bitKey"))
    @Throws(NoSuchAlgorithmException::class)
    fun generateKey(): SecretKey {
      // Delegates to generate256bitKey2, so it returns a 256-bit AES key.
      return generate256bitKey2()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generate256bitKey2(): SecretKey {
      val random = SecureRandom()
      val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES")
      // A 256-bit key encodes to 32 bytes, which is a valid key argument for encrypt and decrypt.
      keyGenerator.init(256, random)
      return keyGenerator.generateKey()
    }

    @Deprecated("")
    @Throws(
      NoSuchAlgorithmException::class,
      NoSuchPaddingException::class,
      InvalidKeyException::class,
      IllegalBlockSizeException::class,
      BadPaddingException::class,
      UnrecoverableEntryException::class,
      KeyStoreException::class
    )
    /**
     * A null alias skips the key store lookup and returns null after a warning; failures from
     * getEntry or the cipher are not caught here and propagate as the declared exceptions.
     */
    fun decryptRsa(context: Context, keyStoreAlias: String?, encryptedBytes: ByteArray): ByteArray? {
      val keyStore = keyStoreAlias?.let { getKeyStore(context, it) }
      if (keyStore != null && keyStoreAlias != null) {
        // Passing null as the protection parameter works because Android KeyStore entries are read
        // without a password.
        val privateKeyEntry = keyStore.getEntry(keyStoreAlias, null)
        if (privateKeyEntry !is KeyStore.PrivateKeyEntry) {
          LoggerFactory.getLogger(EncryptionHelper::class.java).warn("Not an instance of a PrivateKeyEntry")
          return null
        }
        val privateKey = privateKeyEntry.privateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        // With PKCS1 padding the input must be a full ciphertext block the size of the RSA
        // modulus, as produced by encryptRsa for the same alias.
        return cipher.doFinal(encryptedBytes, 0, encryptedBytes.size)
      }

      LoggerFactory.getLogger(EncryptionHelper::class.java).warn("KeyStore not found or alias null")
      return null

    }

    @Deprecated("")
    @Throws(
      NoSuchAlgorithmException::class,
      NoSuchPaddingException::class,
      InvalidKeyException::class,
      IllegalBlockSizeException::class,
      BadPaddingException::class,
      UnrecoverableEntryException::class,
      KeyStoreException::class
    )
    /**
     * Encrypts with the public key from the entry's certificate, so only the private key under the
     * same alias, as used by decryptRsa, can reverse it.
     */
    fun encryptRsa(context: Context, keyStoreAlias: String?, input: ByteArray): ByteArray? {
      val keyStore = keyStoreAlias?.let { getKeyStore(context, it) }
      if (keyStore != null && keyStoreAlias != null) {
        val privateKeyEntry = keyStore.getEntry(keyStoreAlias, null)
        if (privateKeyEntry !is KeyStore.PrivateKeyEntry) {
          LoggerFactory.getLogger(EncryptionHelper::class.java).warn("Not an instance of a PrivateKeyEntry")
          return null
        }
        val publicKey = privateKeyEntry.certificate.publicKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // PKCS1 padding needs 11 bytes, so the input can be at most the modulus size in bytes
        // minus 11; longer input makes doFinal throw.
        return cipher.doFinal(input, 0, input.size)
      } else {
        LoggerFactory.getLogger(EncryptionHelper::class.java).warn("KeyStore not found, alias: " + keyStoreAlias)
        return null
      }
    }

    fun getKeyStore(context: Context, keyStoreAlias: String?): KeyStore? {
      var keyStore: KeyStore? = null
      try {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android KeyStore takes no input stream, so loading with null just initialises it.
        keyStore!!.load(null)
        if (!keyStore.containsAlias(keyStoreAlias)) {
          // Create a new one
          generateSelfCertificate(context, keyStoreAlias)
        }
        // The alias is checked again because generateSelfCertificate logs and swallows its own
        // failures; a missing alias after generation yields null instead of a store with no usable
        // key.
        return if (!keyStore.containsAlias(keyStoreAlias)) {
          null
        } else keyStore
      } catch (e: KeyStoreException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Loading Android Keystore", e)
      } catch (e: CertificateException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Loading Android Keystore", e)
      } catch (e: NoSuchAlgorithmException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Loading Android Keystore", e)
      } catch (e: IOException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Loading Android Keystore", e)
      }

      // Reached only after one of the caught exceptions has been logged.
      return null
    }

    /**
     * Creates an RSA key pair stored under the alias with a self-signed certificate valid from now
     * until one year later.
     */
    fun generateSelfCertificate(context: Context, alias: String?) {
      val saneStart = Calendar.getInstance()
      val start = saneStart.time

      // Calendar.add changes saneStart in place, so the start Date must be taken before the year
      // is added.
      saneStart.add(Calendar.YEAR, 1)
      val saneEnd = saneStart.time

      val keyPairGenerator : KeyPairGenerator
      try {
        keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")

        val builder = KeyPairGeneratorSpec.Builder(context)

        // A null alias throws at alias!!, and none of the catch blocks below handle that
        // exception.
        keyPairGenerator.initialize(builder.setAlias(alias!!)
          .setStartDate(start)
          .setEndDate(saneEnd)
          .setSerialNumber(BigInteger.valueOf(1))
          .setSubject(X500Principal("CN=ExampleVendor"))
          .build())

        // The provider stores the pair in the Android KeyStore as a side effect; the returned pair
        // is not kept because callers later read the key back by alias.
        keyPairGenerator.generateKeyPair()
      } catch (e: NoSuchAlgorithmException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Error generating self certificate", e)
      } catch (e: NoSuchProviderException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Error generating self certificate", e)
      } catch (e: InvalidAlgorithmParameterException) {
        LoggerFactory.getLogger(EncryptionHelper::class.java).error("Error generating self certificate", e)
      }

    }
  }

  /**
   * Constant names are inserted verbatim through toString into the transformation string, so each
   * must match a JCA algorithm, mode or padding name.
   */
  enum class CipherAlgorithm {
    AES
  }

  enum class CipherPadding {
    NoPadding
  }

  enum class CipherMode {
    CBC
  }
}
