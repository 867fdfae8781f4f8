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
import java.security.Security
import com.garlero.riseliving.AndroidKeyStoreProvider
import com.garlero.riseliving.di.module.NetworkModule

/**
 * The stub backend on a free port, and the seeded resident logged in the way LoginFragment does
 * it: the login view model's call, then saveLoginData until the user data is stored.
 */
class ProfileSession(private val email: String = "resident@harborview.example", private val password: String = "Resident#2024pass") {
    val server = StubServer(0)

    init {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        // A fresh app start builds its own HTTP client; the process still holds an earlier test's one.
        NetworkModule.okHttpClient = null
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
