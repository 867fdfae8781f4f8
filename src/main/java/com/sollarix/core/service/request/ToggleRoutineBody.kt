/*
 * Wraps one required, public active flag; unlike RoutineBody, it cannot be null.
 */
package com.sollarix.core.service.request

data class ToggleRoutineBody(
    val active: Boolean
)
