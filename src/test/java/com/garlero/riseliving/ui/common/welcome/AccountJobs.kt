package com.garlero.riseliving.ui.common.welcome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.utils.BaseUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.security.Security
import com.garlero.riseliving.AndroidKeyStoreProvider

/** Shared set-up of the account jobs (J2-J6): the stub backend, waiting, typing, reading the screen. */
object AccountJobs {

    /** Starts the stub backend on a free port and points the app's `base_url` setting at it. */
    fun startServer(): StubServer {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        // A fresh process holds no session of an earlier test: the session caches start empty.
        NetworkModule.updateCookies(null)
        NetworkModule.updateAuthToken("")
        NetworkModule.updateXSRFToken("")
        BaseUtil.updateAuthToken(null)
        BaseUtil.updateCookies(null)
        val server = StubServer(0)
        RuntimeEnvironment.getApplication().getSharedPreferences("loginData", Context.MODE_PRIVATE)
            .edit().putString("base_url", server.baseUrl).commit()
        return server
    }

    /** Runs the main looper while the network threads answer, until [done] holds (or fails after 10 s). */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) = type(activity.window.decorView, id, text)

    fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every text shown in the activity's window (fields, labels, snackbars). */
    fun shownTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** The user's log-in on the welcome screen's LoginFragment: e-mail, Login, then password, Login. */
    fun logIn(email: String, password: String): WelcomeActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent()).setup().get()
        welcome.openLoginFragment(Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        val form = welcome.supportFragmentManager.fragments.last().requireView()
        type(form, R.id.etEmail, email)
        click(form, R.id.btnLogin)
        // The Auth0 check answers "off" for the property, and the password field opens.
        waitUntil { form.findViewById<View>(R.id.clPassword).isShown }
        type(form, R.id.etPassword, password)
        click(form, R.id.btnLogin)
        return welcome
    }
}
