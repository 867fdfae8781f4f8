/*
 * Room relation that pairs one Device with its Features, loaded by matching each Feature's device
 * column to the Device's id. The find helpers each call findFeatureForTypes with a fixed feature
 * type name list, event type list and settable flag. Each returns the first match in the order of
 * features, or null. Room assigns features after construction, so any lookup, equals or hashCode
 * called before that throws UninitializedPropertyAccessException.
 */
package com.sollarix.core.model.device

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.feature.Feature

/**
 * A class to relate a Device and ALL of its Features.
 */
data class DeviceWithFeatures(

    @Embedded
    val device: Device
){
    /**
     * Declared in the body, so the data class's generated equals, hashCode and toString ignore it;
     * equals and hashCode below add it back.
     */
    @Relation(parentColumn = "id", entityColumn = "device")
    lateinit var features: List<Feature>

    fun findMotionSensorFeature(): Feature? = findFeatureForTypes(listOf("Motion"), listOf("OnOff"), isSettable = false)

    fun findOnlineFeature(): Feature? = findFeatureForTypes(listOf("Online"), listOf("OnOff"), isSettable = false)

    fun findDoorSensorFeature(): Feature? = findFeatureForTypes(listOf("Door State"), listOf("OnOff"), isSettable = false)

    fun findFloodFeature(): Feature? = findFeatureForTypes(listOf("Flood"), listOf("List"), isSettable = false)

    fun findBatteryFeature(): Feature? = findFeatureForTypes(listOf("Battery"), listOf("Level"), isSettable = false)

    fun findLockFeature(): Feature? = findFeatureForTypes(listOf("Lock"), listOf("OnOff"), isSettable = true)

    fun findPositionFeature(): Feature? = findFeatureForTypes(listOf("Position"), listOf("Level"), isSettable = true)

    fun findFanFeature(): Feature? = findFeatureForTypes(listOf("Fan"), listOf("Level"), isSettable = true)

    /**
     * Accepts either feature type name, so a device with both an Outlet and a Light OnOff feature
     * returns whichever comes first in features.
     */
    fun findOnOffLightOutletFeature(): Feature? = findFeatureForTypes(listOf("Outlet", "Light"), listOf("OnOff"), isSettable = true)

    /**
     * Differs from the helper above only in the event type: Level rather than OnOff, and Light
     * only.
     */
    fun findLevelFeature(): Feature? = findFeatureForTypes(listOf("Light"), listOf("Level"), isSettable = true)

    fun findBrightnessFeature(): Feature? = findFeatureForTypes(listOf("Brightness"), listOf("Level"), isSettable = true)

    fun findRgbColorListFeature(): Feature? = findFeatureForTypes(listOf("Color List"), listOf("List"), isSettable = true)

    fun findThermostatCoolSetPointFeature(): Feature? = findFeatureForTypes(listOf("CoolSetPoint"), listOf("Temperature"), isSettable = true)

    fun findThermostatCurrentTemperatureFeature(): Feature? = findFeatureForTypes(listOf("CurrentTemperature"), listOf("Temperature"), isSettable = false)

    fun findThermostatFanModeFeature(): Feature? = findFeatureForTypes(listOf("FanMode"), listOf("FanMode"), isSettable = true)

    fun findThermostatHeatSetPointFeature(): Feature? = findFeatureForTypes(listOf("HeatSetPoint"), listOf("Temperature"), isSettable = true)

    fun findThermostatModeFeature(): Feature? = findFeatureForTypes(listOf("ThermostatMode"), listOf("ThermostatMode"), isSettable = true)

    fun findThermostatSetPointFeature(): Feature? = findFeatureForTypes(listOf("Set Point"), listOf("Temperature"), isSettable = true)

    /**
     * A feature must pass all three checks, and the settable flag must be equal, not merely true.
     * For example, findLockFeature skips a non-settable Lock/OnOff feature. An empty type list
     * matches nothing and gives null.
     */
    fun findFeatureForTypes(featureTypes: List<String>, eventTypes: List<String>, isSettable: Boolean = true): Feature? {
        var feature: Feature? = null
        for (f in features) {
            if (featureTypes.contains(f.featureTypeName) && eventTypes.contains(f.eventTypeName) && f.featureTypeSettable == isSettable) {
                feature = f
                break
            }
        }
        return feature
    }

    /**
     * A DeviceWithFeatures equals another only when both device and features are equal. Any other
     * object, including null, falls back to identity and gives false.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is DeviceWithFeatures) {
            this.device == other.device && this.features == other.features
        } else {
            super.equals(other)
        }
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int = device.hashCode() * 31 + features.hashCode()
}
