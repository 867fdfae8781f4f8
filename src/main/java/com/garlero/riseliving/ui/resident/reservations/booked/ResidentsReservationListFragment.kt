package com.garlero.riseliving.ui.resident.reservations.booked

/**
 * Labels telling the past section header from the upcoming one.
 */
const val PAST_HEADER = "past"
const val UPCOMING_HEADER = "upcoming"
