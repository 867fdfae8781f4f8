/*
 * Handles MQTT messages on the door code topic. It parses the payload as a JSON object, logs it
 * without the pin code and, when all six expected fields are present, stores a DoorCodeDetail
 * through the repository's door code DAO. Messages missing any field are logged and dropped.
 */
package app.feature.dao

import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.gson.JsonParser
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import kotlin.text.Charsets
import timber.log.Timber

class DoorCodeMessageHandler(private val iotCoreRepository: FeatureRepositoryImpl) :
        AWSIotMqttNewMessageCallback {

    override fun onMessageArrived(topic: String, data: ByteArray) {
        // The bytes are decoded as UTF-8. Malformed JSON makes Gson throw, and so does JSON that
        // is not an object, in asJsonObject, rather than yielding null.
        val messageJson = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
        if (messageJson != null) {
            // The pin code is kept out of the log
            val loggedMessage = messageJson.deepCopy()
            // The field is removed from a deep copy, so messageJson keeps the pin code that is
            // read below.
            loggedMessage.remove("pinCode")
            Timber.d("Door code topic message: $loggedMessage")
            if (messageJson.has("id") &&
                    messageJson.has("deviceId") &&
                    messageJson.has("unitId") &&
                    messageJson.has("pinCode") &&
                    messageJson.has("isCodeSet") &&
                    messageJson.has("type")
            ) {
                val doorCodeDetailDao = iotCoreRepository.doorCodeDetailDao
                val id = messageJson.get("id").asLong
                val deviceId = messageJson.get("deviceId").asLong
                val unitId = messageJson.get("unitId").asLong
                val pinCode = messageJson.get("pinCode").asString
                val isCodeSet = messageJson.get("isCodeSet").asBoolean
                val type = messageJson.get("type").asString

                // Any type string that matches no entry's doorCodeDetailTypeString maps to UNKNOWN
                // instead of failing the message.
                val doorCodeType = DoorCodeDetailType.values()
                        .firstOrNull { it.doorCodeDetailTypeString == type }
                        ?: DoorCodeDetailType.UNKNOWN

                doorCodeDetailDao.upsert(DoorCodeDetail(id, deviceId, unitId,
                        pinCode, isCodeSet, doorCodeType))
            }
        }
    }
}
