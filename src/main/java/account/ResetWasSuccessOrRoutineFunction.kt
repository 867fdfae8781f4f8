/*
 * Writes a Resource to data and returns data in one of two modes picked by kind. Kind 0 maps an
 * ApiResponse: empty means success(true), an error copies its message and code, and anything else,
 * null included, becomes "Unknown error". Any other kind wraps the input, cast to Boolean?, in
 * success.
 */
package account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource

class ResetWasSuccessOrRoutineFunction(
    private val data: MutableLiveData<Resource<*>>,
    private val kind: Int
) : Function<Any?, Any?> {

    override fun apply(response: Any?): Any? {
        when(kind) {
            0 -> {
                (response as ApiResponse<*>?)

                data.value = when (response) {
                    is ApiEmpty -> {
                        Resource.success(true)
                    }

                    is ApiErrorResponse -> {
                        Resource.error(response.errorMessage, false, response.errorCode)
                    }

                    else -> {
                        Resource.error(
                            "Unknown error",
                            false,
                            SollarixErrorCode.UNKNOWN_ERROR_CODE
                        )
                    }
                }
            }

            else -> {
                // postValue, unlike the setValue used for kind 0, may be called from any thread; a
                // non-null input that is not a Boolean throws.
                data.postValue(Resource.success(response as Boolean?))
            }
        }

        return data
    }
}
