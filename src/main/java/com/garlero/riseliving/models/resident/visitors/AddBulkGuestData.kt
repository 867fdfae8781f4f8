/*
 * Plain Kotlin holder of one guest's contact details; every field defaults to an empty string.
 */
package com.garlero.riseliving.models.resident.visitors

data class AddBulkGuestData(
    var email: String? = "",
    var phoneNo: String? = "",
    var firstname: String? = "",
    var lastname: String? = ""
)
