/*
 * Encrypts and decrypts short strings (auth, refresh and XSRF tokens, cookies, property keys, a
 * package pin code and QR data) with one key kept under a single Android Keystore alias. The
 * ciphertext, and on API 23+ its IV, are stored in DataManager properties. On API 23+ the key is
 * an AES key that stays inside the keystore and is used in GCM mode. Below API 23 the keystore
 * holds an RSA pair instead, which wraps a random AES key kept Base64-encoded in a private
 * SharedPreferences file. Every public encrypt and decrypt call runs initKeys first, and
 * removeKeys wipes both stores, so anything encrypted earlier can no longer be read. Failures are
 * caught and logged, and decrypt methods then return null.
 */
package com.garlero.riseliving.network

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import com.garlero.riseliving.App
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.ui.common.userProfile.UserProfileFragment
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal
import timber.log.Timber

/**
 * All members live in the companion object, so callers use TokenHelper.encryptData(...) etc.
 * without an instance.
 */
class TokenHelper {

  companion object {

    private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    /**
     * One alias serves both API paths; initKeys tells them apart by whether the entry is a
     * SecretKeyEntry (API 23+) or a PrivateKeyEntry (older).
     */
    private const val ANDROID_KEY_TOKEN_ALIAS = "RISE_KEY_TOKEN_ALIAS"
    private const val SECRET_ALGORITHM = "AES"
    /**
     * Used only on the pre-API-23 path, and cleared entirely by removeKeys.
     */
    private const val PREFERENCES_FILE_NAME_MANAGED = "TOKEN-EncryptedKeysSharedPreferences"
    private const val ENCRYPTED_KEY_NAME = "TOKEN-EncryptedKeysKeyName"

    /**
     * Encrypts data and updates token where is required
     *
     * @param stringDataToEncrypt Data to encrypt
     * @param isAuthToken Is auth token or Refresh Token
     */
    fun encryptData(stringDataToEncrypt: String?, isAuthToken: Boolean = true, isXSRFToken: Boolean = false, isCookies: Boolean = false) {
      // A null input skips this step, but the encryption below still runs. The flags are tested in
      // the order auth, cookies, XSRF, and anything else counts as refresh. Because isAuthToken
      // defaults to true, callers must pass isAuthToken = false to reach the others; for example,
      // encryptData(x, isAuthToken = false, isCookies = true) calls updateCookies.
      stringDataToEncrypt?.let {
        when {
          isAuthToken -> {
            updateAuthToken(stringDataToEncrypt)
          }

          isCookies -> {
            updateCookies(stringDataToEncrypt)
          }

          isXSRFToken -> {
            NetworkModule.updateXSRFToken(stringDataToEncrypt)
          }

          else -> {
            TokenUpdateHelper.updateRefreshToken(stringDataToEncrypt)
          }
        }
      }

      // generating keys
      initKeys()

      try {
        val cipher: javax.crypto.Cipher

        // The keystore key requires randomized encryption by default, so the cipher picks its own
        // IV on init. That IV must be saved per token kind, because decryptData rebuilds a
        // GCMParameterSpec from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
          cipher!!.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKey())
          val iv = cipher!!.iv
          if (iv != null) {
            // Uses the same flag order as the propagation step, so the IV and the ciphertext land
            // in matching DataManager slots.
            when {
              isAuthToken -> {
                App.dataManager.authCipherIV = iv
              }

              isCookies -> {
                App.dataManager.cookiesCipherIV = iv
              }

              isXSRFToken -> {
                App.dataManager.xsrfTokenCipherIV = iv
              }

              else -> {
                App.dataManager.refreshCipherIV = iv
              }
            }
          }
        } else {
          // The pre-API-23 path has no IV; the AES key is unwrapped from preferences on every
          // call. If init fails, keys are removed and the cipher stays uninitialized, so doFinal
          // below throws, the outer catch logs it and nothing is stored.
          cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
          try {
            cipher!!.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKeyPreMarshMallow())
          } catch (e: java.security.InvalidKeyException) {
            Timber.d("InvalidKeyException in encryptData")
            removeKeys()
            e.printStackTrace()
          } catch (e: java.io.IOException) {
            Timber.d("IOException in encryptData")
            removeKeys()
            e.printStackTrace()
          } catch (e: IllegalArgumentException) {
            Timber.d("IllegalArgumentException in encryptData")
            removeKeys()
            e.printStackTrace()
          }

        }

        // Under GCM the returned bytes are the ciphertext followed by the authentication tag, and
        // decryption needs both.
        val encodedBytes = cipher!!.doFinal(stringDataToEncrypt?.toByteArray(Charset.forName("UTF-8")))

        encodedBytes?.let {
          when {
            isAuthToken -> {
              App.dataManager.authBearerToken = it
            }

            isCookies -> {
              App.dataManager.cookies = it
            }

            isXSRFToken -> {
              App.dataManager.xsrfToken = it
            }

            else -> {
              App.dataManager.refreshToken = it
            }
          }
          App.dataManager.setAuthBearerToken("")  // Remove plain text token.
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in encryptData")
      }

    }

    /**
     * Encrypt Salto Property key
     */
    fun encryptMkeyData(stringDataToEncrypt: String?, isSaltoProperty: Boolean = true) {

      // generating keys
      initKeys()

      try {
        val cipher: javax.crypto.Cipher

        // Same scheme as encryptData, but the flag only chooses between two IV/ciphertext slot
        // pairs. decryptMkeyData must be called with the same flag value to read back the matching
        // pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
          cipher?.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKey())
          val iv = cipher?.iv
          if (iv != null) {
            if (isSaltoProperty) {
              App.dataManager.mkeyCipherIV = iv
            } else {
              App.dataManager.saltoSvnMkeyCipherIV = iv
            }
          }
        } else {
          cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
          try {
            cipher?.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKeyPreMarshMallow())
          } catch (e: java.security.InvalidKeyException) {
            Timber.d("InvalidKeyException in encryptMkeyData")
            removeKeys()
            e.printStackTrace()
          } catch (e: java.io.IOException) {
            Timber.d("IOException in encryptMkeyData")
            removeKeys()
            e.printStackTrace()
          } catch (e: IllegalArgumentException) {
            Timber.d("IllegalArgumentException in encryptMkeyData")
            removeKeys()
            e.printStackTrace()
          }

        }

        // Unlike encryptData, the plaintext is not passed on to any other component before or
        // after encryption.
        val encodedBytes = cipher?.doFinal(stringDataToEncrypt?.toByteArray(Charset.forName("UTF-8")))

        encodedBytes?.let {
          if (isSaltoProperty) {
            App.dataManager.saltoMKeyData = it
          } else {
            App.dataManager.saltoSvnMKeyData = it
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in encryptMkeyData")
      }
    }

    /**
     * Encrypt Package Pin Code key
     *
     * @param stringDataToEncrypt
     * @param dataManager
     */
    fun encryptPackagePinCodeData(stringDataToEncrypt: String?, dataManager: DataManager) {

      // generating keys
      initKeys()

      try {
        // The plaintext reaches UserProfileFragment before any crypto runs, so that update happens
        // even if encryption later fails.
        UserProfileFragment.updatePackagePinCode(stringDataToEncrypt)
        val cipher: javax.crypto.Cipher

        // IV and ciphertext go to the supplied dataManager rather than App.dataManager.
        // decryptPackagePinCodeData has to be given a DataManager that holds these same values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
          cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKey())
          val iv = cipher.iv
          if (iv != null) {
            dataManager.packagePinCodeCipherIV = iv
          }
        } else {
          cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
          try {
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKeyPreMarshMallow())
          } catch (e: java.security.InvalidKeyException) {
            Timber.d("InvalidKeyException in encryptPackagePinCodeData")
            removeKeys()
            e.printStackTrace()
          } catch (e: java.io.IOException) {
            Timber.d("IOException in encryptPackagePinCodeData")
            removeKeys()
            e.printStackTrace()
          } catch (e: IllegalArgumentException) {
            Timber.d("IllegalArgumentException in encryptPackagePinCodeData")
            removeKeys()
            e.printStackTrace()
          }
        }

        // When the IV or key setup failed, this throws and the outer catch leaves
        // packagePinCodeValue unchanged.
        val encodedBytes = cipher.doFinal(stringDataToEncrypt?.toByteArray(Charset.forName("UTF-8")))

        encodedBytes?.let {
          dataManager.packagePinCodeValue = it
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in encryptMkeyData")
      }
    }

    /**
     * Encrypt QR Code data
     *
     * @param stringDataToEncrypt
     * @param dataManager
     */
    fun encryptQRCodeData(stringDataToEncrypt: String?, dataManager: DataManager) {

      // generating keys
      initKeys()

      try {
        // As with the pin code, the UI update happens before encryption and does not depend on it
        // succeeding.
        UserProfileFragment.updateQRCode(stringDataToEncrypt)
        val cipher: javax.crypto.Cipher

        // The IV goes to qrCodeCipherIV on the passed dataManager; decryptQRCodeData reads it from
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
          cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKey())
          val iv = cipher.iv
          if (iv != null) {
            dataManager.qrCodeCipherIV = iv
          }
        } else {
          cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
          try {
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getSecretKeyPreMarshMallow())
          } catch (e: java.security.InvalidKeyException) {
            Timber.e("TokenHelper - encryptQRCodeData - InvalidKeyException, errMessage: ${e.message}")
            removeKeys()
            e.printStackTrace()
          } catch (e: java.io.IOException) {
            Timber.e("TokenHelper - encryptQRCodeData - IOException, errMessage: ${e.message}")
            removeKeys()
            e.printStackTrace()
          } catch (e: IllegalArgumentException) {
            Timber.e("TokenHelper - encryptQRCodeData - IllegalArgumentException, errMessage: ${e.message}")
            removeKeys()
            e.printStackTrace()
          }
        }

        // The ciphertext is stored only when doFinal returns; any failure leaves the previous
        // qrCodeValue in place.
        val encodedBytes = cipher.doFinal(stringDataToEncrypt?.toByteArray(Charset.forName("UTF-8")))

        encodedBytes?.let {
          dataManager.qrCodeValue = it
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.e("TokenHelper - encryptQRCodeData - Exception, errMessage: ${e.message}")
      }
    }

    /**
     * Decrypt data
     */
    fun decryptData(isAuthToken: Boolean = true, isXSRFToken: Boolean = false, isCookies: Boolean = false): String? {
      // generating keys
      initKeys()

      try {
        var tokenBytes: ByteArray? = null

        // Chooses the stored ciphertext with the same flag order as encryptData (auth, cookies,
        // XSRF, otherwise refresh), so the arguments must match those used when encrypting.
        tokenBytes = when {
          isAuthToken -> {
            App.dataManager.authBearerToken
          }

          isCookies -> {
            App.dataManager.cookies
          }

          isXSRFToken -> {
            App.dataManager.xsrfToken
          }

          else -> {
            App.dataManager.refreshToken
          }
        }

        // When nothing is stored for this kind, the block is skipped and the method falls through
        // to return null.
        tokenBytes?.let { encodedBytes ->

          var cipher: javax.crypto.Cipher? = null

          try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

              var chiperIv: ByteArray? = null

              chiperIv = when {
                isAuthToken -> {
                  App.dataManager.authCipherIV
                }

                isCookies -> {
                  App.dataManager.cookiesCipherIV
                }

                isXSRFToken -> {
                  App.dataManager.xsrfTokenCipherIV
                }

                else -> {
                  App.dataManager.refreshCipherIV
                }
              }

              // A missing IV leaves cipher null, so the return below yields null instead of
              // throwing.
              chiperIv?.let {
                cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
                // 128 is the GCM tag length in bits, which matches the default tag the keystore
                // cipher appended during encryption.
                cipher!!.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKey(), javax.crypto.spec.GCMParameterSpec(128, it))
              }
            } else {
              // The older path uses no IV; the same unwrapped AES key decrypts every ECB block.
              cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
              cipher!!.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKeyPreMarshMallow())
            }
          } catch (e: java.security.InvalidKeyException) {
            Timber.d("InvalidKeyException in decryptData")
            removeKeys()
            e.printStackTrace()
          } catch (e: java.io.IOException) {
            Timber.d("IOException in decryptData")
            removeKeys()
            e.printStackTrace()
          }

          // If the key was regenerated since encryption, or the IV does not belong to this
          // ciphertext, GCM tag checking throws. The outer catch then makes the method return
          // null.
          return cipher?.doFinal(encodedBytes)?.let { String(it, Charset.forName("UTF-8")) }
        }
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in decryptData")
      }

      return null
    }

    /**
     * Decrypt Salto Property key
     */
    fun decryptMkeyData(isSaltoProperty: Boolean = true): String? {
      // generating keys
      initKeys()

      try {
        // Uses the same flag-to-slot mapping as encryptMkeyData: true reads the first slot pair,
        // false the second.
        val tokenBytes = if (isSaltoProperty) {
          App.dataManager.saltoMKeyData
        } else {
          App.dataManager.saltoSvnMKeyData
        }

        var cipher: javax.crypto.Cipher? = null
        try {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val chiperIv = if (isSaltoProperty) {
              App.dataManager.mkeyCipherIV
            } else {
              App.dataManager.saltoSvnMkeyCipherIV
            }
            // Without a stored IV the cipher stays null and the method returns null.
            if (chiperIv != null) {
              cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
              cipher?.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKey(), javax.crypto.spec.GCMParameterSpec(128, chiperIv))
            }
          } else {
            cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
            cipher?.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKeyPreMarshMallow())
          }
        } catch (e: java.security.InvalidKeyException) {
          Timber.d("InvalidKeyException in decryptMkeyData")
          removeKeys()
          e.printStackTrace()
        } catch (e: java.io.IOException) {
          Timber.d("IOException in decryptMkeyData")
          removeKeys()
          e.printStackTrace()
        }

        // Decryption failures land in the outer catch and produce null.
        return cipher?.doFinal(tokenBytes)?.let { String(it, Charset.forName("UTF-8")) }

      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in decryptMkeyData")
      }

      return null
    }

    /**
     * Decrypt Package Pin Code key
     */
    fun decryptPackagePinCodeData(dataManager: DataManager): String? {
      // generating keys
      initKeys()

      try {
        // Reads from the DataManager passed in, which must be the one encryptPackagePinCodeData
        // wrote to.
        val tokenBytes = dataManager.packagePinCodeValue

        var cipher: javax.crypto.Cipher? = null
        try {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val chiperIv = dataManager.packagePinCodeCipherIV
            if (chiperIv != null) {
              cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
              cipher?.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKey(), javax.crypto.spec.GCMParameterSpec(128, chiperIv))
            }
          } else {
            cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
            cipher?.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKeyPreMarshMallow())
          }
        } catch (e: java.security.InvalidKeyException) {
          Timber.d("InvalidKeyException in decryptPackagePinCodeData")
          removeKeys()
          e.printStackTrace()
        } catch (e: java.io.IOException) {
          Timber.d("IOException in decryptPackagePinCodeData")
          removeKeys()
          e.printStackTrace()
        }
        // Produces null when the IV was absent; a bad tag or a wrong key throws into the outer
        // catch.
        return cipher?.doFinal(tokenBytes)?.let { String(it, Charset.forName("UTF-8")) }

      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in decryptPackagePinCodeData")
      }

      return null
    }

    /**
     * Decrypt QR Code data
     */
    fun decryptQRCodeData(dataManager: DataManager): String? {
      // generating keys
      initKeys()

      try {
        // Ciphertext and IV both come from the passed dataManager, mirroring encryptQRCodeData.
        val tokenBytes = dataManager.qrCodeValue

        var cipher: javax.crypto.Cipher? = null
        try {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val chiperIv = dataManager.qrCodeCipherIV
            if (chiperIv != null) {
              cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
              cipher?.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKey(), javax.crypto.spec.GCMParameterSpec(128, chiperIv))
            }
          } else {
            cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS7Padding", "BC")
            cipher?.init(javax.crypto.Cipher.DECRYPT_MODE, getSecretKeyPreMarshMallow())
          }
        } catch (e: java.security.InvalidKeyException) {
          Timber.e("TokenHelper - decryptQRCodeData - InvalidKeyException, errMessage: ${e.message}")
          removeKeys()
          e.printStackTrace()
        } catch (e: java.io.IOException) {
          Timber.e("TokenHelper - decryptQRCodeData - IOException, errMessage: ${e.message}")
          removeKeys()
          e.printStackTrace()
        }
        // Returns the UTF-8 string, or null when no IV was stored or decryption failed.
        return cipher?.doFinal(tokenBytes)?.let { String(it, Charset.forName("UTF-8")) }

      } catch (e: Exception) {
        e.printStackTrace()
        Timber.e("TokenHelper - decryptQRCodeData - Exception, errMessage: ${e.message}")
      }

      return null
    }

    /**
     * Generating secret or private key
     */
    fun generateSecretOrPrivateKey() {

      // Creates an AES key inside the keystore, restricted to GCM with no padding. This matches
      // the "AES/GCM/NoPadding" ciphers used by every API 23+ path, and the key material never
      // leaves the keystore.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val keyGenerator = KeyGenerator.getInstance(SECRET_ALGORITHM, ANDROID_KEY_STORE)
        keyGenerator.init(
          KeyGenParameterSpec.Builder(ANDROID_KEY_TOKEN_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build()
        )
        keyGenerator.generateKey()
      } else {
        // The RSA key pair needs a self-signed certificate; its validity runs from now until one
        // year later.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 1)

        val spec = KeyPairGeneratorSpec.Builder(App.context)
          .setAlias(ANDROID_KEY_TOKEN_ALIAS)
          .setSubject(X500Principal("CN=" + ANDROID_KEY_TOKEN_ALIAS))
          .setSerialNumber(BigInteger.TEN)
          .setStartDate(start.time)
          .setEndDate(end.time)
          .build()
        // The private key stays in the keystore. Its certificate's public key wraps the AES key,
        // and the private key unwraps it in getSecretKeyPreMarshMallow.
        val kpGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
        kpGenerator.initialize(spec)
        kpGenerator.generateKeyPair()

        // Random AES key, stored RSA-encrypted in shared preferences
        try {
          val sharedPreferences: SharedPreferences = App.context.getSharedPreferences(PREFERENCES_FILE_NAME_MANAGED, Context.MODE_PRIVATE)

          // An existing wrapped key is kept. initKeys clears the preference file through
          // removeKeys before regenerating, so a fresh RSA pair gets a fresh AES key.
          if (sharedPreferences.getString(ENCRYPTED_KEY_NAME, null) == null) {

            // 16 random bytes give an AES-128 key.
            val key = ByteArray(16)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(key)

            val encryptedKeyB64 = rsaEncryptKey(key)

            if (encryptedKeyB64 != null) {
              // SharedPreferences stores only strings, so the RSA output is Base64-encoded here
              // and decoded in getSecretKeyPreMarshMallow.
              val encoded = Base64.encodeToString(encryptedKeyB64, Base64.DEFAULT)
              val edit = sharedPreferences.edit()
              edit.putString(ENCRYPTED_KEY_NAME, encoded)
              // commit writes synchronously, so the key is persisted before any encryption that
              // follows.
              edit.commit()
            }
          }
        } catch (e: Exception) {
          // When wrapping fails no key is stored. The next initKeys then finds the preference
          // empty, judges the key invalid and regenerates.
          e.printStackTrace()
        }

      }
    }

    /**
     * Keys initiation
     */
    fun initKeys() {
      try {
        val keyStore = getKeyStore()
        // A missing alias means no key exists yet, for example on first run or after removeKeys.
        if (!keyStore.containsAlias(ANDROID_KEY_TOKEN_ALIAS)) {
          generateSecretOrPrivateKey()
        } else {

          // The key counts as valid only when the entry type matches the current API path. On API
          // 23+ that is a SecretKeyEntry; below 23 it is a PrivateKeyEntry plus a non-empty
          // wrapped AES key. A PrivateKeyEntry found on API 23+ therefore fails the check and is
          // replaced by an AES key, which leaves older ciphertext undecryptable.
          var isKeyValid = false
          try {
            val entry = keyStore.getEntry(ANDROID_KEY_TOKEN_ALIAS, null)
            if (entry is KeyStore.SecretKeyEntry) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isKeyValid = true
              }
            } else if (entry is KeyStore.PrivateKeyEntry) {
              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // checking validity of key
                val sharedPreferences: SharedPreferences = App.context.getSharedPreferences(PREFERENCES_FILE_NAME_MANAGED, Context.MODE_PRIVATE)
                val encryptedKeyB64 = sharedPreferences.getString(ENCRYPTED_KEY_NAME, null)
                isKeyValid = !TextUtils.isEmpty(encryptedKeyB64)
              }
            }
          } catch (e: NullPointerException) {
            Timber.d("NullPointerException, Failed to get key store entry")
            e.printStackTrace()
          } catch (e: java.security.UnrecoverableKeyException) {
            Timber.d("UnrecoverableKeyException, Failed to get key store entry")
            e.printStackTrace()
          }


          // Deleting first matters: generating under an alias that still exists would not clear
          // the old wrapped AES key from preferences.
          if (!isKeyValid) {
            removeKeys()
            generateSecretOrPrivateKey()
          }
        }

      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in initKeys lower M")
      }
    }

    /**
     * Removing keys
     */
    fun removeKeys() {
      try {
        // Deletes the keystore entry and clears every entry in the preference file. apply writes
        // to disk in the background but updates the in-memory copy at once, so a following
        // getString sees the empty state.
        getKeyStore().deleteEntry(ANDROID_KEY_TOKEN_ALIAS)
        App.context.getSharedPreferences(PREFERENCES_FILE_NAME_MANAGED, Context.MODE_PRIVATE).edit().clear().apply()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * Getting key store from android device
     */
    private fun getKeyStore(): KeyStore {
      // The AndroidKeyStore provider must be loaded, here with no input stream, before entries can
      // be queried.
      val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
      keyStore.load(null)
      return keyStore
    }

    /**
     * Getting secret key for work with validation and etc.
     */
    private fun getSecretKey(): SecretKey {
      // The cast throws ClassCastException for a missing or private-key entry. The calling
      // method's outer catch handles it, and encryption or decryption is abandoned.
      val entry = getKeyStore().getEntry(ANDROID_KEY_TOKEN_ALIAS, null)
      return (entry as KeyStore.SecretKeyEntry).secretKey
    }

    private fun getSecretKeyPreMarshMallow(): javax.crypto.spec.SecretKeySpec {

      // If unwrapping fails, this stays null and the SecretKeySpec constructor throws
      // IllegalArgumentException. That exception is caught inside the encrypt methods, while the
      // decrypt methods let it reach their outer catch.
      var aesKeyBytes: ByteArray? = null
      val sharedPreferences: SharedPreferences = App.context.getSharedPreferences(PREFERENCES_FILE_NAME_MANAGED, Context.MODE_PRIVATE)
      val encryptedKey = Base64.decode(sharedPreferences.getString(ENCRYPTED_KEY_NAME, null), Base64.DEFAULT)

      try {
        val entry = getKeyStore().getEntry(ANDROID_KEY_TOKEN_ALIAS, null)
        val privateKeyEntry = entry as KeyStore.PrivateKeyEntry

        // Uses RSA with PKCS#1 v1.5 padding, the same transformation rsaEncryptKey uses, so the
        // wrapped bytes unwrap back to the original 16-byte key.
        val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)

        // Reads the decrypted stream one byte at a time until read returns -1, collecting the
        // bytes in a list and then copying them into an array.
        val cipherInputStream = javax.crypto.CipherInputStream(
          ByteArrayInputStream(encryptedKey), cipher
        )
        val values = java.util.ArrayList<Byte>()
        var nextByte: Int
        while (true) {
          nextByte = cipherInputStream.read()
          if (nextByte == -1) {
            break
          }
          values.add(nextByte.toByte())
        }

        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
          bytes[i] = values[i]
        }
        aesKeyBytes = bytes
      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in rsaDecryptKey")
      }

      return javax.crypto.spec.SecretKeySpec(aesKeyBytes, "AES")
    }


    /**
     * Only the certificate's public key is needed to wrap the key. Returns null on any failure, in
     * which case generateSecretOrPrivateKey stores nothing.
     */
    private fun rsaEncryptKey(key: ByteArray): ByteArray? {
      var encrypted: ByteArray? = null

      try {
        val entry = getKeyStore().getEntry(ANDROID_KEY_TOKEN_ALIAS, null)
        val privateKeyEntry = entry as KeyStore.PrivateKeyEntry

        val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)

        val bos = java.io.ByteArrayOutputStream()
        val cipherOutputStream = javax.crypto.CipherOutputStream(bos, cipher)
        cipherOutputStream.write(key)
        // Closing the stream runs the cipher's final step, so the RSA output is complete in bos
        // only after this call.
        cipherOutputStream.close()

        encrypted = bos.toByteArray()

      } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("Exception in rsaEncryptKey")
      }

      return encrypted
    }

    /**
     * Update Auth Token
     *
     * @param authToken The new Token for auth
     */
    fun updateAuthToken(authToken: String) {
      // Gives the plaintext token to four holders so that later requests, web views, image loads
      // and utility calls pick it up; encryptData calls this before encrypting.
      NetworkModule.updateAuthToken(authToken)
      WebViewHelper.updateAuthToken(authToken)
      ImageLoader.updateAuthToken(authToken)
      BaseUtil.updateAuthToken(authToken)
    }

    /**
     * Update cookies
     *
     * @param cookies The new cookies
     */
    fun updateCookies(cookies: String) {
      // Gives the cookies to three holders; unlike updateAuthToken, WebViewHelper is not updated
      // here.
      NetworkModule.updateCookies(cookies)
      ImageLoader.updateCookies(cookies)
      BaseUtil.updateCookies(cookies)
    }
  }
}
