/*
 * Holds one smart device's display state and turns its category string, activeState flag and
 * DeviceWithFeatures into status text, drawable ids and thermostat, dimmer and blinds values.
 * getDeviceCurrentStatus chooses text by category, comparing against DeviceCategory names, and
 * calls the thermostat, dimmer and blinds helpers. Those helpers read features from
 * sollarixDeviceFeature and fall back to defaults when it or a feature is missing. Thermostat mode
 * and fan mode are read as an index into a colon-separated list of names. Callers set the mutable
 * fields, and no method here writes them.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt

import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.garlero.riseliving.R

class SollarixSmartDevice {
    var roomId: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var category: String? = null
    var isDeviceTypeLight: Boolean = false
    var activeState: Boolean = false
    var deviceStateChangeInProgress: Boolean = false
    var sollarixDeviceFeature: DeviceWithFeatures? = null
    @ColorInt
    var activeStatusBgColor: Int = Color.LTGRAY
    @ColorInt
    var activeStatusIconColor: Int = Color.LTGRAY

    fun getDeviceCurrentStatus(context: Context): String {
        // The first matching branch wins. An inactive dimmer is not a thermostat, lock or blinds
        // device, so it skips the light check and reads "off". An active device of an unlisted
        // category reads "on" only when isDeviceTypeLight is set.
        return when {
            category == DeviceCategory.THERMOSTAT.toString() && activeState -> getThermostatSetTemperature()

            category == DeviceCategory.THERMOSTAT.toString() -> context.getString(R.string.common_off)

            category == DeviceCategory.LOCK.toString() && activeState -> context.getString(R.string.unlocked)

            category == DeviceCategory.LOCK.toString() -> context.getString(R.string.locked)

            category == DeviceCategory.DIMMER.toString() && activeState -> getDimmerDisplayStatus(context, getDimmerLevel())

            category == DeviceCategory.BLINDS.toString() && activeState -> getBlindsDisplayStatus(context, getBlindsLevel())

            category == DeviceCategory.BLINDS.toString() -> context.getString(R.string.common_closed)

            isDeviceTypeLight && activeState -> context.getString(R.string.common_on)

            else -> context.getString(R.string.common_off)
        }
    }

    /**
     * activeState is not read here. For a thermostat, the icon depends on whether the mode name
     * contains "Cool", ignoring case. Dimmers and every other unlisted category get the light
     * icon.
     */
    fun getSmartDeviceActiveStateIcon(): Int {
        return when {
            category == DeviceCategory.THERMOSTAT.toString() -> {
                if (getThermostatCurrentMode().contains("Cool", true)) R.drawable.ic_smart_device_thermometer_state_cool
                else R.drawable.ic_smart_device_thermometer_state_warm
            }

            category == DeviceCategory.LOCK.toString() -> {
                R.drawable.ic_smart_device_door_state_unlocked
            }

            category == DeviceCategory.BLINDS.toString() -> {
                R.drawable.ic_smart_device_blinds_state_on
            }

            else -> {
                R.drawable.ic_smart_device_light_state_on
            }
        }
    }

    fun getSmartDeviceBaseIcon(): Int {
        return when {
            category == DeviceCategory.THERMOSTAT.toString() -> {
                R.drawable.ic_smart_device_thermometer_state_off
            }

            category == DeviceCategory.LOCK.toString() -> {
                R.drawable.ic_smart_device_door_state_locked
            }

            category == DeviceCategory.BLINDS.toString() -> {
                R.drawable.ic_smart_device_blinds_state_off
            }

            else -> {
                R.drawable.ic_smart_device_light_state_off
            }
        }
    }

    /**
     * When the feature or its value is missing, the template prints null, giving "null°".
     */
    fun getThermostatCurrentTemperature(): String {
        val feature = sollarixDeviceFeature?.findThermostatCurrentTemperatureFeature()

        return "${feature?.value?.toInt()}°"
    }

    /**
     * The value indexes the split names. For example, values "Off:Heat:Cool" with value 2 gives
     * "Cool". A missing feature or an out-of-range index gives "Auto".
     */
    fun getThermostatCurrentMode(): String {
        val feature = sollarixDeviceFeature?.findThermostatModeFeature()
        val thermostatValues = feature?.values?.split(":") ?: emptyList()
        val featureValue = feature?.value?.toInt() ?: -1

        return if (featureValue >= 0 && featureValue < thermostatValues.size) {
            thermostatValues[featureValue]
        } else {
            "Auto"
        }
    }

    /**
     * Uses the same indexing as the mode lookup, but returns null instead of a default.
     */
    fun getThermostatCurrentFanMode(): String? {
        val feature = sollarixDeviceFeature?.findThermostatFanModeFeature()
        val thermostatValues = feature?.values?.split(":") ?: emptyList()
        val featureValue = feature?.value?.toInt() ?: -1

        return if (featureValue >= 0 && featureValue < thermostatValues.size) {
            thermostatValues[featureValue]
        } else {
            null
        }
    }

    /**
     * Returns a new list on each call, in stored order, or an empty list when the feature or its
     * names are missing.
     */
    fun getThermostatModeList(): ArrayList<String> {
        val feature = sollarixDeviceFeature?.findThermostatModeFeature()

        return ArrayList<String>().apply {
            feature?.values?.let {
                addAll(it.split(":"))
            }
        }
    }

    fun getThermostatFanModeList(): ArrayList<String> {
        val feature = sollarixDeviceFeature?.findThermostatFanModeFeature()

        return ArrayList<String>().apply {
            feature?.values?.let {
                addAll(it.split(":"))
            }
        }
    }

    /**
     * A missing set point prints as "null" inside the text.
     */
    fun getThermostatSetTemperature(): String {
        val coolSetPointFeature = sollarixDeviceFeature?.findThermostatCoolSetPointFeature()
        val coolSetPoint = if (sollarixDeviceFeature == null || coolSetPointFeature == null) {
            null
        } else {
            coolSetPointFeature.value?.toInt()
        }

        val heatSetPoint = sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.value?.toInt()

        // "Cool" is checked before "Heat", so a mode name containing both shows the cool set
        // point. "Auto", which is also the fallback mode, shows a range. For example, heat 68 and
        // cool 74 give "68° - 74°". Any other mode shows the current temperature.
        return if (getThermostatCurrentMode().contains("Cool", true)) {
            "$coolSetPoint°"
        } else if (getThermostatCurrentMode().contains("Heat", true)) {
            "$heatSetPoint°"
        } else if (getThermostatCurrentMode() == "Auto") {
            "$heatSetPoint° - $coolSetPoint°"
        } else {
            getThermostatCurrentTemperature()
        }
    }

    /**
     * Scales the Position value from a fraction to a percent, truncating it. For example, 0.5
     * becomes 50 and 0.335 becomes 33. A missing feature gives 0.
     */
    fun getBlindsLevel(): Int {
        return sollarixDeviceFeature?.features?.find { feature ->
            feature.featureTypeName == "Position"
        }?.value?.toFloat()?.times(100)?.toInt() ?: 0
    }

    /**
     * 0 reads as open and 100 as closed. Other levels show as a percent, such as "42%".
     */
    fun getBlindsDisplayStatus(context: Context, level: Int): String {
        return when (level) {
            0 -> context.getString(R.string.common_open)
            100 -> context.getString(R.string.common_closed)
            else -> "$level%"
        }
    }

    /**
     * Reads the first feature flagged isLight and scales it like the blinds level, so 0.75 becomes
     * 75. A missing feature gives 0.
     */
    fun getDimmerLevel(): Int {
        return sollarixDeviceFeature?.features?.find { feature ->
            feature.isLight
        }?.value?.toFloat()?.times(100)?.toInt() ?: 0
    }

    /**
     * 0 reads as off and 100 as on. Levels in between show as a percent, such as "37%".
     */
    fun getDimmerDisplayStatus(context: Context, dimmerLevel: Int): String {
        return when (dimmerLevel) {
            0 -> context.getString(R.string.common_off)
            100 -> context.getString(R.string.common_on)
            else -> "$dimmerLevel%"
        }
    }

    override fun toString(): String {
        return "SollarixSmartDevice(roomId=$roomId, deviceId=$deviceId, deviceName=$deviceName, " +
                "category=$category, isDeviceTypeLight=$isDeviceTypeLight, activeState=$activeState, " +
                "deviceStateChangeInProgress=$deviceStateChangeInProgress, sollarixDeviceFeature=$sollarixDeviceFeature, " +
                "activeStatusBgColor=$activeStatusBgColor, activeStatusIconColor=" +
                "$activeStatusIconColor)"
    }
}
