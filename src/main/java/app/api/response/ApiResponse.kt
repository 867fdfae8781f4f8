/*
 * Turns a Retrofit Response or a thrown exception into an ApiResponse subtype, and derives status
 * and message from that subtype. For failed responses, fromResponse parses the error body as JSON
 * and passes it to parseErrorCode and parseErrorMessage. Each of those falls back to a fixed
 * default.
 */
package app.api.response

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollarix.core.livedata.api.SollarixErrorCode
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {

    /**
     * The outcome as a status, for callers that switch on it; a finished call is never LOADING.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    /**
     * Only ApiErrorResponse maps to ERROR; every other subtype, including empty results, reports
     * SUCCESS.
     */
    val status: Status
        get() = if (this is ApiErrorResponse) Status.ERROR else Status.SUCCESS

    val message: String?
        get() = (this as? ApiErrorResponse)?.errorMessage

    companion object {

        /**
         * Reads the "code" string and returns the enum entry whose errorCodeString equals it,
         * found by linear search. A null object, an absent field, no matching entry, or an
         * exception during the search all give UNKNOWN_ERROR_CODE, so the result is never null;
         * e.g. {"message":"x"} yields UNKNOWN_ERROR_CODE.
         */
        fun parseErrorCode(errorBodyStringObject: JsonObject?): SollarixErrorCode {
            val errorCodeString = if (errorBodyStringObject?.has("code") == true) {
                errorBodyStringObject["code"].asString
            } else {
                null
            }

            var errorCode: SollarixErrorCode? = null
            if (errorCodeString != null) {
                try {
                    val sollarixErrorCodes = SollarixErrorCode.values()
                    for (sollarixErrorCode in sollarixErrorCodes) {
                        if (sollarixErrorCode.errorCodeString == errorCodeString) {
                            errorCode = sollarixErrorCode
                            break
                        }
                    }
                    if (errorCode == null) {
                        errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
                    }
                } catch (e: Exception) {
                    errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
                }
            }

            if (errorCode == null) {
                errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE
            }

            return errorCode
        }

        /**
         * Returns the "message" string, or "Unknown error." when the object is null or lacks that
         * key.
         */
        fun parseErrorMessage(errorBodyStringObject: JsonObject?): String {
            return (errorBodyStringObject?.takeIf {
                it.has("message")
            }?.run {
                get("message").asString
            } ?: "Unknown error.")
        }

        /**
         * UnknownHostException and ConnectException become CONNECTION_ISSUE and everything else
         * becomes UNKNOWN_ERROR_CODE; a null exception message becomes "unknown error".
         */
        fun <T> fromThrowable(error: Throwable): ApiErrorResponse<T> {
            return when (error) {
                is UnknownHostException, is ConnectException -> {
                    // network error
                    ApiErrorResponse(
                        errorCode = SollarixErrorCode.CONNECTION_ISSUE,
                        errorMessage = error.message ?: "unknown error"
                    )
                }
                else -> {
                    ApiErrorResponse(
                        errorCode = SollarixErrorCode.UNKNOWN_ERROR_CODE,
                        errorMessage = error.message ?: "unknown error"
                    )
                }
            }
        }

        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // 202 and 204 count as empty even when a body was parsed, so only other 2xx codes
                // with a non-null body carry data.
                if (body == null || response.code() == 204 || response.code() == 202) {
                    ApiEmpty()
                } else {
                    ApiSuccess(
                        data = body,
                        linkHeader = response.headers()["link"]
                    )
                }
            } else {
                var errorMsg = ""
                var errorBodyStringObject: JsonObject? = null
                // Reading or parsing failures, such as a non-JSON body or a JSON array, leave the
                // object null, so the result falls back to UNKNOWN_ERROR_CODE and "Unknown
                // error.".
                try {
                    errorMsg = response.errorBody()?.string() ?: ""
                    errorBodyStringObject = JsonParser.parseString(errorMsg)?.asJsonObject
                } catch (e: Exception) {
                }
                ApiErrorResponse(
                    errorCode = parseErrorCode(errorBodyStringObject),
                    errorMessage = parseErrorMessage(errorBodyStringObject)
                )
            }
        }
    }
}
