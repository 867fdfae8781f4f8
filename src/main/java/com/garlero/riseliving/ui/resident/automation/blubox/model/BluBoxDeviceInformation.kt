/*
 * Plain holder for a discovered door; toString prints only id and name, leaving out deviceAuthKey.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

class BluBoxDeviceInformation {
    var name: String? = null
    var deviceId: String = ""
    var deviceAuthKey: String? = null

    override fun toString(): String {
        return "BluBoxDeviceInformation(deviceId='$deviceId', name=$name)"
    }
}
