/*
 * Holds the fields of a routine request, each nullable and defaulting to null so callers can set
 * just some; scenes and actions nest other bodies.
 */
package com.sollarix.core.service.request

data class RoutineBody(
    val daysOfWeek: String? = null,
    val allDay: Boolean? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val email: Boolean? = null,
    val notify: Boolean? = null,
    val name: String? = null,
    val description: String? = null,
    val active: Boolean? = null,
    val anyTrigger: Boolean? = null,
    val scenes: List<SceneBody>? = null,
    val actions: List<CreateActionBody>? = null
)
