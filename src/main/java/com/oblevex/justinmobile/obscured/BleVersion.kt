package com.oblevex.justinmobile.obscured

/**
 * Version of the BLE protocol-info frame: version 1 carries the lock's version only, version 2
 * also carries the installation and unit ids.
 */
enum class BleVersion {
    VERSION_BLE_1,
    VERSION_BLE_2,
}
