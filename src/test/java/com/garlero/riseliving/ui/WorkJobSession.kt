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
import java.net.HttpURLConnection
import java.net.URL
import java.security.Security
import com.garlero.riseliving.AndroidKeyStoreProvider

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
        Security.addProvider(AndroidKeyStoreProvider())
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
