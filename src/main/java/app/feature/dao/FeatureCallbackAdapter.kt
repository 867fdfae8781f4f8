/*
 * One adapter implements several unrelated callback interfaces, and each method casts the single
 * target to the type it needs, so a target must match the interface it is used through. The
 * central path is onStatusChanged: it maps AWS IoT MQTT client status onto the repository's
 * connection LiveData, subscribes the feature, hub and door code topics on connect, and schedules
 * a certificate refresh when reconnecting with an old certificate version. The other methods wrap
 * an enrollment action in cache decorators, store a picked end date, report a BLE device
 * connecting, and queue a Firebase topic operation.
 */
package app.feature.dao

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import com.telmetia.accesssdk.actions.AlCacheMemoryDecorator
import com.telmetia.accesssdk.actions.AlCacheStorageDecorator
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentCreateAccountRequest
import com.telmetia.accesssdk.actions.EnrollmentCreateAccountActionFactory
import com.telmetia.accesssdk.actions.factories.interfaces.Factory
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.TopicOperation
import com.google.firebase.messaging.TopicsSubscriber
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.garlero.riseliving.ui.resident.rent.ledgers.SearchCriteriaLedgersFragment
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlin.Unit
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import timber.log.Timber

class FeatureCallbackAdapter(private val target: Any) :
        Factory<Any?, Any?>, SuccessContinuation<Any?, Void>,
        DatePickerDialog.OnDateSetListener, BleManagerHandler.CallbackRunnable,
        AWSIotMqttClientStatusCallback {

    override fun create(result: Any?): Any? {
        // The storage decorator wraps the created action first and the memory decorator wraps
        // that, so the memory layer is the outer one callers get.
        return AlCacheMemoryDecorator(
                AlCacheStorageDecorator(
                        (target as EnrollmentCreateAccountActionFactory).create(result as AlImmutableEnrollmentCreateAccountRequest)
                )
        )
    }

    override fun onDateSet(
            dialog: DatePickerDialog?,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
    ) {
        (target as SearchCriteriaLedgersFragment).endDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                "yyyy-MM-dd",
                "yyyy-MM-dd",
                "$year-${monthOfYear + 1}-$dayOfMonth"
        )
        // The stored endDate is checked first and then shown reformatted as MMM d, yyyy. When
        // binding or its view is null, nothing is shown.
        target.checkTimeLowerMaximum()
        target.binding?.tvEndDate?.setText(
                TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd",
                        "MMM d, yyyy",
                        target.endDate
                )
        )
    }

    override fun onStatusChanged(
            status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?,
            throwable: Throwable?
    ) {
        val fragment = target as FeatureRepositoryImpl
        val connectionLiveData = fragment.mqttConnectionStatusLiveData
        // Connecting and Reconnecting both count as CONNECTING. A null status and every other
        // status, such as ConnectionLost, become NOT_CONNECTED.
        val connectionStatus: MqttConnectionStatus =  when(status) {

            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting -> MqttConnectionStatus.CONNECTING
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected -> MqttConnectionStatus.CONNECTED
            else -> MqttConnectionStatus.NOT_CONNECTED
        }
        connectionLiveData.postValue(Resource.success(connectionStatus))
        val unitResource: MutableLiveData<Resource<Unit>>
        val resource: Resource<Unit>
        // Topics are subscribed only on Connected, all three with QoS 1. Their URLs are set
        // earlier by UnitIdLoadMapper from the unit id.
        if (status === AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            fragment.connected = true
            Timber.d("Connected! Subscribing to topics.")
            Timber.d("Feature topic url is ${fragment.featureTopicUrl}")
            Timber.d("Hub topic url is ${fragment.hubTopicUrl}")
            Timber.d("Door code topic url is ${fragment.doorCodeTopicUrl}")

            fragment.mqttManager.subscribeToTopic(
                    fragment.featureTopicUrl, AWSIotMqttQos.QOS1, MessageCallbackAdapter( fragment)
            )
            fragment.mqttManager.subscribeToTopic(
                    fragment.hubTopicUrl, AWSIotMqttQos.QOS1,
                    RealmCallbackAdapter( fragment)
            )
            fragment.mqttManager.subscribeToTopic(
                    fragment.doorCodeTopicUrl, AWSIotMqttQos.QOS1,
                    DoorCodeMessageHandler( fragment)
            )
            fragment.topicsSubscribed = true
            unitResource = fragment.getUnitSubscription()
            resource = Resource.success(null)
        } else {
            val preferences = fragment.sharedPreferences
            val versionCode = preferences.getInt("mqttCertificateVersion", -1)
            // A stored version below 1, including the -1 default when none was ever saved,
            // triggers a one-time refresh. The version is written as 1 first, so later reconnects
            // skip this branch; RunnableDispatcher case 0 then re-downloads and reinstalls the
            // certificate on the network executor.
            if (status === AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting
                    && versionCode < 1
            ) {
                // Migration for old certificates onto certificate version 1.
                Timber.d("Upgrading certificate to version 1")
                preferences.edit().putInt("mqttCertificateVersion", 1).apply()
                val runnableDispatcher = RunnableDispatcher(fragment, 0)
                fragment.executorProvider.networkExecutor().execute(runnableDispatcher)
            }
            Timber.d("Connection status: %s", status.toString())
            if (throwable != null) {
                Timber.d("Message: %s", throwable.toString())
            }
            unitResource = fragment.getUnitSubscription()
            // Every status other than Connected, including CONNECTING and null, posts an error
            // resource to the unit subscription. When no throwable is given, the message is null.
            resource = Resource.error(throwable?.toString(), null, SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        // postValue lets this callback post from a thread other than the main thread.
        unitResource.postValue(resource)
    }

    override fun run(callbacks: BleManagerCallbacks) {
        // target has to be the BluetoothDevice that is connecting.
        callbacks.onDeviceConnecting(target as BluetoothDevice)
    }

    override fun then(result: Any?): Task<Void> {
        // Queues an operation of type "U" for the topic named by target, then starts a topic sync
        // if one is needed. The returned task is the one for the scheduled operation.
        val subscriber = result as TopicsSubscriber
        val task = subscriber.scheduleTopicOperation(TopicOperation("U", target as String))
        subscriber.startTopicsSyncIfNecessary()
        return task
    }

}
