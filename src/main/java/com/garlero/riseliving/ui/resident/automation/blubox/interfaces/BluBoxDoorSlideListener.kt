/*
 * Callback for a door slide, with an empty default so implementers may skip it.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.interfaces

import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation

interface BluBoxDoorSlideListener {

    fun onDoorSlide(deviceInformation: BluBoxDeviceInformation) {}
}
