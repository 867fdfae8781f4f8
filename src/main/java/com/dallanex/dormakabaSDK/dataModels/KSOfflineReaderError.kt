/*
 * Carries an optional numeric code and message that describe a reader failure.
 */
package com.dallanex.dormakabaSDK.dataModels

data class KSOfflineReaderError(
    var errorCode: Int? = null,
    var errorMessage: String? = null
)
