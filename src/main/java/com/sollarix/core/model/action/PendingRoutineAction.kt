/*
 * Carries a device feature value for a routine action, with nullable routine and action ids.
 */
package com.sollarix.core.model.action

data class PendingRoutineAction(
    val deviceId: Long,
    val routineId: Long?,
    val actionId: Long?,
    val featureId: Long,
    val value: Float
)
