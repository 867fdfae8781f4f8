/*
 * Wraps a plain list of classes with an accompanying message string.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

data class MindbodyClassesListResponse(
    val data: List<MindbodyClasses>,
    val msg: String
)
