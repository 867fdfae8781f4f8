/*
 * Sets one feature to a float value, optionally tied to a scene or routine.
 */
package com.sollarix.core.service.request

data class CreateActionBody(
  val scene: Long? = null,
  val routine: Long? = null,
  val feature: Long,
  val value: Float,
)
