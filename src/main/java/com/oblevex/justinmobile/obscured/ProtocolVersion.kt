package com.oblevex.justinmobile.obscured

/**
 * Format of the identifiers a lock sends: over NFC (HCE) or BLE, version 1 or 2.
 */
enum class ProtocolVersion {
    VERSION_NFC_1,
    VERSION_NFC_2,
    VERSION_BLE_1,
    VERSION_BLE_2,
}
