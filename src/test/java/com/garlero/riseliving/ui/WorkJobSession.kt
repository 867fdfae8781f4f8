package com.garlero.riseliving.ui

import android.content.Context
import android.os.Looper
import com.garlero.riseliving.App
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.di.module.UtilsModule
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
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
 * The stub backend on a free port and a user signed in to it as LoginFragment does it: the app's
 * login call through LoginUserViewModel, then its saveLoginData. [call] asks the server directly
 * (with the user's own token) what it now holds.
 */
class WorkJobSession(email: String, password: String) {
    val server = StubServer(0)
    val app = RuntimeEnvironment.getApplication()
    val dataManager: DataManager
    private val token: String

    init {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(MemoryKeyStore())
        // The app's HTTP client and session tokens are kept once per process; each test has its
        // own Application and server, so they start over as in a fresh process.
        for (name in listOf("okHttpClient", "authToken", "authCookies", "xSRFToken")) {
            NetworkModule::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val prefs = app.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        prefs.edit().putString("base_url", server.baseUrl).commit()
        dataManager = DataManager(prefs)
        val repo = LoginRepositoryImpl(app, App.appComponent.serverAPI, DBHelper(UtilsModule().provideRealm(app)), dataManager)
        val login = LoginUserViewModel(app, repo)
        login.loginUser(email, password, "", "", null, false)
        val reply = waitFor { login.mutableLoginUserData.value as? Result.Success }
        login.saveLoginData(reply.data)
        idle()
        token = reply.data.loginData?.userData?.authToken ?: ""
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [value] answers, as the app's network threads post back. */
    fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun call(method: String, path: String): JsonObject {
        val connection = URL(server.baseUrl + path.removePrefix("/")).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    fun stop() = server.stop()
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
