/*
 * Stores a resident's email and push settings for one notification type as a Room entity. Two
 * ignored constructors build it from responses: the default-preference response has no resident
 * id, so the caller supplies one, while the other response carries its own. Both turn the
 * notifyType text into NotificationPreferenceType, using UNKNOWN when nothing matches.
 */
package com.sollarix.core.model.notification

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.NotificationPreferenceDefaultResponse
import com.sollarix.core.service.response.NotificationPreferenceResponse

@Entity
data class NotificationPreference(
    @PrimaryKey val id: Long,
    val residentId: Long,
    val notifyType: NotificationPreferenceType,
    val email: Boolean,
    val push: Boolean) {
    @Ignore
    constructor(
        notificationPreferenceDefaultResponse: NotificationPreferenceDefaultResponse,
        residentId: Long)
        : this(id = notificationPreferenceDefaultResponse.id,
            residentId = residentId,
            notifyType = NotificationPreferenceType.values().firstOrNull {
                it.notificationPreferenceTypeString == notificationPreferenceDefaultResponse.notifyType
            } ?: NotificationPreferenceType.UNKNOWN,
            email = notificationPreferenceDefaultResponse.email,
            push = notificationPreferenceDefaultResponse.push)

    @Ignore
    constructor(notificationPreferenceResponse: NotificationPreferenceResponse)
        : this(id = notificationPreferenceResponse.id,
            residentId = notificationPreferenceResponse.residentId,
            notifyType = NotificationPreferenceType.values().firstOrNull {
                it.notificationPreferenceTypeString == notificationPreferenceResponse.notifyType
            } ?: NotificationPreferenceType.UNKNOWN,
            email = notificationPreferenceResponse.email,
            push = notificationPreferenceResponse.push)
}
