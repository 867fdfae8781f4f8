/*
 * Builds SollarixSmartDevice tiles by hand from the SDK's Device, DeviceWithFeatures and Feature
 * types. It checks the status text that getDeviceCurrentStatus derives from their features. The
 * Robolectric application is used only to resolve string resources. device() makes every tile
 * active, so a test sets activeState to false to get the off text.
 */
package com.garlero.riseliving.ui.resident.automation

import android.app.Application
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixSmartDevice
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.feature.Feature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Smart home: the status line of a device tile comes from the device's features, e.g. a
 * thermostat shows the set point of its current mode, blinds show how far they are closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartHomeDeviceStatusTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Fills Feature's positional constructor: only the id, value, colon-separated values, type,
     * event and settable vary between features, and every other argument stays fixed.
     */
    private fun feature(id: Long, type: String, event: String, value: Float, values: String? = null,
                        settable: Boolean = true) =
        Feature(id, null, 1L, value, false, values, type, event, settable, false)

    private fun device(category: DeviceCategory, vararg features: Feature) = SollarixSmartDevice().apply {
        this.category = category.toString()
        activeState = true
        sollarixDeviceFeature = DeviceWithFeatures(
            Device(1L, 10L, "Hall", true, null, category, false, emptyList(), null)
        ).also { it.features = features.toList() }
    }

    @Test
    fun thermostatShowsTheSetPointOfItsMode() {
        // The mode feature's value is an index into "Off:Heat:Cool:Auto", so 1 is Heat, 2 is Cool
        // and 3 is Auto. The cool set point is 72 and the heat set point is 68.
        fun thermostat(mode: Int) = device(
            DeviceCategory.THERMOSTAT,
            feature(1, "ThermostatMode", "ThermostatMode", mode.toFloat(), "Off:Heat:Cool:Auto"),
            feature(2, "CoolSetPoint", "Temperature", 72f),
            feature(3, "HeatSetPoint", "Temperature", 68f),
            feature(4, "CurrentTemperature", "Temperature", 70f, settable = false)
        )
        // Cool (2) shows only the cool set point, Heat (1) shows only the heat set point, and Auto
        // (3) shows both as a range, lowest first.
        assertEquals("72°", thermostat(2).getDeviceCurrentStatus(context))
        assertEquals("68°", thermostat(1).getDeviceCurrentStatus(context))
        assertEquals("68° - 72°", thermostat(3).getDeviceCurrentStatus(context))
        // A mode the list doesn't name counts as Auto.
        assertEquals("Auto", thermostat(9).getThermostatCurrentMode())
        // The mode list comes from splitting the values string on colons, keeping its order.
        assertEquals(arrayListOf("Off", "Heat", "Cool", "Auto"), thermostat(0).getThermostatModeList())

        // An inactive device shows the common_off text even though its mode, Cool, would otherwise
        // show 72°.
        val off = thermostat(2).apply { activeState = false }
        assertEquals(context.getString(R.string.common_off), off.getDeviceCurrentStatus(context))
    }

    @Test
    fun blindsShowHowFarTheyAreClosed() {
        // A Position level of 0.4 becomes 40 in getBlindsLevel, and the status shows it as 40%.
        val halfway = device(DeviceCategory.BLINDS, feature(1, "Position", "Level", 0.4f))
        assertEquals(40, halfway.getBlindsLevel())
        assertEquals("40%", halfway.getDeviceCurrentStatus(context))

        val closed = device(DeviceCategory.BLINDS, feature(1, "Position", "Level", 1f))
        // At level 1, which would be 100%, the status uses the common_closed text instead of a
        // percentage.
        assertEquals(context.getString(R.string.common_closed), closed.getDeviceCurrentStatus(context))
    }
}
