/*
 * Pairs a scene with its actions, which Room loads from rows whose scene column matches the scene
 * id.
 */
package com.sollarix.core.model.scene

import androidx.room.Embedded
import androidx.room.Relation
import com.sollarix.core.model.action.SceneAction

data class SceneWithActions(
    @Embedded
    val scene: Scene
) {
    @Relation(
        entity = SceneAction::class,
        entityColumn = "scene", parentColumn = "id",
    )
    lateinit var actions: List<SceneAction>

    /**
     * Overridden so that actions, which sit outside the constructor, count toward equality and
     * hashing.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SceneWithActions -> (scene == other.scene) && (actions == other.actions)
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return 31 * scene.hashCode() + actions.hashCode()
    }
}
