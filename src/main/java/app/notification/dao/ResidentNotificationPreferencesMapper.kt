/*
 * Starts the preference merge for each resident-id emission, shaped as a switchMap function. A
 * successful resource with a non-null id queues a NotificationPreferencesMergeRunnable on the
 * network executor, passing the shared flag, the liveData and the stored-preferences response. An
 * error writes an error with an empty list into liveData, and other statuses do nothing. The same
 * liveData is returned in every case, so switchMap keeps observing one source.
 */
package app.notification.dao

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.NotificationPreference
import kotlin.jvm.internal.Ref

class ResidentNotificationPreferencesMapper(
    private val liveData: MutableLiveData<Resource<*>>,
    private val repository: NotificationRepositoryImpl,
    private val defaultsLoaded: Ref.BooleanRef,
    private val apiResponse: ApiResponse<*>
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val data = liveData
        val residentIdResource = input as Resource<Long>
        val residentIdOrNull = residentIdResource.data
        if (residentIdResource.status == Status.SUCCESS && residentIdOrNull != null) {
            // The merge makes a blocking request, so it runs on the network executor, and its
            // result arrives later through postValue on the returned liveData.
            repository.executorProvider.networkIO.execute(
                NotificationPreferencesMergeRunnable(
                    defaultsLoaded, repository, data, apiResponse, residentIdOrNull
                )
            )
        } else {
            if (residentIdResource.status == Status.ERROR) {
                // setValue requires the main thread, unlike the postValue the queued merge uses.
                data.value =
                    Resource.error(
                        residentIdResource.message,
                        listOf<NotificationPreference?>(),
                        residentIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
            }
        }
        return data
    }
}
