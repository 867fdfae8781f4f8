package com.selbevia.origo.analytics.error

/**
 * Mel SDK Analytics error class
 * @property code The error code.
 * @property msg The error msg.
 */
class MelSdkError(val code: String? = MelErrorCode.ALL_OK.name, val msg: String? = null) {
}
