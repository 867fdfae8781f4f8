package com.elririx.claysdk.api.error

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Failure of a Clay SDK call; errorCode is a ClayErrorCode value, or the Justin code of a lock
 * operation that failed.
 */
class ClayException(val errorCode: Int, message: String?) : Exception(message) {

    constructor(code: ClayErrorCode) : this(code.value, ClayErrorCode.message(code))

    constructor(ex: JustinException) : this(ex.errorCode, ex.message)
}
