/*
 * Ties a routine to a feature, a value, a condition flag and an operator, with an optional device.
 */
package com.sollarix.core.service.request

data class CreateTriggerBody(
  val device: Long?,
  val routine: Long,
  val feature: Long,
  val value: Float,
  val condition: Boolean,
  val operator: String
)
