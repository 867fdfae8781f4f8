/*
 * Merges a resident's stored notification preferences with the server defaults and posts the
 * result. The shared defaultsLoaded flag gates the work: only the first run for a given flag does
 * anything, and later runs return silently. Defaults are fetched with a blocking call. Stored
 * preferences are narrowed to this resident, and the defaults are kept only for notify types that
 * are not already stored. The stored set is written to the database on the disk executor. Success
 * posts stored plus defaults; failure posts an error with null data.
 */
package app.notification.dao

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import app.api.response.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.service.response.NotificationPreferenceResponse
import kotlin.jvm.internal.Ref

class NotificationPreferencesMergeRunnable(
    private val defaultsLoaded: Ref.BooleanRef,
    private val repository: NotificationRepositoryImpl,
    private val liveData: MutableLiveData<Resource<*>>,
    private val apiResponse: ApiResponse<*>,
    private val residentId: Long?
) : Runnable {

    override fun run() {
        if (!defaultsLoaded.element) {
            // The flag is set before the request, so a thrown exception or an error response still
            // counts as loaded, and no retry happens for this flag.
            defaultsLoaded.element = true
            val defaultResponse = try {
                repository.notificationService.getDefaultNotificationPreferences().execute()
            } catch (e: Exception) {
                liveData.postValue(Resource.error(e.message, null, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                return
            }
            val defaultsResponse: Resource<List<NotificationPreference>> =
                if (defaultResponse.isSuccessful) {
                    @Suppress("UNCHECKED_CAST")
                    val preferences =
                        apiResponse as ApiSuccessResponse<List<NotificationPreferenceResponse>>
                    // With residentId null, this filter drops every entry and mapNotNull drops
                    // every default, so the result is an empty list. Example: stored types A and B
                    // with defaults A and C give A and B from storage plus C from the defaults.
                    val preferenceResponse = preferences.body
                        .filter { (residentId != null) && (it.residentId == residentId) }
                        .map { NotificationPreference(it) }
                    // Defaults are only added for notify types without a stored preference.
                    val defaults = defaultResponse.body()
                        ?.mapNotNull { default -> residentId?.let { id -> NotificationPreference(default, id) } }
                        ?.filter { pref ->
                            preferenceResponse.none { (it.notifyType == pref.notifyType) }
                        }
                        ?: listOf()

                    // Only the stored preferences are persisted; the added defaults are posted but
                    // not saved.
                    repository.executorProvider.diskIO.execute(
                        replaceNotificationPreferencesTask(repository, preferenceResponse)
                    )

                    Resource.success(preferenceResponse + defaults)
                } else {
                    Resource.error(
                        defaultResponse.errorBody()?.string(),
                        null,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
            liveData.postValue(defaultsResponse)
        }
    }
}
