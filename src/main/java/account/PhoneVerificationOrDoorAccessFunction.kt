/*
 * Converts an API response into a Resource on data, with kind choosing the shape: kind 0 reports a
 * Boolean outcome and accepts both empty and success replies, while any other kind maps a list of
 * door-access responses into model objects. Replies of other types leave data unchanged, and both
 * branches return the same holder.
 */
package account

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import api.ApiSuccess
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.amadeo.AmadeoDoorAccess
import com.sollarix.core.service.response.AmadeoDoorAccessResponse

class PhoneVerificationOrDoorAccessFunction(
    private val data: MutableLiveData<Resource<*>>,
    private val kind: Int
) : Function<ApiResponse<*>?, Any?> {
    override fun apply(response: ApiResponse<*>?): Any? {
        when (kind) {
            0 -> {
                // The else branch returns before the assignment, so data keeps its previous value.
                data.value = when (response) {
                    is ApiEmpty, is ApiSuccess<*> -> {
                        Resource.success(true)
                    }

                    is ApiErrorResponse -> {
                        Resource.error(response.errorMessage, false, response.errorCode)
                    }

                    else -> {
                        return data
                    }
                }

                return data
            }

            else -> {
                // Unlike kind 0, an ApiEmpty reply here leaves data unchanged.
                data.value = when (response) {
                    is ApiSuccess<*> -> {
                        // The payload is cast to an Iterable of responses and each element is
                        // wrapped one-to-one, so 3 items give 3 models and an empty payload gives
                        // an empty list.
                        Resource.success((response.data as Iterable<AmadeoDoorAccessResponse>)
                            .map {
                                AmadeoDoorAccess(
                                    it
                                )
                            })
                    }

                    is ApiErrorResponse -> {
                        // Errors carry an empty list as data rather than false.
                        Resource.error(response.errorMessage, listOf(), response.errorCode)
                    }

                    else -> {
                        return data
                    }
                }

                return data
            }
        }
    }
}
