package iot.security

import android.content.Context
import com.sollarix.core.service.response.MobileCertificateResponse
import org.bouncycastle.asn1.pkcs.RSAPrivateKey
import java.io.ByteArrayInputStream
import java.io.File
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPrivateCrtKeySpec
import java.util.Base64

/**
 * Keeps the device's MQTT certificate and private key in a PKCS#12 key store in the app's private
 * storage, locked with a password from [EncryptionKeyManager].
 */
object IotKeystoreManager {

    private const val KEYSTORE_FILE = "iot_keystore.p12"
    private const val PASSWORD_FILE = "iot_keystore_password"
    private const val ALIAS = "iot"

    /** For the callers that reach the manager through its instance. */
    val instance: IotKeystoreManager
        get() = this

    fun hasKeystore(context: Context): Boolean = File(context.filesDir, KEYSTORE_FILE).exists()

    fun getKeystore(context: Context): KeyStore {
        val keyStore = KeyStore.getInstance("PKCS12")
        File(context.filesDir, KEYSTORE_FILE).inputStream().use { keyStore.load(it, password(context)) }
        return keyStore
    }

    /**
     * Replaces the stored key store with one that holds the response's certificate (PEM) and its
     * private key (PEM, PKCS#8 or PKCS#1).
     */
    fun installCertificate(context: Context, certificateResponse: MobileCertificateResponse) {
        val certificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(certificateResponse.cert.toByteArray()))
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStore.load(null, null)
        keyStore.setKeyEntry(ALIAS, privateKey(certificateResponse.key), password(context), arrayOf(certificate))
        File(context.filesDir, KEYSTORE_FILE).outputStream().use { keyStore.store(it, password(context)) }
    }

    fun removeInstalledKeystore(context: Context) {
        File(context.filesDir, KEYSTORE_FILE).delete()
    }

    private fun password(context: Context): CharArray =
        Base64.getEncoder().encodeToString(EncryptionKeyManager.loadOrCreatePassword(context, PASSWORD_FILE))
            .toCharArray()

    private fun privateKey(pem: String): PrivateKey {
        val der = Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))
        val keyFactory = KeyFactory.getInstance("RSA")
        if (!pem.contains("BEGIN RSA PRIVATE KEY")) {
            return keyFactory.generatePrivate(PKCS8EncodedKeySpec(der))
        }
        val rsa = RSAPrivateKey.getInstance(der)
        return keyFactory.generatePrivate(
            RSAPrivateCrtKeySpec(
                rsa.modulus, rsa.publicExponent, rsa.privateExponent, rsa.prime1, rsa.prime2,
                rsa.exponent1, rsa.exponent2, rsa.coefficient
            )
        )
    }
}
