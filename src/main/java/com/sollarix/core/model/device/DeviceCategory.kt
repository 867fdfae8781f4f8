/*
 * Device kinds, each paired with the text the server sends for it.
 */
package com.sollarix.core.model.device

/**
 * Matching uses deviceCategoryString rather than the constant name, so ECOBEE_THERMOSTAT is found
 * by "ecobee"; the property is internal, so only this module can read it.
 */
enum class DeviceCategory(internal val deviceCategoryString: String) {
    OUTLET("outlet"),
    PLUG_IN_OUTLET("plug_in_outlet"),
    SWITCH("switch"),
    MOTION_SWITCH("motion_switch"),
    DIMMER("dimmer"),
    LIGHT_BULB("light_bulb"),
    MOTION_DIMMER("motion_dimmer"),
    THERMOSTAT("thermostat"),
    ECOBEE_THERMOSTAT("ecobee"),
    ENERGEX_THERMOSTAT("energex"),
    LOCK("lock"),
    THIRD_PARTY_LOCK("3rd_party_lock"),
    BLINDS("blinds"),
    MOTION_SENSOR("motion_sensor"),
    LEAK_SENSOR("leak_sensor"),
    RGB("rgb"),
    DOOR("door"),
    FAN("fan"),
    SALTO_LOCK("salto_svn"),
    AMADEO("amadeo"),
    ALEXA_FOR_RESIDENTIAL("alexa_for_residential"),
    UNKNOWN("unknown"),
    BRIVO("brivo")
}
