/*
 * Orders peripherals from highest to lowest rssi, because the arguments are passed to
 * compareValues in swapped order.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BLEPeripheral

private class RssiDescendingComparator : Comparator<BLEPeripheral> {
    override fun compare(a: BLEPeripheral, b: BLEPeripheral): Int {
        return compareValues(b.deviceDataContainer.rssi, a.deviceDataContainer.rssi)
    }
}
