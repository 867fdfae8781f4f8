/*
 * Adapter implementing four callback interfaces, with each method casting the same target to its
 * own type. onMessageArrived is the MQTT hub topic handler: it parses the payload and, when id,
 * serialNumber, unit and online are all present, upserts a Hub through the repository's hub DAO.
 * The other methods clear all ServiceCategoryData rows in a Realm transaction, forward a failed
 * BLE request along with a disconnect, and start Firebase topic sync.
 */
package app.feature.dao

import android.bluetooth.BluetoothDevice
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import com.google.gson.JsonParser
import com.sollarix.core.model.hub.Hub
import com.norvevik.mobileaccesscore.u_2
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.Realm
import kotlin.text.Charsets
import no.nordicsemi.android.ble.callback.FailCallback
import timber.log.Timber

class RealmCallbackAdapter(private val target: Any) : OnSuccessListener<Any?>, FailCallback,
    Realm.Transaction, AWSIotMqttNewMessageCallback {

    override fun execute(realm: Realm) {
        var dbHelper = target as DBHelper
        // Every ServiceCategoryData row is removed. Realm only allows such deletes inside a write
        // transaction, which is where a Realm.Transaction's execute runs.
        dbHelper.mRealm.where(ServiceCategoryData::class.java).findAll().deleteAllFromRealm()
    }

    override fun onRequestFailed(
        device: BluetoothDevice?,
        status: Int
    ) {
        val readerConnection = target as u_2
        readerConnection.z.onRequestFailed(device, status)
        readerConnection.J.onDeviceDisconnected(device)
    }

    override fun onSuccess(result: Any?) {
        val subscriber = result as TopicsSubscriber
        // Sync starts only while auto-init is enabled; otherwise the subscriber is left as is.
        if ((target as FirebaseMessaging).isAutoInitEnabled) {
            subscriber.startTopicsSyncIfNecessary()
        }
    }

    override fun onMessageArrived(
            topic: String,
            data: ByteArray?
    ) {
        val fragment = target as FeatureRepositoryImpl
        // A null payload throws at the force-unwrap, and non-object JSON throws in asJsonObject.
        val messageJson = JsonParser.parseString(String(data!!, Charsets.UTF_8)).asJsonObject
        if(messageJson != null) {
            Timber.d("Hub topic message: $messageJson")
            if (messageJson.has("id") &&
                    messageJson.has("serialNumber") &&
                    messageJson.has("unit") &&
                    messageJson.has("online")
            ) {
                val hubDao = fragment.hubDao
                val id = messageJson.get("id").asLong
                val serialNumber = messageJson.get("serialNumber").asString
                val unit = messageJson.get("unit").asLong
                val online = messageJson.get("online").asBoolean

                // Messages missing any of the four fields are logged and otherwise ignored.
                hubDao.upsert(Hub(id, serialNumber, unit, online))
            }
        }
    }
}
