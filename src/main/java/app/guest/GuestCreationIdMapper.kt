/*
 * Unwraps the create-guest API response into the new guest's id. On success, the returned
 * GuestResponse is saved locally on the disk executor and its id is published. Otherwise an error
 * Resource is published. The result always goes into guestCreationIdLiveData, which is also the
 * returned LiveData.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.GuestResponse

/**
 * Maps the given ApiResponse containing a GuestResponse to a Resource<Long> containing the newly created guest id.
 */
class GuestCreationIdMapper(
    private val repository: GuestRepositoryImpl,
    private val guestCreationIdLiveData: MutableLiveData<Resource<Long>>
) : Function<ApiResponse<GuestResponse>, LiveData<Resource<Long>>> {

    override fun apply(input: ApiResponse<GuestResponse>): LiveData<Resource<Long>> {
        val resource: Resource<Long>
        when(input) {
            is ApiSuccess -> {
                val guestResponse = input.body

                // The save is not awaited, so the id can be published before the row exists in the
                // local database.
                repository.executorProvider.diskIO.execute(
                    SaveGuestResponseRunnable(
                        repository,
                        guestResponse
                    )
                )

                resource = Resource.success(guestResponse.id)
            }
            else -> {
                // Non-success responses that are not ApiErrorResponse get a null message and
                // UNKNOWN_ERROR_CODE.
                val errorResponse = input as? ApiErrorResponse
                resource = Resource.error(
                    errorResponse?.errorMessage,
                    null,
                    errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        }

        // setValue, so apply must be called on the main thread.
        guestCreationIdLiveData.setValue(resource)
        return guestCreationIdLiveData
    }
}
