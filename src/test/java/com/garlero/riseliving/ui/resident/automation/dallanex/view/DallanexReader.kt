package com.garlero.riseliving.ui.resident.automation.dallanex.view

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.DallanexRoutes
import server.StubServer

/**
 * A Dallanex legacy reader, played at the Android BLE API (Robolectric's scanner and GATT): it advertises the
 * property's service UUID with its reader id; a phone that connects finds its credential service and writes the
 * credential (the virtual card AES-encrypted under the reader's BLE key, whose last four bytes are mixed with the
 * phone's clock, of which the low two bytes are sent along, then the operation and the RSSI). The reader decrypts it
 * with the key the service gave it, takes a clock more than 30 s off as a replay, and asks the service whether that
 * card may open it: only then does the write succeed and the door open.
 */
class DallanexReader(private val server: StubServer, private val readerId: Int) {
    private val address = "C4:4F:33:0A:1B:2C"
    private val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
    private val legacyService = UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1")
    private val credentialWrite = UUID.fromString("cc032550-559e-4556-9799-67010c15f562")

    /** The virtual cards the reader opened for, one per opening. */
    val openedFor = CopyOnWriteArrayList<String>()

    init {
        shadowOf(adapter.getRemoteDevice(address)).setGattConnectionInterceptor { gatt -> serve(gatt) }
    }

    /** One advertisement at [rssi], as the phone's scan receives it: flags, the service UUID, and the reader's data (flags byte, reader id). */
    fun advertise(rssi: Int) {
        val uuid = UUID.fromString(DallanexRoutes.SERVICE_UUID)
        val uuidBytes = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array().reversedArray()
        val record = byteArrayOf(0x02, 0x01, 0x06, 0x11, 0x07) + uuidBytes +
            byteArrayOf(0x09, 0xFF.toByte(), 0x4B, 0x53, 0x00, 0x00) + ByteBuffer.allocate(4).putInt(readerId).array()
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(record), rssi, SystemClock.elapsedRealtimeNanos()))
    }

    private fun serve(gatt: BluetoothGatt) {
        val credential = BluetoothGattCharacteristic(credentialWrite, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(legacyService, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(credential) })
        val phone = shadowOf(gatt).gattCallback
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = phone.onConnectionStateChange(gatt, status, newState)
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, written: BluetoothGattCharacteristic, status: Int) =
                phone.onCharacteristicWrite(gatt, written, if (opens(written.value)) BluetoothGatt.GATT_SUCCESS else BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION)
        })
        // The link comes up later, on the Bluetooth stack's thread.
        Thread { gatt.connect() }.start()
    }

    /** Operations 1 and 5 open the door (hands-free and with intent). */
    private fun opens(credential: ByteArray): Boolean {
        if (credential.size != 20 || credential[18].toInt() !in listOf(1, 5)) return false
        val now = (System.currentTimeMillis() / 1000).toInt()
        val age = (now - ((credential[17].toInt() and 0xFF) or ((credential[16].toInt() and 0xFF) shl 8))).toShort().toInt()
        if (abs(age) > 30) return false
        val time = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(now - age).array()
        val key = server.dallanexRoutes.readerKey(readerId).chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        for (i in 0..3) key[12 + i] = (key[12 + i].toInt() xor time[i].toInt()).toByte()
        val cipher = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES")) }
        val card = ByteBuffer.wrap(cipher.doFinal(credential, 0, 16)).order(ByteOrder.LITTLE_ENDIAN)
        // The card's four groups of eight hex digits, the last group first, each little-endian.
        val virtualCard = (3 downTo 0).joinToString("") { "%08x".format(card.getInt(it * 4)) }
        return server.dallanexRoutes.mayOpen(readerId, virtualCard).also { if (it) openedFor.add(virtualCard) }
    }
}
