/*
 * Email and push flags for one notification type, tied to a resident id.
 */
package com.sollarix.core.service.response

data class NotificationPreferenceResponse(
    val id: Long,
    val residentId: Long,
    val notifyType: String,
    val email: Boolean,
    val push: Boolean
)
