/*
 * Holds one room row of a list: a header flag, a room id and name, and an optional smart device,
 * with sollarixSmartDeviceExist starting as true until a caller changes it.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

class SollarixRoom {
    var roomId: String? = null
    var roomName: String? = null
    var isRoomHeader: Boolean = false
    var sollarixSmartDeviceExist: Boolean = true
    var sollarixSmartDevice: SollarixSmartDevice? = null

    override fun toString(): String {
        return "SollarixRoom(roomId=$roomId, roomName=$roomName, isRoomHeader=$isRoomHeader, " +
                "sollarixSmartDeviceExist=$sollarixSmartDeviceExist, sollarixSmartDevice=$sollarixSmartDevice)"
    }
}
