/*
 * Starts the second stage of guest creation once a residency id arrives. A successful id triggers
 * repository.createGuest, and its result is switch-mapped through VirtualKeyCreateMapper, which in
 * turn hands off to BooleanResultHandler, so the guest is created before its key. Each stage
 * writes its errors into the shared guestCreationErrorLiveData, which is also what comes back
 * while no stage has started.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

/**
 * Maps the given Resource containing the residency id to the creation of the pending guest and its virtual key.
 */
class CreateGuestMapper(
    private val guestCreationErrorLiveData: MutableLiveData<Resource<Boolean>>,
    private val repository: GuestRepositoryImpl,
    private val pendingGuest: PendingGuest,
    private val pendingVirtualKey: PendingVirtualKey
) : Function<Resource<Long>, LiveData<Resource<Boolean>>> {

    override fun apply(input: Resource<Long>): LiveData<Resource<Boolean>> {
        var returnedLiveData:LiveData<Resource<Boolean>> = guestCreationErrorLiveData
        val residencyId = input.data

        // SUCCESS with a null id falls through both branches, as does any other status such as
        // loading, and the shared LiveData is left untouched.
        if(input.status == Status.SUCCESS && residencyId != null) {
            returnedLiveData = Transformations.switchMap(
                repository.createGuest(residencyId, pendingGuest),
                VirtualKeyCreateMapper(guestCreationErrorLiveData, repository, pendingVirtualKey)
            )
        } else if (input.status == Status.ERROR) {
            val errorCode = input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            // The value is set directly, so apply must run on the main thread. The data part is
            // null here, unlike the false used by the later stages of this chain.
            guestCreationErrorLiveData.value = Resource.error(input.message, null, errorCode)
        }

        return returnedLiveData
    }

}
