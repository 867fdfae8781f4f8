package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Permission result: with the phone's location denied, the readers SDK's BLE set-up fails and
 * the mobile keys screen asks for location; once the resident allows it, the screen hands the
 * result to the SDK (onRequestPermissionsResult), whose verdict sets BLE up again.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexPermissionResultTest {

    @Test
    fun allowedLocationSetsTheReadersBleUpAgain() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            DallanexJobs.dallanexProperty(server)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val keys = DallanexJobs.openMobileKeys(VendorJobs.acceptMobileAccess())
            // The resident declined location before, so the screen may ask again.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
            DallanexJobs.typeMailedPin(keys, server)

            val prompt = HostLogin.await { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(keys).lastRequestedPermission
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            keys.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

            HostLogin.waitFor { DallanexJobs.appLogged("initBLE - onInitSuccess") }
        } finally {
            server.stop()
        }
    }
}
