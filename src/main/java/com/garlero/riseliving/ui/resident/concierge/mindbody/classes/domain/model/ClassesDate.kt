/*
 * Groups a start date, an end date and a display text as strings.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

/**
 * A plain class, so it gets no generated equals or copy.
 */
class ClassesDate(
    val startDate: String,
    val endDate: String,
    val dateText: String
)
