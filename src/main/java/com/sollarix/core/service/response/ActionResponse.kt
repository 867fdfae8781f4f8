/*
 * Immutable action record with five nullable target ids, plus an active flag, a float value and a
 * deletion permission flag.
 */
package com.sollarix.core.service.response

data class ActionResponse(
    val id: Long,
    val device: Long?,
    val room: Long?,
    val scene: Long?,
    val routine: Long?,
    val feature: Long?,
    val active: Boolean,
    val value: Float,
    val canDelete: Boolean
)
