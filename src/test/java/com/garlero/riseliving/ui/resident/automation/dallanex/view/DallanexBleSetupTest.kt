package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.Manifest
import android.app.AlarmManager
import com.dallanex.kastlesdk.alarm.KSImmediateServiceAlarmReceiver
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager
import com.dallanex.kastlesdk.alarm.KSMorningAlarmReceiver
import com.dallanex.kastlesdk.ble.KSBLEService
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * BLE set-up: once the phone is registered, the app sets up the readers SDK's BLE (initBLE);
 * the SDK checks the user, starts its NFC module, answers onInitSuccess and starts its readers
 * service, which with the app in the background goes through an exact alarm.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexBleSetupTest {

    @Test
    fun bleSetUpStartsTheReadersService() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            // In the background the SDK starts its service only with background location.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            DallanexJobs.registeredResident(server)

            HostLogin.waitFor { DallanexJobs.appLogged("initBLE - onInitSuccess") }
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            val alarm = HostLogin.await {
                alarms.scheduledAlarms.firstOrNull {
                    shadowOf(it.operation).savedIntent.component?.className == KSImmediateServiceAlarmReceiver::class.java.name
                }
            }
            alarms.fireAlarm(alarm)
            val service = HostLogin.await { shadowOf(app).nextStartedService }
            assertEquals(KSBLEService::class.java.name, service.component!!.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun cancelledOfficeAlarmsAreNoLongerScheduled() {
        val server = HostLogin.logIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            DallanexJobs.registeredResident(server)
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            fun officeAlarms() = alarms.scheduledAlarms.filter {
                shadowOf(it.operation).savedIntent.component?.className == KSMorningAlarmReceiver::class.java.name
            }

            // Office hours 09:00 to 18:00 arm the SDK's start and stop alarms; a switch to
            // residential mode cancels them.
            KSMorningAlarmManager().scheduleOfficeAlarms(540, 1080)
            assertTrue(officeAlarms().isNotEmpty())
            KSMorningAlarmManager().cancelOfficeAlarm()
            assertEquals(0, officeAlarms().size)
        } finally {
            server.stop()
        }
    }
}
