/*
 * Immutable pair of strings, a certificate and a key, kept together.
 */
package com.sollarix.core.service.response

data class MobileCertificateResponse(
    val cert: String,
    val key: String
)
