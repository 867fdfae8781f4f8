package com.selbevia.origo.sso.parser

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.selbevia.origo.sso.response.AuthorizationDetails

/**
 * Reads the claims of the token the sign-in page hands back.
 */
object AuthDetailsParser {

    /**
     * The token's claims, or null when [token] is not a signed token with a JSON payload.
     */
    @JvmStatic
    fun parseAuthorizationDetails(token: String): AuthorizationDetails? {
        val parts = token.split('.')
        if (parts.size < 2) {
            return null
        }
        return try {
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            Gson().fromJson(payload, AuthorizationDetails::class.java)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }
}
