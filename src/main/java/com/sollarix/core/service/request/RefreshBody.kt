/*
 * Pairs an email with a refresh string as one immutable value.
 */
package com.sollarix.core.service.request

data class RefreshBody(
    private val email: String,
    private val refresh: String
)
