package com.selbevia.origo.sso.response

import com.selbevia.origo.api.internal.OrigoSSOErrorCode

/**
 * The result of a failed single sign-on authorization.
 */
data class AuthResponse(val errorCode: OrigoSSOErrorCode)
