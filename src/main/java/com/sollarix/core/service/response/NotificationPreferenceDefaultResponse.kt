/*
 * Email and push flags for one notification type, with no resident id.
 */
package com.sollarix.core.service.response

data class NotificationPreferenceDefaultResponse(
    val id: Long,
    val notifyType: String,
    val email: Boolean,
    val push: Boolean
)
