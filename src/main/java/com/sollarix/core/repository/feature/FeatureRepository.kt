package com.sollarix.core.repository.feature

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.mqtt.MqttConnectionStatus

/**
 * Every member except getSollarixDeviceIdentifier returns LiveData, so results reach callers only
 * through observers; the identifier comes back directly as a String. The update calls emit a bare
 * Boolean rather than a Resource. updateFeatureValues takes (featureId, newValue) pairs, for
 * example listOf(12L to 0.5f, 15L to 1f).
 */
interface FeatureRepository {
    /**
     * Gets the MQTT connection status for the current sollarix unit.
     */
    fun getMqttConnectionStatus(): LiveData<Resource<MqttConnectionStatus>>

    /**
     * Subscribes to MQTT feature updates for the current sollarix unit.
     */
    fun subscribeToFeatureUpdatesForCurrentUnit(): LiveData<Resource<Unit?>>

    /**
     * Gets the local sollarix device identifier.
     */
    fun getSollarixDeviceIdentifier(): String

    /**
     * Attempts to update a feature's value via API call.
     */
    fun updateFeatureValue(featureId: Long, newValue: Float): LiveData<Boolean>

    /**
     * Attempts to update a feature's value via API call after a delay of [delayInMillis].
     */
    fun updateFeatureValueDelayed(featureId: Long, newValue: Float, delayInMillis: Long): LiveData<Boolean>

    /**
     * Attempts to update multiple features' values via an API call.
     */
    fun updateFeatureValues(featureValuePairList: List<Pair<Long, Float>>): LiveData<Boolean>

    /**
     * Retrieves a feature entry for a given [featureId].
     */
    fun getFeature(featureId: Long): LiveData<Resource<Feature>>

    /**
     * Retrieves a list of features for a given [deviceId].
     *
     * @param deviceId Filter the returned list of features for just this device id.
     */
    fun getFeaturesForDevice(deviceId: Long): LiveData<Resource<List<Feature>>>
}
