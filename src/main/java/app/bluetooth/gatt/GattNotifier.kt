package app.bluetooth.gatt

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.content.Context
import android.os.Build

import org.slf4j.Logger

/**
 * GATT server callback that sends notifications with the value-taking notify call.
 */
@TargetApi(Build.VERSION_CODES.S)
class GattNotifier(
    spec: GattServiceSpec, context: Context, listener: ServerStateListener, options: ServerOptions
) : GattServerCallback(spec, context, listener, options) {

    private val logger: Logger = LoggerProvider.getLogger(GattNotifier::class.java)

    override fun sendNotification(
        server: BluetoothGattServer,
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        bs: ByteArray
    ): Boolean {
        val status = server.notifyCharacteristicChanged(
                device, characteristic, false, bs
        )
        return (status == BluetoothGatt.GATT_SUCCESS)
    }

}
