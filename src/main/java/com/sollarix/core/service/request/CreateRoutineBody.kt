/*
 * Routine definition for a unit: schedule days, optional start and end times, optional email and
 * notify flags, an active flag and its scenes.
 */
package com.sollarix.core.service.request

data class CreateRoutineBody(
  val unit: Long,
  val name: String,
  val description: String?,
  val daysOfWeek: String,
  val startTime: String?,
  val email: Boolean?,
  val notify: Boolean?,
  val endTime: String?,
  val active: Boolean,
  val scenes: List<SceneBody>
)
