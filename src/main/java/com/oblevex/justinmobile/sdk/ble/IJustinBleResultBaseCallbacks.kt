package com.oblevex.justinmobile.sdk.ble

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/** Receives the failure of a BLE unlocking process. */
interface IJustinBleResultBaseCallbacks {
    fun onFailure(ex: JustinException)
}
