package com.sollarix.core.repository.notification

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.notification.Notification
import com.sollarix.core.model.notification.NotificationPreference

/**
 * Members ending in Async return nothing, so callers see neither a result nor a failure from them;
 * use the LiveData-returning counterparts when the outcome matters. The history list may contain
 * null entries, and the unread count may be null, so observers must check before using either.
 * Read and delete each come in single-id and id-list forms.
 */
interface NotificationRepository {
    /**
     * Retrieves all the notification preferences for the current sollarix unit.
     */
    fun getNotificationPreferences(): LiveData<Resource<List<NotificationPreference>>>

    /**
     * Saves (AKA updates) the list of [notificationPreferences] locally
     * and also sends them to the API to update the server data.
     */
    fun updateNotificationPreferencesAsync(notificationPreferences: List<NotificationPreference>)

    /**
     * Retrieves all the user notifications for the current sollarix unit.
     */
    fun getNotificationHistory(): LiveData<Resource<List<Notification>>>

    /**
     * Retrieves the number of unread notifications for the current sollarix unit.
     */
    fun getUnreadNotificationCount(): LiveData<Resource<Int>>

    /**
     * Marks a single notification as read for the current sollarix unit.
     */
    fun markNotificationRead(notificationId: Long): LiveData<Resource<Boolean>>

    /**
     * Marks multiple notifications as read for the current sollarix unit.
     */
    fun markNotificationsRead(notificationIdList: List<Long>): LiveData<Resource<Boolean>>

    /**
     * Marks multiple notifications as read for the current sollarix unit.
     */
    fun markNotificationsReadAsync(notificationIdList: List<Long>)

    /**
     * Deletes a single notification for the current sollarix unit.
     */
    fun deleteNotification(notificationId: Long): LiveData<Resource<Boolean>>

    /**
     * Deletes multiple notifications for the current sollarix unit.
     */
    fun deleteNotifications(notificationIdList: List<Long>): LiveData<Resource<Boolean>>

    /**
     * Deletes a single notification for the current sollarix unit.
     */
    fun deleteNotificationAsync(notificationId: Long)

    /**
     * Deletes multiple notifications for the current sollarix unit.
     */
    fun deleteNotificationsAsync(notificationIdList: List<Long>)
}
