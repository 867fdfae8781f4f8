/*
 * Bundles three unrelated callbacks behind one target object, and each cast of target depends on
 * the role being used. As a Function, it turns a notification-list Resource into an unread-count
 * Resource held in the target LiveData. As a write-progress callback, it logs the size of each
 * packet sent on a reader connection. As a BLE callback runnable, it reports the target device as
 * connecting. Using an instance in a role its target does not fit throws ClassCastException.
 */
package app.notification.dao

import android.bluetooth.BluetoothDevice
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.Notification
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.ReaderConnection
import no.nordicsemi.android.ble.BleManagerCallbacks
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.callback.WriteProgressCallback

class NotificationRepositoryImplLambda1(
    private val target: Any
) : WriteProgressCallback, BleManagerHandler.CallbackRunnable, Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val data = target as MutableLiveData<Resource<Int>>
        val notificationResource = input as Resource<List<Notification>>
        val notificationList = notificationResource.data
        val errorCode = notificationResource.errorCode
        // Example: an error gives count 0 with its error code, or the unknown code if none is set.
        // Any other status with three notifications, one of them read, gives success 2, and a null
        // list gives success 0.
        val countResource = if (notificationResource.status == Status.ERROR) {
            Resource.error(
                notificationResource.message,
                0,
                errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        } else {
            Resource.success(notificationList?.count { !it.read } ?: 0)
        }
        // setValue requires the main thread; the same LiveData is returned so a switchMap keeps
        // one source.
        data.value = countResource
        return data
    }

    override fun onPacketSent(device: BluetoothDevice, data: ByteArray, index: Int) {
        val readerId = (target as ReaderConnection).readerId
        OpenpathLogging.v("reader $readerId sent partial data ${data.size}")
    }

    override fun run(bleManagerCallbacks: BleManagerCallbacks) {
        bleManagerCallbacks.onDeviceConnecting(target as BluetoothDevice)
    }
}
