/*
 * Parses each hub-topic MQTT message as JSON and upserts a Hub built from its id, serial number,
 * unit and online fields through the repository's hub DAO.
 */
package app.feature.dao

import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.gson.JsonParser
import com.sollarix.core.model.hub.Hub
import timber.log.Timber

/**
 * Stores the hub states that arrive on the unit's hub topic.
 */
class HubTopicMessageCallback(private val repository: FeatureRepositoryImpl) : AWSIotMqttNewMessageCallback {

    override fun onMessageArrived(topic: String, data: ByteArray) {
        // Malformed JSON, or JSON that is not an object, throws here before any field is checked.
        val messageJson = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
        Timber.d("Hub topic message: $messageJson")
        // Messages missing any of the four fields are dropped.
        if (messageJson.has("id") &&
                messageJson.has("serialNumber") &&
                messageJson.has("unit") &&
                messageJson.has("online")
        ) {
            // Fields are passed in Hub's constructor order: id, serial number, unit, online.
            repository.hubDao.upsert(
                    Hub(
                            messageJson.get("id").asLong,
                            messageJson.get("serialNumber").asString,
                            messageJson.get("unit").asLong,
                            messageJson.get("online").asBoolean
                    )
            )
        }
    }
}
