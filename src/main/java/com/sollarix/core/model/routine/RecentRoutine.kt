/*
 * Room entity for one recently run routine, built from a RecentRoutineResponse by copying its four
 * fields.
 */
package com.sollarix.core.model.routine

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.RecentRoutineResponse

@Entity
data class RecentRoutine (
    val timestamp: String,
    val routineId: Long,
    val routineName: String,
    val routineActive: Boolean
) {
    /**
     * Zero leaves the key unset, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Ignore
    constructor(recentRoutineResponse: RecentRoutineResponse) : this (recentRoutineResponse.timestamp,
        recentRoutineResponse.routineId, recentRoutineResponse.routineName, recentRoutineResponse.routineActive)
}
