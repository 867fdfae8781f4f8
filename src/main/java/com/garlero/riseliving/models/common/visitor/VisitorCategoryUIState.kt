/*
 * Immutable visitor category screen state; every field has a default, so calling the constructor
 * with no arguments gives an empty state.
 */
package com.garlero.riseliving.models.common.visitor

import java.util.ArrayList

data class VisitorCategoryUIState(
    val showProgressBar: Boolean = false,
    val progressBarMessageId: Int? = null,
    val message: String? = null,
    val visitorCategoryList: ArrayList<VisitorCategoryData>? = null
)
