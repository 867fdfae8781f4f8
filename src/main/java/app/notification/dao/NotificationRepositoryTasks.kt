/*
 * Builds the background work and LiveData mappers that NotificationRepositoryImpl uses for
 * notifications and their preferences. The delete and mark-read tasks only package their arguments
 * into runnable classes. The preference tasks call the repository's notificationPreferenceDao and
 * notificationService directly and block on both. The history and preference mappers cast their
 * typed LiveData to MutableLiveData<Resource<*>> so that mapper classes typed that way can fill
 * it, then cast each result back. The unread-count mapper writes into the one LiveData it is given
 * and returns that same object for every input.
 */
package app.notification.dao

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.service.request.NotificationPreferenceCreateBody
import com.sollarix.core.service.request.NotificationPreferenceUpdateBody
import com.sollarix.core.service.response.NotificationPreferenceResponse
import timber.log.Timber

// The tasks and switch mappers NotificationRepositoryImpl hands to its executors and switchMaps.

internal fun deleteNotificationsTask(
    repository: NotificationRepositoryImpl,
    notificationIdList: List<Long>,
    liveData: MutableLiveData<Resource<Boolean>>? = null
): Runnable = DeleteNotificationsRunnable(repository, notificationIdList, liveData)

/**
 * Like deleteNotificationsTask, the work itself lives in the runnable class, and liveData may be
 * left null.
 */
internal fun markNotificationsReadTask(
    repository: NotificationRepositoryImpl,
    notificationIdList: List<Long>,
    liveData: MutableLiveData<Resource<Boolean>>? = null
): Runnable = MarkNotificationsReadRunnable(repository, notificationIdList, liveData)

/**
 * MutableLiveData is invariant, so the typed LiveData must be cast to fit the mapper. The cast
 * back on each result is unchecked as well, so a mismatch would only surface in observers.
 */
@Suppress("UNCHECKED_CAST")
internal fun notificationHistorySwitchMapper(
    liveData: MutableLiveData<Resource<List<Notification>>>,
    repository: NotificationRepositoryImpl
) = NotificationHistoryMapper(liveData as MutableLiveData<Resource<*>>, repository).let { mapper ->
    Function<Resource<Long>, LiveData<Resource<List<Notification>>>> {
        mapper.apply(it) as LiveData<Resource<List<Notification>>>
    }
}

@Suppress("UNCHECKED_CAST")
internal fun notificationPreferencesSwitchMapper(
    liveData: MutableLiveData<Resource<List<NotificationPreference>>>,
    repository: NotificationRepositoryImpl
) = NotificationPreferencesMapper(liveData as MutableLiveData<Resource<*>>, repository).let { mapper ->
    Function<ApiResponse<List<NotificationPreferenceResponse>>, LiveData<Resource<List<NotificationPreference>>>> {
        mapper.apply(it) as LiveData<Resource<List<NotificationPreference>>>
    }
}

/**
 * Counts the unread notifications of each history resource into data; an error keeps its message
 * with a count of 0.
 */
internal fun unreadCountSwitchMapper(data: MutableLiveData<Resource<Int>>) =
    Function<Resource<List<Notification>>, LiveData<Resource<Int>>> { notificationResource ->
        data.value = if (notificationResource.status == Status.ERROR) {
            Resource.error(
                notificationResource.message,
                0,
                notificationResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        } else {
            // Any status but ERROR, LOADING included, becomes success. Read flags [false, true,
            // false] count 2, and null data counts 0.
            Resource.success(notificationResource.data?.count { !it.read } ?: 0)
        }
        // Returning the same instance every time lets switchMap keep one source whose value
        // changes.
        data
    }

/**
 * Server preferences replace everything stored.
 */
internal fun replaceNotificationPreferencesTask(
    repository: NotificationRepositoryImpl,
    notificationPreferenceList: List<NotificationPreference>
) = Runnable {
    // Clearing first drops any preference missing from the list, and an empty list leaves the
    // table empty.
    repository.notificationPreferenceDao.deleteAll()
    repository.notificationPreferenceDao.upsert(notificationPreferenceList)
}

/**
 * Sends each preference to the server, as an update when one of its type is stored and as a create
 * otherwise, and stores the server's reply; stops at the first failed request.
 */
internal fun updateNotificationPreferencesTask(
    notificationPreferenceList: List<NotificationPreference>,
    repository: NotificationRepositoryImpl
) = Runnable {
    // Preferences are sent in list order, and ones already sent stay stored if a later one fails.
    for (pref in notificationPreferenceList) {
        // The stored row is looked up by type, but an update is addressed with the id of the
        // passed preference.
        val preference = repository.notificationPreferenceDao.findByType(pref.notifyType)
        val response = try {
            (if (preference == null) repository.notificationService.createNotificationPreference(
                NotificationPreferenceCreateBody(pref.residentId, pref.notifyType.name, pref.email, pref.push)
            ) else repository.notificationService.updateNotificationPreference(
                pref.id,
                NotificationPreferenceUpdateBody(pref.notifyType.name, pref.email, pref.push)
            )).execute()
        } catch (e: Exception) {
            // A thrown request error ends the whole task, not only this preference.
            Timber.e(e.message ?: "Unknown error.")
            return@Runnable
        }
        val body = response.body()
        // A successful response with no body counts as a failure.
        if (response.isSuccessful && body != null) {
            repository.notificationPreferenceDao.upsert(NotificationPreference(body))
        } else {
            Timber.e(response.errorBody()?.string() ?: "Unknown error")
            // Leaving here skips the remaining preferences, as the exception path does.
            break
        }
    }
}
