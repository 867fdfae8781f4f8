package com.garlero.riseliving.ui.common.userProfile

import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.di.component.AppComponent
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import dagger.hilt.EntryPoints
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The stub backend on a free port, and the seeded resident logged in the way LoginFragment does
 * it: the login view model's call, then saveLoginData until the user data is stored.
 */
class ProfileSession(private val email: String = "resident@harborview.example", private val password: String = "Resident#2024pass") {
    val server = StubServer(0)

    init {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(MemoryKeyStore())
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl).commit()
        val serverAPI = EntryPoints.get(app, AppComponent::class.java).serverAPI
        val login = LoginUserViewModel(app, LoginRepositoryImpl(app, serverAPI, App.dbHelper, App.dataManager))
        login.loginUser(email, password, "", "test-fcm-token", null, false)
        val reply = await { login.mutableLoginUserData.value.takeIf { it !is Result.Loading } }
        login.saveLoginData((reply as Result.Success).data)
        await { login.getUserDataSaveEvent().value }
    }

    fun stop() = server.stop()

    companion object {
        /** Runs the main looper until [value] gives non-null (the network calls run on their own threads). */
        fun <T> await(timeoutMs: Long = 10000, value: () -> T?): T {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper()
                value()?.let { return it }
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}

/** The device's Android Keystore, which Robolectric lacks: TokenHelper's AES keys by alias, in memory. */
class MemoryKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory Android Keystore") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    companion object {
        val keys = HashMap<String, SecretKey>()
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?) =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { key -> alias?.let { keys[it] = key } }
    }
}
