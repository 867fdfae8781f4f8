/*
 * Identifies a routine action to delete by device and routine, with a nullable action id.
 */
package com.sollarix.core.model.action

data class PendingRoutineActionDeletion(
    val actionId: Long?,
    val deviceId: Long,
    val routineId: Long
)
