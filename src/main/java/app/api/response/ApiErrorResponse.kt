/*
 * A failed API call as an error code plus message, compared by value on those two fields only.
 */
package app.api.response

import com.sollarix.core.livedata.api.SollarixErrorCode

class ApiErrorResponse<T>(val errorCode: SollarixErrorCode, val errorMessage: String) : ApiResponse<T>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is against the star projection, so instances with different T but equal code
        // and message are equal.
        if (other !is ApiErrorResponse<*>) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiErrorResponse(errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}
