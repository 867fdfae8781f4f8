/*
 * Turns AWS IoT MQTT status changes into two LiveData updates on FeatureRepositoryImpl: the plain
 * connection state, and a unit-subscription result that is a success only after the feature, hub
 * and door-code topics are subscribed. Each subscription gets a new callback that holds the
 * repository. On Connected it also sets the repository's connected and topicsSubscribed flags.
 */
package app.feature.dao

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import timber.log.Timber

/**
 * Reports the MQTT connection status of the feature repository and, once connected, subscribes to
 * the unit's feature, hub and door-code topics.
 */
class ConnectionStatusCallback(private val repository: FeatureRepositoryImpl) : AWSIotMqttClientStatusCallback {

    override fun onStatusChanged(
            status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?,
            throwable: Throwable?
    ) {
        // A null status, like any state other than connecting, reconnecting or connected, maps to
        // NOT_CONNECTED.
        val connectionStatus: MqttConnectionStatus = when (status) {
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting,
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting -> MqttConnectionStatus.CONNECTING
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected -> MqttConnectionStatus.CONNECTED
            else -> MqttConnectionStatus.NOT_CONNECTED
        }
        // Posted as a success in every case, since the state itself is the value; postValue
        // accepts calls from threads other than the main one.
        repository.mqttConnectionStatusLiveData.postValue(Resource.success(connectionStatus))

        val resource: Resource<Unit>
        if (status === AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            // Set before subscribing, so it is already true even if a subscribe call throws.
            repository.connected = true
            Timber.d("Connected! Subscribing to topics.")
            repository.mqttManager.subscribeToTopic(
                    repository.featureTopicUrl, AWSIotMqttQos.QOS1, FeatureTopicMessageCallback(repository)
            )
            repository.mqttManager.subscribeToTopic(
                    repository.hubTopicUrl, AWSIotMqttQos.QOS1, HubTopicMessageCallback(repository)
            )
            repository.mqttManager.subscribeToTopic(
                    repository.doorCodeTopicUrl, AWSIotMqttQos.QOS1, DoorCodeMessageHandler(repository)
            )
            // Reached only after all three subscribe calls have returned.
            repository.topicsSubscribed = true
            resource = Resource.success(null)
        } else {
            Timber.d("Connection status: %s", status.toString())
            // Every status other than Connected, including Connecting, is posted as an error.
            resource = Resource.error(throwable?.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        // Reports subscription success, or an error carrying the throwable's text, to the unit
        // subscription LiveData.
        repository.getUnitSubscription().postValue(resource)
    }
}
