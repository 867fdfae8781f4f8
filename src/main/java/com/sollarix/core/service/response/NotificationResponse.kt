/*
 * Immutable notification record; sentAt stays a plain String rather than a parsed time.
 */
package com.sollarix.core.service.response

data class NotificationResponse(
    val id: Long,
    val read: Boolean,
    val title: String,
    val body: String,
    val sentAt: String,
    val category: String
)
