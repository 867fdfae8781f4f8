/*
 * Sorts BLEPeripheral items by descending RSSI by swapping the operands: compareValues(-70, -40)
 * is negative, so an a at -40 comes first.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BLEPeripheral

internal class TwistGestureRssiComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as BLEPeripheral).deviceDataContainer.rssi,
            (a as BLEPeripheral).deviceDataContainer.rssi
        )
    }
}
