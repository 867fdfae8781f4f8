/*
 * Editable scene draft that starts with a placeholder name, no photo and no actions.
 */
package com.sollarix.core.model.scene

import com.sollarix.core.model.action.PendingSceneAction

const val PENDING_SCENE_TEMPORARY_NAME = "New scene"

data class PendingScene(
    var name: String = PENDING_SCENE_TEMPORARY_NAME,
    var backgroundPhoto: String? = null,
    var actions: List<PendingSceneAction> = listOf()
)
