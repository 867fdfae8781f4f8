package com.sollarix.core.model.trigger

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.service.response.FeatureTypeTriggerResponse

/**
 * FeatureTypeTrigger class.
 *
 * @property id id
 * @property routine routine
 * @property featureTypeCategory featureTypeCategory
 * @property value value
 * @property condition condition
 * @property operator operator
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
        Index("routine")
    ]
)
data class FeatureTypeTrigger(
    @PrimaryKey
    val id: Long,
    val routine: Long,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
) {
    /**
     * Transform [FeatureTypeTriggerResponse] into [FeatureTypeTrigger].
     *
     * @param featureTypeTriggerResponse feature type trigger response
     */
    @Ignore
    constructor(
        featureTypeTriggerResponse: FeatureTypeTriggerResponse
    ) : this(
        featureTypeTriggerResponse.id,
        featureTypeTriggerResponse.routine,
        featureTypeTriggerResponse.featureTypeCategory,
        featureTypeTriggerResponse.value,
        featureTypeTriggerResponse.condition,
        featureTypeTriggerResponse.operator
    )
}
