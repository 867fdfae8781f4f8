/*
 * Wraps one required backup code string in a data class.
 */
package com.sollarix.core.service.response

data class BackUpCodeResponse (
    val backupCode: String,
)
