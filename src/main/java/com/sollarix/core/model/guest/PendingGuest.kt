/*
 * Mutable guest details, each defaulting to an empty string and filled in field by field.
 */
package com.sollarix.core.model.guest

data class PendingGuest(
        var firstName: String = "",
        var lastName: String = "",
        var email: String = "",
        var phone: String = ""
)
