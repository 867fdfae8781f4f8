package com.garlero.riseliving.ui.resident.automation.openpath

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * OpenPath: when a provisioned resident's session starts on the mobile keys screen, the app asks
 * for each permission the OpenPath SDK reports as not granted.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPathPermissionTest {

    @Test
    fun sessionStartedOnTheKeysScreenAsksForLocation() {
        val server = HostLogin.logIn()
        try {
            OpenPathJobs.provision(server)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_SCAN)
            // The mobile keys screen starts the SDK again, which restarts the session (switchUser 1.5 s later);
            // its answer finds location not allowed.
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, Intent(app, MkaListActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

            val request = HostLogin.await { shadowOf(keys).lastRequestedPermission?.takeIf { it.requestCode == 51363 } }
            assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                request.requestedPermissions.toList())
        } finally {
            server.stop()
        }
    }
}
