/*
 * A routine's action as a Room row, copied field for field from an ActionResponse by the secondary
 * constructor.
 */
package com.sollarix.core.model.action

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.ActionResponse

/**
 * Deleting a Routine or changing its id deletes or re-keys its actions. A row with a null routine
 * is tied to no Routine, and the index spares cascades a table scan.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Routine::class,
            parentColumns = ["id"],
            childColumns = ["routine"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["routine"])
    ]
)
data class RoutineAction(
    @PrimaryKey val id: Long,
    val device: Long?,
    val room: Long?,
    val routine: Long?,
    val feature: Long?,
    val active: Boolean,
    val value: Float,
    val canDelete: Boolean
) {
    @Ignore
    constructor(actionResponse: ActionResponse) : this(
        actionResponse.id,
        actionResponse.device,
        actionResponse.room,
        actionResponse.routine,
        actionResponse.feature,
        actionResponse.active,
        actionResponse.value,
        actionResponse.canDelete
    )
}
