package com.selbevia.origo.api.internal

/**
 * Why a single sign-on authorization failed.
 */
enum class OrigoSSOErrorCode {
    BROWSER_APP_NOT_SUPPORTED,
    ORGANIZATION_NOT_FOUND,
    USER_NOT_FOUND,
    UNKNOWN_ERROR
}
