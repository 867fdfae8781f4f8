/*
 * Declares a logging tag constant, reached from Java through VendorServiceBookingDetailsStep3Kt.
 */
@file:JvmName("VendorServiceBookingDetailsStep3Kt")

package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

const val LOG_TAG = "VendorServiceBookingDetailsTag"
