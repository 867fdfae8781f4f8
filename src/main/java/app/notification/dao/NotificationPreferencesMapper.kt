/*
 * Turns the stored-preferences API response into the LiveData to observe, shaped as a switchMap
 * function. On success it builds one ResidentNotificationPreferencesMapper that shares a new
 * defaults-loaded flag and the response. It then switch-maps the current residency id through that
 * mapper, so each residency emission can start a merge for that id. An error response writes an
 * error with an empty preference list into the shared liveData; other responses return it
 * unchanged.
 */
package app.notification.dao

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.NotificationPreference
import kotlin.jvm.internal.Ref

class NotificationPreferencesMapper(
    private val liveData: MutableLiveData<Resource<*>>,
    private val repository: NotificationRepositoryImpl
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val notificationResponse = input as ApiResponse<*>
        val data = liveData
        return if (notificationResponse is ApiSuccessResponse<*>) {
            // A new flag per successful response means defaults are fetched at most once for that
            // response, even when the residency id emits again.
            val defaultsLoaded = Ref.BooleanRef()
            val residencyFunction = ResidentNotificationPreferencesMapper(
                data, repository, defaultsLoaded, notificationResponse
            )
            Transformations.switchMap(repository.unitRepository.getCurrentResidencyId()) {
                // The cast holds because the mapper returns its MutableLiveData on every branch.
                residencyFunction.apply(it) as LiveData<Resource<*>>
            }
        } else {
            if (notificationResponse is ApiErrorResponse<*>) {
                data.value =
                    Resource.error(
                        notificationResponse.errorMessage,
                        listOf<NotificationPreference>(),
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            }
            // setValue above requires the main thread.
            data
        }
    }
}
