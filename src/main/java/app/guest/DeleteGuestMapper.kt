package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.Resource

/**
 * Maps the given ApiResponse to a Resource containing a boolean to determine whether the delete request was
 * completed successfully.
 */
class DeleteGuestMapper(
    private val guestId: Long,
    private val guestDeletedLiveData: MutableLiveData<Resource<Boolean>>,
    private val repository: GuestRepositoryImpl
) : Function<ApiResponse<Void>, LiveData<Resource<Boolean>>> {

    /**
     * The local delete is handed to the disk executor so the DAO call stays off the calling
     * thread. The result arrives later through postValue.
     */
    override fun apply(input: ApiResponse<Void>): LiveData<Resource<Boolean>> {
        repository.executorProvider.diskIO.execute(
            DeleteGuestRunnable(
                input,
                repository,
                guestId,
                guestDeletedLiveData
            )
        )
        // This is returned right away and holds no new value until DeleteGuestRunnable posts one.
        return guestDeletedLiveData
    }
}
