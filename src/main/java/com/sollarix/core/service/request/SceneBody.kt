/*
 * Optional scene fields, kept private so other Kotlin code cannot read them.
 */
package com.sollarix.core.service.request

data class SceneBody(
    private val id: Long? = null,
    private val name: String? = null,
    private val unit: Long? = null,
    private val backgroundPhoto: String? = null
)
