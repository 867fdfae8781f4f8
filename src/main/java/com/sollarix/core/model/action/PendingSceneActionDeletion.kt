/*
 * Identifies a scene action to delete by device and scene, with a nullable action id.
 */
package com.sollarix.core.model.action

data class PendingSceneActionDeletion(
    val actionId: Long?,
    val deviceId: Long,
    val sceneId: Long
)
