/*
 * Predicate that is true when a record's sampled time is more than 5000 before the given push
 * time.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

internal class PushWindowFilter(private val currentTimePushDevices: Long):
    Function1<BluPOINT_Devices_Record, Boolean> {
    override operator fun invoke(devicesRecord: BluPOINT_Devices_Record): Boolean {
        // At 12000, a record sampled at 7000 gives exactly 5000 and stays false.
        return currentTimePushDevices - devicesRecord.sampled > 5000
    }
}
