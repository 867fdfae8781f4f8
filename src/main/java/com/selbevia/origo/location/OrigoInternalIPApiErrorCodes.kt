package com.selbevia.origo.location

/**
 * Results of the internal positioning (IP) API, by the status code the server answers with.
 */
enum class OrigoInternalIPApiErrorCodes {
    ORIGO_INTERNAL_IP_NO_ERROR,
    ORIGO_INTERNAL_IP_PASS_ACTIVE,
    ORIGO_INTERNAL_IP_PASS_REVOKED,
    ORIGO_INTERNAL_IP_PASS_UPDATED,
    ORIGO_INTERNAL_IP_INVALID_DATE_TIME,
    ORIGO_INTERNAL_IP_NETWORK_ERROR,
    ORIGO_INTERNAL_IP_SERVER_ERROR;

    companion object {
        @JvmStatic
        fun fromCode(code: Int): OrigoInternalIPApiErrorCodes = when (code) {
            607 -> ORIGO_INTERNAL_IP_PASS_ACTIVE
            615, 622 -> ORIGO_INTERNAL_IP_PASS_REVOKED
            620 -> ORIGO_INTERNAL_IP_PASS_UPDATED
            in 200..299 -> ORIGO_INTERNAL_IP_NO_ERROR
            else -> ORIGO_INTERNAL_IP_SERVER_ERROR
        }
    }
}
