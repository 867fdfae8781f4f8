package com.oblevex.justinmobile.sdk.ble

import com.oblevex.justinmobile.sdk.model.JustinResult

/** Receives the result of a BLE unlocking process. */
interface IJustinBleResultCallbacks : IJustinBleResultBaseCallbacks {
    fun onSuccess(justinResult: JustinResult)
}
