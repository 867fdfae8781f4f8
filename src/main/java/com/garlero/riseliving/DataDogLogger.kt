/*
 * Holds a shared, nullable Datadog Logger together with attribute-key and error-type constants.
 * sendIssue reports at wtf level, passing the error context under the "context" attribute.
 */
package com.garlero.riseliving

import com.datadog.android.log.Logger

object DataDogLogger {

    /**
     * The File keys match the literal keys DataDogTimberTree writes.
     */
    const val CUSTOM_PROPERTY_ID = "Custom.Property.id"
    const val CUSTOM_PROPERTY_NAME = "Custom.Property.name"
    const val CUSTOM_FILE_NAME = "Custom.File.name"
    const val CUSTOM_FILE_LINENUMBER = "Custom.File.line"
    const val CUSTOM_FILE_FUNCTION_NAME = "Custom.File.function"

    /*Permissions*/
    const val PERMISSION_LOCATION_PERMISSION = "Custom.Permission.locationPermission"
    const val PERMISSION_LOCATION_SERVICE_ENABLE = "Custom.Permission.locationServiceEnable"
    const val PERMISSION_BLUETOOTH_STATE = "Custom.Permission.bluetoothState"

    /**
     * While this is null, sendIssue drops every report without error.
     */
    var logger: Logger? = null

    const val ERROR_TYPE_PAYMENT = "Payment"
    const val ERROR_TYPE_RESERVATION_PAYMENT = "ReservationPayment"
    const val ERROR_TYPE_CONCIERGE_SERVICE_PAYMENT = "ConciergeServicePayment"

    fun sendIssue(title: String, message: String, errorContext: String) {
        val map = HashMap<String, Any?>()
        map["context"] = errorContext
        logger?.wtf("$title, $message", attributes = map)
    }
}
