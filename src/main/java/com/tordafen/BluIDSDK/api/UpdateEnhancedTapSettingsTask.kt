/*
 * Writes enhanced tap settings to the device as three advertising updates: enhancedTap1 with
 * iosBackgroundPower, enhancedTap2 with iosForegroundPower and enhancedTap3 with androidPower.
 * Each update pairs its power with the shared enabled flag and is muxed by
 * CommonsUtils.muxBLESettings into a one-element list. The updates run in that order and each
 * suspends until done. The first error resumes the continuation with it and stops the chain; if
 * all three succeed, it resumes with null.
 */
package com.tordafen.BluIDSDK.api

import com.tordafen.BluIDSDK.models.AdvertisementSettings
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.utils.CommonsUtils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UpdateEnhancedTapSettingsTask(
    private val owner: BluPOINTAPI,
    private val enhanceTapSettings: EnhancedTapSettings,
    private val continuation: Continuation<BluIDSDKError?>
){
    suspend fun run() {
        val enhanceTapSettings = this.enhanceTapSettings

        val iosSettingsError = owner.updateAdvertisingSettings(
            AdvertisementSettings.enhancedTap1,
            arrayListOf(
                CommonsUtils.muxBLESettings(
                    GenericBLESettings(
                        enhanceTapSettings.iosBackgroundPower,
                        enhanceTapSettings.enabled
                    )
                )
            )
        )
        // Returning right after resuming keeps the later updates from running and avoids resuming
        // the same continuation twice, which is an error.
        if (iosSettingsError != null) {
            continuation.resume(iosSettingsError)
            return
        }

        val iosForegroundError = owner.updateAdvertisingSettings(
            AdvertisementSettings.enhancedTap2,
            arrayListOf(
                CommonsUtils.muxBLESettings(
                    GenericBLESettings(
                        enhanceTapSettings.iosForegroundPower,
                        enhanceTapSettings.enabled
                    )
                )
            )
        )
        if (iosForegroundError != null) {
            continuation.resume(iosForegroundError)
            return
        }

        val androidPowerError = owner.updateAdvertisingSettings(
            AdvertisementSettings.enhancedTap3,
            arrayListOf(
                CommonsUtils.muxBLESettings(
                    GenericBLESettings(
                        enhanceTapSettings.androidPower,
                        enhanceTapSettings.enabled
                    )
                )
            )
        )
        // A failure here leaves enhancedTap1 and enhancedTap2 already applied; this code does not
        // undo them.
        if (androidPowerError != null) {
            continuation.resume(androidPowerError)
            return
        }

        continuation.resume(null)
    }
}
