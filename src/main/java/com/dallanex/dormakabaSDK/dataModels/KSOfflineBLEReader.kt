/*
 * Holds what is known about one offline BLE reader: identity, type, access result, signal
 * readings, radio interface and UUID.
 */
package com.dallanex.dormakabaSDK.dataModels

import com.telmerex.mobile.sdk.api.types.RfInterface
import java.util.UUID

data class KSOfflineBLEReader(
    var readerId : String? = null,
    var readerType : Int? = null,
    var isAccessGranted : Boolean = false,
    var rssi : Int? = null,
    var txpower: Int = 0,
    var rfInterface: RfInterface? = null,
    var uuid: UUID? = null,
    var readerNumber : String?=null,
    var readerDescription : String? =null
)
