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
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app's BLE opening (SaltoSvnHelper, and ClaySDK.sendDigitalKey behind SaltoHelper): JustinBle.startUnlocking scans,
// connects to the lock found, exchanges the key and reports the lock's result. The lock is played at the Android BLE
// API (Robolectric's Bluetooth adapter, scanner and GATT): it advertises the JustIN service, serves protocol version
// 0100 and checks that the phone encrypted its random with the key's authentication tag.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JustinBleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val address = "00:11:22:33:44:55"
    private val idd = byteArrayOf(0x11, 0x22, 0x33, 0x44)
    private val authKey = ByteArray(16) { (it * 7 + 1).toByte() }
    private val random = ByteArray(16) { (0xA0 + it).toByte() }

    private fun uuid(n: Int) = UUID.fromString("B6E6000$n-E2E3-BC82-4C72-929D0D29CA17")

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startUnlockingOpensTheLockFoundAndReportsItsResult() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val binder = Robolectric.setupService(JustinBleService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, JustinBleService::class.java), binder)

        // The lock's GATT service: 0002 is read (protocol info) and indicates (answers), 0003 takes the phone's writes.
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

        val key = "C104" + hex(idd) + "C210" + hex(authKey)
        var asked: DigitalKeyRetrieveParams? = null
        var found = false
        var result: JustinResult? = null
        var failure: JustinException? = null
        JustinBle.getInstance(app).startUnlocking(
            object : IJustinBleDigitalKeyRetriever {
                override fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey {
                    asked = digitalKeyRetrieveParams
                    return DigitalKey(key)
                }
            },
            object : IJustinBleResultAndDiscoverCallbacks {
                override fun onDeviceFound() {
                    found = true
                }

                override fun onSuccess(justinResult: JustinResult) {
                    result = justinResult
                }

                override fun onFailure(ex: JustinException) {
                    failure = ex
                }
            },
        )
        idle()

        // The lock advertises the JustIN service UUID (AD type 0x07, little-endian) close by.
        val device = adapter.getRemoteDevice(address)
        val advert = byteArrayOf(0x11, 0x07) +
            uuid(1).toString().replace("-", "").chunked(2).map { it.toInt(16).toByte() }.reversed().toByteArray()
        val callback: ScanCallback = shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
        callback.onScanResult(ScanSettingsCallbackType, ScanResult(device, ScanRecord.parseFromBytes(advert), -40, 0L))
        idle()
        assertTrue(found)

        val gatt: BluetoothGatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(answers)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()

        // The phone read the protocol info, asked for the key and sent the key's IDD (code 02).
        assertNotNull(asked)
        assertArrayEquals(byteArrayOf(0x02) + idd, shadowOf(gatt).latestWrittenBytes)

        // The lock answers with its random (code 03); the phone sends it back encrypted with the key (code 04).
        answers.value = byteArrayOf(0x03) + random
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, answers)
        idle()
        val written = shadowOf(gatt).latestWrittenBytes
        assertEquals(0x04.toByte(), written[0])
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(authKey, "AES"), IvParameterSpec(ByteArray(16) { 0xFF.toByte() }))
        val opened = cipher.doFinal(written.copyOfRange(1, written.size)).contentEquals(random)
        assertTrue(opened)

        // The lock reports the opening: code 05, result 00.
        answers.value = byteArrayOf(0x05, 0x00)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, answers)
        idle()

        assertNull(failure)
        assertEquals(0, result!!.opResult)
        assertEquals(OpResult.Group.ACCEPTED, OpResult.getGroup(result!!.opResult))
    }

    private companion object {
        const val ScanSettingsCallbackType = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
    }
}
