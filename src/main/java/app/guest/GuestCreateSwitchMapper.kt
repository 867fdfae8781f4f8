/*
 * Continues a guest update after the server delete call. An empty response counts as a successful
 * delete: the old guest is dropped from the local DAO and the guest is recreated under the same
 * host residency, and GuestListSwitchMapper then creates its virtual keys. Any other response ends
 * the chain with an error in data.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class GuestCreateSwitchMapper(
    private val repository: GuestRepositoryImpl,
    private val hostResidencyId: Long,
    private val newGuest: PendingGuest,
    private val data: MutableLiveData<Resource<Long>>,
    private val guestId: Long,
    private val newVirtualKeys: List<PendingVirtualKey>
) : Function<ApiResponse<Void>, LiveData<Resource<Long>>> {

    override fun apply(input: ApiResponse<Void>): LiveData<Resource<Long>> {
        var returnedLiveData: LiveData<Resource<Long>> = data

        // ApiEmpty is the only case treated as success here.
        when (input) {
            is ApiEmpty<Void> -> {
                // The local delete is queued on the disk executor and not awaited, so it runs
                // alongside the network create call.
                repository.executorProvider.diskIO.execute(DeleteGuestFromDaoRunnable(repository, guestId))

                returnedLiveData = Transformations.switchMap(
                    repository.createGuest(hostResidencyId, newGuest),
                    GuestListSwitchMapper(
                        data,
                        repository,
                        newVirtualKeys
                    )
                )
            }
            else -> {
                // A response that is neither empty nor an ApiErrorResponse yields a null message
                // and UNKNOWN_ERROR_CODE.
                val errorResponse = input as? ApiErrorResponse
                data.value = Resource.error(
                    errorResponse?.errorMessage,
                    null,
                    errorResponse?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        }

        // This is data itself on error, or the recreate chain built by switchMap on success.
        return returnedLiveData
    }

}
