/*
 * Last step of guest creation. Given the new guest id, it asks the virtual key repository to
 * create the single pending key for the current unit, and BooleanResultHandler maps that outcome
 * into the shared LiveData. If guest creation itself failed, that error is written to the LiveData
 * instead.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.virtualkey.PendingVirtualKey

/**
 * Maps the given Resource containing the newly created guest id to the creation of its virtual key.
 */
class VirtualKeyCreateMapper(
    private val guestCreationErrorLiveData: MutableLiveData<Resource<Boolean>>,
    private val repository: GuestRepositoryImpl,
    private val pendingVirtualKey: PendingVirtualKey
) : Function<Resource<Long>, LiveData<Resource<Boolean>>> {

    override fun apply(input: Resource<Long>): LiveData<Resource<Boolean>> {
        var returnedLiveData:LiveData<Resource<Boolean>> = guestCreationErrorLiveData
        val guestId = input.data

        // Other statuses, or SUCCESS with a null id, return the shared LiveData unchanged.
        if(input.status == Status.SUCCESS && guestId != null) {
            returnedLiveData = Transformations.switchMap(
                repository.virtualKeyRepository.createVirtualKeyForCurrentUnit(guestId, pendingVirtualKey),
                BooleanResultHandler(guestCreationErrorLiveData)
            )
        } else if (input.status == Status.ERROR) {
            val errorCode = input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            // false as data matches BooleanResultHandler's errors, unlike the null used by
            // CreateGuestMapper.
            guestCreationErrorLiveData.value = Resource.error(input.message, false, errorCode)
        }

        return returnedLiveData
    }

}
