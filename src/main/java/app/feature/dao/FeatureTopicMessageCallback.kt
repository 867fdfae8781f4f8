package app.feature.dao

import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.gson.JsonParser
import timber.log.Timber

/**
 * Writes the feature values that arrive on the unit's feature topic.
 */
class FeatureTopicMessageCallback(private val repository: FeatureRepositoryImpl) : AWSIotMqttNewMessageCallback {

    override fun onMessageArrived(topic: String, data: ByteArray) {
        val messageJson = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
        Timber.d("Feature topic message: $messageJson")
        if (messageJson.has("featureId") && messageJson.has("featureValue")) {
            val featureId = messageJson.get("featureId").asLong

            // Cancel any pending runnable for the feature now that the server sent its value
            val runnable = repository.updateRunnables[featureId]
            if (runnable != null) {
                repository.updateRunnables.remove(featureId)
                repository.updateHandler.removeCallbacks(runnable)
            }

            val value = messageJson.get("featureValue").asFloat
            // The server's value is written directly, replacing any pending local value.
            repository.featureDao.updateFeatureValue(featureId, value)
        }
    }
}
