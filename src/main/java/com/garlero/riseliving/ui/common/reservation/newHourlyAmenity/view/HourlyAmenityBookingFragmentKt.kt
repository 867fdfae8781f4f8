package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

/**
 * Used as a key; its value is the same text as its name.
 */
const val IS_FULL_DAY_HOURLY = "IS_FULL_DAY_HOURLY"
