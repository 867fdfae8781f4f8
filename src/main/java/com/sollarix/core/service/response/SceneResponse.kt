/*
 * Holds one scene's fields; unit, backgroundPhoto and unitRoutines may be null, while
 * featureActions may not.
 */
package com.sollarix.core.service.response

data class SceneResponse(
    val id: Long,
    val unit: Long?,
    val name: String,
    val backgroundPhoto: String?,
    val featureActions: List<ActionResponse>,
    val unitRoutines: List<RoutineResponse>?,
)
