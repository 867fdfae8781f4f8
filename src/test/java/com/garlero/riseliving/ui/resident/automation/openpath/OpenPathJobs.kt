package com.garlero.riseliving.ui.resident.automation.openpath

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/** The OpenPath jobs' shared steps, as the app takes them. */
object OpenPathJobs {

    /**
     * A resident of a property with OpenPath registers there through the app's backend, whose setup token
     * the OpenPath SDK takes to its cloud; the provisioned user's session starts (switchUser). Gives the helper.
     */
    fun provision(server: StubServer): OpenPathHelper {
        val helper = start(server)
        // As the OpenPath card's register button does for a resident not yet registered.
        helper.registerUser()
        return awaitSession(helper)
    }

    /** The OpenPath SDK started for a resident of a property with OpenPath, not yet registered there. */
    fun start(server: StubServer): OpenPathHelper {
        trustCloud(server.openPath.certificate())
        server.enableIntegration("is_open_path_property", "true", null)
        val app = RuntimeEnvironment.getApplication() as App
        VendorJobs.acceptMobileAccess()
        // The SDK's service as Android starts it for init()'s startService and bindService.
        val service = Robolectric.buildService(OpenpathForegroundService::class.java).create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenpathForegroundService::class.java), service.onBind(Intent()))

        val helper = OpenPathHelper.getInstance(app)
        helper.initDataHelper(App.dbHelper, App.dataManager)
        helper.updateOpenPathModel(OpenPathViewModel())
        helper.initializeOpenPath(app)
        HostLogin.waitFor { OpenpathMobileAccessCore.getInstance().foregroundService != null }
        return helper
    }

    /** Once registered, the backend's setup token provisions the phone and the user's session starts (switchUser). */
    fun awaitSession(helper: OpenPathHelper): OpenPathHelper {
        HostLogin.waitFor { helper.openPathState == "SCANNING_PROGRESS" }
        // The helper starts the session (switchUser) 1.5 s after provisioning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        HostLogin.waitFor { helper.openPathState == "SCANNING_SUCCESS" }
        return helper
    }

    /** The phone trusts the cloud's certificate, as it trusts the real cloud's CA. */
    private fun trustCloud(certificate: java.security.cert.Certificate) {
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            setCertificateEntry("openpath", certificate)
        }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trusted) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }
}
