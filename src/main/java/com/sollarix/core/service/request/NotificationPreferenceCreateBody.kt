/*
 * Holds a resident's delivery choices for one notification type, by email and push.
 */
package com.sollarix.core.service.request

data class NotificationPreferenceCreateBody(
    private val residentId: Long,
    private val notifyType: String,
    private val email: Boolean,
    private val push: Boolean,
)
