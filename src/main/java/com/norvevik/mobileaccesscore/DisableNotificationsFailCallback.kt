/*
 * Logs a failed disable-notifications request and otherwise ignores it; the companion object holds
 * two unrelated static helpers.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.firebase.encoders.FieldDescriptor
import no.nordicsemi.android.ble.callback.FailCallback

class DisableNotificationsFailCallback : FailCallback {

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        OpenpathLogging.v("disable notifications failed")
    }

    companion object {
        @JvmStatic
        fun buildFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val protobufTag = zzay()
            protobufTag.zza(tag)
            return builder.withProperty(protobufTag.zzb()).build()
        }

        @JvmStatic
        fun writeIntPair(parcel: Parcel, header: Int, value: Int?) {
            parcel.writeInt(header)
            parcel.writeInt(value!!)
        }
    }
}
