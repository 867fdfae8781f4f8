/*
 * Data class pairing an event type name with a checked state.
 */
package com.garlero.riseliving.models.common

data class EventTypeFilter(var eventType: String = "", var isChecked: Boolean = false)
