/*
 * Picks the handler class for a device's Bluetooth stack version string and builds the
 * IntentFilter for the GATT broadcast actions those handlers react to. Versions 0100 and 0200 are
 * the ones known here; isSupportedVersion lets a caller test a version before createHandler.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.IntentFilter
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

object BleVersionRegistry {
    private val logger: ILogger = LoggerFactory.getLogger(BleVersionRegistry::class.java)
    private val SUPPORTED_VERSIONS = arrayOf("0100", "0200")

    private const val VERSION_0100 = "0100"
    private const val VERSION_0200 = "0200"

    fun isSupportedVersion(deviceVersion: String): Boolean {
        // The match ignores case, so any casing of a listed version is accepted.
        return SUPPORTED_VERSIONS.any { it.equals(deviceVersion, ignoreCase = true) }
    }

    fun createHandler(
        version: String,
        context: Context,
        justinBleService: JustinBleService,
        processCallback: MasterDeviceCallback,
        justinProcessStatus: ConnectionStatus
    ): BaseBleHandler? {
        // Version 0100 maps to DigitalKeyOpenProcess and 0200 to Version0200Handler; any other
        // string, such as "100" without its leading zero, yields null, so callers have to handle a
        // null handler.
        return when (version) {
            VERSION_0100 -> {
                logger.debug("Acme Bluetooth version 0100")
                DigitalKeyOpenProcess(context, justinBleService, processCallback, justinProcessStatus)
            }

            VERSION_0200 -> {
                logger.debug("Acme Bluetooth version 0200")
                Version0200Handler(context, justinBleService, processCallback, justinProcessStatus)
            }

            else -> null
        }
    }

    fun createIntentFilter(): IntentFilter {
        // Version0200Handler.onAction reacts to every action added here except
        // ACTION_GATT_SERVICES_DISCOVERED, which matches none of its branches and has no effect
        // there.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.oblevex.bluetooth.ACTION_GATT_CONNECTED")
        intentFilter.addAction("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED")
        intentFilter.addAction("com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED")
        intentFilter.addAction("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR")
        intentFilter.addAction("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE")
        intentFilter.addAction("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED")
        return intentFilter
    }
}
