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
import java.security.Security
import com.garlero.riseliving.AndroidKeyStoreProvider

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
