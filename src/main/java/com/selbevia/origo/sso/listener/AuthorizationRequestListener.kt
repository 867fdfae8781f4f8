package com.selbevia.origo.sso.listener

import com.selbevia.origo.sso.response.AuthResponse

/**
 * Told how a single sign-on authorization in the browser ended.
 */
interface AuthorizationRequestListener {
    fun onAuthorizationSuccess()

    fun onAuthorizationFailed(response: AuthResponse)
}
