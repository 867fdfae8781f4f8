/*
 * Holds the display state for one date filter chip: a title resource id or optional text, its
 * Dates tag, background resources, a selection flag, and a callback taking a tag.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.garlero.riseliving.R

data class DateFilterUiState(
    var dayTitleId: Int,
    var dayTitle: String? = null,
    var tag: Dates,
    var backgroundDrawable: Int = R.drawable.round_cornered_rectangle,
    var backgroundColor: Int = R.color.listItemBackground,
    val isSelected: Boolean = false,
    val fetchClassesListByDateFilter: (tag: Dates) -> Unit
)
