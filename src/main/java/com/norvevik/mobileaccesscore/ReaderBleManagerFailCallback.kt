/*
 * Logs a failed TLS data send. The companion's appendHex adds value in lowercase hex without
 * leading zeros to builder and returns the whole text; for example, 255 appends "ff" and -1
 * appends "ffffffff".
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.FailCallback

class ReaderBleManagerFailCallback : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        OpenpathLogging.v("send tls data failed")
    }

    companion object {
        @JvmStatic
        fun appendHex(value: Int, builder: StringBuilder): String {
            builder.append(Integer.toHexString(value))
            return builder.toString()
        }
    }
}
