package com.garlero.riseliving.ui.common.packageDetail

const val STATUS_LOADING = 0
const val STATUS_SUCCESS = 1
const val STATUS_ERROR = 2

/**
 * The outcome of a package call as the package screens read it: a status (one of STATUS_*), the
 * data on success and the message on error.
 */
class Resource<out T>(val status: Int, val data: T? = null, val message: String? = null) {

    /**
     * The outcome as observers that handle each emission read it.
     */
    val handledData: Resource<T>?
        get() = this

    companion object {
        const val LOADING = STATUS_LOADING
        const val SUCCESS = STATUS_SUCCESS
        const val ERROR = STATUS_ERROR

        fun <T> success(data: T) = Resource(STATUS_SUCCESS, data)

        fun <T> error(message: String?) = Resource<T>(STATUS_ERROR, message = message)
    }
}
