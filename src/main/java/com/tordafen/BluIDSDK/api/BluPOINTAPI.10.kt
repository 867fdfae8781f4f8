package com.tordafen.BluIDSDK.api

import android.util.Log
import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_API_Type
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BluPOINT APIs: By using these public APIs apps can:
 * a) Set & Get BluPOINT Advertisement Settings
 * b) Set Key and Set BLE Power
 */
class BluPOINTAPI private constructor() {
    val TAG: String = "BluPOINTAPI"

    //Pending response callbacks, keyed by the API type they wait for
    var m_asyncCallbacks: HashMap<Byte, (BluIDSDKError?, ByteArray?) -> Unit> = hashMapOf()

    /**
     * Updates the reader ID
     */
    suspend fun updateReaderID(readerID: UInt): BluIDSDKError? {
        val payload = CommonsUtils.uint32ToBytes(readerID)
        return updateAdvertisingSettings(AdvertisementSettings.readerID, payload)
    }

    /**
     * Generic Advertisement setting - You can use this as well as individual function to set BLE Advertisement of BluPOINT
     */
    suspend fun updateAdvertisingSettings(type: AdvertisementSettings, payload: ArrayList<Byte>): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val data: ArrayList<Byte> = arrayListOf(type.value.toByte())
            payload.forEach(){
                data.add(it)
            }
            val apiToCheck: Byte = BluPOINT_API_Type.ADVERTISEMENT_SETTINGS.value
            PrintLogger.logDebug("tap data : ", payload.toString())
            PrintLogger.logDebug("payload data : ", data.toString())
            // The callback is registered before sending so that a fast response still finds it.
            m_asyncCallbacks[apiToCheck] = put@{ error, data ->

                PrintLogger.logDebug("async Callback : ", data.toString())
                // The entry is removed before resuming so that a new request of the same type can
                // register its own callback.
                m_asyncCallbacks.remove(apiToCheck)
                if (error != null) {
                    PrintLogger.logError("error:", error.toString())
                    continuation.resume(error)
                    return@put
                } else {
                    continuation.resume(null)
                }
            }

            // The send runs in a fresh scope that is not tied to the caller, so cancelling the
            // caller does not stop the transfer.
            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiToCheck, data)
                if (!success) {
                    continuation.resume(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }
    suspend fun updateKeys(key: String): BluIDSDKError? {
        return suspendCoroutine { continuation ->
            val keyBytes = CommonsUtils.decodeHex(key)
            val payload = CommonsUtils.byteArrayToWrapperList(keyBytes)

            val apiToCheck: Byte = BluPOINT_API_Type.UPDATE_KEY.value
            m_asyncCallbacks[apiToCheck] = put@{ error, data ->
                m_asyncCallbacks.remove(apiToCheck)
                if (error != null) {
                    PrintLogger.logError("error:", error.toString())
                    continuation.resume(error)
                    return@put
                } else {
                    continuation.resume(null)
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiToCheck, payload)
                if (!success) {
                    continuation.resume(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }
    suspend fun updateWiegandSettings(enableWiegand: Boolean): BluIDSDKError? {
        // The Wiegand flag is sent as the on or off API type byte inside the advertisement
        // payload.
        val api = if(enableWiegand) BluPOINT_API_Type.WIEGAND_SETTINGS_ON else BluPOINT_API_Type.WIEGAND_SETTINGS_OFF

        return updateAdvertisingSettings(AdvertisementSettings.isWiegandEnabled, arrayListOf(api.value))
    }
    suspend fun updateTapSettings(tapSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.tap, arrayListOf(CommonsUtils.muxBLESettings(tapSettings)))
    }
    suspend fun updateEnhancedTapSettings(enhanceTapSettings: EnhancedTapSettings): BluIDSDKError? {

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val tapData = arrayListOf<Byte>()
                //Add length
                val total_data = 36
                // The length byte is always 36, whatever the decoded key length is.
                tapData.add(total_data.toByte())

                //Add Advertisement Settings Field type
                tapData.add(AdvertisementSettings.enhancedTap.value.toByte())


                //Add ReaderID
                tapData.addAll(CommonsUtils.uint32ToBytes(enhanceTapSettings.readerID))


                //Add Key
                val keyBytes = CommonsUtils.decodeHex(enhanceTapSettings.key)
                keyBytes.forEach{
                    tapData.add(it)
                }

                //Merge fields
                val mergedFields = CommonsUtils.muxBLESettings(enhanceTapSettings.advertisementSetting)
                tapData.add(mergedFields)


                // The Wiegand byte is always the last byte of the frame.
                if(enhanceTapSettings.isWiegandEnabled){
                    tapData.add(BluPOINT_API_Type.WIEGAND_SETTINGS_ON.value)
                }else{
                    tapData.add(BluPOINT_API_Type.WIEGAND_SETTINGS_OFF.value)
                }



                val apiToCheck: Byte = BluPOINT_API_Type.ENHANCED_TAP_SETTINGS.value
                m_asyncCallbacks[apiToCheck] = put@{ error, data ->
                    m_asyncCallbacks.remove(apiToCheck)
                    if (error != null) {
                        PrintLogger.logError("error:", error.toString())
                        continuation.resume(error)
                        return@put
                    } else {
                        continuation.resume(null)
                    }
                }
                Log.d("adv", "${tapData.size}")
                val success = sendData(apiToCheck, tapData)
                if (!success) {
                    continuation.resume(BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR))
                }
            }
        }
    }
    suspend fun updateTwistSettings(twistSettings: GenericBLESettings): BluIDSDKError? {
        PrintLogger.logDebug("Tap Settings : ", twistSettings.power.toString())
        return updateAdvertisingSettings(AdvertisementSettings.twist, arrayListOf(CommonsUtils.muxBLESettings(twistSettings)))
    }
    suspend fun updateRangeSettings(rangeSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.range, arrayListOf(CommonsUtils.muxBLESettings(rangeSettings)))
    }
    suspend fun updateAppleWatchSettings(appleWatchSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.appleWatch, arrayListOf(CommonsUtils.muxBLESettings(appleWatchSettings)))
    }
    suspend fun updateWaveSettings(waveSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.wave, arrayListOf(CommonsUtils.muxBLESettings(waveSettings)))
    }
    suspend fun updateBluREMOTESettings(settings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.BluREMOTE, arrayListOf(CommonsUtils.muxBLESettings(settings)))
    }
    suspend fun updateAppSpecificSettings(appSpecificSettings: GenericBLESettings): BluIDSDKError? {
        return updateAdvertisingSettings(AdvertisementSettings.appSpecific, arrayListOf(CommonsUtils.muxBLESettings(appSpecificSettings)))
    }
    /**
     * Set BLE Power
     */
    suspend fun setBLEPower(strength:Int): SetStrengthResponse {
        return suspendCoroutine { continuation ->
            val payload: ArrayList<Byte> = arrayListOf(strength.toByte())
            val apiToCheck: Byte = BluPOINT_API_Type.SET_BLE_POWER_NON_ENCRYPTED.value
            m_asyncCallbacks[apiToCheck] = put@{ error, data ->
                m_asyncCallbacks.remove(apiToCheck)
                if (error != null) {
                    PrintLogger.logError(TAG, "Error: $error")
                    continuation.resume(SetStrengthResponse(error = error, associatedStrength = null))
                    return@put
                }
                data?.let {
                    if (it.isNotEmpty()) {
                        // The byte is sign-extended, so a reply of 0xFC gives -4.
                        val finalResult = it[0].toInt()
                        continuation.resume(SetStrengthResponse(error = null, associatedStrength = finalResult))
                        return@put
                    }
                }
                // A reply that has no error but has null or empty data is reported as an invalid
                // response.
                continuation.resume(SetStrengthResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_INVALID_RESPONSE, detail = "Invalid Response"), associatedStrength = null))
            }

            CoroutineScope(Dispatchers.IO).launch {
                val success = sendData(apiToCheck, payload)
                if (!success) {
                    // This covers failures in handing the data to BLE. Device errors arrive
                    // through the callback instead.
                    continuation.resume(SetStrengthResponse(error = BluIDSDKError(type = BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR, detail = "Unable to transfer data to BLE"), associatedStrength = null))
                }
            }
        }
    }

}
