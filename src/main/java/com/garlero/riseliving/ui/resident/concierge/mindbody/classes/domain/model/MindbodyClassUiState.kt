/*
 * Holds the display strings for one class entry, a mutable loading flag and optional date header,
 * and a callback that receives an Int when the entry's detail should open.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

data class MindbodyClassUiState(
    val className: String,
    val classTimings: String,
    var enrolled: Int = 8,
    val location: String,
    var dateHeader: String? = null,
    var showLoading: Boolean = false,
    val startDateTime: String? = null,
    var launchClassDetail: (Int) -> Unit
)
