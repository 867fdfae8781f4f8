/*
 * Holds the same choices as the create body but carries no resident identifier.
 */
package com.sollarix.core.service.request

data class NotificationPreferenceUpdateBody(
    private val notifyType: String,
    private val email: Boolean,
    private val push: Boolean,
)
