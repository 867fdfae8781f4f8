package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Interface defining the operations that can be performed on a device.
 */
interface DeviceOperations {
    /**
     * Define the remote device on which to perform the action
     *
     * @param justinBluetoothDevice The device on which to perform the action
     */
    fun setDevice(justinBluetoothDevice: ScannedDevice)
    /**
     * Starts the device operation with the given parameters.
     *
     * @param digitalKey The digital key parameter.
     * @param retryCount The retry count.
     * @param callback The callback to be invoked when the operation completes.
     */
    fun start(digitalKey: DigitalKey?, retryCount: Int, callback: MasterDeviceCallback)

    /**
     * Cancels the device operation.
     */
    fun cancel()

    /**
     * Contains constant values used in the context of device operations.
     */
    companion object Constants {
        // The codes are zero-padded two-character strings. As text, "01" and "1" are different
        // values, so compare them as strings and not as numbers.
        const val CODE_01: String = "01"
        const val CODE_02: String = "02"
        const val CODE_03: String = "03"
        const val CODE_04: String = "04"
        const val CODE_05: String = "05"
    }

}
