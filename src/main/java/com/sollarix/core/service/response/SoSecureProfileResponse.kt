/*
 * Holds a profile's name, first name and phone number, all as non-null strings.
 */
package com.sollarix.core.service.response

data class SoSecureProfileResponse(val name: String, val firstName: String, val phoneNumber: String)
