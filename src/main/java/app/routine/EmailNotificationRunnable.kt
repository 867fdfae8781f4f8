/*
 * Runs one of two unrelated jobs, chosen by classId, using untyped constructor arguments whose
 * real types depend on that choice. In case 0, a routine API response is turned into a Boolean
 * result posted to a LiveData. Any other value stores an entry in a map held by a p_2 object.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse
import com.norvevik.mobileaccesscore.p_2

internal class EmailNotificationRunnable(
    private val target: Any,
    private val classId: Int,
    private val second: Any,
    private val third: Any
    ) : Runnable {

    override fun run() {
        // classId 0 posts the email notification result; any other value registers an entry in the target's map
        when (classId) {
            0 -> {
                // These unchecked casts assume the caller passed the LiveData, the repository and
                // the response in that order; wrong types fail with ClassCastException.
                val requestLiveData = second as MutableLiveData<Resource<Boolean>>
                val repo = third as RoutineRepositoryImpl
                var resource: Resource<Boolean>? = null
                val response = target as ApiResponse<RoutineResponse>
                if (response is ApiErrorResponse) {
                    resource = Resource.Companion.a(response.errorMessage,
                        false, response.errorCode)
                } else if (response is ApiSuccess) {
                    repo.saveRoutineResponse(response.data)
                    resource = Resource.Companion.b(true)
                }
                // A response that is neither an error nor a success leaves resource null, so
                // nothing is posted.
                resource?.let { requestLiveData.postValue(it) }
            }
            else -> {
                val registry = target as p_2
                // The map in d is created on first use, so later entries share one HashMap.
                if (registry.d == null) {
                    registry.d = HashMap()
                }
                registry.d?.put(second as String, third as p_2.a_2)
            }
        }
    }
}
