/*
 * Stands in for the Android Keystore with one process-wide store of keys. The provider publishes a
 * keystore and AES and RSA generators under the names the JCA looks up. A generator remembers the
 * alias from the KeyGenParameterSpec it is initialized with, then files the key it makes in the
 * shared companion maps that Store reads. So a key is only found by alias if its generator was
 * initialized with a spec before generating, and it stays there for the life of the JVM unless its
 * entry is deleted.
 */
package com.garlero.riseliving

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.PublicKey
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stands in for the device's Android Keystore (which Robolectric lacks), where TokenHelper keeps
 * the session's AES key and the OpenPath SDK its RSA key pair: keys generated under an alias live
 * in memory and work with the JDK's AES and RSA (a key pair's certificate only carries its public key).
 */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "Android Keystore on the JDK") {
    init {
        // The keys are the JCA's "type.algorithm" names, so asking this provider for the keystore
        // type "AndroidKeyStore", or for AES or RSA generators, creates these nested classes by
        // class name.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
    }

    companion object {
        /**
         * Static and shared by every Store and generator in the process, so keys outlive one test
         * unless deleted; generating again under an alias replaces the old key.
         */
        val keys = HashMap<String, Key>()
        val certificates = HashMap<String, Certificate>()
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Only secret keys become entries; an RSA alias gives null here, and its private key and
         * public key are read through getKey and getCertificate instead.
         */
        override fun engineGetEntry(alias: String, protection: java.security.KeyStore.ProtectionParameter?) =
            (keys[alias] as? SecretKey)?.let { java.security.KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        /**
         * The date is the moment of the query, not of generation; it is only non-null for aliases
         * that hold a key.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        /**
         * The password and chain are ignored, and the certificate map is left as it was.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
            certificates.remove(alias)
        }
        /**
         * The alias set is copied into a list, so the enumeration is a snapshot that a later
         * delete does not disturb.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Loading and storing do nothing, so KeyStore.load(null) succeeds and nothing is kept
         * beyond the in-memory maps.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec that is not a KeyGenParameterSpec fails with ClassCastException.
            alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * Whatever key size the spec asks for, the key is always 256-bit AES from SunJCE. Without
         * a spec the alias stays null, and the key is returned but not stored.
         */
        override fun engineGenerateKey(): SecretKey {
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(256)
            return generator.generateKey().also { key -> alias?.let { keys[it] = key } }
        }
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias: String? = null
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
        }
        override fun generateKeyPair(): KeyPair {
            val generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
            // The key size is always 2048 bits; the spec supplies only the alias.
            generator.initialize(2048)
            return generator.generateKeyPair().also { pair ->
                alias?.let {
                    keys[it] = pair.private
                    // The public half is kept as a certificate, because that is how keystore
                    // callers read a public key for an alias.
                    certificates[it] = PublicKeyCertificate(pair.public)
                }
            }
        }
    }

    /**
     * This only carries a public key: getEncoded returns the key's own encoding rather than a
     * certificate's, and verification is unsupported.
     */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = throw UnsupportedOperationException()
        override fun verify(key: PublicKey, sigProvider: String) = throw UnsupportedOperationException()
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }
}
