package com.garlero.riseliving.ui.common.beacon

import android.Manifest
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon
import com.garlero.riseliving.ui.common.settings.SettingsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.utils.TimeUtil
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * At a property with beacons, the resident turns proximity on in the settings; the beacon
 * service then monitors and ranges, and a beacon the library ranges is reported to the server as
 * near, which matches it to its door; once out of range for 15 minutes it is reported gone.
 */
@RunWith(RobolectricTestRunner::class)
class AltBeaconServiceTest {

    @Test
    fun rangedBeaconIsReportedToTheServer() {
        StubServer.beaconsEnabled = true
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT)
            val host = HostLogin.openHost() as ResidentHostActivity
            val settings = SettingsFragment.newInstance(Bundle().apply { putString("title", "Settings") })
            HandleBackStack.addFragmentAndBackStack(R.id.navigation_home, settings)
            HostLogin.waitFor { settings.view != null }
            // The switch starts on: turning it off asks before stopping, and turning it on again starts the scanning.
            HostLogin.click(settings.requireView(), R.id.clProximityNotification)
            HostLogin.click(settings.requireView(), R.id.clProximityNotification)

            val manager = BeaconManager.getInstanceForApplication(app)
            // The library hands what it ranges to the app through the region's view model.
            val ranged = manager.getRegionViewModel(Region("backgroundRegion", null, null, null)).rangedBeacons
            HostLogin.waitFor { ranged.hasActiveObservers() }
            ranged.value = listOf(Beacon.Builder().setId1("f7826da6-4fa2-4e98-8024-bc5b71e0893e").setId2("1").setId3("2").build())

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val fitnessId = HostLogin.request(server, "GET", "api/door_list", bearer = token).getAsJsonArray("data")
                .map { it.asJsonObject }.first { it["name"].asString == "Fitness Center" }["_id"].asString
            HostLogin.waitFor { server.doors.events.any { it.kind == "enter" && it.doorId == fitnessId } }

            // In range for 16 minutes, then one scan misses it: it is kept until it has been out of
            // range for 15 minutes, and only then reported gone.
            val service = AltBeaconService.getInstance(app)
            val tracked = AltBeaconService::class.java.getDeclaredField("beaconsList").apply { isAccessible = true }.get(service) as List<ActiveBeacon>
            tracked.single().beaconInRangeTime = System.currentTimeMillis() - 16 * 60_000
            ranged.value = listOf()
            assertEquals(1, tracked.size)
            tracked.single().exitTime = TimeUtil.msToServerFormat(System.currentTimeMillis() - 16 * 60_000)
            ranged.value = listOf()
            HostLogin.waitFor { server.doors.events.any { it.kind == "exit" && it.doorId == fitnessId } }
        } finally {
            StubServer.beaconsEnabled = false
            AltBeaconService.getInstance(RuntimeEnvironment.getApplication()).stopBeaconScanning()
            server.stop()
        }
    }
}
