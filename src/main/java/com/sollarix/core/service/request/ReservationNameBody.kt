/*
 * Carries an optional reservation name, which is null when omitted at construction.
 */
package com.sollarix.core.service.request

data class ReservationNameBody(
    private val reservationName: String? = null,
)
