/*
 * Exception for BluBox calls that can carry the SDK error and the device involved besides the
 * message; both default to null.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.exception

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation

open class BluboxApiException(val bluBoxError: BluIDSDKError? = null,
                             message: String? = null,
                             val deviceInformation: BluBoxDeviceInformation? = null) :
                            Exception(message)
