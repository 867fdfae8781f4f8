/*
 * Wraps a single mobile key string as a response value.
 */
package com.sollarix.core.service.response

data class SaltoSvnMobileKeyResponse(val key:String)
