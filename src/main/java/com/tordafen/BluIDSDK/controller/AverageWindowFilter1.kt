/*
 * Predicate that is true when a record's sampled time is more than 5000 before the given time.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record

internal class AverageWindowFilter1(private val currentTimeAverageWindow: Long):
    Function1<BluPOINT_Devices_Record, Boolean> {
    override operator fun invoke(devicesRecord: BluPOINT_Devices_Record): Boolean {
        // At 12000, a record sampled at 7000 gives exactly 5000 and stays false, while one sampled
        // at 6999 gives true.
        return currentTimeAverageWindow - devicesRecord.sampled > 5000
    }
}
