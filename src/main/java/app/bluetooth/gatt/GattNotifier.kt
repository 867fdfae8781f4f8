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
 * GATT server callback that sends notifications with the value-taking notify call, which Android 13
 * brought; on Android 12 and 12L the value is set on the characteristic for the older call.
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            characteristic.value = bs
            @Suppress("DEPRECATION")
            return server.notifyCharacteristicChanged(device, characteristic, false)
        }
        val status = server.notifyCharacteristicChanged(
                device, characteristic, false, bs
        )
        return (status == BluetoothGatt.GATT_SUCCESS)
    }

}
