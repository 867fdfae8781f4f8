/*
 * Creates a guest's pending keys one after another on the calling executor and stops at the first
 * failure. It then posts a single Resource<Boolean> for the whole batch: success(true), or the
 * first error with false as data.
 */
package app.guest

import androidx.lifecycle.MutableLiveData
import app.virtualkey.VirtualKeyCreator
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class VirtualKeyCreationRunnable(
    private val pendingVirtualKeys: List<PendingVirtualKey>,
    private val pendingVirtualKeyCreationLiveData: MutableLiveData<Resource<Boolean>>,
    private val guestId: Long,
    private val repository: GuestRepositoryImpl
): Runnable {

    override fun run() {
        var errorResource: Resource<Boolean>? = null

        // Keys created before a failure are kept. For example, with three keys where the second
        // fails, the first stays created and the third is never tried.
        for (pendingVirtualKey in pendingVirtualKeys) {
            val resource =
                VirtualKeyCreator.createVirtualKey(guestId, pendingVirtualKey, repository.accessManagementService)
            val virtualKey = resource.data

            if (resource.status == Status.SUCCESS && virtualKey != null) {
                // Each created key is saved locally on the disk executor and is not awaited before
                // the result is posted.
                repository.executorProvider.diskIO.execute(VirtualKeyOrFormRunnable(repository, virtualKey))
            } else {
                val errorCode = resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                errorResource = Resource.error(resource.message, false, errorCode)
                break
            }
        }

        // An empty key list posts success(true) without any service call.
        val virtualKeyCreationResource = errorResource ?: Resource.success(true)
        pendingVirtualKeyCreationLiveData.postValue(virtualKeyCreationResource)
    }

}
