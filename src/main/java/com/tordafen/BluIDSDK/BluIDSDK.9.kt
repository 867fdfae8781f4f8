package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.utils.BLECentral
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluIDSDK {
    /**
     * Every device call checks this map first, and reading it before it is initialised throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var m_isUnlocked: LinkedHashMap<String, Boolean> // Map of device IDs and their lock status (true means it is unlocked)
    private lateinit var m_bleCentral: BLECentral

    // Each device call runs in its own background scope and hands its result back to the suspended caller.
    suspend fun identifyDevice(deviceID: String, withBuzzerOnInSeconds: Int): BluIDSDKError? {
        // A device missing from the map counts as locked, because only an explicit true passes
        // this check.
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    // A null API means the device is not connected, so this is reported as a
                    // connection failure rather than as access denied.
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    // Returning here means the continuation is resumed only once, because resuming
                    // it a second time throws IllegalStateException.
                    return@launch
                }

                continuation.resume(api.powerOnBuzzer(withBuzzerOnInSeconds))
            }
        }
    }
    /**
     * Both steps use the same onTimeInSeconds: the buzzer runs first, then the LED colour is
     * applied.
     */
    suspend fun identifyDevice(deviceID: String, withBothLEDnBuzzerONInSeconds: Device_LED): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }
                // A buzzer error ends the call before the LED is set, so the caller sees only that
                // first failure.
                api.powerOnBuzzer(withBothLEDnBuzzerONInSeconds.onTimeInSeconds)?.let { error ->
                    continuation.resume(error)
                    return@launch
                }
                continuation.resume(api.setLedColor(withBothLEDnBuzzerONInSeconds))
            }
        }
    }
    suspend fun updateDeviceSettings(deviceID: String, enhancedTapSettings: EnhancedTapSettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }
                continuation.resume(api.updateEnhancedTapSettings(enhancedTapSettings))
            }
        }
    }
    suspend fun updateDeviceSettings(deviceID: String, enableWiegand: Boolean): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val api = m_bleCentral.getConnectedDevice(deviceID)
                if (api == null) {
                    continuation.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }

                continuation.resume(api.updateWiegandSettings(enableWiegand))
            }
        }
    }
}
