package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Turns a failed exchange into the error reported to the caller. A code that is already an SDK
 * error code (400 and up) is kept; a lock result outside the accepted and rejected groups is a
 * general connection error (400); no result at all is invalid data (413).
 */
internal object ErrorMapper {
    fun map(code: Int?): JustinException =
        when {
            code == null -> JustinException(413)
            code >= 400 -> JustinException(code)
            else -> JustinException(400)
        }

    fun toError(code: Int): JustinException = map(code)

    fun mapError(code: Int): JustinException = map(code)
}
