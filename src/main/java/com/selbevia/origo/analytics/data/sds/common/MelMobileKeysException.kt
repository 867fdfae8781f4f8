/*
 * Exception that carries a secured-storage error code and an optional cause message.
 */
package com.selbevia.origo.analytics.data.sds.common

class MelMobileKeysException(
    val melSecuredFileStorageErrorErrorCode: MelSecuredStorageErrorCode,
    val causeMessage: String?,
) : Exception() {
}
