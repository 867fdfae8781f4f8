/*
 * Three modes: PREVIOUS, NEXT, and DEFAULT.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

enum class DateMode {
    PREVIOUS, NEXT, DEFAULT
}
