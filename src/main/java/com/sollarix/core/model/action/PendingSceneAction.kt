/*
 * Carries a device feature value for a scene action, with nullable scene and action ids.
 */
package com.sollarix.core.model.action

data class PendingSceneAction(
    val deviceId: Long,
    val sceneId: Long?,
    val actionId: Long?,
    val featureId: Long,
    val value: Float
)
