/*
 * Turns a delete-guest API response into a Resource<Boolean> on a background executor. An empty
 * response means the server deleted the guest, so the local row is removed too before success is
 * posted. An error response keeps its message and code, and any other response gets a generic
 * error.
 */
package app.guest

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource

class DeleteGuestRunnable(
    private val response: ApiResponse<*>,
    private val repository: GuestRepositoryImpl,
    private val guestId: Long,
    private val guestDeletedLiveData: MutableLiveData<Resource<Boolean>>
): Runnable {

    override fun run() {
        val resource: Resource<Boolean> =
            if (response is ApiEmpty<*>) {
                // The local row is removed only after the server confirms, so a failed call leaves
                // the guest in the database.
                repository.guestDao.deleteGuestById(guestId)
                Resource.success(true)
            } else if (response is ApiErrorResponse<*>) {
                Resource.error(response.errorMessage, false, response.errorCode)
            } else {
                Resource.error("Error deleting guest.", false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }

        // postValue rather than setValue, because run executes on an executor thread.
        guestDeletedLiveData.postValue(resource)
    }

}
