package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluIDSDK {

  /**
   * Update App Specific settings for a device
   * @param deviceID - ID of connected device
   * @param settings - GenericBLESettings payload with new settings to apply
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateAppSpecificSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError {
    // A missing map entry counts as locked, because null != true. The check runs before any BLE
    // lookup, so a locked device causes no Bluetooth traffic.
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    // The caller stays suspended until the launched coroutine resumes the continuation. Every path
    // below resumes it exactly once.
    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          // Leaving here keeps the update below from resuming the continuation a second time. A
          // second resume throws IllegalStateException.
          return@launch
        }
        PrintLogger.logError(
          TAG,
          "m_bleCentral.getConnectedDevice"
        )

        continuation.resume(connectedDevice.updateAppSpecificSettings(settings))
      }
    }
  }

  /**
   * Update Apple Watch settings for a device
   * @param deviceID - ID of connected device
   * @param settings - GenericBLESettings payload with new settings to apply
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateAppleWatchSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError {
    // A device with no entry in m_isUnlocked is refused, the same as an explicitly locked one.
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }

        continuation.resume(connectedDevice.updateAppleWatchSettings(settings))
      }
    }
  }

  /**
   * Update BluREMOTE settings for a device
   * @param deviceID - ID of connected device
   * @param settings - GenericBLESettings payload with new settings to apply
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateBluREMOTESettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError {
    // A device with no entry in m_isUnlocked is refused, the same as an explicitly locked one.
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }

        continuation.resume(connectedDevice.updateBluREMOTESettings(settings))
      }
    }
  }

  /**
   * Update Device Transmit Power for a device
   * @param deviceID - ID of connected device
   * @param strength - New Signal Transmit power to set device to
   * @return A [SetStrengthResponse] with [BluIDSDKError] errors if any occurred, and
   * new Signal Strength settings on success
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateDeviceBLETxPowerLevel(deviceID: String, strength: Int): SetStrengthResponse {
    // Refused requests carry no signal strength settings, only the error.
    if(m_isUnlocked[deviceID] != true) return SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          // Connection failures also return null settings, so callers must check the error before
          // reading them.
          continuation.resume(SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"), null))
          return@launch
        }

        // The strength value is passed to the device without any range check here.
        continuation.resume(connectedDevice.setBLEPower(strength))
      }
    }
  }

  /**
   * Set Keys on a Device
   * @param deviceID - ID of connected device
   * @param key - Key to set for device
   * @return BluIDSDKError
   * @note Returns BluIDSDKErrorType.ACCESS_DENIED if device is locked
   */
  suspend fun updateDeviceKeys(deviceID: String, key: String): BluIDSDKError {
    if(m_isUnlocked[deviceID] != true) return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)

    return suspendCoroutine { continuation ->
      CoroutineScope(Dispatchers.Default).launch {
        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
          continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
          return@launch
        }
        PrintLogger.logError(
          TAG,
          "m_bleCentral.getConnectedDevice"
        )

        // The key update itself runs in a separate coroutine
        CoroutineScope(Dispatchers.Default).launch {
          // The outer coroutine ends without resuming. The caller stays suspended until this inner
          // coroutine delivers the key result.
          continuation.resume(connectedDevice.updateDeviceKeysOnDevice(key))
        }
      }
    }
  }

}
