package com.oblevex.justinmobile.sdk.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// A JustIN BLE lock, played at the Android BLE API (Robolectric's Bluetooth adapter, scanner and GATT): it advertises
// the JustIN service, serves protocol version 0100, takes the key's IDD, sends a random and opens when the phone sends
// it back encrypted with the key's authentication tag. The phone side is the SDK under test.
class BleLock(private val app: Application, private val idd: ByteArray, private val authKey: ByteArray) {
    private val address = "00:11:22:33:44:55"
    private val random = ByteArray(16) { (0xA0 + it).toByte() }
    private val adapter: BluetoothAdapter

    /** The key the app's backend hands out for this lock: its IDD (tag 1) and authentication key (tag 2). */
    val keyBytes: ByteArray = byteArrayOf(0xC1.toByte(), idd.size.toByte()) + idd + byteArrayOf(0xC2.toByte(), 0x10) + authKey

    init {
        // The SDK's service is bound as the app binds it; the adapter is on and the app may scan and connect.
        JustinBle::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val binder = Robolectric.setupService(JustinBleService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, JustinBleService::class.java), binder)
    }

    private fun uuid(n: Int) = UUID.fromString("B6E6000$n-E2E3-BC82-4C72-929D0D29CA17")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs one opening, once the app has started unlocking; [opResult] is what the lock reports, in the status
     * [report] it sends last.
     */
    fun open(opResult: Byte, report: ByteArray = byteArrayOf(0x05, opResult)) {
        idle()
        val service = BluetoothGattService(uuid(1), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val answers = BluetoothGattCharacteristic(
            uuid(2),
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_INDICATE,
            BluetoothGattCharacteristic.PERMISSION_READ,
        )
        answers.addDescriptor(
            BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"), BluetoothGattDescriptor.PERMISSION_WRITE),
        )
        answers.value = byteArrayOf(0x01, 0x00, 0x01) // header 01, stack version 0100 (little-endian)
        val requests = BluetoothGattCharacteristic(uuid(3), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        service.addCharacteristic(answers)
        service.addCharacteristic(requests)

        // Advertises the JustIN service UUID (AD type 0x07, little-endian), close by.
        val device = adapter.getRemoteDevice(address)
        val advert = byteArrayOf(0x11, 0x07) +
            uuid(1).toString().replace("-", "").chunked(2).map { it.toInt(16).toByte() }.reversed().toByteArray()
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, ScanRecord.parseFromBytes(advert), -40, 0L))
        idle()

        // The newest connection: a lock opened before keeps the earlier one.
        val gatt: BluetoothGatt = shadowOf(device).bluetoothGatts.last()
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(answers)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()

        // The phone read the protocol info and sent the key's IDD (code 02); the lock answers with its random (03).
        assertArrayEquals(byteArrayOf(0x02) + idd, shadowOf(gatt).latestWrittenBytes)
        answers.value = byteArrayOf(0x03) + random
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, answers)
        idle()

        // The phone sent the random back encrypted with the key (04); the lock checks it and reports (05).
        val written = shadowOf(gatt).latestWrittenBytes
        assertEquals(0x04.toByte(), written[0])
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(authKey, "AES"), IvParameterSpec(ByteArray(16) { 0xFF.toByte() }))
        assertArrayEquals(random, cipher.doFinal(written.copyOfRange(1, written.size)))
        answers.value = report
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, answers)
        idle()
    }
}
