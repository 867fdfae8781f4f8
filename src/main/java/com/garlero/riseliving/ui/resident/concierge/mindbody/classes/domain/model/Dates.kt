/*
 * Date filter choices used as DateFilterUiState tags: two days, two weeks, or NONE.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

enum class Dates {
    TODAY, TOMORROW, THISWEEK, NEXTWEEK, NONE
}
