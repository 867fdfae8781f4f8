/*
 * Maps the rename call's ApiResponse to a Boolean Resource in the caller's MutableLiveData. An
 * error reports false with the server message and code. Success schedules saveRoomResponse on the
 * disk executor and reports true at once. Both constructor arguments are untyped and cast on every
 * call, so they must be a RoomRepositoryImpl and a MutableLiveData<Resource<Boolean>>.
 */
package app.room

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoomResponse

class RoomUpdateNameFunction (
        val repository: Any,
        val liveData: Any)
    : Function<ApiResponse<RoomResponse>, LiveData<Resource<Boolean>>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: ApiResponse<RoomResponse>?): LiveData<Resource<Boolean>> {
        val roomRepository = repository as RoomRepositoryImpl
        val roomNameUpdatedLiveData = liveData as MutableLiveData<Resource<Boolean>>
        return when (response) {
            is ApiErrorResponse -> {
                roomNameUpdatedLiveData.value = Resource.error(response.errorMessage, false, response.errorCode)
                roomNameUpdatedLiveData
            }
            is ApiSuccess -> {
                roomRepository.executorProvider.diskIO.execute {
                    roomRepository.saveRoomResponse(response.body)
                }
                // Success is reported as soon as the save is queued, before the database write has
                // finished.
                roomNameUpdatedLiveData.value = Resource.success(true)
                roomNameUpdatedLiveData
            }
            else -> {
                // Any other response type leaves the holder's current value unchanged.
                roomNameUpdatedLiveData
            }
        }
    }
}
