package com.oblevex.justinmobile.obscured

/** The radio an unlocking process runs over; only one process per backend runs at a time. */
enum class Backend {
    BLE,
    HCE,
}
