/*
 * Fixed lists of device categories that gate each feature, plus two trigger tag strings; JvmName
 * makes Java callers see these as members of DeviceKt.
 */
@file:JvmName("DeviceKt")

package com.sollarix.core.model.device

/**
 * Includes LOCK but no thermostat, the reverse of the two action lists below.
 */
val DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.LIGHT_BULB,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.LOCK,
    DeviceCategory.RGB,
    DeviceCategory.FAN,
    DeviceCategory.BLINDS
)

/**
 * Holds the same thirteen categories as DEVICE_ALLOWED_SCENE_ACTION_CATEGORIES, so a change to one
 * is not reflected in the other.
 */
val DEVICE_ALLOWED_ROUTINE_ACTION_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.LIGHT_BULB,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.THERMOSTAT,
    DeviceCategory.ENERGEX_THERMOSTAT,
    DeviceCategory.ECOBEE_THERMOSTAT,
    DeviceCategory.RGB,
    DeviceCategory.FAN,
    DeviceCategory.BLINDS
)

val DEVICE_ALLOWED_SCENE_ACTION_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.LIGHT_BULB,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.THERMOSTAT,
    DeviceCategory.ENERGEX_THERMOSTAT,
    DeviceCategory.ECOBEE_THERMOSTAT,
    DeviceCategory.RGB,
    DeviceCategory.FAN,
    DeviceCategory.BLINDS
)

/**
 * The widest list with nineteen entries; only MOTION_SENSOR, LEAK_SENSOR, DOOR and UNKNOWN are
 * left out.
 */
val DEVICE_ALLOWED_CONTROL_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH,
    DeviceCategory.DIMMER,
    DeviceCategory.LIGHT_BULB,
    DeviceCategory.MOTION_DIMMER,
    DeviceCategory.THERMOSTAT,
    DeviceCategory.ENERGEX_THERMOSTAT,
    DeviceCategory.ECOBEE_THERMOSTAT,
    DeviceCategory.LOCK,
    DeviceCategory.THIRD_PARTY_LOCK,
    DeviceCategory.RGB,
    DeviceCategory.FAN,
    DeviceCategory.SALTO_LOCK,
    DeviceCategory.BRIVO,
    DeviceCategory.ALEXA_FOR_RESIDENTIAL,
    DeviceCategory.AMADEO,
    DeviceCategory.BLINDS
)

/**
 * Only the four on/off kinds; dimmers, bulbs and RGB are absent even though they appear in every
 * other list.
 */
val DEVICE_TOGGLEABLE_CATEGORIES = listOf(
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH,
    DeviceCategory.MOTION_SWITCH
)

/**
 * Tags are exact strings, capitals and spaces included.
 */
const val DEVICE_TRIGGER_TAG_ENTRYWAY_DOOR = "Entryway Door"
const val DEVICE_TRIGGER_TAG_ENTRYWAY_SWITCH = "Entryway Switch"
