/*
 * Trigger fields like FeatureTypeTrigger's, minus the id, with a nullable routine id.
 */
package com.sollarix.core.model.trigger

data class PendingFeatureTypeTrigger(
    val routineId: Long?,
    val featureTypeCategory: String,
    val value: Float,
    val condition: Boolean,
    val operator: String
)
