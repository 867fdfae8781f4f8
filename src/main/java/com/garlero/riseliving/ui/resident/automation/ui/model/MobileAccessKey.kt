/*
 * Pairs an optional Origo mobile key with a hardware type that defaults to TYPE_HID.
 */
package com.garlero.riseliving.ui.resident.automation.ui.model

import com.selbevia.origo.api.OrigoMobileKey

data class MobileAccessKey(
    var mobileKey: OrigoMobileKey? = null,
    val hardwareType: String = "TYPE_HID"
)
