/*
 * Holds a virtual key's guest, its date and time bounds as strings, its flags and its access
 * options; only createdAt and message may be null.
 */
package com.sollarix.core.service.response

data class VirtualKeyResponse(
  val id: Long,
  val guestId: Long,
  val startDate: String,
  val endDate: String,
  val startTime: String,
  val endTime: String,
  val daysOfWeek: String,
  val continuous: Boolean,
  val expired: Boolean,
  val createdAt: String?,
  val message: String?,
  val accessOptions: List<AccessOptionResponse>
)
