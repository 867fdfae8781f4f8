/*
 * Shared string constants for feature type categories, feature type names, event type names, and
 * thermostat and fan mode values, plus the list of categories allowed as routine device-control
 * triggers. JvmName fixes the Java facade class to FeatureKt. Kotlin string equality is case- and
 * space-sensitive, so any value compared with these must match their spelling exactly.
 */
@file:JvmName("FeatureKt")

package com.sollarix.core.model.feature

/**
 * Category values are all lowercase snake_case, unlike the feature type names further down.
 */
const val FEATURE_TYPE_CATEGORY_AUTO_RELOCK = "auto_relock"
const val FEATURE_TYPE_CATEGORY_BATTERY = "battery"
const val FEATURE_TYPE_CATEGORY_BLINDS = "blinds"
const val FEATURE_TYPE_CATEGORY_COLOR_HEX = "color_hex"
const val FEATURE_TYPE_CATEGORY_COOL_SET_POINT = "cool_set_point"
const val FEATURE_TYPE_CATEGORY_CURRENT_TEMPERATURE = "current_temperature"
const val FEATURE_TYPE_CATEGORY_DOOR_LOCK_STATE = "door_lock_state"
const val FEATURE_TYPE_CATEGORY_DOOR_STATE = "door_state"
const val FEATURE_TYPE_CATEGORY_ECO_COOL_SET_POINT = "eco_cool_set_point"
const val FEATURE_TYPE_CATEGORY_ECO_HEAT_SET_POINT = "eco_heat_set_point"
const val FEATURE_TYPE_CATEGORY_FAN = "fan"
const val FEATURE_TYPE_CATEGORY_FAN_MODE = "fan_mode"
const val FEATURE_TYPE_CATEGORY_FLOOD = "flood"
const val FEATURE_TYPE_CATEGORY_GARAGE_DOOR = "garage_door"
const val FEATURE_TYPE_CATEGORY_HEAT_SET_POINT = "heat_set_point"
const val FEATURE_TYPE_CATEGORY_HUMIDITY = "humidity"
const val FEATURE_TYPE_CATEGORY_IN_USE = "in_use"
const val FEATURE_TYPE_CATEGORY_LIGHT = "light"
const val FEATURE_TYPE_CATEGORY_LOCK = "lock"
const val FEATURE_TYPE_CATEGORY_LUMINANCE = "luminance"
const val FEATURE_TYPE_CATEGORY_MOISTURE = "moisture"
const val FEATURE_TYPE_CATEGORY_MOTION = "motion"
const val FEATURE_TYPE_CATEGORY_MOTION_RESET = "motion_reset"
const val FEATURE_TYPE_CATEGORY_NOTIFICATION_TYPE = "notification_type"
const val FEATURE_TYPE_CATEGORY_ONLINE = "online"
const val FEATURE_TYPE_CATEGORY_OPERATION_MODE = "operation_mode"
const val FEATURE_TYPE_CATEGORY_OUTLET = "outlet"
const val FEATURE_TYPE_CATEGORY_POSITION = "position"
const val FEATURE_TYPE_CATEGORY_POWER = "power"
const val FEATURE_TYPE_CATEGORY_SECURED = "secured"
const val FEATURE_TYPE_CATEGORY_THERMOSTAT_MODE = "thermostat_mode"
const val FEATURE_TYPE_CATEGORY_UNKNOWN = "unknown"
const val FEATURE_TYPE_CATEGORY_WAKE_UP_INTERVAL = "wake_up_interval"

/**
 * This holds five categories in a plain List, so a membership test with contains ignores their
 * order. Adding a category here is what permits it as a trigger.
 */
val FEATURE_ALLOWED_ROUTINE_DEVICE_CONTROL_TRIGGER_CATEGORIES = listOf(
    FEATURE_TYPE_CATEGORY_OUTLET,
    FEATURE_TYPE_CATEGORY_LIGHT,
    FEATURE_TYPE_CATEGORY_LOCK,
    FEATURE_TYPE_CATEGORY_FAN,
    FEATURE_TYPE_CATEGORY_POSITION
)

/**
 * Feature type names mix styles: some contain spaces ("Door State", "Set Point") and others are
 * joined words ("HeatSetPoint", "FanMode"). Each must be kept exactly as written.
 */
const val FEATURE_TYPE_LIGHT = "Light"
const val FEATURE_TYPE_OUTLET = "Outlet"
const val FEATURE_TYPE_LOCK = "Lock"
const val FEATURE_TYPE_FAN = "Fan"
const val FEATURE_TYPE_FAN_MODE = "FanMode"
const val FEATURE_TYPE_BATTERY = "Battery"
const val FEATURE_TYPE_BRIGHTNESS = "Brightness"
const val FEATURE_TYPE_DOOR_STATE = "Door State"
const val FEATURE_TYPE_FLOOD = "Flood"
const val FEATURE_TYPE_ONLINE = "Online"
const val FEATURE_TYPE_COLOR_LIST = "Color List"
const val FEATURE_TYPE_MOTION = "Motion"
const val FEATURE_TYPE_POSITION = "Position"
const val FEATURE_TYPE_THERMOSTAT_MODE = "ThermostatMode"
const val FEATURE_TYPE_CURRENT_TEMPERATURE = "CurrentTemperature"
const val FEATURE_TYPE_SET_POINT = "Set Point"
const val FEATURE_TYPE_HEAT_SET_POINT = "HeatSetPoint"
const val FEATURE_TYPE_COOL_SET_POINT = "CoolSetPoint"

/**
 * EVENT_TYPE_THERMOSTAT_MODE and EVENT_TYPE_FAN_MODE equal the matching FEATURE_TYPE_ strings, so
 * a string comparison alone cannot tell the two kinds apart.
 */
const val EVENT_TYPE_ON_OFF = "OnOff"
const val EVENT_TYPE_LIST = "List"
const val EVENT_TYPE_TEMPERATURE = "Temperature"
const val EVENT_TYPE_LEVEL = "Level"
const val EVENT_TYPE_THERMOSTAT_MODE = "ThermostatMode"
const val EVENT_TYPE_FAN_MODE = "FanMode"

/**
 * The thermostat "Off" and "Auto" strings equal FAN_MODE_OFF and FAN_MODE_AUTO.
 */
const val THERMOSTAT_MODE_OFF = "Off"
const val THERMOSTAT_MODE_AUTO = "Auto"
const val THERMOSTAT_MODE_HEAT = "Heat"
const val THERMOSTAT_MODE_COOL = "Cool"

/**
 * These values equal the thermostat ones, so a check for "Off" matches either mode set.
 */
const val FAN_MODE_OFF = "Off"
const val FAN_MODE_AUTO = "Auto"
