/*
 * Groups a password, email and code, all required and private here.
 */
package com.sollarix.core.service.request

data class SetPasswordBody(
    private val password: String,
    private val email: String,
    private val code: String
)
