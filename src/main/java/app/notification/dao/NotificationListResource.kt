/*
 * Network-bound source for one resident's notification history. The local table, read through
 * getAll, is the data shown, and the server history for residentId is its remote source.
 * saveCallResult replaces the whole table, so notifications missing from the latest server reply
 * are dropped locally.
 */
package app.notification.dao

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.service.response.NotificationResponse
import app.dispatch.DispatcherProvider
import app.repository.NetworkBoundResource

class NotificationListResource(
    private val repository: NotificationRepositoryImpl,
    private val residentId: Long,
    dispatcherProvider: DispatcherProvider
) : NetworkBoundResource<List<Notification>, List<NotificationResponse>>(dispatcherProvider) {

    override fun saveCallResult(item: List<NotificationResponse>) {
        // Deleting every row before upserting turns the save into a full replacement rather than a
        // merge.
        repository.notificationDao.deleteAll()
        repository.notificationDao.upsert(item.map { Notification(it) })
    }

    override fun loadFromDb(): LiveData<List<Notification>> =
        repository.notificationDao.getAll()

    /**
     * The cached data is ignored; every request to decide, even with null or empty data, answers
     * fetch.
     */
    override fun shouldFetch(data: List<Notification>?): Boolean = true

    override fun createCall(): LiveData<ApiResponse<List<NotificationResponse>>> =
        repository.notificationService.observeNotificationHistory(residentId)
}
