/*
 * Pairs two required strings: a jwt and a refresh value.
 */
package com.sollarix.core.service.response

data class AuthResponse (
    val jwt: String,
    val refresh: String,
)
