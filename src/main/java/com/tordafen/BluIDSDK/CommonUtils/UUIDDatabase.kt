package com.tordafen.BluIDSDK.CommonUtils

import com.tordafen.BluIDSDK.BluPOINT_Constants
import java.util.UUID

/**
 * UUIDs of the GATT services and characteristics the firmware update uses.
 */
object UUIDDatabase {
    val UUID_OTA_UPDATE_CHARACTERISTIC: UUID = UUID.fromString(BluPOINT_Constants.API_CHARACTERISTIC_ID_BOOTLOADER)
}
