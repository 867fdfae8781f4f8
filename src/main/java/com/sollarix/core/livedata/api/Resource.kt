/*
 * Holds the outcome of a request as a status plus optional data, message and error code, and the
 * companion factories build each state. Only error fills message and errorCode.
 */
package com.sollarix.core.livedata.api

data class Resource<out T> constructor(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorCode: SollarixErrorCode?
){
    companion object {

        private const val DEFAULT_ERROR_MESSAGE = "Unknown error."

        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data, null, null)

        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null, null)

        /**
         * A null msg becomes "Unknown error." and a missing code becomes UNKNOWN_ERROR_CODE, so an
         * error result never carries a null message or code.
         */
        fun <T> error(
            msg: String?,
            data: T? = null,
            errorCode: SollarixErrorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
        ) = Resource(
            Status.ERROR,
            data,
            msg ?: DEFAULT_ERROR_MESSAGE,
            errorCode
        )
    }
}
