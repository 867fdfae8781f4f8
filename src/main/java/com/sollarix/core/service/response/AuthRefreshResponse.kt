/*
 * Carries a single required jwt string and nothing else.
 */
package com.sollarix.core.service.response

data class AuthRefreshResponse (
    val jwt: String,
)
