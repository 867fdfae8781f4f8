package com.garlero.riseliving.ui.resident.automation

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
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

    /** A phone online, whose user granted Bluetooth and location to the app, with both switched on. */
    fun grantBluetoothAndLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /**
     * Opens the resident host (after HelloActivity's home check) and accepts its question whether
     * to use mobile credentials; returns the mobile keys screen's intent. (The host itself opens that
     * screen only when the Bluetooth adapter its helper kept from the process's first start is on.)
     */
    fun acceptMobileAccess(): Intent {
        // The app's own API client is rebuilt for the server the test's base_url names, as
        // SelectBaseUrlActivity does when the server changes.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        val host = HostLogin.openHost()
        val message = host.getString(com.garlero.riseliving.R.string.are_you_sure_you_want_use_mobile_credentials)
        val question = HostLogin.await {
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).message == message }
        }
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        HostLogin.waitFor { App.dataManager.isUserAllowedMobileAccess() == true }
        return Intent(host, MkaListActivity::class.java)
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
