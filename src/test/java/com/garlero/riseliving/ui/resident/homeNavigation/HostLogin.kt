package com.garlero.riseliving.ui.resident.homeNavigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.di.component.AppComponent
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.hello.HelloActivity
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import dagger.hilt.EntryPoints
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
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
 * A seeded user signed in to the stub backend by the app's own login call (LoginUserViewModel,
 * as LoginFragment runs it), then HelloActivity's routing to the host screen.
 */
object HostLogin {
    const val RESIDENT = "resident@harborview.example"
    const val STAFF = "staff@harborview.example"

    fun logIn(email: String, password: String): StubServer {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        // Each test is a fresh start of the app, but the process keeps the HTTP client the app
        // built for an earlier test (with that test's preferences); the app builds a new one.
        NetworkModule.okHttpClient = null
        val server = StubServer(0)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl).commit()
        val serverAPI = EntryPoints.get(app, AppComponent::class.java).serverAPI
        val viewModel = LoginUserViewModel(app, LoginRepositoryImpl(app, serverAPI, App.dbHelper, App.dataManager))
        var saved = false
        viewModel.mutableLoginUserData.observeForever { if (it is Result.Success) viewModel.saveLoginData(it.data) }
        viewModel.getUserDataSaveEvent().observeForever { if (it is Result.Success) saved = true }
        viewModel.loginUser(email, password, "", "test-device-token", null, false)
        waitFor { saved }
        return server
    }

    /** Opens HelloActivity as LaunchActivity does for a logged-in user and starts the host it routes to. */
    fun openHost(): Activity {
        val hello = Robolectric.buildActivity(HelloActivity::class.java).setup().get()
        var next: Intent? = null
        // Screens a previous test's leftover threads start in this process are passed over.
        waitFor { next = shadowOf(hello).nextStartedActivity; next?.component?.className?.endsWith("HostActivity") == true }
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** Measures and lays out a list at a tall size, so every row it holds gets a view. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }
}

/**
 * Stands in for the device's Android Keystore (which Robolectric lacks), where TokenHelper keeps
 * the session's AES key: keys generated under an alias live in memory and work with the JDK's AES.
 */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "Android Keystore on the JDK") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    companion object {
        val keys = HashMap<String, SecretKey>()
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protection: java.security.KeyStore.ProtectionParameter?) =
            keys[alias]?.let { java.security.KeyStore.SecretKeyEntry(it) }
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

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            generator.init(256)
            return generator.generateKey().also { key -> alias?.let { keys[it] = key } }
        }
    }
}
