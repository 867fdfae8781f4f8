/*
 * Once a residency id is known, returns that unit's guest list from a new
 * GuestListNetworkBoundResource, with forceRefresh deciding whether the network is always asked. A
 * failure to get the id goes into the shared data LiveData, which is returned whenever no list is
 * loaded.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.guest.GuestWithVirtualKeys

/**
 * Maps the given Resource containing the residency id to the guests of that unit.
 */
class GuestsForUnitMapper(
    private val data: MutableLiveData<Resource<List<GuestWithVirtualKeys>>>,
    private val repository: GuestRepositoryImpl,
    private val forceRefresh: Boolean
) : Function<Resource<Long>, LiveData<Resource<List<GuestWithVirtualKeys>>>> {

    override fun apply(input: Resource<Long>): LiveData<Resource<List<GuestWithVirtualKeys>>> {
        var returnedLiveData: LiveData<Resource<List<GuestWithVirtualKeys>>> = data
        val residencyId = input.data

        // Loading, or SUCCESS with a null id, leaves data untouched.
        if(input.status == Status.SUCCESS && residencyId != null) {
            // executorProvider serves as the DispatcherProvider that the resource's base class
            // takes.
            val dispatcherProvider = repository.executorProvider
            returnedLiveData = GuestListNetworkBoundResource(
                repository,
                forceRefresh,
                residencyId,
                dispatcherProvider
            ).asLiveData()
        } else if (input.status == Status.ERROR) {
            val errorCode = input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            // The data part is null on error; setValue needs the main thread.
            data.value = Resource.error(input.message, null, errorCode)
        }

        return returnedLiveData
    }

}
