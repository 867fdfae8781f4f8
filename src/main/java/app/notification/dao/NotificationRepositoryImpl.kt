/*
 * Implements NotificationRepository by handing writes to task builders on the networkIO executor
 * and by building reads as switchMaps over changing sources. The single-ID methods wrap the ID in
 * a one-element list, so single and batch calls share one path. The LiveData-returning write
 * methods create a MutableLiveData, pass it to the task and return it at once. The Async variants
 * run the same task without one, so the caller has nothing to observe. The history is keyed to the
 * current unit ID, and the unread count is derived from that history.
 */
package app.notification.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import api.NotificationService
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference
import com.sollarix.core.repository.notification.NotificationRepository
import com.sollarix.core.repository.unit.UnitRepository
import app.dispatch.DispatcherProvider
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(val unitRepository: UnitRepository,
                                                     val notificationDao: NotificationDao,
                                                     val notificationPreferenceDao: NotificationPreferenceDao,
                                                     val notificationService: NotificationService,
                                                     val executorProvider: DispatcherProvider)
    : NotificationRepository {
    override fun deleteNotification(notificationId: Long): LiveData<Resource<Boolean>> = deleteNotifications(listOf(notificationId))

    override fun deleteNotificationAsync(notificationId: Long) = deleteNotificationsAsync(listOf(notificationId))

    /**
     * The returned LiveData holds no value yet; the task on networkIO receives it to report the
     * outcome later.
     */
    override fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val completionLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute(deleteNotificationsTask(this, notificationIdList, completionLiveData))
        return completionLiveData
    }

    /**
     * The same task is built without a completion LiveData, so the caller cannot see whether it
     * succeeded.
     */
    override fun deleteNotificationsAsync(notificationIdList: List<Long>) =
        executorProvider.networkIO.execute(deleteNotificationsTask(this, notificationIdList))

    override fun getNotificationHistory(): LiveData<Resource<List<Notification>>> {
        val completionLiveData = MutableLiveData<Resource<List<Notification>>>()
        // Each new current unit ID switches the result to the source the mapper builds and drops
        // the previous one. One completionLiveData is shared by every switch.
        return Transformations.switchMap(this.unitRepository.getCurrentUnitId(),
                                         notificationHistorySwitchMapper(completionLiveData, this))
    }

    override fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>> {
        val completionLiveData = MutableLiveData<Resource<List<NotificationPreference>>>()
        val notificationPreferencesLiveData = this.notificationService.observeNotificationPreferences()
        // The preferences stream from the service drives the switch, so each new emission rebuilds
        // the result through the mapper.
        return Transformations.switchMap(notificationPreferencesLiveData,
                                         notificationPreferencesSwitchMapper(completionLiveData, this))
    }

    override fun getUnreadNotificationCount(): LiveData<Resource<Int>> {
        val countLiveData = MutableLiveData<Resource<Int>>()
        // Each history emission makes the result switch to a count built from it, so the count
        // follows unit changes as well.
        return Transformations.switchMap(getNotificationHistory(), unreadCountSwitchMapper(countLiveData))
    }

    override fun markNotificationRead(notificationId: Long): LiveData<Resource<Boolean>> = markNotificationsRead(listOf(notificationId))

    override fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>> {
        val completionLiveData = MutableLiveData<Resource<Boolean>>()
        executorProvider.networkIO.execute(markNotificationsReadTask(this, notificationIdList, completionLiveData))
        return completionLiveData
    }

    override fun markNotificationsReadAsync(notificationIdList: List<Long>) =
        executorProvider.networkIO.execute(markNotificationsReadTask(this, notificationIdList))

    /**
     * Unlike the other task builders, this one takes the repository as its last argument.
     */
    override fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>) =
        executorProvider.networkIO.execute(updateNotificationPreferencesTask(notificationPreferences, this))
}
