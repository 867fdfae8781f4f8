/*
 * Declares intent extra keys used by the first booking step, via
 * VendorServiceBookingDetailsStep1Kt.
 */
@file:JvmName("VendorServiceBookingDetailsStep1Kt")

package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

const val BOOKING_DATE = "booking_date"
const val BOOKING_TIME = "booking_time"
const val VENDOR_SERVICE = "VENDOR_SERVICE"
