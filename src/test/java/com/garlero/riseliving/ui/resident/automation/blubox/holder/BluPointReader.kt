/*
 * Plays a BLE door reader for Robolectric tests by hooking the shadow Bluetooth adapter, so the
 * code under test scans, connects and writes as it would to real hardware. advertise pushes one
 * scan result to the matching scan callbacks. Each GATT connection to the fixed address runs
 * serve, which sets up the service, sits between the phone's callback and the stack, and answers
 * every characteristic write with a notification. credentialsReceived is the only state the test
 * reads back afterwards.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.holder

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A BluPOINT door reader, played at the Android BLE API (Robolectric's adapter, scanner and GATT): it
 * advertises its name and the BluPOINT service; each connection the phone opens reaches it, and it
 * answers the phone's requests on its characteristic ([type, length, payload] in, [type, length,
 * status, payload] notified back): about-device with its MAC, serial, date and [keySetId], its CCM key
 * half, and the credential transfer, which opens the door. Other requests it does not support.
 */
class BluPointReader(private val name: String, private val keySetId: String) {
    val address = "00:1B:7A:40:50:60"
    private val serviceUuid = UUID.fromString("B455B6B7-ADB0-496D-8591-1D404187BE58")
    private val characteristicUuid = UUID.fromString("FAAED506-1052-4D5D-8A7D-8B0CEBEFC765")
    /**
     * The same Robolectric adapter the app sees, so the remote device and scanner below are the
     * ones the code under test uses.
     */
    private val adapter = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** The encrypted credentials the phone handed over, one per opening. */
    val credentialsReceived = CopyOnWriteArrayList<ByteArray>()

    init {
        // Runs once per GATT connection to this address; each connection gets its own service,
        // characteristic and callback wrapper.
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor { gatt -> serve(gatt) }
    }

    /** One advertisement, close by, as the BluID SDK's scan receives it. */
    fun advertise() {
        // BLE advertisements carry 128-bit UUIDs least significant byte first, hence the reversal
        // of the big-endian buffer.
        val service = ByteBuffer.allocate(16).putLong(serviceUuid.mostSignificantBits).putLong(serviceUuid.leastSignificantBits).array().reversedArray()
        // Two AD structures: the name, whose length byte counts the type byte too (13 characters
        // give 14), then a 17-byte structure of type 0x07 holding the 16 UUID bytes.
        val advert = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray() + byteArrayOf(0x11, 0x07) + service
        // Only scan callbacks whose class name starts with this prefix get the result; other
        // registered scanners see nothing.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.filter { it.javaClass.name.startsWith("com.tordafen") }.forEach {
            it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(advert), -45, 0L))
        }
    }

    private fun serve(gatt: BluetoothGatt) {
        val characteristic = BluetoothGattCharacteristic(characteristicUuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE)
        // The standard client characteristic configuration descriptor, which the phone writes to
        // turn notifications on.
        characteristic.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(characteristic) })
        shadowOf(gatt).allowCharacteristicNotification(characteristic)
        val phone = shadowOf(gatt).gattCallback
        // The phone's callback is captured first, then replaced by this wrapper, which forwards
        // every event so the reader can react to writes.
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = phone.onConnectionStateChange(gatt, status, newState)
            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = phone.onMtuChanged(gatt, mtu, status)
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = phone.onDescriptorWrite(gatt, descriptor, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, written: BluetoothGattCharacteristic, status: Int) {
                // The write completes on the phone before its answer is notified.
                phone.onCharacteristicWrite(gatt, written, status)
                val request = written.value
                val payload = when (request[0].toInt()) {
                    0x01 -> about()
                    // Eight bytes, 0x51 through 0x58.
                    0x09 -> ByteArray(8) { (0x51 + it).toByte() }
                    // Keeps everything after the two header bytes; the answer payload is empty, so
                    // the reply is [0x1C, 1, 0].
                    0x1C -> ByteArray(0).also { credentialsReceived.add(request.copyOfRange(2, request.size)) }
                    else -> null
                }
                // A fresh characteristic, so the notified value does not overwrite the one the
                // phone wrote.
                val answer = BluetoothGattCharacteristic(characteristicUuid, characteristic.properties, characteristic.permissions)
                @Suppress("DEPRECATION")
                answer.value = if (payload == null) byteArrayOf(request[0], 1, 1) else byteArrayOf(request[0], (payload.size + 1).toByte(), 0) + payload
                @Suppress("DEPRECATION")
                phone.onCharacteristicChanged(gatt, answer)
            }
        })
        // Connecting only after the service and wrapper are in place, so discovery and the state
        // change reach the wrapper.
        gatt.connect()
    }

    private fun about(): ByteArray {
        val keySet = UUID.fromString(keySetId)
        // Six MAC bytes, two 8-byte ASCII fields, 16 big-endian key-set bytes (not reversed,
        // unlike the advertisement), then the name: 51 bytes for "Main Entrance".
        return address.split(":").map { it.toInt(16).toByte() }.toByteArray() + "00004711".toByteArray() + "20250101".toByteArray() +
            ByteBuffer.allocate(16).putLong(keySet.mostSignificantBits).putLong(keySet.leastSignificantBits).array() + name.toByteArray()
    }
}
