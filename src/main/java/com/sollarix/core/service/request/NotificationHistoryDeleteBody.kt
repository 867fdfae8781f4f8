/*
 * Wraps a required list of Long ids; nothing here rejects an empty list.
 */
package com.sollarix.core.service.request

data class NotificationHistoryDeleteBody(
  private val ids: List<Long>,
)
