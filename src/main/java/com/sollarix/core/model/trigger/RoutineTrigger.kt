/*
 * Stores one routine trigger as a Room row, tied to its parent Routine through the routine column.
 * Rows are either built directly or copied field by field from a TriggerResponse.
 */
package com.sollarix.core.model.trigger

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.TriggerResponse

/**
 * Short codes for the operator column; nothing in this class checks that operator holds one of
 * them.
 */
const val ROUTINE_TRIGGER_OPERATOR_EQUALS = "EQ"

const val ROUTINE_TRIGGER_OPERATOR_GREATER_THAN = "GT"

const val ROUTINE_TRIGGER_OPERATOR_GREATER_THAN_EQUAL = "GTE"

const val ROUTINE_TRIGGER_OPERATOR_LESS_THAN = "LT"

const val ROUTINE_TRIGGER_OPERATOR_LESS_THAN_EQUAL = "LTE"

const val ROUTINE_TRIGGER_OPERATOR_NOT_EQUALS = "NEQ"

/**
 * Deleting or re-keying a Routine cascades to its triggers, and the index on routine backs that
 * lookup.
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
data class RoutineTrigger(
    @PrimaryKey val id: Long,
    val device: Long,
    val room: Long,
    val routine: Long,
    val feature: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
) {
    @Ignore
    constructor(triggerResponse: TriggerResponse) : this(
        triggerResponse.id,
        triggerResponse.device,
        triggerResponse.room,
        triggerResponse.routine,
        triggerResponse.feature,
        triggerResponse.featureTypeCategory,
        triggerResponse.value,
        triggerResponse.condition,
        triggerResponse.operator
    )
}
