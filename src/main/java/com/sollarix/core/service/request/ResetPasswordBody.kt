/*
 * Pairs the current password with a new one as one immutable value.
 */
package com.sollarix.core.service.request

data class ResetPasswordBody(
    private val existingPassword: String,
    private val password: String,
)
