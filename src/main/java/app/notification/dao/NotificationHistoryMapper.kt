/*
 * Maps a resident-id Resource to the LiveData to observe, shaped as a switchMap function. A
 * successful resource with a non-null id yields the LiveData of a new NotificationListResource for
 * that resident. An error writes an error with an empty notification list into the shared liveData
 * and returns it. Any other status, such as loading, returns the shared liveData unchanged.
 */
package app.notification.dao

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.Notification

class NotificationHistoryMapper(
    private val liveData: MutableLiveData<Resource<*>>,
    private val repository: NotificationRepositoryImpl
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        // Unchecked cast: an input that is not a Resource throws ClassCastException.
        val residentIdResource = input as Resource<Long>
        val data = liveData
        return if (residentIdResource.status == Status.SUCCESS && residentIdResource.data != null) {
            NotificationListResource(
                repository, residentIdResource.data!!, repository.executorProvider
            ).asLiveData()
        } else {
            if (residentIdResource.status == Status.ERROR) {
                // setValue is used rather than postValue, so apply must run on the main thread.
                data.value =
                    Resource.error(
                        residentIdResource.message,
                        listOf<Notification>(),
                        residentIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            }
            data
        }
    }
}
