/*
 * Wraps one key string, copied unchanged from a mobile key response.
 */
package com.sollarix.core.model.saltosvn

import com.sollarix.core.service.response.SaltoSvnMobileKeyResponse

data class SaltoSvnMobileKey(
    val key: String
) {
    constructor(saltoSvnMobileKeyResponse: SaltoSvnMobileKeyResponse) : this(
        saltoSvnMobileKeyResponse.key
    )
}
