package com.oblevex.justinmobile.sdk.ble

/** Receives the result of a BLE unlocking process and the discovery of the lock. */
interface IJustinBleResultAndDiscoverCallbacks : IJustinBleResultCallbacks {
    fun onDeviceFound()
}
