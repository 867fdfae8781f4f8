/*
 * Stores a scene as a Room entity keyed by id, filled from a scene response.
 */
package com.sollarix.core.model.scene

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.SceneResponse

@Entity
data class Scene(
    @PrimaryKey val id: Long,
    val unit: Long?,
    val name: String,
    val backgroundPhoto: String?,
    val isInARoutine: Boolean
) {
    /**
     * Room ignores this constructor. isInARoutine is false for both null and empty unitRoutines.
     */
    @Ignore
    constructor(sceneResponse: SceneResponse) : this(
        sceneResponse.id,
        sceneResponse.unit,
        sceneResponse.name,
        sceneResponse.backgroundPhoto,
        sceneResponse.unitRoutines != null && !sceneResponse.unitRoutines.isEmpty()
    )
}
