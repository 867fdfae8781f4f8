package com.garlero.riseliving.ui.resident.automation

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Shared set-up of the vendor SDK job tests: the SDKs' own servers in the stub server. */
object VendorJobs {
    const val SMART_HOME_CLIENT_ID = "riseliving-resident"
    const val SMART_HOME_CLIENT_SECRET = "Sm4rtHome#client"

    /**
     * The smart-home SDK reads its server address only from its base_url resource (what a build
     * variant sets), so the app's SollarixHelper starts it again on the app with that resource
     * answering the stub server's address.
     */
    fun pointSmartHomeAt(server: StubServer) {
        val app = RuntimeEnvironment.getApplication() as App
        SollarixHelper.getInstance(app.applicationContext).initializeSDK(SmartHomeHost(app, server.baseUrl + "sollarix/"))
    }

    private class SmartHomeHost(base: Context, private val url: String) : App() {
        init {
            attachBaseContext(base)
        }

        override fun getResources(): Resources {
            val base = super.getResources()
            @Suppress("DEPRECATION")
            return object : Resources(base.assets, base.displayMetrics, base.configuration) {
                override fun getString(id: Int): String =
                    if (id == com.sollarix.core.R.string.base_url) url else base.getString(id)
            }
        }
    }

    /** What the browser does after the smart-home sign-in page: the resident consents and is redirected with a code. */
    fun smartHomeSignIn(server: StubServer, redirectUri: String): Uri {
        val connection = URL(server.baseUrl + "sollarix/oauth/authorize?response_type=code&client_id=" +
                SMART_HOME_CLIENT_ID + "&redirect_uri=" + URLEncoder.encode(redirectUri, "UTF-8")).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location"))
    }

    /** A smart-home feature as the SDK's server now holds it, read with a sign-in of the test's own. */
    fun smartHomeFeature(server: StubServer, featureId: Long): JsonObject {
        val code = smartHomeSignIn(server, "test://redirect").getQueryParameter("code")
        val token = HostLogin.request(server, "POST", "sollarix/oauth/token?grant_type=authorization_code&code=$code" +
                "&client_id=$SMART_HOME_CLIENT_ID&client_secret=" + URLEncoder.encode(SMART_HOME_CLIENT_SECRET, "UTF-8"))
            .get("access_token").asString
        return HostLogin.request(server, "GET", "sollarix/feature/$featureId", bearer = token)
    }
}
