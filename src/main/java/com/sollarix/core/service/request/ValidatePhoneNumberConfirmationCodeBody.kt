/*
 * Pairs a phone number with a confirmation code in one request body.
 */
package com.sollarix.core.service.request

data class ValidatePhoneNumberConfirmationCodeBody(private val phoneNumber: String, private val confirmationCode: String)
