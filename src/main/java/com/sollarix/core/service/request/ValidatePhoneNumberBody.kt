/*
 * Wraps one phone number string as a request body; the field is private.
 */
package com.sollarix.core.service.request

data class ValidatePhoneNumberBody(private val phoneNumber: String)
