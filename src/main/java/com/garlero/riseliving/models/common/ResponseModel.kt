package com.garlero.riseliving.models.common

/**
 * A call's outcome for list screens: one of Constants.API_CALL_INIT / API_CALL_SUCCESS /
 * API_CALL_ERROR, the data on success and the message on error.
 */
class ResponseModel<T>(val status: Int, val data: T? = null, val errorMessage: String? = null)
