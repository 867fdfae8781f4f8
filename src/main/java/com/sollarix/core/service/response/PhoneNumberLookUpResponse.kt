/*
 * Read-only record of a phone lookup result: account ids, two MFA flags, code, message and trace
 * id.
 */
package com.sollarix.core.service.response

data class PhoneNumberLookUpResponse(
        val id: Long,
        val accountId: Long,
        val mfaVerifyLookup: Boolean,
        val mfaVerifyComplete: Boolean,
        val code: String,
        val message: String,
        val traceId: String
)
