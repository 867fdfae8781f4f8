/*
 * Carries a required name and phone number, both private and non-null.
 */
package com.sollarix.core.service.request

data class SoSecureProfileBody(
    private val name: String,
    private val phoneNumber: String
)
