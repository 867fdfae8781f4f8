/*
 * Stores a notification as a Room entity, built either directly or from a NotificationResponse
 * whose category text is matched against NotificationCategory, with unmatched text becoming
 * UNKNOWN instead of failing.
 */
package com.sollarix.core.model.notification

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.NotificationResponse

@Entity
data class Notification(
        @PrimaryKey val id: Long,
        val read: Boolean,
        val title: String,
        val body: String,
        val sentAt: String,
        val category: NotificationCategory) {
    @Ignore
    constructor(notificationResponse: NotificationResponse)
        : this(id = notificationResponse.id,
            read = notificationResponse.read,
            title = notificationResponse.title,
            body = notificationResponse.body,
            sentAt = notificationResponse.sentAt,
            category = NotificationCategory.values().firstOrNull {
                // The comparison is exact and case-sensitive, so a category of "door_locked"
                // matches no entry and falls back to UNKNOWN.
                it.notificationCategoryString == notificationResponse.category
            } ?: NotificationCategory.UNKNOWN)
}
