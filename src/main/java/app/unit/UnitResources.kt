package app.unit

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.Resource

/**
 * Short forms of the Resource factories that the unit repository writes its results with.
 */
internal fun <T> Success(data: T): Resource<T> = Resource.success(data)

internal fun <T> Error(message: String?): Resource<T> = Resource.error(message)

/**
 * A call without a body: success when the server accepted it (then [onSuccess] runs), else its
 * error message and code.
 */
internal fun Boolean.Companion.handleEmptyApiResponse(
    response: ApiResponse<*>,
    onSuccess: () -> kotlin.Unit
): Resource<Boolean> {
    return if (response is ApiErrorResponse) {
        Resource.error(response.errorMessage, false, response.errorCode)
    } else {
        onSuccess()
        Resource.success(true)
    }
}

internal infix fun <T> Resource<T>.postValueTo(liveData: MutableLiveData<Resource<T>>) {
    liveData.postValue(this)
}
