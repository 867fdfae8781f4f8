/*
 * Pairs a required list of Long ids with a single required read flag.
 */
package com.sollarix.core.service.request

data class NotificationHistoryReadBody(
  private val ids: List<Long>,
  private val read: Boolean,
)
