package com.garlero.riseliving.ui.resident.automation.salto.holder

import android.bluetooth.BluetoothManager
import android.content.Context
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.VendorJobs
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.oblevex.justinmobile.sdk.ble.BleLock
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Salto: for a resident with a Salto account, the mobile keys screen's Salto card gets the
 * Clay SDK's app key, sends the phone's public key for a digital key (signed by the property's
 * Salto system and encrypted for this phone), and opens the lock it finds over BLE.
 */
@RunWith(RobolectricTestRunner::class)
class SaltoKeyTest {

    @Test
    fun cardGetsAKeyForThisPhoneAndOpensTheLockFound() {
        val server = HostLogin.logIn()
        try {
            server.enableIntegration("salto", """{"enabled":true}""",
                """{"is_user":true,"is_login_required":false,"email":"${HostLogin.RESIDENT}"}""")
            VendorJobs.grantBluetoothAndLocation()
            val app = RuntimeEnvironment.getApplication()
            val resident = App.dataManager.userId
            val lock = BleLock(app, server.saltoRoutes.keyIdd(resident), server.saltoRoutes.keyAuthentication(resident))
            val keys = Robolectric.buildActivity(MkaListActivity::class.java, VendorJobs.acceptMobileAccess()).setup().get()

            val scanner = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner
            HostLogin.waitFor { shadowOf(scanner).scanCallbacks.isNotEmpty() }
            lock.open(0x00)
            HostLogin.waitFor { app.getString(R.string.salto_lock_open_success) in HostLogin.shownTexts(keys.window.decorView) }
        } finally {
            server.stop()
        }
    }
}
