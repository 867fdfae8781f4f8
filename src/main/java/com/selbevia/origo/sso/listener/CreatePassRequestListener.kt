package com.selbevia.origo.sso.listener

import com.selbevia.origo.sso.response.AuthResponse

/**
 * Told how a request for a pass (OrigoMobileKeysImpl.requestPass) ended.
 */
interface CreatePassRequestListener {
    fun onCreatePassSuccess()

    fun onCreatePassFailed(response: AuthResponse)
}
