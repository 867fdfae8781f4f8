package com.garlero.riseliving.ui.common.community

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.di.component.AppComponent
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.common.login.repository.LoginRepositoryImpl
import com.garlero.riseliving.ui.common.login.viewModel.LoginUserViewModel
import androidx.fragment.app.Fragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The seeded resident signed in on a stub server at a free port, the way LoginFragment does it:
 * the `base_url` setting, LoginUserViewModel's login call, then its saveLoginData (prefs, Realm,
 * home check with the enabled features).
 */
class CommunitySession {
    val server = StubServer(0)
    val token: String

    init {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("loginData", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl).commit()
        App.updateServerAPI(app)
        val api = EntryPoints.get(app, AppComponent::class.java).serverAPI
        val model = LoginUserViewModel(app, LoginRepositoryImpl(app, api, App.dbHelper, App.dataManager))
        model.loginUser(EMAIL, PASSWORD, "", "fcm-token", null, false)
        val login = waitFor { model.mutableLoginUserData.value as? Result.Success }
        model.saveLoginData(login.data)
        waitFor { App.dbHelper.getFeatureBySlugFromDB("chat") }
        token = user(EMAIL, PASSWORD).get("auth_token").asString
    }

    /** Another seeded user's record with a session token of their own, as the backend hands it out. */
    fun user(email: String, password: String): JsonObject =
        request("POST", "api/app/login", """{"email":"$email","password":"$password"}""", null)
            .getAsJsonObject("data").getAsJsonObject("user")

    /** The backend's answer as the resident sees it, for checking what the app stored there. */
    fun request(method: String, path: String, body: String? = null, bearer: String? = token): JsonObject {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        bearer?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The resident host up, with [fragment] opened on its current tab as the app's screens open theirs. */
    fun <F : Fragment> showInResidentHost(fragment: F): F {
        Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, fragment)
        return fragment
    }

    fun stop() = server.stop()

    companion object {
        const val EMAIL = "resident@harborview.example"
        const val PASSWORD = "Resident#2024pass"

        /** Runs the main looper until [value] answers, while the network threads do their work. */
        fun <T> waitFor(value: () -> T?): T {
            val deadline = System.currentTimeMillis() + 10000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }

        /** The clickable view that shows [text] (or holds the view that does), once it is on screen. */
        fun viewWithText(root: () -> View?, text: String): View = waitFor {
            fun find(view: View): View? = when {
                view is TextView && view.text.toString() == text && view.isShown -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            root()?.let { find(it) }
        }.let { found ->
            var view: View = found
            while (!view.isClickable && view.parent is View) view = view.parent as View
            view
        }
    }
}
