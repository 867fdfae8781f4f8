/*
 * Manages one EC secp256r1 key pair held in the Android Keystore under a lowercased alias, and
 * signs data with it. The constructor loads the keystore and generates the pair when the alias is
 * missing, so the getters and signing methods rely on it having run. Signatures use
 * SHA256withECDSA and are turned from DER into the fixed 64-byte form by
 * removeAsnHeaderFromSignature.
 */
package com.dallanex.nfcsdk.common

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import com.dallanex.nfcsdk.logger.NFCLogger
import java.io.IOException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.ECGenParameterSpec
import java.util.Date

@RequiresApi(Build.VERSION_CODES.M)
class PlatformEncryptionKeyHelper(keyName : String?) {
    /**
     * These fields belong to each instance, so a helper made for another key name leaves this
     * one's alias and keystore as they were.
     */
    lateinit var keysName :String
    /**
     * Null when the keystore could not be obtained; later calls then skip work through safe calls
     * or throw through !!.
     */
    var androidKeyStore: KeyStore? = null

    companion object{
        var keyStoreName = "AndroidKeyStore"

        @JvmStatic
        fun createKeyPair(keysName: String) {
            val keyPairGenerator: KeyPairGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, keyStoreName)
            val parameterSpec = ECGenParameterSpec("secp256r1")
            keyPairGenerator.initialize(
                KeyGenParameterSpec.Builder(
                    keysName,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                )
                    .setAlgorithmParameterSpec(parameterSpec)
                    .setDigests(
                        KeyProperties.DIGEST_SHA256
                    ).build()
            )
            // The pair is created and kept inside the keystore under keysName; the returned pair
            // is dropped because later reads go through the alias.
            keyPairGenerator.generateKeyPair()
        }

        // Converts a DER-encoded ECDSA signature into the raw 64-byte r||s form.
        @JvmStatic
        fun removeAsnHeaderFromSignature(mSign: ByteArray): ByteArray {
            NFCLogger.i("RemoveASNHeaderFromSign","Time Details before RemoveASNHeaderFromSignature: ${System.currentTimeMillis()}")
            // Input of exactly 64 bytes is taken as raw r||s already.
            if(mSign.size == 64) {
                return mSign
            }
            val rnsig = ByteArray(64)
            // In DER, r's length sits at index 3 after the sequence and integer headers; a 33-byte
            // r carries a leading zero byte, so copying starts at 5 and takes 32 bytes, while a
            // shorter r is right-aligned, e.g. rLength 31 fills x from index 1.
            val rLength = mSign[3].toInt()

            val x = ByteArray(32)
            val rCopy = if (rLength == 33) { 32 } else { rLength }
            val rpos = if (rLength == 33) { 5 } else { 4 }
            System.arraycopy(mSign, rpos, x, 32 - rCopy, rCopy)
            val y = ByteArray(32)
            // s's length is two bytes past r, at rLength+5; with rLength 32 and sLength 33, s's
            // length is at 37, its zero byte at 38, and copying starts at 39.
            val sLength = mSign[rLength+5].toInt()
            val sCopy = if (sLength == 33) { 32 } else { sLength }
            val spos = if (sLength == 33) { rLength+7 } else { rLength+6 }
            System.arraycopy(mSign, spos, y, 32 - sCopy, sCopy)

            System.arraycopy(x, 0, rnsig, 0, 32)
            System.arraycopy(y, 0, rnsig, 32, 32)

            NFCLogger.i("RemoveASNHeaderFromSign","Time Details after RemoveASNHeaderFromSignature: ${Date()}")
            return rnsig
        }
    }
    init {
        // !! throws on a null name; lowercasing makes names differing only in case share one
        // alias.
        keysName = keyName!!.lowercase()
        NFCLogger.i("KeyName",keysName)
        try {
            androidKeyStore = KeyStore.getInstance(keyStoreName)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        try {
            // The keystore must be loaded, here with a null parameter, before any alias query.
            androidKeyStore?.load(null)
            // The comparison is false when the keystore is null, so no key is generated in that
            // case.
            if( androidKeyStore?.containsAlias(keysName) == false) {
                NFCLogger.i(
                    "PlatformEncryptionKeyHelper : init :",
                    "$keysName not found in keystore,generating new."
                )
                createKeyPair(keysName)
            }
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        try {
            androidKeyStore?.aliases()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
    }

    fun deleteKey():Boolean{
        try {
            // Returns false when the alias is absent or the delete threw. Otherwise it returns
            // true.
            if(!androidKeyStore!!.containsAlias(keysName)){
                return false
            }
        } catch (e: KeyStoreException) {
                        e.printStackTrace()
        }
        try {
            androidKeyStore!!.deleteEntry(keysName)
        } catch (e: KeyStoreException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    fun getPrivateKey(): Key? {
        try {
            if(!androidKeyStore!!.containsAlias(keysName)){
                return null
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        var key: Key? = null
        try {
            // No password is passed; any of these failures leaves key null without logging.
            key = androidKeyStore!!.getKey(keysName, null)
        } catch (e: KeyStoreException) {
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: UnrecoverableKeyException) {
        }
        return key
    }

    fun getPublicKey(): Key? {
        try {
            // With a null keystore this check is not false, and getCertificate through the safe
            // call also gives null, so null is returned.
            if(androidKeyStore?.containsAlias(keysName) == false){
                return null
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        var key: PublicKey? = null
        try {
            val certificate = androidKeyStore?.getCertificate(keysName)
            if (certificate != null) {
                key = certificate.publicKey
            }
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        return key
    }

    fun signatureWithoutAsn(nonceData: ByteArray): ByteArray {
        NFCLogger.i("signatureWithoutAsn","signature with dynamic private key.")
        // Unlike the getters, failures propagate here: a missing alias makes the cast throw, and
        // keystore or signature errors are not caught.
        val entry: KeyStore.Entry? = androidKeyStore?.getEntry(keysName, null)
        val s: Signature = Signature.getInstance("SHA256withECDSA")
        s.initSign((entry as KeyStore.PrivateKeyEntry).privateKey)
        s.update(nonceData)
        val signature: ByteArray = s.sign()
        return removeAsnHeaderFromSignature(signature)
    }
    /**
     * Same signing and DER conversion, but with a caller-supplied key instead of the keystore
     * entry.
     */
    fun signatureWithoutAsn(nonce: ByteArray,privateKey: PrivateKey): ByteArray {
        val s: Signature = Signature.getInstance("SHA256withECDSA")
        s.initSign(privateKey)
        s.update(nonce)
        val signature: ByteArray = s.sign()
        return removeAsnHeaderFromSignature(signature)
    }
}
