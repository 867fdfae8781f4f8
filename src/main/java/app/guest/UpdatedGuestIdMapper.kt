/*
 * Ends the guest-update chain by turning the key-creation outcome into the guest id, or an error,
 * in the shared LiveData.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status

class UpdatedGuestIdMapper(
    private val guestLiveData: MutableLiveData<Resource<Long>>,
    private val guestId: Long?
): Function<Resource<Boolean>, LiveData<Resource<Long>>> {

    override fun apply(input: Resource<Boolean>): LiveData<Resource<Long>> {
        val requestSuccess = input.data

        // Any status other than ERROR, with non-null data, becomes success carrying the stored
        // guestId. An ERROR, such as the error(false) posted by VirtualKeyCreationRunnable, keeps
        // its message and code.
        val resource: Resource<Long> = if(input.status != Status.ERROR && requestSuccess != null) {
            Resource.success(guestId)
        } else {
            val errorCode = input.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            Resource.error(input.message, null, errorCode)
        }

        // setValue, so this must be delivered on the main thread.
        guestLiveData.value = resource

        return guestLiveData
    }

}
