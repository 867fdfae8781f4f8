/*
 * Runs an over-the-air firmware update that flashes a list of firmware files onto one connected
 * device, one after another, with a new OTAFUHandler_v0 for each file. startFirmwareUpdate
 * suspends until the chain ends. Each file's finish callback either reconnects and starts the next
 * file, or, after the last file, reports the new version, resumes the caller with null and
 * disconnects. A handler error resumes the caller with a FIRMWARE_UPDATE_FAILED error. The
 * device's OTA responses reach the current file's receiver only through handleNotification.
 * isFirmwareUpdate and m_isSafeDisconnect are public flags that this code sets during the run.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Bundle
import com.tordafen.BluIDSDK.BluPOINT_Constants
import com.tordafen.BluIDSDK.CommonUtils.UUIDDatabase
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the OTAFUHandlerCallback for every handler it creates, though most of those callbacks do
 * nothing here.
 */
class FirmwareUpdater(val mActivity: Activity, val mBluPOINTAPI: BluPOINTAPI) :
    OTAFUHandlerCallback {

    val TAG = "FirmwareUpdater"

    /**
     * OTA FU(OTAFUv0) library class handler object.
     */
    var mOTAFUHandler: OTAFUHandler_v0? = null

    /**
     * Receiver for OTA responses forwarded from [handleNotification].
     */
    var mOTAResponseReceiver_v0: OTAResponseReceiver_v0? = null

    /*
 * This variable indicates the current firmware update process on the hardware board.
 * In case of firmware update it is true or else it is false.
 */
    var isFirmwareUpdate = false

    /**
     * Set to true just before an intended disconnect: when the handler signals a pre-disconnect,
     * and when the last file has finished. It is reset to false as each file starts.
     */
    var m_isSafeDisconnect = false

    /**
     * Returns null on success or the first error met, and onProgress gets overall percentages from
     * 0 to 100. firmwareFiles must not be empty, since index 0 is read at once.
     */
    internal suspend fun startFirmwareUpdate(
        bluSKYAPI: BluSKYAPI,
        firmwareFiles: ArrayList<FirmwareFile>,
        onProgress: ((Int) -> Unit)
    ): BluIDSDKError? {

        return suspendCoroutine { continuation ->

            var index = 0
            // Guards the continuation so it resumes exactly once; a second resume would throw
            // IllegalStateException, and later errors or failures are dropped.
            var didResponse = false

            // A local function that calls itself through the finish callback to flash each file in
            // turn. index is shared with every callback it builds.
            fun internalStartUpdate() {
                isFirmwareUpdate = true
                val file = firmwareFiles[index]
                val filePath = file.filePath + "/" + file.fileName
                PrintLogger.logOmkar("Flashing ${mBluPOINTAPI.m_deviceID} device with file $filePath")
                // Each file gets a fresh handler, built with this file's progress, finish, error
                // and pre-disconnect callbacks plus the device's GATT objects.
                mOTAFUHandler = OTAFUHandler_v0(
                    mActivity,
                    NotificationHandler().apply {
                        setHandlers(
                            //onUpdateProgress
                            { _: Int, progress: Int ->
                                val percentDelta = 100.0 / firmwareFiles.size
                                // Scales this file's 0–100 progress into its share of the whole
                                // run. With 2 files the share is 50, so 40% of the second file
                                // gives round(40*50/100 + 50*1) = 70, and 100% of it gives 100.
                                val value =
                                    Math.round(progress * percentDelta / 100 + percentDelta * index).toInt()
                                PrintLogger.logOmkar("Progress ${value}")
                                onProgress(value)
                            },
                            //onFinish
                            {
                                // index advances before the check. With 3 files, the first finish
                                // sets index to 1, which is below 3, so the second file follows;
                                // the third finish sets it to 3 and ends the run.
                                index += 1
                                if (index >= firmwareFiles.size) {
                                    // The final report and resume run in a new coroutine on
                                    // Dispatchers.Default rather than in the handler's callback.
                                    CoroutineScope(Dispatchers.Default).launch {
                                        val firmwareUpdateVersionId =
                                            firmwareFiles.last().sBluPOINTFirmwareVersionID
                                        val macAddress = mBluPOINTAPI.m_gatt.device.address
                                        bluSKYAPI.reportDeviceFirmwareVersion(
                                            firmwareUpdateVersionId,
                                            macAddress
                                        )
                                        // The caller is resumed only after the version report call
                                        // returns, so its result waits for that report.
                                        isFirmwareUpdate = false
                                        if (!didResponse) {
                                            didResponse = true
                                            continuation.resume(null)
                                        }
                                        // The disconnect is launched in its own coroutine, after
                                        // the caller has been resumed, and m_isSafeDisconnect is
                                        // set first so this drop counts as expected.
                                        CoroutineScope(Dispatchers.Default).launch {
                                            m_isSafeDisconnect = true
                                            mBluPOINTAPI.m_bleCentral.disconnectDevice(mBluPOINTAPI.m_gatt.device.address)
                                        }
                                    }
                                } else {
                                    CoroutineScope(Dispatchers.Default).launch {
                                        // Waits 3000 ms before reconnecting for the next file.
                                        delay(3000)
                                        val connected = mBluPOINTAPI.connect()
                                        // A failed reconnect ends the whole run with an error, and
                                        // the remaining files are never flashed.
                                        if (!connected) {
                                            isFirmwareUpdate = false
                                            if (!didResponse) {
                                                didResponse = true
                                                continuation.resume(
                                                    BluIDSDKError(
                                                        type = BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED,
                                                        message = "Unable to connect device for further update"
                                                    )
                                                )
                                                PrintLogger.logFile(
                                                    TAG,
                                                    "Unable to connect device for further update"
                                                )
                                            }
                                            return@launch
                                        }
                                        // The next file starts in a fresh coroutine, where a new
                                        // handler and receiver replace the current ones.
                                        CoroutineScope(Dispatchers.Default).launch {
                                            internalStartUpdate()
                                        }
                                    }
                                }
                            }, { error ->
                                isFirmwareUpdate = false
                                // The handler's error text becomes the error message. It is logged
                                // and returned only if no result has been sent yet.
                                if (!didResponse) {
                                    didResponse = true
                                    PrintLogger.logFile(TAG, error)
                                    continuation.resume(
                                        BluIDSDKError(
                                            type = BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED,
                                            message = error
                                        )
                                    )
                                }
                            },
                            onPreDisconnect = {
                                m_isSafeDisconnect = true
                            }
                        )
                    }, mBluPOINTAPI.m_characteristics, (-1).toByte(),
                    BluPOINT_Constants.FIRMWARE_SECURITY_KEY, filePath, this,
                    mBluPOINTAPI.m_gatt, mBluPOINTAPI.m_bleCentral
                )
                // Replaces the previous receiver, so handleNotification forwards responses only to
                // the handler for the file now being flashed.
                mOTAResponseReceiver_v0 = OTAResponseReceiver_v0(
                    mActivity.applicationContext,
                    mOTAFUHandler!!
                )
                // State is cleared and the safe-disconnect flag reset before prepareFileWrite
                // begins sending this file.
                mOTAFUHandler!!.clearDataAndPreferences()
                this.m_isSafeDisconnect = false
                mOTAFUHandler!!.prepareFileWrite()
            }
            internalStartUpdate()
        }
    }

    override fun showErrorDialogMessage(errorMessage: String?, stayOnPage: Boolean) {
    }

    /**
     * Always false, so the handler is never told to expect a second file; this class chains
     * multiple files itself.
     */
    override fun isSecondFileUpdateNeeded(): Boolean {
        return false
    }

    override fun generatePendingNotification(context: Context?) {

    }


    /**
     * Reports the address of the device on the current GATT connection.
     */
    override fun saveAndReturnDeviceAddress(): String {
        return mBluPOINTAPI.m_gatt.device.address
    }

    /**
     * Forwards OTA characteristic notifications to the OTA response receiver.
     */
    fun handleNotification(characteristic: BluetoothGattCharacteristic) {
        // Copies the characteristic's value, its UUID and instance id, and its service's UUID and
        // instance id into a Bundle under these fixed keys for the receiver's onReceive.
        val bundle = Bundle()
        bundle.putByteArray(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE",
            characteristic.value
        )
        bundle.putString(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE",
            characteristic.uuid.toString()
        )
        bundle.putInt(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE",
            characteristic.instanceId
        )
        bundle.putString(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE",
            characteristic.service.uuid.toString()
        )
        bundle.putInt(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE",
            characteristic.service.instanceId
        )

        // Only notifications from the OTA update characteristic are forwarded. Before the first
        // update starts, the receiver is null and they are dropped.
        if (characteristic.uuid == UUIDDatabase.UUID_OTA_UPDATE_CHARACTERISTIC) {
            mOTAResponseReceiver_v0?.onReceive(bundle)
        }
    }

    override fun setFileUpgradeStarted(status: Boolean) {

    }
}
